/*
 * Shows news items as rows with a picture, title and publish time. A tap opens the item in
 * WebActivity as a news page keyed by its id.
 */
package com.garlaren.east.eastapplication.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.NewsListBean;
import com.garlaren.east.eastapplication.ui.news.WebActivity;
import com.garlaren.east.eastapplication.utils.ImageLoader;

import java.util.List;

/**
 * News rows (picture, title, publish time); a tap opens the article in WebActivity.
 */
public class NewsAdapter extends BaseAdapter {
    private Activity activity;
    private List<NewsListBean.DataBeanX.DataBean> data;

    public NewsAdapter(Activity activity, List<NewsListBean.DataBeanX.DataBean> data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_news, parent, false);
        }
        // Final so the click listener below can capture it. Each bind creates a new listener, so a
        // recycled row opens its current item, not the one it first showed.
        final NewsListBean.DataBeanX.DataBean bean = data.get(position);
        // Title and time are passed to setText as given; a null value shows as empty text, since
        // TextView treats null as empty.
        ImageLoader.getInstance().loadPlaceholderImage(activity, bean.getIconUrl(), (ImageView) convertView.findViewById(R.id.img_pic));
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(bean.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(bean.getPublishTime());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The numeric id is passed as text, for example 42 as "42", together with the NEWS
                // type, the news-detail title string and the item's title.
                WebActivity.launch(activity, WebActivity.NEWS, String.valueOf(bean.getId()),
                        activity.getString(R.string.new_detail_title), bean.getTitle(), true);
            }
        });
        return convertView;
    }
}
