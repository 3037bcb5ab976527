/*
 * Lists the current user's protocols, fetched by user id, with pull-to-refresh, load-more and an
 * empty-state view. Every fetch goes through getProtocolList. Its reply handler appends to the
 * shared data list, advances page and then creates or notifies the adapter. data must exist before
 * the adapter is first built; resetData creates it when it is null. Reaching the bottom of the
 * list switches the refresh layout into its loading-more state.
 */
package com.garlaren.east.eastapplication.ui.mine.protocol;

import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.ProtocolListAdapter;
import com.garlaren.east.eastapplication.bean.ProtocolListBean;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 合同拍照列表
 */
public class ProtocolListActivity extends BaseActivity {
  @BindView(R.id.refreshLayout)
  SwipeToLoadLayout refreshLayout;

  @BindView(R.id.swipe_target)
  ListView list_view;

  @BindView(R.id.rl_empty)
  RelativeLayout rl_empty;
  @BindView(R.id.iv_empty)
  ImageView iv_empty;
  @BindView(R.id.iv_empty_txt)
  TextView iv_empty_txt;

  private ProtocolListAdapter protocolListAdapter;
  private List<ProtocolListBean.DataBean> data;
  /**
   * Counts non-empty loads since the last reset; 1 means nothing has loaded yet. The request
   * itself does not send this value.
   */
  private int page = 1;

  @Override
  public int setLayout() {
    return R.layout.activity_protocol_list;
  }

  @Override
  public String getToolbarTitle() {
    return getString(R.string.mine_prooxy_title);
  }

  @Override
  public void initData() {
    getProtocolList(true, false);
  }

  @Override
  public void initListener() {
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh() {
        getProtocolList(true, false);
        // The spinner is stopped after 800 ms whether or not the reply has arrived; the null check
        // covers the view having been unbound by then.
        refreshLayout.postDelayed(new Runnable() {
          @Override
          public void run() {
            if (refreshLayout != null) {
              refreshLayout.setRefreshing(false);
            }
          }
        }, 800);
      }
    });

    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore() {
        getProtocolList(true, false);
        refreshLayout.postDelayed(new Runnable() {
          @Override
          public void run() {
            if (refreshLayout != null) {
              refreshLayout.setLoadingMore(false);
            }
          }
        }, 800);
      }
    });
    // Load-more starts only when scrolling stops with the last item visible and the list cannot
    // scroll further down.
    list_view.setOnScrollListener(new AbsListView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(AbsListView view, int scrollState) {
        // 滚动到最后一个时
        if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1
            && !ViewCompat.canScrollVertically(view, 1)) {
          if (refreshLayout != null) {
            refreshLayout.setLoadingMore(true);
          }
        }
      }

      @Override
      public void onScroll(AbsListView absListView, int i, int i1, int i2) {

      }
    });
  }

  @Override
  public void initView() {
    initToolBar();
    list_view.setDividerHeight(0);
  }

  @Override
  protected void onDestroy() {
    // 当结束销毁页面时,将所有数据清空
    resetData();
    //通知
    setOrNotifyAdapter();
    list_view = null;
    super.onDestroy();
  }

  /**
   * Sets page back to 1 and empties data in place, creating the list on first use, so an adapter
   * already holding it sees the clear.
   */
  public void resetData() {
    page = 1;
    if (data == null) {
      data = new ArrayList<>();
    } else {
      data.clear();
    }
  }

  private void setOrNotifyAdapter() {
    // The first call builds the adapter over data; later calls only notify it, since it still
    // holds the same list object.
    if (protocolListAdapter == null) {
      protocolListAdapter = new ProtocolListAdapter(mActivity, data);
      list_view.setAdapter(protocolListAdapter);
    } else {
      protocolListAdapter.notifyDataSetChanged();
    }
  }

  /**
   * 获取合同列表信息
   */
  public void getProtocolList(final boolean refresh, boolean showProgress) {
    String userId = GlobalSettings.getUserId();

    // Only page is reset here; the list is cleared when the reply arrives, so the old rows stay on
    // screen until then.
    if (refresh) {
      page = 1;
    }
    new RequestExecutor<ProtocolListBean>().execute(RetrofitClient.getApiService().getProtocolList(userId),
        new ProgressSubscriber(mActivity, showProgress) {
          @Override
          public void onNext(Object o) {
            onSuccess((ProtocolListBean) o);
          }

          public void onSuccess(ProtocolListBean bean) {
            // Nothing is updated if the activity finished before the reply.
            if (isDestory()) {
              return;
            }

            switch (bean.getCode()) {
              case "000000":

                if (refresh) {
                  resetData();
                }

                // Example: a refresh that returns 3 items resets data, adds them and moves page
                // from 1 to 2. An empty reply at page 1 shows the empty view; at page 2 or above
                // it shows a no-more toast instead.
                if (bean.getData() != null && !bean.getData().isEmpty()) {
                  if (null != rl_empty) {
                    rl_empty.setVisibility(View.GONE);
                  }
                  data.addAll(bean.getData());
                  page++;
                  setOrNotifyAdapter();
                } else if (1 == page) {
                  if (null != rl_empty) {
                    rl_empty.setVisibility(View.VISIBLE);
                  }
                  setOrNotifyAdapter();
                  return;
                } else {
                  ToastUtils.getInstance().showTableToast(getString(R.string.pushmsg_center_no_more_msg));
                }

                break;

              default:
                break;
            }
          }
        });
  }
}
