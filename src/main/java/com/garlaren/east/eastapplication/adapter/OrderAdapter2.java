/*
 * Fills each row of an order list from OrderListInfoBean.DataBean entries. Every field is reset
 * first because rows are recycled, then project, time, brand, seller, product count and a
 * formatted total price are shown. Which action buttons appear, and what a tap does, depend on the
 * order status code and GlobalSettings.getSellerType(). Type 1 offers cancel or payment, type 2
 * offers shipping or arrival, and any other type offers payment. A row tap opens a detail screen
 * chosen by status. The receive button posts an EventBus event, and cancelOrder calls the API and
 * then posts an update event. The context must be an Activity wherever it is cast.
 */
package com.garlaren.east.eastapplication.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.OrderListInfoBean;
import com.garlaren.east.eastapplication.bean.UpdateUserBean;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ApiRepository;
import com.garlaren.east.eastapplication.listener.OnResultListener;
import com.garlaren.east.eastapplication.ui.mine.order.CloseOrderActivity;
import com.garlaren.east.eastapplication.ui.mine.order.FinishOrderActivity;
import com.garlaren.east.eastapplication.ui.mine.order.SellerPostGoodsActivity;
import com.garlaren.east.eastapplication.ui.mine.order.SellerReachActivity;
import com.garlaren.east.eastapplication.ui.mine.order.WaitGetOrderActivity;
import com.garlaren.east.eastapplication.ui.mine.order.WaitPayOrderActivity;
import com.garlaren.east.eastapplication.ui.pay.LinePayActivity;
import com.garlaren.east.eastapplication.utils.DialogUtils;
import com.garlaren.east.eastapplication.utils.NumberFormatter;
import com.garlaren.east.eastapplication.utils.OrderStatusUtils;
import com.garlaren.east.eastapplication.utils.SpanHighlighter;
import com.garlaren.east.eastapplication.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderAdapter2 extends BaseAdapter {
    private Context context;
    private List<OrderListInfoBean.DataBean> list;
    /**
     * getView overwrites this field on every call, so listeners must not read it later. They use
     * the final itemHolder copy instead.
     */
    private ViewHolder holder;

    public OrderAdapter2(Context context, List<OrderListInfoBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        if (list == null)return 0;
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        // getItem and getItemId return placeholders. Click handlers read list entries directly by
        // the position stored in view tags.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.fragment_chulizhong_item2, null);
        }
        // obtain reuses the holder cached in the view's tag, so each recycled view is bound only
        // once.
        holder = ViewHolder.obtain(convertView);
        final OrderListInfoBean.DataBean bean = list.get(position);
        //重置默认值
        holder.tv_project.setText("");
        holder.tv_orderState_Name.setText("");
        holder.tv_upOrderTime.setText("");
        holder.tv_brand.setText("");
        holder.tv_seller.setText("");
        holder.tv_productCount.setText("0");
        holder.tv_caigouPrice.setText("0.00");
        holder.ll_hide_btn.setVisibility(View.GONE);
        holder.btn_get.setVisibility(View.GONE);
        //实际数据
        final String projectName = bean.getProjectName();
        final String orderNo = bean.getOrderNo();
        final int state = bean.getStatus();
        final String sendTime = bean.getSendTime();
        final String brandNames = bean.getBrandNames();
        final String supplyName = bean.getSupplyName();
        final int expressWay = bean.getExpressWay();
        int productKind = bean.getProductKind();
        double totalCost = bean.getTotalCost();

        // Positions are stored as strings and parsed back with Integer.parseInt in the click
        // listeners.
        holder.btn_todo.setTag("" + position);
        holder.btn_get.setTag("" + position);
        holder.ll_view_info.setTag(""+position);

        //判断显示
        if (!TextUtils.isEmpty(projectName)) {
            holder.tv_project.setText(projectName);
        }
        if (!TextUtils.isEmpty(sendTime)) {
            holder.tv_upOrderTime.setText(sendTime);
        }
        if (!TextUtils.isEmpty(brandNames)) {
            holder.tv_brand.setText(brandNames);
        }
        if (!TextUtils.isEmpty(supplyName)) {
            holder.tv_seller.setText(supplyName);
        }
        // A count of 0 is still shown, padded with spaces, for example " 0 ". Only negative values
        // keep the reset text "0".
        if (productKind >= 0) {
            String s = " "+ String.valueOf(productKind)+" ";
            holder.tv_productCount.setText(s);
        }
        // The yen sign is drawn at 0.7 of the text size. For 12.5 the text is "￥" plus format2's
        // output, with only the sign shrunk.
        if (totalCost >= 0) {
            // 采购总价，￥缩小显示
            String s = "￥" + NumberFormatter.getInstance().format2(totalCost);
            String[] ss = {"￥"};
            SpannableString string = SpanHighlighter.getInstance()
                    .relativeSize(0.7f, s, ss);
            holder.tv_caigouPrice.setText(string);
        }
        // Status and buttons are chosen at bind time. In every branch, state 70 falls inside more
        // than one range, so later checks add to or overwrite earlier ones.
        switch (GlobalSettings.getSellerType()) {
            case 1:
                holder.tv_orderState_Name.setText(OrderStatusUtils.getOrderStatusText(context, state));

                // Type 1: statuses up to 30 show a cancel button, and 40 to 89 show a payment
                // button. At 70 the receive button is also shown.
                if (state <= 30) {
                    holder.btn_todo.setText(context.getText(R.string.cancel_order));
                    holder.ll_hide_btn.setVisibility(View.VISIBLE);
                }
                if (state >= 40 && state < 90) {
                    holder.btn_todo.setText(context.getText(R.string.order_wait_buy));
                    holder.ll_hide_btn.setVisibility(View.VISIBLE);
                }
                if (state == 70) {
                    holder.btn_get.setVisibility(View.VISIBLE);
                    holder.ll_hide_btn.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                holder.tv_orderState_Name.setText(OrderStatusUtils.getPostStatusText(context, state));
                // Type 2: 40 to 59 show a ship button, and 70 replaces that text with an arrival
                // button. Other statuses leave the button row hidden.
                if (state >= 40 && state < 60) {
                    holder.btn_todo.setText(context.getText(R.string.order_post));
                    holder.ll_hide_btn.setVisibility(View.VISIBLE);
                }
                if (state == 70) {
                    holder.btn_todo.setText(context.getText(R.string.order_reach));
                    holder.ll_hide_btn.setVisibility(View.VISIBLE);
                }
                break;
            default:
                if (state >= 40 && state < 90) {
                    holder.btn_todo.setText(context.getText(R.string.order_wait_buy));
                    holder.ll_hide_btn.setVisibility(View.VISIBLE);
                }
                if (state == 70) {
                    holder.btn_get.setVisibility(View.VISIBLE);
                    holder.ll_hide_btn.setVisibility(View.VISIBLE);
                }
                break;
        }
        // 操作按钮
        holder.btn_todo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (GlobalSettings.getSellerType()) {
                    case 1:
                        // Cancelling needs confirmation in a dialog. Only the commit listener
                        // acts, calling cancelOrder with this row's order number, while the cancel
                        // listener does nothing.
                        if (state <= 30) {
                            DialogUtils.showTitleCheckboxDialog(context,
                                    context.getString(R.string.kindly_info),
                                    context.getString(R.string.cancel_order_info),
                                    context.getString(R.string.cancel),
                                    context.getString(R.string.commit),
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    },
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            cancelOrder(orderNo);
                                        }
                                    });
                        } else {
                            context.startActivity(new Intent(context, LinePayActivity.class));
                        }
                        break;
                    case 2:
                        // Launches cast context to Activity, so the adapter must be created with
                        // an Activity context. Here 40 to 69 opens shipping, and 70 opens arrival.
                        if (state >= 40 && state < 70) {
                            SellerPostGoodsActivity.launch((Activity) context, orderNo, expressWay);
                        }
                        if (state == 70) {
                            SellerReachActivity.launch((Activity) context, orderNo);
                        }
                        break;
                    default:
                        if (state >= 40 && state < 90) {
                            context.startActivity(new Intent(context, LinePayActivity.class));
                        }
                        break;
                }
            }
        });
        //确认收货
        final ViewHolder itemHolder = holder;
        holder.btn_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order number is read from the list at click time using the tagged position,
                // not from the captured bean.
                int po = Integer.parseInt(v.getTag().toString());
                String orderNo = list.get(po).getOrderNo();
                // The button row is hidden at once, before any result. The order code is then
                // posted on EventBus for a subscriber to handle receipt.
                itemHolder.ll_hide_btn.setVisibility(View.GONE);

                UpdateUserBean updateUserBean = new UpdateUserBean();
                updateUserBean.orderCode = orderNo;
                EventBus.getDefault().post(updateUserBean);
            }
        });

        //条目点击
        holder.ll_view_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int po = Integer.parseInt(v.getTag().toString());
                int mStatus = list.get(po).getStatus();
                int mId = list.get(po).getId();

                // The status read at click time picks the detail screen. 99 opens closed, 0 to 60
                // open awaiting payment, 70 and 80 open awaiting receipt, and 85 and 90 open
                // finished. Any other value does nothing.
                switch (mStatus){
                    case 99://关闭页面
                        CloseOrderActivity.launch((Activity) context,mId);
                        break;
                    case 0:  //待付款页面
                    case 10:
                    case 20:
                    case 30:
                    case 40:
                    case 41:
                    case 44:
                    case 50:
                    case 60:
                        WaitPayOrderActivity.launch((Activity) context,mId,mStatus);
                        break;
                    case 70: //待收货页面
                    case 80:
                        WaitGetOrderActivity.launch((Activity) context,mId,mStatus);
                        break;
                    case 85: //完成页面
                    case 90:
                        FinishOrderActivity.launch((Activity) context,mId,mStatus);
                        break;

                }
            }
        });
        return convertView;
    }

    /**
     * Holds the views of one row, bound by ButterKnife in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tv_project)
        TextView tv_project;
        @BindView(R.id.tv_orderState_Name)
        TextView tv_orderState_Name;
        @BindView(R.id.tv_productCount)
        TextView tv_productCount;
        @BindView(R.id.tv_caigouPrice)
        TextView tv_caigouPrice;
        @BindView(R.id.tv_seller)
        TextView tv_seller;
        @BindView(R.id.tv_upOrderTime)
        TextView tv_upOrderTime;
        @BindView(R.id.ll_view_info)
        LinearLayout ll_view_info;
        @BindView(R.id.btn_todo)
        TextView btn_todo;
        @BindView(R.id.ll_hide_btn)
        LinearLayout ll_hide_btn;
        @BindView(R.id.tv_brand)
        TextView tv_brand;
        @BindView(R.id.ll_parent)
        LinearLayout ll_parent;
        @BindView(R.id.btn_get)
        TextView btn_get;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public static ViewHolder obtain(View view) {
            // A row view's tag is used as the holder cache, so nothing else may store a different
            // object in the root view's tag.
            ViewHolder viewHolder = (ViewHolder) view.getTag();
            if (viewHolder == null) {
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            }
            return viewHolder;
        }

    }

    /**
     * 取消订单
     */
    private void cancelOrder(String orderNo) {
        // "000000" counts as success, and any other code shows the server message, with null
        // replaced by an empty string. Either way, the status code is then set to 6 and an update
        // event is posted.
        ApiRepository.getInstance().cancelOrder(context, orderNo, new OnResultListener<BaseResult>() {
            @Override
            public void onResult(String code, String msg, BaseResult result) {
                switch (code) {
                    case "000000":
                        ToastUtils.getInstance().showShortSuccessToast(context.getString(R.string.cancel_order_succ));
                        break;
                    default:
                        if (msg == null) msg = "";
                        ToastUtils.getInstance().showErrorToast(msg);
                        break;
                }

                EnterpriseInfo.getInstance().setStatusCode(6);

                // 发送更新事件
                UpdateUserBean updateUserBean = new UpdateUserBean();
                // update = 1 marks this event as a refresh request, unlike the receive button's
                // event, which carries orderCode.
                updateUserBean.update = 1;
                EventBus.getDefault().post(updateUserBean);

            }
        });
    }


}
