/*
 * Fills the account tab from the saved login settings and three server calls, and sends taps to
 * the matching screens. showUser is the single refresh path, reached from initData, onResume, the
 * tab becoming visible again, and pull-to-refresh. It sets the login and role sections from
 * GlobalSettings; when a user is logged in it shows the name and avatar and then calls
 * loadCounters. loadCounters fires three independent requests whose callbacks fill the points, the
 * order badges, the product and brand counts and the unread dot. The points callback also keeps
 * the balance that onClick passes on to the points list.
 */
package com.garlaren.east.eastapplication.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.GetIntegralBean;
import com.garlaren.east.eastapplication.bean.SellerParamNumBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseFragment;
import com.garlaren.east.eastapplication.ui.activity.mine.setting.SettingActivity;
import com.garlaren.east.eastapplication.ui.bupin.BupinManageActivity;
import com.garlaren.east.eastapplication.ui.buy.BuyListActivity;
import com.garlaren.east.eastapplication.ui.home.freetrade.FreeTradeListActivity;
import com.garlaren.east.eastapplication.ui.login.LoginNewActivity;
import com.garlaren.east.eastapplication.ui.mine.BuyerMyDataActivity;
import com.garlaren.east.eastapplication.ui.mine.SubjectActivity;
import com.garlaren.east.eastapplication.ui.mine.certificate.ThirdCompActivity;
import com.garlaren.east.eastapplication.ui.mine.collect.CollectActivity;
import com.garlaren.east.eastapplication.ui.mine.integral.IntegralListActivity;
import com.garlaren.east.eastapplication.ui.mine.invoice.KaiPiaoManager;
import com.garlaren.east.eastapplication.ui.mine.mymsg.MessageCenter;
import com.garlaren.east.eastapplication.ui.mine.order.OrderFormActivity;
import com.garlaren.east.eastapplication.ui.mine.protocol.ProtocolListActivity;
import com.garlaren.east.eastapplication.ui.activity.receiving.ReceivingListActivity;
import com.garlaren.east.eastapplication.ui.seller.SellerBrandActivity;
import com.garlaren.east.eastapplication.ui.seller.SellerProductActivity;
import com.garlaren.east.eastapplication.view.CircleImageView;

import android.content.Intent;

/**
 * The Mine tab: the logged-in user's header, points and counters, and the entries to the
 * account's screens. Every entry except settings asks for a login first.
 */
public class MineFragment extends BaseFragment {

    /**
     * These package-private view fields are read and written by showUser and the request
     * callbacks. showUser does nothing while ll_login0 is still null.
     */
    CircleImageView civ_avatar;
    RelativeLayout rl_header;
    TextView tv_login;
    TextView tv_name;
    SwipeToLoadLayout refreshLayout;
    ImageView imgMsg;
    LinearLayout ll_login0;
    RelativeLayout ll_login1;
    TextView jifen_num;
    TextView red_Point;
    TextView red_buy;
    ImageView img_buy;
    TextView red_protocol;
    TextView red_myPub;
    TextView tv_seller_icon;
    ImageView img_seller_arrow;
    LinearLayout jifen;
    View v_more_buy;
    View v_more_buy1;
    View v_more_buy2;
    View v_news;
    View v_myBrand;
    LinearLayout ll_my_buy;
    LinearLayout ll_Bupin;
    LinearLayout ll_protocol;
    LinearLayout ll_ship_address;
    LinearLayout ll_invoice_info;
    LinearLayout ll_news;
    LinearLayout ll_product;
    LinearLayout ll_myBrand;
    TextView red_wait_post;
    TextView red_wait_getgoods;
    TextView tv_ProductNum;
    TextView tv_BrandNum;
    LinearLayout ll_store;
    View v_store;
    View vbpLine;
    View vBuyLine;
    LinearLayout ll_order;
    View vOrder;
    LinearLayout llOrderStatus;
    View vThird;
    LinearLayout llThird;

    /**
     * The last balance from a successful getPointInfo reply. It stays 0 until one arrives and is
     * passed unchanged to IntegralListActivity when jifen is tapped.
     */
    private int availableIntegral;

