/*
 * Runs the sign-in screen, where a user logs in with a phone number and SMS code or through Wechat
 * or QQ authorization. Each edit of the phone field sends a lookup that sets isLogin. Tapping
 * get-code starts a countdown and chains getToken into getCode. Tapping login verifies the code,
 * then either logs in through login() or opens FinalActivity to register. Third-party results are
 * posted back into handleMessage, which resolves authCode and calls queryUserByUserAuthority. A
 * successful login saves the session and closes every activity held in ActivityStack.
 */
package com.garlaren.east.eastapplication.ui.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.JyLoginBean;
import com.garlaren.east.eastapplication.bean.LoginThirdBean;
import com.garlaren.east.eastapplication.bean.UserTypeBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.ActivityStack;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.KeyboardUtils;
import com.garlaren.east.eastapplication.utils.InstallationId;
import com.garlaren.east.eastapplication.utils.LoadingHelper;
import com.garlaren.east.eastapplication.utils.PermissionUtils;
import com.garlaren.east.eastapplication.utils.PopupHelper;
import com.garlaren.east.eastapplication.utils.SmsObserver;
import com.garlaren.east.eastapplication.utils.ToastUtils;
import com.mob.tools.utils.UIHandler;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements Handler.Callback so the platform callbacks, re-posted through UIHandler, arrive in
 * handleMessage; PlatformActionListener supplies those callbacks.
 */
