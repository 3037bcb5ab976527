/*
 * Lets the user choose to sign as an individual or as a company, and moves on to
 * SignContractActivity only when the checked party's certification status is 2. getCerStatus reads
 * the statuses from the EnterpriseInfo singleton on every onResume and on every pull-to-refresh.
 * It also sets the state labels and shows or hides the two certify buttons and the submit button.
 * Callers enter through launch, which posts an UpdateUserBean on EventBus and passes compId,
 * quoteNo and invoiceType as extras that initData reads back. If submit is pressed while the
 * checked party is not certified, showBottomMenu opens a centered popup instead.
 */
package com.garlaren.east.eastapplication.ui.mine.sign;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.UpdateUserBean;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.mine.certificate.MyProvedActivity;
import com.garlaren.east.eastapplication.utils.ActivityStack;
import com.garlaren.east.eastapplication.utils.PopupHelper;
import com.garlaren.east.eastapplication.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class SignFlowInfo extends BaseActivity {


    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_sign_state1)
    TextView tv_sign_state1;
    @BindView(R.id.tv_sign_state2)
    TextView tv_sign_state2;
    @BindView(R.id.tv_btn_one)
    TextView tv_btn_one;
    @BindView(R.id.tv_btn_comp)
    TextView tv_btn_comp;
    @BindView(R.id.cb_One)
    CheckBox cb_One;
    @BindView(R.id.cb_Camp)
    CheckBox cb_Camp;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    private PopupHelper dialogUtils;
    @BindView(R.id.refreshLayout)
    SwipeToLoadLayout refreshLayout;
    /**
     * Both status fields are cached copies, refreshed by getCerStatus. The submit check treats 2
     * as certified. Both stay 0 until the first onResume.
     */
    private int userCertifStatus;
    private int compCertifStatus;
    private String compId;
    private String quoteNo;
    private int invoiceType;

    /**
     * Changed only by the checkbox clicks, and passed unchanged to SignContractActivity.launch on
     * submit.
     */
    private String type = "1";//1个人、2企业

    private TextView tv_toast_title;
    private TextView tv_context;
    private TextView tv_submit0;
    /**
     * Holds the popup from showBottomMenu, so that the popup's own button and onDestroy can
     * dismiss it. Each call to showBottomMenu replaces it with a new window.
     */
    private PopupWindow popupWindow = null;

    @Override
    public int setLayout() {
        return R.layout.activity_sign_flow_info;
    }

    @Override
    public void initView() {
        initToolBar();
        ActivityStack.getInstance().pushTempActivity(this);
        dialogUtils = new PopupHelper(mContext);
    }

    @Override
    public void initData() {
        compId = getIntent().getStringExtra("compId");
        quoteNo = getIntent().getStringExtra("quoteNo");
        // invoiceType falls back to 0 when the extra is absent. The two string extras are null in
        // that case.
        invoiceType = getIntent().getIntExtra("invoiceType", 0);

    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.sign_type);
    }

    @Override
    public void initListener() {
        // A refresh posts a fresh UpdateUserBean and rereads the statuses, then stops the spinner
        // after a fixed 800 ms. The null check covers the case where unbind has already cleared
        // refreshLayout before the delayed runnable runs.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                //通知认证信息更改
                UpdateUserBean updateUserBean = new UpdateUserBean();
                updateUserBean.certifStatus = true;
                EventBus.getDefault().post(updateUserBean);

                getCerStatus();
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }
                    }
                }, 800);
            }
        });
        // This screen has nothing to load, so load-more only hides its indicator after 800 ms.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshLayout != null) {
                            refreshLayout.setLoadingMore(false);
                        }
                    }
                }, 800);
            }
        });
    }


    @OnClick({R.id.tv_submit, R.id.tv_btn_one, R.id.tv_btn_comp, R.id.cb_One, R.id.cb_Camp})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_submit://提交
                // Example: cb_One checked with userCertifStatus 1 shows the popup. cb_Camp checked
                // with compCertifStatus 2 launches the contract screen with type "2". Neither box
                // checked only shows an error toast.
                if (!(cb_One.isChecked() || cb_Camp.isChecked())) {
                    ToastUtils.getInstance().showErrorToast(getString(R.string.sign_type));
                } else {
                    if (cb_One.isChecked() && userCertifStatus != 2) {
                        showBottomMenu();
                    } else if (cb_Camp.isChecked() && compCertifStatus != 2) {
                        showBottomMenu();
                    } else {
                        SignContractActivity.launch(mActivity, compId, quoteNo, type, invoiceType);
                    }
                }
                break;
            case R.id.tv_btn_one:

                MyProvedActivity.launch(mActivity);

            case R.id.tv_btn_comp:
                finish();

                break;

            case R.id.cb_One:
                // Checking one box unchecks the other, so clicks leave at most one party selected.
                // Unchecking a box leaves type as it was.
                if (cb_One.isChecked()) {
                    type = "1";
                    cb_Camp.setChecked(false);
                }
                break;
            case R.id.cb_Camp:
                if (cb_Camp.isChecked()) {
                    type = "2";
                    cb_One.setChecked(false);
                }
                break;
        }
    }

    /**
     * Rereads all four statuses and the company name, resets both certify buttons to visible and
     * submit to hidden, then applies the checks in order, so a later match overwrites an earlier
     * label. Example: userCertifStatus 0 with userStatus 1 first sets the "no" text, then replaces
     * it with the review text and hides tv_btn_one.
     */
    private void getCerStatus() {
        userCertifStatus = EnterpriseInfo.getInstance().getUserCertifStatus();
        int userStatus = EnterpriseInfo.getInstance().getUserStatus();

        compCertifStatus = EnterpriseInfo.getInstance().getCompCertifStatus();
        int compStatus = EnterpriseInfo.getInstance().getCompStatus();
        String companyName = EnterpriseInfo.getInstance().getCompanyName();

        String state = "";
        String noText = getString(R.string.userinfo_state_no);
        String shText = getString(R.string.userinfo_state_sh);
        String ysText = getString(R.string.userinfo_state_ysh);
        // Each status text is shown wrapped in parentheses.
        noText = "(" + noText + ")";
        shText = "(" + shText + ")";
        ysText = "(" + ysText + ")";

        tv_btn_one.setVisibility(View.VISIBLE);
        tv_btn_comp.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.GONE);

        if (userCertifStatus != 2) {
            //未认证
            state = noText;
            tv_sign_state1.setText(state);
            // Plays the clip every time this runs while the user is uncertified, which includes
            // every resume and every refresh.
            GlobalApplication.playAudio("j18.mp3");

        }
        if (userStatus == 1) {//审核中

            state = shText;
            tv_btn_one.setVisibility(View.GONE);
            tv_sign_state1.setText(state);
        }
        if (userStatus == 2) {//已认证审核通过
            state = ysText;
            tv_btn_one.setVisibility(View.GONE);
            tv_sign_state1.setText(state);
        }

        // Submit becomes visible when either party is certified. The check in onClick still
        // compares against whichever box is checked.
        if (userCertifStatus == 2) {//个人已认证
            tv_btn_one.setVisibility(View.GONE);
            tv_submit.setVisibility(View.VISIBLE);
        }


        if (compCertifStatus != 2) {
            //未认证
            state = noText;
            tv_sign_state2.setText(state);
        }
        // With an empty company name, status 1 does not switch to the review label, so the earlier
        // label stays.
        if (compStatus == 1&&!TextUtils.isEmpty(companyName)) {//审核中

            state = shText;
            tv_btn_comp.setVisibility(View.GONE);
            tv_sign_state2.setText(state);
        }
        if (compStatus == 2) {//已认证审核通过
            state = ysText;
            tv_btn_comp.setVisibility(View.GONE);
            tv_sign_state2.setText(state);
        }

        // A certified company replaces any earlier label with the company name in parentheses. The
        // name is read from EnterpriseInfo again here.
        if (compCertifStatus == 2) {//企业已认证
            tv_btn_comp.setVisibility(View.GONE);
            state = "(" + EnterpriseInfo.getInstance().getCompanyName() + ")";
            tv_sign_state2.setText(state);
            tv_submit.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The extra keys here must match the ones initData reads. The event is posted before the
     * activity starts, so it goes out even if the start fails.
     */
    public static void launch(Activity activity, String compId, String quoteNo, int invoiceType) {
        //通知认证信息更改
        UpdateUserBean updateUserBean = new UpdateUserBean();
        updateUserBean.certifStatus = true;
        EventBus.getDefault().post(updateUserBean);

        Intent intent = new Intent(activity, SignFlowInfo.class);
        intent.putExtra("compId", compId);
        intent.putExtra("quoteNo", quoteNo);
        intent.putExtra("invoiceType", invoiceType);
        activity.startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        // Dismisses a popup that is still showing, so its window does not outlive the activity.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        if (dialogUtils != null) {
            dialogUtils = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {

        // Runs before super.onResume, so the labels are current whenever the screen returns to the
        // front, for example after the certification screen opened from tv_btn_one.
        getCerStatus();
        super.onResume();
    }

    /**
     * Inflates dialog_submit afresh on each call, hides its title and shows the centered prompt
     * text. Its button only closes the popup. This relies on dialogUtils having been created in
     * initView.
     */
    public void showBottomMenu() {
        View viewFriend = View.inflate(mContext, R.layout.dialog_submit, null);
        tv_toast_title = viewFriend.findViewById(R.id.tv_toast_title);
        tv_context = viewFriend.findViewById(R.id.tv_context);
        tv_submit0 = viewFriend.findViewById(R.id.tv_submit);
        tv_context.setText(getString(R.string.to_sign_tishi));
        tv_context.setGravity(Gravity.CENTER);
        tv_toast_title.setVisibility(View.GONE);

        tv_submit0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads popupWindow at click time, after the assignment below has
                // stored the window it belongs to.
                popupWindow.dismiss();
            }
        });


        popupWindow = dialogUtils.showCenterPopup(viewFriend, mActivity.getWindow(), ll_content, null);

    }
}
