/*
 * Submits an order review and then tells other screens that the order list changed. Seller
 * accounts see the seller rating section and rate the buyer. Other accounts see the buyer section
 * and rate the goods. The commit button picks the matching request from GlobalParam.isSeller().
 * Both requests read the rating bars and the trimmed text and stop early on empty text. On success
 * they show a centered popup whose dismissal posts an order update event.
 */
package com.garlaren.east.eastapplication.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.OrderUpdateBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.DialogUtils;
import com.garlaren.east.eastapplication.utils.ToastCommom;

import org.greenrobot.eventbus.EventBus;

public class CommentActivity extends BaseActivity {


    @BindView(R.id.ll_seller)
    LinearLayout ll_seller;
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;//popupWindow定位
    @BindView(R.id.ll_buyer)
    LinearLayout ll_buyer;
    @BindView(R.id.et_content)
    EditText et_content;//内容

    @BindView(R.id.buyer_rating)
    RatingBar buyer_rating;//买家服务评价
    @BindView(R.id.desc_rating)
    RatingBar desc_rating;//描述相符
    @BindView(R.id.send_speed_rating)
    RatingBar send_speed_rating;//发货速度
    @BindView(R.id.kf_rating)
    RatingBar kf_rating;//客服态度

    /**
     * Read from the launch intent in initView and sent unchanged with either review request.
     */
    private String orderId;


    public static void launch(Activity from, String orderId) {
        Intent intent = new Intent(from, CommentActivity.class);
        intent.putExtra("orderId",orderId);
        from.startActivity(intent);
    }


    @Override
    public int setLayout() {
        return R.layout.activity_comment;
    }

    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.order_commit_comment);
    }

    @Override
    public void initView() {
        initToolBar();
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    public void initData() {
        // Uses the same isSeller() check as the commit button, so the visible section matches the
        // request that will be sent.
        if (GlobalParam.isSeller()){//卖家评价买家
            ll_seller.setVisibility(View.VISIBLE);
            ll_buyer.setVisibility(View.GONE);
        }else {//买家评价商品
            ll_seller.setVisibility(View.GONE);
            ll_buyer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initListener() {

    }





    @OnClick(R.id.tv_commit)
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_commit:
                if (GlobalParam.isSeller()){ //卖家评价买家
                    sellerComment();
                }else {//买家评价
                    buyerComment();
                }
                break;
        }
    }

    /**
     * 买家评价
     */
    private void buyerComment() {
        // Ratings are truncated to whole numbers, e.g. 3.5 stars is sent as "3".
        int descRating= (int) desc_rating.getRating();
        int sendSpeedRating= (int) send_speed_rating.getRating();
        int kfRating= (int) kf_rating.getRating();
        String content=checkContent();
        // Empty or whitespace-only text ends the method silently, with no request and no toast.
        if (TextUtils.isEmpty(content))return;
        // Sends user id, order id, three ratings as strings, the text, the user type and an empty
        // final argument; success is code "000000".
        new RxHttp<BaseResult>().send(ApiManager.getService().buyerComment(GlobalParam.getUserId(), orderId,
                descRating+"", sendSpeedRating+"", kfRating+"", content, GlobalParam.getUserType(),""),
                new Response<BaseResult>(mContext,true) {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        super.onNext(baseResult);
                        if (baseResult.code.equals("000000")){
                            showCommitSuccessView();
                        }else {
                            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, baseResult.desc);
                        }
                    }

        });
    }

    /**
     * 卖家评价
     */
    private void sellerComment() {
        // Reads the buyer, shipping speed and service ratings, truncated to whole numbers like the
        // buyer flow.
        int sendSpeedRating= (int) send_speed_rating.getRating();
        int buyerRating= (int) buyer_rating.getRating();
        int kfRating= (int) kf_rating.getRating();
        String content=checkContent();
        if (TextUtils.isEmpty(content))return;

        // Unlike buyerComment, this passes the language instead of the user type and judges
        // success by response "200" rather than by code.
        new RxHttp<BaseResult>().send(ApiManager.getService().sellerComment(GlobalParam.getUserId(), orderId,
                buyerRating+"", sendSpeedRating+"", kfRating+"", content, GlobalParam.getLanguage(),""),
                new Response<BaseResult>(mContext,true) {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        super.onNext(baseResult);
                        if (baseResult.response.equals("200")){
                            showCommitSuccessView();
                        }else {
                            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, baseResult.desc);
                        }
                    }

                });
    }

    private void showCommitSuccessView() {

        View view = View.inflate(mContext, R.layout.layout_order_commit,null);
        FrameLayout fl_content = (FrameLayout) view.findViewById(R.id.fl_content);
        // The popup is shown over the window, anchored on ll_parent; its dismiss listener triggers
        // the order list update, so the event is posted only when the popup is dismissed.
        PopupWindow popupWindow = DialogUtils.showViewAtCenter(mContext, view,  getWindow(), ll_parent, new DialogUtils.OnMessageDismissListener() {
            @Override
            public void onDismiss() {
                updateOrderList();
            }
        });
        fl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // popupWindow is effectively final, so this listener can capture it.
                if (popupWindow!=null)popupWindow.dismiss();
            }
        });

    }

    //更新订单列表
    private void updateOrderList() {
        OrderUpdateBean orderUpdateBean =new OrderUpdateBean();
        // Posts status 3 on the default EventBus; any subscriber registered for OrderUpdateBean
        // receives it.
        orderUpdateBean.status=3;
        EventBus.getDefault().post(orderUpdateBean);
    }

    private String checkContent() {
        // Trimming makes whitespace-only input empty, which both review methods treat as no
        // content.
        String content=et_content.getText().toString().trim();
        return content;
    }
}
