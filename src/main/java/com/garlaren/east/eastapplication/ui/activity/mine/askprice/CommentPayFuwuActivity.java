/*
 * Screen where a customer rates a quote and either picks the paid service or the thank-you option
 * before submitting a comment for one inquiry sheet. launch passes the sheet in the intent, and
 * initData reads it back and asks the server for the sheet's service state. That response decides
 * which of the two mutually exclusive checkboxes is checked and whether the existing comment is
 * loaded. Ticking the paid box by hand sets payStatus to 1 and opens the payment screen.
 * Submitting is refused while payStatus is 1, which resets to 0 on a PayStatusInfo event with
 * status 0, on ticking the thank-you box, or when the server reports service status 1.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.askprice;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.MainActivity;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.AskPriceBean;
import com.garlaren.east.eastapplication.bean.AskPriceBean2;
import com.garlaren.east.eastapplication.bean.BaseListResult;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.InquiryListBean;
import com.garlaren.east.eastapplication.bean.InquiryServiceBean;
import com.garlaren.east.eastapplication.bean.QueryPingjiaBean;
import com.garlaren.east.eastapplication.bean.ServicePriceBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.observer.AskPriceUpdateEvent;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.activity.pay.InquiryServicePayActivity;
import com.garlaren.east.eastapplication.utils.LogUtils;
import com.garlaren.east.eastapplication.utils.ToastCommom;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommentPayFuwuActivity extends BaseActivity<PayStatusInfo> implements View.OnClickListener {

    @Bind(R.id.cb_fufei)
    CheckBox cbFufei;
    @Bind(R.id.tv_fee)
    TextView tvFee;
    @Bind(R.id.cb_ganxie)
    CheckBox cbGanxie;
    @Bind(R.id.baoJia_rating)
    RatingBar baoJiaRating;
    @Bind(R.id.send_speed_rating)
    RatingBar sendSpeedRating;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.tv_commit)
    TextView tvCommit;
    List<AskPriceBean2.DataBean> list;
    @Bind(R.id.tv_Name)
    TextView tvName;
    @Bind(R.id.tv_fu)
    TextView tv_fu;
    InquiryListBean.DataBean.DataBean2 askPriceInfo;
    private InquiryServiceBean.DataBean info;
    private ServicePriceBean servicePriceBean;
    private int type = 1;
    /**
     * Set to 1 only when the user ticks the paid box and the payment screen opens. While it is 1,
     * commitComment refuses to submit and getInquiryServiceData leaves the checkboxes alone after
     * a failed response.
     */
    private int payStatus = 0;
    /**
     * True only while getInquiryServiceData ticks the paid box itself. This lets the
     * checked-change listener tell that tick apart from a user tap and skip the payment screen.
     */
    private boolean syncingServiceState = false;
    double inquiryServiceCost;

    /**
     * The extra key "askPriceInfo" must match the one initData reads. The sheet object travels as
     * a Serializable.
     */
    public static void launch(Activity from, InquiryListBean.DataBean.DataBean2 askPriceInfo) {
        Intent intent = new Intent(from, CommentPayFuwuActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("askPriceInfo", askPriceInfo);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_comment_payfuwu;
    }


    @Override
    public void initView() {
        initToolBar();
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.ask_price_pinjia);
    }


    @Override
    public void initData() {
        // Reads the extras without a null check, so the activity has to be started through launch.
        askPriceInfo = (InquiryListBean.DataBean.DataBean2) getIntent().getExtras().getSerializable("askPriceInfo");
        // Status 7 turns the screen read-only: every input is disabled and the submit button is
        // hidden. Status 6 ticks the paid box and re-enables the inputs.
        if (GlobalParam.getInquiryCostPayStatus() == 7) {
            cbFufei.setEnabled(false);
            cbFufei.setHintTextColor(getResources().getColor(R.color.main_gray3));
            tv_fu.setTextColor(getResources().getColor(R.color.main_gray3));
            cbGanxie.setEnabled(false);
            baoJiaRating.setEnabled(false);
            sendSpeedRating.setEnabled(false);
            etContent.setEnabled(false);
            tvCommit.setVisibility(View.GONE);
        }
        if (GlobalParam.getInquiryCostPayStatus() == 6) {
            // If initListener has already attached its listener, this tick runs it with
            // syncingServiceState false, which sets payStatus to 1 and opens payment.
            cbFufei.setChecked(true);
            cbGanxie.setEnabled(true);
            baoJiaRating.setEnabled(true);
            sendSpeedRating.setEnabled(true);
            etContent.setEnabled(true);
            tvCommit.setVisibility(View.VISIBLE);
            tvCommit.setVisibility(View.VISIBLE);
        }
        // The request is asynchronous, so the checkbox state it sets arrives after tvName is
        // filled in below.
        getInquiryServiceData();
        tvName.setText(askPriceInfo.getName());
    }

    /**
     * Loads any comment already stored for this sheet. It is called only from
     * getInquiryServiceData, and only when no payment is pending.
     */
    private void queryComment() {
        new RxHttp<QueryPingjiaBean>()
                .send(ApiManager.getService().queryInquiryComment(String.valueOf(askPriceInfo.getInquirySheetCode())),
                        new Response<QueryPingjiaBean>(mActivity, true) {
                            @Override
                            public void onNext(QueryPingjiaBean stringBaseResult) {
                                super.onNext(stringBaseResult);
                                if (stringBaseResult.getCode().equals("000000")){
                                    // A customer id above zero means a comment already exists. The
                                    // stored ratings and text are shown and the submit button is
                                    // hidden. With any other result, the form stays editable.
                                    if (stringBaseResult.getData().getCustomerId() > 0) {
                                        tvCommit.setVisibility(View.GONE);
                                        baoJiaRating.setRating(Integer.valueOf(stringBaseResult.getData().getQuotationSpeed()));
                                        sendSpeedRating.setRating(Integer.valueOf(stringBaseResult.getData().getServiceAttitude()));
                                        etContent.setText(stringBaseResult.getData().getSuggestion());
                                    }
                                }


                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtils.e(MainActivity.class, e.getMessage() + "22222");
                                super.onError(e);
                            }
                        });
    }

    @Override
    public void initListener() {
        tvCommit.setOnClickListener(this);
        cbFufei.setOnClickListener(this);
        // The two boxes exclude each other: ticking the paid box unticks the thank-you box, and
        // the thank-you listener does the reverse. Unticking either box changes nothing else.
        cbFufei.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cbFufei.isChecked()) {
                    cbGanxie.setChecked(false);
                }
                if (cbFufei.isChecked() && !syncingServiceState) {
                    payStatus = 1;
                    String inpuirySheetCode = askPriceInfo.getInquirySheetCode();
                    String projectName = askPriceInfo.getTitle();
                    // This local fixed cost hides the field of the same name, so the payment
                    // screen always receives "5".
                    String inquiryServiceCost = "5";
                    InquiryServicePayActivity.launch(CommentPayFuwuActivity.this, inpuirySheetCode + "", projectName, inquiryServiceCost);
                }
            }
        });
        cbGanxie.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Choosing thanks clears a pending payment. Example: the user taps paid (payStatus
                // 1), then taps thanks (payStatus 0), and submitting is allowed again.
                if (cbGanxie.isChecked()) {
                    payStatus = 0;
                    cbFufei.setChecked(false);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Bind fields stay null until this call has run.
        ButterKnife.bind(this);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit:
                commitComment();
                break;
        }
    }

    private void getInquiryServiceData() {
        // If the user cancels the request, the activity finishes instead of staying without its
        // service data.
        new RxHttp<InquiryServiceBean>().send(ApiManager.getService().getInquiryServiceData1(String.valueOf(askPriceInfo.getInquirySheetCode())), new Response<InquiryServiceBean>(mActivity, true, new Response.onCancelRequestListener() {
            @Override
            public void onCancelRequest() {
                finish();
            }
        }) {

            @Override
            public void onNext(InquiryServiceBean inquiryServiceBeanBaseResult) {
                super.onNext(inquiryServiceBeanBaseResult);

                // On success with no data, or with any status other than 1, the thank-you box is
                // ticked. On a failed code, the thank-you box is ticked only when no payment is
                // pending, so a user's own paid choice survives.
                if (inquiryServiceBeanBaseResult.getCode().equals("000000")) {
                    info = inquiryServiceBeanBaseResult.getData();
                    if (info == null) {
                        cbFufei.setChecked(false);
                        cbGanxie.setChecked(true);
                    } else {
                        // Status 1 checks the paid box without opening the payment screen, and
                        // payStatus is set to 0.
                        if (info.getStatus() == 1) {
                            // CompoundButton calls its listener synchronously inside setChecked.
                            // The flag therefore has to be set before the tick and cleared right
                            // after it.
                            syncingServiceState = true;
                            cbFufei.setChecked(true);
                            cbGanxie.setChecked(false);
                            syncingServiceState = false;
                            payStatus = 0;
                        } else {
                            cbFufei.setChecked(false);
                            cbGanxie.setChecked(true);
                        }
                    }

                } else {
                    if (payStatus != 1) {
                        cbFufei.setChecked(false);
                        cbGanxie.setChecked(true);
                    }
                }
                // The existing comment is loaded only when no payment is waiting, regardless of
                // which branch ran above.
                if (payStatus !=1){
                    queryComment();
                }

            }
        });
    }


    @Override
    public void onEvent(PayStatusInfo info) {
        // Only status 0 clears the pending payment. Any other value leaves payStatus as it is, so
        // submitting stays blocked.
        if (info.payStatus == 0) {
            payStatus = 0;
        }
    }

    /**
     * 提交询价评论
     */
    private void commitComment() {

        // The service-state request is asynchronous, so the payStatus check below sees the value
        // from before its response arrives.
        getInquiryServiceData();
        if (payStatus == 1) {
            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getString(R.string.request_paystatus));
        } else {
            String customerId = GlobalParam.getUserId();
            // Ratings are truncated to whole numbers. For example, 3.5 stars is sent as "3".
            String baoJiaRating0 = String.valueOf((int) baoJiaRating.getRating());
            String sendSpeedRating0 = String.valueOf((int) sendSpeedRating.getRating());
            // The suggestion is trimmed, and an empty result is still sent.
            String suggestion = etContent.getText().toString().trim();

            new RxHttp<BaseResult<String>>()
                    .send(ApiManager.getService()
                                    .inquiryComment(String.valueOf(askPriceInfo.getInquirySheetCode()), customerId, baoJiaRating0, sendSpeedRating0, suggestion),
                            new Response<BaseResult<String>>(mActivity, true) {
                                @Override
                                public void onNext(BaseResult<String> stringBaseResult) {
                                    super.onNext(stringBaseResult);
                                    // On success, an AskPriceUpdateEvent with updateInfo true is
                                    // posted so that subscribers can refresh, a sound plays, and
                                    // the screen closes. On failure, the server's desc text is
                                    // shown and the screen stays open.
                                    if (stringBaseResult.code.equals("000000")) {
                                        ToastCommom.createToastConfig().ToastShow_suc(GlobalApplication.context, "提交成功");
                                        AskPriceUpdateEvent updateInfo = new AskPriceUpdateEvent();
                                        updateInfo.updateInfo = true;
                                        EventBus.getDefault().post(updateInfo);
                                        GlobalApplication.playAudio("j13.mp3");
                                        finish();
                                    } else {
                                        ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, stringBaseResult.desc);
                                    }

                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });
        }
    }


    /**
     * Thanks the user and offers to go shopping. Both buttons finish this activity, and confirming
     * first opens MainActivity with the arguments 2 and 1.
     */
    private void showDialog() {
        new AlertDialog.Builder(this)
                .setTitle("")
                .setMessage("感谢您的评价！\n现在是否选择去采购商品？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MainActivity.launch(mActivity, 2, 1);
                        finish();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .show();
    }

    /**
     * Sends the sheet id and current language to TransferInquirySheettype. Success here is read
     * from the response field "200", not from the "000000" code checked elsewhere.
     */
    private void changeDan() {
        new RxHttp<BaseListResult<AskPriceBean>>()
                .send(ApiManager.getService().TransferInquirySheettype(String.valueOf(askPriceInfo.getId()),
                        GlobalParam.getLanguage()), new Response<BaseListResult<AskPriceBean>>(mActivity, true) {
                    @Override
                    public void onNext(BaseListResult<AskPriceBean> stringBaseResult) {
                        super.onNext(stringBaseResult);
                        // Only on "200" does it open MainActivity with 2 and 1 and close. Any
                        // other response leaves the screen as it is.
                        if (stringBaseResult.response.equals("200")) {
                            MainActivity.launch(mActivity, 2, 1);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
