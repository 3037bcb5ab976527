/*
 * Runs a phone-and-SMS-code login screen that ends in a connection to the RongCloud chat service.
 * Typing an 11-character number triggers a role lookup, and the result decides whether the role
 * picker or the plain login button is shown. The code button starts a 181-step countdown, fetches
 * a device token and then asks the server to send the SMS. Login posts the phone, code and role,
 * saves the returned profile through SessionManager, requests a chat token and connects RongIM. It
 * then opens a group list or a group conversation and finishes. The fields userType, time and
 * timer are shared across these steps: userType is rewritten by the lookup, the role buttons and
 * the login reply, and time decides whether a new code request may start.
 */
package com.garlaren.east.eastapplication.ui.rongcloud;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.JyLoginBean;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.login.SessionManager;
import com.garlaren.east.eastapplication.ui.rongbean.RongUserTypeBean;
import com.garlaren.east.eastapplication.ui.rongbean.TokenBean;
import com.garlaren.east.eastapplication.utils.ActivityStack;
import com.garlaren.east.eastapplication.utils.AppLog;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.InstallationId;
import com.garlaren.east.eastapplication.utils.KeyboardUtils;
import com.garlaren.east.eastapplication.utils.LoadingHelper;
import com.garlaren.east.eastapplication.utils.PermissionUtils;
import com.garlaren.east.eastapplication.utils.PopupHelper;
import com.garlaren.east.eastapplication.utils.RemoveEmoji;
import com.garlaren.east.eastapplication.utils.SmsObserver;
import com.garlaren.east.eastapplication.utils.ToastUtils;
import com.yanzhenjie.permission.AndPermission;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.Timer;
import java.util.TimerTask;

public class CloudLoginActivity extends BaseActivity implements View.OnClickListener {


    /**
     * The ButterKnife binding class fills these fields, so they are null before binding and after
     * unbind.
     */
    @butterknife.BindView(R.id.ll_parent)
    RelativeLayout ll_parent;
    @butterknife.BindView(R.id.etMobile)
    EditText et_phone;
    @butterknife.BindView(R.id.et_sms_code)
    EditText et_sms_code;

    @butterknife.BindView(R.id.tv_PublisherName)
    TextView tv_PublisherName;
    @butterknife.BindView(R.id.tv_get_code)
    TextView tv_get_code;

    @butterknife.BindView(R.id.llRole)
    LinearLayout llRole;
    @butterknife.BindView(R.id.tv_login)
    TextView tv_login;
    @butterknife.BindView(R.id.tvBuy)
    TextView tvBuy;
    @butterknife.BindView(R.id.tvSeller)
    TextView tvSeller;
    private TextView tv_submit;
    private TextView tv_toast_title;
    private TextView tv_context;

    private RemoveEmoji removeEmoji;
    private String phone;
    private int flag = 0;
    private LoadingHelper loadingUtils;
    public int mLoginType = 0;
    private int userId;
    private String userName;
    private String realName;
    private String cellPhone;
    private int toPager = 4;
    private Timer timer;
    /**
     * Role code sent to chatLogin and switched on in showUserType and connectCloud. -2 marks an
     * unknown role and makes the role picker visible, 1 to 3 come from the role buttons or the
     * phone lookup, and after login it holds the server's value.
     */
    private int userType = -2;
    /**
     * Countdown counter for the code button. 181 means no countdown has run yet, 0 to 180 means
     * one is in progress, and -1 is set by resetShow when it ends or fails; getSmsCode refuses to
     * start while the value is in 0..180.
     */
    private int time = 181;
    private SmsObserver smsContentObserver;
    /**
     * Device identifier sent with both the token request and the SMS request; getToken replaces
     * this default before either request is made.
     */
    private String iMei = "0";
    private PopupWindow popupWindow = null;
    private PopupHelper dialogUtils;
    private TokenBean tokenBean;
    private String groupId;
    private String avatar;
    private int status = 0;
    /**
     * Holds the latest role lookup subscriber so that a new lookup can dismiss the previous one's
     * progress dialog first.
     */
    private ProgressSubscriber<BaseResult<RongUserTypeBean>> mCurRequestObservable;

