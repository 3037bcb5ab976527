/*
 * Shows price quotes as rows of a BaseAdapter, one row per QuotePriceBean.DataBean. getView reuses
 * or inflates a row, gets its cached ViewHolder and resets every view to a default. It then fills
 * in the quote's company, status, brands, kind count, quote time and end time. Tapping a row's
 * detail area opens AskPriceDetailActivity for that quote's number and plays a sound. The
 * askPriceInfo given to the constructor is stored, but getView does not read it.
 */
package com.garlaren.east.eastapplication.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.InquiryListBean;
import com.garlaren.east.eastapplication.bean.QuotePriceBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.ui.ask.AskPriceDetailActivity;

import java.util.List;

public class AskPriceStoreListAdapter extends BaseAdapter {
    Context context;
    List<QuotePriceBean.DataBean> list;
    InquiryListBean.DataBean.DataBean2 askPriceInfo;

    public AskPriceStoreListAdapter(Context context, List<QuotePriceBean.DataBean> list, InquiryListBean.DataBean.DataBean2 askPriceInfo) {
        this.context = context;
        this.list = list;
        this.askPriceInfo = askPriceInfo;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never asked for a row and list.get is not
        // reached.
        return null == list ? 0 : list.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_ask_price_store, null);
        }
        ViewHolder holder = ViewHolder.obtain(convertView);
        QuotePriceBean.DataBean data = list.get(position);

        // 默认
        holder.tv_store_name.setText("");
        // Rows are recycled, so each view is reset before it is filled; otherwise a quote with no
        // company name or status would keep the text of the quote the row last showed.
        holder.tv_status.setText("");
        holder.tv_brand.setText("");
        holder.tv_typeNum.setText("0");
        holder.tv_sub_time.setText("");
        holder.tv_price_time.setText("");
        // getView never makes tv_view_xieyi or tv_order_detail visible, so both stay hidden in
        // every row.
        holder.tv_view_xieyi.setVisibility(View.GONE);
        holder.tv_order_detail.setVisibility(View.GONE);
        holder.tv_more.setVisibility(View.GONE);
        // Only the last row shows tv_more; for a list of 5 quotes that is position 4.
        if (position == list.size() - 1) {
            holder.tv_more.setVisibility(View.VISIBLE);
        }


        // quoteNo is final so that the click listener below can capture it for this row.
        final String quoteNo = data.getQuoteNo();
        String companyName = data.getCompanyName();
        int status = data.getStatus();
        String brandNames = data.getBrandNames();
        int kinds = data.getKinds();
        String quoteTime = data.getQuoteTime();
        int endTime = data.getEndTime();


        if (!TextUtils.isEmpty(companyName)) {
            holder.tv_store_name.setText(companyName);
        }

        // Only status 99 gets a label; any other status leaves tv_status empty from the reset
        // above.
        if (status == 99) {
            holder.tv_status.setText(context.getString(R.string.xun_jia_status));
        }

        //品牌
        if (!TextUtils.isEmpty(brandNames)) {
            holder.tv_brand.setText(brandNames);
        }
        //品类综述
        holder.tv_typeNum.setText(String.valueOf(kinds));

        //报价时间
        if (!TextUtils.isEmpty(quoteTime)) {
            holder.tv_sub_time.setText(quoteTime);
        }

        //报价失效时间
        holder.tv_price_time.setText(String.valueOf(endTime));
        // The new listener replaces the one set for the row's previous position, so a click always
        // uses the quoteNo of the quote now shown. The context is cast to Activity only when the
        // row is clicked, so the adapter must be built with an Activity.
        holder.ll_LookDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AskPriceDetailActivity.launch((Activity) context, quoteNo);
                GlobalApplication.playAudio("j14.mp3");
            }
        });

        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.tv_store_name)
        TextView tv_store_name;
        @BindView(R.id.tv_price_time)
        TextView tv_price_time;
        @BindView(R.id.tv_brand)
        TextView tv_brand;
        @BindView(R.id.tv_typeNum)
        TextView tv_typeNum;
        @BindView(R.id.tv_sub_time)
        TextView tv_sub_time;
        @BindView(R.id.tv_view_xieyi)
        TextView tv_view_xieyi;
        @BindView(R.id.tv_type)
        TextView tv_status;
        @BindView(R.id.tv_order_detail)
        TextView tv_order_detail;
        @BindView(R.id.ll_LookDetail)
        LinearLayout ll_LookDetail;
        @BindView(R.id.tv_more)
        TextView tv_more;

        private ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * The first call on a newly inflated view binds a new holder and stores it in the view's
         * tag; later calls on the recycled view return the stored holder and skip the lookups.
         */
        public static ViewHolder obtain(View view) {
            ViewHolder holder = (ViewHolder) view.getTag();
            if (holder == null) {
                holder = new ViewHolder(view);
                view.setTag(holder);
            }
            return holder;
        }
    }
}
