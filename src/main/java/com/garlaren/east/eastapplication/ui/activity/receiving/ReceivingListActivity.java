/*
 * Shows the user's shipping addresses and either hands a chosen one to the order confirmation
 * screen or opens it for editing. flag, fixed at launch, decides whether this is a picker that can
 * switch into a management mode or a management screen only. mCurrentStatus holds the current mode
 * and is passed to each new adapter, which draws the rows to match. The list is filled by
 * getReceivingList on pull-down and reloads whenever a ReceivingEvent arrives from the add and
 * edit screen.
 */
package com.garlaren.east.eastapplication.ui.activity.receiving;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.ReceivingListAdapter;
import com.garlaren.east.eastapplication.bean.BaseListResult;
import com.garlaren.east.eastapplication.bean.ReceivingListBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.observer.ReceivingEvent;
import com.garlaren.east.eastapplication.observer.SureOrderEvent;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.ToastCommom;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshBase;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReceivingListActivity extends BaseActivity<ReceivingEvent> {

    /**
     * 普通模式
     */
    public static final int SELECT = 0;
    /**
     * 编辑模式
     */
    public static final int CHANGE = 1;

    /**
     * Launch mode, read once in initData; CHANGE makes back close the screen directly.
     */
    private int flag;

    /**
     * Current display mode, starting as SELECT; it is copied into every adapter that is created.
     */
    private int mCurrentStatus = SELECT;

    @BindView(R.id.list_view)
    PullToRefreshListView list_view;

    @BindView(R.id.tv_commit)
    TextView tv_commit;

    /**
     * The last list returned by the server, null until the first successful load; switching modes
     * reuses it instead of sending a new request.
     */
    private List<ReceivingListBean> data;

    @Override
    public void back() {
        // Toolbar back goes through onBackPressed, so in picker launches it leaves management mode
        // first.
        onBackPressed();
    }

    /**
     * 启动 地址列表
     *
     * @param mActivity
     * @param flag 模式  SELECT为选择地址，CHANGE为管理地址
     */
    public static void launch(final Activity mActivity, int flag) {
        Intent intent = new Intent(mActivity, ReceivingListActivity.class);
        intent.putExtra("flag", flag);
        mActivity.startActivity(intent);
    }

    /**
     * With no flag given, the screen opens in picker mode.
     */
    public static void launch(final Activity mActivity) {
        launch(mActivity, SELECT);
    }

    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.receiving_manager);
    }


    @Override
    public int setLayout() {
        return R.layout.activity_receiving_list;
    }

    @Override
    public void initView() {
        initToolBar();

        // A divider height of 0 removes the list's built-in row dividers.
        list_view.getRefreshableView().setDividerHeight(0);

    }

    @Override
    public void initData() {
        flag = getIntent().getIntExtra("flag", SELECT);

        // In CHANGE the screen starts in management mode, and the button is set to add.
        if (flag == CHANGE) {
            mCurrentStatus = CHANGE;
            tv_commit.setText(getResources().getString(R.string.receiving_add));
            tv_title.setText(getResources().getString(R.string.receiving_manager));
        }
    }

    /**
     * Flips between the two modes, relabels the button and title, and builds a new adapter from
     * the cached data so the rows redraw for the new mode.
     */
    public void changeCurrentStatus() {
        //切换模式
        if (mCurrentStatus == SELECT) {
            mCurrentStatus = CHANGE;
            tv_commit.setText(getResources().getString(R.string.receiving_add));
            tv_title.setText(getResources().getString(R.string.receiving_add));
        } else {
            mCurrentStatus = SELECT;
            tv_commit.setText(getResources().getString(R.string.receiving_manager));
            tv_title.setText(getResources().getString(R.string.receiving_manager));
        }
        //设置适配器 切换显示状态
        list_view.getRefreshableView().setAdapter(new ReceivingListAdapter(mContext, data, mCurrentStatus));
    }

    @Override
    public void initListener() {

        list_view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down is the only load trigger here; pull-up does nothing, so there is no
                // paging.
                getReceivingList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });

        list_view.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In picker mode the tapped bean is taken from the adapter, the screen finishes,
                // and a SureOrderEvent carrying that bean is posted.
                if (mCurrentStatus == SELECT) { //选择模式
                    finish();
                    SureOrderEvent sureOrderEvent = new SureOrderEvent();
                    sureOrderEvent.receivingBean = ((ReceivingListAdapter) list_view.getRefreshableView()
                            .getAdapter())
                            .getItem(position);
                    EventBus.getDefault().post(sureOrderEvent); //发送 将收货地址传到确认订单页面
                } else { //编辑模式
                    // In management mode a tap opens the address for editing; a successful change
                    // or delete there posts a ReceivingEvent that reloads this list.
                    AddOrEditReceivingActivity.launch(mActivity,
                            AddOrEditReceivingActivity.CHANGE,
                            ((ReceivingListAdapter) list_view.getRefreshableView()
                                    .getAdapter())
                                    .getItem(position));
                }
            }
        });
    }

    public void getReceivingList() {
        new RxHttp<BaseListResult<ReceivingListBean>>().send(ApiManager.getService()
                .receivingList(GlobalParam.getUserId(), GlobalParam.getLanguage()), new Response<BaseListResult<ReceivingListBean>>(mContext) {
            @Override
            public void onNext(BaseListResult<ReceivingListBean> info) { //请求成功后的
                // "200" installs a new adapter, "500" clears the list with a null adapter, and any
                // other code only shows desc and keeps the old rows.
                if (info.response.equals("200")) {
                    data = info.data;
                    list_view.getRefreshableView()
                            .setAdapter(new ReceivingListAdapter(mContext, data, mCurrentStatus));
                } else if (info.response.equals("500")) {
                    list_view.getRefreshableView().setAdapter(null);
                } else {
                    ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, info.desc);
                }
            }

            @Override
            public void onCompleted() {
                // Once the request completes, both pull indicators are ended so the refresh header
                // does not keep spinning.
                super.onCompleted();
                list_view.onPullDownRefreshComplete();
                list_view.onPullUpRefreshComplete();
            }
        });
    }

    @OnClick({R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_commit:
                // In picker mode the button switches to management mode; in management mode it
                // opens an empty add form.
                if (mCurrentStatus == SELECT) { //点击切换模式
                    changeCurrentStatus();

                } else { //点击新增
                    AddOrEditReceivingActivity.launch(mActivity, AddOrEditReceivingActivity.ADD, null);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // When launched in CHANGE, back closes at once; in a picker launch that is in management
        // mode, back first returns to picker mode.
        if (flag == CHANGE) {
            super.onBackPressed();
        } else if (mCurrentStatus != SELECT) {
            changeCurrentStatus();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected boolean registerEventBus() {
        // Opts this screen into event delivery, so onEvent receives ReceivingEvent posts.
        return true;
    }

    @Override
    public void onEvent(ReceivingEvent receivingEvent) {
        // Any ReceivingEvent, whether from add, change or delete, reloads the list through
        // firstRefresh.
        list_view.firstRefresh();
    }
}
