/*
 * Login screen that accepts a phone number or user name and signs in either with a password or
 * with an SMS code. As the phone field changes, a valid mobile number triggers a user-type lookup
 * whose reply sets mLoginType and swaps the password and SMS-code layouts, while the get-code
 * button sends the SMS and runs a countdown timer. login then checks the fields for the chosen
 * mode, shows a cancellable loading dialog and posts the credentials; on success it rejects seller
 * types 2 and 3, stores the profile and token through GlobalParam, announces the change over
 * EventBus, refreshes the cart and finishes. The timer and the pending lookup are shared state
 * that the listeners and onDestroy clean up.
 */
package com.garlaren.east.eastapplication.ui.activity.login;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.BaseUserResult;
import com.garlaren.east.eastapplication.bean.LoginBean;
import com.garlaren.east.eastapplication.bean.MoreInfoBean;
import com.garlaren.east.eastapplication.bean.UpdateUserBean;
import com.garlaren.east.eastapplication.bean.UserInfoBean;
import com.garlaren.east.eastapplication.bean.UserIntegralBean;
import com.garlaren.east.eastapplication.bean.UserTypeBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.huanxin.XiaoNeng;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.activity.product.ShopCarController;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.LoadingUtils;
import com.garlaren.east.eastapplication.utils.LogUtils;
import com.garlaren.east.eastapplication.utils.ToastCommom;
import com.garlaren.east.eastapplication.view.ProgressWheel;

