/*
 * Shows one check box per brand and writes each tap straight back to that brand's isChecked flag.
 * The selection therefore lives in the bean list, not in the recycled views.
 */
package com.garlaren.east.eastapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BrandBean;

import java.util.List;

/**
 * The brand rows of the brand filter popup; a tap checks or unchecks the brand.
 */
public class BrandListScreenAdapter extends BaseAdapter {
    private Context context;
    private List<BrandBean.DataBean> dataList;

    public BrandListScreenAdapter(Context context, List<BrandBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_brand_screen, parent, false);
        }
        final BrandBean.DataBean dataBean = dataList.get(position);
        // Looked up on every bind, recycled row or not.
        final CheckBox cbBrand = (CheckBox) convertView.findViewById(R.id.cb_brand);
        cbBrand.setText(dataBean.getName());
        // setChecked does not fire a click listener, so restoring a recycled box's state here
        // cannot write into any bean.
        cbBrand.setChecked(dataBean.getIsChecked());
        // A new listener per bind replaces the one from the row's previous position, so a click
        // reaches only this row's bean. By the time onClick runs the box has already toggled, so
        // its new state is copied: an unchecked box that is tapped sets isChecked to true.
        cbBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataBean.setIsChecked(cbBrand.isChecked());
            }
        });
        return convertView;
    }
}
