/*
 * Password sign-in screen: login() rejects an empty account or password, then sends both through
 * RequestExecutor to the login API. The ProgressSubscriber callback either saves the session and
 * closes this screen along with LoginNewActivity, or plays an error sound and shows an error
 * toast. initData prefills the fields from the launch extras, and initListener ties the login
 * button's enabled state to the account field. onNewIntent refills the fields from a new intent;
 * its flag extra can force-enable the button (1) or start login at once (2).
 */
package com.garlaren.east.eastapplication.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.LoginBean;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.ActivityStack;
import com.garlaren.east.eastapplication.utils.KeyboardUtils;
import com.garlaren.east.eastapplication.utils.RemoveEmoji;
import com.garlaren.east.eastapplication.utils.ToastUtils;

/**
 * @Description:输入密码登录
 */
public class LoginInActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ll_parent)
    RelativeLayout ll_parent;
    @BindView(R.id.et_user)
    EditText et_user_phone;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.tv_PublisherName)
    TextView tv_PublisherName;

    /**
     * Set only from the "flag" extra in onNewIntent; while it is 1 the login button stays enabled
     * even when the account field is empty.
     */
    private int flag = 0;
    /**
     * Sent to the API as its decimal string; it stays 0 unless other code changes it.
     */
    public int mLoginType = 0;
    private TextWatcher textWatcher;
    private RemoveEmoji removeEmoji;
    /**
     * Holds the last successful response and is set only in the success branch.
     */
    private LoginBean loginInfo;

    /**
     * Stored into EnterpriseInfo as the status code after a successful login; initData replaces
     * the default 4 only with a positive stored code.
     */
    private int toPager = 4;
    /**
     * Copied from the response's user type and passed on to SessionManager.saveLogin.
     */
    private int userType = 0;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, LoginInActivity.class);
        activity.startActivity(intent);
    }

    /**
     * initData reads only phone and password; flag is read only in onNewIntent.
     */
    public static void launch(Activity activity, String phone, String pwd, int flag) {
        Intent intent = new Intent(activity, LoginInActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("password", pwd);
        intent.putExtra("flag", flag);
        activity.startActivity(intent);
    }

    /**
     * 获取登录信息       密码登录
     */
    private void login() {
        // Both values are trimmed, so input made only of spaces counts as empty and stops at the
        // checks below.
        final String userName = et_user_phone.getText().toString().trim();
        final String pwd = et_pwd.getText().toString().trim();

        if (TextUtils.isEmpty(userName)) {
            ToastUtils.getInstance().showErrorToast(getResources().getString(R.string.userNamePhone_empty));
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.getInstance().showErrorToast(getResources().getString(R.string.pwd_empty));
            return;
        }

        ProgressSubscriber<LoginBean> subscriber = new ProgressSubscriber<LoginBean>(mContext, true) {
            @Override
            public void onNext(LoginBean loginBean) {
                // Every response goes through handleLoginResult; only its code decides success or
                // failure.
                handleLoginResult(loginBean);
            }

            public void handleLoginResult(LoginBean result) {
                // Drops the response once the activity reports it is destroyed, so no session is
                // saved and no view is touched afterwards.
                if (isDestory()) return;
                switch (result.getCode()) {
                    case "000000":
                        //登录成功

                        if (result.getData() == null) {
                            // A success code without data ends here silently: no session is saved,
                            // no sound plays and the screen stays open.
                            return;
                        }

                        loginInfo = result;
                        int userID = loginInfo.getData().getId();
                        String userName = loginInfo.getData().getUserName();
                        String realName = loginInfo.getData().getRealName();
                        String cellPhone = loginInfo.getData().getCellPhone();
                        String email = loginInfo.getData().getEmail();
                        userType = loginInfo.getData().getUserType();
                        // Persists the user fields from the response, including the user type
                        // captured just above.
                        SessionManager.saveLogin(userID, userName, realName, cellPhone, email, loginInfo.getData().getCompanyName(), loginInfo.getData().getPhoto(), userType);
                        GlobalApplication.backgroundAudioDelaySeconds = 20;
                        GlobalApplication.playAudio("00003.mp3");

                        // Passes on the page value, which is 4 by default or the positive code
                        // picked up in initData.
                        EnterpriseInfo.getInstance().setStatusCode(toPager);
                        // Also closes LoginNewActivity, so going back after login does not return
                        // to it.
                        ActivityStack.getInstance().finishActivity(LoginNewActivity.class);
                        KeyboardUtils.hideKeyboard(mActivity);
                        // The keyboard is hidden first, so it does not stay on screen once this
                        // activity closes.
                        finish();
                        break;
                    default:
                        GlobalApplication.backgroundAudioDelaySeconds = 20;
                        GlobalApplication.playAudio("j07.mp3");
                        // Any code other than the success one gets the same message, whatever the
                        // server's reason.
                        ToastUtils.getInstance().showErrorToast(getString(R.string.login_pwd_err));
                        break;
                }
            }
        };

        RequestExecutor<LoginBean> executor = new RequestExecutor<>();
        // With mLoginType 0 the request carries "0".
        String loginType = String.valueOf(mLoginType);
        executor.execute(RetrofitClient.getApiService().login(userName, pwd, "", "", "2", loginType), subscriber);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_login_in;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        String phone = intent.getStringExtra("phone");
        final String password = intent.getStringExtra("password");
        // Only a positive stored code overrides toPager: a stored 0 keeps 4, while a stored 2
        // makes it 2.
        if(EnterpriseInfo.getInstance().getStatusCode() > 0){
            toPager = EnterpriseInfo.getInstance().getStatusCode();
        }
        // Missing extras become empty text, so the plain launch() opens with blank fields.
        et_user_phone.setText(phone == null ? "" : phone);
        et_pwd.setText(password == null ? "" : password);
    }

    @Override
    public void initListener() {
        /**
         * 监听输入框是否有输入
         */
        textWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // Only the account field is watched, so password edits never change the button.
                // Clearing the account with flag 0 greys out and disables it, but with flag 1 it
                // stays enabled.
                if (s.length() <= 0 && flag != 1) {
                    tv_login.setBackgroundResource(R.drawable.shape_orange_solid);
                    tv_login.setEnabled(false);
                } else {
                    tv_login.setBackgroundResource(R.drawable.selector_button);
                    tv_login.setEnabled(true);
                }
            }
        };
        et_user_phone.addTextChangedListener(textWatcher);
    }

    @Override
    public void initView() {
        removeEmoji = new RemoveEmoji();
        // Applies the RemoveEmoji filter to the account field with a limit of 30.
        removeEmoji.applyEmojiFilterWithLimit(et_user_phone, 30);
        et_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The typeface is set after the input type, so the password field keeps the default font.
        et_pwd.setTypeface(Typeface.DEFAULT);
        tv_PublisherName.setText(getString(R.string.login_pwd_in));
    }

    @Override
    public void onDestroy() {
        // Detaches the watcher before the view fields are nulled.
        if (textWatcher != null) {
            et_user_phone.removeTextChangedListener(textWatcher);
            textWatcher = null;
        }
        et_user_phone = null;
        et_pwd = null;
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String phone = intent.getStringExtra("phone");
        String password = intent.getStringExtra("password");
        // An absent flag reads as 0, which triggers neither branch below.
        flag = intent.getIntExtra("flag", 0);
        // Unlike initData, null extras are passed straight to setText here.
        et_user_phone.setText(phone);
        et_pwd.setText(password);
        if (flag == 1) {
            tv_login.setBackgroundResource(R.drawable.selector_button);
            tv_login.setEnabled(true);
        }
        if (flag == 2) {
            // Submits at once with the values just set, still passing through login()'s empty
            // checks.
            login();
        }
    }

    @OnClick({R.id.tv_login, R.id.tv_lost_pwd, R.id.iv_bt_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_bt_back:
                finish();
                break;
            case R.id.tv_login:             //登录按钮
                login();
                break;
            case R.id.tv_lost_pwd:          //忘记密码
                // Stops any playing audio before opening the forgot-password screen.
                GlobalApplication.stopAudio();
                intent = new Intent(mActivity, LostPwdActivity.class);
                startActivity(intent);
                break;
        }
    }
}
