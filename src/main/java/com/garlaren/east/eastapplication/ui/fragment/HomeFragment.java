/*
 * Builds the home screen: a pull-to-refresh scroll view with an auto-advancing banner, a floor ad
 * image, four shortcut buttons whose labels depend on the seller type, and a grid of hot
 * categories, brands and products. Each onResume, which onHiddenChanged also calls when the
 * fragment is shown again, checks login and seller type to relabel the buttons, syncs the music
 * checkbox and calls getCategory. resultCategory then refills the same list instances (clearing
 * rather than replacing them) and refreshes the banner pager and the grid adapter. A Handler
 * created lazily in updateUi shows or hides the top bar in response to touch drags, and a timer
 * Disposable pages the banner; onDestroy releases both. Clicks open other screens or post EventBus
 * events for subscribers elsewhere in the app.
 */
package com.garlaren.east.eastapplication.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.RecyIndexAdapter;
import com.garlaren.east.eastapplication.adapter.ViewPagerAdapter;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.HotBrands;
import com.garlaren.east.eastapplication.bean.HotCategories;
import com.garlaren.east.eastapplication.bean.HotProducts;
import com.garlaren.east.eastapplication.bean.IndexInfoBean;
import com.garlaren.east.eastapplication.bean.RecycleFloor;
import com.garlaren.east.eastapplication.bean.TopImages;
import com.garlaren.east.eastapplication.bean.UpdateUserBean;
import com.garlaren.east.eastapplication.bean.event.ToPageEvent;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.listener.OnItemClickListener;
import com.garlaren.east.eastapplication.ui.BaseFragment;
import com.garlaren.east.eastapplication.ui.WebShowActivity;
import com.garlaren.east.eastapplication.ui.WriteInquiryActivity;
import com.garlaren.east.eastapplication.ui.YxglActivity;
import com.garlaren.east.eastapplication.ui.bupin.BupinMainActivity;
import com.garlaren.east.eastapplication.ui.home.SearchActivity;
import com.garlaren.east.eastapplication.ui.home.SearchProductActivity;
import com.garlaren.east.eastapplication.ui.home.freetrade.FreeTradeListActivity;
import com.garlaren.east.eastapplication.ui.mine.mymsg.MessageCenter;
import com.garlaren.east.eastapplication.ui.news.NewsActivity;
import com.garlaren.east.eastapplication.ui.product.ProductDetailActivity;
import com.garlaren.east.eastapplication.ui.product.QueryIndexList;
import com.garlaren.east.eastapplication.ui.project.ProjectThirdServiceActivity;
import com.garlaren.east.eastapplication.ui.seller.AddBrandActivity;
import com.garlaren.east.eastapplication.ui.seller.AddProductActivity;
import com.garlaren.east.eastapplication.utils.AppLog;
import com.garlaren.east.eastapplication.utils.AppVersionChecker;
import com.garlaren.east.eastapplication.utils.DensityUtils;
import com.garlaren.east.eastapplication.utils.DialogUtils;
import com.garlaren.east.eastapplication.utils.ImageLoader;
import com.garlaren.east.eastapplication.utils.PageIndicatorHelper;
import com.garlaren.east.eastapplication.utils.PermissionUtils;
import com.garlaren.east.eastapplication.utils.ToastUtils;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseFragment {


  @BindView(R.id.tvBtn001)
  TextView tvBtn001;
  @BindView(R.id.tvBtn002)
  TextView tvBtn002;
  @BindView(R.id.tvBtn003)
  TextView tvBtn003;
  @BindView(R.id.tvBtn004)
  TextView tvBtn004;
  /**
   * The checked state pairs with stopped audio: checking it stores 1 and stops playback, and
   * micStatus checks it whenever the stored flag is not 0.
   */
  @BindView(R.id.cb_music)
  CheckBox cb_music;
  @BindView(R.id.refreshLayout)
  SwipeToLoadLayout refreshLayout;
  @BindView(R.id.swipe_target)
  NestedScrollView myScrollView;
  @BindView(R.id.ll_more_buy1)
  TextView ll_more_buy1;
  @BindView(R.id.ll_seller1)
  TextView ll_seller1;
  @BindView(R.id.recy_view)
  RecyclerView recy_view;
  @BindView(R.id.scroll_pager)
  ViewPager viewpager;
  @BindView(R.id.ll_container)
  LinearLayout ll_container;
  @BindView(R.id.v_back)
  View v_back;
  @BindView(R.id.ll_empty)
  LinearLayout ll_empty;
  @BindView(R.id.img_AllFix)
  ImageView img_AllFix;

  private ViewPagerAdapter viewPagerAdapter;
  private RecyIndexAdapter recyAdapter;
  /**
   * These lists stay null until resetData first runs on a successful response; after that the same
   * instances are cleared and refilled on each reload.
   */
  private List<TopImages> topImages;
  private List<HotCategories> hotCategories;
  private List<HotBrands> hotBrands;
  private List<HotProducts> hotProducts;
  private List<RecycleFloor> indexRecycleFloor;

  /**
   * Created on the first resume that has storage permission, then reused for every later update
   * check.
   */
  private AppVersionChecker upgradeUtil;

  @BindView(R.id.rel_bar)
  FrameLayout rel_bar;
  @BindView(R.id.rel_bar_t)
  LinearLayout rel_bar_t;

  @BindView(R.id.inc_buy_seller)
  LinearLayout inc_buy_seller;
  @BindView(R.id.inc_init)
  LinearLayout inc_init;

  /**
   * Only this single permission gates toUpdate; setPermission asks for
   * PermissionUtils.storagePermissions instead.
   */
  private final String[] permissions = {
      Manifest.permission.WRITE_EXTERNAL_STORAGE
  };

  /**
   * Message 0 shows rel_bar and any other value hides it. The handler is null until the first
   * updateUi call and is set back to null in onDestroy.
   */
  private Handler handler;
  /**
   * Raw screen Y of the last ACTION_DOWN, in pixels; reset to 0 on ACTION_UP.
   */
  private int downY;
  /**
   * Subscription of the banner's paging timer; getBanner disposes the old one before it starts a
   * new one.
   */
  private Disposable disposable;
  /**
   * Number of banner pages, used as the modulus when the timer wraps back to the first page; it
   * stays 3 until a banner is first built.
   */
  private int count = 3;

  /**
   * Search type handed to SearchProductActivity: "3" for a brand search and "1" for the product
   * search opened from the third header.
   */
  private String mSearchType = "1";

  @Override
  public int setLayout() {
    return R.layout.fragment_home;
  }

  @Override
  public void initView() {
    // Starts with light-background status bar styling turned off; the scroll listener switches it
    // on once the page scrolls past the fade band.
    com.githang.statusbar.StatusBarCompat.setLightStatusBar(mActivity.getWindow(), false);

    // Load-more is turned off, so only pull-to-refresh reloads the page.
    refreshLayout.setLoadMoreEnabled(false);
    setPermission();

  }

  @Override
  public void initData() {
    // Only a user who is not logged in, on the first install, gets the two entry views posted over
    // EventBus. The flag is cleared right after, so later calls (initData also runs from
    // onHiddenChanged) post nothing.
    if (!GlobalSettings.checkLogin(mActivity)) {
      if (EnterpriseInfo.getInstance().isFirstInstall()) {
        List<View> mapList = new ArrayList<>();
        mapList.add(ll_more_buy1);
        mapList.add(ll_seller1);

        EventBus.getDefault().post(mapList);

        EnterpriseInfo.getInstance().setFirstInstall(false);
      }
    }
  }

  @Override
  public void initListener() {
    // A refresh starts a new index request, but the spinner is stopped after a fixed 500 ms
    // whether or not the response has arrived. The null check skips the reset if the field is null
    // by the time the delay ends.
    refreshLayout.setOnRefreshListener(new com.aspsine.swipetoloadlayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        getCategory();
        refreshLayout.postDelayed(new Runnable() {
          @Override
          public void run() {
            if (refreshLayout != null) {
              refreshLayout.setRefreshing(false);
            }
          }
        }, 500);

      }
    });

    // Load-more is disabled in initView, so this listener runs only if it is turned back on; it
    // reloads the same index data instead of a next page.
    refreshLayout.setOnLoadMoreListener(new com.aspsine.swipetoloadlayout.OnLoadMoreListener() {
      @Override
      public void onLoadMore() {
        getCategory();
        refreshLayout.postDelayed(new Runnable() {
          @Override
          public void run() {
            if (refreshLayout != null) {
              refreshLayout.setLoadingMore(false);
            }
          }
        }, 500);

      }
    });

    // A downward drag of more than 5 px hides the top bar, and releasing shows it again 1200 ms
    // later. For example, a down at Y 400 and a move to Y 410 gives move 10, so message 1 is sent;
    // an upward drag gives a negative move and sends nothing. Returning false lets the refresh
    // layout still handle the gesture.
    refreshLayout.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
          case MotionEvent.ACTION_DOWN:
            downY = (int) event.getRawY();
            break;
          case MotionEvent.ACTION_MOVE:
            move = (int) event.getRawY() - downY;
            if (move > 5) {
              handler.sendEmptyMessage(1);
            }
            break;
          case MotionEvent.ACTION_UP:
            downY = 0;
            move = 0;
            handler.sendEmptyMessageDelayed(0, 1200);
            break;
        }
        return false;
      }
    });

    cb_music.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // setChecked in micStatus also fires this listener whenever it changes the state, so a
        // resume can start or stop audio as well.
        if (isChecked) {
          GlobalApplication.setAudioPlay(1);
          GlobalApplication.stopAudio();
        } else {
          GlobalApplication.setAudioPlay(0);
          GlobalApplication.playAudio("background.mp3", true);
        }
      }
    });

    // Screen height is read once here; the fade band is one sixth of it.
    final int height = GlobalApplication.mScreenHeight;
    myScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
      @Override
      public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int length = height / 6;
        if (scrollY <= length) {
          // With a 1920 px screen the fade band is 320 px. At scrollY 160 alpha is 160/320 = 0.5,
          // and at the band's end it is 1.
          float alpha = (float) scrollY / (float) length;
          v_back.setAlpha(alpha);
          // With a 320 px band, alpha passes 0.8 after scrollY 256, so the compact bar appears
          // shortly before the band ends.
          if (alpha > 0.8) {
            rel_bar_t.setVisibility(View.VISIBLE);
          } else {
            rel_bar_t.setVisibility(View.GONE);
            com.githang.statusbar.StatusBarCompat.setLightStatusBar(mActivity.getWindow(), false);
          }
        } else {
          // Past the band the compact bar stays visible and the status bar switches to
          // light-background styling.
          rel_bar_t.setVisibility(View.VISIBLE);
          com.githang.statusbar.StatusBarCompat.setLightStatusBar(mActivity.getWindow(), true);

        }
      }
    });
  }

  /**
   * The four tvBtn cases follow the same per-seller-type layout that updateUi uses for their
   * labels, so a button opens the screen its text names. For a seller type other than 1, 2 or 3
   * these buttons do nothing.
   */
  @OnClick({R.id.tv_message, R.id.tv_message_t, R.id.ll_search_t, R.id.ll_search, R.id.ll_more_buy1, R.id.ll_seller1,
          R.id.ll_free_trade1, R.id.ll_wm_tx1, R.id.ll_three_service1, R.id.tvBtn001, R.id.tvBtn002, R.id.tvBtn003, R
          .id.tvBtn004, R.id.tv_fresh, R.id.language, R.id.language_t, R.id.img_AllFix})
  public void onClick(View view) {
    Intent intent;
    switch (view.getId()) {
      case R.id.language:
      case R.id.language_t:
        // Posts a language update request with language set to 1 and leaves the actual switch to
        // EventBus subscribers.
        final UpdateUserBean bean = new UpdateUserBean();
        bean.language = 1;

        EventBus.getDefault().post(bean);
        break;
      case R.id.ll_search:
      case R.id.ll_search_t:
        this.intent = new Intent(mActivity, SearchActivity.class);
        startActivity(this.intent);
        break;
      case R.id.tv_message:
      case R.id.tv_message_t:
        // When checkLoginOrRedirect returns false, nothing opens here; the check is made with the
        // flag true.
        if (!GlobalSettings.checkLoginOrRedirect(mActivity, true)) {
          break;
        }
        intent = new Intent(mActivity, MessageCenter.class);
        startActivity(intent);
        break;
      case R.id.ll_more_buy1:
        // Sellers get an error toast instead of the inquiry form.
        if (GlobalSettings.isSeller()) {
          ToastUtils.getInstance().showErrorToast(getString(R.string.login_seller_info));
        } else {
          toBuy();
        }
        break;
      case R.id.ll_seller1:
        if (!GlobalSettings.checkLoginOrRedirect(mActivity, true)) {
          break;
        }
        break;
      case R.id.ll_free_trade1:
        toTrade();
        break;
      case R.id.ll_wm_tx1:
        toCityPartner();
        break;
      case R.id.ll_three_service1:
        toService();
        break;
      case R.id.tv_fresh:
        getCategory();
        break;
      case R.id.tvBtn001:
        // Type 1 opens an inquiry, type 2 opens brand creation after the login check, and type 3
        // opens the third-party service screen.
        switch (GlobalSettings.getSellerType()) {
          case 1:
            toBuy();
            break;
          case 2:
            if (!GlobalSettings.checkLoginOrRedirect(mActivity, true)) {
              break;
            }
            intent = new Intent(mActivity, AddBrandActivity.class);
            startActivity(intent);
            break;
          case 3:
            toService();
            break;
        }
        break;
      case R.id.tvBtn002:
        switch (GlobalSettings.getSellerType()) {
          case 1:
            toTrade();
            break;
          case 2:
          case 3:
            toCityPartner();
            break;
        }
        break;
      case R.id.tvBtn003:
        switch (GlobalSettings.getSellerType()) {
          case 1:
            toCityPartner();
            break;
          case 2:
            toService();
            break;
          case 3:
            intent = new Intent(mActivity, NewsActivity.class);
            startActivity(intent);
            break;
        }
        break;
      case R.id.tvBtn004:
        switch (GlobalSettings.getSellerType()) {
          case 1:
            toService();
            break;
          case 2:
            // The fromPage extra 0 is passed to the add-product screen.
            this.intent = new Intent(mActivity, AddProductActivity.class);
            this.intent.putExtra("fromPage", 0);
            startActivity(this.intent);
            break;
          case 3:
            toTrade();
            break;
        }
        break;
      case R.id.img_AllFix:
        // Launches from the activity rather than from the fragment.
        mActivity.startActivity(new Intent(mActivity, BupinMainActivity.class));
        break;
    }
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    AppLog.logInfo(getClass(), "HomeFragment:onHiddenChanged()");
    if (hidden) {
      onPause();
      return;
    } else {
      setPermission();
      initData();
    }

    onResume();

  }

  @Override
  public void scrollTop() {
  }

  @Override
  public void onPause() {
    super.onPause();
    AppLog.logInfo(getClass(), "HomeFragment:onPause()");
  }

  @Override
  public void onResume() {
    super.onResume();
    AppLog.logInfo(getClass(), "HomeFragment:onResume()");
    toUpdate();
    updateUi();


  }

  @Override
  public void onDestroy() {
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
      disposable = null;
    }
    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
      handler = null;
    }

    super.onDestroy();
  }

  private void updateUi() {
    // The handler is built on the first resume, on the thread that calls it, and is kept until
    // onDestroy.
    if (handler == null) {
      handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
          if (message.what == 0) {
            rel_bar.setVisibility(View.VISIBLE);
          } else {
            rel_bar.setVisibility(View.GONE);
          }
          return false;
        }
      });
    }
    // A logged-in user sees the buy/seller block and everyone else sees the initial block; exactly
    // one of the two is visible.
    if (GlobalSettings.checkLogin(mActivity)) {
      inc_init.setVisibility(View.GONE);
      inc_buy_seller.setVisibility(View.VISIBLE);
    } else {
      inc_buy_seller.setVisibility(View.GONE);
      inc_init.setVisibility(View.VISIBLE);
    }

    // Each seller type sets its own text and top icon for all four buttons. Any other type keeps
    // whatever the buttons showed before.
    switch (GlobalSettings.getSellerType()) {
      case 1:
        tvBtn001.setText(getString(R.string.more_buy));
        tvBtn002.setText(getString(R.string.mine_mypub));
        tvBtn003.setText(getString(R.string.btn_wm_tx));
        tvBtn004.setText(getString(R.string.main_server));

        this.setBtn(tvBtn001, R.mipmap.index_img_01);
        this.setBtn(tvBtn002, R.mipmap.index_img_02);
        this.setBtn(tvBtn003, R.mipmap.index_img_03);
        this.setBtn(tvBtn004, R.mipmap.index_img_04);
        break;
      case 2:
        tvBtn001.setText(getString(R.string.home_add_brand));
        tvBtn002.setText(getString(R.string.btn_wm_tx));
        tvBtn003.setText(getString(R.string.main_server));
        tvBtn004.setText(getString(R.string.add_prod));

        this.setBtn(tvBtn001, R.mipmap.index_img_00);
        this.setBtn(tvBtn002, R.mipmap.index_img_03);
        this.setBtn(tvBtn003, R.mipmap.index_img_04);
        this.setBtn(tvBtn004, R.mipmap.index_img_05);
        break;
      case 3:
        tvBtn001.setText(getString(R.string.main_server));
        tvBtn002.setText(getString(R.string.btn_wm_tx));
        tvBtn003.setText(getString(R.string.newstitle));
        tvBtn004.setText(getString(R.string.mine_mypub));

        this.setBtn(tvBtn001, R.mipmap.index_img_04);
        this.setBtn(tvBtn002, R.mipmap.index_img_03);
        this.setBtn(tvBtn003, R.mipmap.index_img_06);
        this.setBtn(tvBtn004, R.mipmap.index_img_02);
        break;
    }

    micStatus();

    // Runs last, after the buttons and checkbox are set, so the network reload follows the local
    // UI update.
    getCategory();
  }

  private void micStatus() {
    if (GlobalApplication.getAudioPlay() == 0) {
      cb_music.setChecked(false);
    } else {
      cb_music.setChecked(true);
    }
  }

  private void getCategory() {
    // ProgressSubscriber receives the activity. A result that arrives after the fragment is
    // destroyed is dropped, and so is one whose code does not equal "000000"; onError is empty, so
    // a failed request leaves the screen as it was.
    new RequestExecutor().execute(RetrofitClient.getApiService().getIndexInfo(), new ProgressSubscriber<BaseResult<IndexInfoBean>>(mActivity) {
      @Override
      public void onNext(BaseResult<IndexInfoBean> result) {
        if (isDestory()) {
          return;
        }
        if (result.code.equals("000000")) {
          resultCategory(result);
        }
      }

      @Override
      public void onError(Throwable e) {
      }
    });
  }

  private void resultCategory(BaseResult<IndexInfoBean> result) {
    // Without dataExt the method returns before hiding the empty view and before clearing any
    // list, so the previous content stays.
    if (result.dataExt == null) {
      return;
    }
    ll_empty.setVisibility(View.GONE);

    // Lists are cleared first, so each reload replaces the old items instead of appending to them.
    this.resetData();
    if (result.dataExt.getIndexRecycleFloor() != null) {
      indexRecycleFloor = result.dataExt.getIndexRecycleFloor();
      if (indexRecycleFloor != null && !indexRecycleFloor.isEmpty()) {
        getAD();
      }
    }
    if (result.dataExt.getTopImages() != null) {
      topImages.addAll(result.dataExt.getTopImages());
      getBanner();
    }
    // An empty banner list skips getBanner, so the existing adapter is notified here and shows the
    // now-empty list.
    if (topImages.isEmpty() && viewPagerAdapter != null) {
      viewPagerAdapter.notifyDataSetChanged();
    }
    if (result.dataExt.getHotCategories() != null) {
      hotCategories.addAll(result.dataExt.getHotCategories());
    }
    if (result.dataExt.getHotBrands() != null) {
      hotBrands.addAll(result.dataExt.getHotBrands());
    }
    if (result.dataExt.getHotProducts() != null) {
      hotProducts.addAll(result.dataExt.getHotProducts());
    }
    // Runs even when every section is null, so the grid is still created or refreshed with the
    // cleared lists.
    setOrNotifyProductAdapter();
  }

  private void getAD() {
    // Only the first floor, and within it only the first image, is shown; the caller ensures the
    // floor list is non-empty.
    RecycleFloor recycleFloor = indexRecycleFloor.get(0);
    if (recycleFloor.getImageList() != null && !recycleFloor.getImageList().isEmpty()) {
      img_AllFix.setVisibility(View.VISIBLE);
      String uri = recycleFloor.getImageList().get(0).getImagePath();
      // The destroyed check comes after the visibility change but before the image load, which
      // needs the activity.
      if (isDestory()) {
        return;
      }
      ImageLoader.getInstance().loadStringWithPlaceholder(mActivity, uri, R.mipmap.index_img_guanggao, img_AllFix);
    } else {
      img_AllFix.setVisibility(View.GONE);
    }
  }

  /**
   * Does nothing for a null or empty list, which leaves any old timer and adapter in place.
   * Otherwise it sets count, restarts the timer, and rebuilds the adapter and page indicators for
   * the new images.
   */
  public void getBanner() {

    if (topImages != null && topImages.size() > 0) {
      count = topImages.size();

      if (disposable != null && !disposable.isDisposed()) {
        disposable.dispose();
      }

      // advance the banner page every 4 seconds
      disposable = Flowable.interval(4L, TimeUnit.SECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new Consumer<Long>() {
        @Override
        public void accept(Long position) throws Exception {
          if (isDestory()) {
            return;
          }
          // The next page wraps with the modulus: with count 3 and current page 2, (2 + 1) % 3 =
          // 0, so the pager goes back to the first page.
          int index = (viewpager.getCurrentItem() + 1) % count;
          viewpager.setCurrentItem(index, true);
        }
      });

      if (viewpager != null) {
        // Old page views are removed before the new adapter is attached.
        viewpager.removeAllViews();
      }
      if (viewPagerAdapter != null) {
        viewPagerAdapter = null;
      }

      viewPagerAdapter = new ViewPagerAdapter(mActivity, topImages, new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int pos) {
          TopImages topImage = topImages.get(pos);
          String title = topImage.getTitle();
          String webUrl = topImage.getUri();
          if (!TextUtils.isEmpty(webUrl)) {
            String url;
            if (webUrl.startsWith("http")) {
              url = webUrl;
            } else {
              url = "http://" + webUrl;
            }
            WebShowActivity.launch(mActivity, 0, url, title, 0);
          }
        }
      });
      // Keeps two pages on each side of the current one alive while the pager moves.
      viewpager.setOffscreenPageLimit(2);
      viewpager.setAdapter(viewPagerAdapter);

      // Builds one indicator per banner page inside ll_container.
      PageIndicatorHelper.setupIndicators(mActivity, count, viewpager, ll_container, null);
    }

  }

  private void toUpdate() {
    // Update checks only run once storage write permission has been granted; otherwise each resume
    // skips them.
    if (PermissionUtils.getInstance().checkPermissions(mActivity, permissions)) {
      if (upgradeUtil == null) {
        upgradeUtil = new AppVersionChecker(mActivity);
      }
      upgradeUtil.checkUpdate();
    }
  }

  private void setBtn(TextView btn, int resId) {
    Drawable drawable = ContextCompat.getDrawable(mActivity, resId);
    if (drawable != null) {
      // setCompoundDrawables draws nothing unless the drawable has bounds, so its intrinsic
      // minimum size is set first. The icon sits above the text.
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    }
    btn.setCompoundDrawables(null, drawable, null, null);
  }

  private void resetData() {
    if (topImages == null) {
      topImages = new ArrayList<>();
    } else {
      topImages.clear();
    }

    if (hotCategories == null) {
      hotCategories = new ArrayList<>();
    } else {
      hotCategories.clear();
    }

    if (hotBrands == null) {
      hotBrands = new ArrayList<>();
    } else {
      hotBrands.clear();
    }

    if (hotProducts == null) {
      hotProducts = new ArrayList<>();
    } else {
      hotProducts.clear();
    }

  }

  private int move = 0;


  private void setOrNotifyProductAdapter() {
    // The adapter and grid are built only on the first call; later reloads recompute the item
    // count and notify. The adapter gets the same list instances that resetData clears and
    // refills.
    if (recyAdapter == null) {
      DensityUtils.getDimen(mActivity, R.dimen.dp1);
      recyAdapter = new RecyIndexAdapter(mActivity, hotCategories, hotBrands, hotProducts);
      recyAdapter.upDateItemCount();
      // Four columns: positions 0, 9 and 18 are full-width section headers, 1–8 and 10–17 fill one
      // column each (two rows of four), and positions from 19 take half a row.
      final GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 4);
      gridLayoutManager.setAutoMeasureEnabled(true);
      gridLayoutManager.setSmoothScrollbarEnabled(true);
      recy_view.setHasFixedSize(true);
      // Nested scrolling is turned off so the grid scrolls along with the outer NestedScrollView
      // instead of on its own.
      recy_view.setNestedScrollingEnabled(false);
      recy_view.setLayoutManager(gridLayoutManager);
      recy_view.setAdapter(recyAdapter);
      recyAdapter.setOnItemClickListener(new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {

          // Header position 0 posts page 0 and header 9 posts page 1 with brand search type;
          // header 18 opens product search with an empty keyword.
          if (position == 0) {
            ToPageEvent event = new ToPageEvent();
            event.toPage = 0;
            EventBus.getDefault().post(event);
          } else if (position == 9) {
            mSearchType = "3";
            ToPageEvent event = new ToPageEvent();
            event.toPage = 1;
            EventBus.getDefault().post(event);
          } else if (position == 18) {
            mSearchType = "1";
            SearchProductActivity.launch(mActivity, "", mSearchType);
          }

          // Category slots start at position 1, so position 5 maps to hotCategories index 4; a
          // slot past the list's size does nothing.
          if (position > 0 && position < 9) {
            int index = position - 1;
            if (hotCategories != null && index < hotCategories.size()) {
              String categoryId = hotCategories.get(index).getPrdcategoryid();
              String categoryTitle = hotCategories.get(index).getCategoryName();
              QueryIndexList.launch(mActivity, categoryId, categoryTitle);

            }
          }


          // Brand slots start at position 10, so position 12 maps to hotBrands index 2 and
          // searches by that brand's name and id.
          if (position > 9 && position < 18) {
            int index = position - 10;
            if (hotBrands != null && index < hotBrands.size()) {
              mSearchType = "3";
              int brandId = hotBrands.get(index).getBrandid();
              String brandName = hotBrands.get(index).getBrandname();
              SearchProductActivity.launch(mActivity, brandName, String.valueOf(brandId), mSearchType);
            }
          }

          // Product slots start at position 19, so position 21 opens the product at hotProducts
          // index 2.
          if (position > 18) {
            int index = position - 19;
            if (hotProducts != null && index < hotProducts.size()) {
              int productId = hotProducts.get(index).getId();
              ProductDetailActivity.launch(mActivity, String.valueOf(productId));
            }
          }
        }
      });


      gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
          // Span sizes out of 4: headers take 4, categories and brands take 1, and products take
          // 2, so two products share a row.
          if (position == 0 || position == 9 || position == 18) {
            return 4;
          } else if (position > 18) {
            return 2;
          }
          return 1;
        }
      });
    } else {
      recyAdapter.upDateItemCount();
      recyAdapter.notifyDataSetChanged();
    }
  }


  private void toTrade() {
    // Opens the free-trade list with argument 0.
    FreeTradeListActivity.launch(mActivity, 0);
  }

  private void toService() {
    // Reuses the inherited intent field rather than a local variable; toCityPartner does the same.
    intent = new Intent(mActivity, ProjectThirdServiceActivity.class);
    startActivity(intent);
  }

  private void toCityPartner() {
    intent = new Intent(mActivity, YxglActivity.class);
    startActivity(intent);
  }

  private void toBuy() {
    // Opens the inquiry form with argument 1.
    WriteInquiryActivity.launch(mActivity, 1);
  }

  //权限申请
  private RationaleListener mRationaleListener = new RationaleListener() {
    @Override
    public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
      DialogUtils.showSingleButtonDialog(mActivity, getString(R.string.need_permission), getString(R.string
              .commit), new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          rationale.resume();
        }
      });
    }
  };

  private PermissionListener listener = new PermissionListener() {
    @Override
    public void onSucceed(int requestCode, List<String> grantedPermissions) {
    }

    @Override
    public void onFailed(int requestCode, List<String> deniedPermissions) {
      // After a denial the request is repeated with code 200 only when PermissionUtils says it
      // should be asked again.
      if (PermissionUtils.getInstance().shouldRequestAgain(mActivity, deniedPermissions)) {
        PermissionUtils.getInstance().requestPermission(mActivity, 200);
      }
    }
  };

  private void setPermission() {
    // Already-granted storage permission needs no action; otherwise a request with code 300 is
    // started from this fragment and reported to listener.
    if (PermissionUtils.getInstance().checkPermissions(mActivity, PermissionUtils.storagePermissions)) {
    } else {
      com.yanzhenjie.permission.AndPermission.with(this).requestCode(300).permission(PermissionUtils.storagePermissions).callback(listener).start();
    }
  }

}
