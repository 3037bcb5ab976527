/*
 * Fills a grid of hot brands, one cell per HotBrand with its logo and brand name, as used by row 0
 * of BrandsAdapter. Each cell keeps its child views in a holder stored in its tag, so the lookups
 * happen only when the cell is first inflated.
 */
package com.garlaren.east.eastapplication.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.HotBrand;
import com.garlaren.east.eastapplication.utils.ImageLoader;

import java.util.List;

public class GridBrandAdapter extends BaseAdapter {
    private Context context;
    private List<HotBrand> hotDatas;
    private LayoutInflater inflate;

    public GridBrandAdapter(Context context, List<HotBrand> hotDatas) {
        //创建视图容器并设置上下文
        inflate = LayoutInflater.from(context);
        this.hotDatas = hotDatas;
        this.context = context;
    }

    //自定义控件集合
    private class ViewHolder {
        private TextView title;
        private ImageView icon;
    }

    @Override
    public int getCount() {
        //这里是设置要显示的条数
        if (hotDatas == null) {
            return 0;
        }
        return hotDatas.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the HotBrand at that position. getItemId returns the position itself.
        return hotDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        //首次加载这个选项
        if (convertView == null) {
            //根据自定义的Item布局加载布局
            convertView = inflate.inflate(R.layout.item_brand_grid, parent, false);
            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.tv_title1);
            holder.icon = (ImageView) convertView.findViewById(R.id.img_icon);

            //将设置好的布局保存到缓存中，并将其设置在Tag里，以便后面方便取出Tag
            convertView.setTag(holder);
        } else {
            //将缓存里的View取出来
            holder = (ViewHolder) convertView.getTag();
        }
        String logo = hotDatas.get(position).getLogo();
        String pName = hotDatas.get(position).getBrandname();

        // The height-200 resize query is added only to non-empty logos. Null or empty logos reach
        // loadPlaceholderImage unchanged.
        if (!TextUtils.isEmpty(logo)){
            logo = logo + "?x-oss-process=image/resize,h_200";
        }

        ImageLoader.getInstance().loadPlaceholderImage(context, logo, holder.icon);

        // A null brand name sets empty text, so a reused cell does not keep the earlier brand's
        // title.
        holder.title.setText(pName == null ? "" : pName);
        return convertView;
    }
}