public class LoginNewActivity extends BaseActivity implements Handler.Callback,
        View.OnClickListener, PlatformActionListener{

    /**
     * Every platform callback message carries this what value; handleMessage branches on arg1, not
     * on what.
     */
    private static final int MSG_ACTION_CCALLBACK = 0;//请求码

    @BindView(R.id.img_btn)
    ImageView img_btn;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.ll_login_input)
    LinearLayout ll_login_input;
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R.id.et_sms_code)
    EditText et_sms_code;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.tv_have_login)
    LinearLayout tv_have_login;
    @BindView(R.id.tv_reg_info)
    TextView tv_reg_info;
    @BindView(R.id.tv_PublisherName)
    TextView tv_PublisherName;

    private TextView tv_toast_title;
    private TextView tv_submit;
    private TextView tv_context;
    private LoadingHelper loadingUtils;//加载弹框工具
    private PopupHelper dialogUtils;//弹框处理工具
    private ProgressDialog progressDialog;// 设置加载进度条
    /**
     * Holds only the newest phone lookup, so a reply from an older lookup can see that it has been
     * replaced and be ignored.
     */
    private ProgressSubscriber<UserTypeBean> mCurRequestObservable;//当前手机号码查询请求
    private TextWatcher textWatcher;//监听手机号码输入框

    /**
     * Captured when get-code is tapped and sent by getCode; it can differ from cellPhone if the
     * field is edited before login.
     */
    private String phone;//手机号码
    private String userName;//账户名称
    /**
     * Captured when login is tapped; checkSmsCode, login and the FinalActivity extras all use this
     * value.
     */
    private String cellPhone;//手机号码
    private String smsCode;//短信验证码
    private int flag = 0;
    /**
     * Never reassigned in this class, so fastRegisterAndLogin always receives 0 here.
     */
    private int userType = 0;
    private String authLabel;//第三方类型
    private String authCode;//第三方用户标识

    /**
     * Set by the phone lookup. After the code checks out, true leads to login() and false leads to
     * registration in FinalActivity. It stays false until a lookup returns "000000".
     */
    private boolean isLogin = false;
    /**
     * Countdown state: 181 before the first request, 0 to 180 while counting, and -1 after
     * resetShow. getSmsCode refuses to start a new send only while the value is in 0..180.
     */
    private int time = 181;
    private Timer timer;
    private SmsObserver smsContentObserver;//短信监听器

    /**
     * Starts as "0" and is replaced in getToken before it is sent with the SMS request.
     */
    private String iMei = "0";
    /**
     * Kept so the popup's own button and onDestroy can dismiss it.
     */
    private PopupWindow popupWindow = null;// 提示弹框

    @Override
    public int setLayout() {
        return R.layout.activity_new_login;
    }

    @Override
    public void initView() {
        // Pushing here lets finishAllActivities close this screen after a login. onDestroy removes
        // it again.
        ActivityStack.getInstance().pushActivity(mActivity);//通过入栈管理所有activity
        loadingUtils = new LoadingHelper();
        dialogUtils = new PopupHelper(mContext);

        //用于返回监听短信验证码
        Handler handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                String code = message.obj.toString();
                // Only messages with what 666 and non-empty text fill the code field. setSelection
                // puts the cursor after the last digit.
                if (message.what == 666 && !TextUtils.isEmpty(code)) {
                    et_sms_code.setText(code);
                    et_sms_code.setSelection(code.length());
                }
                return false;
            }
        });
        //监听
        smsContentObserver = new SmsObserver(mActivity, handler);
        // Stays registered until onDestroy unregisters it.
        smsContentObserver.registerSMSObserver();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The login button is enabled exactly when the phone field holds at least one
                // character. Clearing the field disables it again.
                if (charSequence.length() > 0) {
                    tv_login.setBackgroundResource(R.drawable.selector_button);
                    tv_login.setEnabled(true);
                } else {
                    tv_login.setBackgroundResource(R.drawable.shape_orange_solid);
                    tv_login.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every non-empty edit. Typing 11 digits therefore starts 11 lookups, and
                // only the last one's result is kept.
                String userName = editable.toString();
                if (!TextUtils.isEmpty(userName)) {
                    checkPhoneType(userName);
                }
            }
        };
        et_phone.addTextChangedListener(textWatcher);// 为登录手机添加事项监听
    }

    @OnClick({R.id.iv_bt_back, R.id.ll_qq, R.id.ll_weixi, R.id.tv_get_code, R.id.tv_login, R.id.tv_have_login})
    @Override
    public void onClick(View view) {// 事件响应
        Platform plat;
        switch (view.getId()) {
            case R.id.iv_bt_back:
                finish();
                break;
            case R.id.ll_weixi:// 使用微信进行登录
                plat = ShareSDK.getPlatform(Wechat.NAME);
                plat.setPlatformActionListener(this);
                plat.SSOSetting(false);
                // The number passed to authorize selects the label and dialog text: 1 is weixin
                // and 2 is qq.
                authorize(plat, 1);
                break;
            case R.id.ll_qq:// 使用QQ进行登录
                plat = ShareSDK.getPlatform(QQ.NAME);
                plat.setPlatformActionListener(this);
                plat.SSOSetting(false);
                authorize(plat, 2);
                break;
            case R.id.tv_get_code:// 获取短信验证码
                // Without the permissions, the tap only asks for them through AndPermission and
                // sends nothing, so the user must tap again after granting them.
                if (PermissionUtils.getInstance().hasPermissions(this, PermissionUtils.LOGIN_PERMISSIONS)) {
                    phone = et_phone.getText().toString().trim();
                    GlobalApplication.playAudio("00018.mp3");
                    // The number must be non-empty and pass CommonUtils.isMobileNumber. Otherwise
                    // a popup reports the error and returns focus to the phone field.
                    if (!TextUtils.isEmpty(phone) && CommonUtils.isMobileNumber(phone)) {
                        getSmsCode();
                    } else {
                        showBottomMenu(getString(R.string.phone_error), et_phone);
                    }
                } else {
                    com.yanzhenjie.permission.AndPermission.with(this).permission(PermissionUtils.LOGIN_PERMISSIONS).start();
                }
                break;
            case R.id.tv_login:// 登录处理
                // The number is read again at login time, so it is checked independently of the
                // get-code check.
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
                // Hiding the keyboard happens right after the request is started; the result
                // arrives later in the subscriber.
                checkSmsCode();
                KeyboardUtils.hideKeyboard(mActivity);
                break;
            case R.id.tv_have_login:
                LoginInActivity.launch(mActivity);
                break;
        }
    }

    /**
     * Sets authLabel, which handleMessage reads later to choose the weixin or qq path. For any
     * type other than 1 or 2, authLabel keeps its old value and no dialog is shown. If a saved
     * authorization exists, it is removed first, so showUser has to authorize again instead of
     * reusing stored data.
     */
    private void authorize(Platform plat, int type) {
        switch (type) {
            case 1:
                authLabel = "weixin";
                showProgressDialog(getString(R.string.weixi_login) + " " + getString(R.string.loading));
                break;
            case 2:
                authLabel = "qq";
                showProgressDialog(getString(R.string.qq_login) + " " + getString(R.string.loading));
                break;
        }
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
        }
        plat.showUser(null);
    }

    @Override
    public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = 1;
        msg.arg2 = android.R.attr.action;
        msg.obj = plat;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = 2;
        msg.arg2 = android.R.attr.action;
        msg.obj = t;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public void onCancel(Platform platform, int action) {
        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = 3;
        msg.arg2 = android.R.attr.action;
        msg.obj = platform;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // The progress dialog from authorize is dismissed for every outcome, so an error or a
        // cancel just closes it and shows nothing else.
        hideProgressDialog();
        switch (msg.arg1) {
            case 1: {// 成功
                Platform plat = (Platform) msg.obj;
                userName = plat.getDb().getUserName();
                // For weixin the unionid is read straight from the platform's stored data. For qq
                // only the token is available, and getQQResult asks the server for the unionid.
                switch (authLabel) {
                    case "weixin":
                        authCode = plat.getDb().get("unionid");
                        queryUserByUserAuthority();
                        break;
                    case "qq":
                        String loginToken = plat.getDb().getToken();
                        getQQResult(loginToken);
                        break;
                }
                break;
            }
            case 2: {// 失败

            }
            break;
            case 3: {// 取消

            }
            break;
        }
        return false;
    }

    //根据用户输入手机号码，判断用户是否已经注册
    private void checkPhoneType(String phone) {
        // Closes the previous lookup's dialog before its subscriber is replaced.
        if (mCurRequestObservable != null) {
            mCurRequestObservable.dismissProgressDialog();
        }
        mCurRequestObservable = new ProgressSubscriber<UserTypeBean>(mActivity) {
            public void handleResult(UserTypeBean baseResult) {
                if (isDestory()) {
                    return;
                }
                // Drops out-of-order replies. If "138" and then "1380" are typed, a late reply for
                // "138" finds mCurRequestObservable pointing at the newer subscriber and returns
                // without touching isLogin.
                if (mCurRequestObservable != this) {
                    return;
                }
                // Only "000000" counts as registered. Any other code, including server errors,
                // sets isLogin to false.
                String code = baseResult.getCode();
                switch (code) {
                    case "000000":// 用户已经注册
                        isLogin = true;
                        break;
                    default:// 用户未注册
                        isLogin = false;
                        break;
                }
            }

            @Override
            public void onNext(UserTypeBean baseResult) {
                handleResult(baseResult);
            }
        };
        new RequestExecutor<>().execute(RetrofitClient.getApiService().getUserType(phone), mCurRequestObservable);
    }

    // 验证短信码是否有效
    private void checkSmsCode() {
        // This verifies cellPhone read at the login tap, the same number the login and
        // FinalActivity paths use.
        new RequestExecutor<>().execute(RetrofitClient.getApiService().checkSmsCode(cellPhone, smsCode),
                new ProgressSubscriber<BaseResult>(mContext, true) {
                    // On "000000", a known user is logged in directly. An unknown user goes to
                    // FinalActivity with flag 0 and the verified phone and code, so registration
                    // can continue there. Any other code only shows the code-error toast.
                    public void handleResult(BaseResult baseResult) {
                        if (isDestory()) {
                            return;
                        }
                        String code = baseResult.code;
                        switch (code) {
                            case "000000":
                                if (isLogin) {
                                    login();
                                } else {
                                    Intent intent = new Intent(mActivity, FinalActivity.class);
                                    intent.putExtra("flag", 0);
                                    intent.putExtra("cellPhone", cellPhone);
                                    intent.putExtra("smsCode", smsCode);
                                    mActivity.startActivity(intent);
                                }
                                break;
                            default:
                                ToastUtils.getInstance().showErrorToast(getString(R.string.code_error));
                                break;
                        }
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        handleResult(baseResult);
                    }
                });
    }

    //发送短信
    private void getSmsCode() {
        // Blocks a new send while the countdown runs (time 0..180). 181 (never sent) and -1 (after
        // reset) both let it through.
        if (time < 181 && time >= 0) {
            return;
        }
        time = 181;
        tv_get_code.setEnabled(false);
        tv_get_code.setBackgroundResource(R.drawable.shape_btn_yz_solid);
        tv_get_code.setTextColor(ContextCompat.getColor(mActivity, R.color.main_gray7));
        timer = new Timer();
        // First tick after 1000 ms, then every 1000 ms. Starting from 181, the first tick shows
        // 180, and the 182nd tick moves time to -1 and triggers resetShow.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The decrement runs on the Timer thread, so the label changes are posted through
                // runOnUiThread.
                time--;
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
        //获取短信
        getToken();
    }

    //验证服务器返回的TonkId是否有效
    private void getCode(final String token) {
        // Sends the phone captured at the get-code tap together with iMei and the token returned
        // by getToken. On success, focus moves to the code field. The codes "020207" and "030003"
        // also show an explanatory popup. Every failure, including a network error, resets the
        // countdown button.
        new RequestExecutor<>().execute(RetrofitClient.getApiService().sendSmsCode(phone, iMei, token),
                new ProgressSubscriber<BaseResult>(mContext) {
                    public void handleResult(BaseResult baseResult) {
                        if (isDestory()) {
                            return;
                        }
                        String code = baseResult.code;
                        switch (code) {
                            case "000000":// 成功
                                et_sms_code.requestFocus();
                                ToastUtils.getInstance().showShortSuccessToast(getString(R.string.get_sms_success));
                                break;
                            case "020207":
                                resetShow();
                                showBottomMenu(getString(R.string.more_do), et_phone);
                                break;
                            case "030003":// 图形验证码错误！
                                resetShow();
                                showBottomMenu(getString(R.string.lostpwd_piccode_er), et_phone);
                                break;
                            default:
                                resetShow();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (isDestory()) {
                            return;
                        }
                        resetShow();
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        handleResult(baseResult);
                    }
                });
    }

    //获取TonkId
    @SuppressLint("MissingPermission")
    private void getToken() {
        // The installation id is preferred. The TelephonyManager device id is used only when that
        // id is empty.
        iMei = InstallationId.getInstallationId(mContext);
        if (TextUtils.isEmpty(iMei)) {
            TelephonyManager tm = (TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE);
            iMei = tm.getDeviceId();
        }

        new RequestExecutor<>().execute(RetrofitClient.getApiService().getImeiToken(iMei),
                new ProgressSubscriber<BaseResult>(mContext) {
                    public void handleResult(BaseResult baseResult) {
                        if (isDestory()) {
                            return;
                        }
                        String code = baseResult.code;
                        switch (code) {
                            case "000000":// 成功
                                // The response data, converted to a string, is passed unchanged to
                                // getCode as the token.
                                String data = String.valueOf(baseResult.data);
                                getCode(data);
                                break;
                            default:
                                resetShow();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (isDestory()) {
                            return;
                        }
                        resetShow();
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        handleResult(baseResult);
                    }
                });
    }

    // 第三方绑定号的登录
    private void queryUserByUserAuthority() {
        // Sends authLabel and authCode. "000000" logs in with the linked account. "020001" opens
        // FinalActivity in mode 1 with the label, code and platform user name so the account can
        // be bound. Other codes only show a toast.
        new RequestExecutor<>().execute(RetrofitClient.getApiService().queryUserByUserAuthority(authLabel, authCode),
                new ProgressSubscriber<LoginThirdBean>(mContext) {
                    public void handleResult(LoginThirdBean baseResult) {
                        if (isDestory()) {
                            return;
                        }
                        String code = baseResult.getCode();
                        switch (code) {
                            case "000000":// 成功
                                logonInThird(baseResult);
                                break;
                            case "020001":// 未查到
                                FinalActivity.launch(mActivity, 1, authLabel, authCode, userName);
                                break;
                            default:// 失败
                                ToastUtils.getInstance().showErrorToast(getString(R.string.host_error1));
                                break;
                        }
                    }

                    @Override
                    public void onNext(LoginThirdBean baseResult) {
                        handleResult(baseResult);
                    }
                });
    }

    // 登录处理
    private void login() {
        // The subscriber is built before the loading dialog, so the back-key listener below can
        // reach it.
        final ProgressSubscriber<JyLoginBean> progressSubscriber = new ProgressSubscriber<JyLoginBean>(mContext) {
            public void handleResult(JyLoginBean baseResult) {
                if (isDestory()) {
                    return;
                }
                // The loading dialog is closed on a reply here, and on failure in onError, so it
                // never stays open after the request ends.
                loadingUtils.dismissLoading();
                String code = baseResult.getCode();
                switch (code) {
                    case "000000":// 成功
                        logonIn(baseResult);
                        break;
                    default:// 失败
                        GlobalApplication.playAudio("j07.mp3");
                        ToastUtils.getInstance().showErrorToast(getString(R.string.smscode_er));
                        break;
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (loadingUtils != null) {
                    loadingUtils.dismissLoading();
                }
            }

            @Override
            public void onNext(JyLoginBean baseResult) {
                handleResult(baseResult);
            }
        };
        loadingUtils.showLoading(mContext);
        // Pressing back closes both the subscriber's dialog and the loading dialog. Returning
        // false still lets the key's default handling run.
        loadingUtils.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    progressSubscriber.dismissProgressDialog();
                    loadingUtils.dismissLoading();
                }
                return false;
            }
        });
        new RequestExecutor<>().execute(RetrofitClient.getApiService().fastRegisterAndLogin(cellPhone, smsCode, userType, 2), progressSubscriber);
    }

    //登录成功保存信息
    private void logonIn(JyLoginBean lgBean) {
        // When the reply carries no data, nothing is saved and the screen stays open with no
        // message.
        if (lgBean.getData() == null) {
            return;
        }
        SessionManager.saveLogin(
                lgBean.getData().getId(),
                lgBean.getData().getUserName(),
                lgBean.getData().getRealName(),
                lgBean.getData().getCellPhone(),
                lgBean.getData().getEmail(),
                lgBean.getData().getCompanyName(),
                lgBean.getData().getPhoto(),
                lgBean.getData().getUserType()
        );
        KeyboardUtils.hideKeyboard(mActivity);
        // Saving comes before closing, so the session already exists when every stacked activity,
        // this one included, is finished.
        ActivityStack.getInstance().finishAllActivities();
    }

    //登录成功保存信息
    private void logonInThird(LoginThirdBean lgBean) {
        if (lgBean.getData() == null) {
            return;
        }
        SessionManager.saveLogin(
                lgBean.getData().getId(),
                lgBean.getData().getUserName(),
                lgBean.getData().getRealName(),
                lgBean.getData().getCellPhone(),
                lgBean.getData().getEmail(),
                lgBean.getData().getCompanyName(),
                lgBean.getData().getPhotostr(),
                lgBean.getData().getUserType()
        );
        GlobalApplication.playAudio("00003.mp3");
        KeyboardUtils.hideKeyboard(mActivity);
        ActivityStack.getInstance().finishAllActivities();
    }

    //重置获取验证码按钮,关闭定时器
    private void resetShow() {
        // The timer can be null if no code was requested yet. Cancelling stops further ticks, and
        // time is moved below 0 so a new send is allowed.
        if (timer != null) {
            timer.cancel();
        }
        time = -1;
        // Restores the idle look and text of the get-code button and enables it again.
        tv_get_code.setBackgroundResource(R.drawable.btn_border_red);
        tv_get_code.setTextColor(ContextCompat.getColor(mActivity, R.color.col_red2));
        tv_get_code.setText(getString(R.string.register_code));
        tv_get_code.setEnabled(true);
    }

    //通过QQ令牌获取unionid
    private void getQQResult(String loginToken) {
        new RequestExecutor<>().execute(RetrofitClient.getApiService().getQqLoginResult(loginToken, 1),
                new ProgressSubscriber<BaseResult>(mContext) {
                    public void handleResult(BaseResult baseResult) {
                        if (isDestory()) {
                            return;
                        }
                        String code = baseResult.code;
                        switch (code) {
                            case "000000":// 成功
                                String data = String.valueOf(baseResult.data);
                                // Takes the text between the marker unionid":" (10 characters,
                                // hence the +10) and the closing "} );". For example,
                                // ..."unionid":"ABC"} ); yields ABC. If either marker is absent,
                                // indexOf returns -1 and substring gets out-of-range bounds.
                                String unionid = data.substring(data.indexOf("unionid\":\"") + 10, data.indexOf("\"} );"));
                                qqRelevance(unionid);
                                break;
                            default:// 失败
                                ToastUtils.getInstance().showErrorToast(getString(R.string.host_error1));
                                break;
                        }
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        handleResult(baseResult);
                    }
                });
    }

    //第三方账号关联
    private void qqRelevance(String code) {
        // Spaces are removed from the unionid before it is used as authCode in the lookup.
        authCode = code.replace(" ", "");
        queryUserByUserAuthority();
    }

    /**
     * Creates a new dialog on each call, and the field keeps only the latest one, so
     * hideProgressDialog closes only that one. Being cancelable, it can also be dismissed with
     * back.
     */
    public void showProgressDialog(String content) {
        progressDialog = new ProgressDialog(mActivity);
        progressDialog.setMessage(content);
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Inflates the submit layout, hides its title and centers the message. The popup is kept in
     * popupWindow so the button here and onDestroy can dismiss it. Confirming closes it and shows
     * the keyboard on the given field after 500 ms.
     */
    public void showBottomMenu(final String comment, final EditText getFocus) {
        final View parent = View.inflate(mActivity, R.layout.dialog_submit, null);
        tv_toast_title = (TextView) parent.findViewById(R.id.tv_toast_title);
        tv_context = (TextView) parent.findViewById(R.id.tv_context);
        tv_submit = (TextView) parent.findViewById(R.id.tv_submit);
        LinearLayout ll_Gravity = (LinearLayout) parent.findViewById(R.id.ll_Gravity);
        tv_context.setText(comment);
        tv_context.setGravity(Gravity.CENTER);
        ll_Gravity.setGravity(Gravity.CENTER);
        tv_toast_title.setVisibility(View.GONE);
        //按钮监听
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.col_red2));
                popupWindow.dismiss();
                KeyboardUtils.showKeyboardDelayed(getFocus, 500);
            }
        });
        popupWindow = dialogUtils.showCenterPopup(parent, mActivity.getWindow(), ll_parent, null);
    }

    @Override
    public void onDestroy() {
        // The watcher is removed before et_phone is cleared, since removal needs the view.
        // Cancelling the timer stops ticks that would update the button after destruction. The
        // observer is unregistered so it stops sending codes to this screen.
        if (textWatcher != null) {
            et_phone.removeTextChangedListener(textWatcher);
            textWatcher = null;
        }
        et_phone = null;
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        if (loadingUtils != null) {
            loadingUtils = null;
        }
        if (dialogUtils != null) {
            dialogUtils = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (smsContentObserver != null) {
            smsContentObserver.unregisterSMSObserver();
        }
        // Removes this activity from the stack before the base class finishes its own teardown.
        ActivityStack.getInstance().finishActivity(this);
        super.onDestroy();
    }

    /**
     * Starts the screen with a plain Intent and no extras.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, LoginNewActivity.class);
        activity.startActivity(intent);
    }

}
