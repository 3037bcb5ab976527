/*
 * Order detail screen for completed orders: it opens with state 3, shows the shipping and
 * close-time rows and hides the bottom button.
 */
package com.garlaren.east.eastapplication.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 *Description:购物完成订单详情
 */
public class FinishOrderActivity extends BaseOrderDetailActivity {

	public static void launch(Activity from, int orderId, int position) {
		Intent intent = new Intent(from, FinishOrderActivity.class);
		intent.putExtra("state", 3);
		// mPosition carries the caller's list position alongside the order id.
		intent.putExtra("mPosition", position);
		Bundle bundle = new Bundle();
		bundle.putSerializable("orderId", orderId);
		intent.putExtras(bundle);
		from.startActivity(intent);
	}

	@Override
	public void setCurrentViewWithStatus() {
		ll_send1.setVisibility(View.VISIBLE);
		ll_send2.setVisibility(View.VISIBLE);
		ll_order_closetime.setVisibility(View.VISIBLE);
		// No bottom button is shown, matching the empty bottomButtonCommit.
		tv_commit.setVisibility(View.GONE);
	}

	@Override
	public void bottomButtonCommit(View view) {
		//没有商品按钮
	}
}
