/*
 * Shows the shared order-detail screen for an order waiting to ship, built from a serialized
 * OrderListBean, and lets a seller mark it as shipped. launch refuses a null bean with a toast;
 * otherwise it passes state 10, the list position, the bean and its id cast to int. For sellers
 * the commit button reads order_send, and pressing it calls updateOrderStatus with the order id,
 * shop id, language and "3". On response "200" a centered confirmation view is shown. When that
 * view is dismissed, an OrderUpdateBean with status 1 and the saved position is posted on EventBus
 * and the screen closes. Status 1 is the case that OrderFormActivity.onEvent answers by removing
 * only that row.
 */
package com.garlaren.east.eastapplication.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.OrderListBean;
import com.garlaren.east.eastapplication.bean.OrderUpdateBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.utils.DialogUtils;
import com.garlaren.east.eastapplication.utils.ToastCommom;

import org.greenrobot.eventbus.EventBus;

/**
 * Description：待发货的订单
 */
public class WaitSendOrderActivity extends BaseOrderDetailActivity {

    public static void launch(Activity from, OrderListBean info, int position) {
        // A null bean shows a toast and starts nothing.
        if (info == null) {
            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, "订单信息为空");
        } else {
            Intent intent = new Intent(from, WaitSendOrderActivity.class);
            intent.putExtra("state", 10);
            intent.putExtra("mPosition", position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("orderInfo", info);
            // Id is cast to int so the id goes in as a boxed Integer, the same form the other
            // launchers put under "orderId".
            bundle.putSerializable("orderId", (int) info.Id);
            intent.putExtras(bundle);
            from.startActivity(intent);
        }
    }

    //当前状态是待发货的情况下 更新界面
    @Override
    public void setCurrentViewWithStatus() {
        // The express row is hidden whatever the role; only the commit button depends on whether
        // the user is a seller.
        rl_express.setVisibility(View.GONE); //先隐藏
        if (!GlobalParam.isSeller()) {
            tv_commit.setVisibility(View.GONE);
        } else {
            tv_commit.setVisibility(View.VISIBLE);
            tv_commit.setText(getResources().getString(R.string.order_send));
        }

    }


    @Override
    public void bottomButtonCommit(View v) {


        // A non-seller's tap sends nothing, though the button is hidden for them in
        // setCurrentViewWithStatus anyway.
        if (GlobalParam.isSeller()) {

            //发货
            new RxHttp<BaseResult>().send(ApiManager.getService().updateOrderStatus(String.valueOf(orderId), GlobalParam.getShopId(),
                    "", "3", GlobalParam.getLanguage()), new Response<BaseResult>(mContext, true) {
                @Override
                public void onNext(BaseResult baseResult) {
                    super.onNext(baseResult);

                    // Only the response "200" counts as success; anything else shows the server's
                    // desc as a toast and keeps the screen open.
                    if (baseResult.response.equals("200")) {

                        View view = View.inflate(mContext, R.layout.layout_order_commit, null);

                        DialogUtils.showViewAtCenter(mContext, view, getWindow(),
                                ll_parent, new DialogUtils.OnMessageDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        // The update is posted only once the confirmation is
                                        // dismissed, not as soon as the request succeeds.
                                        OrderUpdateBean orderUpdateBean = new OrderUpdateBean();
                                        orderUpdateBean.status = 1;
                                        orderUpdateBean.position = mPosition;
                                        EventBus.getDefault().post(orderUpdateBean);

                                        // Closing after the post lets the list drop the shipped
                                        // row before the user returns to it.
                                        finish();
                                    }
                                });
                    } else {
                        ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, baseResult.desc);
                    }


                }

            });
        }
    }

}
