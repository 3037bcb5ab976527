/*
 * Shows a help screen: a list with a fixed header row whose items come from one help-list request
 * sent when the data is initialised. A successful response fills data and installs the adapter.
 * Any other response code shows its description as an error toast. Tapping a row opens the help
 * detail screen for that row's entry, and data is dropped on destroy.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.setting;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.HelpListAdapter;
import com.garlaren.east.eastapplication.bean.HelpListBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.ToastCommom;

import java.util.List;

/**
 * Description:使用帮助
 */
public class UseHelpActivity extends BaseActivity {
    @Bind(R.id.list_view)
    ListView list_view;

    /**
     * Filled only by a successful response; list rows after the header map to it by index, shifted
     * by one.
     */
    private List<HelpListBean.DataBean> data;

    @Override
    public int setLayout() {
        return R.layout.activity_shiyongbagnzhu;
    }

    @Override
    public void initView() {
        initToolBar();
    }

    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.set_help);
    }

    @Override
    public void initData() {
        // The header is added before the request starts, so it is in place before the response
        // sets the adapter, which older platform versions require.
        View headerView = View.inflate(mContext, R.layout.item_help_header, null);
        list_view.addHeaderView(headerView);
        getHelpData();
    }

    private void getHelpData() {
        new RxHttp<HelpListBean>().send(ApiManager.getService().getHelpList("0"), new Response<HelpListBean>(mContext) {
            @Override
            public void onNext(HelpListBean helpListBean) {
                super.onNext(helpListBean);
                // Only code "000000" counts as success; the list stays without an adapter
                // otherwise.
                if(helpListBean.getCode().equals("000000")){
                    data = helpListBean.getData();
                    list_view.setAdapter(new HelpListAdapter(mContext, data));
                }else {
                    ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context,
                            helpListBean.getDesc());
                }

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });


    }

    @Override
    public void initListener() {
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // position 0 is the header view
                if (i != 0) {
                    // Row i maps to data index i - 1, e.g. position 1 opens data.get(0); the id is
                    // passed on as a string.
                    SubUseHelpActivity.launch(mActivity, data.get(i -1).getId()+"");
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        data = null;
    }
}
