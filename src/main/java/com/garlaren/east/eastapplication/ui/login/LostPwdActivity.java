/*
 * Screen for resetting a forgotten password with a phone number, an SMS code and a new password.
 * Tapping tv_get_code runs a chain of requests: checkPhoneType asks about the number, then
 * getSmsCode starts a countdown and calls getToken, and getToken fetches a token that getCode
 * sends with the phone and device id to request the SMS. register() later submits the phone, new
 * password, code, token and iMei, so it depends on fields that chain filled in. An SMS observer
 * started in initView can fill et_code from an incoming message, and onDestroy stops the timer,
 * the observer and any open popup.
 */
package com.garlaren.east.eastapplication.ui.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.RegisterUserBean;
import com.garlaren.east.eastapplication.bean.UserTypeBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.ActivityStack;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.InstallationId;
import com.garlaren.east.eastapplication.utils.KeyboardUtils;
import com.garlaren.east.eastapplication.utils.PermissionUtils;
import com.garlaren.east.eastapplication.utils.PopupHelper;
import com.garlaren.east.eastapplication.utils.SmsObserver;
import com.garlaren.east.eastapplication.utils.ToastUtils;
import com.yanzhenjie.permission.AndPermission;

import java.util.Timer;
import java.util.TimerTask;

public class LostPwdActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.cb_show_pwd)
    CheckBox cb_show_pwd;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.tv_login)
    TextView tv_login;
    private TextView tv_toast_title;

    private TextView tv_submit;
    private PopupHelper dialogUtils;

    /**
     * Countdown state. It is 181 before any request, 0 to 180 while counting, and -1 after
     * resetShow. getSmsCode refuses to start a new request while the value is in 0..180.
     */
    private int time=180+1;
    private String phone;
    /**
     * Set only by a successful getToken. It is null until then, and register() sends it as it is.
     */
    private String token;
    /**
     * Stays "0" until getToken replaces it, and register() sends whatever value is here.
     */
    private String iMei="0";
    private Timer timer;

    private TextWatcher textWatcher;

    private PopupWindow popupWindow = null;
    private TextView tv_context;

    /**
     * The user-type request currently in flight, kept so a new check can close the previous
     * progress dialog first.
     */
    private ProgressSubscriber<UserTypeBean> mCurRequestObservable;


    @Override
    public void initListener() {
        cb_show_pwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked gives input type 1 and unchecked gives 129. The typeface is reset to the
                // default on each change, and the cursor is put back at the end of the text.
                et_pwd.setInputType(isChecked?1:129);
                et_pwd.setTypeface(Typeface.DEFAULT);
                et_pwd.setSelection(et_pwd.getText().length());
            }
        });
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // tv_login is enabled only while et_phone holds at least one character. The code
                // and password fields are checked later, in register().
                if(s.length()>0){
                    tv_login.setBackgroundResource(R.drawable.selector_button);
                    tv_login.setEnabled(true);
                }else{
                    tv_login.setBackgroundResource(R.drawable.shape_orange_solid);
                    tv_login.setEnabled(false);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        };
        et_phone.addTextChangedListener(textWatcher);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_lostpwd;
    }
    @Override
    public String getToolbarTitle() {
        return getString(R.string.login_lost_pwd);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Pushed here and removed in onDestroy through finishActivity.
        ActivityStack.getInstance().pushActivity(mActivity);
        initToolBar();
        dialogUtils = new PopupHelper(mContext);

        smsHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Only message code 666 with non-empty text fills et_code. Returning false leaves
                // the message unconsumed.
                String messageCode = msg.obj.toString();
                if (msg.what == 666 && !TextUtils.isEmpty(messageCode)) {//短信验证码
                    et_code.setText(messageCode);
                    et_code.setSelection(messageCode.length());
                }
                return false;
            }
        });
        // The observer posts to smsHandler and stays registered until onDestroy.
        smsContentObserver = new SmsObserver(mActivity, smsHandler);
        smsContentObserver.registerSMSObserver();
    }

    @OnClick({R.id.tv_get_code, R.id.tv_login})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_get_code:
                // Without the permissions, the permission request is only started here. Nothing
                // else happens, so the user has to tap again after granting them.
                if (PermissionUtils.getInstance().checkPermission(this, PermissionUtils.permissions)) {
                    phone = et_phone.getText().toString().trim();
                    GlobalApplication.playAudio("00018.mp3");
                    // A blank or non-mobile number sends nothing. It shows the popup, and closing
                    // the popup reopens the keyboard on et_phone.
                    if (!TextUtils.isEmpty(phone) && CommonUtils.isMobileNumber(phone)) {
                        checkPhoneType(phone);
                    } else {
                        showBottomMenu(getString(R.string.phone_error),et_phone);
                    }
                } else {
                    AndPermission.with(this).permission(PermissionUtils.permissions).start();
                }
                break;
            case R.id.tv_login:
                register();
                break;
        }
    }

    /**
     * 验证用户type
     * @param phone
     */
    private void checkPhoneType(String phone){
        // Closing the previous dialog first keeps repeated taps from stacking progress dialogs.
        if(mCurRequestObservable != null){
            mCurRequestObservable.dismissProgressDialog();
        }

        mCurRequestObservable = new ProgressSubscriber<UserTypeBean>(mActivity) {

            @Override
            public void onNext(UserTypeBean userTypeBean) {
                if(isDestory())return;
                // Only "000000" continues to getSmsCode. Any other code shows the lostpwd_no_phone
                // error and stops the chain.
                switch (userTypeBean.getCode()){
                    case "000000":
                        getSmsCode();
                        break;
                    default:
                        ToastUtils.getInstance().showErrorToast(getString(R.string.lostpwd_no_phone));
                        break;
                }
            }
        };
        RequestExecutor requestExecutor = new RequestExecutor();
        requestExecutor.execute(RetrofitClient.getApiService().getUserType(phone), mCurRequestObservable);
    }




    /**
     * 获取短信验证码
     */
    private void getSmsCode(){
        // Returns while a countdown is running (time 0..180). Example: a first call with time 181
        // passes, sets 181 and schedules ticks. Tick 1 sets 180 and shows 180 plus the unit, tick
        // 181 shows 0, and tick 182 makes time -1 and runs resetShow. The button is therefore
        // locked for about 182 seconds unless a request fails first.
        if (time >= 0 && time<181) {
            return;
        } else {
            time = 181;
            tv_get_code.setEnabled(false);
            tv_get_code.setBackgroundResource(R.drawable.shape_btn_yz_solid);
            tv_get_code.setTextColor(ContextCompat.getColor(mActivity,R.color.main_gray7));
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            // The TimerTask runs off the UI thread, so each view change is posted through
            // runOnUiThread. The first tick comes one second after scheduling, then one every
            // second.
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
            // The token request starts together with the countdown. If it, or the SMS request
            // after it, fails, resetShow ends the countdown early.
            getToken();
        }
    }


    @SuppressLint("MissingPermission")
    private void getToken(){
        // The installation id is preferred. The telephony device id is used only when that id is
        // empty.
        iMei = InstallationId.getInstallationId(mContext);
        if(TextUtils.isEmpty(iMei)){
            iMei = ((TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        }
        RequestExecutor requestExecutor = new RequestExecutor();
        requestExecutor.execute(RetrofitClient.getApiService().getImeiToken(iMei),new ProgressSubscriber<BaseResult>(mContext) {
            @Override
            public void onError(Throwable e) {
                if(isDestory())return;
                resetShow();
            }
            @Override
            public void onNext(BaseResult baseResult) {
                if(isDestory())return;
                switch (baseResult.code){
                    case "000000":
                        // data is stored in its string form and then used right away by getCode.
                        token = String.valueOf(baseResult.data);
                        getCode();
                        break;
                    default:
                        resetShow();
                        break;
                }
            }
        });
    }

    private void getCode(){
        RequestExecutor requestExecutor = new RequestExecutor();
        requestExecutor.execute(RetrofitClient.getApiService().sendSmsCode(phone,iMei,token), new ProgressSubscriber<BaseResult>(mContext) {
            @Override
            public void onError(Throwable e) {
                if(isDestory())return;
                resetShow();
            }

            @Override
            public void onNext(BaseResult baseResult) {
                if(isDestory())return;
                // On "000000", focus moves to et_code for the incoming code. "020207" and "030003"
                // reset the button and show their own messages, with the keyboard returning to
                // et_phone. Any other code just resets the button.
                switch (baseResult.code){
                    case "000000":
                        et_code.requestFocus();
                        ToastUtils.getInstance().showShortSuccessToast(getString(R.string.get_sms_success));
                        break;
                    case "020207":
                        resetShow();
                        showBottomMenu(getString(R.string.more_do),et_phone);
                        break;
                    case "030003":
                        resetShow();
                        showBottomMenu(getString(R.string.lostpwd_piccode_er),et_phone);
                        break;
                    default:
                        resetShow();
                        break;
                }
            }
        });
    }

    /**
     * 忘记密码
     */
    private  void register(){
        // All three fields are trimmed before validation and before submission.
        String phoneString = et_phone.getText().toString().trim();
        String codeString = et_code.getText().toString().trim();
        String pwdString = et_pwd.getText().toString().trim();

        RegisterUserBean registerBean=new RegisterUserBean("",phoneString,codeString,pwdString);

        // A non-empty result from checkLostPwdInfo is the error text to show. An empty result
        // means the input passed.
        String check = registerBean.checkLostPwdInfo(mActivity);

        if (!TextUtils.isEmpty(check)) {
            ToastUtils.getInstance().showErrorToast(check);
            return;
        }
        RequestExecutor requestExecutor = new RequestExecutor();
        // token and iMei come from the SMS-code chain. If that chain never succeeded, they are
        // still null and "0".
        requestExecutor.execute(RetrofitClient.getApiService().findPassword(phoneString,pwdString,codeString,token,iMei),new ProgressSubscriber<BaseResult>(mContext,true) {
            @Override
            public void onNext(BaseResult baseResult) {
                if(isDestory())return;
                switch (baseResult.code){
                    // On success this screen closes, and LoginInActivity is opened with the phone,
                    // the new password and the value 1.
                    case "000000":
                        ToastUtils.getInstance().showShortSuccessToast(getString(R.string.lostpwd_sub_suc));
                        finish();
                        LoginInActivity.launch(mActivity,phoneString,pwdString,1);
                        break;
                    case "300000":
                        ToastUtils.getInstance().showErrorToast(getString(R.string.code_error));
                        break;
                    default:
                        // Uses the one-argument popup, so no field gets the keyboard afterwards.
                        showBottomMenu(getString(R.string.lostpwd_sub_er));
                        break;
                }
            }
        });
    }


    /**
     * 重置显示
     */
    private void resetShow(){
        // Restores the button to its tappable look and its original text.
        tv_get_code.setBackgroundResource(R.drawable.btn_border_red);
        tv_get_code.setTextColor(ContextCompat.getColor(mActivity,R.color.col_red2));
        tv_get_code.setText(getString(R.string.register_code));
        tv_get_code.setEnabled(true);
        // countdown stops here, so allow a new request
        time = -1;
        // timer must already exist here. Every current caller runs after getSmsCode has created
        // it.
        timer.cancel();
    }

    private SmsObserver smsContentObserver;
    private Handler smsHandler;

    @Override
    public void onDestroy() {
        textWatcher=null;
        // Stops what could still call back into views after destruction: the popup, the countdown
        // timer and the SMS observer.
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
        // Matches the push in initView.
        ActivityStack.getInstance().finishActivity(mActivity);
        super.onDestroy();
    }

    public void showBottomMenu(String context) {
        showBottomMenu(context,null);
    }
    /**
     * Each call inflates a new view and replaces tv_toast_title, tv_context and tv_submit. The
     * popup is kept in popupWindow so the submit button and onDestroy can dismiss it.
     */
    public void showBottomMenu(String context, final EditText getFocus) {
        View menuView = View.inflate(mActivity, R.layout.dialog_submit, null);
        tv_toast_title =menuView.findViewById(R.id.tv_toast_title);
        tv_context =menuView.findViewById(R.id.tv_context);
        tv_submit =menuView.findViewById(R.id.tv_submit);
        LinearLayout ll_Gravity=menuView.findViewById(R.id.ll_Gravity);
        tv_context.setText(context);
        tv_context.setGravity(Gravity.CENTER);
        ll_Gravity.setGravity(Gravity.CENTER);
        tv_toast_title.setVisibility(View.GONE);
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_submit.setTextColor(getResources().getColor(R.color.col_red2));
                popupWindow.dismiss();
                if (getFocus!=null){
                    // The keyboard is shown on the passed field after 500 ms, so the user can
                    // correct that field at once.
                    KeyboardUtils.showKeyboardDelayed(getFocus,500);
                }
            }
        });
        popupWindow = dialogUtils.showCenterPopup(menuView, mActivity.getWindow(), ll_parent, null);
    }
}
