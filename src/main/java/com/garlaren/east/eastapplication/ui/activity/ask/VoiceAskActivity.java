/*
 * Records a spoken question of up to three minutes, then offers it in a popup for replay,
 * re-recording or upload. The start button checks login and the RECORD_AUDIO permission before
 * startVoice asks the MediaRecordUtils instance to record. Only result code 1 starts the
 * one-second handler loop that advances time. stopVoice and the handler share the time field.
 * stopVoice halts the recorder and the loop and rejects takes under three seconds. Otherwise it
 * shows the SimpleRecordView, built once and reused, in a popup whose commit uploads the MP3 and
 * shows a success message; both of that message's buttons close the screen. onDestroy stops any
 * recording still running and drops the handler.
 */
package com.garlaren.east.eastapplication.ui.activity.ask;

import android.Manifest;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.media.MediaPlayerUtils;
import com.garlaren.east.eastapplication.media.MediaRecordFunc;
import com.garlaren.east.eastapplication.media.MediaRecordUtils;
import com.garlaren.east.eastapplication.media.SimpleRecordView;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.DialogUtils;
import com.garlaren.east.eastapplication.utils.MessageUtils;
import com.garlaren.east.eastapplication.utils.PermissionUtils;
import com.garlaren.east.eastapplication.utils.SystemBarUtils;
import com.garlaren.east.eastapplication.utils.ToastCommom;
import com.garlaren.east.eastapplication.utils.UploadPicUtils;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class VoiceAskActivity extends BaseActivity {

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;

    @BindView(R.id.iv_call_kf)
    ImageView iv_call_kf;

    @BindView(R.id.iv_start_voice)
    ImageView iv_start_voice;

    @BindView(R.id.tv_end_voice)
    TextView tv_end_voice;

    /**
     * Elapsed recording time in milliseconds, in whole seconds only. Each tick adds 1000 and
     * resetTime zeroes it; stopVoice reads it for the minimum-length check.
     */
    private long time = 0;

    // Ticks once per second while recording; stops automatically after three minutes
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                time += 1000;
                // 60 * 3 * 1000 = 180000 ms. The tick that reaches this limit calls stopVoice and
                // returns without reposting, so the loop ends.
                if (time >= 60 * 3 * 1000) {
                    ToastCommom.createToastConfig().ToastShow(GlobalApplication.context,
                            getResources().getString(R.string.voice_more_voice));
                    stopVoice();
                    return false;
                }
                // Formats the elapsed time as a duration from the epoch in GMT, so 65000 shows
                // "00:01:05". With the device zone, the hour digits would be shifted by the local
                // offset.
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
                sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                String timeStr = sdf.format(time);
                tv_time.setText(timeStr);
                // Reposting on each tick keeps the loop going; stopVoice and onDestroy break it by
                // removing pending messages.
                handler.sendEmptyMessageDelayed(0, 1000);
            }
            return false;
        }
    });

    /**
     * True shows the end button and the timer and hides the start and call buttons; false does the
     * reverse.
     */
    private void changeVoiceView(boolean isStart) {
        if (isStart) {
            tv_end_voice.setVisibility(View.VISIBLE);
            iv_start_voice.setVisibility(View.GONE);
            iv_call_kf.setVisibility(View.GONE);
        } else {
            tv_end_voice.setVisibility(View.GONE);
            iv_start_voice.setVisibility(View.VISIBLE);
            iv_call_kf.setVisibility(View.VISIBLE);
        }
        tv_time.setVisibility(isStart ? View.VISIBLE : View.GONE);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_voice_ask;
    }

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Only on API 19 and above, the bottom padding becomes the layout's bottom padding plus
            // the navigation bar height.
            ll_parent.setPadding(ll_parent.getPaddingLeft(), ll_parent.getPaddingTop(), ll_parent.getPaddingRight(),
                    ll_parent.getPaddingBottom() + SystemBarUtils.getNavigationBarHeight(this));
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({
            // tv_end_voice and tv_finish_voice both lead to the same stopVoice path.
            R.id.iv_call_kf, R.id.iv_back, R.id.tv_end_voice, R.id.iv_start_voice, R.id.tv_finish_voice
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_call_kf:
                CommonUtils.callKeFu(mActivity);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_end_voice:
                stopVoice();
                break;
            case R.id.iv_start_voice:
                // Recording starts only for a logged-in user who already holds the permission;
                // without the permission a dialog is shown instead.
                if (GlobalParam.isLogin(mContext, true)) {
                    boolean hasPermissions = PermissionUtils
                            .checkSelfPermissions(new String[] { Manifest.permission.RECORD_AUDIO });
                    if (!hasPermissions) {
                        PermissionUtils.showPermissionsDialog(mContext);
                    } else {
                        startVoice();
                    }
                }
                break;
            case R.id.tv_finish_voice:
                stopVoice();
                break;
        }
    }

    public void startVoice() {
        // Ignored while a recording is running, so repeated taps cannot start a second one.
        if (!MediaRecordUtils.getInstance().isRecord()) {
            // The view switches to the recording state before the attempt and is switched back
            // further down if the code is not 1.
            changeVoiceView(true);
            int code = MediaRecordUtils.getInstance().startRecordAndFile();
            switch (code) {
                // Only code 1 starts the timer. Codes 0, 2 and 3 show their own toast, and any
                // other value is silent.
                case 0:
                    ToastCommom.createToastConfig()
                            .ToastShow(GlobalApplication.context, getResources().getString(R.string.voiceing));
                    break;
                case 1:
                    resetTime();
                    changeVoiceView(true);
                    // The first tick comes one second after the start, so the label reads 00:00:01
                    // after one second.
                    handler.sendEmptyMessageDelayed(0, 1000);
                    break;
                case 2:
                    ToastCommom.createToastConfig()
                            .ToastShow(GlobalApplication.context, getResources().getString(R.string.voice_unknow_error));
                    break;
                case 3:
                    ToastCommom.createToastConfig()
                            .ToastShow(GlobalApplication.context,
                                    getResources().getString(R.string.voice_sdcard_not_found));
                    break;
                default:
                    break;

            }
            // Any failure code resets the timer and restores the idle buttons.
            if (code != 1) {
                resetTime();
                changeVoiceView(false);
            }
        }
    }

    public void resetTime() {
        this.time = 0;
        tv_time.setText("00:00:00");
    }

    /**
     * Replaced by the popup each time stopVoice accepts a take; the record view's callbacks
     * dismiss whichever popup is current.
     */
    private PopupWindow playerViewPopup;

    /**
     * Created on the first accepted take and kept, so its layout and callbacks are set up only
     * once.
     */
    private SimpleRecordView recordView;

    public void stopVoice() {
        changeVoiceView(false);

        MediaRecordUtils.getInstance().stopRecordAndFile();
        // Clearing the pending tick freezes time at the recorded length for the check below.
        handler.removeCallbacksAndMessages(null);

        // The minimum is 3000 ms, and since time moves in whole seconds a take stopped after two
        // ticks reads 2000. It gets a toast and no popup.
        if (time < 1000 * 3) {
            ToastCommom.createToastConfig()
                    .ToastShow(GlobalApplication.context, getResources().getString(R.string.voice_less_voice));
            changeVoiceView(false);
        } else {
            if (recordView == null) {
                recordView = new SimpleRecordView(VoiceAskActivity.this);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER;
                recordView.setLayoutParams(layoutParams);
                recordView.requestLayout();

                recordView.setOnRestartRecordCallback(new SimpleRecordView.OnRestartRecordCallback() {
                    @Override
                    public void onRestart() {
                        // Re-recording stops playback and closes the popup, returning to the idle
                        // view already set at the top of stopVoice.
                        recordView.stopAudio();
                        playerViewPopup.dismiss();
                    }
                });

                recordView.setCommitListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup closes before the upload starts. The upload takes the duration
                        // from the view and the MP3 path from MediaRecordFunc.
                        playerViewPopup.dismiss();

                        UploadPicUtils
                                .uploadRecord(mContext, "1", recordView.getTotalDurationSecond(),
                                        MediaRecordFunc.getMp3FilePath(),
                                        new UploadPicUtils.OnUploadFinishListener() {
                                            @Override
                                            public void onUploadFinish(String url) {
                                                // Shown after the upload finishes, passing the
                                                // returned url. Both of its callbacks finish the
                                                // activity.
                                                MessageUtils.showMessage(mContext, ll_parent,
                                                        getResources().getString(R.string.voice_commit_success),
                                                        getResources().getString(R.string.voice_commit_success_desc),
                                                        getResources().getString(R.string.voice_number), url,
                                                        getResources().getString(R.string.go_index),
                                                        getResources().getString(R.string.see_ask_price_list),
                                                        new MessageUtils.onMessageClickListener() {
                                                            @Override
                                                            public void onCommit() {
                                                                finish();
                                                            }

                                                            @Override
                                                            public void onCancel() {
                                                                finish();
                                                            }
                                                        }, true);
                                            }
                                        });
                    }
                });
            }
            // The player's total duration is reset before the view recomputes its total time and
            // opens the player, so an earlier take's length is not reused.
            MediaPlayerUtils.getInstance().resetTotalDuration();
            recordView.setTotalTime();
            recordView.openPlayerView();

            // A new popup is made each time, anchored on ll_parent; when it is dismissed, the
            // record view's resources are released.
            playerViewPopup = DialogUtils.showRecordView(VoiceAskActivity.this, recordView, getWindow(), ll_parent,
                    true, new DialogUtils.OnMessageDismissListener() {
                        @Override
                        public void onDismiss() {
                            recordView.releaseResouce();
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any recording still in progress when the screen goes away is stopped.
        if (MediaRecordUtils.getInstance().isRecord()) {
            MediaRecordUtils.getInstance().stopRecordAndFile();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            // Pending ticks are removed first, so handleMessage cannot run against a destroyed
            // activity; the field is then cleared.
            handler = null;
        }
        recordView = null;
    }
}
