/*
 * Collects a feedback entry (a category picked from a wheel popup, free text and a phone number)
 * and posts it to the server. The picker callback stores the chosen label in the type field, and
 * the submit branch of onClick checks it first. It then checks the trimmed content and phone in
 * order and stops at the first failure with an error toast. Only when every check passes does
 * commitFeedback send the request. A success code shows a centered dialog whose dismissal closes
 * the screen; any other code toasts the server's description.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.DialogUtils;
import com.garlaren.east.eastapplication.utils.PopupUtils;
import com.garlaren.east.eastapplication.utils.ToastCommom;
import com.garlaren.east.jumpboxlibrary.kankan.wheel.widget.WheelView;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity {

    /**
     * Stays empty until a category is picked from the popup, and the submit path treats empty as
     * "no category chosen" and refuses to send.
     */
    private String type = "";
    /**
     * Used as the anchor view for both the category popup and the success dialog.
     */
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    //更改意见反馈类型
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.et_phone)
    EditText et_phone;

    @Override
    public int setLayout() {
        return R.layout.activity_yijianfankui;
    }

    @Override
    public void initView() {
        initToolBar();
    }

    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.mine_feed_back);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.rl_type, R.id.tv_commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_type:
                // The wheel's selected index is read back into this same array, so the order here
                // decides which label each row yields; picking the second row gives contents[1].
                final String[] contents = {getString(R.string.feed_back_question1), getString(R.string.feed_back_question2), getString(R.string.feed_back_question3)};
                PopupUtils.showView(mActivity, contents, new PopupUtils.OnFinishListener() {
                    @Override
                    public void onFinish(WheelView view) {
                        tv_type.setText(contents[view.getCurrentItem()]);
                        // The displayed label text itself, not an index, is what later goes to the
                        // server as the feedback type.
                        type = contents[view.getCurrentItem()];
                    }
                }, ll_parent);
                break;
            case R.id.tv_commit:
                // Checks run in a fixed order (type, content, phone empty, phone format), and each
                // failure returns before any request is made.
                if (TextUtils.isEmpty(type)) {
                    ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getString(R.string.feed_back_type_empty));
                    return;
                }
                // Trimming makes input of only spaces count as empty in the checks below.
                String content = et_content.getText().toString().trim();
                String phone = et_phone.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getString(R.string.feed_back_content_empty));
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getString(R.string.phone_empty));
                    return;
                }
                // The format check runs only on non-empty input, so an empty phone and a malformed
                // phone get different messages.
                if (!CommonUtils.isMobileNumber(phone)) {
                    ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getString(R.string.phone_error));
                    return;
                }
                commitFeedback(type, content, phone);
                break;
            default:
                break;
        }
    }

    /**
     * 提交意见反馈
     */
    private void commitFeedback(String type, String content, String phone) {
        RxHttp<BaseResult> http = new RxHttp<>();
        // The service call takes phone, type and content in that order, which differs from this
        // method's own parameter order.
        http.send(ApiManager.getService().feedbackCommit(phone, type, content), new Response<BaseResult>(mContext, true) {
            @Override
            public void onNext(BaseResult baseResult) {
                super.onNext(baseResult);
                // Only the exact code "000000" counts as success; every other code falls through
                // to the error toast.
                if (baseResult.code.equals("000000")) {
                    View view = View.inflate(mContext, R.layout.layout_order_commit, null);
                    // The activity finishes only once the dialog is dismissed, so the confirmation
                    // is seen before the screen closes.
                    DialogUtils.showViewAtCenter(mContext, view, getWindow(), ll_parent, new DialogUtils.OnMessageDismissListener() {
                        @Override
                        public void onDismiss() {
                            finish();
                        }
                    });
                } else {
                    // On a failure code the screen stays open with the typed input intact, so the
                    // user can submit again.
                    ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, baseResult.desc);
                }
            }
        });
    }
}