import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginActivity
        extends BaseActivity
        implements View.OnClickListener {

    /**
     * Holds the last successful login reply; getInfo reads the user type from it, so it must be
     * set before that request answers.
     */
    private LoginBean loginInfo;
    private UserIntegralBean userIntegralBean;
    private UserInfoBean userInfo;
    private Timer timer;
    /**
     * The user-type lookup currently in flight; replacing or unsubscribing it keeps an older,
     * slower reply from overwriting the mode chosen for a newer number.
     */
    private Response mCurRequestObservable;

    @Bind(R.id.et_user_phone)
    EditText et_user_phone;

    @Bind(R.id.et_pwd)
    EditText et_pwd;

    @Bind(R.id.check_progress)
    ProgressWheel check_progress;

    @Bind(R.id.ll_normal_login)
    LinearLayout ll_normal_login;

    @Bind(R.id.ll_fast_login)
    LinearLayout ll_fast_login;

    @Bind(R.id.tv_get_code)
    TextView tv_get_code;

    @Bind(R.id.et_sms_code)
    EditText et_sms_code;

    /**
     * 0 means password login and 1 means SMS-code login; the value is sent as the login type
     * string and decides which field login checks.
     */
    private int mLoginType = 0;


    /**
     * Starts the screen with prefilled credentials; flag only matters when the intent reaches an
     * existing instance through onNewIntent, where 1 triggers an immediate login.
     */
    public static void launch(Activity from, String phone, String password, int flag) {
        Intent intent = new Intent(from, LoginActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("password", password);
        intent.putExtra("flag", flag);
        from.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String phone = intent.getStringExtra("phone");
        String password = intent.getStringExtra("password");
        int flag = intent.getIntExtra("flag", 0);
        et_user_phone.setText(phone);
        et_pwd.setText(password);
        // With flag 1 the just-filled fields are submitted at once, so login sees the new phone
        // and password rather than what was typed before.
        if (flag == 1) {
            login();
        }

    }

    @Override
    public int setLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        setback();
    }

    @Override
    public void initData() {
        // The same extras that onNewIntent reads prefill the fields on first creation; the flag
        // extra is not read here.
        String phone = getIntent().getStringExtra("phone");
        String password = getIntent().getStringExtra("password");
        et_user_phone.setText(phone);
        et_pwd.setText(password);
        GlobalApplication.playAudio("j06.mp3");
    }

    @Override
    public void initListener() {
        et_user_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so each change that leaves a valid mobile number fires a
                // lookup, and each new lookup cancels the previous one inside checkPhoneType.
                String phone = s.toString();
                if (CommonUtils.isMobileNumber(phone)) {
                    checkPhoneType(phone);
                } else if (mCurRequestObservable != null) {
                    mCurRequestObservable.unsubscribe();
                    check_progress.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Looks up how the given phone may sign in and switches the form to match; the spinner stays
     * visible until a reply or an error arrives, and a non-success code only shows the server's
     * description without changing mode.
     */
    private void checkPhoneType(String phone) {
        check_progress.setVisibility(View.VISIBLE);
        // Unsubscribing first means only the newest lookup can reach onNext and change the mode.
        if (mCurRequestObservable != null) {
            mCurRequestObservable.unsubscribe();
        }
        mCurRequestObservable = new Response<UserTypeBean>(mActivity) {
            @Override
            public void onNext(UserTypeBean baseResult) {
                super.onNext(baseResult);
                check_progress.setVisibility(View.GONE);
                if (baseResult.getCode().equals("000000")) {
                    UserTypeBean.DataBean userTypeData = baseResult.getData();
                    Log.i("userType验证码登录", userTypeData.getSmsCodeLogin());
                    // The server sends the flag as the text true; any other value, including
                    // false, selects password login.
                    if (userTypeData.getSmsCodeLogin().equals("true")) {
                        mLoginType = 1;//验证码登录
                        ll_normal_login.setVisibility(View.GONE);
                        ll_fast_login.setVisibility(View.VISIBLE);
                    } else {
                        mLoginType = 0;
                        ll_normal_login.setVisibility(View.VISIBLE);
                        ll_fast_login.setVisibility(View.GONE);
                    }
                } else {
                    ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, baseResult.getDesc());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                check_progress.setVisibility(View.GONE);
            }
        };
        // The Response is passed as the subscriber, which is why keeping it in the field is enough
        // to cancel the request later.
        new RxHttp<>().send(ApiManager.getService().getUserTypeByPhone(phone), mCurRequestObservable);
    }

    /**
     * Handles the four views wired by the generated binder, telling them apart by id; other ids
     * fall through the switch and do nothing.
     */
    @OnClick({R.id.tv_login, R.id.tv_lost_pwd, R.id.tv_register, R.id.tv_get_code})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_code:
                getSmsCode();
                break;

            case R.id.tv_login:
                login();
                break;
            case R.id.tv_lost_pwd:
                // Playback is stopped on this path only.
                GlobalApplication.stopAudio();
                intent = new Intent(LoginActivity.this, LostPwdActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_register:
                intent = new Intent(LoginActivity.this, RegisterActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer here keeps its task from posting countdown updates to a destroyed
        // screen.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Sends an SMS code to the entered number and locks the button behind a countdown; the prompt
     * sound plays even when the number is rejected.
     */
    private void getSmsCode() {
        String phone = et_user_phone.getText().toString().trim();
        GlobalApplication.playAudio("00018.mp3");
        if (!TextUtils.isEmpty(phone) && CommonUtils.isMobileNumber(phone)) {
            tv_get_code.setEnabled(false);
            timer = new Timer();
            timer.schedule(new TimerTask() {
                // Starts at 181 because it is decremented before use: the first tick, one second
                // after scheduling, shows 180, the 181st tick shows 0, and the 182nd, with time at
                // -1, restores the label, re-enables the button and cancels the timer.
                int time = 181;

                @Override
                public void run() {
                    time--;
                    if (time >= 0) {
                        // TimerTask runs on the timer's own thread, so view changes are posted to
                        // the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tv_get_code.setText("" + time);
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tv_get_code.setText(getResources().getString(R.string.register_code));
                                tv_get_code.setEnabled(true);
                                timer.cancel();
                            }
                        });

                    }


                }
            }, 1000, 1000);
            // The countdown starts before the request is sent; a failure code or an error resets
            // the label, re-enables the button and cancels the timer, so the user can ask again at
            // once.
            new RxHttp<>().send(ApiManager.getService().fastLoginSendSms(phone), new Response<BaseResult>(mContext) {
                @Override
                public void onNext(BaseResult baseResult) {
                    super.onNext(baseResult);
                    if (baseResult.code.equals("000000")) {
                        ToastCommom.createToastConfig().ToastShow_suc(GlobalApplication.context,
                                getResources().getString(R.string.get_sms_success));
                    } else {
                        ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, baseResult.desc);
                        tv_get_code.setText(getResources().getString(R.string.register_code));
                        tv_get_code.setEnabled(true);
                        timer.cancel();
                    }
                }

                @Override
                public void onCompleted() {
                    super.onCompleted();
                }

                @Override
                public void onError(Throwable e) {
                    tv_get_code.setText(getResources().getString(R.string.register_code));
                    tv_get_code.setEnabled(true);
                    timer.cancel();
                    ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context,
                            getResources().getString(R.string.get_sms_fail));
                }
            });

        } else {
            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getResources().getString(R.string.phone_error));
        }

    }


    //卖家登录后获取店铺信息
    public void getInfo() {




        // Requests the seller state for the stored user id and language, passing the other
        // arguments unchanged; on a 200 response it stores the shop id from data2 and the user id
        // from data, takes the seller type from loginInfo, and posts an UpdateUserBean so
        // listeners refresh.
        new RxHttp<>().send(ApiManager.getService().changeSellerState("0",""+ GlobalParam.getUserId(),"1",GlobalParam.getLanguage()),new Response<BaseUserResult<UserInfoBean>>(mActivity,false) {
            @Override
            public void onNext(BaseUserResult<UserInfoBean> userInfoBeanBaseResult) {

                if (userInfoBeanBaseResult.response.equals("200")) {

                    GlobalParam.setShopId(userInfoBeanBaseResult.data2.Id + "");
                    GlobalParam.saveUserId(userInfoBeanBaseResult.data.Id + "");

                    GlobalParam.saveSellerType(loginInfo.getData().getUserType()+"");//返回实际卖家类是2还是3


                    UpdateUserBean updateUserBean = new UpdateUserBean();
                    updateUserBean.needUpdate=true;
                    EventBus.getDefault().post(updateUserBean);
                    return;
                }
            }
            @Override
            public void onError(Throwable e) {
                LogUtils.v(getClass(),"重新请求数据");

                Observable observable=Observable.create(new Observable.OnSubscribe<String>() {
                    @Override
                    public void call(Subscriber<? super String> subscriber) {

                        subscriber.onCompleted();
                    }
                });
                observable.timer(3000,TimeUnit.MILLISECONDS,Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {

                    }
                });

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });

    }

    /**
     * Validates the form for the current mode and submits it. The typed text is always sent as the
     * user name, cellPhone repeats it only when it is a valid mobile number, pwd is sent as typed
     * in both modes, and smsCode stays empty unless mLoginType is 1. Example: the name alice in
     * password mode sends alice, the password, an empty cellPhone and an empty smsCode with login
     * type 0.
     */
    private void login() {
        final String userName_phone = et_user_phone.getText().toString().trim();
        String pwd = et_pwd.getText().toString().trim();
        if (TextUtils.isEmpty(userName_phone)) {
            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context,
                    getResources().getString(R.string.userNamePhone_empty));
        } else {
            String cellPhone = "";
            String smsCode = "";
            if (CommonUtils.isMobileNumber(userName_phone)) {
                cellPhone = userName_phone;
            }
            // In SMS mode an empty password is allowed, and in password mode the SMS field is not
            // checked.
            if (mLoginType == 1) {
                smsCode = et_sms_code.getText().toString().trim();
                if (TextUtils.isEmpty(smsCode)) {
                    ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getString(R.string.code_error));
                    return;
                }
            } else if (TextUtils.isEmpty(pwd)) {
                ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context,
                        getResources().getString(R.string.pwd_empty));
                return;
            }
            final Response<LoginBean> response = new Response<LoginBean>(mContext) {

                @Override
                public void onNext(LoginBean baseResult) {
                    super.onNext(baseResult);
                    LoadingUtils.dismiss();
                    // Success is the code 000000; any other code plays the error sound and shows
                    // the server's description while the screen stays open.
                    if (baseResult.getCode().equals("000000")) {
                        if (baseResult != null) {
                            loginInfo = baseResult;
                            //暂时筛掉卖家
                            int userType = loginInfo.getData().getUserType();
                            // Types 2 and 3 are refused before anything is stored, so no profile
                            // data is saved and the screen stays open.
                            if (userType == 2 || userType == 3) {
                                ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context
                                        , "暂不支持卖家登入，请换个手机号！");
                                return;
                            }
                            int userId = loginInfo.getData().getId();
                            String userName = loginInfo.getData().getUserName();
                            String realName = loginInfo.getData().getRealName();
                            String cellPhone = loginInfo.getData().getCellPhone();
                            //小能登录
                            XiaoNeng.login(String.valueOf(userId), userName, 0);
                            GlobalApplication.playAudio("00003.mp3");
                            GlobalParam.saveUserId(userId+"");
                            GlobalParam.saveUserName(userName);
                            GlobalParam.saveRealName(realName);
                            GlobalParam.saveSellerType(userType+"");
                            GlobalParam.saveUserPhone(cellPhone);
                            GlobalParam.saveUserCompanyName(loginInfo.getData().getCompanyName());
                            GlobalParam.saveAvatar(loginInfo.getData().getPhoto());
                            // The token from the reply header is saved along with the profile
                            // before the follow-up steps below run.
                            GlobalParam.saveToken(loginInfo.getHeader().getToken());

                            if (userType == 2) {
                                getInfo();
                            } else {
                                // Registers a push alias built as WM_ plus the user id, for
                                // example WM_42 for id 42; the callback only logs when the result
                                // code is 0.
                                JPushInterface.setAlias(mContext, "WM_" + userId, new TagAliasCallback() {
                                    @Override
                                    public void gotResult(int i, String s, Set<String> set) {
                                        if (i == 0) {
                                            Log.v("JPush", "设置别名成功");
                                        }
                                    }
                                });
                                // Both events are posted for subscribers elsewhere to refresh user
                                // data; this screen does not wait on them.
                                UpdateUserBean updateUserBean=new UpdateUserBean();
                                updateUserBean.needUpdate=true;
                                EventBus.getDefault().post(updateUserBean);
                                MoreInfoBean info=new MoreInfoBean();
                                info.updateUserInfo=true;
                                EventBus.getDefault().post(info);
                            }
                            //更新购物车
                            ShopCarController.updateShopCar();

                            // The screen finishes only on a successful, non-seller login; every
                            // failure path leaves it open for another try.
                            finish();
                        }

                    } else {
                        GlobalApplication.playAudio("j07.mp3");
                        ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, baseResult.getDesc());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Dismissing here keeps the loading dialog from staying up after a failed
                    // request.
                    LoadingUtils.dismiss();
                }

                @Override
                public void onCompleted() {
                    super.onCompleted();
                }
            };
            LoadingUtils.show(mContext);
            // Pressing back on the loading dialog unsubscribes the response, so a late reply no
            // longer reaches onNext, and closes the dialog; returning false leaves the key event
            // unconsumed.
            LoadingUtils.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        response.unsubscribe();
                        LoadingUtils.dismiss();
                    }
                    return false;
                }
            });
            // The login type goes as the decimal text of mLoginType, 0 or 1, beside the fixed
            // platform value.
            String platType = "2";
            String loginType = String.valueOf(mLoginType);
            new RxHttp<>().send(ApiManager.getService().login(userName_phone, pwd, cellPhone, smsCode, platType, loginType)
                    , response);
        }
    }

}
