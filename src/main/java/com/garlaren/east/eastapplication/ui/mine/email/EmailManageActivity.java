/*
 * Lets the user view a bound contact email or bind a new one through an emailed verification code.
 * initView picks the mode from the contactsEmail extra: a non-empty value shows the address
 * read-only with an update button, and an empty one opens bind mode through upDate, which the
 * update button also calls. In bind mode the get-code button runs getCode, which checks the
 * address with the server and only then has getSmsCode send the mail. The commit button runs
 * submit, which sends the address and code to bindEmail. Every response callback returns early
 * once isDestory reports the screen gone.
 */
package com.garlaren.east.eastapplication.ui.mine.email;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.SpanHighlighter;
import com.garlaren.east.eastapplication.utils.ToastUtils;
import com.garlaren.east.eastapplication.utils.KeyboardUtils;

public class EmailManageActivity extends BaseActivity {

    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R.id.et_Email)
    EditText et_Email;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.llCode)
    LinearLayout llCode;
    @BindView(R.id.vLineCode)
    View vLineCode;
    @BindView(R.id.tvUpDate)
    TextView tvUpDate;
    @BindView(R.id.tvEmailInfo)
    TextView tvEmailInfo;
    /**
     * Email passed in by launch; null or empty means nothing is bound yet. It is set in initView
     * and read by getToolbarTitle, so the title is only right if this is set before the toolbar is
     * built.
     */
    private String contactsEmail;

    @Override
    public String getToolbarTitle() {
        if (TextUtils.isEmpty(contactsEmail)) {
            return this.getResources().getString(R.string.email_title);
        } else {
            return getString(R.string.userinfo_email);
        }
    }

    /**
     * Empty input and a malformed address are rejected locally with different toasts before any
     * request, so the server is never asked about an empty string. Any reply code other than
     * "000000" shows the server's desc.
     */
    private void getCode() {
        final String userId = GlobalSettings.getUserId();
        final String email = et_Email.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.mine_email_code));
            return;
        }
        if (!SpanHighlighter.getInstance().isEmail(email)) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.check_email));
            return;
        }

        // check the address first, the code is only sent when the check passes
        new RequestExecutor<BaseResult>().execute(RetrofitClient.getApiService().checkEmailExists(userId, email), new ProgressSubscriber<BaseResult>(mContext, true) {

            @Override
            public void onNext(BaseResult rt) {
                if (isDestory()) {
                    return;
                }
                switch (rt.code) {
                    case "000000":
                        getSmsCode(userId, email);
                        break;
                    default:
                        ToastUtils.getInstance().showErrorToast(rt.desc);
                        break;
                }
            }

        });
    }


    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }

    @Override
    public int setLayout() {
        return R.layout.activity_email_manage;
    }

    @Override
    public void initView() {
        contactsEmail = getIntent().getStringExtra("contactsEmail");
        if (TextUtils.isEmpty(contactsEmail)) {
            // No bound email: enter bind mode, using the ask_price_commit string as the commit
            // button label.
            upDate(getString(R.string.ask_price_commit));
        } else {
            // An email is already bound: hide the code row, its divider and the info text, lock
            // the field showing the current address, and offer only the update button.
            llCode.setVisibility(View.GONE);
            vLineCode.setVisibility(View.GONE);
            tvEmailInfo.setVisibility(View.GONE);
            et_Email.setEnabled(false);
            et_Email.setText(contactsEmail);
            tvUpDate.setVisibility(View.VISIBLE);
            tv_commit.setVisibility(View.GONE);
        }
        // Called after contactsEmail is read, so getToolbarTitle picks the matching title.
        initToolBar();

    }


    /**
     * Runs only after the existence check returned "000000". The keyboard is raised on the code
     * field so the user can type the code as soon as the mail arrives. A reply other than "000000"
     * shows the server's desc instead of the success toast.
     */
    private void getSmsCode(String userId, String email) {
        KeyboardUtils.showKeyboard(etCode);
        new RequestExecutor<BaseResult>().execute(RetrofitClient.getApiService().sendMail(userId, email), new ProgressSubscriber<BaseResult>(mContext, true) {

            @Override
            public void onNext(BaseResult rt) {
                if (isDestory()) {
                    return;
                }
                if (rt.code.equals("000000")) {
                    ToastUtils.getInstance().showSuccessToast(getString(R.string.email_suc_info), 1);
                } else {
                    ToastUtils.getInstance().showErrorToast(rt.desc);
                }
            }

        });
    }


    /**
     * A null or empty contactsEmail opens the screen in bind mode; any other value opens it in
     * view mode.
     */
    public static void launch(Activity context, String contactsEmail) {
        Intent intent = new Intent(context, EmailManageActivity.class);
        intent.putExtra("contactsEmail", contactsEmail);
        context.startActivity(intent);
    }

    @OnClick({R.id.tv_get_code, R.id.tv_commit, R.id.tvUpDate})
    public void onClick(View view) {
        // All three buttons reach this handler through the generated binding. The update button
        // re-enters bind mode with the reg_update label.
        switch (view.getId()) {
            case R.id.tv_get_code:
                getCode();
                break;
            case R.id.tv_commit:
                submit();
                break;
            case R.id.tvUpDate:
                upDate(getString(R.string.reg_update));
                break;
        }
    }

    /**
     * Checks run in the order email present, email well formed, code present, so only the first
     * problem found is reported.
     */
    private void submit() {
        final String userId = GlobalSettings.getUserId();
        final String email = et_Email.getText().toString().trim();
        final String code = etCode.getText().toString().trim();

        if (TextUtils.isEmpty(email)) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.mine_email_code));
            return;
        }
        if (!SpanHighlighter.getInstance().isEmail(email)) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.check_email));
            return;
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.email_code));
            return;
        }
        new RequestExecutor<BaseResult>().execute(RetrofitClient.getApiService().bindEmail(userId, email, code), new ProgressSubscriber<BaseResult>(mContext, true) {

            @Override
            public void onNext(BaseResult rt) {
                if (isDestory()) {
                    return;
                }
                switch (rt.code) {
                    case "000000":
                        // Stores the new address in EnterpriseInfo before the screen closes.
                        EnterpriseInfo.getInstance().setEmail(email);
                        EmailManageActivity.this.finish();
                        ToastUtils.getInstance().showShortSuccessToast(getString(R.string.bundle_email_succ));
                        break;
                    // This code gets a local message about the verification code instead of the
                    // server's desc.
                    case "020119":
                        ToastUtils.getInstance().showErrorToast(getString(R.string.smscode_er));
                        break;
                    default:
                        ToastUtils.getInstance().showErrorToast(rt.desc);
                        break;
                }
            }
        });
    }


    /**
     * Switches to bind mode, with buttonText as the commit button label. The email field is emptied here,
     * after it is enabled.
     */
    private void upDate(String buttonText) {
        llCode.setVisibility(View.VISIBLE);
        vLineCode.setVisibility(View.VISIBLE);
        tvEmailInfo.setVisibility(View.VISIBLE);
        tvUpDate.setVisibility(View.GONE);
        tv_commit.setVisibility(View.VISIBLE);
        et_Email.setEnabled(true);
        tv_commit.setText(buttonText);
        et_Email.setText("");

    }


    @Override
    protected void onDestroy() {
        // Hides the keyboard that getSmsCode may have opened, before the base class tears down the
        // activity.
        KeyboardUtils.hideKeyboard(mActivity);
        super.onDestroy();
    }
}