    /**
     * Starts this screen from the given activity with a plain intent and no extras.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, CloudLoginActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_cloud_login;
    }

    @Override
    public void initData() {

    }

    /**
     * Each edit to the phone field is checked after the text changes. An empty field does nothing,
     * so the role picker keeps its last visibility.
     */
    @Override
    public void initListener() {
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phoneNumber = s.toString();
                if (!TextUtils.isEmpty(phoneNumber)) {
                    // With the 11-character limit set in initView, only a full 11-character entry
                    // gets past this check. For example, 10 characters hide the role picker
                    // without a lookup, while 11 characters enable the code button and look up the
                    // role.
                    if (phoneNumber.length() > 10) {
                        tv_get_code.setEnabled(true);
                        checkPhoneType(phoneNumber);
                    } else {
                        llRole.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Registers this screen as a temporary activity so that the back button's
     * finishAllTempActivities closes it. It also limits the phone field to 11 characters without
     * emoji and starts watching incoming SMS to fill the code field.
     */
    @Override
    public void initView() {
        removeEmoji = new RemoveEmoji();
        ActivityStack.getInstance().pushTempActivity(mActivity);
        removeEmoji.applyEmojiFilterWithLimit(et_phone, 11);
        loadingUtils = new LoadingHelper();
        tv_PublisherName.setText(getString(R.string.reg_title));
        // The SMS observer posts messages here. A message with what 666 carries the code text,
        // which is put into the code field with the cursor at its end. msg.obj is read before the
        // switch, so every message sent to this handler needs a non-null obj.
        Handler mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                String result = msg.obj.toString();
                switch (msg.what) {
                    case 666:
                        if (!TextUtils.isEmpty(result)) {
                            et_sms_code.setText(result);
                            et_sms_code.setSelection(result.length());
                        }
                        break;
                }
                return false;
            }
        });
        smsContentObserver = new SmsObserver(mActivity, mHandler);
        smsContentObserver.registerSMSObserver();
    }


    /**
     * Handles the clicks wired by the binding class. Each role button stores its role code in
     * userType before calling login, so login sends that role instead of the looked-up one.
     */
    @Override
    @OnClick({R.id.iv_bt_back, R.id.tv_get_code, R.id.tvBuy, R.id.tv_login, R.id.tvSeller, R.id.tvThird})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_bt_back:
                ActivityStack.getInstance().finishAllTempActivities();
                break;
            case R.id.tvBuy://买家身份
                userType = 1;
                login();
                break;
            case R.id.tvSeller://卖家身份
                userType = 2;
                login();
                break;
            case R.id.tvThird:
                userType = 3;
                login();
                break;
            case R.id.tv_get_code:
                // Without the required permissions, the click only starts the AndPermission
                // request and does nothing else; the user has to tap again once permissions are
                // granted.
                if (PermissionUtils.getInstance().checkPermission(CloudLoginActivity.this, PermissionUtils.REQUIRED_PERMISSION)) {
                    phone = et_phone.getText().toString().trim();
                    GlobalApplication.playAudio("00018.mp3");
                    // The phone number is stored in the phone field here, and getCode later sends
                    // this stored value, not the field's current text. The sound plays before
                    // validation, so it plays for invalid numbers too.
                    if (!TextUtils.isEmpty(phone) && CommonUtils.isMobileNumber(phone)) {
                        getSmsCode();
                    } else {
                        showBottomMenu(getString(R.string.phone_error), et_phone);
                    }
                } else {
                    AndPermission.with((Activity) CloudLoginActivity.this).permission(PermissionUtils.REQUIRED_PERMISSION).start();
                }

