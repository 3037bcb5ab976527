/*
 * Shows comment messages as rows followed by a single footer row after the last item.
 * getItemViewType marks the position equal to the list size as the footer. onCreateViewHolder
 * inflates a different layout for each type, and ViewHolder looks up only the views in that layout
 * and remembers its type. Clicks on either kind of row go to MsgItemClickListener with the row
 * type and the holder's current adapter position. The footer is visible only when unReadCount is
 * empty.
 */
package com.garlaren.east.eastapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.GetNewCommentBean;
import com.garlaren.east.eastapplication.utils.ImageLoader;
import com.garlaren.east.eastapplication.view.CircleImageView;

import java.util.List;

public class RecyFoolerMsgAdapter extends RecyclerView.Adapter<RecyFoolerMsgAdapter.ViewHolder> {

    private List<GetNewCommentBean.DataBeanX.DataBean> datas;
    private Context context;
    /**
     * These type codes are also passed to the listener, so a handler can tell a footer tap from a
     * message tap.
     */
    private static final int IS_NORMAL = 1;
    private static final int IS_FOOTER = 3;
    private String unReadCount;
    private MsgItemClickListener myItemClickListener;

    public RecyFoolerMsgAdapter(Context context, List<GetNewCommentBean.DataBeanX.DataBean> datas, String unReadCount) {
        this.datas = datas;
        this.unReadCount = unReadCount;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Always one row more than the data, e.g. 4 messages give 5 rows, with the footer at
        // position 4.
        return datas.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == datas.size()) {
            return IS_FOOTER;
        } else {
            return IS_NORMAL;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each branch also checks holder.viewType, so a holder only touches the fields its
        // constructor filled; its other fields stay null.
        if (position != datas.size()) {
            if (holder.viewType == IS_NORMAL) {
                GetNewCommentBean.DataBeanX.DataBean dataBean = datas.get(position);
                String criticUserPhoto = dataBean.getCriticUserPhoto();
                String criticUserName = dataBean.getCriticUserName();
                String content = dataBean.getContent();
                String createTime = dataBean.getCreateTime();
                String topicImgUri = dataBean.getTopicImgUri();
                String topicBrief = dataBean.getTopicBrief();

                ImageLoader.getInstance().loadWithTransform(context, criticUserPhoto, R.mipmap.no_login_avatar, holder.cimg_header, 1000);

                holder.tv_username.setText(criticUserName == null ? "" : criticUserName);
                holder.tv_msg_info.setText(content == null ? "" : content);
                holder.tv_date.setText(createTime == null ? "" : createTime);

                // A topic with no image shows its brief text and hides the picture; otherwise the
                // picture shows and the text is hidden. Both visibilities are set on every bind
                // because holders are reused between rows with and without images.
                if (TextUtils.isEmpty(topicImgUri)) {
                    holder.img_pic.setVisibility(View.GONE);
                    holder.tv_pub_content.setText(topicBrief == null ? "" : topicBrief);
                    holder.tv_pub_content.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_pub_content.setVisibility(View.GONE);
                    holder.img_pic.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadStringSimple(context, topicImgUri, holder.img_pic);
                }
                holder.ll_parent_list.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, so it reflects insertions or
                        // removals made after binding; it can be RecyclerView.NO_POSITION while
                        // the row is being removed.
                        int adapterPosition = holder.getAdapterPosition();
                        myItemClickListener.onItemClick(IS_NORMAL, adapterPosition);
                    }
                });
            }

        }

        if (position == datas.size()) {
            if (holder.viewType == IS_FOOTER) {
                // The footer shows when unReadCount is null or empty and is hidden when it holds
                // any text.
                if (TextUtils.isEmpty(unReadCount)) {
                    holder.ll_parent.setVisibility(View.VISIBLE);
                } else {
                    holder.ll_parent.setVisibility(View.GONE);
                }

                holder.ll_parent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        int adapterPosition = holder.getAdapterPosition();
                        myItemClickListener.onItemClick(IS_FOOTER, adapterPosition);
                    }
                });

            }
        }
        // The tag is set on every row, the footer included.
        holder.itemView.setTag(position);
    }

    @Override
    public RecyFoolerMsgAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == IS_FOOTER) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.add_view_pub_msg, parent, false);
            return new ViewHolder(view, IS_FOOTER);

        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_recy_msg, parent, false);
            return new ViewHolder(view, IS_NORMAL);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_parent;
        LinearLayout ll_parent_list;
        CircleImageView cimg_header;
        TextView tv_username;
        TextView tv_msg_info;
        TextView tv_date;
        ImageView img_pic;
        TextView tv_pub_content;
        /**
         * Kept from creation so onBindViewHolder knows which set of fields was looked up.
         */
        public int viewType;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
            if (viewType == IS_FOOTER) {
                ll_parent = (LinearLayout) itemView.findViewById(R.id.ll_parent);

            }
            if (viewType == IS_NORMAL) {
                ll_parent_list = (LinearLayout) itemView.findViewById(R.id.ll_parent_list);
                cimg_header = (CircleImageView) itemView.findViewById(R.id.cimg_header);
                tv_username = (TextView) itemView.findViewById(R.id.tv_username);
                tv_msg_info = (TextView) itemView.findViewById(R.id.tv_msg_info);
                tv_date = (TextView) itemView.findViewById(R.id.tv_date);
                img_pic = (ImageView) itemView.findViewById(R.id.img_pic);
                tv_pub_content = (TextView) itemView.findViewById(R.id.tv_pub_content);
            }

        }

    }

    public interface MsgItemClickListener {
        void onItemClick(int type, int position);
    }

    /**
     * Must be called before the first tap, because both click handlers call the listener without a
     * null check.
     */
    public void setOnItemClickListener(MsgItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }
}
