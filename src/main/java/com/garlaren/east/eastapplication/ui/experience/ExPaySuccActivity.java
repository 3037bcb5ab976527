/*
 * Shows a payment-success page that counts down 3, 2, 1 once a second and then opens the subject
 * page; a tap on tv_toOrder instead asks ActivityStack to finish all its activities. The countdown
 * runs on a java.util.Timer thread and posts each UI change to the main thread. timeBack starts it
 * on every onResume, and timerCancel stops it from the last tick or from onDestroy.
 */
package com.garlaren.east.eastapplication.ui.experience;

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

public class ExPaySuccActivity extends BaseActivity {
    @BindView(R.id.tv_toOrder) TextView tv_toOrder;

    /**
     * The running countdown timer, or null when none runs; shared by timeBack and timerCancel.
     */
    private Timer timer;

    public static void launch(Activity activity ){
        Intent intent = new Intent(activity,ExPaySuccActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Cancels any earlier timer first, so each onResume restarts the count at full length instead
     * of running two countdowns at once.
     */
    private void timeBack() {
        timerCancel();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            // Example: the first tick after one second makes it 3 and shows "3", the next two show
            // 2 and 1, and the fourth tick brings it to 0 and leaves the page.
            int countdown = 4;
            @Override
            public void run() {
                countdown--;
                if (countdown > 0){
                    // Copied into a final local so the posted Runnable shows this tick's value
                    // even if countdown changes before it runs.
                    final int shown = countdown;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //需要在主线程中进行UI操作
                            tv_toOrder.setText(String.valueOf(shown));
                        }
                    });
                }else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //需要在主线程中进行UI操作
                            ExSubjectActivity.launch(mActivity);
                            // Cancelling here stops further ticks once the subject page has been
                            // opened.
                            timerCancel();
                        }
                    });
                }

            }
        }, 1000, 1000);

    }

    private void timerCancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public String getToolbarTitle() {
        return "付款成功";
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        tv_toOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
    public int setLayout() {
        return R.layout.ex_activity_paysucc;
    }

    @Override
    protected void onDestroy() {
        timerCancel();
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
        timeBack();
    }

}