                break;
            case R.id.tv_login:
                login();
                break;
        }
    }

    /**
     * Releases the loading dialog, popup, timer and SMS observer before the base class teardown.
     * Cancelling the timer stops further countdown ticks from posting UI work to a destroyed
     * screen.
     */
    @Override
    public void onDestroy() {

        if (loadingUtils != null) {
            loadingUtils.dismissLoading();
            loadingUtils = null;
        }
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;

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
        super.onDestroy();
    }

    /**
     * 获取短信验证码
     */
    private void getSmsCode() {
        // Taps during a running countdown are ignored. For example, time 120 returns here, while
        // 181 (never run) or -1 (after resetShow) passes.
        if (time < 181 && time >= 0) {
            return;
        }
        time = 181;
        tv_get_code.setEnabled(false);
        tv_get_code.setBackgroundResource(R.drawable.shape_btn_yz_solid);
        tv_get_code.setTextColor(ContextCompat.getColor(mActivity, R.color.main_gray7));
        // Ticks once per second after a one-second delay. The first tick shows 180, the tick that
        // makes time 0 shows 0, and the next tick (time -1) resets the button, so the button stays
        // busy for about 182 seconds.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's background thread, so each view change is posted with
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
        // The token request runs right after the countdown starts. A failure in it or in the SMS
        // request goes through resetShow, which stops the countdown and re-enables the button.
        getToken();
    }


    @SuppressLint("MissingPermission")
    private void getToken() {
        iMei = InstallationId.getInstallationId(mContext);
        if (TextUtils.isEmpty(iMei)) {
            iMei = ((TelephonyManager) mActivity.getSystemService(TELEPHONY_SERVICE)).getDeviceId();
        }
        ProgressSubscriber<BaseResult> codeSubscriber = new ProgressSubscriber<BaseResult>(mContext) {

            public void handleResult(BaseResult data) {
                // Replies that arrive after the screen is destroyed are dropped, so no view is
                // touched.
                if (isDestory()) {
                    return;
                }
                if (data.code.equals("000000")) {
                    // The reply data is converted with String.valueOf and passed to the SMS
                    // request as the token. Any other code resets the code button.
                    String token = String.valueOf(data.data);
                    getCode(token);
                } else {
                    resetShow();
                }
            }

            @Override
            public void onNext(BaseResult data) {
                handleResult(data);
            }

            @Override
            public void onError(Throwable e) {
                if (isDestory()) {
                    return;
                }
                resetShow();
            }

        };
        new RequestExecutor<>().execute(RetrofitClient.getApiService().getImeiToken(iMei), codeSubscriber);
    }

    /**
     * 获取短信验证码
     */
    private void getCode(final String tokenCode) {
        ProgressSubscriber<BaseResult> codeSubscriber = new ProgressSubscriber<BaseResult>(mContext) {

            public void handleResult(BaseResult data) {
                if (isDestory()) {
                    return;
                }
                switch (data.code) {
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
                    // Other codes only reset the button, with no message.
                    default:
                        resetShow();
                        break;
                }

            }

            @Override
            public void onNext(BaseResult data) {
                handleResult(data);
            }

            @Override
            public void onError(Throwable e) {
                if (isDestory()) {
                    return;
                }
                resetShow();
            }
        };

        new RequestExecutor<>().execute(RetrofitClient.getApiService().sendSmsCode(phone, iMei, tokenCode), codeSubscriber);
    }


    /**
     * Validates phone, code and role before any network call, and each failure ends in an error
     * toast. The role check rejects only a userType of 0.
     */
    private void login() {
        final String phone = et_phone.getText().toString().trim();
        final String smsCode = et_sms_code.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || !CommonUtils.isMobileNumber(phone)) {
            ToastUtils.getInstance().showErrorToast(getResources().getString(R.string.inquiry_contract_phone_hint));
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.login_input_sms_code));
            return;
        }
        if (userType == 0) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.brand_role_info));
            return;
        }
        // On "000000" the reply goes to logonIn, which keeps the loading dialog up through the
        // token and connect steps. Any other code plays an error sound, shows a wrong-code toast
        // and hides the dialog.
        final ProgressSubscriber<JyLoginBean> loginResponse = (new ProgressSubscriber<JyLoginBean>(mContext) {

            public void handleLogin(JyLoginBean t) {
                if (isDestory()) {
                    return;
                }
                if (t.getCode().equals("000000")) {
                    logonIn(t);
                } else {
                    GlobalApplication.playAudio("j07.mp3");
                    ToastUtils.getInstance().showErrorToast(getString(R.string.smscode_er));
                    loadingUtils.dismissLoading();
                }
            }

            @Override
            public void onNext(JyLoginBean userBean) {
                handleLogin(userBean);
            }

            @Override
            public void onError(Throwable e) {
                // The base subscriber's error handling runs first, then the loading dialog is
                // hidden if the screen still has one.
                super.onError(e);
                if (loadingUtils != null) {
                    loadingUtils.dismissLoading();
                }
            }
        });
        loadingUtils.showLoading(mContext);
        // Pressing back while loading closes both the subscriber's progress dialog and the loading
        // dialog. Returning false leaves the key event unconsumed.
        loadingUtils.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    loginResponse.dismissProgressDialog();
                    loadingUtils.dismissLoading();
                }
                return false;
            }
        });
        new RequestExecutor<>().execute(RetrofitClient.getApiService().chatLogin(phone, smsCode, userType, 2, 4), loginResponse);
    }

    /**
     * 登录成功后保存用户数据
     */
    private void logonIn(JyLoginBean bean) {
        if (bean.getData() == null) {
            return;
        }
        userId = bean.getData().getId();
        userName = bean.getData().getUserName();
        realName = bean.getData().getRealName();
        cellPhone = bean.getData().getCellPhone();
        String email = bean.getData().getEmail();
        String companyName = bean.getData().getCompanyName();
        avatar = bean.getData().getPhoto();
        userType = bean.getData().getUserType();
        SessionManager.saveLogin(userId, userName, realName, cellPhone, email, companyName, avatar, userType);
        KeyboardUtils.hideKeyboard(mActivity);
        getCloudToken();
    }

    /**
     * Chooses the display name and photo to register with the chat server, then requests a chat
     * token for this user id and role.
     */
    private void getCloudToken() {
        String photo = avatar;//获取设置为融云服务器的头像
        String name = userName;
        // The name falls back in order: userName, then realName, then cellPhone. For example, an
        // empty userName with a non-empty realName sends the realName. With no photo, a default
        // avatar URL chosen by the role code is used.
        if (TextUtils.isEmpty(name)) name = realName;
        if (TextUtils.isEmpty(name)) name = cellPhone;
        if (TextUtils.isEmpty(photo))
            photo = ChatDisplayHelper.getInstance().getAvatarUrl(String.valueOf(userType));
        RequestExecutor<BaseResult<TokenBean>> executor = new RequestExecutor<>();
        ProgressSubscriber<BaseResult<TokenBean>> subscriber = new ProgressSubscriber<BaseResult<TokenBean>>(mContext) {

            public void handleResult(BaseResult<TokenBean> data) {
                if (isDestory()) {
                    return;
                }
                // On success with data, the token, status and group id are kept for connectCloud,
                // and the token is stored globally (an empty string when null). Every other
                // outcome only hides the loading dialog.
                if (data.code.equals("000000")) {
                    if (data.data != null) {
                        tokenBean = data.data;
                        String token = tokenBean.getToken();
                        status = tokenBean.getStatus();
                        groupId = tokenBean.getGroupId();
                        EnterpriseInfo.getInstance().setLoginToken(token == null ? "" : token);
                        connectCloud(token);
                    } else {
                        loadingUtils.dismissLoading();
                    }
                } else {
                    loadingUtils.dismissLoading();
                }
            }

            @Override
            public void onNext(BaseResult<TokenBean> data) {
                handleResult(data);
            }

            @Override
            public void onError(Throwable e) {
                if (loadingUtils != null) {
                    loadingUtils.dismissLoading();
                }
            }


        };
        executor.execute(RetrofitClient.getApiService().getChatUserByParam("" + userId, userType, name, photo), subscriber);


    }


    /**
     * Connects the RongIM client with the chat token. The wrong-token and error callbacks only
     * log.
     */
    private void connectCloud(String token) {
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                AppLog.logError("connect", "onTokenIncorrect");
            }

            @Override
            public void onSuccess(String userId) {
                AppLog.logError("connect", "onSuccess userid:" + userId);
                // The chat profile comes from the token reply, not from the login reply, and
                // becomes the current user info shown in chat.
                String name = tokenBean.getUserName();
                String photo = tokenBean.getPortraitUri();
                UserInfo user = new UserInfo(userId, name, Uri.parse(photo));
                CurrentUserInfoProvider.getInstance().setUserInfo(user);
                // Role 1 goes to the group list when status is 1, or straight into the group
                // conversation when status is 0 and a group id exists. Roles 2 and 3 go to the
                // group list, while role 0 and other values navigate nowhere. The screen finishes
                // in every case.
                switch (userType) {
                    case 0:
                        break;
                    case 1: {
                        if (status == 1) {
                            toGroupList();
                        } else if (status == 0 && !TextUtils.isEmpty(groupId)) {
                            RongIM.getInstance().startConversation(mContext, Conversation.ConversationType.GROUP, groupId, "0");
                        }
                    }
                    break;
                    case 2:
                    case 3:
                        toGroupList();
                        break;
                }
                CloudLoginActivity.this.finish();
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                AppLog.logError("connect", "onError errorcode:" + e.getValue());
            }
        });
    }


    /**
     * Shows a centered popup with the given message and no title. A new view is inflated on each
     * call, while the PopupHelper is created once and reused.
     */
    public void showBottomMenu(String str, final EditText getFocus) {
        if (dialogUtils == null) {
            dialogUtils = new PopupHelper(mContext);
        }
        final View inflate = View.inflate(mActivity, R.layout.dialog_submit, null);
        tv_toast_title = (TextView) inflate.findViewById(R.id.tv_toast_title);
        tv_context = (TextView) inflate.findViewById(R.id.tv_context);
        tv_submit = (TextView) inflate.findViewById(R.id.tv_submit);
        LinearLayout ll_Gravity = (LinearLayout) inflate.findViewById(R.id.ll_Gravity);
        tv_context.setText(str);
        tv_context.setGravity(Gravity.CENTER);
        ll_Gravity.setGravity(Gravity.CENTER);
        tv_toast_title.setVisibility(View.GONE);
        // Tapping the confirm text closes the popup and reopens the keyboard on the given field
        // after 500 ms, which returns the user to the input that was wrong.
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.col_red2));
                popupWindow.dismiss();
                KeyboardUtils.showKeyboardDelayed(getFocus, 500);
            }
        });
        popupWindow = dialogUtils.showCenterPopup(inflate, mActivity.getWindow(), ll_parent, null);
    }


    /**
     * Puts the code button back into its idle look and state. Setting time to -1 lets the guard in
     * getSmsCode start a fresh countdown. It reads timer directly, so it relies on getSmsCode
     * having created one.
     */
    private void resetShow() {
        timer.cancel();
        tv_get_code.setBackgroundResource(R.drawable.btn_border_red);
        tv_get_code.setTextColor(ContextCompat.getColor(mActivity, R.color.col_red2));
        tv_get_code.setText(getString(R.string.register_code));
        tv_get_code.setEnabled(true);
        time = -1;
    }


    /**
     * 检测用户身份等
     */
    private void checkPhoneType(String phoneNumber) {
        if (mCurRequestObservable != null) {
            mCurRequestObservable.dismissProgressDialog();
        }
        mCurRequestObservable = new ProgressSubscriber<BaseResult<RongUserTypeBean>>(mActivity) {
            public void handleResult(BaseResult<RongUserTypeBean> data) {
                if (isDestory()) return;
                RongUserTypeBean userTypeBean;
                // Any non-success code or missing data sets userType to -2, which makes
                // showUserType show the role picker.
                switch (data.code) {
                    case "000000":
                        if (data.data != null) {
                            userTypeBean = data.data;
                            userType = userTypeBean.getUserType();
                        } else {
                            userType = -2;
                        }
                        break;
                    default:
                        userType = -2;
                        break;
                }
                showUserType();
            }

            @Override
            public void onNext(BaseResult<RongUserTypeBean> data) {
                handleResult(data);
            }
        };
        RequestExecutor<BaseResult<RongUserTypeBean>> executor = new RequestExecutor<>();
        executor.execute(RetrofitClient.getApiService().getUserTypeByCellphone(phoneNumber, 2), mCurRequestObservable);
    }

    /**
     * 判断用户身份
     */
    private void showUserType() {
        switch (userType) {
            case -2:
                llRole.setVisibility(View.VISIBLE);
                tv_login.setVisibility(View.GONE);
                break;
            case 1://买家
            case 2://卖家
            case 3://第三方
                llRole.setVisibility(View.GONE);
                tv_login.setVisibility(View.VISIBLE);
                break;
            case 4:
                llRole.setVisibility(View.GONE);
                tv_login.setVisibility(View.GONE);
                ToastUtils.getInstance().showErrorToast(getString(R.string.not_suport));
                tv_get_code.setEnabled(false);
                break;
            case 5:
            case 6:
                llRole.setVisibility(View.GONE);
                tv_login.setVisibility(View.GONE);
                ToastUtils.getInstance().showErrorToast(getString(R.string.no_support_type));
                break;
            default:
                break;
        }
    }

    /**
     * Opens the group list screen; connectCloud finishes this screen right after calling it.
     */
    private void toGroupList() {
        intent = new Intent(mActivity, GroupListActivity.class);
        startActivity(intent);
    }
}
