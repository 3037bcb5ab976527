/*
 * Shows a product's parameters as a two-column table. setTable clears the table and adds one
 * inflated row per entry, with the column name on the left and the value on the right. The
 * lifecycle hooks from BaseFragment are left empty.
 */
package com.garlaren.east.eastapplication.ui.activity.product;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.ProductParams;
import com.garlaren.east.eastapplication.ui.BaseFragment;

import java.util.List;

public class ProductParamsFragment extends BaseFragment {
    @BindView(R.id.table_layout)
    TableLayout table_layout;

    @Override
    public int setLayout() {
        return R.layout.fragment_product_param;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void scrollTop() {

    }

    /**
     * removeAllViews runs first, so calling this again replaces the rows instead of adding more.
     * An empty list leaves the table empty.
     */
    public void setTable(List<ProductParams.LpcvBean> lpcvBeen){
        table_layout.removeAllViews();
        for (ProductParams.LpcvBean info : lpcvBeen){
            // Each row is inflated without a parent and gets its layout params when it is added to
            // the table.
            View view=View.inflate(mActivity,R.layout.item_table,null);
            TextView tv_title= (TextView) view.findViewById(R.id.tv_title);
            TextView tv_desc= (TextView) view.findViewById(R.id.tv_desc);
            tv_title.setText(info.ColumnName);
            tv_desc.setText(info.Value);
            table_layout.addView(view);
        }
    }
}
