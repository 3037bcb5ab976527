/*
 * A screen for adding a supplementary text remark, a voice recording, or both. initData fills the
 * remark from the launching intent. Tapping either voice control checks the RECORD_AUDIO
 * permission, then opens a RecordView in a popup. Committing the recording closes the popup, swaps
 * the record button for a duration bar and sets isRecord. On submit, the activity needs either a
 * recording or text, builds a MoreInfoBean, finishes and posts the bean on EventBus. onDestroy
 * stops the recorder and releases the latest RecordView.
 */
package com.garlaren.east.eastapplication.ui.activity.ask;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.MoreInfoBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.media.MediaPlayerUtils;
import com.garlaren.east.eastapplication.media.MediaRecordFunc;
import com.garlaren.east.eastapplication.media.MediaRecordUtils;
import com.garlaren.east.eastapplication.media.RecordView;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.DialogUtils;
import com.garlaren.east.eastapplication.utils.PermissionUtils;
import com.garlaren.east.eastapplication.utils.ToastCommom;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

/**
 * 补充 说明界面
 */

public class MoreInformationActivity extends BaseActivity{

    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R.id.ll_voice_finish)
    LinearLayout ll_voice_finish;
    @BindView(R.id.voice_controller)
    ImageView voice_controller;
    @BindView(R.id.tv_audio_time)
    TextView tv_audio_time;

    @BindView(R.id.et_remark)
    EditText et_remark;
    RecordView recordView;
    /**
     * Only the RecordView commit listener sets this to true, and that is what allows a submit with
     * no remark text.
     */
    boolean isRecord = false;

    @Override
    public int setLayout() {
        return R.layout.activity_more_infor_mation;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.ask_other_shuoming);
    }

    @Override
    public void initView() {
        initToolBar();
    }

    @Override
    public void initData() {
        // If the extra is missing or empty, the field is left as it is.
        String remark = getIntent().getStringExtra("remark");
        if(!TextUtils.isEmpty(remark)){
            et_remark.setText(remark);
        }
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.tv_commit,R.id.ll_voice_finish,R.id.voice_controller})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_commit:
               String remark = et_remark.getText().toString().trim();
                // The submit is rejected only when both the recording and the remark are missing;
                // either one alone is enough.
                if(!isRecord && TextUtils.isEmpty(remark)){
                    //录音 和 说明都为空
                    ToastCommom.createToastConfig().ToastShow(GlobalApplication.context,getString(R.string.ask_at_least_one));
                    break;
                }
                MoreInfoBean moreInfoBean = new MoreInfoBean();
                moreInfoBean.isAudioClick = 1; //已经点击过
                moreInfoBean.remark = remark;
                // The path is taken from MediaRecordFunc, not from the RecordView instance.
                moreInfoBean.mediaPath = MediaRecordFunc.getAMRFilePath();//音频文件路径
                // Both flags are copied from the launching intent and default to false when
                // absent.
                moreInfoBean.isFromHome = getIntent().getBooleanExtra("isFromHome",false);
                moreInfoBean.isHomeBuy = getIntent().getBooleanExtra("isHomeBuy",false);
                // finish() only schedules the close, so the post below still runs after it.
                finish();
                EventBus.getDefault().post(moreInfoBean);
                break;
            case R.id.ll_voice_finish:
                // Without RECORD_AUDIO, a permission dialog is shown instead of starting to
                // record. The voice_controller branch below does the same thing.
                if (!PermissionUtils.checkSelfPermissions(new String[]{"android.permission.RECORD_AUDIO"})) {
                    PermissionUtils.showPermissionsDialog(mContext);
                } else {
                    startRecord();
                }
                break;
            case R.id.voice_controller:
                if (!PermissionUtils.checkSelfPermissions(new String[]{"android.permission.RECORD_AUDIO"})) {
                    PermissionUtils.showPermissionsDialog(mContext);
                } else {
                    startRecord();
                }
                break;

        }
    }

    public void startRecord(){
        // A new RecordView is made on each start and stored in the field, so onDestroy releases
        // the most recent one.
        recordView = new RecordView(this);
        recordView.requestLayout();
        // onDismiss reads the recordView field when the popup is dismissed, so it releases
        // whichever instance the field holds at that moment.
        final PopupWindow popupWindow = DialogUtils.showRecordView(this, recordView, getWindow(), ll_parent, false, new DialogUtils.OnMessageDismissListener() {
        @Override
        public void onDismiss() {
            recordView.releaseResouce();
        }
    });
    recordView.setCommitListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            popupWindow.dismiss();
            //录音完成 显示录音条 隐藏录音按钮
            ll_voice_finish.setVisibility(View.VISIBLE);
            voice_controller.setVisibility(View.GONE);
            // The duration comes from the MediaPlayerUtils singleton, not from the RecordView.
            long mediaDuration = MediaPlayerUtils.getInstance().getMediaDuration();
            tv_audio_time.setText(parseTime(mediaDuration));
            isRecord = true;
        }
    });
    // Recording starts only after the popup and the commit listener are in place.
    recordView.startVoice();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The recorder is stopped even if no recording was ever started.
        MediaRecordUtils.getInstance().stopRecordAndFile();
        if(recordView!=null){
            recordView.releaseResouce();
        }
    }

    /**
     * Turns a millisecond count into HH:mm:ss. For example, 75000 ms gives "00:01:15". Because HH
     * runs from 0 to 23, 90000000 ms (25 hours) wraps to "01:00:00".
     */
    public String  parseTime(long curTime){
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        // Formatting in GMT keeps the local offset out of the result; in a UTC+8 zone, 75000 would
        // otherwise show as "08:01:15".
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        String format = sdf.format(curTime);
        return format;
    }
}
