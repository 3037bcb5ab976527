/*
 * Shows a list of categories for one of two tabs, chosen by radio buttons, and loads that list
 * from the API by a parent id. The launch extras carry both parent ids and the starting tab.
 * initView stores them, and initData checks the matching button and sends the first request.
 * Pull-to-refresh, load-more, scroll-to-bottom and tab changes then call getDecorateCategories
 * again. flag and parentId are shared state: each path sets them before requesting, and the reply
 * handler compares flag with the value captured when the request was sent. Each reply replaces the
 * whole list held in datas, and tapping an item opens MoreCerCompActivity with that item's id and
 * name.
 */
package com.garlaren.east.eastapplication.ui.bupin;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.RecyBuCategoryAdapter;
import com.garlaren.east.eastapplication.bean.BaseListResult;
import com.garlaren.east.eastapplication.bean.BupinCategoryBean;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.listener.OnViewPositionListener;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Describe:部品部件分类列表
 */

public class BpBjCategoryActivity extends BaseActivity {


    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;

    @BindView(R.id.radio_group)
    RadioGroup radio_group;

    @BindView(R.id.iv_bt_back)
    LinearLayout iv_bt_back;

    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;

    @BindView(R.id.iv_empty)
    ImageView iv_empty;

    @BindView(R.id.tv_empty_txt)
    TextView tv_empty_txt;

    @BindView(R.id.refreshLayout)
    SwipeToLoadLayout refreshLayout;

    @BindView(R.id.rb_bp)
    RadioButton rb_bp;

    @BindView(R.id.rb_bj)
    RadioButton rb_bj;

    private RecyBuCategoryAdapter recyBuCategoryAdapter;
    /**
     * Backing list for the adapter; resetData creates it on the first reply and after that only
     * clears and refills it, so the same instance stays with the adapter.
     */
    private List<BupinCategoryBean> datas;
    /**
     * Id sent with each category request; it is always either bpId or bjId, following flag.
     */
    private int parentId;
    private int bpId = 0;
    private int bjId = 0;
    public static final int BP = 0;
    public static final int BJ = 1;
    public int flag = BP;  //标记  默认为0   为部品
    /**
     * The extras use the keys that initView reads back; any missing extra reads as 0 there.
     */
    public static void launch(Activity activity, int bpId,int bjId,int flag) {
        Intent intent = new Intent(activity, BpBjCategoryActivity.class);
        intent.putExtra("bpId", bpId);
        intent.putExtra("bjId", bjId);
        intent.putExtra("flag", flag);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        bpId = intent.getIntExtra("bpId", 0);
        bjId = intent.getIntExtra("bjId", 0);
        // Only stores the extras; initData relies on these values to choose the starting tab, so
        // it must run after this.
        flag = intent.getIntExtra("flag", 0);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_bpbj_category;
    }

    @Override
    public void initData() {

        // Only 0 (BP) selects the first tab; any other flag value, not just BJ, falls through to
        // the second.
        if(flag==0){
            rb_bp.setChecked(true);
            rb_bj.setChecked(false);
            parentId = bpId;  //部品
        }else{
            rb_bp.setChecked(false);
            rb_bj.setChecked(true);
            parentId = bjId;  //部件
        }

        getDecorateCategories(true);
    }

