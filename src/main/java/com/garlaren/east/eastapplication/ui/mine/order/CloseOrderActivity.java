/*
 * Shows an order in its closed state. launch opens the shared order-detail screen with state 4,
 * and the status hook shows the close time while hiding the commit, pickup and shipping sections.
 */
package com.garlaren.east.eastapplication.ui.mine.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garlaren.east.eastapplication.R;

public class CloseOrderActivity extends BaseOrderDetailActivity {

    public static void launch(Activity activity, int OrderId) {
        Intent intent = new Intent(activity, CloseOrderActivity.class);
        intent.putExtra("state", 4);
        Bundle bundle = new Bundle();
        // The int order id is autoboxed to Integer and stored as a Serializable extra under the
        // key orderId.
        bundle.putSerializable("orderId", OrderId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void setCurrentViewWithStatus() {
        ll_order_closetime.setVisibility(View.VISIBLE);

        tv_commit.setVisibility(View.GONE);
        ll_getPerson.setVisibility(View.GONE);

        ll_post.setVisibility(View.GONE);
        ll_send1.setVisibility(View.GONE);

        img_post_arrow.setImageResource(R.mipmap.center_icon_arrow_down);
        postExpanded = 0;
    }

    @Override
    public void bottomButtonCommit(View view) {
    }
}
