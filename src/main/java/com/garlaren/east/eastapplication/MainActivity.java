package com.garlaren.east.eastapplication;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.UpdateUserBean;
import com.garlaren.east.eastapplication.bean.event.ToPageEvent;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.listener.BaiduLocationListener;
import com.garlaren.east.eastapplication.listener.OnSingleResultListener;
import com.garlaren.east.eastapplication.listener.OnListReceivedListener;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.BaseFragment;
import com.garlaren.east.eastapplication.ui.experience.ExWriteInquiryActivity;
import com.garlaren.east.eastapplication.ui.fragment.CategoryFragment;
import com.garlaren.east.eastapplication.ui.fragment.HomeFragment;
import com.garlaren.east.eastapplication.ui.fragment.MineFragment;
import com.garlaren.east.eastapplication.ui.fragment.NewsFragment;
import com.garlaren.east.eastapplication.ui.fragment.ShopCartFragment;
import com.garlaren.east.eastapplication.ui.rongbean.GroupInfoBean;
import com.garlaren.east.eastapplication.ui.rongbean.GroupListBean;
import com.garlaren.east.eastapplication.ui.rongbean.RongMsgBean;
import com.garlaren.east.eastapplication.ui.rongbean.TokenBean;
import com.garlaren.east.eastapplication.ui.rongcloud.CloudLoginActivity;
import com.garlaren.east.eastapplication.ui.rongcloud.GroupListActivity;
import com.garlaren.east.eastapplication.ui.rongcloud.RongCloudManager;
import com.garlaren.east.eastapplication.ui.rongcloud.ChatDisplayHelper;
import com.garlaren.east.eastapplication.ui.rongcloud.CurrentUserInfoProvider;
import com.garlaren.east.eastapplication.utils.BtnMovable;
import com.garlaren.east.eastapplication.utils.AppLog;
import com.garlaren.east.eastapplication.utils.PermissionUtils;
import com.garlaren.east.eastapplication.utils.ToastUtils;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.LoadingHelper;
import com.garlaren.east.eastapplication.utils.ActivityStack;
import com.garlaren.east.eastapplication.view.FloatBtnImageView;
import com.garlaren.east.eastapplication.view.guideview.GuideView;
import com.yanzhenjie.permission.PermissionListener;

