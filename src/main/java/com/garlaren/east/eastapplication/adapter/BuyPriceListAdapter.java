/*
 * Shows a list of purchase inquiry orders, one row per DataBean2, with title, publish time,
 * product kinds and a status label. The numeric status decides most of the row: the label text,
 * which screen a tap on the info area opens, whether the quote and sign counts appear, whether the
 * new-quote badge shows, and the label colour. Each bind first hides the optional views, then
 * shows only those the status calls for.
 */
package com.garlaren.east.eastapplication.adapter;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BuyOrderListBean;
import com.garlaren.east.eastapplication.ui.buy.FinishAskProductTableActivity;
import com.garlaren.east.eastapplication.ui.buy.ProcessBuyOrderActivity;

import java.util.List;

public class BuyPriceListAdapter extends BaseAdapter {
    private Activity activity;
    private List<BuyOrderListBean.DataBean.DataBean2> list;

    public BuyPriceListAdapter(Activity activity, List<BuyOrderListBean.DataBean.DataBean2> list) {
        this.activity = activity;
        this.list = list;
    }

    /**
     * Codes 1 to 5 give ask_status1, 6 gives ask_status2, 7 and 20 give ask_status7, and 8 and 9
     * give ask_status3. Any other code gives an empty string.
     */
    private String getStringByStatus(int status) {

        switch (status) {

            case 1:
            case 2:
            case 4:
            case 5:
            case 3:
                return activity.getString(R.string.ask_status1);
            case 6:
                return activity.getString(R.string.ask_status2);
            case 20:
            case 7:
                return activity.getString(R.string.ask_status7);
            case 8:
            case 9:
                return activity.getString(R.string.ask_status3);

            default:
                break;
        }
        return "";
    }

    @Override
    public int getCount() {
        if (list == null)
            return 0;
        return list.size();
    }

    /**
     * Rows are not exposed as items or ids. The tap handlers read list directly by position.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_ask_price_list, null);
        }
        final ViewHolder holder = ViewHolder.getOrCreate(convertView);
        BuyOrderListBean.DataBean.DataBean2 data = list.get(position);
        // These resets clear whatever a reused row showed before. The status checks below only
        // switch views on, so without the resets a row could keep an earlier row's counts or sign
        // label.
        holder.inquiry_num.setText("0");
        holder.ll_quote_ordernum.setVisibility(View.GONE);
        holder.ll_signedCounts.setVisibility(View.GONE);
        holder.pinjia.setVisibility(View.GONE);
        holder.ll_hide_btn.setVisibility(View.GONE);
        holder.tv_signAble.setVisibility(View.GONE);

        String title = data.getName();//标题
        final int status = data.getStatus();//状态
        final String purchasNo = data.getPurchaseNo();
        String sOrderStatus = getStringByStatus(status);
        int productCounts = data.getProductKinds();
        String startTime = data.getPublishTime();
        int signedCounts = data.getSignedCounts();
        int productNum = data.getProductNum();
        int isRead = data.getIsView();

        holder.tv_title.setText(title == null ? "" : title);

        holder.tv_status.setText(sOrderStatus == null ? "" : sOrderStatus);
        // A negative product kinds count is shown as 0.
        holder.tv_product_num.setText(productCounts >= 0 ? String.valueOf(productCounts) : "0");
        holder.tv_start_time.setText(startTime == null ? "" : startTime);

        // Statuses below 6, and any code other than 6, 7 or 20, open ProcessBuyOrderActivity with
        // the row's data. Statuses 6, 7 and 20 open FinishAskProductTableActivity with the status
        // and purchase number. The handler calls list.get(position) when tapped, so it sees the
        // list as it is at that moment.
        if (status < 6) {
            holder.tv_look_info.setText(activity.getString(R.string.ask_price_view));
            holder.ll_view_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProcessBuyOrderActivity.launch(activity, list.get(position));
                }
            });
        } else if (status == 6 || status == 7 || status == 20) {
            holder.tv_look_info.setText(activity.getString(R.string.ask_price_see_price1));
            holder.ll_view_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FinishAskProductTableActivity.launch(activity, status, purchasNo);
                }
            });
        } else {
            holder.tv_look_info.setText(activity.getString(R.string.ask_price_view));
            holder.ll_view_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProcessBuyOrderActivity.launch(activity, list.get(position));
                }
            });
        }

        // Status 7 with signedCounts 2 and productNum 5 shows the quote row with 2 and 5 and the
        // label xun_order_sign. Status 20 shows the same counts with xun_order_signed.
        if (status == 7 || status == 20) {
            holder.ll_quote_ordernum.setVisibility(View.VISIBLE);
            holder.signedCounts.setText(String.valueOf(signedCounts));
            holder.inquiry_num.setText(String.valueOf(productNum));
            if (status == 7) {
                holder.tv_signAble.setText(activity.getString(R.string.xun_order_sign));
            } else {
                holder.tv_signAble.setText(activity.getString(R.string.xun_order_signed));
            }

            holder.tv_signAble.setVisibility(View.VISIBLE);
        }

        // The badge appears only for status 6 rows whose isView is 0.
        if (status == 6 && isRead == 0) {
            holder.img_new.setVisibility(View.VISIBLE);
        } else {

            holder.img_new.setVisibility(View.GONE);
        }


        // Statuses 8 and 9 colour the status label main_gray3, and all other statuses colour it
        // main_gray7.
        if (status == 8 || status == 9) {
            holder.tv_status.setTextColor(ContextCompat.getColor(activity, R.color.main_gray3));
        } else {
            holder.tv_status.setTextColor(ContextCompat.getColor(activity, R.color.main_gray7));
        }


        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_PublisherName)
        TextView tv_title;//标题

        @BindView(R.id.tv_sign_date)
        TextView tv_start_time;//开始时间

        @BindView(R.id.tv_type)
        TextView tv_status;//状态

        @BindView(R.id.inquiry_num)
        TextView inquiry_num;//询价数量

        @BindView(R.id.tv_projectName)
        TextView tv_product_num;//产品数量

        @BindView(R.id.pinjia)
        TextView pinjia;//评价

        @BindView(R.id.see_price)
        TextView see_price;//查看价格

        @BindView(R.id.inquiry_num_title)
        TextView inquiry_num_title;//询价数量

        @BindView(R.id.ll_hide_btn)
        LinearLayout ll_hide_btn;//评价和查看价格按钮

        @BindView(R.id.ll_view_info)
        RelativeLayout ll_view_info;//查看商品信息

        @BindView(R.id.ll_quote_ordernum)
        LinearLayout ll_quote_ordernum;//待确认的报价单数量

        @BindView(R.id.ll_signedCounts)
        LinearLayout ll_signedCounts;

        @BindView(R.id.signedCounts)
        TextView signedCounts;//签单数

        @BindView(R.id.tv_look_info)
        TextView tv_look_info;//查看信息

        @BindView(R.id.tv_signAble)
        TextView tv_signAble;//签单

        @BindView(R.id.img_new)
        ImageView img_new;//有新的报价单

        private ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

        /**
         * Stores the holder in the row view's tag so the ButterKnife binding runs once per row
         * view. A tag holding any other object would fail this cast.
         */
        public static ViewHolder getOrCreate(View v) {
            ViewHolder holder = (ViewHolder) v.getTag();
            if (holder == null) {
                holder = new ViewHolder(v);
                v.setTag(holder);
            }
            return holder;
        }

    }
}
