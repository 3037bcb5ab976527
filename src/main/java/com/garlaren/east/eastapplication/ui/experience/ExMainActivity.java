package com.garlaren.east.eastapplication.ui.experience;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.MyFragmentStatePagerAdapter;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.listener.BaiduLocationListener;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.fragment.MineFragment;
import com.garlaren.east.eastapplication.utils.ActivityStack;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.PermissionUtils;
import com.garlaren.east.eastapplication.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen of the experience flow. It holds a two-page ViewPager driven by a radio group, plus
 * a panel (rel_main) that img_close hides and img_show restores.
 */
public class ExMainActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ll_parent)
    public LinearLayout ll_parent;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;

    private List<Fragment> list;
    @BindView(R.id.rb_home)
    RadioButton rb_home;
    @BindView(R.id.rb_mine)
    RadioButton rb_mine;
    @BindView(R.id.rb_cart)
    RadioButton rb_news;

    @BindView(R.id.img_tishi)
    ImageView img_tishi;

    @BindView(R.id.rel_main)
    RelativeLayout rel_main;
    @BindView(R.id.img_show)
    ImageView img_show;

    public LocationClient mLocationClient = null;
    public BDLocationListener myListener = new BaiduLocationListener();


    /**
     * Stops audio when the user leaves with the home key or opens recent apps. Both cases arrive
     * as ACTION_CLOSE_SYSTEM_DIALOGS with a "reason" extra. Registered in initView and
     * unregistered in onDestroy, so those two calls must stay paired.
     */
    private BroadcastReceiver mHomeKeyEventReceiver = new BroadcastReceiver() {
        String SYSTEM_REASON = "reason";
        String SYSTEM_HOME_KEY = "homekey";//home key
        String SYSTEM_HOME_KEY_LONG = "recentapps";//long home key
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_REASON);
                if (TextUtils.equals(reason, SYSTEM_HOME_KEY)) {
                    //表示按了home键,程序到了后台
                    GlobalApplication.stopAudio();
                } else if (TextUtils.equals(reason, SYSTEM_HOME_KEY_LONG)) {
                    //表示长按home键,显示最近使用的程序列表
                    GlobalApplication.stopAudio();
                }
            }
        }
    };

    /**
     * Needs mLocationClient to exist already, and initView creates it just before this call. A
     * span of 10000 ms asks for a fix every 10 seconds once the client is started.
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式：高精度
        option.setCoorType("bd09ll");//设置返回的定位结果坐标系
        int span = 10000;
        option.setScanSpan(span);//设置发起定位请求的间隔（毫秒）
        option.setIsNeedAddress(true);//需要地址信息
        option.setOpenGps(true);//使用gps
        option.setLocationNotify(true);//gps有效时输出GPS结果
        option.setIsNeedLocationDescribe(true);//需要位置语义化结果
        option.setIsNeedLocationPoiList(true);//需要POI结果
        option.setIgnoreKillProcess(false);//stop的时候杀死定位进程
        option.SetIgnoreCacheException(false);//收集CRASH信息
        option.setEnableSimulateGps(false);//设置gps仿真结果的处理
        mLocationClient.setLocOption(option);
    }

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, ExMainActivity.class));
    }

    /**
     * Consumes a one-shot jump request left in EnterpriseInfo: 1 opens page 0 and 2 opens page 1.
     * Any other code leaves both the page and the code unchanged, including the 4 set by
     * ExOrderFormActivity.back.
     */
    private void toPage() {
        int code = EnterpriseInfo.getInstance().getStatusCode();
        switch (code) {
            case 1:
                viewPager.setCurrentItem(0);
                break;
            case 2:
                viewPager.setCurrentItem(1);
                break;
            default:
                return;
        }
       
        // Cleared only after a jump, so the same request is not replayed on the next onResume.
        EnterpriseInfo.getInstance().setStatusCode(0);
    }

    /**
     * Shows img_tishi only when the server answers "000000" with data true, and other answers hide
     * it. A user id of "0" skips the request and just hides the badge.
     */
    private void userHasMsg() {
        String userId = GlobalSettings.getUserId();
        if (userId.equals("0")) {
            img_tishi.post(new Runnable() {
                @Override
                public void run() {
                    img_tishi.setVisibility(View.GONE);
                }
            });
            return;
        }
        RequestExecutor<BaseResult> requestExecutor = new RequestExecutor<>();
        requestExecutor.execute(RetrofitClient.getApiService().hasUnreadMessages(userId), new ProgressSubscriber(mActivity) {
            @Override
            public void onNext(Object o) {
                handleResult((BaseResult<Boolean>) o);
            }

            public void handleResult(BaseResult response) {
                // The reply can arrive after the screen is gone. isDestory and the null check keep
                // it from touching views that unbind has cleared.
                if (!isDestory()) {
                    if (response.code.equals("000000")) {
                        boolean data = (boolean) response.data;
                        if (img_tishi == null) {
                            return;
                        }
                        if (data) {
                            img_tishi.setVisibility(View.VISIBLE);
                        } else {
                            img_tishi.setVisibility(View.GONE);
                        }
                    } else {
                        img_tishi.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Exit needs two back presses within WAITTIME. Example: a press at 10000 ms shows the toast
     * and stores 10000. A press at 11500 (1500 < 2000) then finishes, while one at 12500 shows the
     * toast again. touchTime starts at 0, so the first press always shows the toast.
     */
    private long touchTime = 0;
    private static final long WAITTIME = 2000;
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - touchTime) >= WAITTIME) {
            ToastUtils.getInstance().showToast(getResources().getString(R.string.second_press_exit));
            touchTime = currentTime;
            return;
        }
        finish();
    }

    @OnClick({R.id.img_topub, R.id.img_close, R.id.ll_call_kefu, R.id.ll_server, R.id.ll_wmtx, R.id.img_show})
    @Override
    public void onClick(View v) {
        // img_show and img_close set rel_main and img_show to opposite states, so exactly one of
        // the two is visible.
        switch (v.getId()) {
            case R.id.img_show:
                rel_main.setVisibility(View.VISIBLE);
                img_show.setVisibility(View.GONE);
                break;
            case R.id.img_close:
                rel_main.setVisibility(View.GONE);
                img_show.setVisibility(View.VISIBLE);

                break;
            case R.id.img_topub:
                ExWriteInquiryActivity.launch(mActivity, 1);
                break;
            case R.id.ll_call_kefu:
                CommonUtils.callPhone(mContext, "4000000000");
                break;
            case R.id.ll_wmtx:

            case R.id.ll_server:

                break;
        }
    }

    @Override
    public void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position){
                    case 0:
                    case 1:
                    case 2:
                        rb_home.setChecked(true);
                        viewPager.setCurrentItem(0);
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.rb_home:
                    case R.id.rb_mine:
                    case R.id.rb_cart:
                        viewPager.setCurrentItem(0);
                        break;
                }
            }
        });
        // Starts location updates only if location permission is already granted. This relies on
        // initView having created mLocationClient.
        if (PermissionUtils.getInstance().checkPermission(mActivity, PermissionUtils.PERMISSION_LOCATION)) {
            mLocationClient.start();
        }
        // A clickable rel_main consumes touches, so they do not fall through to the views
        // underneath.
        rel_main.setClickable(true);
    }

    @Override
    public int setLayout() {
        return R.layout.ex_activity_main;
    }

    @Override
    public void initView() {
        list = new ArrayList<>();
        // The application context keeps the location client from holding on to this activity.
        mLocationClient = new LocationClient(mContext.getApplicationContext());     //声明LocationClient类
        mLocationClient.registerLocationListener(myListener);    //注册监听函数
        initLocation();
        registerReceiver(mHomeKeyEventReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        // img_show starts hidden and only appears once img_close has hidden rel_main.
        img_show.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // The order of this list fixes the page indices toPage uses: 0 is ExHomeFragment, 1 is
        // MineFragment.
        list.add(new ExHomeFragment());
        list.add(new MineFragment());
        MyFragmentStatePagerAdapter adapter=new MyFragmentStatePagerAdapter(getSupportFragmentManager(),list);
        // With two pages, a limit of 2 keeps both fragments alive instead of recreating them on
        // each swipe.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        // Stops audio so playback does not outlive the screen.
        GlobalApplication.stopAudio();
        if (myListener!=null) {
            myListener=null;
        }
        mLocationClient.stop();
        if (mLocationClient!=null) {
            mLocationClient=null;
        }
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this must match the registerReceiver call in initView.
        if (mHomeKeyEventReceiver!=null) {
            unregisterReceiver(mHomeKeyEventReceiver);
        }
       
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes every screen pushed on ActivityStack each time this screen returns to the front,
        // then applies any pending page jump.
        ActivityStack.getInstance().finishAllActivities();
        toPage();
      
    }
}
