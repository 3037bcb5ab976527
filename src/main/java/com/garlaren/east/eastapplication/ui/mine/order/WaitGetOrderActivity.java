/*
 * Order-detail screen for orders awaiting pickup, built on BaseOrderDetailActivity, whose fields
 * (mState, sendType, status_wl, orderCode and views) it reads and sets. setCurrentViewWithStatus
 * lays out states 70 and 80: state 70 shows the commit button and state 80 hides it. Tapping
 * commit either opens SellerReachActivity for seller type 2 or, for any other type, opens a
 * confirm popup that calls confirmReceipt. On success it sets the enterprise status code to 4 and
 * finishes.
 */
package com.garlaren.east.eastapplication.ui.mine.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.utils.PopupHelper;
import com.garlaren.east.eastapplication.utils.ToastUtils;

/**
 * 待取货
 *
 */
public class WaitGetOrderActivity extends BaseOrderDetailActivity {
    /**
     * The popup's views are re-inflated and reassigned on every showBottomMenu call.
     */
    private TextView tv_context, tv_cancel, tv_submit;
    private PopupHelper dialogUtils;
    private PopupWindow popupWindow = null;

    /**
     * orderCode is stored as a boxed Serializable under "orderId" in a bundle, and state goes
     * under the "state" key.
     */
    public static void launch(Activity activity, int orderCode, int state) {
        Intent intent = new Intent(activity, WaitGetOrderActivity.class);
        intent.putExtra("state", state);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderId", orderCode);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void bottomButtonCommit(View view) {
        // Seller type 2 goes to SellerReachActivity with orderCode, and every other type confirms
        // through the centred popup.
        if (view.getId() == R.id.tv_commit) {
            if (GlobalSettings.getSellerType() != 2)
                showBottomMenu();
            else
                SellerReachActivity.launch(mActivity, orderCode);
        }
    }

    @Override
    public void setCurrentViewWithStatus() {
        // Resets the shared sections on every refresh: history shown, arrow pointing down,
        // ll_send1 hidden and postExpanded set to 0.
        ll_his_parent.setVisibility(View.VISIBLE);
        img_post_arrow.setImageResource(R.mipmap.center_icon_arrow_down);
        ll_send1.setVisibility(View.GONE);
        postExpanded = 0;

        if (mState == 70) {
            ll_getPerson.setVisibility(View.GONE);
            ll_post.setEnabled(true);
            tv_commit.setVisibility(View.VISIBLE);

            // sendType 3 shows the buyer block, and every other send type shows the seller block.
            if (sendType == 3) {
                ll_buy.setVisibility(View.VISIBLE);
                ll_seller.setVisibility(View.GONE);
            } else {
                ll_buy.setVisibility(View.GONE);
                ll_seller.setVisibility(View.VISIBLE);
            }

            ll_getPerson.setVisibility(View.GONE);
            ll_order_closetime.setVisibility(View.VISIBLE);
            // The label follows the same seller-type split as bottomButtonCommit, so type 2 reads
            // order_reach.
            tv_commit.setText(getString(GlobalSettings.getSellerType() != 2 ? R.string.ask_order_info6 : R.string.order_reach));
        }

        if (mState == 80) {
            // status_wl 1 or 2 shows the buyer block. Any other value shows the seller block.
            if (status_wl == 1 || status_wl == 2) {
                ll_buy.setVisibility(View.VISIBLE);
                ll_seller.setVisibility(View.GONE);
            } else {
                ll_buy.setVisibility(View.GONE);
                ll_seller.setVisibility(View.VISIBLE);
            }

            ll_getPerson.setVisibility(View.GONE);
            ll_order_closetime.setVisibility(View.VISIBLE);
            tv_commit.setVisibility(View.GONE);
        }
    }

    /**
     * 产品报价
     */
    private void quoteNum() {
        // Posts confirmReceipt for the current user and orderCode. Success sets status code 4,
        // shows the server's desc and finishes, while failure shows desc as an error.
        RequestExecutor requestExecutor = new RequestExecutor();
        requestExecutor.execute(RetrofitClient.getApiService().confirmReceipt(GlobalSettings.getUserId(), orderCode),
                new ProgressSubscriber(mActivity) {
                    public void onSuccess(BaseResult response) {
                        if (isDestory())
                            return;

                        if (response.code.equals("000000")) {
                            EnterpriseInfo.getInstance().setStatusCode(4);
                            ToastUtils.getInstance().showShortSuccessToast(response.desc);
                            finish();
                        } else {
                            ToastUtils.getInstance().showErrorToast(response.desc);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        onSuccess((BaseResult) o);
                    }
                });
    }

    /**
     * 底部dialog
     */
    public void showBottomMenu() {
        // Builds a new PopupHelper and a new view on each call, and the previous popupWindow
        // reference is overwritten.
        dialogUtils = new PopupHelper(mContext);
        View view = View.inflate(mActivity, R.layout.dialog_window, null);
        tv_context = (TextView) view.findViewById(R.id.tv_context);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_submit = (TextView) view.findViewById(R.id.tv_submit);
        tv_context.setText(getString(R.string.order_dialog_info));

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.col_red2));
                tv_cancel.setTextColor(ContextCompat.getColor(mContext, R.color.main_gray));
                // The request is started before the popup is dismissed. Its progress and result
                // are handled by ProgressSubscriber, not by the popup.
                quoteNum();
                popupWindow.dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_cancel.setTextColor(getResources().getColor(R.color.col_red2));
                tv_submit.setTextColor(getResources().getColor(R.color.main_gray));
                popupWindow.dismiss();
            }
        });

        // Shows the popup centred over ll_parent and keeps the returned handle so the click
        // handlers and onDestroy can dismiss it.
        popupWindow = dialogUtils.showCenterPopup(view, mActivity.getWindow(), ll_parent, null);
    }

    @Override
    protected void onDestroy() {
        if (dialogUtils != null) {
            dialogUtils = null;
        }
        // Dismisses any open popup before teardown so it isn't left attached to the closing
        // window.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        super.onDestroy();
    }


}
