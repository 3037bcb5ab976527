/*
 * Password-reset screen: the user enters a phone number, asks for an SMS code, then submits the
 * code and a new password. onClick dispatches both bound views. getSmsCode starts a one-second
 * countdown Timer held in the timer field and sends the code request; a failed request restores
 * the button and cancels that timer. register validates the fields and posts the reset, opening
 * the login screen on success. onDestroy cancels the timer so no task keeps posting to a destroyed
 * view.
 */
package com.garlaren.east.eastapplication.ui.activity.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.RegisterUserBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.ToastCommom;

import java.util.Timer;
import java.util.TimerTask;

public class LostPwdActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_get_code)
    TextView tv_get_code;
    @Bind(R.id.et_phone)
    EditText et_phone;
    @Bind(R.id.et_code)
    EditText et_code;
    @Bind(R.id.et_pwd)
    EditText et_pwd;

    private Timer timer;

    @Override
    public int setLayout() {
        return R.layout.activity_lostpwd;
    }

    @Override
    public void initView() {
        setback();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * The view binder wires both ids and calls this method for each click.
     */
    @OnClick({R.id.tv_get_code,R.id.tv_login})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_get_code:
                getSmsCode();
                break;
            case R.id.tv_login:
                register();
                break;
        }
    }

    /**
     * The nickname is passed empty since the lostPwd request below sends only phone, password and
     * smsCode. checkLostPwdInfo returns a message for invalid input; that message is shown and
     * stops the request.
     */
    private void register() {
        final String phone = et_phone.getText().toString().trim();
        String smsCode = et_code.getText().toString().trim();
        final String password = et_pwd.getText().toString().trim();
        RegisterUserBean userBean = new RegisterUserBean("", phone, smsCode, password);
        String checkInfo = userBean.checkLostPwdInfo();
        if(!TextUtils.isEmpty(checkInfo)) {
            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context,checkInfo);
            return;
        }

        // The reply's code field decides the outcome. On "000000" the success toast appears and
        // the login screen opens with the entered phone and password; any other code shows the
        // server's desc text.
        new RxHttp<>()
                .send(ApiManager.getService().lostPwd(phone, password, smsCode),new Response<BaseResult>(mContext, true) {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        super.onNext(baseResult);
                        if (baseResult.code.equals("000000")) {
                            ToastCommom.createToastConfig().ToastShow_suc(GlobalApplication.context, getResources().getString(R.string.lost_pwd_success));
                            LoginActivity.launch(mActivity, phone, password, 0);
                        } else {
                            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, baseResult.desc);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                });
    }

    private void getSmsCode() {
        final String phone = et_phone.getText().toString().trim();
        GlobalApplication.playAudio("00018.mp3");
        // Validation happens before the button is disabled, so an invalid number only shows an
        // error toast and leaves the button usable. The audio clip plays in both cases.
        if(!TextUtils.isEmpty(phone) && CommonUtils.isMobileNumber(phone)){
            tv_get_code.setEnabled(false);
            timer = new Timer();
            timer.schedule(new TimerTask() {
                // Countdown state lives in the task itself. It starts at 181, and the first tick,
                // one second after scheduling, decrements it to 180, so the label shows 180 down
                // to 0 over 181 ticks. On the next tick time is -1: the label is reset, the button
                // re-enabled and the timer cancelled.
                int time = 180+1;
                @Override
                public void run() {
                    time--;
                    if(time >= 0){
                        // TimerTask runs on the Timer's background thread, so label changes are
                        // posted to the UI thread with runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tv_get_code.setText(time+"");
                            }
                        });
                    }else{
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tv_get_code.setText(getResources().getString(R.string.register_code));
                                tv_get_code.setEnabled(true);
                                // Cancelling inside the posted runnable stops further ticks. The
                                // field is read when the runnable runs, so it refers to whichever
                                // timer is current then.
                                timer.cancel();
                            }
                        });
                    }
                }
            },1000,1000);

            // The request is sent while the countdown, already started, keeps running. A
            // non-success code only shows the server's desc and lets the countdown continue.
            new RxHttp<BaseResult>().send(ApiManager.getService().findSmsCode(phone), new Response<BaseResult>(mContext) {
                @Override
                public void onNext(BaseResult baseResult) {
                    super.onNext(baseResult);
                    if (baseResult.code.equals("000000")) {
                        ToastCommom.createToastConfig().ToastShow_suc(GlobalApplication.context, getResources().getString(R.string.get_sms_success));
                    } else {
                        ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, baseResult.desc);
                    }
                }

                @Override
                public void onCompleted() {
                    super.onCompleted();
                }

                // A failed request restores the label and button at once and cancels the
                // countdown, so the user can retry without waiting out the 180 seconds.
                @Override
                public void onError(Throwable e) {
                    tv_get_code.setText(getResources().getString(R.string.register_code));
                    tv_get_code.setEnabled(true);
                    if(timer != null){
                        timer.cancel();
                    }
                    ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getResources().getString(R.string.get_sms_fail));
                }
            });
        }else{
            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context,getResources().getString(R.string.phone_error));
        }
    }

    /**
     * Cancelling here keeps pending ticks from touching views after the activity is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(timer != null){
            timer.cancel();
            timer = null;
        }
    }
}
