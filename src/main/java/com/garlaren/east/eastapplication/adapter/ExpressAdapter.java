/*
 * Fills a service-company list from the held beans, one row per company. Each row shows the logo,
 * loaded through ImageLoader, and the name and address as text.
 */
package com.garlaren.east.eastapplication.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.EnterPriseBean;
import com.garlaren.east.eastapplication.utils.ImageLoader;

import java.util.List;

/**
 * Service companies (express, third-party services): logo, name and address. The list is held by
 * reference, so its owner changes it and calls notifyDataSetChanged.
 */
public class ExpressAdapter extends BaseAdapter {
    private final Context context;
    private final List<EnterPriseBean> list;

    public ExpressAdapter(Context context, List<EnterPriseBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            // Inflated with no parent, so the row root's layout params are dropped and the list
            // assigns default ones.
            convertView = View.inflate(context, R.layout.item_third_service, null);
        }
        EnterPriseBean info = list.get(i);
        // The logo URL goes to ImageLoader as is. A null name or address becomes an empty string,
        // so a recycled row never keeps an earlier company's text.
        ImageLoader.getInstance().loadWithDefaultPlaceholder(context, info.CompanyLogo, (ImageView) convertView.findViewById(R.id.img_logo));
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(info.CompanyName == null ? "" : info.CompanyName);
        ((TextView) convertView.findViewById(R.id.tv_area)).setText(info.CompanyAddress == null ? "" : info.CompanyAddress);
        return convertView;
    }
}
