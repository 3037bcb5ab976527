/*
 * Lists the branches of one bank within a region and returns the chosen branch name to
 * BankActivity. launch passes the region ids, bank code and current branch name as extras;
 * initData reads them and requests the branches. When the response arrives, the current branch, or
 * the first branch if none matches, is marked selected and shown through BranchAdapter. Tapping a
 * row, the toolbar back action or the system back key all end in closeAct, which returns the
 * branch name with result code 1 when one is set.
 */
package com.garlaren.east.eastapplication.ui.mine.invoice;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.BranchAdapter;
import com.garlaren.east.eastapplication.bean.BranchBankBean;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BranchBankActivity extends BaseActivity {
    private BranchAdapter branchAdapter;
    /**
     * Search parameters from the launching intent, plus the branch name that is currently selected
     * and sent back on close.
     */
    private String provinceId, cityId, areaId, bankCode, branchName;
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R.id.branch_List)
    ListView branch_List;
    /**
     * 支行列表
     */
    private List<BranchBankBean.DataBean> banks;

    public static void launch(Activity mActivity, int requestCode, String provinceId, String cityId, String areaId, String bankCode,String branchName) {
        Intent intent = new Intent(mActivity, BranchBankActivity.class);
        intent.putExtra("provinceId", provinceId);
        intent.putExtra("cityId", cityId);
        intent.putExtra("areaId", areaId);
        intent.putExtra("bankCode", bankCode);
        intent.putExtra("branchName", branchName);
        mActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_branck_bank;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.kp_subbranch);
    }

    @Override
    public void initView() {
        initToolBar();
    }

    @Override
    public void back() {
        closeAct();
    }

    @Override
    public void onBackPressed() {
        closeAct();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        provinceId = intent.getStringExtra("provinceId");
        cityId = intent.getStringExtra("cityId");
        areaId = intent.getStringExtra("areaId");
        bankCode = intent.getStringExtra("bankCode");
        branchName = intent.getStringExtra("branchName");
        getBranchBank();
    }

    @Override
    public void initListener() {
        // A tap clears every selection flag, marks only the tapped row, refreshes the list and
        // closes at once with that branch name.
        branch_List.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                for (BranchBankBean.DataBean branchBankBean : banks) {
                    if (branchBankBean.getSelect() == 1) {
                        branchBankBean.setSelect(0);
                    }
                }
                BranchBankBean.DataBean branchBankBean = banks.get(i);
                branchBankBean.setSelect(1);
                branchName = branchBankBean.getBranchName();
                setOrNotifyAdapter();
                closeAct();
            }
        });
    }


    /**
     * 获取支行信息
     */

    private void getBranchBank() {
        // No request is made without a province id or bank code, which leaves the list empty.
        if (TextUtils.isEmpty(provinceId)) {
            return;
        }
        if (TextUtils.isEmpty(bankCode)) {
            return;
        }
        RequestExecutor<BranchBankBean> requestExecutor = new RequestExecutor<>();
        requestExecutor.execute(RetrofitClient.getApiService().getBranchBanks(provinceId, cityId, areaId, bankCode), new ProgressSubscriber(mActivity) {
            @Override
            public void onNext(Object infoEntity) {
                onBranchListLoaded((BranchBankBean) infoEntity);
            }

            public void onBranchListLoaded(BranchBankBean branchBankBean) {
                if (isDestory()){return;}
                // Only a response whose code equals "000000" updates the list; an empty or missing
                // list shows the no-branch toast and keeps the old rows.
                if (branchBankBean.getCode().equals("000000")) {
                    List<BranchBankBean.DataBean> tempEntity = branchBankBean.getData();
                    if (tempEntity == null || tempEntity.isEmpty()) {
                        ToastUtils.getInstance().showErrorToast(getString(R.string.kp_no_branch));
                        return;
                    }
                    // The existing list is cleared rather than replaced, because the adapter holds
                    // this same list object.
                    if (banks == null) {
                        banks = new ArrayList<>();
                    } else {
                        banks.clear();
                    }

                    banks.addAll(tempEntity);

                    // Counts the branches whose name equals the current branch name and marks each
                    // of them selected.
                    int index = 0;
                    if (!TextUtils.isEmpty(branchName)) {
                        for (BranchBankBean.DataBean branchBankBean1 : banks) {
                            if (branchBankBean1.getBranchName().equals(branchName)) {
                                branchBankBean1.setSelect(1);
                                index += 1;
                            }
                        }
                    }
                    // With no match, the first branch is selected and becomes the branch name,
                    // e.g. current "Q" and rows [B, A] select B, while current "A" selects A and
                    // leaves index at 1.
                    if (index == 0) {
                        banks.get(0).setSelect(1);
                        branchName = banks.get(0).getBranchName();
                    }
                    setOrNotifyAdapter();
                }
            }
        });
    }


    /**
     * 添加adapter或者更新adapter
     */
    private void setOrNotifyAdapter() {
        // Creates the adapter on the first call and afterwards only tells it that the shared list
        // changed.
        if (branchAdapter == null) {
            branchAdapter = new BranchAdapter(mActivity, banks);
            branch_List.setAdapter(branchAdapter);
        } else {
            branchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 关闭当前页面 回传参数到上个界面
     */
    private void closeAct() {
        // Without a branch name no result is set, so the activity finishes with the default
        // result, which BankActivity ignores because it only handles code 1.
        if (!TextUtils.isEmpty(branchName)) {
            Intent intent = new Intent(mActivity, BankActivity.class);
            intent.putExtra("branchName",branchName);
            setResult(1, intent);
        }
        finish();
    }
}
