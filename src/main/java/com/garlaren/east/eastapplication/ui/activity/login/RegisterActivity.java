/*
 * Account-registration screen: the user fills in phone, nickname, SMS code and password, agrees to
 * the user agreement, and submits. onClick routes the bound views to getSmsCode, register or the
 * user-agreement screen. getSmsCode shares the timer field with onDestroy: it starts a one-second
 * countdown on the code button and sends the code request, and a failure or non-success reply
 * cancels that timer. register validates input, shows a loading dialog the back key can cancel,
 * and posts the registration; on success it opens the login screen and finishes this one. Audio is
 * stopped on entry and on destroy.
 */
package com.garlaren.east.eastapplication.ui.activity.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.LoginBean;
import com.garlaren.east.eastapplication.bean.RegisterUserBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.LoadingUtils;
import com.garlaren.east.eastapplication.utils.ToastCommom;

import java.util.Timer;
import java.util.TimerTask;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.cb_user_agent)
    CheckBox cb_user_agent;
    @Bind(R.id.tv_get_code)
    TextView tv_get_code;
    @Bind(R.id.et_phone)
    EditText et_phone;
    @Bind(R.id.et_username)
    EditText et_username;
    @Bind(R.id.et_code)
    EditText et_code;
    @Bind(R.id.et_pwd)
    EditText et_pwd;

    private Timer timer;

    @Override
    public int setLayout() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        // Stopping audio here ends any clip still playing from the previous screen before this
        // screen's clips start.
        GlobalApplication.stopAudio();//关闭正在播放的语音
        setback();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * The view binder calls this method for clicks on all three ids; the default case ignores any
     * other view.
     */
    @OnClick({R.id.tv_get_code, R.id.tv_register, R.id.ll_user_agent})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_code:
                getSmsCode();
                break;
            case R.id.tv_register:
                register();
                break;
            case R.id.ll_user_agent://用户协议
                intent = new Intent(RegisterActivity.this, UserAgentActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 注册
     */
    private void register() {
        // All four values are trimmed, so whitespace-only input reaches checkInfo as empty.
        String nickName = et_username.getText().toString().trim();
        final String cellPhone = et_phone.getText().toString().trim();
        String smsCode = et_code.getText().toString().trim();
        final String password = et_pwd.getText().toString().trim();

        RegisterUserBean userBean = new RegisterUserBean(nickName, cellPhone, smsCode, password);
        // checkInfo returns a message when a field is invalid; the message is shown and the
        // request is never sent. The agreement check runs only after field validation, so field
        // errors are reported first.
        String checkInfo = userBean.checkInfo();
        if (!TextUtils.isEmpty(checkInfo)) {
            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, checkInfo);
            return;
        }

        if (!cb_user_agent.isChecked()) {
            ToastCommom.createToastConfig().ToastShow_er(this, getResources().getString(R.string.register_agree_user_agent));
            return;
        }

        // The response is built before the request so that the back-key listener below can
        // unsubscribe it. onCompleted dismisses the loading dialog when the request finishes
        // normally.
        final Response<LoginBean> registerResponse = new Response<LoginBean>(mContext) {
            @Override
            public void onNext(LoginBean baseResult) {
                super.onNext(baseResult);
                // On code "000000" the success clip plays, the login screen opens with the entered
                // phone and password, and this activity finishes. Any other code plays the other
                // clip and shows the server's desc.
                if (baseResult.getCode().equals("000000")) {
                    ToastCommom.createToastConfig().ToastShow_suc(GlobalApplication.context, getResources().getString(R.string.register_success));
                    GlobalApplication.playAudio("j04.mp3");
                    LoginActivity.launch(mActivity, cellPhone, password, 1);
                    finish();
                } else {
                    GlobalApplication.playAudio("j05.mp3");
                    ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, baseResult.getDesc());
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                LoadingUtils.dismiss();
            }

        };
        LoadingUtils.show(mContext);
        // Pressing back while loading unsubscribes the response, so a late reply no longer reaches
        // onNext, and dismisses the dialog. Returning false leaves the key event unconsumed.
        LoadingUtils.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    registerResponse.unsubscribe();
                    LoadingUtils.dismiss();
                }

                return false;
            }
        });
        // These three values are fixed and sent unchanged with every registration request.
        String pushRegistrationID = "";
        String pushConfig = "";
        String userType = "1";
        new RxHttp<>()
                .send(ApiManager.getService().register(pushRegistrationID,pushConfig,cellPhone, password, nickName, smsCode,userType), registerResponse);
    }

    private void getSmsCode() {
        final String phone = et_phone.getText().toString().trim();
        GlobalApplication.playAudio("00018.mp3");
        // An empty or invalid number only shows an error toast. The audio clip plays before the
        // check either way.
        if (!TextUtils.isEmpty(phone) && CommonUtils.isMobileNumber(phone)) {
            tv_get_code.setEnabled(false);
            timer = new Timer();
            timer.schedule(new TimerTask() {
                // The counter starts at 181 and is decremented before each display. The first
                // tick, one second after scheduling, shows 180, and the 181st shows 0. The 182nd
                // tick finds -1, restores the label, re-enables the button and cancels the timer.
                int time = 180 + 1;

                @Override
                public void run() {
                    time--;
                    if (time >= 0) {
                        // Timer ticks run off the UI thread, so view updates are posted with
                        // runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tv_get_code.setText(time + "");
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

            new RxHttp<BaseResult>().send(ApiManager.getService().getSmsCode(phone), new Response<BaseResult>(mContext) {
                @Override
                public void onNext(BaseResult baseResult) {
                    super.onNext(baseResult);
                    // A non-success code does the same reset as onError, so the user can request a
                    // code again at once instead of waiting out the countdown.
                    if (baseResult.code.equals("000000")) {
                        ToastCommom.createToastConfig().ToastShow_suc(GlobalApplication.context, getResources().getString(R.string.get_sms_success));
                    } else {
                        ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, baseResult.desc);
                        tv_get_code.setText(getResources().getString(R.string.register_code));
                        tv_get_code.setEnabled(true);
                        if (timer != null) {
                            timer.cancel();
                        }
                    }
                }

                @Override
                public void onCompleted() {
                    super.onCompleted();
                }

                // A request failure restores the button, cancels the countdown and shows a generic
                // failure toast.
                @Override
                public void onError(Throwable e) {
                    tv_get_code.setText(getResources().getString(R.string.register_code));
                    tv_get_code.setEnabled(true);
                    if (timer != null) {
                        timer.cancel();
                    }
                    ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getResources().getString(R.string.get_sms_fail));
                }
            });
        } else {
            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getResources().getString(R.string.phone_error));
        }
    }

    /**
     * Cancelling the timer stops ticks from updating views after destruction. Stopping audio ends
     * any clip this screen started, such as the registration result clips.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        GlobalApplication.stopAudio();//关闭注册页面播放的语音
    }
}
