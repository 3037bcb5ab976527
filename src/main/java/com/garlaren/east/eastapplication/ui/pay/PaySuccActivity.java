/*
 * Success page that shows the order id and amount, then counts down and closes every activity on
 * ActivityStack. The countdown Timer starts in initData, runs on a background thread, and updates
 * tv_toOrder through runOnUiThread. Tapping tv_toOrder closes the stack at once, and onDestroy
 * cancels the timer.
 */
package com.garlaren.east.eastapplication.ui.pay;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.ActivityStack;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 支付成功的跳转页
 */

public class PaySuccActivity extends BaseActivity {

	@BindView(R.id.tv_orderCode)
	TextView tv_orderCode;
	@BindView(R.id.tv_totalCost)
	TextView tv_totalCost;
	@BindView(R.id.tv_toOrder)
	TextView tv_toOrder;

	public static void launch(final Activity mActivity, String orderId, String totalCost) {
		Intent intent = new Intent(mActivity, PaySuccActivity.class);
		intent.putExtra("orderId", orderId);
		intent.putExtra("totalCost", totalCost);
		mActivity.startActivity(intent);
	}

	/**
	 * Created in timeBack and cancelled in onDestroy.
	 */
	private Timer timer;

	private void timeBack() {
		timer = new Timer();
		timer.schedule(new TimerTask() {
			// Each tick runs one second apart after a one-second delay. The first tick shows 14
			// and the fifteenth shows 0. The sixteenth goes negative and calls
			// finishAllActivities, and later ticks repeat that until onDestroy cancels the timer.
			int secondsLeft = 15;
			@Override
			public void run() {
				secondsLeft--;
				if (secondsLeft >= 0) {
					// A final copy is needed because the Runnable captures it while secondsLeft
					// keeps changing.
					final int shown = secondsLeft;
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							tv_toOrder.setText(getString(R.string.pay_back_order) + "（" + shown + getString(R.string.pay_back_time) + "）");
						}
					});
				} else {
					PaySuccActivity.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							ActivityStack.getInstance().finishAllActivities();
						}
					});
				}
			}
		}, 1000, 1000);
	}

	@Override
	public int setLayout() {
		return R.layout.activity_paysucc;
	}

	@Override
	public String getToolbarTitle() {
		return getResources().getString(R.string.pay_title);
	}

	@Override
	public void initData() {
		Intent intent = getIntent();
		String orderCode = intent.getStringExtra("orderId");
		String totalCost = intent.getStringExtra("totalCost");
		tv_orderCode.setText(orderCode == null ? "" : orderCode);
		tv_totalCost.setText(totalCost == null ? "" : totalCost);
		timeBack();
	}

	@Override
	public void initListener() {
		tv_toOrder.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActivityStack.getInstance().finishAllActivities();
			}
		});
	}

	@Override
	public void initView() {
		ActivityStack.getInstance().pushActivity(this);
		initToolBar();
	}

	@Override
	protected void onDestroy() {
		ActivityStack.getInstance().finishActivity(this);
		// Cancelling stops later ticks from touching this activity's views after it is destroyed.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		super.onDestroy();
	}
}
