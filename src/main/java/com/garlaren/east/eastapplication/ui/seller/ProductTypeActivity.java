/*
 * Lets the user choose a product category in two levels and sends the choice back to the caller.
 * initView reads any previous choice from the launching intent. initData sets up a 3-column grid
 * over secondDatas and starts cateList, which loads the first-level types. With no previous
 * category, the picker opens by checking cbFirstType after a delay; with one, the name is shown
 * and its subtypes are loaded right away. Choosing a first-level type reloads the grid through
 * queryByParentId, and tapping a grid cell returns result code 20 with both ids and names, then
 * finishes.
 */
package com.garlaren.east.eastapplication.ui.seller;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.RecyProdTypeAdapter;
import com.garlaren.east.eastapplication.bean.ProductTypeBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.http.ApiRepository;
import com.garlaren.east.eastapplication.listener.OnActionListener;
import com.garlaren.east.eastapplication.listener.OnListResultListener;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.WheelPicker;
import com.garlaren.east.eastapplication.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择商品二级分类
 */
public class ProductTypeActivity extends BaseActivity {
    @BindView(R.id.llParent)
    LinearLayout llParent;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.cbFirstType)
    CheckBox cbFirstType;//商品的一级分类
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Id of the chosen first-level type; starts from the intent's "parentId" extra and changes
     * with every wheel selection.
     */
    private int parentId = 0;//一级分类的ID
    private int categoryId = 0;//二级分类的ID
    /**
     * Wheel index of the current first-level choice, used as the picker's starting item so it
     * reopens where it was left.
     */
    private int position = 0;
    private String categoryName1;//一级名称
    private String categoryName2;//二级名称

    private List<ProductTypeBean> typeDatas;
    private List<ProductTypeBean> secondDatas;
    /**
     * Names of typeDatas in the same order, so a wheel index also indexes typeDatas.
     */
    private List<String> listData;

    private RecyProdTypeAdapter recyProdTypeAdapter;
    private GridLayoutManager gridLayoutManager;

    /**
     * Appends the full first-level list and builds listData from it; the branch depends on
     * categoryId, which initView has taken from the launching intent.
     */
    private void cateList() {
        ApiRepository.getInstance().loadAllProductTypes(mContext, true, new OnListResultListener<ProductTypeBean>() {
            @Override
            public void onListResult(String resultCode, String errorMsg, List<ProductTypeBean> datas) {
                if (isDestory()) {
                    return;
                }
                if (TextUtils.equals(resultCode, "000000")) {
                    if (datas == null) {
                        return;
                    }
                    typeDatas.addAll(datas);
                    listData = new ArrayList<>();
                    for (ProductTypeBean bean : typeDatas) {
                        listData.add(bean.getName());
                    }
                    if (categoryId == 0) {
                        // Checking the box fires its change listener, so after 1000 ms the
                        // first-level picker opens on its own when no category was passed in.
                        GlobalApplication.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                cbFirstType.setChecked(true);
                            }
                        }, 1000);
                    } else {
                        showName();
                        queryByParentId(parentId);
                    }
                }
            }
        });
    }

    /**
     * 查询子类
     */
    private void queryByParentId(int pid) {
        // Results replace the contents of secondDatas in place, so the adapter, which was built on
        // that list, only needs notifying.
        ApiRepository.getInstance().loadProductTypes(mContext, pid, false, new OnListResultListener<ProductTypeBean>() {
            @Override
            public void onListResult(String resultCode, String errorMsg, List<ProductTypeBean> datas) {
                if (isDestory()) {
                    return;
                }
                if (TextUtils.equals(resultCode, "000000")) {
                    if (datas == null) {
                        return;
                    }

                    secondDatas.clear();
                    secondDatas.addAll(datas);
                    recyProdTypeAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * The picker reads listData and position; a selection stores the chosen type, shows its name,
     * and loads its subtypes.
     */
    private void selectType() {
        String proType = getString(R.string.sel_first_type);
        WheelPicker.showStringPicker(mActivity, proType, listData, position, llParent,
                new WheelPicker.WheelSelectListener() {
                    @Override
                    public void onWheelSelected(WheelView wheelView) {
                        position = wheelView.getCurrentItem();
                        final ProductTypeBean dataBean = typeDatas.get(position);
                        parentId = dataBean.getId();
                        categoryName1 = dataBean.getName();
                        showName();
                        // Unchecking after a selection or a cancel lets the next tap check the box
                        // again and reopen the picker.
                        cbFirstType.setChecked(false);
                        queryByParentId(parentId);
                    }
                }, new OnActionListener() {
                    @Override
                    public void onAction() {
                        cbFirstType.setChecked(false);
                    }
                });
    }

    private void showName() {
        cbFirstType.setText(categoryName1 == null ? "" : categoryName1);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_prod_type;
    }

    @Override
    public void initData() {
        typeDatas = new ArrayList<>();
        secondDatas = new ArrayList<>();

        gridLayoutManager = new GridLayoutManager(mContext, 3);
        // Each cell's tag is read as its index into secondDatas; the chosen second-level type and
        // the current first-level values go back in the result intent.
        recyProdTypeAdapter = new RecyProdTypeAdapter(secondDatas, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) v.getTag();
                final ProductTypeBean dataBean = secondDatas.get(pos);
                categoryId = dataBean.getId();
                categoryName2 = dataBean.getName();

                intent = new Intent();
                intent.putExtra("parentId", parentId);
                intent.putExtra("categoryId", categoryId);
                intent.putExtra("categoryName1", categoryName1);
                intent.putExtra("categoryName2", categoryName2);
                // The caller receives result code 20 with "parentId", "categoryId",
                // "categoryName1" and "categoryName2".
                setResult(20, intent);
                finish();
            }
        });

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(recyProdTypeAdapter);

        cateList();

    }

    @Override
    public void initListener() {
        // Only the change to checked opens the picker; the change to unchecked made by selectType
        // does nothing.
        cbFirstType.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectType();
                }
            }
        });

    }

    @Override
    public void initView() {
        tv_title.setText(getString(R.string.add_prod));
        intent = getIntent();
        // Missing extras leave both ids at 0, and categoryId 0 is what makes cateList open the
        // picker on its own.
        parentId = intent.getIntExtra("parentId", 0);
        categoryId = intent.getIntExtra("categoryId", 0);
        categoryName1 = intent.getStringExtra("categoryName1");
        categoryName2 = intent.getStringExtra("categoryName2");
    }

    @OnClick({ R.id.ll_back })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back: {
                finish();
                break;
            }
        }
    }
}
