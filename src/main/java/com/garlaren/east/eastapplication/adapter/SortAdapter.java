/*
 * Drives a RecyclerView of sort models. The one entry whose letters equal a fixed marker expands
 * into a four-column grid of hot brands, and every other entry shows a logo and a name.
 * onBindViewHolder picks the layout for each entry. A click on a name row reaches the listener
 * from setOnItemClickListener through this adapter's onClick, carrying the position stored in the
 * tag. A click in the hot-brand grid opens the product search directly. getSectionForPosition and
 * getPositionForSection map entries to and from the first character of their letters.
 */
package com.garlaren.east.eastapplication.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.HotBrand;
import com.garlaren.east.eastapplication.listener.OnItemClickListener;
import com.garlaren.east.eastapplication.ui.home.SearchProductActivity;
import com.garlaren.east.eastapplication.utils.ImageLoader;
import com.garlaren.east.eastapplication.view.hotlist.SortModel;

import java.util.List;

public class SortAdapter extends RecyclerView.Adapter<SortAdapter.ViewHolder> implements View.OnClickListener {
    private LayoutInflater mInflater;
    private List<SortModel> mData;
    private List<HotBrand> hotDatas;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public SortAdapter(Context context, List<HotBrand> hotDatas, List<SortModel> data) {
        this.mInflater = LayoutInflater.from(context);
        this.hotDatas = hotDatas;
        this.mData = data;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        // mData must not be null; updateList swaps it wholesale and refreshes.
        return mData.size();
    }

    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = mInflater.inflate(R.layout.item_name, parent, false); //创建View
        return new ViewHolder(view); //创建ViewHolder
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        String letters = mData.get(position).getLetters();
        // An entry whose letters equal this fixed marker renders the hot-brand grid instead of a
        // title row. A null letters value throws here.
        if (letters.equals("\u70ed\u95e8\u54c1\u724c")) {
            // INVISIBLE keeps the title row's space in the layout. Its click listener is removed
            // because a recycled holder may still carry one from a name row.
            holder.ll_title.setVisibility(View.INVISIBLE);
            holder.ll_title.setOnClickListener(null);
            holder.recy_item.setVisibility(View.VISIBLE);
            GridLayoutManager manager = new GridLayoutManager(mContext, 4);
            // A new four-column manager and SortHotAdapter are built on every bind of this entry,
            // both over the same hotDatas list given to the constructor.
            final SortHotAdapter hotAdapter = new SortHotAdapter(mContext, hotDatas);
            holder.recy_item.setHasFixedSize(true);
            holder.recy_item.setNestedScrollingEnabled(false);
            holder.recy_item.setLayoutManager(manager);
            holder.recy_item.setAdapter(hotAdapter);
            hotAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The inner position is the grid index and shadows the outer one, so it
                    // indexes hotDatas. Only a non-empty brand name starts SearchProductActivity
                    // with "3", and mContext must be an Activity for the cast to work.
                    String brandname = hotDatas.get(position).getBrandname() == null ? null : String.valueOf(hotDatas.get(position).getBrandname());
                    if (!TextUtils.isEmpty(brandname)){
                        SearchProductActivity.launch((Activity) mContext,brandname, "3");
                    }
                }
            });
        } else {
            // Name rows hide the nested grid with GONE so it takes no space, undoing what a
            // recycled hot-brand holder may have set.
            holder.recy_item.setVisibility(View.GONE);
            holder.ll_title.setVisibility(View.VISIBLE);
            String logo = mData.get(position).getLogo();
            String scanstr = mData.get(position).getName();
            if (!TextUtils.isEmpty(logo)){
                logo=logo+"?x-oss-process=image/resize,h_200";
            }
            ImageLoader.getInstance().loadPlaceholderImage(mContext, logo, holder.img_pic);
            String signature = scanstr == null ? "" : scanstr;
            holder.tvName.setText(signature);
            holder.ll_title.setOnClickListener(this);
        }
        // Both tags hold the adapter position; onClick reads the tag of ll_title, so a click
        // reports the index into mData.
        holder.itemView.setTag(position);
        holder.ll_title.setTag(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void updateList(List<SortModel> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    /**
     * Returns the first char of letters as an int code without upper-casing it; for example,
     * letters "Bxx" gives 66.
     */
    public int getSectionForPosition(int position) {
        return mData.get(position).getLetters().charAt(0);
    }

    /**
     * Scans in order for the first entry whose upper-cased first letter equals section, so 66
     * finds the first entry that starts with 'b' or 'B'. Returns -1 when nothing matches.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mData.get(i).getLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onClick(View v) {
        //通过tag来传递点击事件
        if (mOnItemClickListener != null) {
            // Unboxes the tag set in onBindViewHolder to get the position; with no listener set,
            // the click is dropped.
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.img_pic)
        ImageView img_pic;
        @BindView(R.id.ll_title)
        LinearLayout ll_title;
        @BindView(R.id.recy_item)
        RecyclerView recy_item;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
