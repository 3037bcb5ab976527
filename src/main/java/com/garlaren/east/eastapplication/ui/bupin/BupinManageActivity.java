/*
 * Hub screen with three entries, each click opening one sub-screen: registration info with
 * argument 1, patents, or success cases. On start it also requests the first page of enterprises,
 * but only to read the reply's root categories. It stores the ids of the first two in the
 * EnterpriseInfo singleton through setSelectedIds. The list rows of that reply are not used here.
 */
package com.garlaren.east.eastapplication.ui.bupin;

import android.view.View;

import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.DecorateBean;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.bupin.patent.PatentMainActivity;
import com.garlaren.east.eastapplication.ui.bupin.reginfo.RegInfoActivity;
import com.garlaren.east.eastapplication.ui.bupin.succcase.CaseMainActivity;

import java.util.List;

public class BupinManageActivity extends BaseActivity {


    @Override
    public int setLayout() {
        return R.layout.activity_bupin_manage;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.bupin_title);
    }

    @Override
    public void initData() {
        getDecorateEnterprises();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        initToolBar();
    }

    /**
     * The three ids must match rows in activity_bupin_manage, and the binding class attaches this
     * method to each of them.
     */
    @OnClick({R.id.ll_zps, R.id.ll_zl, R.id.ll_al})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_zps:
                RegInfoActivity.launch(mActivity, 1);
                break;
            case R.id.ll_zl:
                PatentMainActivity.launch(mActivity);
                break;
            case R.id.ll_al://经典案例
                CaseMainActivity.launch(mActivity);
                break;

        }
    }

    /**
     * 获取前两个根分类的ID并保存
     */
    private void getDecorateEnterprises() {

        RequestExecutor<DecorateBean> executor = new RequestExecutor<>();
        // This is the same endpoint MoreCerCompActivity pages through, called with page size 10,
        // page 1, category id 0 and an empty name; false keeps the progress display hidden.
        executor.execute(RetrofitClient.getApiService().getDecorateEnterprises(
                10, 1, 0, ""), new ProgressSubscriber<DecorateBean>(mActivity, false) {
            @Override
            public void onNext(DecorateBean bean) {
                // The reply can arrive after the screen is gone, and returning early keeps the
                // callback from touching a destroyed activity.
                if (isDestory()) {
                    return;
                }
                if (bean.getCode().equals("000000") && bean.getDataExt() != null) {
                    List<DecorateBean.DataExtBean.RootCategoriesBean> rootCategories =
                            bean.getDataExt().getRootCategories();
                    // Indexes 0 and 1 are read, so the reply must carry at least two root
                    // categories; their order decides which id comes first in the stored pair.
                    int levelOneId = rootCategories.get(0).getId();
                    int levelTwoId = rootCategories.get(1).getId();
                    EnterpriseInfo.getInstance().setSelectedIds(new int[]{levelOneId, levelTwoId});

                }
            }
        });
    }
}