import io.reactivex.Flowable;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.InformationNotificationMessage;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rel_main) RelativeLayout rel_main;
    @BindView(R.id.img_show) ImageView img_show;
    @BindView(R.id.img_call_kefu) ImageView img_call_kefu;
    @BindView(R.id.rb_home) RadioButton rb_home;
    @BindView(R.id.rb_category) RadioButton rb_category;
    @BindView(R.id.rb_cart) RadioButton rb_cart;
    @BindView(R.id.rb_news) RadioButton rb_news;
    @BindView(R.id.rb_mine) RadioButton rb_mine;
    @BindView(R.id.radio_group) RadioGroup radio_group;
    @BindView(R.id.cbChat) CheckBox cbChat;
    @BindView(R.id.guideView) GuideView guideView;
    @BindView(R.id.img_tishi) View img_tishi;
    @BindView(R.id.ll_parent) public LinearLayout ll_parent;
    @BindView(R.id.floatBtn) FloatBtnImageView floatBtn;
    @BindView(R.id.tvUnRead) TextView tvUnRead;

    public LocationClient mLocationClient = null;
    public BDLocationListener myListener = new BaiduLocationListener();

    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    private List<Fragment> list;
    private BaseFragment homeFragment;
    private CategoryFragment categoryFragment;
    private BaseFragment shopCartFragment;
    private BaseFragment newsFragment;
    private BaseFragment mineFragment;
    private static final long WAITTIME = 2000L;//离开应用提示时间
    private BtnMovable btnMovable1;
    private final BroadcastReceiver mHomeKeyEventReceiver = new BroadcastReceiver() {
        String SYSTEM_REASON = "reason";
        String SYSTEM_HOME_KEY = "homekey";//home key
        String SYSTEM_HOME_KEY_LONG = "recentapps";//long home key
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                    String reason = intent.getStringExtra(SYSTEM_REASON);
                    if (TextUtils.equals(reason, SYSTEM_HOME_KEY)
                            || TextUtils.equals(reason, SYSTEM_HOME_KEY_LONG)) {
                        GlobalApplication.stopAudio();//停止播放声音
                        RongCloudManager.getInstance().disconnect2();
                    }
                }
            }


            if (TextUtils.equals(action, Intent.ACTION_SCREEN_OFF)) {
                GlobalApplication.stopAudio();//停止播放声音
                RongCloudManager.getInstance().disconnect2();
                AppLog.logError("电源键监听：", "按下电源键");
            }
        }
    };
    private Conversation.ConversationType [] conversationTypes;
    private int toBrand = 0;
    private boolean changeLang = false;
    private LoadingHelper loadingUtils;
    private int status = 0;
    private String groupId;

    @Override
    public int setLayout() {
        return R.layout.activity_main;
    }

    public static void launch(Activity mActivity) {
        mActivity.startActivity(new Intent(mActivity, MainActivity.class));
    }

    @Override
    public void initListener() {
        if (btnMovable1 == null) {
            btnMovable1 = new BtnMovable();
        }
        img_call_kefu.setOnTouchListener(btnMovable1);
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            private int pos = 0;

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_home:
                        pos = 0;
                        floatBtn.setVisibility(View.VISIBLE);
                        rb_home.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                com.githang.statusbar.StatusBarCompat.setLightStatusBar(getWindow(),false);//设置黑底白字状态
                            }
                        },300);
                        break;
                    case R.id.rb_category:
                        pos = 1;
                        floatBtn.setVisibility(View.GONE);
                        rb_category.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                com.githang.statusbar.StatusBarCompat.setLightStatusBar(getWindow(),true);//设置白底黑字状态
                            }
                        },300);
                        break;
                    case R.id.rb_cart:
                        pos = 2;
                        floatBtn.setVisibility(View.GONE);
                        rb_cart.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                com.githang.statusbar.StatusBarCompat.setLightStatusBar(getWindow(),true);//设置白底黑字状态
                            }
                        },300);
                        break;
                    case R.id.rb_news:
                        pos = 2;
                        floatBtn.setVisibility(View.VISIBLE);
                        rb_news.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                com.githang.statusbar.StatusBarCompat.setLightStatusBar(getWindow(),true);//设置白底黑字状态
                            }
                        },300);
                        break;
                    case R.id.rb_mine:
                        pos = 3;
                        floatBtn.setVisibility(View.VISIBLE);
                        rb_mine.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                com.githang.statusbar.StatusBarCompat.setLightStatusBar(getWindow(),false);//设置黑底白字状态
                            }
                        },300);
                        break;
                }
                setTabSelection(pos);
            }
        });
    }

    @Override
    public void initData() {
        GlobalApplication.backgroundAudioDelaySeconds = 0;
        setTabSelection(0);
    }

    @Override
    protected int setStatusBarStyle() {
        return 1;
    }

    @Override
    @OnClick({R.id.img_call_kefu, R.id.img_close, R.id.img_topub, R.id.img_show, R.id.floatBtn, R.id.cbChat})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cbChat:
                chatPage();
                break;
            case R.id.floatBtn:
                CommonUtils.callPhone(mContext, "4001234567");
                break;
            case R.id.img_call_kefu:
                break;
            case R.id.img_show:
                rel_main.setVisibility(View.VISIBLE);
                img_show.setVisibility(View.GONE);
                break;
            case R.id.img_close:
                rel_main.setVisibility(View.GONE);
                img_show.setVisibility(View.VISIBLE);
                break;
            case R.id.img_topub:
                ExWriteInquiryActivity.launch(mActivity,1);
                break;
        }
    }

    private void chatPage() {
        if (!GlobalSettings.checkLogin(mActivity)) {
            CloudLoginActivity.launch(mActivity);
            return;
        }
        loadingUtils.showLoading(mContext);
        loadingUtils.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if(keyCode==KeyEvent.KEYCODE_BACK){
                    loadingUtils.dismissLoading();
                }
                return false;
            }
        });
        getToken();
    }

    @Override
    public void initView() {
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        mLocationClient = new LocationClient(mContext.getApplicationContext());
        //声明LocationClient类
        mLocationClient.registerLocationListener(myListener);
        //注册监听函数
        initLocation();

        //默认手机键监听状态,home键监听
        registerReceiver(mHomeKeyEventReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        //activity监听电源键
        registerReceiver(mHomeKeyEventReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    protected boolean translucentStatusBar() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loadingUtils == null){
            loadingUtils = new LoadingHelper();
        }
        toResume();
    }

    @Override
    protected void onDestroy() {
        if (!changeLang) {
            GlobalApplication.stopAudio();//停止播放声音
        }else {
            changeLang = false;
        }
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener); //注销掉监听
            mLocationClient.stop(); //停止定位服务
            mLocationClient = null;
        }
        if (myListener != null) {
            myListener = null;
        }
        unregisterReceiver(mHomeKeyEventReceiver);
        if (homeFragment != null)
            homeFragment = null;
        if (categoryFragment != null)
            categoryFragment = null;
        if (newsFragment != null)
            newsFragment = null;
        if (shopCartFragment != null)
            shopCartFragment = null;
        if (mineFragment != null)
            mineFragment = null;
        super.onDestroy();
    }

    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，设置定位模式，默认高精度，LocationMode.Hight_Accuracy：高精度；
        // LocationMode. Battery_Saving：低功耗；LocationMode. Device_Sensors：仅使用设备；
        option.setCoorType("bd09ll");
        //可选，设置返回经纬度坐标类型，默认gcj02，gcj02：国测局坐标；
        // bd09ll：百度经纬度坐标；bd09：百度墨卡托坐标；海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        option.setScanSpan(10000);
        //可选，设置发起定位请求的间隔，int类型，单位ms
        // 如果设置为0，则代表单次定位，即仅定位一次，默认为0
        // 如果设置非0，需设置1000ms以上才有效
        option.setIsNeedAddress(true);
        //可选，设置是否需要地址信息
        option.setOpenGps(true);
        //可选，设置是否使用gps
        option.setLocationNotify(true);
        //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setIsNeedLocationDescribe(true);
        //可选，设置是否需要地址描述
        option.setIsNeedLocationPoiList(true);
        //可选，设置是否需要POI结果
        option.setIgnoreKillProcess(false);
        //可选，设置是否在stop的时候杀死定位SDK所在的进程
        option.SetIgnoreCacheException(false);
        //可选，默认false，设置是否收集CRASH信息，默认收集
        option.setEnableSimulateGps(false);
        //可选，默认false，设置是否需要过滤GPS仿真结果，默认需要
        mLocationClient.setLocOption(option);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateUserBean eventBean) {
        if (eventBean.language == 1) {
            changeLang = true;
            GlobalSettings.switchLanguage(mActivity);
            eventBean.language = 0;
        }
        if (eventBean.index) {
            userHasMsg();
            eventBean.index = false;
        }
        if (eventBean.closePage){
            rel_main.setVisibility(View.GONE);
            img_show.setVisibility(View.VISIBLE);
            eventBean.closePage = false;
        }
        if (eventBean.toPage > 0){
            gotoPage(eventBean.toPage);
            eventBean.toPage = 0;
        }
        if (eventBean.login > 0){
            //未使用
            eventBean.login = 0;
        }
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - touchTime >= WAITTIME) {
            ToastUtils.getInstance().showToast(getResources().getString(R.string.second_press_exit));
            touchTime = currentTime;
        } else {
            RongCloudManager.getInstance().disconnect2();
            finish();
        }
    }

    private long touchTime = 0;
    private PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            switch (requestCode) {
                case 300:
                    mLocationClient.start();
                    break;
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {

        }
    };

    private void setLocationPermission() {
        if (mLocationClient.isStarted()) return;
        if (PermissionUtils.getInstance().hasPermission(this, PermissionUtils.LOCATION_PERMISSIONS)) {
            mLocationClient.start();
        }
    }

    private void setTabSelection(int index) {
        transaction = fragmentManager.beginTransaction();
        hideFragments();
        switch (index) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    transaction.add(R.id.main_fl, homeFragment);
                } else {
                    transaction.show(homeFragment);
                }
                break;

            case 1:
                if (categoryFragment == null) {
                    categoryFragment = new CategoryFragment();
                    transaction.add(R.id.main_fl, categoryFragment);
                } else {
                    transaction.show(categoryFragment);
                }
                categoryFragment.setPage(toBrand);
                toBrand = 0;
                break;
            case 2:
                switch (GlobalSettings.getSellerType()){
                    case 2:
                    case 3:
                        //显示消息
                        if (newsFragment == null) {
                            newsFragment = new NewsFragment();
                            transaction.add(R.id.main_fl, newsFragment);
                        } else {
                            transaction.show(newsFragment);
                        }
                        if (shopCartFragment != null){
                            transaction.remove(shopCartFragment);
                            shopCartFragment.onDestroy();
                            shopCartFragment = null;
                        }
                        break;
                    default:
                        //显示购物车
                        if (shopCartFragment == null) {
                            shopCartFragment = new ShopCartFragment();
                            transaction.add(R.id.main_fl, shopCartFragment);
                        } else {
                            transaction.show(shopCartFragment);
                        }
                        if (newsFragment != null){
                            transaction.remove(newsFragment);
                            newsFragment.onDestroy();
                            newsFragment = null;
                        }
                        break;
                }
                transaction.commit();
                return;
            case 3:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    transaction.add(R.id.main_fl, mineFragment);
                } else {
                    transaction.show(mineFragment);
                }
                break;
        }
        transaction.commit();
    }

    private void hideFragments() {
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (categoryFragment != null) {
            transaction.hide(categoryFragment);
        }
        if (shopCartFragment != null) {
            transaction.hide(shopCartFragment);
        }
        if (newsFragment != null) {
            transaction.hide(newsFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }

    private void toResume() {
        ActivityStack.getInstance().finishAllActivities();
        ActivityStack.getInstance().finishAllTempActivities();
        setLocationPermission();
        changUserType();
        getActivityFlag();
        userHasMsg();//判断普通用户是否有消息通知
        playSound();//播放声音
        toPage();
        if (!GlobalSettings.checkLogin(mActivity)){
            tvUnRead.setVisibility(View.GONE);
            return;
        }
        getRongUnReadMessage();
    }

    private void toPage() {
        int code = EnterpriseInfo.getInstance().getStatusCode();
        EnterpriseInfo.getInstance().setStatusCode(0);
        if (code > 0){
            gotoPage(code);
        }
    }

    private void playSound() {
        addDisposable(Flowable.just(1)
                .delay(GlobalApplication.backgroundAudioDelaySeconds, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new io.reactivex.functions.Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        GlobalApplication.backgroundAudioDelaySeconds = 0;
                        GlobalApplication.playAudio("background.mp3", true);
                    }
                })
        );
    }

    private void reConnectRong() {
        RongCloudManager.getInstance().requestToken(mContext, new OnSingleResultListener<String>() {
            @Override
            public void onSingleResult(String code, String data) {
                if (isDestory()) return;
                if (data == null || data.isEmpty()) return;
                try {
                    RongCloudManager.getInstance().connectWithToken(data, new OnSingleResultListener<String>() {
                        @Override
                        public void onSingleResult(String code, String userId) {
                            getRongUnReadMessage();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void changUserType() {
        switch (GlobalSettings.getSellerType()){
            case 2:
            case 3:
                rb_cart.setVisibility(View.GONE);
                rb_news.setVisibility(View.VISIBLE);
                cbChat.setVisibility(View.VISIBLE);
                break;
            default:
                rb_news.setVisibility(View.GONE);
                cbChat.setVisibility(View.VISIBLE);
                rb_cart.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showShade(List<View> list) {
        if (list != null) {
            guideView.setTouchOutsideDismiss(false);
            guideView.setTipView(R.mipmap.nextstept1, R.mipmap.nextstept2, R.mipmap.nextstept3);
            list.add(cbChat);
            guideView.setHightLightView(list);
        }
    }

    private void userHasMsg() {
        String userId = GlobalSettings.getUserId();
        if (img_tishi == null) {
            return;
        }
        if (userId.equals("0")) {
            img_tishi.postDelayed(new Runnable() {
                @Override
                public void run() {
                    img_tishi.setVisibility(View.GONE);
                }
            }, 500);
            return;
        }
        new RequestExecutor<BaseResult>().execute(RetrofitClient.getApiService().hasUnreadMessages(userId),
                new ProgressSubscriber<BaseResult>(mActivity) {

                    @Override
                    public void onNext(BaseResult baseResult) {
                        if (isDestory()) return;
                        if (baseResult.code.equals("000000") && (boolean) baseResult.data) {
                            img_tishi.setVisibility(View.VISIBLE);
                        } else {
                            img_tishi.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    private void getActivityFlag() {
        new RequestExecutor<BaseResult>().execute(RetrofitClient.getApiService()
                .getBaseResultByUrl("https://api.mall.example/b2b-app/activity/getActivityFlag.do"),
                new ProgressSubscriber<BaseResult>(mContext) {

                    @Override
                    public void onNext(BaseResult baseResult) {
                        if (isDestory()) return;
                        if(baseResult.code.equals("000000")){
                            int flag = Integer.parseInt(String.valueOf(baseResult.data));
                            GlobalSettings.saveActivityFlag(flag);
                            if (flag == 1){
                                rel_main.setVisibility(View.VISIBLE);
                            }else {
                                rel_main.setVisibility(View.GONE);
                            }
                            img_show.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void disConnected(String str) {
        if (str.equals("RONG_DISCONNECTED")) {
            reConnectRong();
        }
        if (TextUtils.equals(str,"getUnReadMessage")){
            //更新融云未读消息
            getRongUnReadMessage();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toPageEvent(ToPageEvent event) {
        if (event.toPage != -1) {
            toBrand = event.toPage;
            gotoPage(2);
        }
    }

    private void gotoPage(int toPage) {
        switch (toPage){
            case 1:
                rb_home.setChecked(true);
                break;
            case 2:
                rb_category.setChecked(true);
                break;
            case 3:
                switch (GlobalSettings.getSellerType()){
                    case 2:
                    case 3:
                        //显示消息
                        rb_news.setChecked(true);
                        break;
                    default:
                        //显示购物车
                        rb_cart.setChecked(true);
                        break;
                }
                break;
            case 4:
                rb_mine.setChecked(true);
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        setIntent(intent); // must store the new intent unless getIntent() will return the old one
        //重新连接融云
        reConnectRong();
    }

    private void connectCloud(String token) {
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                AppLog.logError("connect","onTokenIncorrect");
                //token过期
                getToken();
            }

            @Override
            public void onSuccess(String userid) {
                AppLog.logError("connect","onSuccess userid:" + userid);
                String nickName = GlobalSettings.getUserName();
                String portraitUri = GlobalSettings.getAvatar();
                UserInfo userInfo = new UserInfo(userid, nickName , Uri.parse(portraitUri));
                CurrentUserInfoProvider.getInstance().setUserInfo(userInfo);
                loadingUtils.dismissLoading();
                switch (GlobalSettings.getSellerType()){
                    case 1:
                        if (status == 0){
                            if (TextUtils.isEmpty(groupId)){
                                //如果为空，重新获取token
                                getToken();
                            }else {
                                RongIM.getInstance().startConversation(mContext, Conversation.ConversationType.GROUP, groupId, "0");
                            }
                        }else {
                            toGroupList();
                        }
                        break;
                    case 2:
                    case 3:
                        //跳转到群列表界面
                        toGroupList();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                loadingUtils.dismissLoading();
                AppLog.logError("connect","onError errorcode:" + errorCode.getValue());
            }
        });
    }

    private void toGroupList() {
        intent = new Intent(mActivity, GroupListActivity.class);
        startActivity(intent);
    }

    private void getToken() {
        final String userId = GlobalSettings.getUserId();
        final int sellerType = GlobalSettings.getSellerType();
        String userHead = GlobalSettings.getAvatar();
        String userName = GlobalSettings.getUserName();
        if (TextUtils.isEmpty(userName)) {
            userName = GlobalSettings.getRealName();
        }
        if (TextUtils.isEmpty(userName)) {
            userName = GlobalSettings.getPhone();
        }
        if (TextUtils.isEmpty(userHead)) {
            userHead = ChatDisplayHelper.getInstance().getAvatarUrl(String.valueOf(sellerType));
        }
        new RequestExecutor<BaseResult<TokenBean>>().execute(RetrofitClient.getApiService()
                .getChatUserByParam(userId, sellerType, userName, userHead),
                new ProgressSubscriber<BaseResult<TokenBean>>(mContext) {
                    @Override
                    public void onNext(BaseResult<TokenBean> baseResult) {
                        if (isDestory()) return;
                        switch (baseResult.code) {
                            case "000000":
                                if (baseResult.data != null) {
                                    TokenBean tokenBean = baseResult.data;
                                    final String token = tokenBean.getToken();
                                    status = tokenBean.getStatus();
                                    groupId = tokenBean.getGroupId();
                                    try {
                                        if (!TextUtils.isEmpty(token)) {
                                            EnterpriseInfo.getInstance().setLoginToken(token);
                                            connectCloud(token);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                break;
                            default:
                                loadingUtils.dismissLoading();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingUtils.dismissLoading();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rongEvent(RongMsgBean event) {
        if (event.getChatReceive() == 1){
            Message msg = event.getMessage();
            String targetId = msg.getTargetId();
            queryGroupUserListByGroupId(targetId);
            //更新群列表资料
            updateGroupList();
            //更新未读消息
            getRongUnReadMessage();

            if (event.isMy() == 1) {
                String senderUserId = msg.getSenderUserId();
                int [] deleteId = new int[] {msg.getMessageId()};

                String content = ((InformationNotificationMessage) msg.getContent()).getMessage();
                if (TextUtils.isEmpty(content)){
                    return;
                }
                String userName = "";
                switch (GlobalSettings.getSellerType()){
                    case 1:
                    case 2:
                        userName = GlobalSettings.getUserName();
                        break;
                    case 5:
                    case 6:
                        userName = GlobalSettings.getRealName();
                        break;
                    default:
                        break;
                }
                if (TextUtils.isEmpty(userName)){
                    return;
                }
                if(content.contains(userName)){
                    content = content.replace(userName," "+getString(R.string.message_you)+" ");
                    InformationNotificationMessage informationNotification = InformationNotificationMessage.obtain(content);
                    final Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(0);
                    RongIM.getInstance().deleteMessages(deleteId, new RongIMClient.ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean isSuccess) {
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                        }
                    });
                    RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.GROUP, targetId, senderUserId, receivedStatus, informationNotification, null);
                }
            }
        }
    }

    private void getRongUnReadMessage() {
        if (RongIM.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            AppLog.logError("融云连接状况：","连接");
            if (conversationTypes == null) {
                conversationTypes = new Conversation.ConversationType[]{
                        Conversation.ConversationType.GROUP
                };
            }
            RongIM.getInstance().getUnreadCount(conversationTypes,
                    new RongIMClient.ResultCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer count) {
                            if (count > 0) {
                                String marketCount = String.valueOf(count);
                                tvUnRead.setText(marketCount);
                                tvUnRead.setVisibility(View.VISIBLE);
                            } else {
                                tvUnRead.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            tvUnRead.setVisibility(View.GONE);
                        }
                    });
        } else {
            AppLog.logError("融云连接状况：","未连接");
            tvUnRead.setVisibility(View.GONE);
        }
    }

    private void queryGroupUserListByGroupId(String groupId) {
        final String currentUserId = GlobalSettings.getUserId();
        RongCloudManager.getInstance().loadGroupInfo(mContext, groupId, false, new OnListReceivedListener<GroupInfoBean>() {
            @Override
            public void onListReceived(String code, List<GroupInfoBean> data) {
                if (isDestory()) return;
                if (data != null && !data.isEmpty()) {
                    addDisposable(io.reactivex.Observable.fromIterable(data)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                            .subscribe(new io.reactivex.functions.Consumer<GroupInfoBean>() {
                                @Override
                                public void accept(GroupInfoBean item) throws Exception {
                                    String userId = item.getUserIdStr();
                                    String userNickName = item.getUserName();
                                    String photo = item.getPortraitUri();
                                    String userType = item.getUserType();
                                    String nickName = userNickName;
                                    if (!String.valueOf(item.getUserId()).equals(currentUserId)) {
                                        nickName = ChatDisplayHelper.getInstance().getDisplayName(item);
                                    }
                                    String defaultPhoto = photo;
                                    if (TextUtils.isEmpty(defaultPhoto)) {
                                        defaultPhoto = ChatDisplayHelper.getInstance().getAvatarUrl(userType);
                                    }
                                    RongIM.getInstance().refreshUserInfoCache(
                                            new UserInfo(userId, nickName, Uri.parse(defaultPhoto)));
                                }
                            })
                    );
                }
            }
        });
    }

    private void updateGroupList() {
        RongCloudManager.getInstance().loadGroupList(mContext, 1
                , new OnListReceivedListener<GroupListBean>() {
                    @Override
                    public void onListReceived(String code, List<GroupListBean> data) {
                        if (isDestory()) return;
                        if (data != null && !data.isEmpty()) {
                            addDisposable(io.reactivex.Observable.fromIterable(data)
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .subscribe(new io.reactivex.functions.Consumer<GroupListBean>() {
                                        @Override
                                        public void accept(GroupListBean item) throws Exception {
                                            String groupId = item.getGroupId();
                                            String groupName = item.getGroupName();
                                            String groupPhoto = item.getGroupPhoto();
                                            String defaultPhoto = groupPhoto;
                                            if (TextUtils.isEmpty(defaultPhoto)) {
                                                defaultPhoto = "https://assets.mall.example/upload/common/index_icon_qunxinxi@2x.png";
                                            }
                                            Group group = new Group(groupId, groupName, Uri.parse(defaultPhoto));
                                            RongIM.getInstance().refreshGroupInfoCache(group);
                                        }
                                    })
                            );
                        }
                    }
                });
    }
}
