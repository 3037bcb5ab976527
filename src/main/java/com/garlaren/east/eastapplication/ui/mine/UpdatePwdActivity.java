/*
 * Changes the current user's password from an old value and a new value typed on screen. A
 * checkbox switches both fields between visible and masked text together. Commit checks that
 * neither trimmed value is empty, then sends the user id, old password and new password to the
 * server. A success code shows a toast and closes the screen; any other code shows an error toast
 * and leaves the form as it is.
 */
package com.garlaren.east.eastapplication.ui.mine;

import android.graphics.Typeface;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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

/**
 * 修改密码
 */
public class UpdatePwdActivity extends BaseActivity {

    @BindView(R.id.et_old_pwd)
    EditText et_old_pwd;
    @BindView(R.id.et_new_pwd)
    EditText et_new_pwd;
    @BindView(R.id.cb_show_pwd)
    CheckBox cb_show_pwd;

    @Override
    public void initView() {
        initToolBar();
    }

    @Override
    public void initListener() {
        // One listener updates both fields, so they always share the same visible or masked mode.
        cb_show_pwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int passwordType;
                if (isChecked) {
                    // 显示密码
                    passwordType = InputType.TYPE_CLASS_TEXT;
                } else {
                    // 隐藏密码
                    passwordType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                }
                // setInputType can change the font for password types, so the typeface is set back
                // to the default after each switch to keep both modes looking alike. The cursor is
                // then moved to the end of each field.
                et_old_pwd.setInputType(passwordType);
                et_old_pwd.setTypeface(Typeface.DEFAULT);
                et_new_pwd.setInputType(passwordType);
                et_new_pwd.setTypeface(Typeface.DEFAULT);
                et_old_pwd.setSelection(et_old_pwd.getText().length());
                et_new_pwd.setSelection(et_new_pwd.getText().length());
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int setLayout() {
        return R.layout.activity_mine_updatepwd;
    }

    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.mine_update_pwd);
    }

    @Override
    protected void onDestroy() {
        // Hides the soft keyboard before the activity is torn down.
        KeyboardUtils.hideKeyboard(mActivity);
        super.onDestroy();
    }

    @OnClick({R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                String userId = GlobalSettings.getUserId();
                // Values are trimmed, so leading and trailing spaces are not sent and a field
                // containing only spaces counts as empty.
                String oldPwd = et_old_pwd.getText().toString().trim();
                String newPwd = et_new_pwd.getText().toString().trim();
                if (TextUtils.isEmpty(oldPwd)) {
                    ToastUtils.getInstance().showErrorToast(getString(R.string.mine_old_pwdhint));
                    return;
                }
                if (TextUtils.isEmpty(newPwd)) {
                    ToastUtils.getInstance().showErrorToast(getString(R.string.mine_new_pwdhint));
                    return;
                }
                // The callback returns without acting if the screen is already destroyed; "000000"
                // is the only code treated as success.
                ProgressSubscriber<BaseResult> subscriber = new ProgressSubscriber<BaseResult>(mContext, true) {
                    @Override
                    public void onNext(BaseResult result) {
                        if (isDestory()) {
                            return;
                        }
                        if (result.code.equals("000000")) {
                            ToastUtils.getInstance().showShortSuccessToast(getString(R.string.update_pwd_suc));
                            finish();
                        } else {
                            ToastUtils.getInstance().showErrorToast(getString(R.string.update_pwd_err));
                        }
                    }
                };
                new RequestExecutor<BaseResult>().execute(RetrofitClient.getApiService().changePassword(userId, oldPwd, newPwd), subscriber);
                break;
        }
    }
}
