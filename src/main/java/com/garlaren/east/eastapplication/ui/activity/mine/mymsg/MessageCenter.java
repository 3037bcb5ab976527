/*
 * Shows the user's message list with pull-down refresh and pull-up paging, and marks a message
 * read or deletes it when a MessageParam event arrives. getMsgData requests page index page + 1
 * and, on success, appends the results to listDatas. The lazily created MsgAdapter shares that
 * list, and page then records the last page loaded. toReadState and delMsg change one entry by
 * position, but only after the server answers with code "000000"; otherwise they toast the
 * returned desc. initData loads nothing, so data first arrives when a pull calls getMsgData
 * through the listener set up in initListener.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.mymsg;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.MsgAdapter;
import com.garlaren.east.eastapplication.bean.BaseListResult;
import com.garlaren.east.eastapplication.bean.MessageListBean;
import com.garlaren.east.eastapplication.bean.MsgDetailBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.ToastCommom;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshBase;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @des 消息中心
 */
public class MessageCenter extends BaseActivity<MessageParam> {

    @Bind(R.id.list_view_msg)
    PullToRefreshListView list_view_msg;

    private MsgAdapter adapter;
    private List<MessageListBean.DataBean> listDatas = null;
    /**
     * Zero-based index of the last page loaded; -1 means none is loaded, so the next request asks
     * for page 0.
     */
    private int page = -1;


    @Override
    public int setLayout() {
        return R.layout.activity_message;
    }

    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.messagecenter);
    }

    @Override
    public void initView() {
        initToolBar();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onEvent(MessageParam data) {
        if (data != null) {
            final int read = data.getRead();
            int index = data.getIndex();//点击事件的下标
            // A non-zero read value goes to toReadState; zero deletes the entry at the clicked
            // index.
            if (read != 0) {
                toReadState(data.getRead());
            } else {
                delMsg(index);
            }
        }
    }

    /**
     * 设为已读
     */
    private void toReadState(final int position) {

        // position must be a valid index into listDatas, which stays null until a non-empty page
        // arrives or resetData creates it.
        final MessageListBean.DataBean msgBean = listDatas.get(position);

        // Only unread entries ("0") send a request, so clicking a message that is already read
        // does nothing.
        if (msgBean.getIsRead().equals("0")) {
            new RxHttp<MsgDetailBean>()
                    .send(ApiManager.getService().messageReadState(GlobalParam.getUserId(), String.valueOf(msgBean.getId())), new Response<MsgDetailBean>(mActivity) {
                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                        }

                        @Override
                        public void onNext(MsgDetailBean msgInfo) {
                            super.onNext(msgInfo);
                            if (msgInfo.getCode().equals("000000")) {
                                // The bean is changed in place, so set only stores the same object
                                // again before the adapter redraws.
                                msgBean.setIsRead("1");
                                listDatas.set(position, msgBean);
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, msgInfo.getDesc());
                            }
                        }
                    });
        }
    }

    private void delMsg(final int position) {
        MessageListBean.DataBean msgInfo = listDatas.get(position);
        new RxHttp<BaseListResult>()
                .send(ApiManager.getService().messageRemove(GlobalParam.getUserId(), String.valueOf(msgInfo.getId())), new Response<BaseListResult>(mContext) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onNext(BaseListResult msgInfo) {
                        super.onNext(msgInfo);
                        if (msgInfo.code.equals("000000")) {
                            // Removal waits for the server's success code, and each later entry
                            // then shifts down one index.
                            listDatas.remove(position);
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, msgInfo.desc);
                        }

                    }
                });
    }

    // 设置adapter
    private void setOrNotifyProductAdapter() {
        // MsgAdapter keeps the list reference it was built with, so later changes to that same
        // list only need notifyDataSetChanged.
        if (adapter == null) {
            adapter = new MsgAdapter(mContext, listDatas);
            list_view_msg.getRefreshableView().setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 消息列表
     */
    private void getMsgData(final boolean isRefresh) {
        if (isRefresh) {
            // Pull-down restarts paging; page + 1 is added as an int before string concatenation,
            // so page -1 sends "0".
            page = -1;
        }
        new RxHttp<MessageListBean>()
                .send(ApiManager.getService().MessageList(page + 1 + "", GlobalParam.getUserId()), new Response<MessageListBean>(mContext, true) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Both refresh indicators are stopped, whichever pull direction started
                        // the request.
                        list_view_msg.onPullUpRefreshComplete();
                        list_view_msg.onPullDownRefreshComplete();
                    }

                    @Override
                    public void onNext(MessageListBean msgInfo) {
                        super.onNext(msgInfo);
                        if (msgInfo.getCode().equals("000000")) {
                            // A success code with null data changes nothing.
                            if (msgInfo.getData() != null) {
                                // Empty result: on the first page the list is cleared and redrawn.
                                // On a later page, page is left unchanged, so the next pull-up
                                // asks for the same page again.
                                if (msgInfo.getData().isEmpty() && page == -1) {//第- 页没数据
                                    if (null != listDatas) {
                                        listDatas.clear();
                                    }
                                    setOrNotifyProductAdapter();
                                } else if (msgInfo.getData().isEmpty()) {//加载更多  没有数据
                                    ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getResources().getString(R.string.no_more_data));
                                } else {//第*页  有数据
                                    if (null == listDatas) {
                                        listDatas = new ArrayList<>();
                                    }
                                    if (isRefresh) {//下拉刷新
                                        // On refresh, old rows are cleared and page is reset to -1
                                        // before the new first page is appended.
                                        resetData();
                                    }
                                    //首页时先清空旧数据
                                    if (page == -1 && null != listDatas) {
                                        listDatas.clear();
                                    }
                                    listDatas.addAll(msgInfo.getData());
                                    // Example: after a refresh, page -1 requests "0", appends it
                                    // and becomes 0; the next pull-up then requests "1".
                                    page += 1;
                                    setOrNotifyProductAdapter();
                                }
                            }
                        } else {
                            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, msgInfo.getDesc());
                        }
                    }
                });
    }

    @Override
    public void initListener() {
        //设置PullRefreshListView
        {
            // Turning on pull-up loading lets onPullUpToRefresh fetch the next page, while
            // pull-down reloads from the first page.
            list_view_msg.setPullLoadEnabled(true);
            list_view_msg.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                    getMsgData(true);
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                    getMsgData(false);
                }
            });
        }
    }


    // 重置参数
    public void resetData() {
        // Empties the list in place rather than replacing it, so an adapter already built on
        // listDatas still sees the same list.
        page = -1;
        if (listDatas == null) {
            listDatas = new ArrayList<>();
        } else {
            listDatas.clear();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound view and this activity's EventBus subscription when the activity is
        // destroyed.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        finish();
    }

    private void refresh() {
        // Replaces this screen with a fresh instance, which shows nothing until the user pulls to
        // load.
        finish();
        Intent intent = new Intent(mContext, MessageCenter.class);
        startActivity(intent);
    }
}
