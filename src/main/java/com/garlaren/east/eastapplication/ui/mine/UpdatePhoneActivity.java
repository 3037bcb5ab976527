/*
 * Lets the current user replace the account phone number using SMS verification. Tapping get-code
 * checks the permission and the number format, then asks the server whether the number is already
 * registered. If it is not, the code fetches a token keyed to the device id and requests the SMS
 * with that token. A 180-second countdown on the button blocks repeat requests until it ends or a
 * step fails, and a handler given to SmsObserver can write received text into the code field.
 * Commit sends the user id, number and code; on success it saves the number in GlobalSettings and
 * closes the screen.
 */
package com.garlaren.east.eastapplication.ui.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.UserTypeBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.InstallationId;
import com.garlaren.east.eastapplication.utils.KeyboardUtils;
import com.garlaren.east.eastapplication.utils.PermissionUtils;
import com.garlaren.east.eastapplication.utils.PopupHelper;
import com.garlaren.east.eastapplication.utils.SmsObserver;
import com.garlaren.east.eastapplication.utils.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

public class UpdatePhoneActivity extends BaseActivity {

    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    /**
     * Drives the countdown; each getSmsCode call creates a new one, and resetShow and onDestroy
     * cancel it.
     */
    private Timer timer;
    /**
     * Countdown state: 181 before the first request, 180 down to 0 while counting, and -1 after a
     * reset. getSmsCode refuses to start while the value is within 0..180, so both the initial 181
     * and the post-reset -1 let a request through.
     */
    private int time = 180 + 1;
    /**
     * Overwritten in getToken before every token request; getCode then sends the same value with
     * the SMS request, so getCode depends on getToken having run first.
     */
    private String iMei = "0";
    /**
     * Shared by the click handler, getCode and register; getCode sends whatever value this holds
     * when the token arrives.
     */
    private String phone;
    private PopupHelper dialogUtils;
    private PopupWindow popupWindow = null;
    private TextView tv_toast_title, tv_context, tv_submit;
    /**
     * Kept so that a repeated phone check can dismiss the previous request's progress dialog
     * before starting a new one.
     */
    private ProgressSubscriber<UserTypeBean> mCurRequestObservable;
    private SmsObserver smsContentObserver;

