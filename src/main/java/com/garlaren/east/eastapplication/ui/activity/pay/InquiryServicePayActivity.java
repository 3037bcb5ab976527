/*
 * Lets the user choose a payment method and pay an inquiry service order. launch puts the order
 * id, product name and total price into the intent, and initData reads them back. Tapping a row
 * sets mCurrentStatus and syncs the four checkboxes. The pay button calls pay, which asks the
 * server through createOrder to create a service order tagged with the method's name. If the
 * server accepts it, Alipay is started with a callback, WeChat is started and reports back later
 * through onEvent, and offline payment closes the screen at once. onPaySuccess and onPayFail show
 * a centred popup, and success also posts events so other screens can refresh.
 */
package com.garlaren.east.eastapplication.ui.activity.pay;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.SubOrderPriceBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.observer.AskPriceUpdateEvent;
import com.garlaren.east.eastapplication.observer.PayResultEvent;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.activity.mine.askprice.PayStatusInfo;
import com.garlaren.east.eastapplication.utils.AlipayUtils;
import com.garlaren.east.eastapplication.utils.DialogUtils;
import com.garlaren.east.eastapplication.utils.LoadingUtils;
import com.garlaren.east.eastapplication.utils.LogUtils;
import com.garlaren.east.eastapplication.utils.ToastCommom;
import com.garlaren.east.eastapplication.utils.WeChatUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * The BaseActivity type argument is PayResultEvent, and the onEvent override below takes those
 * events. The WeChat path relies on it, because wechat() itself never learns the result.
 */
public class InquiryServicePayActivity extends BaseActivity<PayResultEvent> {
    /**
     * These view fields are filled by the view binder and set to null again on unbind.
     */
    @Bind(R.id.ll_alipay)
    LinearLayout ll_alipay;
    @Bind(R.id.ll_parent)
    LinearLayout ll_parent;

    @Bind(R.id.cb_alipay)
    CheckBox cb_alipay;

    @Bind(R.id.ll_wechat)
    LinearLayout ll_wechat;

    @Bind(R.id.cb_wechat)
    CheckBox cb_wechat;

    @Bind(R.id.ll_brand_card)
    LinearLayout ll_brand_card;

    @Bind(R.id.cb_brand_card)
    CheckBox cb_brand_card;
    @Bind(R.id.ll_offline)
    LinearLayout ll_offline;

    @Bind(R.id.cb_offline)
    CheckBox cb_offline;

    //0为支付宝 1为微信 2为银行卡支付 3为线下支付
    public static final int ALIPAY = 0;
    /**
     * The constants are used both as values of mCurrentStatus and as the type argument of
     * createOrder, so they must stay distinct.
     */
    public static final int WECHAT = 1;
    public static final int BANK = 2;
    public static final int OFFLINE = 3;
    /**
     * Starts at 0, which is ALIPAY, so pressing pay before tapping any row pays with Alipay. The
     * checkboxes are not synced to this value until a row is tapped.
     */
    private int mCurrentStatus = 0;
    private String orderId;
    /**
     * Is null when the two-argument launch was used, and it is passed unchanged to the payment
     * helpers as the project name.
     */
    private String productName;
    private String totalPrice;
    private int mPosition;
    @Override
    public int setLayout() {
        return R.layout.activity_pay;
    }

