/*
 * Shows a product's comments in a pull-to-refresh list, loaded a page at a time. productId comes
 * from the hosting ProductDetailActivity. page holds the index of the last page loaded, with -1
 * meaning none. Each request asks for page + 1, and only a non-empty result is appended and moves
 * page forward. Pulling down and tapping reload reset to -1 and clear the list before fetching.
 * Pulling up fetches the next page. Any server response other than "200" shows rl_no_comment
 * instead.
 */
package com.garlaren.east.eastapplication.ui.activity.product;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.ProductCommentAdapter;
import com.garlaren.east.eastapplication.bean.BaseListResult;
import com.garlaren.east.eastapplication.bean.ProductCommentBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.ui.BaseFragment;
import com.garlaren.east.eastapplication.ui.product.ProductDetailActivity;
import com.garlaren.east.eastapplication.utils.ToastCommom;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshBase;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class ProductCommentFragment extends BaseFragment {

    @BindView(R.id.list_view)
    PullToRefreshListView list_view;

    @BindView(R.id.rl_no_comment)
    RelativeLayout rl_no_comment;

    /**
     * The adapter is built on this same list object. After that the list is only cleared or added
     * to, never replaced, so notifyDataSetChanged always sees the current entries.
     */
    List<ProductCommentBean> data;
    ProductCommentAdapter commentAdapter;
    private String productId;
    /**
     * -1 means no page loaded yet, so the first request asks for page 0.
     */
    private int page = -1;

    @Override
    public int setLayout() {
        return R.layout.fragment_product_comment;
    }

    @Override
    public void initView() {
        // Hides row dividers and enables the pull-up gesture that loads further pages.
        list_view.getRefreshableView().setDividerHeight(0);
        list_view.setPullLoadEnabled(true);
    }

    @Override
    public void initData() {
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        productId = ((ProductDetailActivity) mActivity).productId;
    }

    /**
     * The list is cleared in place so the adapter keeps pointing at it. It stays null if nothing
     * has loaded yet.
     */
    public void resetData() {
        page = -1;
        if (data != null) {
            data.clear();
        }
    }

    @Override
    public void initListener() {
        list_view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting first makes the request ask for page 0 and replace the list. No
                // loading dialog is shown because the pull indicator already shows progress.
                resetData();
                getCommentList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // page is left as is, so this requests the page after the last one loaded.
                getCommentList(false);
            }
        });
    }

    @OnClick({R.id.tv_reload})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reload: //重新加载

                resetData();
                // Reload shows a dialog because no pull indicator is active.
                getCommentList(true);
                break;
            default:
                break;
        }
    }


    /**
     * 获取评论
     */
    private void getCommentList(boolean needDialog) {
        // The page index is sent as a string: with page at -1 it sends "0", and after one
        // non-empty response page is 0, so the next request sends "1".
        new RxHttp<BaseListResult<ProductCommentBean>>().send(ApiManager.getService().productComment(productId, (page + 1) + "", GlobalParam.getLanguage()),
                new Response<BaseListResult<ProductCommentBean>>(mActivity, needDialog) {
                    @Override
                    public void onNext(BaseListResult<ProductCommentBean> info) {
                        super.onNext(info);
                        // Any other response code leaves data and page untouched and only shows
                        // the no-comment view.
                        if (info.response.equals("200")) {
                            rl_no_comment.setVisibility(View.GONE);
                            // A null payload is treated as an empty page so the branches below
                            // need no null checks.
                            if (info.data == null) {
                                info.data = new ArrayList<>();
                            }

                            // An empty first page still sets or refreshes the adapter so the list
                            // shows as empty rather than keeping old rows.
                            if (info.data.isEmpty() && page == -1) {
                                if (data != null) {
                                    data.clear();
                                } else {
                                    data = new ArrayList<>();
                                }
                                setOrNotifyAdapter();
                            } else if (info.data.isEmpty()) {
                                ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getResources().getString(R.string.no_more_data));
                            } else {
                                if (data == null) {
                                    data = new ArrayList<>();
                                }

                                // On a first page the old entries are dropped, so the new results
                                // replace the list rather than being appended to it.
                                if (page == -1) {
                                    if (data != null) {
                                        data.clear();
                                    }
                                }
                                data.addAll(info.data);
                                // page advances only after results are added, which keeps page + 1
                                // pointing at the next unloaded page.
                                page++;
                                setOrNotifyAdapter();
                            }
                        } else {
                            rl_no_comment.setVisibility(View.VISIBLE);
                        }
                    }


                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        //结束上啦刷新
                        list_view.onPullDownRefreshComplete();
                        list_view.onPullUpRefreshComplete();
                    }
                });
    }

    /**
     * 赋值或通知刷新
     */
    public void setOrNotifyAdapter() {
        // The adapter is created once, on the first successful response, and later responses only
        // notify it because they change the same list.
        if (commentAdapter == null) {
            commentAdapter = new ProductCommentAdapter(mActivity, data);
            list_view.getRefreshableView().setAdapter(commentAdapter);
        } else {
            commentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void scrollTop() {

    }
}
