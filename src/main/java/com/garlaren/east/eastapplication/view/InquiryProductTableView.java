/*
 * TableLayout that inflates one item layout with four EditText fields and returns their trimmed
 * text as a one-element list of InquiryProductTableBean.
 */
package com.garlaren.east.eastapplication.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.InquiryProductTableBean;

import java.util.ArrayList;
import java.util.List;

public class InquiryProductTableView extends TableLayout implements View.OnClickListener{

    EditText et_cailiao_name1;
    EditText et_brand_name1;
    EditText et_product_spec1;
    EditText et_product_num1;

    public InquiryProductTableView(Context context) {
        super(context);
        init();

    }

    public InquiryProductTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    @Override
    public void onClick(View v) {
    }

    private void init(){
        // Inflating with attachToRoot false lets this table supply layout params; the row is then
        // attached explicitly with addView.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_write_inquiry_detail_test_item, this,false);
        addView(contentView);
        // These lookups search the inflated row, so the ids must exist in that item layout.
        et_cailiao_name1 = (EditText) contentView.findViewById(R.id.et_caiLiao1);
        et_brand_name1 = (EditText) contentView.findViewById(R.id.et_pinPai1);
        et_product_spec1 = (EditText) contentView.findViewById(R.id.et_xingHao1);
        et_product_num1 = (EditText) contentView.findViewById(R.id.et_shuLiang1);
    }
    /**
     * The result always holds exactly one bean. Fields that were never edited give empty strings,
     * and nothing is validated here.
     */
    public List<InquiryProductTableBean> getInquiryProductBean(){

        List<InquiryProductTableBean> productList=new ArrayList<>();

        String caiLiaoName1 = et_cailiao_name1.getText().toString().trim();
        String caiLiaoPinpai1 = et_brand_name1.getText().toString().trim();
        String guigeXinghao1 = et_product_spec1.getText().toString().trim();
        String num1 = et_product_num1.getText().toString().trim();

        InquiryProductTableBean tableBean=new InquiryProductTableBean();
        tableBean.CailiaoName=caiLiaoName1;
        tableBean.BrandName=caiLiaoPinpai1;
        tableBean.Specification=guigeXinghao1;
        tableBean.Quantity=num1;
        productList.add(tableBean);

        return productList;
    }
}
