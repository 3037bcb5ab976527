/*
 * Renders a RecyclerView of upload attachments from a list of URL strings. An empty string shows
 * the upload-picture icon with no delete button, document URLs get a file-type icon, and other
 * URLs are loaded as images. Each row view uses the adapter itself as click listener, and onClick
 * forwards the view and the position stored in its tag to the registered ItemClickListener. The
 * flag chosen at construction controls delete buttons, and removeItem updates both the list and
 * the displayed rows.
 */
package com.garlaren.east.eastapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.utils.ImageLoader;

import java.util.List;

public class uploadimgRecyAdapter extends RecyclerView.Adapter<uploadimgRecyAdapter.ViewHolder> implements View.OnClickListener {

    private List<String> list;
    private Context context;
    private int placeholder;
    private int flag = 0;

    private ItemClickListener myItemClickListener;

    public uploadimgRecyAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public uploadimgRecyAdapter(List<String> list, Context context, int flag) {
        this.list = list;
        this.context = context;
        this.flag = flag;
    }


    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String url = list.get(position);
        if (url.equals("")) {
            holder.itemPic.setImageResource(R.mipmap.uploadpicture);
            holder.deletePic.setVisibility(View.GONE);
        } else {
            // placeholder is reset on every bind so a row does not inherit the icon of a
            // previously bound document.
            placeholder = 0;
            // Once a type matches, url is cleared, so later checks fail and the first match wins.
            // For example, "report.docx" contains ".doc" and gets the Word icon, and the loader
            // receives an empty address together with that icon resource.
            if (url.contains(".xls") || url.contains(".xlsx")) {
                placeholder = R.mipmap.index_img_excel;
                url = "";
            }

            if (url.contains(".doc") || url.contains(".docx")) {
                placeholder = R.mipmap.index_img_word;
                url = "";
            }

            if (url.contains(".pdf")) {
                placeholder = R.mipmap.index_img_pdf;
                url = "";
            }
            ImageLoader.getInstance().loadWithError(context, url, placeholder, holder.itemPic);

            if (position == list.size() - 1) {
                holder.deletePic.setVisibility(View.GONE);
            }

            // With flag 0 every non-empty item shows its delete button; any other flag hides it.
            if (flag == 0) {
                holder.deletePic.setVisibility(View.VISIBLE);
            } else {
                holder.deletePic.setVisibility(View.GONE);
            }

        }
        // The tag is refreshed on every bind, so onClick reports the current position.
        holder.itemView.setTag(position);
    }

    @Override
    public void onClick(View v) {
        if (myItemClickListener != null) {
            myItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView itemPic, deletePic;

        public ViewHolder(View itemView) {
            super(itemView);
            itemPic = itemView.findViewById(R.id.imgpic);
            deletePic = itemView.findViewById(R.id.iv_deletepic);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_upload_inquiry_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    public void removeItem(int position) {
        list.remove(position);
        notifyItemRemoved(position);
        // Rebinding from the removed position onward refreshes the tags of the shifted rows, which
        // onClick relies on.
        notifyItemRangeChanged(position, list.size());
    }

    //set item click listener
    public void setOnItemClickListener(ItemClickListener listener) {
        this.myItemClickListener = listener;
    }

    //define interface
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
