/*
 * Shows a list of image URL strings as a RecyclerView of thumbnails. onCreateViewHolder inflates
 * each item and registers the adapter itself as its click listener. onBindViewHolder loads the
 * image, or only a placeholder, and tags the item with its position. onClick reads that tag back
 * and passes it to the listener set through setOnItemClickListener.
 */
package com.garlaren.east.eastapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.utils.ImageLoader;

import java.util.List;

/**
 *图片列表适配器
 */

public class ImageRecyAdapter extends RecyclerView.Adapter<ImageRecyAdapter.ViewHolder> implements View.OnClickListener{
    private Context context;
    private List<String> list;
    // 是否在滑动时不加载图片
    private boolean isScrolling=false;
    /**
     * The caller owns this list. Each bind appends the bound image view, so a recycled holder's
     * view is added again every time it is rebound.
     */
    private List<ImageView> imgs;

    public ImageRecyAdapter(Context context, List<String> list,List<ImageView> imgs) {
        this.list = list;
        this.context = context;
        this.imgs = imgs;
    }

    public ImageRecyAdapter(Context context, List<String> list,List<ImageView> imgs,boolean isScrolling) {
        this.list = list;
        this.context = context;
        this.imgs = imgs;
        this.isScrolling=isScrolling;
    }

    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String imageUrl = list.get(position);
        // Only non-empty URLs get the resize query, so an empty entry is passed on unchanged. For
        // example, "a.jpg" becomes "a.jpg?x-oss-process=image/resize,h_200", a request for a
        // 200-pixel-high version.
        if (!TextUtils.isEmpty(imageUrl)) {
           imageUrl+="?x-oss-process=image/resize,h_200";
        }
        // isScrolling is fixed at construction. When true, only the noimage placeholder is shown
        // and no URL is requested.
        if (!isScrolling) {
            ImageLoader.getInstance().loadStringWithPlaceholder(context, imageUrl, R.mipmap.noimage, holder.imgpic);
        }else{
            ImageLoader.getInstance().loadResource(context,R.mipmap.noimage, holder.imgpic);
        }
        imgs.add(holder.imgpic);
        // onClick casts this tag to Integer. It sits on itemView, the same view that gets this
        // adapter as its click listener in onCreateViewHolder.
        holder. itemView.setTag(position);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, item clicks are ignored.
        if (myItemClickListener != null) {
            myItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_img, parent, false);
        ViewHolder vh = new ViewHolder(v);
        v.setOnClickListener(this);
        return vh;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgpic)
        ImageView imgpic;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    private ItemClickListener myItemClickListener;

    public interface ItemClickListener {
        public void onItemClick(View v, int position);
    }


    public void setOnItemClickListener(ItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }

}
