/*
 * Shows the evaluation screen for an inquiry sheet. It either collects a new rating or displays an
 * existing one, depending on the "state" extra. The two checkboxes act as a pair in which one is
 * always selected, and that choice sets level. The thanks choice posts the comment directly. The
 * paid choice opens the payment screen and posts the comment later, when a CounterHolder event
 * with total 1 arrives. In read-only state the saved comment is fetched and copied into the same
 * widgets.
 */
package com.garlaren.east.eastapplication.ui.ask;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.MainActivity;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.holder.CounterHolder;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.InquiryServiceBean;
import com.garlaren.east.eastapplication.bean.QueryPingjiaBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.pay.InquiryServicePayActivity;
import com.garlaren.east.eastapplication.utils.RemoveEmoji;
import com.garlaren.east.eastapplication.utils.AppLog;
import com.garlaren.east.eastapplication.utils.ToastUtils;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/*********
 * 功能: 询价单 付费评价
 ********/
public class CommentPayFuwuActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.cb_fufei)
    CheckBox cbFufei;
    @BindView(R.id.cb_ganxie)
    CheckBox cbGanxie;
    @BindView(R.id.baoJia_rating)
    RatingBar baoJiaRating;
    @BindView(R.id.send_speed_rating)
    RatingBar sendSpeedRating;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_Name)
    TextView tv_Name;
    @BindView(R.id.img_yds)
    ImageView img_yds;
    @BindView(R.id.ll_title1)
    LinearLayout ll_title1;
    @BindView(R.id.ll_title2)
    LinearLayout ll_title2;
    private int type = 1;
    /**
     * Only 6 (editable form) and 7 (read-only view of a saved comment) change the layout in
     * initData. Any other value leaves the layout defaults as they are.
     */
    private int statePingjia = 6;
    private RemoveEmoji removeEmoji;
    private InquiryServiceBean.DataBean info;
    private String iquirySheetCode;
    private String title;
    /**
     * The value is 1 while the thanks box is checked and 2 while the paid box is checked.
     * pubPingJia sends it as a string, for example "2".
     */
    private int level = 1;
    /**
     * The value stays 0 until a CounterHolder event triggers the submission. Any other value stops
     * pubPingJia from showing its success toast.
     */
    private int payStatus = 0;

    @Override
    public int setLayout() {
        return R.layout.activity_comment_payfuwu;
    }

    @Override
    public void initData() {
        statePingjia = getIntent().getIntExtra("state", 6);
        title = getIntent().getStringExtra("title");
        iquirySheetCode = getIntent().getStringExtra("iquirySheetCode");
        img_yds.setVisibility(View.GONE);
        String userName = GlobalSettings.getRealName();
        tv_Name.setText(userName == null ? "" : userName);
        // In read-only mode every input is locked, the commit button is hidden, and the widgets
        // are then filled from the server by queryComment.
        if (statePingjia == 7) {
            cbGanxie.setEnabled(false);
            cbFufei.setEnabled(false);
            baoJiaRating.setIsIndicator(true);
            sendSpeedRating.setIsIndicator(true);
            etContent.setEnabled(false);
            tvCommit.setVisibility(View.GONE);
            ll_title1.setVisibility(View.GONE);
            ll_title2.setVisibility(View.VISIBLE);
            queryComment();
        }
        // In editable mode the thanks option is pre-checked, which matches level's initial value
        // of 1.
        if (statePingjia == 6) {
            cbGanxie.setChecked(true);
            baoJiaRating.setIsIndicator(false);
            sendSpeedRating.setIsIndicator(false);
            etContent.setEnabled(true);
            ll_title1.setVisibility(View.VISIBLE);
            ll_title2.setVisibility(View.GONE);
            tvCommit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initListener() {
        tvCommit.setOnClickListener(this);
        cbFufei.setOnClickListener(this);
        cbGanxie.setOnClickListener(this);

        // Each listener reacts only when its own box becomes checked. It records the level and
        // unchecks the other box. Unchecking a box never changes level.
        cbFufei.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cbFufei.isChecked()) {
                    level = 2;
                    cbGanxie.setChecked(false);
                }

            }
        });
        cbGanxie.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cbGanxie.isChecked()) {
                    level = 1;
                    cbFufei.setChecked(false);
                }

            }
        });
    }

    @Override
    public void initView(){
        initToolBar();
        removeEmoji = new RemoveEmoji();
        removeEmoji.applyEmojiFilter(etContent);
        // Before Lollipop the stars are tinted by hand. The colour filter goes on the third layer
        // of each rating bar's LayerDrawable, which is the filled-star layer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            LayerDrawable stars = (LayerDrawable) baoJiaRating.getProgressDrawable();
            stars.getDrawable(2).setColorFilter(ContextCompat.getColor(mContext, R.color.col_red2), PorterDuff.Mode.SRC_ATOP);
            LayerDrawable stars1 = (LayerDrawable) sendSpeedRating.getProgressDrawable();
            stars1.getDrawable(2).setColorFilter(ContextCompat.getColor(mContext, R.color.col_red2), PorterDuff.Mode.SRC_ATOP);
        }

    }
    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The holder's total is used as a one-shot trigger. A value of 1 submits the comment and marks
     * the screen as having gone through payment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CounterHolder counterHolder) {
        if (counterHolder.total == 1) {
            pubPingJia();
            payStatus = 1;
            // Resetting total means the same holder object, if delivered again, does not post a
            // second comment.
            counterHolder.total = 0;
        }

    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.ask_price_pinjia);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_commit:
                commitComment();
                break;
            case R.id.cb_fufei:
                // A click toggles the box before this runs, so tapping an already-checked box
                // first clears it and this puts it back. Re-checking fires the change listener
                // again, so one option always stays selected.
                if (!cbFufei.isChecked()) {
                    cbFufei.setChecked(true);

                }
                break;
            case R.id.cb_ganxie:
                if (!cbGanxie.isChecked()) {
                    cbGanxie.setChecked(true);

                }
                break;
        }

    }
    /**
     * At most one branch runs, because the listeners keep the boxes exclusive. The paid branch
     * posts nothing here: the comment is sent later from onEvent.
     */
    private void commitComment() {
        if (cbFufei.isChecked()) {
            InquiryServicePayActivity.launch(mActivity, "" + iquirySheetCode, title, "5");
        }
        if (cbGanxie.isChecked()) {
            pubPingJia();
        }

    }
    /**
     * The result is applied only when the code is "000000" and a customer id above 0 is present.
     * Otherwise the widgets keep their current values.
     */
    private void queryComment() {
        new RequestExecutor<>().execute(RetrofitClient.getApiService().getInquireComments(iquirySheetCode),
                new ProgressSubscriber(mActivity, true) {
            public void handleResult(QueryPingjiaBean data) {
                if (isDestory()) {
                    return;
                }
                if (data.getCode().equals("000000") && data.getData().getCustomerId()> 0) {
                    int quotation=data.getData().getQuotationSpeed();

                    String serviceAttitude=data.getData().getServiceAttitude();

                    String suggestion=data.getData().getSuggestion();
                    if(quotation>0){
                        // setRating fills that many stars, so a score of 4 shows four filled
                        // stars. A quotation speed of 0 keeps the layout's rating.
                        baoJiaRating.setRating(quotation);
                    }
                    // A null attitude becomes a rating of 0. A non-numeric string throws
                    // NumberFormatException.
                    sendSpeedRating.setRating(Integer.valueOf(serviceAttitude==null?"0":serviceAttitude));
                    etContent.setText(suggestion==null?"":suggestion);
                    // Only levels 1 and 2 update the boxes and the img_yds badge. The badge is
                    // shown for level 2 only. Any other value is still copied into level.
                    int levle = data.getData().getLevel();
                    if (levle == 1) {
                        cbGanxie.setChecked(true);
                        cbFufei.setChecked(false);
                        img_yds.setVisibility(View.GONE);
                    }
                    if (levle == 2) {
                        cbFufei.setChecked(true);
                        cbGanxie.setChecked(false);
                        img_yds.setVisibility(View.VISIBLE);
                    }
                    level = levle;

                }

            }

            @Override
            public void onError(Throwable e) {
                String errorMsg = e.getMessage();
                AppLog.logInfo(MainActivity.class, errorMsg + "22222");
                super.onError(e);
            }

            // untyped subscriber: forward the response to the typed handler
            @Override
            public void onNext(Object o) {
                handleResult((QueryPingjiaBean) o);
            }
        });
    }
    /**
     * The current widget values are read at call time, so the paid path sends what was on screen
     * when the payment event arrived.
     */
    private void pubPingJia() {

        String customerId = GlobalSettings.getUserId();
        // The cast drops any fraction, so a rating of 3.5 is sent as "3".
        String quotationSpeed = String.valueOf((int) baoJiaRating.getRating());
        String serviceAttitude = String.valueOf((int) sendSpeedRating.getRating());
        String suggestion = etContent.getText().toString().trim();


        new RequestExecutor<>().execute(RetrofitClient.getApiService().addInquireComment(iquirySheetCode,customerId, quotationSpeed, serviceAttitude, suggestion,String.valueOf(level)),
                new ProgressSubscriber(mActivity, true) {
            public void handleResult(BaseResult<String> data) {
                if (isDestory()) {
                    return;
                }
                // On success the sound plays and the screen closes whether or not the toast is
                // shown. On failure the server's desc text is shown, and the screen stays open so
                // the user can retry.
                if (data.code.equals("000000")) {
                    if (payStatus == 0) {
                        ToastUtils.getInstance().showShortSuccessToast(getString(R.string.pj_scuss));
                    }
                    GlobalApplication.playAudio("j13.mp3");
                    finish();


                } else {
                    ToastUtils.getInstance().showErrorToast(data.desc);
                }
            }

            @Override
            public void onError(Throwable e) {

                super.onError(e);
            }

            // untyped subscriber: forward the response to the typed handler
            @Override
            public void onNext(Object o) {
                handleResult((BaseResult<String>) o);
            }
        });

    }

    /**
     * The state argument should be 6 or 7 to get one of the two layouts set up in initData.
     */
    public static void launch(Activity mActivity, int state,String title
            , String iquirySheetCode) {
        Intent intent = new Intent(mActivity, CommentPayFuwuActivity.class);
        intent.putExtra("state", state);
        intent.putExtra("title", title);
        intent.putExtra("iquirySheetCode", iquirySheetCode);
        mActivity.startActivity(intent);
    }
}
