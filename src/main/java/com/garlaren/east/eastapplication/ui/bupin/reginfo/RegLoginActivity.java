/*
 * Runs a one-screen sign-in that also registers new numbers: the user enters a mobile number,
 * requests an SMS code and submits both. Requesting a code starts a countdown on the button, then
 * fetches a token keyed on a device id and uses it to send the SMS; any failure calls resetShow to
 * stop the timer and re-enable the button. A successful login saves the session and branches on
 * the user type. For type 2 it loads the company records into EnterpriseInfo, queries
 * getDecorateEnterpriseDetail, and then either shows a dialog or opens the info or company screen.
 * An SMS observer registered in initView fills in incoming codes, and onDestroy unregisters it.
 */
package com.garlaren.east.eastapplication.ui.bupin.reginfo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.CompanyInfoBean;
import com.garlaren.east.eastapplication.bean.JyLoginBean;
import com.garlaren.east.eastapplication.bean.RegInfoBean;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.login.SessionManager;
import com.garlaren.east.eastapplication.utils.ActivityStack;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.DialogUtils;
import com.garlaren.east.eastapplication.utils.InstallationId;
import com.garlaren.east.eastapplication.utils.KeyboardUtils;
import com.garlaren.east.eastapplication.utils.LoadingHelper;
import com.garlaren.east.eastapplication.utils.PermissionUtils;
import com.garlaren.east.eastapplication.utils.PopupHelper;
import com.garlaren.east.eastapplication.utils.RemoveEmoji;
import com.garlaren.east.eastapplication.utils.SmsObserver;
import com.garlaren.east.eastapplication.utils.ToastUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 登录、注册（一体）
 */
