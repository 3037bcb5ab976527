/*
 * Runs the last step of phone sign-in: depending on the int extra flag, the user either taps one
 * of three account-type buttons or enters a phone number and SMS code, and the screen sends the
 * matching request and stores the returned account through SessionManager. With flag 0 the type
 * buttons call login(), which calls fastRegisterAndLogin; any other flag shows the inputs, and the
 * buttons and the code check finish through saveUserForThirdLogin with the auth extras. Typing a
 * phone number fires checkPhoneType, and its answer, kept in isLogin, later decides in
 * checkSmsCode and logonInThird which branch runs. Getting a code starts a one-per-second
 * countdown on a Timer, then calls getToken and getCode, and resetShow ends the countdown on any
 * failure. Most successful results end in showDialogMenu, whose choices close every activity on
 * ActivityStack.
 */
package com.garlaren.east.eastapplication.ui.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.JyLoginBean;
import com.garlaren.east.eastapplication.bean.LoginThirdBean;
import com.garlaren.east.eastapplication.bean.UserTypeBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.mine.BuyerMyDataActivity;
import com.garlaren.east.eastapplication.utils.SmsObserver;
import com.garlaren.east.eastapplication.utils.ActivityStack;
import com.garlaren.east.eastapplication.utils.DialogUtils;
import com.garlaren.east.eastapplication.utils.PermissionUtils;
import com.garlaren.east.eastapplication.utils.ToastUtils;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.PopupHelper;
import com.garlaren.east.eastapplication.utils.KeyboardUtils;
import com.garlaren.east.eastapplication.utils.InstallationId;
import com.garlaren.east.eastapplication.utils.LoadingHelper;
import com.yanzhenjie.permission.AndPermission;

import java.util.Timer;
import java.util.TimerTask;

public class FinalActivity extends BaseActivity {

