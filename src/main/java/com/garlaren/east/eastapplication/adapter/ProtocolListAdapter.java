/*
 * Lists signed protocols, one row each with protocol number, finish date, project and supplier,
 * plus a marker for entries not yet viewed. Tapping a row sets the seen flag on its bean in the
 * shared list, refreshes the adapter so the marker disappears, and opens ProtocolDetail for that
 * protocol. The list passed in is changed in place, so the caller's data also carries the new
 * flag.
 */
package com.garlaren.east.eastapplication.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.ProtocolListBean;
import com.garlaren.east.eastapplication.ui.mine.protocol.ProtocolDetail;
import com.garlaren.east.eastapplication.utils.DateUtils;

import java.util.List;

public class ProtocolListAdapter extends BaseAdapter {
    Activity activity;
    List<ProtocolListBean.DataBean> list;

    public ProtocolListAdapter(Activity activity, List<ProtocolListBean.DataBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = View.inflate(activity, R.layout.item_protocol_list, null);
        ViewHolder holder = ViewHolder.getHolder(convertView);
        final ProtocolListBean.DataBean bean = list.get(position);
        // The position stored on the clickable container is read back in onClick, so a click
        // updates whichever entry the row currently shows.
        holder.ll_view_info.setTag(position);
        final String protocolNo = bean.getProtocolNo();
        final int orderId = bean.getOrderId();
        String codeLabel = activity.getString(R.string.protocol_code);
        // Example: label L and protocol number "P01" give "L P01".
        String title = codeLabel + " " + protocolNo;
        String time = bean.getFinishTime();
        String projectName = bean.getProjname();
        String supplier = bean.getSupplyCompanyName();
        final int isSee = bean.getIsSee();
        final int state = bean.getOrderStatus();
        // A null or empty time is kept as it is and shown as empty below. Any other time is
        // reformatted by DateUtils to yyyy-MM-dd.
        time = TextUtils.isEmpty(time) ? time : DateUtils.getInstance().formatDateString(time, "yyyy-MM-dd", 0);
        holder.tv_title.setText(title);
        holder.tv_sign_date.setText(time == null ? "" : time);
        holder.tv_projectName.setText(projectName == null ? "" : projectName);
        holder.tv_supplier.setText(supplier == null ? "" : supplier);
        // protocolNo, orderId and state come from this bind. Each getView replaces the listener,
        // so they always match the row's current bean.
        holder.ll_view_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = (Integer) v.getTag();
                // The bean is updated before notifyDataSetChanged, so the redraw sees isSee no
                // longer 0 and hides img_new for this entry.
                list.get(index).setIsSee(1);
                notifyDataSetChanged();
                ProtocolDetail.launch(activity, protocolNo, orderId, 0, state);
            }
        });
        //展示未读消息的图标
        if (isSee == 0) {
            // INVISIBLE keeps the icon's space, unlike GONE, so the row layout does not shift once
            // an entry is seen.
            holder.img_new.setVisibility(View.VISIBLE);
        } else {
            holder.img_new.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_PublisherName)
        TextView tv_title;
        @BindView(R.id.tv_sign_date)
        TextView tv_sign_date;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_projectName)
        TextView tv_projectName;
        @BindView(R.id.tv_supplier)
        TextView tv_supplier;
        @BindView(R.id.ll_view_info)
        RelativeLayout ll_view_info;
        @BindView(R.id.img_new)
        ImageView img_new;

        private ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public static ViewHolder getHolder(View view) {
            // The holder cached in the tag lets the view lookups run only once per inflated row.
            ViewHolder holder = (ViewHolder) view.getTag();
            if (holder == null) {
                holder = new ViewHolder(view);
                view.setTag(holder);
            }
            return holder;
        }
    }
}
