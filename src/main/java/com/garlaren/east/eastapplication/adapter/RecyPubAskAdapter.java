/*
 * Shows up to six attachment tiles from a list of PicNameBean, each an image or a file-type icon.
 * With flag 0, the default of the two-argument constructor, tiles are editable: the delete icon is
 * shown and the name field is enabled unless the URL is an uploaded http image. Any other flag
 * gives read-only tiles with a resized image and no delete icon. When an imgs list is passed in,
 * each bound image view is appended to it for the caller. Clicks reach the ItemClickListener with
 * the row position from the view tag.
 */
package com.garlaren.east.eastapplication.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.PicNameBean;
import com.garlaren.east.eastapplication.utils.ImageLoader;

import java.util.List;

public class RecyPubAskAdapter extends RecyclerView.Adapter<RecyPubAskAdapter.ViewHolder> implements View.OnClickListener {
    private List<PicNameBean> list;
    private Context context;
    private ItemClickListener myItemClickListener;
    /**
     * 0 selects the editable mode; any other value selects the read-only mode.
     */
    private int flag = 0;
    /**
     * Shared across binds and reassigned in every non-empty bind before use, so it only carries
     * the icon chosen for the current row.
     */
    private int placeholder;
    private List<ImageView> imgs;

    public RecyPubAskAdapter(List<PicNameBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public RecyPubAskAdapter(List<PicNameBean> list, Context context, List<ImageView> imgs, int flag) {
        this.list = list;
        this.context = context;
        this.flag = flag;
        this.imgs = imgs;
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows; more than six entries show only the first six.
        if (list == null) {
            return 0;
        } else {
            int size = list.size();
            if (size > 6) {
                return 6;
            } else {
                return size;
            }
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        String url = list.get(i).getOrgPath();
        String name = list.get(i).getName();
        viewHolder.et_name.setVisibility(View.GONE);
        // An empty URL is the upload slot, which shows the upload icon and hides the delete icon.
        if (TextUtils.isEmpty(url)) {
            viewHolder.itemPic.setImageResource(R.mipmap.uploadpicture);
            viewHolder.deletePic.setVisibility(View.GONE);
        } else {
            // Types are matched by substring, so "a.xlsx" hits the first test because it contains
            // ".xls", and ".docx" hits ".doc". A matched URL is cleared, so the loader gets an
            // empty string with the file-type icon as placeholder.
            if (url.contains(".xls") || url.contains(".xlsx")) {
                url = "";
                placeholder = R.mipmap.index_img_excel;
            } else if (url.contains(".doc") || url.contains(".docx")) {
                url = "";
                placeholder = R.mipmap.index_img_word;
            } else if (url.contains(".pdf")) {
                url = "";
                placeholder = R.mipmap.index_img_pdf;
            } else {
                placeholder = R.mipmap.noimage;
            }
            viewHolder.et_name.setText(name == null ? "" : name);
            if (i == list.size() - 1) {
                viewHolder.deletePic.setVisibility(View.GONE);
            }
            if (flag == 0) {
                ImageLoader.getInstance().loadStringWithPlaceholder(context, url, placeholder, viewHolder.itemPic);
                viewHolder.tv_name.setVisibility(View.GONE);
                viewHolder.deletePic.setVisibility(View.VISIBLE);
                // Document URLs were cleared above, so this is only true for image URLs containing
                // http. Those names are locked with no background; all other names get the gray
                // box and stay editable.
                if (url.contains("http")) {//已上传完成的则不允许修改文件名称
                    viewHolder.et_name.setBackground(null);
                    viewHolder.et_name.setEnabled(false);
                } else {
                    viewHolder.et_name.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_rect_kuan_gray));
                    viewHolder.et_name.setEnabled(true);
                }

            } else {
                // Read-only tiles ask for a resized image with h_200; document URLs cleared above
                // stay empty.
                if (!TextUtils.isEmpty(url)) {
                    url = url + "?x-oss-process=image/resize,h_" + 200;
                }
                ImageLoader.getInstance().loadStringWithPlaceholder(context, url, placeholder, viewHolder.itemPic);
                viewHolder.deletePic.setVisibility(View.GONE);
                viewHolder.tv_name.setText(name == null ? "" : name);
                viewHolder.tv_name.setVisibility(View.VISIBLE);
                viewHolder.tv_name.setVisibility(View.GONE);
            }

        }
        // Each bind appends the holder's image view, and this adapter never removes entries from
        // the list.
        if (imgs != null) {
            imgs.add(viewHolder.itemPic);
        }
        // onClick reads this tag back as the row position.
        viewHolder.itemView.setTag(i);
    }

    @Override
    public void onClick(View v) {
        if (myItemClickListener != null) {
            myItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // 实例化展示视图
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_pubask_item, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(v);
        v.setOnClickListener(this);
        return viewHolder;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.myItemClickListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView itemPic;
        ImageView deletePic;
        TextView tv_name;
        EditText et_name;

        public ViewHolder(View itemView) {
            super(itemView);
            itemPic = itemView.findViewById(R.id.imgpic);
            tv_name = itemView.findViewById(R.id.tv_name);
            deletePic = itemView.findViewById(R.id.iv_deletepic);
            et_name = itemView.findViewById(R.id.et_name);
        }
    }

    public interface ItemClickListener {
        public void onItemClick(View view, int postion);
    }

    /**
     * Only notifyDataSetChanged is called, so every row is rebound and gets a fresh position tag.
     */
    public void removeItem(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }
}