    @Override
    public void initView() {
        initToolBar();
        dialogUtils = new PopupHelper(mContext);
        // Handed to SmsObserver below. Only messages with what equal to 666 and non-empty text
        // change the code field, and the cursor is then moved to the end of the inserted text.
        Handler mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                String value = message.obj.toString();
                if (message.what == 666) {
                    if (TextUtils.isEmpty(value)) {
                        return false;
                    }
                    et_code.setText(value);
                    et_code.setSelection(value.length());
                }
                return false;
            }
        });
        smsContentObserver = new SmsObserver(mActivity, mHandler);
        // Registered here and unregistered in onDestroy.
        smsContentObserver.registerSMSObserver();
    }

    @OnClick({R.id.tv_get_code, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // Without the permission, the tap only launches the permission request and stops;
                // nothing here resumes the flow, so the user has to tap again once the permission
                // is granted.
                if (!PermissionUtils.getInstance().checkPermission(this, PermissionUtils.PHONE_PERMISSION)) {
                    com.yanzhenjie.permission.AndPermission.with(this).permission(PermissionUtils.PHONE_PERMISSION).start();
                    return;
                }
                // The trimmed number is stored in the field so that getCode can send the same
                // value later.
                phone = et_phone.getText().toString().trim();
                GlobalApplication.playAudio("00018.mp3");
                if (TextUtils.isEmpty(phone) || !CommonUtils.isMobileNumber(phone)) {
                    showBottomMenu(getString(R.string.phone_error), et_phone);
                    return;
                }
                checkPhoneType(phone);
                break;
            case R.id.tv_commit:
                register();
                break;
        }
    }

    /**
     * First step of the code request. If the server answers "000000" for this number, it is
     * treated as already registered and a toast ends the flow; any other code moves on to
     * getSmsCode.
     */
    private void checkPhoneType(String phone) {
        if (mCurRequestObservable != null) {
            mCurRequestObservable.dismissProgressDialog();
        }
        mCurRequestObservable = new ProgressSubscriber<UserTypeBean>(mActivity) {
            @Override
            public void onNext(UserTypeBean result) {
                if (isDestory()) {
                    return;
                }
                if (result.getCode().equals("000000")) {
                    ToastUtils.getInstance().showErrorToast(getString(R.string.register_have_phone));
                } else {
                    getSmsCode();
                }
            }
        };
        new RequestExecutor<UserTypeBean>().execute(RetrofitClient.getApiService().getUserType(phone), mCurRequestObservable);
    }

    /**
     * 获取短信验证码
     */
    private void getSmsCode() {
        // Guard against a second countdown: a value between 0 and 180 means one is running, so the
        // call returns. Example: after 30 ticks time is 151 and a tap is ignored; after resetShow
        // time is -1 and the next call passes.
        if (time < 180 + 1 && time >= 0) {
            return;
        }
        time = 180 + 1;
        // The button is disabled and greyed before the timer starts, so the click path stays
        // blocked for the length of the countdown.
        tv_get_code.setEnabled(false);
        tv_get_code.setBackgroundResource(R.drawable.shape_btn_yz_solid);
        tv_get_code.setTextColor(ContextCompat.getColor(mActivity, R.color.main_gray7));
        timer = new Timer();
        // The first tick fires after one second and takes time from 181 to 180, showing "180" plus
        // the unit. The tick that takes it from 0 to -1 calls resetShow instead. Timer callbacks
        // run off the main thread, so the view updates are posted with runOnUiThread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                time--;
                if (time >= 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tv_get_code.setText(time + mActivity.getString(R.string.login_time_unit));
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            resetShow();
                        }
                    });
                }
            }
        }, 1000, 1000);
        // The countdown starts before the token request; every failure in getToken or getCode
        // calls resetShow to stop it early.
        getToken();
    }

    /**
     * The device id lookup below is lint-suppressed; this path is only reached after onClick has
     * checked PermissionUtils.PHONE_PERMISSION.
     */
    @SuppressLint("MissingPermission")
    private void getToken() {
        iMei = InstallationId.getInstallationId(mContext);
        // The telephony device id is used only as a fallback, when InstallationId returns an empty
        // value.
        if (TextUtils.isEmpty(iMei)) {
            TelephonyManager mTelephonyMgr = (TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE);
            iMei = mTelephonyMgr.getDeviceId();
        }
        ProgressSubscriber<BaseResult> tokenSubscriber = new ProgressSubscriber<BaseResult>(mContext) {
            @Override
            public void onNext(BaseResult result) {
                if (isDestory()) {
                    return;
                }
                if (result.code.equals("000000")) {
                    // String.valueOf turns result.data into the token, so a null data becomes the
                    // text "null" rather than stopping the flow.
                    String token = String.valueOf(result.data);
                    getCode(token);
                } else {
                    resetShow();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isDestory()) {
                    return;
                }
                resetShow();
            }
        };
        new RequestExecutor<BaseResult>().execute(RetrofitClient.getApiService().getImeiToken(iMei), tokenSubscriber);
    }

    private void getCode(String token) {
        ProgressSubscriber<BaseResult> tokenSubscriber = new ProgressSubscriber<BaseResult>(mContext) {
            @Override
            public void onNext(BaseResult result) {
                if (isDestory()) {
                    return;
                }
                // Code "000000" shows the success toast and moves focus to the code field.
                // "030003" and "020207" each stop the countdown and show their own popup, and any
                // other code only resets the button.
                if (result.code.equals("000000")) {
                    et_code.requestFocus();
                    ToastUtils.getInstance().showShortSuccessToast(getString(R.string.get_sms_success));
                } else if (result.code.equals("030003")) {
                    resetShow();
                    showBottomMenu(getString(R.string.lostpwd_piccode_er), et_phone);
                } else if (result.code.equals("020207")) {
                    resetShow();
                    showBottomMenu(getString(R.string.more_do), et_phone);
                } else{
                    resetShow();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isDestory()) {
                    return;
                }
                resetShow();
            }
        };
        new RequestExecutor<BaseResult>().execute(RetrofitClient.getApiService().sendSmsCode(phone, iMei, token), tokenSubscriber);
    }

    /**
     * 提交新手机号
     */
    private void register() {
        // Re-reads the number from the input box, so the number sent is whatever is in the box at
        // commit time, even if it changed after the SMS was requested.
        phone = et_phone.getText().toString().trim();
        String code = et_code.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || !CommonUtils.isMobileNumber(phone)) {
            showBottomMenu(getString(R.string.phone_error), et_phone);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showBottomMenu(getString(R.string.login_input_sms_code), et_code);
            return;
        }
        // On "000000" the new number is stored through GlobalSettings.setPhone and the screen
        // finishes. "300000" shows a code-error toast, and any other code shows a popup with no
        // field to refocus.
        ProgressSubscriber<BaseResult> tokenSubscriber = new ProgressSubscriber<BaseResult>(mContext, true) {
            @Override
            public void onNext(BaseResult result) {
                if (isDestory()) {
                    return;
                }
                if (result.code.equals("000000")) {
                    GlobalSettings.setPhone(phone);
                    ToastUtils.getInstance().showShortSuccessToast(getString(R.string.userinfo_succ));
                    finish();
                } else if(result.code.equals("300000")){
                    ToastUtils.getInstance().showErrorToast(getString(R.string.code_error));
                } else {
                    showBottomMenu(getString(R.string.lostpwd_sub_er));
                }
            }
        };
        new RequestExecutor<BaseResult>().execute(RetrofitClient.getApiService().changeUserPhone(GlobalSettings.getUserId(),phone,code), tokenSubscriber);
    }

    /**
     * 恢复按钮状态
     */
    private void resetShow() {
        // Restores the button's active look and text, cancels the timer and sets time to -1 so
        // that getSmsCode's guard accepts the next request. The timer is used without a null
        // check, so every caller must be reached after getSmsCode has created it.
        tv_get_code.setBackgroundResource(R.drawable.btn_border_red);
        tv_get_code.setTextColor(ContextCompat.getColor(mActivity, R.color.col_red2));
        tv_get_code.setText(getString(R.string.register_code));
        tv_get_code.setEnabled(true);
        timer.cancel();
        time = -1;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {

    }


    @Override
    public int setLayout() {
        return R.layout.activity_mine_updatephone;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.userinfo_title);
    }

    @Override
    protected void onDestroy() {
        // Dismisses any open popup, stops the countdown and unregisters the SMS observer before
        // super.onDestroy. Request callbacks that arrive later return early when isDestory() is
        // true.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (dialogUtils != null) {
            dialogUtils = null;
        }
        if (smsContentObserver != null) {
            smsContentObserver.unregisterSMSObserver();
        }
        KeyboardUtils.hideKeyboard(mActivity);
        super.onDestroy();
    }

    public void showBottomMenu(String error) {
        // Variant for messages that need no field to focus afterwards.
        showBottomMenu(error, null);
    }

    /**
     * 提示弹框
     */
    public void showBottomMenu(String error, final EditText getFocus) {
        // Each call inflates a fresh dialog view and overwrites popupWindow and the text-view
        // fields. The submit listener dismisses whatever popupWindow holds at tap time, which is
        // the most recently shown popup. Example: showBottomMenu(phone_error, et_phone) shows the
        // message centred with no title, and tapping submit closes it and opens the keyboard on
        // et_phone after 500 ms.
        final View poView = View.inflate(mActivity, R.layout.dialog_submit, null);
        tv_toast_title = poView.findViewById(R.id.tv_toast_title);
        tv_context = poView.findViewById(R.id.tv_context);
        tv_submit = poView.findViewById(R.id.tv_submit);
        LinearLayout linearLayout = poView.findViewById(R.id.ll_Gravity);
        tv_context.setText(error);
        tv_context.setGravity(Gravity.CENTER);
        linearLayout.setGravity(Gravity.CENTER);
        tv_toast_title.setVisibility(View.GONE);
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_submit.setTextColor(getResources().getColor(R.color.col_red2));
                popupWindow.dismiss();
                if (getFocus != null) {
                    KeyboardUtils.showKeyboardDelayed(getFocus, 500);
                }
            }
        });
        popupWindow = dialogUtils.showCenterPopup(poView, mActivity.getWindow(), ll_parent, null);
    }
}
