/*
 * Runs a five-second countdown on a screen pushed onto ActivityStack. timeBack schedules a
 * java.util.Timer task whose ticks arrive on the timer's own thread and are posted to the UI
 * thread. The task shows 4, 3, 2, 1 in tv_js and then swaps rel_gai01 for v_gai01. The timer field
 * is shared by timeBack, timerCancel and onDestroy, and is cleared when the countdown ends or the
 * screen is destroyed. Tapping ll_view_info opens ExFinishAskProductTableActivity.
 */
package com.garlaren.east.eastapplication.ui.experience;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.ActivityStack;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 采购列表
 */
public class ExBuyListActivity extends BaseActivity {

    @BindView(R.id.tv_create)
    TextView tv_create;
    @BindView(R.id.ll_view_info)
    RelativeLayout ll_view_info;
    @BindView(R.id.tv_js)
    TextView tv_js;
    @BindView(R.id.rel_gai01)
    RelativeLayout rel_gai01;
    @BindView(R.id.v_gai01)
    View v_gai01;
    /**
     * Non-null only while the countdown is scheduled; timerCancel resets it to null.
     */
    private Timer timer;

    @Override
    public int setLayout() {
        return R.layout.ex_fragment_buy_list;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.ask_title);
    }


    @Override
    public void initView() {
        ActivityStack.getInstance().pushActivity(this);

        initToolBar();
    }

    @Override
    public void initData() {


        timeBack();
    }

    /**
     * 倒计时
     */
    private void timeBack() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            // Per-task state touched only on the Timer thread. Trace: the ticks at 1 s, 2 s, 3 s
            // and 4 s leave count at 4, 3, 2 and 1 and display it; the tick at 5 s brings it to 0
            // and takes the else branch.
            int count = 5;

            @Override
            public void run() {
                count--;
                if (count > 0) {
                    // TimerTask runs on the Timer's own thread, so view changes are posted to the
                    // UI thread. count is copied when the Runnable is posted, not when it runs.
                    final int shown = count;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tv_js.setText(String.valueOf(shown));
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Last step of the countdown, run on the UI thread: hide rel_gai01,
                            // show v_gai01, then stop the timer.
                            rel_gai01.setVisibility(View.GONE);
                            v_gai01.setVisibility(View.VISIBLE);
                            timerCancel();
                        }
                    });
                }
            }
        }, 1000, 1000);
    }

    private void timerCancel() {
        // The null check makes a second call do nothing, such as onDestroy after the countdown has
        // already ended.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void initListener() {


        ll_view_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExFinishAskProductTableActivity.launch(mActivity);

            }
        });

        tv_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks before the base class tears the activity down, so no further view
        // updates are posted.
        timerCancel();
        super.onDestroy();
    }
}