    @Override
    public int setLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        showUser();
    }

    @Override
    public void initListener() {
        // A pull only calls showUser, which stops the spinner at once, so the spinner does not
        // wait for the three requests to finish.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                showUser();
            }
        });
    }

    @Override
    public void scrollTop() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible triggers a refresh, so a tab switch back to this fragment reloads
        // login state and counters.
        if (!hidden) {
            showUser();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume and onHiddenChanged can both call showUser, and each call made while logged in
        // sends all three requests again.
        showUser();
    }

    /** Shows the saved user, the entries of the user's role, and asks the server for the counters. */
    private void showUser() {
        // Exits before touching views when the fragment is being torn down or its views are not
        // bound, because any of the calls below would otherwise hit a null field.
        if (isDestory() || ll_login0 == null) return;
        refreshLayout.setRefreshing(false);
        // Called with false here, whereas onClick passes true and stops the click when the result
        // is false.
        boolean login = GlobalSettings.checkLoginOrRedirect(mActivity, false);
        ll_login0.setVisibility(login ? View.GONE : View.VISIBLE);
        ll_login1.setVisibility(login ? View.VISIBLE : View.GONE);
        boolean seller = GlobalSettings.isSeller();
        // Sellers see the product, brand and third-party entries with their divider lines; buyers
        // see the purchase-list entry and its line. This split is set whether or not anyone is
        // logged in.
        int sellerViews = seller ? View.VISIBLE : View.GONE;
        int buyerViews = seller ? View.GONE : View.VISIBLE;
        ll_product.setVisibility(sellerViews);
        ll_myBrand.setVisibility(sellerViews);
        v_myBrand.setVisibility(sellerViews);
        llThird.setVisibility(sellerViews);
        vThird.setVisibility(sellerViews);
        ll_my_buy.setVisibility(buyerViews);
        vBuyLine.setVisibility(buyerViews);
        // The seller badge needs both conditions, so a logged-out seller setting still hides it.
        tv_seller_icon.setVisibility(login && seller ? View.VISIBLE : View.GONE);
        // A logged-out user gets zero points, hidden badges and the placeholder avatar, and the
        // method returns before any request is sent.
        if (!login) {
            tv_login.setText(R.string.login);
            jifen_num.setText("0");
            red_wait_post.setVisibility(View.GONE);
            red_wait_getgoods.setVisibility(View.GONE);
            red_Point.setVisibility(View.GONE);
            civ_avatar.setImageResource(R.mipmap.no_login_avatar);
            return;
        }
        String name = GlobalSettings.getUserName();
        // Falls back in order: user name, then real name, then phone. For example, an empty user
        // name and a real name of "Li" show "Li"; if all three are empty the text is empty.
        if (TextUtils.isEmpty(name)) name = GlobalSettings.getRealName();
        if (TextUtils.isEmpty(name)) name = GlobalSettings.getPhone();
        tv_name.setText(name);
        String avatar = GlobalSettings.getAvatarUrl();
        if (TextUtils.isEmpty(avatar)) {
            civ_avatar.setImageResource(R.mipmap.no_login_avatar);
        } else {
            // An empty avatar URL takes the branch above and shows the placeholder instead of
            // trying to load it.
            GlobalApplication.loadAvatar(avatar, civ_avatar);
        }
        loadCounters(GlobalSettings.getUserId());
    }

    private void loadCounters(String userId) {
        // The three requests run independently, so one failing does not stop the other two from
        // updating their views. The false flag passed to ProgressSubscriber is the same for all
        // three.
        new RequestExecutor<GetIntegralBean>().execute(RetrofitClient.getApiService().getPointInfo(userId),
                new ProgressSubscriber<GetIntegralBean>(mActivity, false) {
                    @Override
                    public void onNext(GetIntegralBean bean) {
                        // The reply can arrive after the fragment is gone, and this check stops
                        // writes to views that no longer exist.
                        if (isDestory()) return;
                        // "000000" is the success code checked by all three callbacks. Any other
                        // code, or missing data, leaves the shown points unchanged.
                        if ("000000".equals(bean.code) && bean.data != null) {
                            availableIntegral = bean.data.getBalance();
                            jifen_num.setText(String.valueOf(availableIntegral));
                        }
                    }
                });
        new RequestExecutor<BaseResult<SellerParamNumBean>>().execute(RetrofitClient.getApiService().getSellerParamNum(userId),
                new ProgressSubscriber<BaseResult<SellerParamNumBean>>(mActivity, false) {
                    @Override
                    public void onNext(BaseResult<SellerParamNumBean> result) {
                        if (isDestory()) return;
                        // On success both order badges and both counters are refreshed together.
                        // On failure they keep whatever they showed before.
                        if ("000000".equals(result.code) && result.data != null) {
                            showCount(red_wait_post, result.data.getDaiFaHuo());
                            showCount(red_wait_getgoods, result.data.getDaiShouHuo());
                            tv_ProductNum.setText(String.valueOf(result.data.getProductCount()));
                            tv_BrandNum.setText(String.valueOf(result.data.getBrandCout()));
                        }
                    }
                });
        new RequestExecutor<BaseResult>().execute(RetrofitClient.getApiService().hasUnreadMessages(userId),
                new ProgressSubscriber<BaseResult>(mActivity, false) {
                    @Override
                    public void onNext(BaseResult result) {
                        if (isDestory()) return;
                        // The dot shows only when the code is "000000" and data is exactly
                        // Boolean.TRUE. A null value, a value of another type or a failed code all
                        // hide it.
                        boolean unread = "000000".equals(result.code) && Boolean.TRUE.equals(result.data);
                        red_Point.setVisibility(unread ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /**
     * The badge is visible only for a positive count, though its text is always set. For example,
     * 3 shows "3", while 0 or a negative value hides the badge.
     */
    private static void showCount(TextView badge, int count) {
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        badge.setText(String.valueOf(count));
    }

    public void onClick(View v) {
        // Settings is handled before the login check, so it opens even when no user is logged in.
        if (v.getId() == R.id.rel_set) {
            SettingActivity.launch(mActivity);
            return;
        }
        // Any other tap stops here when the check with true returns false. Ids with no case below
        // do nothing even after login succeeds.
        if (!GlobalSettings.checkLoginOrRedirect(mActivity, true)) {
            return;
        }
        switch (v.getId()) {
            // Both header variants lead to the same profile screen.
            case R.id.ll_login0:
            case R.id.ll_login1:
                BuyerMyDataActivity.launch(mActivity);
                break;
            case R.id.jifen:
                IntegralListActivity.launch(mActivity, availableIntegral);
                break;
            case R.id.ll_my_buy:
                startActivity(new Intent(mActivity, BuyListActivity.class));
                break;
            case R.id.ll_Bupin:
                startActivity(new Intent(mActivity, BupinManageActivity.class));
                break;
            case R.id.ll_protocol:
                startActivity(new Intent(mActivity, ProtocolListActivity.class));
                break;
            case R.id.ll_ship_address:
                ReceivingListActivity.launch(mActivity, ReceivingListActivity.CHANGE);
                break;
            case R.id.ll_invoice_info:
                KaiPiaoManager.launch(mActivity);
                break;
            // The news row and clReadState both open the message center.
            case R.id.ll_news:
            case R.id.clReadState:
                startActivity(new Intent(mActivity, MessageCenter.class));
                break;
            case R.id.ll_product:
                // SellerProductActivity treats a productPage of 1 or less as its first tab, so 0
                // opens the first tab.
                SellerProductActivity.launch(mActivity, 0);
                break;
            case R.id.ll_myBrand:
                SellerBrandActivity.launch(mActivity, 0);
                break;
            case R.id.ll_store:
                CollectActivity.launch(mActivity);
                break;
            case R.id.ll_order:
                // The order rows differ only in the OrderFormActivity constant passed, which
                // selects the list to show.
                OrderFormActivity.launch(mActivity, OrderFormActivity.ALL);
                break;
            case R.id.ll_Wait_post:
                OrderFormActivity.launch(mActivity, OrderFormActivity.T_WAIT_POST);
                break;
            case R.id.ll_Wait_getgood:
                OrderFormActivity.launch(mActivity, OrderFormActivity.T_WAIT_GET);
                break;
            case R.id.ll_signed:
                OrderFormActivity.launch(mActivity, OrderFormActivity.T_GETED);
                break;
            case R.id.ll_finish_order1:
                OrderFormActivity.launch(mActivity, OrderFormActivity.T_FINISH);
                break;
            case R.id.ll_closed1:
                OrderFormActivity.launch(mActivity, OrderFormActivity.T_CLOSE);
                break;
            case R.id.llThird:
                startActivity(new Intent(mActivity, ThirdCompActivity.class));
                break;
            case R.id.ll_subject:
            case R.id.llPartner:
                SubjectActivity.launch(mActivity);
                break;
            case R.id.ll_myPub:
                FreeTradeListActivity.launch(mActivity, 1);
                break;
        }
    }
}
