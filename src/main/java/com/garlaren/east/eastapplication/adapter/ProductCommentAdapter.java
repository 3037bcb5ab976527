package com.garlaren.east.eastapplication.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.ProductCommentBean;
import com.garlaren.east.eastapplication.utils.ImageLoader;

import java.util.List;

/**
 * A product's reviews: the author's photo and name, the mark as stars, the text and the date. The
 * list is held by reference, so its owner changes it and calls notifyDataSetChanged.
 */
public class ProductCommentAdapter extends BaseAdapter {
    private final Context context;
    private final List<ProductCommentBean> list;

    public ProductCommentAdapter(Context context, List<ProductCommentBean> list) {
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
            convertView = View.inflate(context, R.layout.item_product_comment, null);
        }
        ProductCommentBean info = list.get(i);
        // The nested author, when sent, names the reviewer; else the review's own UserName does.
        ProductCommentBean.UserCommentsBean user = info.userComments;
        String name = user != null && user.UserName != null ? user.UserName : info.UserName;
        ImageLoader.getInstance().loadWithDefaultPlaceholder(context, user == null ? null : user.Photo, (ImageView) convertView.findViewById(R.id.img_photo));
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(name == null ? "" : name);
        ((RatingBar) convertView.findViewById(R.id.rating_bar)).setRating(info.ReviewMark);
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(info.ReviewContent == null ? "" : info.ReviewContent);
        ((TextView) convertView.findViewById(R.id.tv_date)).setText(info.ReviewDate == null ? "" : info.ReviewDate);
        return convertView;
    }
}
