/*
 * Shows a list of inquiry entries, one row each, and recycles row views by keeping a ViewHolder of
 * bound child views in each row's tag. Each row's layout depends on two inputs. The first is the
 * flag given to the constructor. The second is the global GlobalParam.isSeller() check. Flag 1
 * forces the processing label and icon. Flag 2, for a non-seller, also shows the company count and
 * the service status line. Status text comes from the static getStringByStatus, which maps numeric
 * states to string resources through the application-wide context.
 */
package com.garlaren.east.eastapplication.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.InquiryListBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;

import java.util.List;

public class AskPriceListAdapter extends BaseAdapter {
  Context context;
  List<InquiryListBean.DataBean.DataBean2> list;
  /**
   * Row mode: only 1 and 2 change the layout; any other value takes the else branches below.
   */
  int flag = 0;
  int sellerNum = 0;

  public AskPriceListAdapter(Context context, int flag, List<InquiryListBean.DataBean.DataBean2> list, int sellerNum) {
    this.context = context;
    this.list = list;
    this.flag = flag;
    this.sellerNum = sellerNum;
  }

  @Override public int getCount() {
    // A null list shows as empty instead of throwing.
    return list == null ? 0 : list.size();
  }

  /**
   * Returns null for every position, so callers must read entries from the list they passed in.
   */
  @Override public Object getItem(int position) {
    return null;
  }

  @Override public long getItemId(int position) {
    return 0;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    // Inflates only when no recycled view is offered; a reused view already carries its holder in
    // its tag.
    if (convertView == null) {
      convertView = View.inflate(context, R.layout.item_ask_price_list, null);
    }
    ViewHolder holder = ViewHolder.getHolder(convertView);

    InquiryListBean.DataBean.DataBean2 info = list.get(position);

    holder.tv_title.setText(info.getTitle());
    // The resource label is joined directly in front of the date, with no separator added here.
    holder.tv_start_time.setText(context.getString(R.string.ask_price_create_time) + info.getPublishDate());
    holder.tv_end_time.setText(context.getString(R.string.ask_price_end_time) + info.getQuotationEndDate());
    // When flag is 1, the next block overwrites this status text with the processing label.
    holder.tv_status.setText(getStringByStatus(info.getState()));

    // The company count appears only for a buyer in flag 2; every other case hides the block, so
    // recycled rows never keep a stale count.
    if (flag == 2 && GlobalParam.isSeller() == false) {
      holder.tv_product_num.setText(String.valueOf(info.getCompanyCounts()));
      holder.llproduct_num.setVisibility(View.VISIBLE);
    } else {
      holder.llproduct_num.setVisibility(View.GONE);
    }

    if (flag == 1) {
      holder.tv_status.setText(context.getString(R.string.ask_price_processing));
      holder.iv_processing.setVisibility(View.VISIBLE);
      holder.ll_finish.setVisibility(View.GONE);
    } else {
      holder.iv_processing.setVisibility(View.GONE);
      holder.ll_finish.setVisibility(View.VISIBLE);
    }

    // There is no else branch: for buyers, ll_state keeps whatever visibility the inflated or
    // recycled row already had.
    if (GlobalParam.isSeller()) {
      holder.ll_state.setVisibility(View.GONE);
    }

    //		买方客服状态
    if (!GlobalParam.isSeller() && flag == 2) {
      holder.tv_service_status.setVisibility(View.VISIBLE);
    } else {
      holder.tv_service_status.setVisibility(View.GONE);
    }

    return convertView;
  }

  /**
   * Created once per inflated row and reused for every later bind of that view.
   */
  static class ViewHolder {
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.tv_start_time) TextView tv_start_time;
    @BindView(R.id.tv_end_time) TextView tv_end_time;
    @BindView(R.id.tv_status) TextView tv_status;
    @BindView(R.id.iv_processing) ImageView iv_processing;
    @BindView(R.id.ll_finish) LinearLayout ll_finish;
    @BindView(R.id.ll_state) LinearLayout ll_state;
    @BindView(R.id.tv_service_status) TextView tv_service_status;
    @BindView(R.id.llproduct_num) LinearLayout llproduct_num;
    @BindView(R.id.tv_product_num) TextView tv_product_num;

    private ViewHolder(View convertView) {
      ButterKnife.bind(this, convertView);
    }

    public static ViewHolder getHolder(View convertView) {
      // A freshly inflated view has no tag yet, so this is null the first time.
      ViewHolder holder = (ViewHolder) convertView.getTag();
      if (holder == null) {
        holder = new ViewHolder(convertView);
        convertView.setTag(holder);
      }
      return holder;
    }
  }

  /**
   * Status codes 1 to 5 all map to ask_price_status3, codes 6 and 7 to ask_price_status61, and
   * codes 20 and 21 to ask_price_status9. Any other code returns an empty string. For example,
   * status 7 yields the ask_price_status61 text. The method uses GlobalApplication.context rather
   * than an adapter's context, which lets it be static.
   */
  public static String getStringByStatus(int status) {
    String result = "";
    switch (status) {
      case 1://待报价
        result = GlobalApplication.context.getString(R.string.ask_price_status3);
        break;
      case 2://供应商已报价
        result = GlobalApplication.context.getString(R.string.ask_price_status3);
        break;
      case 3://供应商已下单
        result = GlobalApplication.context.getString(R.string.ask_price_status3);
        break;
      case 4://供货商取消订单
        result = GlobalApplication.context.getString(R.string.ask_price_status3);
        break;
      case 5://询价已上架
        result = GlobalApplication.context.getString(R.string.ask_price_status3);
        break;
      case 6:  //询价已失效
        result = GlobalApplication.context.getString(R.string.ask_price_status61);
        break;
      case 7:
        result = GlobalApplication.context.getString(R.string.ask_price_status61);
        break;
      case 20:
        result = GlobalApplication.context.getString(R.string.ask_price_status9);
        break;
      case 21:
        result = GlobalApplication.context.getString(R.string.ask_price_status9);
        break;
    }
    return result;
  }
}
