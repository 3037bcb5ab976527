/*
 * Shows a read-only summary of one inquiry sheet, with every value coming from the fragment's
 * arguments Bundle and none from the network. The arguments supply the inquiry bean plus delivery
 * method, invoice type, remark, end time, region id and product list. initView reads the inquiry
 * bean and builds a ProductTableBuilder over the bound table. initData then clears the text
 * fields, lets getProductInfo fill the argument-driven fields and product rows, and finally sets
 * title, code, kinds, publish date and the contact details from GlobalSettings. initData relies on
 * initView having run first, because getProductInfo writes rows through tableView.
 */
package com.garlaren.east.eastapplication.ui.ask;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.AskPriceDetailBean;
import com.garlaren.east.eastapplication.bean.CityBean;
import com.garlaren.east.eastapplication.bean.InquiryListBean;
import com.garlaren.east.eastapplication.bean.TableProductBean;
import com.garlaren.east.eastapplication.db.RegionDatabase;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.ui.BaseFragment;
import com.garlaren.east.eastapplication.utils.ProductTableBuilder;
import com.garlaren.east.eastapplication.view.SyncHorizontalScrollView;

import java.util.List;

/*
 * 询价清单fragment
 */

public class AskFragment extends BaseFragment {
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R.id.et_inquiry_name)
    EditText et_inquiry_name;
    @BindView(R.id.et_remark)
    TextView et_remark;
    @BindView(R.id.et_contract_name)
    EditText et_contract_name;
    @BindView(R.id.et_contract_phone)
    EditText et_contract_phone;
    @BindView(R.id.table_Layout)
    TableLayout tableLayout00;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.rl_address)
    LinearLayout rlAddress;
    @BindView(R.id.view_address)
    View view_address;
    @BindView(R.id.et_askCode)
    TextView tv_askCode;
    @BindView(R.id.et_askType)
    TextView tv_askType;
    @BindView(R.id.et_ask_uptime)
    TextView tv_ask_uptime;
    @BindView(R.id.et_ask_stoptime)
    EditText et_ask_stoptime;
    @BindView(R.id.et_ask_getgoods)
    TextView tv_ask_getgoods;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.ll_city)
    LinearLayout ll_city;
    @BindView(R.id.synHorScrollView1)
    SyncHorizontalScrollView synHorScrollView1;
    @BindView(R.id.rl_address_line)
    View rl_address_line;
    @BindView(R.id.tv_Invoice)
    TextView tv_Invoice;
    /**
     * Inquiry read from the "askPriceInfo" argument; when it is null, initData returns at once and
     * every field keeps its layout text.
     */
    private InquiryListBean.DataBean.DataBean2 askPriceInfo;

    private ProductTableBuilder tableView;//表格

    /**
     * Passed as the first argument to initTitle; nothing in this class changes it from 0.
     */
    private int state = 0;
    /**
     * Product list taken from the "productlist" argument; when it is null the table is neither
     * cleared nor rebuilt.
     */
    private List<AskPriceDetailBean.DataBean.ProductsBean> list;


    @Override
    public void scrollTop() {

    }

    @Override
    public int setLayout() {
        return R.layout.fragment_ask;
    }

    @Override
    public void initView() {
        // The fragment must be created with an arguments Bundle, since getArguments() is
        // dereferenced here without a check.
        askPriceInfo = (InquiryListBean.DataBean.DataBean2) getArguments().getSerializable("askPriceInfo");
        tableView = new ProductTableBuilder(mActivity, tableLayout00);
    }

    @Override
    public void initData() {
        if (askPriceInfo == null) return;
        et_inquiry_name.setText("");
        tv_askCode.setText("");
        tv_askType.setText("");
        tv_ask_uptime.setText("");
        et_ask_stoptime.setText("");
        et_address.setText("");
        // Runs before the header fields below are set, and fills the end time, delivery, city,
        // invoice, remark and table.
        getProductInfo();
        et_inquiry_name.setText(String.valueOf(askPriceInfo.getTitle()));//询价单标题
        tv_askCode.setText(askPriceInfo.getInquirySheetCode());//询价单编号
        tv_askType.setText(String.valueOf(askPriceInfo.getProductKinds()));//询价商品种类
        tv_ask_uptime.setText(askPriceInfo.getPublishDate());//发布时间
        et_contract_name.setText(GlobalSettings.getRealName());//联系人
        et_contract_phone.setText(GlobalSettings.getPhone());//联系方式
    }


    @Override
    public void initListener() {

    }


    /**
     * 获取商品信息
     */
    private void getProductInfo() {
        // Missing keys fall back to 0 for the ints and null for the strings, so an absent
        // "receiving" is treated as self pickup and an absent "invoice" shows an empty label.
        int deliveryMethod = getArguments().getInt("receiving", 0);
        String remark = getArguments().getString("remark");
        int invoice = getArguments().getInt("invoice", 0);
        String endTime = getArguments().getString("endTime");
        int region_Id = getArguments().getInt("region_Id", 0);
        list = (List<AskPriceDetailBean.DataBean.ProductsBean>) getArguments().getSerializable("productlist");
        // A null or empty end time keeps the blank written in initData.
        if (!TextUtils.isEmpty(endTime)) {
            et_ask_stoptime.setText(endTime);
        }
        if (deliveryMethod == 2) { //送货方式  1自提  2送货
            tv_ask_getgoods.setText(getString(R.string.ask_express_send));
            //城市地址
            CityBean region = RegionDatabase.getInstance().getRegion(String.valueOf(region_Id));
            if (region != null) {
                tv_city.setText(region.provinceName + " " + region.cityName + " " + region.areaName);
            }
            ll_city.setVisibility(View.VISIBLE);
        } else {
            tv_ask_getgoods.setText(getString(R.string.ask_self_get));
            ll_city.setVisibility(View.GONE);
        }
        et_remark.setText(remark == null ? "" : remark);
        // 0 gives an empty label, 1 gives the first invoice string, and any other value, such as 2
        // or 5, gives the second.
        tv_Invoice.setText(invoice == 0 ? "" : invoice == 1 ?//发票类型
                getString(R.string.inquiry_invoice1) : getString(R.string.inquiry_invoice2));
        if (list == null) return;
        // Clearing before the header row keeps a repeated call from stacking a second header and
        // duplicate product rows.
        tableLayout00.removeAllViews();
        tableView.initTitle(state, 0);
        // Each product becomes one row with name, brand, model, SKU as text, unit, quantity and
        // id; no price is set for this table.
        for (int i = 0; i < list.size(); i++) {
            TableProductBean tableProductBean = new TableProductBean();
            tableProductBean.setProd_Name(list.get(i).getProductName());
            tableProductBean.setBrand(list.get(i).getBrandNames());
            tableProductBean.setModel(list.get(i).getModel());
            tableProductBean.setSku(String.valueOf(list.get(i).getSku()));
            tableProductBean.setUnit(list.get(i).getUnit());
            tableProductBean.setQuantity(list.get(i).getQuantity());
            tableProductBean.setId(list.get(i).getId());
            tableView.addProductRow(tableProductBean);
        }
    }


}
