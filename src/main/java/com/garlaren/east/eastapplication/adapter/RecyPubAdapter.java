/*
 * Shows up to nine image thumbnails from a list of ImageEntity. An entry with an empty path shows
 * an add icon, and any other entry loads its path through ImageLoader; the delete icon stays
 * hidden. Each row view uses this adapter as its click listener. onClick forwards the row position
 * from the view tag to the ItemClickListener set by setOnItemClickListener.
 */
package com.garlaren.east.eastapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.utils.ImageEntity;
import com.garlaren.east.eastapplication.utils.ImageLoader;

import java.util.List;

public class RecyPubAdapter extends RecyclerView.Adapter<RecyPubAdapter.ViewHolder> implements View.OnClickListener {
    private List<ImageEntity> list;
    private Context context;
    private ItemClickListener myItemClickListener;

    public RecyPubAdapter(List<ImageEntity> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The count is capped at 9: a list of 12 entries shows only the first 9, and entries past
        // index 8 are never bound.
        if (list != null) {
            int size = list.size();
            if (size > 9) {
                size = 9;
            }
            return size;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        ImageEntity imageEntity = list.get(i);
        String path = imageEntity.getPath();
        // getPath must not return null here. An empty path marks the slot that shows the add icon.
        if (path.isEmpty()) {
            viewHolder.itemPic.setImageResource(R.mipmap.icon_tainjia);
        } else {
            ImageLoader.getInstance().loadString(context, path, viewHolder.itemPic);
            int lastImgPosition = list.size() - 1;
        }
        viewHolder.deletePic.setVisibility(View.GONE);
        // onClick reads this tag back as the position passed to the listener.
        viewHolder.itemView.setTag(i);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, clicks are ignored.
        if (myItemClickListener != null) {
            myItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // 实例化展示视图
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pub_supply, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(v);
        v.setOnClickListener(this);
        return viewHolder;
    }

    /**
     * Removes the entry from the caller's list and signals the single removal, then a full
     * refresh. Every remaining row is then rebound and gets its shifted position tag.
     */
    public void removeItem(int position) {
        list.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.myItemClickListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView itemPic;
        ImageView deletePic;

        public ViewHolder(View itemView) {
            super(itemView);
            itemPic = itemView.findViewById(R.id.imgpic);
            deletePic = itemView.findViewById(R.id.iv_deletepic);
        }
    }

    /**
     * Receives the clicked row view and its position in the list.
     */
    public interface ItemClickListener {
        public void onItemClick(View view, int postion);
    }
}