    @Override
    public void initListener() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The 800 ms timer closes the spinner whether or not the request has returned; the
                // null check covers refreshLayout being cleared by unbind before the timer fires.
                getDecorateCategories(false);
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshLayout != null){
                            refreshLayout.setRefreshing(false);
                        }
                    }
                }, 800);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // getDecorateCategories takes no page argument, so load-more sends the same
                // parentId request and the reply replaces the list rather than adding to it.
                getDecorateCategories(false);
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshLayout != null){
                            refreshLayout.setLoadingMore(false);
                        }
                    }
                }, 800);
            }
        });


        //滑动最底部，自动加载更多
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                autoLoad(recyclerView,newState);
            }
        });


        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId){
                // flag and parentId are updated before the adapter and the request below use them;
                // an id matching neither case leaves both unchanged but still reloads.
                switch (group.getCheckedRadioButtonId()){
                    case R.id.rb_bp:  //部品
                        flag = BP;
                        parentId = bpId;
                        break;
                    case R.id.rb_bj:  //部件
                        flag = BJ;
                        parentId = bjId;
                        break;
                }
                //adapter  更改标志
                if (recyBuCategoryAdapter != null) {
                    recyBuCategoryAdapter.changeFlag(flag);
                }
                //重新获取列表信息
                getDecorateCategories(true);
            }
        });

    }

    //滑动最底部，自动加载更多
    private void autoLoad(RecyclerView recyclerView, int newState)
    {

        // Waiting for the idle state means the bottom check runs once the scroll has settled
        // rather than on every frame of a fling; refreshLayout can be null after unbind.
        if (newState == RecyclerView.SCROLL_STATE_IDLE)
        {
            if (CommonUtils.isScrolledToBottom(recyclerView))
            {
                if (refreshLayout !=null ){
                    refreshLayout.setLoadingMore(true);
                }
            }
        }
    }


    @OnClick({
            R.id.iv_bt_back,
    })
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.iv_bt_back:  //后退
                finish();
                break;

        }
    }

    /**
     * Clearing rather than reallocating keeps the list object that setOrNotifyAdapter handed to
     * the adapter constructor.
     */
    private void resetData()
    {
        if (datas == null)
        {
            datas = new ArrayList<>();
        } else
        {
            datas.clear();
        }
    }

    private void setOrNotifyAdapter()
    {
        // The adapter is built on the first non-empty reply, using the flag current at that
        // moment; later tab switches reach it through changeFlag. Callers reach this only after
        // filling datas, so datas is non-null here.
        if (recyBuCategoryAdapter == null && !datas.isEmpty())
        {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyBuCategoryAdapter = new RecyBuCategoryAdapter(datas,flag);
            recyclerView.setHasFixedSize(true);  //如果adapter的改变不会影响RecyclerView itemView的宽高，就设：recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(recyBuCategoryAdapter);
            //监听
            recyBuCategoryAdapter.setOnItemClickListener(new OnViewPositionListener()
            {
                @Override
                public void onPositionClick(View v, final int position)
                {
                    viewList(position);
                }
            });

        } else
        {
            recyBuCategoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 查看企业列表
     */
    private void viewList(int position){

        // position indexes datas, so it is valid only while the adapter is showing this same list.
        String name = datas.get(position).getName();
        int id = datas.get(position).getId();
        MoreCerCompActivity.launch(mActivity,id,name,1);
    }

    /**
     * 获取类目
     */
    public void getDecorateCategories(final boolean isAlertDialog)
    {

        // The empty view is hidden before every request. It reappears only when a success reply
        // carries null or empty data. Previously loaded items are cleared in that case.
        rl_empty.setVisibility(View.GONE);
        // Snapshot of the tab at send time. For example, a request is sent on BP and the user then
        // switches to BJ; the late BP reply fails the check below and is dropped, so the BJ reply
        // fills the list.
        final int requestFlag = flag;

        Observable<BaseListResult<BupinCategoryBean>> observable = RetrofitClient
                .getApiService()
                .getDecorateCategories(parentId);

        RequestExecutor<BaseListResult<BupinCategoryBean>> requestExecutor = new RequestExecutor<>();
        // isAlertDialog is true for the first load and for tab switches, and false for refresh and
        // load-more.
        requestExecutor.execute(observable, new ProgressSubscriber<BaseListResult<BupinCategoryBean>>(mContext, isAlertDialog)
        {
            @Override
            public void onSuccess(BaseListResult<BupinCategoryBean> result)
            {
                // Skips all view work once the activity is destroyed, since the views may already
                // be unbound.
                if (isDestory())
                {
                    return;
                }
                if (requestFlag != flag)
                {
                    return;
                }
                // Any other code shows the no_wifi toast and leaves the current list and the empty
                // view as they were.
                if(result.code.equals("000000")){
                    if ((result.data != null) && (!result.data.isEmpty()))
                    {
                        resetData();
                        datas.addAll(result.data);
                        setOrNotifyAdapter();
                    } else
                    {
                        resetData();
                        if (recyBuCategoryAdapter != null)
                        {
                            recyBuCategoryAdapter.notifyDataSetChanged();
                        }
                        rl_empty.setVisibility(View.VISIBLE);
                    }
                }else{
                    ToastUtils.getInstance().showErrorToast(getString(R.string.no_wifi));
                }
            }
        });
    }
}
