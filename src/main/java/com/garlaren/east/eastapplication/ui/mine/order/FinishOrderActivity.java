/*
 * Shows the detail screen for a finished order. Either launcher sets the state extra; one
 * identifies the order by id, the other by quote number plus order flag. setCurrentViewWithStatus
 * always shows the history, post and receiver sections. It picks the buyer or seller block from
 * sendType, and shows the buyer picture block unless status_wl is 1 or 2.
 */
package com.garlaren.east.eastapplication.ui.mine.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garlaren.east.eastapplication.R;

public class FinishOrderActivity extends BaseOrderDetailActivity {

    public static void launch(Activity activity, int OrderId, int status) {
        Intent intent = new Intent(activity, FinishOrderActivity.class);
        intent.putExtra("state", status);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderId", OrderId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * This overload passes no orderId extra, so the order is identified only by quoteNo and
     * orderflag.
     */
    public static void launch(Activity activity, String quatesNo, int orderFlage, int status) {
        Intent intent = new Intent(activity, FinishOrderActivity.class);
        intent.putExtra("orderflag", orderFlage);
        intent.putExtra("quoteNo", quatesNo);
        intent.putExtra("state", status);
        activity.startActivity(intent);
    }

    @Override
    public void setCurrentViewWithStatus() {

        ll_his_parent.setVisibility(View.VISIBLE);
        tv_commit.setVisibility(View.GONE);
        ll_send1.setVisibility(View.GONE);
        // A sendType of 3 shows ll_buy and hides ll_seller, and any other value does the reverse.
        // For example, sendType 3 with status_wl 2 leaves ll_buy shown and both ll_seller and
        // ll_buy_pic gone.
        if (sendType == 3) {
            if (status_wl == 1 || status_wl == 2) {
                ll_post.setVisibility(View.VISIBLE);
                ll_buy.setVisibility(View.VISIBLE);
                ll_seller.setVisibility(View.GONE);
                ll_getPerson.setVisibility(View.VISIBLE);
                ll_buy_pic.setVisibility(View.GONE);
            } else {
                ll_post.setVisibility(View.VISIBLE);
                ll_buy.setVisibility(View.VISIBLE);
                ll_seller.setVisibility(View.GONE);
                ll_getPerson.setVisibility(View.VISIBLE);
                ll_buy_pic.setVisibility(View.VISIBLE);
            }
        } else {
            if (status_wl == 1 || status_wl == 2) {

                ll_post.setVisibility(View.VISIBLE);
                ll_seller.setVisibility(View.VISIBLE);
                ll_getPerson.setVisibility(View.VISIBLE);
                ll_buy_pic.setVisibility(View.GONE);
                ll_buy.setVisibility(View.GONE);
            } else {

                ll_post.setVisibility(View.VISIBLE);
                ll_buy.setVisibility(View.GONE);
                ll_seller.setVisibility(View.VISIBLE);
                ll_getPerson.setVisibility(View.VISIBLE);
                ll_buy_pic.setVisibility(View.VISIBLE);
            }
        }


        // Only an mState of 85 hides the close-time row; every other state shows it.
        if (mState == 85) {
            ll_order_closetime.setVisibility(View.GONE);
        } else {
            ll_order_closetime.setVisibility(View.VISIBLE);
        }
        // The arrow icon and postExpanded are set together so the two agree when the screen is
        // built.
        img_post_arrow.setImageResource(R.mipmap.center_icon_arrow_down);
        postExpanded = 0;
    }

    @Override
    public void bottomButtonCommit(View view) {
    }
}