    /**
     * The extra keys must match the ones initData reads.
     */
    public static void launch(Activity activity, String inquirySheetCode, String productName, String totalPrice) {
        Intent intent = new Intent(activity, InquiryServicePayActivity.class);
        intent.putExtra("orderId", inquirySheetCode);
        intent.putExtra("productName", productName);
        intent.putExtra("totalPrice", totalPrice);
        activity.startActivity(intent);
    }
    /**
     * Leaves out productName, so initData's getStringExtra returns null for it.
     */
    public static void launch(Activity activity, String inquirySheetCode, String totalPrice) {
        Intent intent = new Intent(activity, InquiryServicePayActivity.class);
        intent.putExtra("orderId", inquirySheetCode);
        intent.putExtra("totalPrice", totalPrice);
        activity.startActivity(intent);
    }
    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.pay);
    }

    @Override
    public void initView() {
        initToolBar();
    }

    @Override
    public void initData() {
        orderId = getIntent().getStringExtra("orderId");
        productName = getIntent().getStringExtra("productName");
        totalPrice = getIntent().getStringExtra("totalPrice");
        mPosition = getIntent().getIntExtra("position",0);
    }

    @Override
    public void initListener() {

    }

    /**
     * A single handler for every row and the pay button, chosen by view id.
     */
    @OnClick({R.id.ll_alipay, R.id.ll_brand_card, R.id.ll_offline, R.id.tv_pay, R.id.ll_wechat})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pay:
                // 确定支付
                pay();
                break;
            case R.id.ll_alipay:
                // 选择支付宝支付
                mCurrentStatus = ALIPAY;
                changeCurrentSelete(R.id.ll_alipay);
                break;
            case R.id.ll_wechat:
                // 选择微信支付
                mCurrentStatus = WECHAT;
                changeCurrentSelete(R.id.ll_wechat);
                break;
            case R.id.ll_brand_card:
                mCurrentStatus = BANK;
                changeCurrentSelete(R.id.ll_brand_card);
                break;
            case R.id.ll_offline:
                // 选择线下支付
                mCurrentStatus = OFFLINE;
                changeCurrentSelete(R.id.ll_offline);
                break;
            default:
                break;

        }

    }

    /**
     * Checks only the box that belongs to the given row. For example, id ll_wechat leaves only
     * cb_wechat checked. Any other id clears all four boxes.
     */
    public void changeCurrentSelete(int id) {
        cb_alipay.setChecked(id == R.id.ll_alipay);
        cb_wechat.setChecked(id == R.id.ll_wechat);
        cb_brand_card.setChecked(id == R.id.ll_brand_card);
        cb_offline.setChecked(id == R.id.ll_offline);
    }


    /**
     * 根据所选支付方式创建订单
     */
    private void pay() {
        // 不管是哪种支付方式，都需要先去服务端创建订单
        // 所以支付方法传参直接在创建订单的时候传参就行
        switch (mCurrentStatus) {

            // The second argument is the method name sent to the server as the payment type.
            case ALIPAY:
                createOrder(ALIPAY,"支付宝");
                break;
            case WECHAT:
                createOrder(WECHAT,"微信支付");
                break;
            case OFFLINE:
                createOrder(OFFLINE,"线下支付");
                break;
            default:
                break;
        }
    }


    /**
     * Only starts the WeChat payment. Success, cancel or failure arrives later as a PayResultEvent
     * in onEvent.
     */
    private void wechat(String serviceOrderCode,String projectName) {
       WeChatUtils.getInstance(mContext).inquiryWechatPay(mActivity,projectName,serviceOrderCode);

    }

    /**
     * On success the popup is shown first and the global inquiry cost pay status is set
     * afterwards. onPayWait has an empty body, so a pending payment changes nothing on screen.
     */
    private void alipay(String serviceOrderCode,String projectName) {
        AlipayUtils.getInstance().inquiryServiceAlipay(mActivity, projectName, serviceOrderCode, new AlipayUtils.OnPayListener() {
            @Override
            public void onPaySuccess() {
                InquiryServicePayActivity.this.onPaySuccess(ALIPAY);
                GlobalParam.setInquiryCostPayStatus(7);
            }

            @Override
            public void onPayWait() {

            }

            @Override
            public void onPayFail() {
               InquiryServicePayActivity.this.onPayFail();
            }
        });
    }

    /**
     * Releases the shared helper instances obtained through getInstance before the base class
     * tears down the activity.
     */
    @Override
    protected void onDestroy() {
        AlipayUtils.getInstance().release();
        WeChatUtils.getInstance(mContext).release();
        super.onDestroy();
    }
    /**
     * Status 0 counts as a WeChat success, so the popup shows the payment-success text. Status 2
     * is a user cancel and only shows a toast. Any other value, for example -1, is logged and
     * shows the failure popup.
     */
    @Override
    public void onEvent(PayResultEvent payResultEvent) {
        super.onEvent(payResultEvent);
        if (payResultEvent.status == 0) {
            onPaySuccess(WECHAT);
        } else if(payResultEvent.status ==2 ){//取消支付
            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context,getString(R.string.cancel_pay));
        }else{
            LogUtils.e(mActivity.getClass(), "aaa" + payResultEvent.status);
            onPayFail();
        }
    }
    /**
     * 支付成功
     */
    private void onPaySuccess(int type) {
        // The same popup layout is used for both outcomes. Only the text differs, and OFFLINE gets
        // its own text.
        View view = View.inflate(mContext, R.layout.layout_order_commit, null);
        FrameLayout fl_content = (FrameLayout) view.findViewById(R.id.fl_content);
        TextView tv_text = (TextView) view.findViewById(R.id.tv_text);
        if (type == OFFLINE) {
           tv_text.setText(getString(R.string.voice_commit_success));
        } else {
            tv_text.setText(getString(R.string.pay_success));

        }
        // PayStatusInfo with payStatus 0 is posted to the default EventBus for any subscriber that
        // tracks the payment status.
        GlobalApplication.playAudio("j15.mp3");
        PayStatusInfo payStatus = new PayStatusInfo();
        payStatus.payStatus = 0;
        EventBus.getDefault().post(payStatus);
        // The screen does not close when payment succeeds. It closes, and posts
        // AskPriceUpdateEvent, only when the popup is dismissed.
        PopupWindow popupWindow = DialogUtils.showViewAtCenter(mContext, view, getWindow(), ll_parent, new DialogUtils.OnMessageDismissListener() {
            @Override
            public void onDismiss() {
                finish();
                EventBus.getDefault().post(new AskPriceUpdateEvent());
            }
        });
        // Tapping the popup's content dismisses it, which runs the onDismiss above and so finishes
        // the activity.
        fl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
    }
    /**
     * 支付失败
     */
    private  void onPayFail(){
        // The failure popup's dismiss listener does nothing, so the activity stays open and the
        // user can pick a method and pay again.
        View view = View.inflate(mContext, R.layout.layout_order_commit, null);
        TextView tv_text = (TextView) view.findViewById(R.id.tv_text);
        tv_text.setText(getString(R.string.pay_fail));
        DialogUtils.showViewAtCenter(mContext,  view, getWindow(), ll_parent,                 new DialogUtils.OnMessageDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

    }

    /**
     * 创建订单
     */
    private void createOrder(int type,String typeName) {

        // Sends the order id, total price and method name, plus an empty fourth argument. A
        // response code of "000000" means the order was created. Any other code dismisses the
        // loading indicator and shows the server's desc as an error toast.
        new RxHttp<SubOrderPriceBean>()
                .send(ApiManager.getService().commitInquiryServiceData1(orderId, totalPrice, typeName,""), new Response<SubOrderPriceBean>(mActivity,true) {
                    @Override
                    public void onNext(SubOrderPriceBean baseResult) {
                        super.onNext(baseResult);
                       if (baseResult.getCode().equals("000000")){
                           // The server-issued service order code, not orderId, is what gets
                           // handed to the payment SDK helpers.
                           String serviceOrderCode = baseResult.getData().getServiceOrderCode();
                           if (type == ALIPAY) {
                                   alipay(serviceOrderCode, productName);

                           }else if (type == WECHAT){
                               wechat(serviceOrderCode,productName);
                           } else {
                               // Any type other than ALIPAY or WECHAT needs no client-side
                               // payment, so the screen confirms, asks listeners to refresh and
                               // closes without a popup.
                               ToastCommom.createToastConfig().ToastShow_suc(GlobalApplication.context,getString(R.string.ask_commit_success));
                               EventBus.getDefault().post(new AskPriceUpdateEvent());
                               finish();
                           }


                       }else {
                           LoadingUtils.dismiss();
                           ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context,baseResult.getDesc());
                       }
                    }
                });
    }


    /**
     * 更新订单状态
     */
    private void updateOrderStatus(int type, String typeName) {

        // Has the same request shape as createOrder but calls the update endpoint. If the update
        // succeeds for Alipay or WeChat, nothing more happens here; for other types the screen
        // confirms and closes.
        new RxHttp<BaseResult>()
                .send(ApiManager.getService().updateInquiryService(orderId, totalPrice, typeName,""), new Response<BaseResult>(mContext,true) {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        super.onNext(baseResult);
                        if (baseResult.code.equals("000000")){
                            if (type != ALIPAY && type != WECHAT) {
                                ToastCommom.createToastConfig().ToastShow_suc(GlobalApplication.context,getString(R.string.ask_commit_success));
                                EventBus.getDefault().post(new AskPriceUpdateEvent());
                                finish();
                            }
                        }else {
                            LoadingUtils.dismiss();
                            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context,baseResult.desc);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    // Because this override has an empty body, the base Response's onCompleted
                    // handling does not run for this request.
                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
