/*
 * Lets the signed-in user change their user name. The trimmed text from et_userName is rejected if
 * empty, otherwise it is sent with the stored user id through RequestExecutor. On a success code
 * the new name is saved in GlobalSettings and the screen closes. The layout, toolbar title and
 * setup hooks are supplied to BaseActivity, and clicks on the commit view reach onClick through
 * the binding class.
 */
package com.garlaren.east.eastapplication.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.KeyboardUtils;
import com.garlaren.east.eastapplication.utils.ToastUtils;

public class UpdateUserNameActivity extends BaseActivity {

    @BindView(R.id.et_userName)
    EditText et_userName;

    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.mine_username);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_update_username;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        initToolBar();
    }

    @OnClick({R.id.tv_commit})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.tv_commit:
                String userId = GlobalSettings.getUserId();
                // Trimmed so that input of only spaces counts as empty and is rejected below; it
                // is final because the anonymous subscriber reads it later, when the reply
                // arrives.
                final String userName = et_userName.getText().toString().trim();
                if(TextUtils.isEmpty(userName)){
                    ToastUtils.getInstance().showErrorToast(getString(R.string.user_name_hint));
                    return;
                }

                RequestExecutor<BaseResult> executor = new RequestExecutor<>();
                // onNext forwards each result to onSuccess, so all reply handling sits in one
                // method.
                executor.execute(RetrofitClient.getApiService().updateUserName(userId,userName),new ProgressSubscriber<BaseResult>(mContext, true){
                    public void onSuccess(BaseResult result) {
                        // The reply can arrive after the screen has been closed; returning here
                        // keeps settings, toasts and finish() from running on a destroyed
                        // activity.
                        if(isDestory()){
                            return;
                        }
                        // Only the code "000000" is taken as success, and the local name is saved
                        // only then, so a rejected request leaves GlobalSettings unchanged and
                        // keeps the screen open.
                        if (result.code.equals("000000")) {
                            GlobalSettings.setUserName(userName);
                            ToastUtils.getInstance().showShortSuccessToast(getString(R.string.userinfo_state_suss));
                            finish();
                        }else{
                            ToastUtils.getInstance().showErrorToast(getString(R.string.user_name_er));
                        }
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        onSuccess(result);
                    }
                });
                break;
        }

    }



    @Override
    protected void onDestroy() {
        // Hides the soft keyboard that the edit field may have opened, before the base class tears
        // the activity down.
        KeyboardUtils.hideKeyboard(mActivity);
        super.onDestroy();
    }
}