    /**
     * The fields below are filled by FinalActivity_ViewBinding and are set back to null by its
     * unbind.
     */
    @BindView(R.id.ll_parent)
    FrameLayout ll_parent;
    @BindView(R.id.tv_PublisherName)
    TextView tv_PublisherName;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.ll_select_type)
    LinearLayout ll_select_type;
    @BindView(R.id.ll_login_input)
    LinearLayout ll_login_input;
    @BindView(R.id.et_sms_code)
    EditText et_sms_code;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.tv_info_detail)
    TextView tv_info_detail;

    /**
     * Created on the first showBottomMenu call and reused after that; onDestroy drops it.
     */
    private PopupHelper dialogUtils;
    /**
     * Holds the most recent popup from showBottomMenu, so its submit button and onDestroy can
     * dismiss it.
     */
    private PopupWindow popupWindow = null;

    /**
     * Reassigned from a newly inflated dialog_submit view on each showBottomMenu call.
     */
    private TextView tv_toast_title, tv_context, tv_submit;

    private SmsObserver smsContentObserver;

    /**
     * Read from the Intent only when flag is not 0, and passed unchanged to saveUserForThirdLogin.
     */
    private String authLabel, authCode, userNameT;
    /**
     * 0 selects the type-button login path; any other value selects the phone-and-code path.
     */
    private int flag = 0;
    /**
     * Sent with login and saveUserForThirdLogin: 1, 2 or 3 from the type buttons, or 0 when
     * checkSmsCode takes the isLogin branch; showDialogMenu picks its message from it.
     */
    private int userType = 0;
    /**
     * Filled from et_phone when tv_login or tv_get_code is tapped (or from the Intent in flag 0
     * mode), then reused by every later request.
     */
    private String cellPhone = "";
    private String smsCode = "";
    /**
     * Subscriber of the newest getUserType request; replies to older requests fail the identity
     * check in handleResult and are dropped.
     */
    private ProgressSubscriber<UserTypeBean> mCurRequestObservable;
    /**
     * Countdown state: 181 means never started, 180 down to 0 are the values shown while counting,
     * and -1 means reset; getSmsCode only starts a new run outside 0..180.
     */
    private int time = 181;
    /**
     * A new Timer is made for each countdown; onDestroy nulls it, after which resetShow does
     * nothing.
     */
    private Timer timer;
    private LoadingHelper loadingUtils;
    /**
     * getToken overwrites the "0" default before it is sent to getImeiToken and again to
     * sendSmsCode.
     */
    private String iMei = "0";
    /**
     * True when the newest getUserType reply carried code "000000"; checkSmsCode and logonInThird
     * branch on it.
     */
    private boolean isLogin = false;

    /**
     * The extra keys written here must match the getIntExtra and getStringExtra calls in initView.
     */
    public static void launch(Activity activity, int flag, String authLabel, String authCode, String userNameT) {
        Intent intent = new Intent(activity, FinalActivity.class);
        intent.putExtra("flag", flag);
        intent.putExtra("authLabel", authLabel);
        intent.putExtra("authCode", authCode);
        intent.putExtra("userNameT", userNameT);
        activity.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_final;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text enables tv_login; clearing the field disables it again and
                // restores the other background.
                if (s.length() > 0) {
                    tv_login.setBackgroundResource(R.drawable.selector_button);
                    tv_login.setEnabled(true);
                } else {
                    tv_login.setBackgroundResource(R.drawable.shape_orange_solid);
                    tv_login.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = s.toString();
                // Each non-empty edit sends a new getUserType request, so typing an 11-digit
                // number sends up to 11 requests; only the last reply counts.
                if (!TextUtils.isEmpty(trim)) {
                    checkPhoneType(trim);
                }
            }
        });
    }

    @Override
    public void initView() {
        // Registered so that ActivityStack.finishActivity and finishAllActivities can close this
        // screen later.
        ActivityStack.getInstance().pushActivity(mActivity);

        Intent intent = getIntent();
        flag = intent.getIntExtra("flag", 0);
        // Mode 0 shows only the type buttons and takes the phone and code from the Intent; the
        // other mode shows only the inputs.
        if (flag == 0) {
            tv_PublisherName.setText(R.string.login_to_type);
            cellPhone = intent.getStringExtra("cellPhone");
            smsCode = intent.getStringExtra("smsCode");

            ll_select_type.setVisibility(View.VISIBLE);
            ll_login_input.setVisibility(View.GONE);
        } else {
            tv_PublisherName.setText(R.string.register_title);

            authLabel = intent.getStringExtra("authLabel");
            authCode = intent.getStringExtra("authCode");
            userNameT = intent.getStringExtra("userNameT");

            ll_select_type.setVisibility(View.GONE);
            ll_login_input.setVisibility(View.VISIBLE);
        }

        //短信验证码回调 Handler
        Handler mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                String code = msg.obj.toString();
                // Only messages with what 666 and a non-empty text fill et_sms_code, and the
                // cursor is moved to its end.
                if (msg.what == 666) {
                    if (!TextUtils.isEmpty(code)) {
                        et_sms_code.setText(code);
                        et_sms_code.setSelection(code.length());
                    }
                }
                return false;
            }
        });
        // The observer gets this handler to post codes to; it is unregistered in onDestroy.
        smsContentObserver = new SmsObserver(mActivity, mHandler);
        smsContentObserver.registerSMSObserver();
    }

    @OnClick({R.id.iv_bt_back, R.id.tv_buy_type, R.id.tv_seller_type, R.id.tv_Third_type, R.id.tv_login, R.id.tv_get_code})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_bt_back:
                ActivityStack.getInstance().finishActivity(mActivity);
                break;
            // The three type buttons differ only in the userType value they store before the same
            // flag-dependent call.
            case R.id.tv_buy_type:
                userType = 1;
                if (flag == 0) {
                    login();
                } else {
                    saveUserForThirdLogin();
                }
                break;
            case R.id.tv_seller_type:
                userType = 2;
                if (flag == 0) {
                    login();
                } else {
                    saveUserForThirdLogin();
                }
                break;
            case R.id.tv_Third_type:
                userType = 3;
                if (flag == 0) {
                    login();
                } else {
                    saveUserForThirdLogin();
                }
                break;
            case R.id.tv_login:
                // Both inputs are checked locally before any request; each failure shows a toast
                // and returns without calling checkSmsCode.
                cellPhone = et_phone.getText().toString().trim();
                if (TextUtils.isEmpty(cellPhone) || !CommonUtils.isMobileNumber(cellPhone)) {
                    ToastUtils.getInstance().showErrorToast(getResources().getString(R.string.phone_error));
                    return;
                }
                smsCode = et_sms_code.getText().toString().trim();
                if (TextUtils.isEmpty(smsCode)) {
                    ToastUtils.getInstance().showErrorToast(getString(R.string.login_input_sms_code));
                    return;
                }
                checkSmsCode();

                break;
            case R.id.tv_get_code:
                //获取短信验证码
                if (PermissionUtils.getInstance().hasPermissions(this, PermissionUtils.SMS_CODE_PERMISSIONS)) {
                    // The sound plays before validation, so it also plays for an invalid number,
                    // which then gets a popup that refocuses et_phone.
                    cellPhone = et_phone.getText().toString().trim();
                    GlobalApplication.playAudio("00018.mp3");
                    if (TextUtils.isEmpty(cellPhone) || !CommonUtils.isMobileNumber(cellPhone)) {
                        showBottomMenu(getString(R.string.phone_error), et_phone);
                        return;
                    }
                    getSmsCode();
                } else {
                    // Without the SMS permissions, nothing is sent; the user has to tap again once
                    // they are granted.
                    AndPermission.with(this).permission(PermissionUtils.SMS_CODE_PERMISSIONS).start();
                }
                break;
        }
    }

    //获取验证码
    private void getSmsCode() {
        // Ignores taps while a countdown is still running; both idle values, 181 and -1, pass this
        // check.
        if ((time < 181) && (time >= 0)) {
            return;
        }
        time = 181;
        // The button stays disabled for the whole countdown, and only resetShow enables it again.
        tv_get_code.setEnabled(false);
        tv_get_code.setBackgroundResource(R.drawable.shape_btn_yz_solid);
        tv_get_code.setTextColor(ContextCompat.getColor(mActivity, R.color.main_gray7));

        // The task runs on the Timer's own thread, first after 1000 ms and then every 1000 ms, so
        // view changes go through runOnUiThread.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                time--;
                // Starting from 181, the first tick shows 180 plus the unit text and the 181st
                // tick shows 0; the next tick makes time -1 and calls resetShow.
                if (time >= 0) {
                    runOnUiThread(new Runnable() {
                        @SuppressLint("SetTextI18n")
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
        // The countdown is already running when the token request goes out, so each failure branch
        // in getToken and getCode has to call resetShow.
        getToken();
    }

    //获取 token
    @SuppressLint("MissingPermission")
    private void getToken() {
        // The TelephonyManager device id is only used when InstallationId returns an empty value.
        iMei = InstallationId.getInstallationId(mContext);
        if (TextUtils.isEmpty(iMei)) {
            TelephonyManager tm = (TelephonyManager) mActivity.getSystemService(TELEPHONY_SERVICE);
            iMei = tm.getDeviceId();
        }

        RequestExecutor<BaseResult> requestExecutor = new RequestExecutor<>();
        requestExecutor.execute(RetrofitClient.getApiService().getImeiToken(iMei), new ProgressSubscriber(mContext) {
            public void handleResult(BaseResult result) {
                // Replies that arrive after the screen is destroyed are ignored, so no view is
                // touched.
                if (isDestory()) {
                    return;
                }
                // On "000000" the data field is turned into a string and used as the access token
                // for sendSmsCode; any other code ends the countdown.
                if (result.code.equals("000000")) {
                    String access_token = String.valueOf(result.data);
                    getCode(access_token);
                } else {
                    resetShow();
                }
            }

            @Override
            public void onError(Throwable e) {
                resetShow();
            }

            @Override
            public void onNext(Object o) {
                // Replies come in through onNext and are cast here, so the service call has to
                // produce a BaseResult.
                BaseResult result = (BaseResult) o;
                handleResult(result);
            }
        });
    }

    //发送短信验证码
    private void getCode(String access_token) {
        RequestExecutor<BaseResult> requestExecutor = new RequestExecutor<>();
        requestExecutor.execute(RetrofitClient.getApiService().sendSmsCode(cellPhone, iMei, access_token), new ProgressSubscriber(mContext) {
            public void handleResult(BaseResult result) {
                if (isDestory()) {
                    return;
                }
                // Only "000000" keeps the countdown running and moves focus to the code field;
                // every other code resets the button, and two of them also show a popup with their
                // own message.
                switch (result.code) {
                    case "000000":
                        et_sms_code.requestFocus();
                        ToastUtils.getInstance().showShortSuccessToast(getString(R.string.get_sms_success));
                        break;
                    case "030003":
                        resetShow();
                        showBottomMenu(getString(R.string.lostpwd_piccode_er), et_phone);
                        break;
                    case "020207":
                        resetShow();
                        showBottomMenu(getString(R.string.more_do), et_phone);
                        break;
                    default:
                        resetShow();
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                resetShow();
            }

            @Override
            public void onNext(Object o) {
                BaseResult result = (BaseResult) o;
                handleResult(result);
            }
        });
    }

    // 判断当前输入的手机号用户，是否存在且是否登录过
    private void checkPhoneType(String phone) {
        // Closes the progress dialog of the previous lookup before a new one replaces it in
        // mCurRequestObservable.
        if (mCurRequestObservable != null) {
            mCurRequestObservable.dismissProgressDialog();
        }
        mCurRequestObservable = new ProgressSubscriber(mActivity) {
            public void handleResult(UserTypeBean userTypeBean) {
                // The identity check drops replies to superseded lookups, and onDestroy nulling
                // the field drops all remaining ones.
                if (isDestory() || this != mCurRequestObservable) {
                    return;
                }
                isLogin = userTypeBean.getCode().equals("000000");
            }

            @Override
            public void onNext(Object o) {
                UserTypeBean userTypeBean = (UserTypeBean) o;
                handleResult(userTypeBean);
            }

        };
        RequestExecutor<UserTypeBean> requestExecutor = new RequestExecutor<>();
        requestExecutor.execute(RetrofitClient.getApiService().getUserType(phone), mCurRequestObservable);
    }

    //校验短信验证码
    private void checkSmsCode() {
        RequestExecutor<BaseResult> requestExecutor = new RequestExecutor<>();
        // Checks the code that tv_login captured; the next step depends on isLogin from the most
        // recent phone lookup.
        requestExecutor.execute(RetrofitClient.getApiService().checkSmsCode(cellPhone, smsCode), new ProgressSubscriber(mContext, true) {
            public void handleResult(BaseResult result) {
                if (isDestory()) {
                    return;
                }
                if (result.code.equals("000000")) {
                    // The isLogin branch sends userType 0 through saveUserForThirdLogin without
                    // showing the type buttons; otherwise the type buttons are shown so the user
                    // can pick one.
                    if (isLogin) {
                        userType = 0;
                        ll_select_type.setVisibility(View.GONE);
                        ll_login_input.setVisibility(View.VISIBLE);
                        tv_info_detail.setText(R.string.login_info1);
                        saveUserForThirdLogin();
                    } else {
                        ll_select_type.setVisibility(View.VISIBLE);
                        ll_login_input.setVisibility(View.GONE);
                        tv_info_detail.setText(R.string.login_select_type);
                    }
                } else {
                    // On a rejected code the layout stays as it is, so the user can correct the
                    // code and tap again.
                    ToastUtils.getInstance().showErrorToast(getString(R.string.code_error));
                }
            }

            @Override
            public void onNext(Object o) {
                BaseResult result = (BaseResult) o;
                handleResult(result);
            }

        });
    }

    // 短信验证码 + 手机号登录账户
    private void login() {
        // A single LoadingHelper is reused across attempts; onDestroy drops it.
        if (null == loadingUtils) {
            loadingUtils = new LoadingHelper();
        }
        final ProgressSubscriber loginResponse = new ProgressSubscriber(mContext) {
            public void handleResult(JyLoginBean jyLoginBean) {
                if (isDestory()) {
                    return;
                }
                // The loading view is closed before branching, so it goes away on both success and
                // failure codes.
                loadingUtils.dismissLoading();
                if (jyLoginBean.getCode().equals("000000")) {
                    logonIn(jyLoginBean);
                } else {
                    GlobalApplication.playAudio("j07.mp3");
                    ToastUtils.getInstance().showErrorToast(getString(R.string.smscode_er));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The null check is needed because onDestroy nulls loadingUtils while a request
                // may still be pending.
                if (null != loadingUtils) {
                    loadingUtils.dismissLoading();
                }
            }

            @Override
            public void onNext(Object o) {
                JyLoginBean jyLoginBean = (JyLoginBean) o;
                handleResult(jyLoginBean);
            }
        };
        // The loading view is shown before the request starts, and the key listener is attached to
        // it.
        loadingUtils.showLoading(mContext);
        loadingUtils.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back closes both the subscriber's progress dialog and the loading view;
                // returning false still lets the back event through.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    loginResponse.dismissProgressDialog();
                    loadingUtils.dismissLoading();
                }
                return false;
            }
        });
        RequestExecutor<JyLoginBean> requestExecutor = new RequestExecutor<>();
        // Sends the phone, code and chosen userType, plus the constant 2 that
        // saveUserForThirdLogin also sends.
        requestExecutor.execute(RetrofitClient.getApiService().fastRegisterAndLogin(cellPhone, smsCode, userType, 2), loginResponse);
    }

    //登录方法
    private void logonIn(JyLoginBean response) {
        // A reply without data saves nothing and shows no dialog, so the screen stays open.
        if (response.getData() == null) {
            return;
        }
        int accountId = response.getData().getId();
        String accountName = response.getData().getUserName();
        String realName = response.getData().getRealName();
        String phone = response.getData().getCellPhone();
        String company = response.getData().getCompanyName();
        String headImage = response.getData().getPhoto();
        String email = response.getData().getEmail();
        // This local userType hides the field, and showDialogMenu still reads the field, meaning
        // the type the user tapped.
        int userType = response.getData().getUserType();

        // Stores the account before any dialog appears, so the saved session does not depend on
        // which dialog button is chosen.
        SessionManager.saveLogin(accountId, accountName, realName, phone, email, company, headImage, userType);
        GlobalApplication.backgroundAudioDelaySeconds = 20;
        GlobalApplication.playAudio("00003.mp3");
        showDialogMenu();
    }

    //第三方登录方法
    private void logonInThird(LoginThirdBean thirdBean) {
        if (thirdBean.getData() == null) {
            return;
        }
        int accountId = thirdBean.getData().getId();
        String accountName = thirdBean.getData().getUserName();
        String realName = thirdBean.getData().getRealName();
        String phone = thirdBean.getData().getCellPhone();
        String company = thirdBean.getData().getCompanyName();
        // This reply type supplies the photo through getPhotostr instead of getPhoto.
        String headImage = thirdBean.getData().getPhotostr();
        String email = thirdBean.getData().getEmail();
        int userType = thirdBean.getData().getUserType();

        SessionManager.saveLogin(accountId, accountName, realName, phone, email, company, headImage, userType);
        GlobalApplication.playAudio("00003.mp3");

        KeyboardUtils.hideKeyboard(mActivity);
        // With isLogin the screen skips the dialog and closes all activities with status code 4;
        // otherwise the user chooses in showDialogMenu.
        if (isLogin) {
            EnterpriseInfo.getInstance().setStatusCode(4);
            ActivityStack.getInstance().finishAllActivities();
        } else {
            showDialogMenu();
        }
    }

    //重置 获取 短信验证码 按钮显示
    private void resetShow() {
        // Stops the countdown and restores the idle look of the button. time is set to -1 so a
        // later tap can start a new countdown. Nothing is done once onDestroy released the timer.
        if (timer == null) {
            return;
        }
        timer.cancel();
        time = -1;
        tv_get_code.setBackgroundResource(R.drawable.btn_border_red);
        tv_get_code.setTextColor(ContextCompat.getColor(mActivity, R.color.col_red2));
        tv_get_code.setText(getString(R.string.register_code));
        tv_get_code.setEnabled(true);
    }

    //保存 第三方登录信息
    private void saveUserForThirdLogin() {
        RequestExecutor<LoginThirdBean> requestExecutor = new RequestExecutor<>();
        // Sends the auth values from the Intent together with the current phone, code and
        // userType, plus the constant 2.
        requestExecutor.execute(RetrofitClient.getApiService().saveUserForThirdLogin(authLabel, authCode, cellPhone,
                smsCode, userNameT, userType, 2), new ProgressSubscriber(mContext) {
            public void handleResult(LoginThirdBean thirdBean) {
                if (isDestory()) {
                    return;
                }
                // Three codes share the logonInThird path; "300000" shows the SMS-code error, and
                // any other code shows a general host error.
                switch (thirdBean.getCode()) {
                    case "000000":
                    case "020002":
                    case "020206":
                        logonInThird(thirdBean);
                        break;
                    case "300000":
                        ToastUtils.getInstance().showErrorToast(getString(R.string.smscode_er));
                        break;
                    default:
                        ToastUtils.getInstance().showErrorToast(getString(R.string.host_error1));
                        break;
                }
            }

            @Override
            public void onNext(Object o) {
                LoginThirdBean thirdBean = (LoginThirdBean) o;
                handleResult(thirdBean);
            }
        });
    }

    //提示弹出框
    public void showBottomMenu(String context, final EditText getFocus) {
        // A new content view is inflated on every call, and only the PopupHelper is reused.
        if (dialogUtils == null) {
            dialogUtils = new PopupHelper(mContext);
        }
        View view = View.inflate(mActivity, R.layout.dialog_submit, null);
        tv_toast_title = view.findViewById(R.id.tv_toast_title);
        tv_context = view.findViewById(R.id.tv_context);
        tv_submit = view.findViewById(R.id.tv_submit);
        LinearLayout ll_Gravity = view.findViewById(R.id.ll_Gravity);

        tv_context.setText(context);

        tv_context.setGravity(Gravity.CENTER);
        ll_Gravity.setGravity(Gravity.CENTER);

        // The title is hidden, so only the centred message and the submit button are visible.
        tv_toast_title.setVisibility(View.GONE);
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.col_red2));
                // After the popup closes, KeyboardUtils is asked to show the keyboard on the given
                // field with a 500 delay.
                popupWindow.dismiss();
                KeyboardUtils.showKeyboardDelayed(getFocus, 500);
            }
        });
        // The popup is centred over ll_parent, and the field keeps it so that onDestroy can
        // dismiss it.
        popupWindow = dialogUtils.showCenterPopup(view, mActivity.getWindow(), ll_parent, null);
    }

    public void showDialogMenu() {
        String context = "";
        // Only 1 and 2 have a message, so for userType 0 or 3 the dialog body is the empty string.
        if (userType == 1) {
            context = getString(R.string.register_to_buyer);
        }
        if (userType == 2) {
            context = getString(R.string.register_to_seller);
        }
        DialogUtils.showTitleCheckboxDialog(mContext, getString(R.string.register_suc_info), context,
                getString(R.string.ask_to_index), getString(R.string.sign_good_info),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The first button sets status code 1 and closes every activity on the
                        // stack, including this one.
                        EnterpriseInfo.getInstance().setStatusCode(1);
                        ActivityStack.getInstance().finishAllActivities();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The second button starts BuyerMyDataActivity before setting status code
                        // 4 and finishing all activities.
                        BuyerMyDataActivity.launch(mActivity);
                        EnterpriseInfo.getInstance().setStatusCode(4);
                        ActivityStack.getInstance().finishAllActivities();
                    }
                });
        // The keyboard is hidden after the dialog is requested, so it does not cover the dialog.
        KeyboardUtils.hideKeyboard(mActivity);
    }

    @Override
    protected void onDestroy() {
        // Nulled first, so a phone lookup reply that arrives later fails the identity check in
        // handleResult.
        mCurRequestObservable = null;
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        // Cancelling and nulling the timer stops further ticks, and later resetShow calls return
        // early.
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        if (null != loadingUtils) {
            loadingUtils = null;
        }
        if (null != dialogUtils) {
            dialogUtils = null;
        }
        // Matches registerSMSObserver in initView, so the observer stops posting to this screen's
        // handler.
        if (null != smsContentObserver) {
            smsContentObserver.unregisterSMSObserver();
        }
        super.onDestroy();
    }
}
