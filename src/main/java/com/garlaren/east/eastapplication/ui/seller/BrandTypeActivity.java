/*
 * Lets the user pick product categories and returns the chosen ids and names to the caller.
 * initView parses a comma-separated categoryIds extra into the preselected list and shows a
 * loading dialog. initData wraps an initially empty list of first-level entries in
 * RecyBrandTypeAdapter and loads all product types into it, and the dialog is dismissed when the
 * request answers. Commit walks the second-level entries attached to each first-level entry and
 * returns every selected one as comma-joined id and name strings with result code 100.
 */
package com.garlaren.east.eastapplication.ui.seller;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.RecyBrandTypeAdapter;
import com.garlaren.east.eastapplication.bean.BrandProdTypeBean;
import com.garlaren.east.eastapplication.bean.ProductTypeBean;
import com.garlaren.east.eastapplication.http.ApiRepository;
import com.garlaren.east.eastapplication.listener.OnListResultListener;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.AppLog;
import com.garlaren.east.eastapplication.utils.LoadingHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BrandTypeActivity extends BaseActivity {
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    /**
     * The adapter holds this same list, so cateList clears and refills it in place rather than
     * replacing it.
     */
    private List<BrandProdTypeBean> firstDatas; //一级分类
    private RecyBrandTypeAdapter recyBrandTypeAdapter; //分类适配器
    /**
     * Ids from the categoryIds extra, handed to the adapter as the initial selection.
     */
    private List<String> listSelecteds; //选中的二级分类
    private LoadingHelper loadingUtils;
    private String categoryIds; //默认选中的分类

    @Override
    public int setLayout() {
        return R.layout.activity_brand_type;
    }

    @Override
    public void initData() {
        firstDatas = new ArrayList<>();
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyBrandTypeAdapter = new RecyBrandTypeAdapter(mContext, firstDatas, listSelecteds);

        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(recyBrandTypeAdapter);
        cateList();
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        listSelecteds = new ArrayList<>();
        intent = getIntent();
        if (intent != null) {
            categoryIds = intent.getStringExtra("categoryIds");
            // A missing extra becomes an empty string so parsing needs no null check: "3,7" gives
            // ["3", "7"], "3" gives ["3"], and an empty string adds nothing.
            if (categoryIds == null) {
                categoryIds = "";
            }
            if (categoryIds.contains(",")) {
                String[] ids =categoryIds.split(",");
                Collections.addAll(listSelecteds,ids);
            }else {
                if (categoryIds.length() > 0) {
                    listSelecteds.add(categoryIds);
                }
            }
        }
        loadingUtils = new LoadingHelper();
        loadingUtils.showLoading(mContext);
        // Back only dismisses the dialog and returns false, so the key event is not consumed here.
        loadingUtils.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    loadingUtils.dismissLoading();
                }
                return false;
            }
        });
        tv_title.setText(getString(R.string.bind_product_type));
    }

    @OnClick({R.id.tv_commit,R.id.tv_cancel,R.id.ll_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_cancel:
                // Cancel drops the current selection and reloads the type list, rebuilding the
                // first-level entries.
                if (listSelecteds != null) {
                    listSelecteds.clear();
                }
                cateList();
                break;
            case R.id.tv_commit:
                pubData();
                break;
        }
    }

    //获取分类列表
    private void cateList(){
        ApiRepository.getInstance().loadAllProductTypes(mContext,true,new OnListResultListener<ProductTypeBean>() {
            @Override
            public void onListResult(String code, String requestMsg, List<ProductTypeBean> data) {
                // The answer may come after the activity is destroyed; it then returns before
                // touching views or the dialog.
                if (isDestory()) {
                    return;
                }
                if (TextUtils.equals(code, "000000")) {
                    if (data == null) {
                        return;
                    }
                    if (firstDatas != null) {
                        firstDatas.clear();
                    }
                    // Each product type becomes a fresh first-level entry with only id and name,
                    // so second-level entries held by the old objects are dropped.
                    for (ProductTypeBean productTypeBean : data) {
                        BrandProdTypeBean brandProdTypeBean = new BrandProdTypeBean();
                        brandProdTypeBean.setId(productTypeBean.getId());
                        brandProdTypeBean.setName(productTypeBean.getName());
                        firstDatas.add(brandProdTypeBean);
                    }
                    recyBrandTypeAdapter.notifyDataSetChanged();
                }
                loadingUtils.dismissLoading();
            }
        });
    }




    //发布数据
    private void pubData(){
        // With no first-level entries nothing is returned and the screen stays open.
        if (firstDatas == null) {
            return;
        }
        if (firstDatas.isEmpty()) {
            return;
        }
        StringBuilder ids = new StringBuilder();
        StringBuilder names = new StringBuilder();
        for (BrandProdTypeBean brandProdTypeBean : firstDatas) {
            List<ProductTypeBean> list = brandProdTypeBean.getSecondDatas();
            if (list == null) {
                continue;
            }
            // Ids and names get a comma before every item but the first, so position i in one
            // string matches position i in the other; e.g. selected (4, A) then (9, B) give "4,9"
            // and "A,B".
            for (ProductTypeBean productTypeBean : list) {
                int id = productTypeBean.getId();
                String name = productTypeBean.getName();
                if (productTypeBean.isSelect()) {
                    if (ids.length() > 0) {
                        ids.append(",");
                        names.append(",");
                    }
                    ids.append(id);
                    names.append(name);
                }
            }
        }
        AppLog.logError("分类：",names.toString());
        intent = new Intent();
        intent.putExtra("categoryIds",ids.toString());
        intent.putExtra("categoryNames",names.toString());
        // The caller gets result code 100 with both extras; when nothing is selected both strings
        // are empty.
        setResult(100,intent);
        finish();
    }
}
