/*
 * Lists brands, one row per BrandDetailBean. Each row shows the brand's name, its logo loaded
 * through ImageLoader, a role badge chosen from the role type, and a divider line under every row
 * except the last. getView inflates or reuses a row, takes its cached ViewHolder and sets every
 * view on each call, because rows are recycled between positions.
 */
package com.garlaren.east.eastapplication.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BrandDetailBean;
import com.garlaren.east.eastapplication.utils.ImageLoader;

import java.util.List;

public class BrandListAdapter extends BaseAdapter {

    private Context context;
    private List<BrandDetailBean> listData;

    public BrandListAdapter(Context context, List<BrandDetailBean> listData){
        this.context = context;
        this.listData = listData;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never called with a null list.
        return null == listData ? 0 : listData.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = View.inflate(context, R.layout.item_brand_list, null);
        }
        ViewHolder holder = ViewHolder.obtain(convertView);
        String name = listData.get(position).getName();
        String logo = listData.get(position).getLogo();
        String roleType = listData.get(position).getRoleType();
        holder.tvName.setText(null == name ? "" : name);
        ImageLoader.getInstance().loadWithTransform(context, logo, R.mipmap.index_img_news01, holder.img_pic, 1000);
        // The ternary turns a null or empty role type into an empty string; a string switch needs
        // this because switching on null throws. The empty string falls to the default case and
        // hides the badge. Role "1" shows brand_prod_client on yellow, role "2" shows brand_agent
        // on blue, and any other value, such as "3", also hides the badge.
        switch (TextUtils.isEmpty(roleType) ? "" : roleType) {
            case "1":
                holder.tv_role.setVisibility(View.VISIBLE);
                holder.tv_role.setText(context.getString(R.string.brand_prod_client));
                holder.tv_role.setBackgroundColor(ContextCompat.getColor(context, R.color.col_yellow));
                break;
            case "2":
                holder.tv_role.setVisibility(View.VISIBLE);
                holder.tv_role.setText(context.getString(R.string.brand_agent));
                holder.tv_role.setBackgroundColor(ContextCompat.getColor(context, R.color.col_blue));
                break;
            default:
                holder.tv_role.setVisibility(View.GONE);
                break;
        }
        // Both branches set the divider, because a recycled last row would otherwise keep it
        // hidden at another position; with 4 brands, only position 3 hides it.
        if (position == getCount() - 1){
            holder.v_line.setVisibility(View.GONE);
        }else {
            holder.v_line.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.v_line)
        View v_line;
        @BindView(R.id.img_pic)
        ImageView img_pic;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tv_role)
        TextView tv_role;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Reuses the holder stored in the row's tag, binding and tagging a new one only the first
         * time a view is seen.
         */
        public static ViewHolder obtain(View view) {
            ViewHolder holder = (ViewHolder) view.getTag();
            if (holder == null) {
                holder = new ViewHolder(view);
                view.setTag(holder);
            }
            return holder;
        }
    }
}
