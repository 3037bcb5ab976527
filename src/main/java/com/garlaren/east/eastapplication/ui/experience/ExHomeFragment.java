/*
 * Drives the home screen: a one-page banner pager, a category grid filled from the server, a
 * background-music toggle and an app version check. initData builds the banner and reads the
 * installed version. That read then asks the server for the latest version and may open an update
 * dialog. Each onResume, which is also replayed when the fragment is shown again, resumes music,
 * syncs the mic checkbox and reloads categories. Category results land in the shared list, and
 * initParentMenu either creates the GridAdapter over that list or notifies it. Music state lives
 * in GlobalApplication, so the checkbox, playSound and the version check all read or change the
 * same global flag.
 */
package com.garlaren.east.eastapplication.ui.experience;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.MainActivity;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.BannerAdapter;
import com.garlaren.east.eastapplication.adapter.GridAdapter;
import com.garlaren.east.eastapplication.bean.CategoryIndexBean;
import com.garlaren.east.eastapplication.bean.IndexBean;
import com.garlaren.east.eastapplication.bean.UpdateUserBean;
import com.garlaren.east.eastapplication.bean.VersionBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseFragment;
import com.garlaren.east.eastapplication.ui.UploadInquiryActivity;
import com.garlaren.east.eastapplication.ui.WriteInquiryActivity;
import com.garlaren.east.eastapplication.utils.AppLog;
import com.garlaren.east.eastapplication.utils.AppUpdater;
import com.garlaren.east.eastapplication.utils.PageIndicatorHelper;
import com.garlaren.east.eastapplication.utils.PopupHelper;
import com.garlaren.east.eastapplication.utils.StatusBarHelper;
import com.garlaren.east.eastapplication.view.MyGridView;
import com.garlaren.east.eastapplication.view.ScrollerViewPager;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页
 */
public class ExHomeFragment extends BaseFragment {
    /**
     * Top bar that receives status-bar padding in initView.
     */
    @BindView(R.id.ll_header)
    LinearLayout ll_header;
    //指示点容器
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    /**
     * Banner pager; getBannerData gives it one page and starts auto-scrolling.
     */
    @BindView(R.id.scroll_pager)
    ScrollerViewPager scroll_pager;
    @BindView(R.id.imgMusic)
    ImageView imgMusic;
    /**
     * Mirrors GlobalApplication's audio flag, and micStatus syncs it on every resume.
     */
    @BindView(R.id.cb_music)
    CheckBox cb_music;
    /**
     * Bound through the swipe_target id, the id SwipeToLoadLayout uses for its scrolling content.
     */
    @BindView(R.id.swipe_target)
    MyGridView gridView;
    @BindView(R.id.refreshLayout)
    SwipeToLoadLayout refreshLayout;
    /**
     * Shown only when a category request fails with ConnectException or UnknownHostException, and
     * hidden again by the next successful load that has data.
     */
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    /**
     * Created lazily by showBottomMenu and dropped in onDestroy.
     */
    private PopupHelper dialogUtils;
    private long time = 0;

    /**
     * Installed version name, empty until getVersion reads it; comp_verId does nothing while it is
     * empty.
     */
    private String versionId = "";
    /**
     * Bottom menu popup; onDestroy dismisses it if it is still set.
     */
    private PopupWindow popupWindow = null;
    /**
     * Null until the first non-empty load, and reset to null after a connection error so the next
     * load builds a fresh adapter.
     */
    private GridAdapter gridAdapter;
    /**
     * Null until the first category response. resetData clears it in place rather than replacing
     * it, so the object handed to GridAdapter is the one that gets refilled before
     * notifyDataSetChanged.
     */
    private List<CategoryIndexBean.DataBean> list;

    @Override
    public void initData() {
        time = 68L;
        getBannerData();    //轮播图
        GlobalSettings.getUserId();
        GlobalSettings.getUserName();

        // Reads the installed version, which then triggers the server check; if the read fails,
        // the check is skipped.
        getVersion();   //版本更新
    }

