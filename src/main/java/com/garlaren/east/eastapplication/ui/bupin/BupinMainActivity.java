/*
 * Runs a product-verification home screen. It shows a server-loaded list of enterprises, a
 * rotating notice line, and a code field whose lookup shows the first matching certificate in a
 * dialog. The other buttons open category, search, scan, notice and registration screens. Every
 * onStart reloads company details and the enterprise list; the company request then requests the
 * enterprise detail, whose status decides whether the register button is shown. The root category
 * ids from the list response are kept in fields for the category buttons. A Handler created in
 * onStart shows or hides the top bar in response to drag gestures on the refresh layout.
 */
package com.garlaren.east.eastapplication.ui.bupin;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.githang.statusbar.StatusBarCompat;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.RecyBpManageAdapter;
import com.garlaren.east.eastapplication.holder.TextHolder;
import com.garlaren.east.eastapplication.bean.BaseListResult;
import com.garlaren.east.eastapplication.bean.CompanyInfoBean;
import com.garlaren.east.eastapplication.bean.DecorateBean;
import com.garlaren.east.eastapplication.bean.RegInfoBean;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.listener.OnViewPositionListener;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.ScanActivity;
import com.garlaren.east.eastapplication.ui.WebShowActivity;
import com.garlaren.east.eastapplication.ui.bupin.reginfo.RegCompActivity;
import com.garlaren.east.eastapplication.ui.bupin.reginfo.RegInfoActivity;
import com.garlaren.east.eastapplication.ui.bupin.reginfo.RegLoginActivity;
import com.garlaren.east.eastapplication.ui.bupin.shop.ShopDetailActivity;
import com.garlaren.east.eastapplication.ui.news.WebActivity;
import com.garlaren.east.eastapplication.utils.PicShowBackCenterDialog;
import com.garlaren.east.eastapplication.utils.ToastUtils;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BupinMainActivity extends BaseActivity{
    @BindView(R.id.et_barCode)      EditText et_barCode;//条形码文本框
    @BindView(R.id.recyView)        RecyclerView recyView;//推荐
    @BindView(R.id.refreshLayout)   SwipeToLoadLayout refreshLayout;
    @BindView(R.id.marqueeView)     MarqueeView marqueeView;
    @BindView(R.id.tv_register)     TextView tv_register;
    @BindView(R.id.swipe_target)    NestedScrollView myScrollView;
    @BindView(R.id.v_back)          View v_back;
    @BindView(R.id.rel_bar_t)       LinearLayout rel_bar_t;
    @BindView(R.id.rel_bar)         FrameLayout rel_bar;
    @BindView(R.id.fl_banner)       FrameLayout fl_banner;
    private RecyBpManageAdapter recyBpManageAdapter;
    private List<DecorateBean.DataBean> datas;
    private List<String> strData;
    private List<String> barCodes;
    private PicShowBackCenterDialog dialog;

    /**
     * Root category ids, filled from the first and second root categories of the enterprise list
     * response; both stay 0 until that request first succeeds, and both are passed to the category
     * screen.
     */
    private int bpId=0;
    private int bjId=0;
    private int [] parentIds;
    /**
     * move and downY hold the finger position in raw screen pixels, used to detect a downward drag
     * on the refresh layout.
     */
    private int move=0;
    private int downY;
    /**
     * Created in the first onStart and released in onDestroy; message what 0 shows rel_bar, and
     * any other value hides it.
     */
    private Handler handler;
    @Override
    protected boolean registerEventBus() {
        return true;
    }
    @Override
    public int setLayout() {
        return R.layout.activity_bupin_main;
    }
    @Override
    public void initView() {
        // Only pull-to-refresh is used here, so the load-more listener below is never triggered.
        refreshLayout.setLoadMoreEnabled(false);
        // Hidden until onStart or the enterprise detail response decides, so it never flashes for
        // users who should not see it.
        tv_register.setVisibility(View.GONE);
    }
    @Override
    public void initData() {//在onStart()中执行

    }
    @Override
    public void initListener() {
        et_barCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Either the keyboard search action or action id 55555 runs the lookup; returning
                // true consumes the event so the editor does nothing further.
                if (actionId == EditorInfo.IME_ACTION_SEARCH||actionId == 55555) {
                    barCheck();
                    return true;
                }
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads without a progress dialog; the spinner is stopped after a fixed 500 ms
                // whether or not the response has arrived, and the null check covers the layout
                // being unbound by then.
                getDecorateEnterprises(false);
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshLayout != null) refreshLayout.setRefreshing(false);
                    }
                }, 500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {//不会走
            @Override
            public void onLoadMore() {
                getDecorateEnterprises(false);
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshLayout != null) refreshLayout.setLoadingMore(false);
                    }
                }, 500);
            }
        });
        refreshLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every branch returns false, so the refresh layout still receives and handles the
                // whole gesture.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Distance is measured from the down position: a finger moving from raw Y
                        // 400 to 410 gives move 10, which is above 5, so message 1 hides rel_bar;
                        // every further move event past the threshold sends another hide.
                        move = (int) event.getRawY() - downY;
                        if (move>5){
                            handler.sendEmptyMessage(1);
                            return false;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        downY = 0;
                        move = 0;
                        // When the finger lifts, the drag state is reset and the bar is shown
                        // again 1200 ms later, giving the refresh animation time to finish.
                        handler.sendEmptyMessageDelayed(0,1200);
                        return false;
                }
                return false;
            }
        });
        // The header fades in over the first sixth of the screen height. For a height of 1920,
        // valueH is 320, and scrollY 160 gives alpha 160/320 = 0.5.
        final int height= GlobalApplication.mScreenHeight;
        final int valueH=height/6;
        myScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Within the fade range alpha rises linearly; once value passes 0.8 the compact
                // bar appears, e.g. scrollY 288 with valueH 320 gives 0.9. Between 0.8 and 1 the
                // status bar style is left unchanged, and past valueH the header is fully shown
                // with light status bar icons.
                if (scrollY<=valueH){
                    float value= scrollY*1.0f/valueH;
                    v_back.setAlpha(value);
                    if (value>0.8){
                        rel_bar_t.setVisibility(View.VISIBLE);
                    }else{
                        rel_bar_t.setVisibility(View.GONE);
                        StatusBarCompat.setLightStatusBar(mActivity.getWindow(),false);
                    }
                }else{
                    rel_bar_t.setVisibility(View.VISIBLE);
                    StatusBarCompat.setLightStatusBar(mActivity.getWindow(),true);
                }
            }
        });
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView view) {
                // Every notice item opens the same notice screen; the clicked position is not
                // used.
                intent = new Intent(mActivity, NoticeActivity.class);
                startActivity(intent);
            }
        });
    }
    @Override
    protected int setStatusBarStyle() {
        return 1;
    }
    @Override
    protected boolean translucentStatusBar() {
        return true;
    }
    @OnClick({R.id.iv_bt_back,R.id.iv_bt_back_t,R.id.ll_search,R.id.ll_search_t
            ,R.id.tv_bp, R.id.tv_bj,R.id.tv_scan,R.id.tv_find
            ,R.id.tv_know,R.id.tv_know_t//验真百科
            ,R.id.ll_more//更多
            ,R.id.tv_register//注册
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_scan://扫一扫
                intent = new Intent(mActivity, ScanActivity.class);
                // Starts the scanner for a result with request code 1.
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_find://扫码查证
                barCheck();
                break;
            case R.id.iv_bt_back_t:
            case R.id.iv_bt_back:
                finish();
                break;
            case R.id.tv_register://注册
                // A user who is not logged in goes to the login screen, and nothing else in this
                // case runs.
                if (!GlobalSettings.checkLogin(mActivity)) {//没登录转跳至登录界面
                    RegLoginActivity.launch(mActivity);
                    return;
                }
                // Only seller type 2 goes on; other types do nothing here. If either the licence
                // status or the company status equals 2, the info screen opens with argument 0;
                // otherwise the form for seller details opens.
                if (GlobalSettings.getSellerType() == 2) {//卖家--注册
                    int compCertifStatus = EnterpriseInfo.getInstance().getCompCertifStatus();//营业执照状态
                    int compStatus = EnterpriseInfo.getInstance().getCompStatus();//企业状态
                    if (compCertifStatus == 2 || compStatus == 2) {
                        RegInfoActivity.launch(mActivity,0);
                    } else {
                        RegCompActivity.launch(mActivity);//填写卖家资料
                    }
                }
                break;
            case R.id.ll_more:
                MoreCerCompActivity.launch(mActivity,0,"",0);//更多
                break;
            case R.id.tv_bp://布品
                // Both category buttons pass the same two ids and differ only in the last
                // argument, 0 here and 1 for the other button; before the list request succeeds
                // both ids are 0.
                BpBjCategoryActivity.launch(mActivity,bpId, bjId,0);
                break;
            case R.id.tv_bj://辅料
                BpBjCategoryActivity.launch(mActivity,bpId, bjId,1);
                break;
            case R.id.ll_search_t:
            case R.id.ll_search://搜索
                intent = new Intent(mActivity, BupinSearchActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_know_t:
            case R.id.tv_know://验证百科
                WebActivity.launch(mActivity, 3, String.valueOf(1248), getString(R.string.bupin_know));
                break;
        }
    }
    /**
     * Runs on the main thread for each TextHolder posted on the event bus, which registerEventBus
     * enables. A label beginning with "http" opens a web view, any other non-empty label is shown
     * as a toast, and an empty or null label is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TextHolder textHolder) {
        String label = textHolder.label;
        if (!TextUtils.isEmpty(label)) {
            if (label.startsWith("http")) {
                WebShowActivity.launch(mActivity, 0, label, getString(R.string.bp_view_cer), 0);
            } else {
                ToastUtils.getInstance().showInfoToast(label);
            }
        }
    }
    @Override
    protected void onDestroy() {
        // The marquee is stopped and released only while it is flipping. Removing every pending
        // Handler message stops a delayed bar-show posted on finger lift from running after the
        // screen is gone.
        if (marqueeView.isFlipping()) {marqueeView.stopFlipping();marqueeView=null;}
        if (dialog!=null){dialog.cancel();dialog=null;}
        if (handler!=null){handler.removeCallbacksAndMessages(null);handler=null;}
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Placed in onStart rather than initData, so company details and the enterprise list
        // reload each time the screen becomes visible again; only this list load shows a progress
        // dialog.
        getCompanyDetail();
        getDecorateEnterprises(true);//获取布品品类
        if (handler==null){
            handler=new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    if (msg.what==0){
                        rel_bar.setVisibility(View.VISIBLE);
                    }else{
                        rel_bar.setVisibility(View.GONE);
                    }
                    return false;
                }
            });
        }
        // Seller type 2 shows the register button and the seller banner, types 1 and 3 hide it and
        // use the buyer banner, and any other value leaves both as they were. The enterprise
        // detail response may later override the button's visibility.
        switch (GlobalSettings.getSellerType()) {
            case 2:
                tv_register.setVisibility(View.VISIBLE);//注册按钮
                fl_banner.setBackgroundResource(R.mipmap.fabricated_img_banner_seller);
                break;
            case 1:
            case 3:
                tv_register.setVisibility(View.GONE);
                fl_banner.setBackgroundResource(R.mipmap.fabricated_img_banner_buyer);
                break;
        }
    }
    private void barCheck() {
        // Trimmed first, so input with only spaces counts as empty and gets the error toast
        // instead of a request.
        String barCode = et_barCode.getText().toString().trim();
        if (TextUtils.isEmpty(barCode)) {//输入验真码
            ToastUtils.getInstance().showErrorToast(getString(R.string.bupin_barcode_info));
            return;
        }
        getCertificateByEnterpriseCode(barCode);//扫码查证
    }
    /**
     * 扫码查证
     */
    private void getCertificateByEnterpriseCode(String codes) {
        new RequestExecutor<>().execute(RetrofitClient.getApiService().getCertificatesByEnterpriseCode(codes)
                , new ProgressSubscriber<BaseListResult<String>>(mActivity) {
            @Override
            public void onSuccess(BaseListResult<String> result) {
                if (isDestory()) return;
                // "000000" marks success. A success with null or empty data shows nothing, and any
                // other code shows the error toast.
                if (result.code.equals("000000")) {
                    if (result.data != null && !result.data.isEmpty()) {
                        if (barCodes == null) {
                            barCodes = new ArrayList<>();
                        }else{
                            barCodes.clear();
                        }
                        // Only the first returned entry is shown; the list is reused and cleared
                        // so it holds one entry per lookup.
                        barCodes.add(result.data.get(0));
                        // A new dialog is built for every successful lookup, and the field keeps
                        // only the latest one for onDestroy to cancel.
                        dialog=new PicShowBackCenterDialog(mContext,barCodes, 0);
                        dialog.show();
                    }
                } else {
                    ToastUtils.getInstance().showErrorToast(getString(R.string.scan_result));
                }
            }
        });
    }
    /**
     * 企业详情，决定是否显示注册按钮
     */
    private void getDecorateEnterpriseDetail(int id) {
        new RequestExecutor<>().execute(RetrofitClient.getApiService().getDecorateEnterpriseDetail(id)
                , new ProgressSubscriber<RegInfoBean>(mActivity) {
            @Override
            public void onSuccess(RegInfoBean result) {
                if (isDestory()) return;
                if (result.getCode().equals("000000")&&result.getData()!=null) {
                    String statu=result.getData().getStatu();
                    // Status "1" or "4" hides the register button; any other status shows it.
                    switch (statu){
                        case "1":
                        case "4":
                        tv_register.setVisibility(View.GONE);
                            break;
                            default:
                        tv_register.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }
        });
    }
    private void getDecorateEnterprises(boolean isShowDialog) {//默认布品企业模板分页信息
        new RequestExecutor<>().execute(RetrofitClient.getApiService().getDecorateEnterprises(10, 1,0,"")
                , new ProgressSubscriber<DecorateBean>(mActivity, isShowDialog) {
            @Override
            public void onSuccess(DecorateBean result) {
                if (isDestory()) return;
                if (result.getCode().equals("000000")) {
                    if (result.getDataExt()!=null){
                        List<DecorateBean.DataExtBean.RootCategoriesBean> list = result.getDataExt().getRootCategories();
                        // The first root category becomes bpId and the second bjId, and the pair
                        // is also stored in EnterpriseInfo as the selected ids for other screens.
                        bpId=list.get(0).getId();
                        bjId=list.get(1).getId();
                        parentIds=new int[]{bpId,bjId};
                        EnterpriseInfo.getInstance().setSelectedIds(parentIds);//选中的品类
                        if (result.getDataExt()!=null&&result.getDataExt().getNoticeList()!=null&&!result.getDataExt().getNoticeList().isEmpty()){
                            if (strData==null){
                                strData=new ArrayList<>();
                            }else{
                                strData.clear();
                            }
                            // At most three notice titles are taken: the loop stops after index 2,
                            // so five notices give titles 0, 1 and 2. A null title becomes an
                            // empty string.
                            for (int i = 0; i < result.getDataExt().getNoticeList().size(); i++) {
                                DecorateBean.DataExtBean.NoticeListBean bean=result.getDataExt().getNoticeList().get(i);
                                strData.add(bean.getTitle()==null?"":bean.getTitle());
                                if (i==2){
                                    break;
                                }
                            }
                            // The marquee restarts only when notices exist; with none it keeps its
                            // previous list.
                            marqueeView.startWithList(strData, R.anim.anim_bottom_in, R.anim.anim_top_out);//公告
                        }
                    }
                    if (result.getData()!=null){
                        // The list is replaced, not appended, so each refresh shows only the
                        // latest response.
                        resetData();
                        datas.addAll(result.getData());
                        setOrNotifyAdapter();
                    }
                }
            }
        });
    }
    /**
     * Creates the list on first use and otherwise clears it in place, so the same instance stays
     * in use across reloads.
     */
    private void resetData() {
        if (datas==null){
            datas=new ArrayList<>();
        }else {
            datas.clear();
        }
    }
    private void setOrNotifyAdapter() {
        // The adapter is built only once, on the first non-empty data. An empty first response
        // leaves it unset until a later response has items, and later loads only notify it.
        if (recyBpManageAdapter == null&&!datas.isEmpty()) {
            LinearLayoutManager manager = new LinearLayoutManager(mContext);//正常展示选项
            recyView.setLayoutManager(manager);
            recyBpManageAdapter = new RecyBpManageAdapter(mContext, datas);
            recyView.setHasFixedSize(true);//固定大小
            // Nested scrolling is turned off because the list sits inside the scroll view, which
            // does all the scrolling and drives the header fade.
            recyView.setNestedScrollingEnabled(false);
            recyView.setAdapter(recyBpManageAdapter);
            recyBpManageAdapter.setOnItemClickListener(new OnViewPositionListener() {
                @Override
                public void onPositionClick(View view, int position) {
                    // The position indexes the shared list, so a click opens the shop for the
                    // enterprise currently at that row.
                    int id = datas.get(position).getEnterpriseid();
                    ShopDetailActivity.launch(mActivity,id);
                }
            });
        } else if (recyBpManageAdapter != null) {
            recyBpManageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 企业基础资料
     *
     */
    public void getCompanyDetail() {
        // Fetches company info for the logged-in user id. On success with extra data, it stores
        // the first company's id and the decorate enterprise id in EnterpriseInfo, then requests
        // that company's detail to set the register button.
        new RequestExecutor<>().execute(RetrofitClient.getApiService().getEnterpriseInfo(GlobalSettings.getUserId())
                , new ProgressSubscriber<CompanyInfoBean>(mActivity) {
            @Override
            public void onSuccess(CompanyInfoBean result) {
                if (isDestory()) return;
                if (result.getCode().equals("000000")) {//获取成功
                    if (result.getDataExt()!=null){
                        CompanyInfoBean.DataExtBean bean=result.getDataExt();
                        int id=bean.getDecorateEnterpriseId();
                        List<CompanyInfoBean.DataBean> list=result.getData();
                        int idComp=list.get(0).getId();
                        EnterpriseInfo.getInstance().setIdComp(idComp);//企业id
                        EnterpriseInfo.getInstance().setDecorateEnterpriseId(id);
                        getDecorateEnterpriseDetail(idComp);
                    }
                }
            }
        });
    }
}
