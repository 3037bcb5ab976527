/*
 * Lists receiving addresses, showing name, phone and street address, plus a province, city and
 * area line resolved through CityDao from each entry's RegionId. The status given to the
 * constructor controls the default-address marker: 1 hides it, and any other value shows a checked
 * or unchecked icon from IsDefault. Row views are reused through a ViewHolder cached in the view's
 * tag.
 */
package com.garlaren.east.eastapplication.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.CityBean;
import com.garlaren.east.eastapplication.bean.ReceivingListBean;
import com.garlaren.east.eastapplication.db.CityDao;

import java.util.List;

public class ReceivingListAdapter extends BaseAdapter {


    List<ReceivingListBean> list;
    Context context;
    int status;
    private final CityDao cityDao;

    public ReceivingListAdapter(Context context, List<ReceivingListBean> list, int status) {
        this.context = context;
        this.list = list;
        this.status = status;

        // One CityDao is created from the constructor's context and reused for every row's lookup.
        cityDao = new CityDao(context);

    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ReceivingListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is given; a recycled view already carries
        // its holder in its tag.
        if (convertView == null)
            convertView = View.inflate(context, R.layout.item_my_address, null);
        ReceivingListAdapter.ViewHolder holder = ReceivingListAdapter.ViewHolder.getHolder(convertView);
        ReceivingListBean info = list.get(position);
        holder.tv_name.setText(info.ShipTo);
        holder.tv_phone.setText(info.Phone);
        holder.tv_address.setText(info.Address);

        // RegionId is turned into a string by concatenation; when no city is found the text is
        // cleared so a recycled row does not keep a previous address's city.
        CityBean city = cityDao.getInfoByAreaId(info.RegionId +"");
        if (city != null){
            holder.tv_city.setText(city.provinceName + " " + city.cityName + " " + city.areaName);
        } else {
            holder.tv_city.setText("");
        }

        // Status 1 hides the marker entirely; any other status, including 0, shows it.
        if (status == 1) {
            holder.iv_img.setVisibility(View.GONE);
        } else {
            holder.iv_img.setVisibility(View.VISIBLE);
            // Only the exact string "0" counts as not default, and any other value shows the
            // checked icon; IsDefault must be non-null, since equals is called on it.
            if (info.IsDefault.equals("0")) {
                holder.iv_img.setImageResource(R.drawable.address_no_check);
            } else {
                holder.iv_img.setImageResource(R.drawable.address_checked);
            }

        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_city)
        TextView tv_city;

        private ViewHolder(View convertView) {
            ButterKnife.bind(this,convertView);
        }

        /**
         * Caching the holder in the view's tag makes the binding run once per inflated row; later
         * calls just read the tag.
         */
        public static ViewHolder getHolder(View convertView) {
            ViewHolder holder = (ViewHolder) convertView.getTag();
            if (holder == null) {
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            return holder;
        }
    }
}