    @Override
    public int setLayout() {
        return R.layout.ex_fragment_home;
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                getCategory();
                // Clears the spinner after a fixed 800 ms whatever the request outcome; the null
                // check covers the view being unbound before the runnable runs.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshLayout != null)
                            refreshLayout.setRefreshing(false);
                    }
                }, 800);
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more requests the same full category index as refresh, so it replaces the
                // list contents rather than appending a page.
                getCategory();
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshLayout != null)
                            refreshLayout.setLoadingMore(false);
                    }
                }, 800);
            }
        });
        // Checked means music off: the flag is set to 1 and playback stops. Unchecked sets 0 and
        // plays background.mp3 with the looping argument true.
        cb_music.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    GlobalApplication.setAudioPlay(1);
                    imgMusic.setImageResource(R.mipmap.closemic);
                    GlobalApplication.stopAudio();
                } else {
                    GlobalApplication.setAudioPlay(0);
                    imgMusic.setImageResource(R.mipmap.openmic);
                    GlobalApplication.playAudio("background.mp3", true);
                }
            }
        });
    }

    @Override
    public void initView() {

        StatusBarHelper.applyStatusBarPadding(mActivity, ll_header);
        // setNestedScrollingEnabled exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            gridView.setNestedScrollingEnabled(false);
    }

    @OnClick({R.id.ll_search, R.id.ll_buy, R.id.ll_buy_ask, R.id.language, R.id.tv_fresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_search://搜索

                break;
            case R.id.ll_buy:
                ExWriteInquiryActivity.launch(mActivity, 1);

                break;
            case R.id.language://切换语言
                // Posts an UpdateUserBean with language 1 on the default EventBus; any handling is
                // left to whatever subscriber receives it.
                UpdateUserBean updateUserBean = new UpdateUserBean();
                updateUserBean.language = 1;
                EventBus.getDefault().post(updateUserBean);
                break;
            case R.id.ll_buy_ask:
                break;
            case R.id.tv_fresh:
                // Reloads categories with the same request as pull-to-refresh.
                getCategory();
                break;

        }

    }

    private void playSound() {
        // The global playBackGround flag lets this start the track only while the flag is false,
        // so repeated resumes do not restart it.
        if (!GlobalApplication.playBackGround) {
            GlobalApplication.playAudio("background.mp3", true);
            GlobalApplication.playBackGround = true;
        }
    }

    private void micStatus() {
        // setChecked fires the checkbox listener only when the state actually changes. A flag of 0
        // while the box is checked therefore restarts playback, and a matching state does nothing.
        if (GlobalApplication.getAudioPlay() == 0) {
            cb_music.setChecked(false);
        } else {
            cb_music.setChecked(true);
        }
    }

    /**
     * Compares the installed versionId with the server version part by part as integers, so both
     * need at least three dot-separated numbers. An older major, a same major with older minor, or
     * a same major and minor with older patch mutes music and shows the update. Example: installed
     * 1.2.3 against server 1.3.0 takes the first branch, against 1.2.5 the second, and against
     * 1.2.1 neither. Numeric parsing makes 1.10.0 newer than 1.9.0.
     */
    private void comp_verId(String appVersion, final String upgrade) {
        if (!TextUtils.isEmpty(versionId)) {
            if (TextUtils.isEmpty(appVersion))
                return;

            String[] cV = versionId.split("\\.");
            int v1 = Integer.valueOf(cV[0]);
            int v2 = Integer.valueOf(cV[1]);
            int v3 = Integer.valueOf(cV[2]);

            String[] nV = appVersion.split("\\.");
            int n1 = Integer.valueOf(nV[0]);
            int n2 = Integer.valueOf(nV[1]);
            int n3 = Integer.valueOf(nV[2]);

            if (v1 < n1 || (v1 == n1 && v2 < n2)) {
                GlobalApplication.setAudioPlay(1);
                GlobalApplication.stopAudio();
                imgMusic.setImageResource(R.mipmap.closemic);
                updateApk(appVersion, upgrade);
            } else if (v1 == n1 && v2 == n2 && v3 < n3) {
                GlobalApplication.setAudioPlay(1);
                GlobalApplication.stopAudio();
                imgMusic.setImageResource(R.mipmap.closemic);
                updateApk(appVersion, upgrade);
            }
        }
    }

    private void updateApk(String appVersion, String upgrade) {
        AppUpdater appUpdater = new AppUpdater(mActivity, appVersion);
        // An upgrade flag of exactly "0" opens the update dialog with false; any other value opens
        // the download dialog with true.
        if (upgrade.equals("0"))
            appUpdater.showUpdateDialog(false);
        else
            appUpdater.showDownloadDialog(true);
    }

    @Override
    public void scrollTop() {
    }

    //轮播图
    private void getBannerData() {
        // A single blank IndexBean, so the pager has one page and the indicator row gets one dot.
        List<IndexBean> list = new ArrayList<>();
        list.add(new IndexBean());
        BannerAdapter adapter = new BannerAdapter(mActivity, list);
        scroll_pager.setAdapter(adapter);
        PageIndicatorHelper.setupIndicators(mActivity, list.size(), scroll_pager, ll_container, null);
        scroll_pager.startAutoScroll();
    }

    private void resetData() {
        // Creates the list on the first response and only clears it after that.
        if (list == null)
            list = new ArrayList<>();
        else
            list.clear();
    }

    private void getCategory() {
        RequestExecutor<CategoryIndexBean> executor = new RequestExecutor<>();
        // ProgressSubscriber hands the result to onNext as Object, hence the cast.
        executor.execute(RetrofitClient.getApiService().getCategoryIndex(), new ProgressSubscriber(mActivity) {
            @Override
            public void onNext(Object t) {
                CategoryIndexBean bean = (CategoryIndexBean) t;
                // Stops before touching any view once the fragment is gone.
                if (isDestory()) return;
                if (bean.getCode().equals("000000")) {
                    // A success with null data returns before initParentMenu, leaving the list and
                    // grid unchanged.
                    if (bean.getData() == null) return;
                    ll_empty.setVisibility(View.GONE);
                    resetData();
                    list.addAll(bean.getData());
                } else {
                    // A non-success code empties the list. An existing grid is then notified with
                    // no items, while without an adapter the grid is left as it was.
                    resetData();
                }
                initParentMenu();
            }

            @Override
            public void onError(Throwable t) {
                // Other error types leave the grid and empty view as they were.
                if (t instanceof ConnectException || t instanceof UnknownHostException) {
                    //接口异常
                    ll_empty.setVisibility(View.VISIBLE);
                    // Dropping the adapter makes the next non-empty load create and set a new one.
                    gridAdapter = null;
                }
            }
        });
    }

    /**
     * The adapter is created once, on the first non-empty list, and later loads only notify it. An
     * empty list with no adapter yet leaves the grid as it is.
     */
    private void initParentMenu() {
        if (list == null) return;
        boolean hasData = !list.isEmpty();
        if (gridAdapter == null && hasData) {
            //无适配器
            gridAdapter = new GridAdapter(mActivity, list);
            gridView.setFocusable(false);
            gridView.setAdapter(gridAdapter);
        } else {
            if (gridAdapter != null)
                gridAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLog.logInfo(getClass(), "HomeFragment:onResume()");
        // Restarts music if it is not yet playing, syncs the checkbox from the global flag and
        // reloads categories on every resume.
        playSound();
        micStatus();
        getCategory();
    }

    @Override
    public void onPause() {
        super.onPause();
        AppLog.logInfo(getClass(), "HomeFragment:onPause()");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        AppLog.logInfo(getClass(), "HomeFragment:onHiddenChanged()");
        if (hidden) {
            // Calling the callbacks directly makes hide and show act like pause and resume, so
            // showing the fragment again reloads categories.
            onPause();
        } else {
            onResume();
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses a still-open popup so it does not outlive the fragment.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        if (dialogUtils != null) dialogUtils = null;
        super.onDestroy();
    }

    private void getVersion() {
        PackageManager pm = mActivity.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(mActivity.getPackageName(), 0);
            String versionName = String.valueOf(packageInfo.versionName);  //获取版本号
            // Stored before getNewVer so that comp_verId has the installed version when the
            // response arrives.
            versionId = versionName;
            getNewVer();    //版本更新
        } catch (PackageManager.NameNotFoundException e) {
            // When the package lookup fails, no server check is made and versionId stays empty.
            e.printStackTrace();
        }

    }

    private void getNewVer() {
        RequestExecutor<VersionBean> executor = new RequestExecutor<>();
        executor.execute(RetrofitClient.getApiService().getVersion("0"), new ProgressSubscriber(mActivity) {
            @Override
            public void onNext(Object t) {
                VersionBean bean = (VersionBean) t;
                if (isDestory()) return;
                // Only a code of "000000" reaches the comparison; other codes are ignored without
                // feedback.
                if (bean.getCode().equals("000000")) {
                    final String code = bean.getCode();
                    AppLog.logInfo(MainActivity.class, "版本：" + code);
                    final String upgrade = bean.getData().getUpgrade();
                    final String verId = bean.getData().getVersion();
                    // Passes the server version first, then the upgrade flag.
                    comp_verId(verId, upgrade);
                }
            }
        });
    }

    private void showBottomMenu() {
        // The sound plays only when the login check passes; the menu opens either way.
        if (GlobalSettings.checkLoginOrRedirect(mActivity, false)) {
            GlobalApplication.playAudio("00019.mp3");
        }
        if (dialogUtils == null) dialogUtils = new PopupHelper(mActivity);
        View contentView = View.inflate(mActivity, R.layout.layout_home_bottom_menu, null);
        TextView tv_write = (TextView) contentView.findViewById(R.id.tv_write);         //文字输入
        TextView tv_voice = (TextView) contentView.findViewById(R.id.tv_voice);         //语音输入

        // Each option launches its activity with 1 and closes the popup. popupWindow is assigned
        // below, before any click can reach these listeners.
        tv_write.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UploadInquiryActivity.launch(mActivity, 1);
                popupWindow.dismiss();
            }
        });
        tv_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WriteInquiryActivity.launch(mActivity, 1);
                popupWindow.dismiss();
            }
        });
        // The cast requires the host activity to be MainActivity, whose ll_parent is passed as the
        // popup's anchor.
        popupWindow = dialogUtils.showBottomPopup(contentView, mActivity.getWindow(),((MainActivity) mActivity).ll_parent);
    }

}
