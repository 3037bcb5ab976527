/*
 * Fills a grid with category cells, each showing a name and an icon from a
 * CategoryIndexBean.DataBean list. Each cell's child views are found once and kept in a holder
 * stored in the cell's tag, and that holder is reused whenever the cell is bound again.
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
import com.garlaren.east.eastapplication.bean.CategoryIndexBean;
import com.garlaren.east.eastapplication.utils.ImageLoader;

import java.util.List;

public class GridAdapter extends BaseAdapter {
    private Context context;
    private List<CategoryIndexBean.DataBean> list;
    private LayoutInflater inflate;

    public GridAdapter(Context context, List<CategoryIndexBean.DataBean> list) {
        this.context = context;
        //创建视图容器并设置上下文  
        inflate = LayoutInflater.from(context);
        this.list = list;
    }

    //自定义控件集合  
    private class ViewHolder {
        private TextView title;
        private ImageView icon;
    }

    @Override
    public int getCount() {
        //这里是设置要显示的条数  
        if (list == null) {
            // A null list gives an empty grid, and list is never read.
            return 0;
        }
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the bean itself. getItemId returns only the position, so ids follow the list
        // order.
        return list.get(position);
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
            convertView = inflate.inflate(R.layout.gridview_item, parent, false);
            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.tv_title1);
            holder.icon = (ImageView) convertView.findViewById(R.id.img_icon);

            //将设置好的布局保存到缓存中，并将其设置在Tag里，以便后面方便取出Tag  
            convertView.setTag(holder);
        } else {
            //将缓存里的View取出来  
            holder = (ViewHolder) convertView.getTag();
        }
        String pName = list.get(position).getName();
        String iconUrl = list.get(position).getIcon();
        // An icon value that lists several URLs separated by '|' is cut to the first one, so
        // a.png|b.png loads a.png. The bracket form is needed because split takes a regex, and a
        // bare | would match the empty string between every character.
        if (iconUrl != null && iconUrl.contains("|")){
            iconUrl = list.get(position).getIcon().split("[|]")[0];
        }

        // An empty name clears the title, so a recycled view does not keep its earlier text.
        if (!TextUtils.isEmpty(pName)){
            holder.title.setText(pName);
        } else {
            holder.title.setText("");
        }
        ImageLoader.getInstance().loadStringSimple(context, iconUrl, holder.icon);
        return convertView;
    }
}
