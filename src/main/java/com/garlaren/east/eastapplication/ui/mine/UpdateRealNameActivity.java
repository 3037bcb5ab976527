/*
 * Updates the user's real name. The commit handler trims the entered name, rejects an empty one
 * with a toast, and sends it with the stored user id. On code "000000" the name is saved through
 * GlobalSettings.setRealName, a success toast appears and the screen closes; any other response
 * only shows an error toast.
 */
package com.garlaren.east.eastapplication.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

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

public class UpdateRealNameActivity extends BaseActivity {

    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R.id.et_userName)
    EditText et_userName;

    @Override
    public void initView() {
        initToolBar();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        // Hides the soft keyboard before the activity is torn down.
        KeyboardUtils.hideKeyboard(mActivity);
        super.onDestroy();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_update_realname;
    }

    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.contract_name);
    }

    /**
     * Only the commit view is wired to this handler, so the switch has a single case.
     */
    @OnClick({R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                String userId = GlobalSettings.getUserId();
                // Declared final so that the response callback can save the same trimmed value
                // that was sent.
                final String realName = et_userName.getText().toString().trim();
                if (TextUtils.isEmpty(realName)) {
                    ToastUtils.getInstance().showErrorToast(getString(R.string.mine_my_name));
                    return;
                }
                ProgressSubscriber<BaseResult> subscriber = new ProgressSubscriber<BaseResult>(mContext, true) {
                    @Override
                    public void onNext(BaseResult result) {
                        // Returns without touching the views if the activity was destroyed while
                        // the request was running.
                        if (isDestory()) {
                            return;
                        }
                        if (result.code.equals("000000")) {
                            GlobalSettings.setRealName(realName);
                            ToastUtils.getInstance().showShortSuccessToast(getString(R.string.user_realname));
                            finish();
                        } else {
                            ToastUtils.getInstance().showErrorToast(getString(R.string.user_name_er));
                        }
                    }
                };
                new RequestExecutor<BaseResult>().execute(RetrofitClient.getApiService().changeRealName(userId, realName), subscriber);
                break;
        }
    }
}