public class RegLoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Root layout, used as the anchor when showBottomMenu pops up its message.
     */
    @BindView(R.id.ll_parent)
    RelativeLayout ll_parent;
    @BindView(R.id.etMobile)
    EditText et_phone;
    @BindView(R.id.et_sms_code)
    EditText et_sms_code;
    @BindView(R.id.tv_PublisherName)TextView tv_PublisherName;
    @BindView(R.id.tv_get_code)TextView tv_get_code;
    /**
     * Views of the popup layout, looked up again on every showBottomMenu call.
     */
    private TextView tv_toast_title,tv_context,tv_submit;
    private LoadingHelper loadingUtils;
    /**
     * Created on the first showBottomMenu call and reused after that.
     */
    private PopupHelper dialogUtils;
    private RemoveEmoji removeEmoji;
    /**
     * Number captured when a code is requested. getCode sends this value, not whatever the field
     * holds later.
     */
    private String phone;//电话号码
    private SmsObserver smsContentObserver;
    private int flag = 0, userType;//用户类型
    public int mLoginType = 0;
    private int toPager = 4;
    private Timer timer;
    /**
     * Countdown state: 181 before the first tick, 180 down to 0 while running, and -1 once
     * resetShow has stopped it. getSmsCode refuses to start while the value is between 0 and 180.
     */
    private int time = 181;
    /**
     * Device identifier sent with both the token request and the SMS request; getToken replaces
     * this default.
     */
    private String iMei = "0";//手机IMEI
    private PopupWindow popupWindow = null;
    private List<CompanyInfoBean.DataBean> data;
    /**
     * Status values of the category-1 company record. compResult writes them and toPage reads
     * them.
     */
    private int certifStatusComp = 0,statusComp = 0;   // 公司认证状态

    @Override
    public int setLayout() {
        return R.layout.activity_reg_login;
    }

    @Override
    public void initView() {
        removeEmoji = new RemoveEmoji();
        // Joins this screen to the temporary activity group, so finishAllTempActivities, called on
        // back and after navigation, closes it along with the others.
        ActivityStack.getInstance().pushTempActivity(mActivity);
        removeEmoji.applyEmojiFilterWithLimit(et_phone, 30);
        loadingUtils = new LoadingHelper();
        tv_PublisherName.setText(getString(R.string.reg_title));
        // The handler uses the looper of the thread that calls initView, so handleMessage may
        // update the EditText directly.
        Handler mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                String code = msg.obj.toString();
                // Only messages with what 666 and non-empty text fill the code field, with the
                // cursor placed at the end. Returning false lets the handler's default
                // handleMessage run as well, and that does nothing.
                if (msg.what == 666 && !TextUtils.isEmpty(code)) {
                    et_sms_code.setText(code);
                    et_sms_code.setSelection(code.length());
                }
                return false;
            }
        });
        smsContentObserver = new SmsObserver(mActivity, mHandler);
        // Must be balanced by the unregister call in onDestroy.
        smsContentObserver.registerSMSObserver();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    // 监听点击事件
    @OnClick({ R.id.iv_bt_back,R.id.tv_get_code,R.id.tv_login})
    @Override
    public void onClick(View view) {
        // Reached both from the binding's debounced listeners and as the View.OnClickListener this
        // activity implements; the view id picks the action.
        switch (view.getId()) {
            case R.id.iv_bt_back:   // 返回
                ActivityStack.getInstance().finishAllTempActivities();
                break;
            case R.id.tv_get_code:  // 获取验证码
                // 获取手机权限
                if (PermissionUtils.getInstance().checkPermission(this, PermissionUtils.permissionPhoneState)) {
                    phone = et_phone.getText().toString().trim();
                    GlobalApplication.playAudio("00018.mp3");
                    // An invalid number shows the popup, which returns focus to the phone field
                    // when dismissed; no countdown or request starts.
                    if (TextUtils.isEmpty(phone) || !CommonUtils.isMobileNumber(phone)) {
                        showBottomMenu(getString(R.string.phone_error),et_phone);
                        return;
                    }
                    getSmsCode();
                } else { // 无权限
                    com.yanzhenjie.permission.AndPermission.with(this).permission(PermissionUtils.permissionPhoneState).start();
                }
                break;
            case R.id.tv_login: // 登录
                login();
                break;
        }
    }

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, RegLoginActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 获取验证码
     */
    private void getSmsCode() {
        // 倒计时中 点击
        if(time < 181 && time >= 0) {
            // Ignores taps while the countdown runs. Example: a first tap sees 181 and proceeds, a
            // tap ten seconds later sees 171 and returns, and after resetShow the value -1 lets a
            // new request start.
            return;
        }
        time = 181;
        tv_get_code.setEnabled(false);// 不允许点击
        tv_get_code.setBackgroundResource(R.drawable.shape_btn_yz_solid);
        tv_get_code.setTextColor(ContextCompat.getColor(mActivity, R.color.main_gray7));
        // A new Timer is created for each request, ticking once per second after a one-second
        // delay. Its task runs on the timer's own thread, so view updates are posted through
        // runOnUiThread.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Tick n sets time to 181 minus n. The first tick shows 180, the 181st shows 0,
                // and the 182nd makes it -1 and calls resetShow, about three minutes after the
                // tap.
                --time;
                if(time >= 0) {
                    runOnUiThread(new Runnable() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void run() {
                            tv_get_code.setText(time + mActivity.getString(R.string.login_time_unit));// 修改按钮文字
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
        },1000,1000);
        // The token request starts at once, alongside the countdown; a failed request cuts the
        // countdown short through resetShow.
        getToken();
    }

    @SuppressLint("MissingPermission")
    private void getToken() {
        // The installation id is preferred; the telephony device id is read only when that id is
        // empty, which is why onClick checks the phone-state permission first.
        iMei = InstallationId.getInstallationId(mContext);
        if (TextUtils.isEmpty(iMei)) {
            iMei = ((TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        }
        // 获取token
        new RequestExecutor<BaseResult>().execute(RetrofitClient.getApiService().getImeiToken(iMei), new ProgressSubscriber(mContext) {
            public void onSuccess(BaseResult baseResult) {
                // Responses that arrive after the activity is destroyed are ignored, so no view or
                // dialog work runs on a finished screen; every request in this class does the
                // same.
                if(isDestory()) {
                    return;
                }
                // On the success code, the response data, turned into text, becomes the token for
                // getCode; any other code resets the button.
                if (baseResult.code.equals("000000")) {
                    String str = String.valueOf(baseResult.data);
                    getCode(str);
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
                // The subscriber delivers untyped items, so onNext casts each one to the expected
                // bean and passes it to the typed onSuccess; every request here follows this
                // pattern.
                onSuccess((BaseResult) o);
            }
        });
    }

    private void getCode(String token) {
        new RequestExecutor<BaseResult>().execute(RetrofitClient.getApiService().sendSmsCode(phone,iMei,token), new ProgressSubscriber(mContext) {
            public void onSuccess(BaseResult baseResult) {
                if(isDestory()) {
                    return;
                }
                // On success, focus moves to the code field and the countdown keeps running. Every
                // other code, known or not, stops the countdown through resetShow, and the two
                // known codes also explain the reason in a popup.
                switch (baseResult.code) {
                    case  "000000"://发送成功
                        et_sms_code.requestFocus();
                        ToastUtils.getInstance().showShortSuccessToast(getString(R.string.get_sms_success));
                        break;
                    case  "020207"://操作过于频繁
                        resetShow();
                        showBottomMenu(getString(R.string.more_do),et_phone);
                        break;
                    case  "030003"://获取图片验证码失败
                        resetShow();
                        showBottomMenu(getString(R.string.lostpwd_piccode_er),et_phone);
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
                onSuccess((BaseResult) o);
            }
        });
    }

    /**
     * 重置显示
     */
    private void resetShow() {
        // Called from the timer's last tick and from request failures. All of these callers run
        // after getSmsCode has created the timer, and setting time to -1 lets getSmsCode start
        // again.
        timer.cancel();
        time = -1;
        tv_get_code.setBackgroundResource(R.drawable.btn_border_red);
        tv_get_code.setTextColor(ContextCompat.getColor(mActivity, R.color.col_red2));
        tv_get_code.setText(getString(R.string.register_code));// 修改按钮文字
        tv_get_code.setEnabled(true);// 可点击
    }

    /**
     * 登录
     */
    private void login() {

        // Reads the field again instead of using the phone field, so the number submitted is the
        // one typed now, which may differ from the number the code was sent to.
        String phone = et_phone.getText().toString().trim();
        String Code = et_sms_code.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || !CommonUtils.isMobileNumber(phone)) {
            ToastUtils.getInstance().showErrorToast(getResources().getString(R.string.inquiry_contract_phone_hint));
            return;
        }
        if (TextUtils.isEmpty(Code)) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.login_input_sms_code));
            return;
        }
        // Built before the loading view so that the back-key handler below can also close this
        // subscriber's progress dialog.
        ProgressSubscriber loginResponse = new ProgressSubscriber(mContext) {
            public void onSuccess(JyLoginBean baseResult) {
                if(isDestory()) {
                    return;
                }
                loadingUtils.dismissLoading();
                // A non-success code plays an error sound and shows a bad-code toast; only success
                // goes on to logonIn.
                if (baseResult.getCode().equals("000000")) {
                    logonIn(baseResult);
                }else {
                    GlobalApplication.playAudio("j07.mp3");
                    ToastUtils.getInstance().showErrorToast(getString(R.string.smscode_er));
                }
            }
            @Override
            public void onError(Throwable e) {
                // The subscriber's own error handling runs first, then the loading view is hidden
                // if it still exists.
                super.onError(e);
                if(loadingUtils != null) {
                    loadingUtils.dismissLoading();
                }
            }

            @Override
            public void onNext(Object o) {
                onSuccess((JyLoginBean) o);
            }
        };
        loadingUtils.showLoading(mContext);
        loadingUtils.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keycode, KeyEvent keyEvent) {
                // Pressing back on the loading dialog hides both the subscriber's progress dialog
                // and the loading view; returning false keeps the default key handling.
                if(keycode == KeyEvent.KEYCODE_BACK){
                    loginResponse.dismissProgressDialog();
                    loadingUtils.dismissLoading();
                }
                return false;
            }
        });

        new RequestExecutor<JyLoginBean>().execute(RetrofitClient.getApiService().fastRegisterAndLogin(phone, Code,2,2), loginResponse);
    }

    // 登录成功后的操作
    private void logonIn(JyLoginBean baseResult) {
        // Without data no session is saved and nothing further happens, and the keyboard stays as
        // it is.
        if (baseResult.getData() == null) return;
        int id = baseResult.getData().getId();
        String userName = baseResult.getData().getUserName();
        String realName = baseResult.getData().getRealName();
        String cellPhone = baseResult.getData().getCellPhone();
        String email = baseResult.getData().getEmail();
        String companyName = baseResult.getData().getCompanyName();
        String photo = baseResult.getData().getPhoto();
        userType = baseResult.getData().getUserType();

        // The session is saved before the type check, so types 1 and 3 are stored too. For type 1,
        // the dialog's first button can log out again.
        SessionManager.saveLogin(id, userName, realName, cellPhone, email, companyName, photo, userType);

        // Only type 2 goes on to the company lookup; type 1 gets a dialog, type 3 gets a toast,
        // and any other value does nothing.
        switch (userType) {
            case 1:
                showDialogMenu(getString(R.string.reg_not_seller));
                break;
            case 2:
                getCompanyDetail(id);
                break;
            case 3:
                ToastUtils.getInstance().showErrorToast(getString(R.string.reg_not_seller));
                break;
            default:
                break;
        }
        KeyboardUtils.hideKeyboard(mActivity);
    }

    /**
     * 跳转到公司认证或信息页面
     */
    private void toPage() {
        // Status 2 in either company field opens RegInfoActivity, otherwise RegCompActivity opens.
        // Example: certifStatusComp 0 with statusComp 2 still opens RegInfoActivity. In both cases
        // the temporary screens, this one included, are closed.
        if(certifStatusComp == 2 || statusComp == 2) {
            RegInfoActivity.launch(mActivity,0);
        } else {
            RegCompActivity.launch(mActivity);
        }
        ActivityStack.getInstance().finishAllTempActivities();
    }

    /**
     * 获取公司详情
     */
    public void getCompanyDetail(int companyId){
        new RequestExecutor<CompanyInfoBean>().execute(RetrofitClient.getApiService().getEnterpriseInfo(String.valueOf(companyId)),new ProgressSubscriber(mActivity) {
            public void onSuccess(CompanyInfoBean companyInfoBean) {
                if(isDestory()) {
                    return;
                }
                // On success, the extension's enterprise id is stored when present, and a null
                // data list stops here without navigating. Any other code sends the user to
                // company verification.
                if (companyInfoBean.getCode().equals("000000")) {//有信息
                    // 家装公司
                    if(companyInfoBean.getDataExt() != null) {
                        int decorateEnterpriseId = companyInfoBean.getDataExt().getDecorateEnterpriseId();
                        EnterpriseInfo.getInstance().setDecorateEnterpriseId(decorateEnterpriseId);
                    }
                    data = companyInfoBean.getData();
                    if(data == null) {
                        return;
                    }
                    compResult();
                } else {
                    // 去认证公司身份
                    RegCompActivity.launch(mActivity);
                    ActivityStack.getInstance().finishAllTempActivities();
                }
            }

            @Override
            public void onNext(Object o) {
                onSuccess((CompanyInfoBean) o);
            }
        });
    }

    private void compResult() {
        // Each record is handled by its categery value. Value 0 stores the user's statuses and id
        // card number, value 1 stores the company fields and the two fields toPage reads, and
        // other values are skipped.
        for (int i = 0; i < data.size(); i++) {
            CompanyInfoBean.DataBean bean = data.get(i);
            int categery = bean.getCategery();
            if(categery == 0) {
                int certifStatus = bean.getCertifStatus();
                int status = bean.getStatus();
                EnterpriseInfo.getInstance().setUserCertifStatus(certifStatus);
                EnterpriseInfo.getInstance().setUserStatus(status);
                EnterpriseInfo.getInstance().setUserCardNo(bean.getIdCardNo());
            }
            if(categery == 1) {
                certifStatusComp = bean.getCertifStatus();
                statusComp = bean.getStatus();
                EnterpriseInfo.getInstance().setIdComp(bean.getId());
                EnterpriseInfo.getInstance().setCompCertifStatus(certifStatusComp);
                EnterpriseInfo.getInstance().setCompStatus(statusComp);
                EnterpriseInfo.getInstance().setCompanyName(bean.getCompanyName());
                EnterpriseInfo.getInstance().setCompanyAddress(bean.getCompanyAddress());
                EnterpriseInfo.getInstance().setCompLogoUrl(bean.getLogo());
                EnterpriseInfo.getInstance().setCompContactsName(bean.getContactsName());
                EnterpriseInfo.getInstance().setCompContactsPhone(bean.getContactsPhone());
                EnterpriseInfo.getInstance().setCompContactsTel(bean.getContactsTelPhone());
                EnterpriseInfo.getInstance().setCompContactsFix(bean.getContactsFix());
                EnterpriseInfo.getInstance().setCompRemark(bean.getRemark());
                // The id stored and queried is that of this entry, the same one set a few lines
                // above.
                int id = bean.getId();
                EnterpriseInfo.getInstance().setIdComp(id);
                // A status query starts for each category-1 record, and each response can navigate
                // on its own.
                getDecorateEnterpriseDetail(id);
            }
        }
    }

    // 获取家装企业的入驻状态
    private void getDecorateEnterpriseDetail(int enterpriseId) {
        new RequestExecutor<RegInfoBean>().execute(RetrofitClient.getApiService().getDecorateEnterpriseDetail(enterpriseId), new ProgressSubscriber(mActivity) {

            public void onSuccess(RegInfoBean regInfoBean) {
                if(isDestory()) {
                    return;
                }
                // Status "1" or "4" shows the login dialog and stops. Any other status, missing
                // data or a non-success code leads to toPage.
                if (regInfoBean.getCode().equals("000000")) {
                    if(regInfoBean.getData() != null) {
                        String statu = regInfoBean.getData().getStatu();
                        EnterpriseInfo.getInstance().setDecorateStatus(statu);
                        if (statu.equals("1") || statu.equals("4")) {
                            showDialogMenu(getString(R.string.is_login_info));
                            return;
                        }
                    }
                }
                toPage();
            }

            @Override
            public void onNext(Object o) {
                onSuccess((RegInfoBean) o);
            }
        });
    }

    @Override
    public void onDestroy() {
        if(loadingUtils != null) {
            loadingUtils = null;
        }
        if(popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        if(dialogUtils != null) {
            dialogUtils = null;
        }
        // Cancelling the timer stops ticks that would otherwise keep posting view updates to a
        // destroyed screen.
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
     * 全局提示框
     */
    public void showBottomMenu(String tip, EditText getFocus) {
        // The helper is reused, but each call inflates a fresh view, and popupWindow points to the
        // latest popup, which is the one the submit button dismisses.
        if(dialogUtils == null) {
            dialogUtils = new PopupHelper(mContext);
        }
        View resetView = View.inflate(mActivity, R.layout.dialog_submit, null);
        tv_toast_title = (TextView) resetView.findViewById(R.id.tv_toast_title);
        tv_context = (TextView) resetView.findViewById(R.id.tv_context);
        tv_submit = (TextView) resetView.findViewById(R.id.tv_submit);
        LinearLayout linearLayout = (LinearLayout) resetView.findViewById(R.id.ll_Gravity);
        tv_context.setText(tip);
        tv_context.setGravity(Gravity.CENTER);
        linearLayout.setGravity(Gravity.CENTER);
        tv_toast_title.setVisibility(View.GONE);
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.col_red2));
                popupWindow.dismiss();
                // Half a second after the popup closes, the keyboard reopens on the given field so
                // the entry can be corrected.
                KeyboardUtils.showKeyboardDelayed(getFocus, 500);
            }
        });
        popupWindow = dialogUtils.showCenterPopup(resetView, mActivity.getWindow(), ll_parent, null);
    }

    /**
     * 登录提示框
     */
    public void showDialogMenu(String tip) {
        // Both listeners close the temporary screens; only the first also calls logout2, which
        // drops the session saved in logonIn.
        DialogUtils.showTitleCheckboxDialog(
                mContext,
                getString(R.string.kindly_info),
                tip,
                getString(R.string.login_not_in),
                getString(R.string.buy_confirm),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SessionManager.logout2();
                        ActivityStack.getInstance().finishAllTempActivities();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityStack.getInstance().finishAllTempActivities();

                    }
                });
        KeyboardUtils.hideKeyboard(mActivity);
    }
}
