/*
 * Lists the stores that quoted on one inquiry, one row per store, with a detail link on each row.
 * Tapping a row's detail area does two things in order. First it posts an UpdateInfo event with
 * updateInfo set to true on the default EventBus. Then it launches FinishAskProductTableActivity
 * with that row's entry and the shared askPriceInfo. Row views are recycled through a ViewHolder
 * stored in the tag. Only the first row shows the header, and the last row hides its divider line.
 */
package com.garlaren.east.eastapplication.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BuyOrderListBean;
import com.garlaren.east.eastapplication.bean.BuyPriceStoreBean;
import com.garlaren.east.eastapplication.ui.activity.mine.UpdateInfo;
import com.garlaren.east.eastapplication.ui.activity.mine.askprice.FinishAskProductTableActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BuyPriceStoreListAdapter extends BaseAdapter {
  Context context;
  List<BuyPriceStoreBean.DataBean> list;
  /**
   * The same inquiry record is passed to every detail launch, whichever row is tapped.
   */
  private BuyOrderListBean.DataBean askPriceInfo;

  public BuyPriceStoreListAdapter(Context context, List<BuyPriceStoreBean.DataBean> list,BuyOrderListBean.DataBean askPriceInfo) {
    this.context = context;
    this.list = list;
    this.askPriceInfo =  askPriceInfo;
  }

  @Override public int getCount() {
    return list == null ? 0 : list.size();
  }

  @Override public Object getItem(int position) {
    return null;
  }

  @Override public long getItemId(int position) {
    return 0;
  }

  @Override public View getView(final int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      convertView = View.inflate(context, R.layout.item_ask_price_store, null);
    }
    ViewHolder holder = ViewHolder.getHolder(convertView);

    final BuyPriceStoreBean.DataBean info = list.get(position);

    holder.tv_store_name.setText(info.getCompanyName());
    holder.tv_price_time.setText(context.getString(R.string.ask_price_time) + info.getQuoteTime());
    holder.tv_brand.setText(info.getBrandNames());
    holder.tv_typeNum.setText(String.valueOf(info.getKinds()));

    // A new listener is set on each bind, replacing the recycled row's old one, so the captured
    // position always matches the row being shown.
    holder.ll_LookDetail.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        UpdateInfo info = new UpdateInfo();
        info.updateInfo = true;
        EventBus.getDefault().post(info);
        // The context is cast to Activity here, so the adapter must be built with an Activity
        // context or this tap throws a ClassCastException.
        FinishAskProductTableActivity.launch((Activity) context,list.get(position),askPriceInfo);
      }
    });


    // With three entries, row 2 hides its divider and rows 0 and 1 show it. Both branches are
    // needed because a recycled view may arrive in either state.
    if (position == list.size() - 1) {
      holder.view_line.setVisibility(View.GONE);
    } else {
      holder.view_line.setVisibility(View.VISIBLE);
    }
    // The header is shown only above the first row, and it is reset on every other row for the
    // same recycling reason.
    if (position == 0) {
      holder.tv_header.setVisibility(View.VISIBLE);
    } else {
      holder.tv_header.setVisibility(View.GONE);
    }
    return convertView;
  }

  static class ViewHolder {
    @Bind(R.id.tv_header) TextView tv_header;
    @Bind(R.id.tv_store_name) TextView tv_store_name;
    @Bind(R.id.tv_price_time) TextView tv_price_time;
    @Bind(R.id.tv_brand) TextView tv_brand;
    @Bind(R.id.tv_typeNum) TextView tv_typeNum;
    @Bind(R.id.view_line) View view_line;
    @Bind(R.id.ll_LookDetail) LinearLayout ll_LookDetail;

    private ViewHolder(View convertView) {
      ButterKnife.bind(this, convertView);
    }

    public static ViewHolder getHolder(View convertView) {
      ViewHolder holder = (ViewHolder) convertView.getTag();
      if (holder == null) {
        holder = new ViewHolder(convertView);
        convertView.setTag(holder);
      }
      return holder;
    }
  }
}
