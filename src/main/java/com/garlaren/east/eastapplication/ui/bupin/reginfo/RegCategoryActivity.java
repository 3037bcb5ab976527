/*
 * Lets the user pick categories from two blocks, bp and bj, each backed by its own list, adapter,
 * RecyclerView and select-all CheckBox, and returns the picks to the caller. initView reads the
 * two parent ids from EnterpriseInfo. initData then takes any earlier picks from the "keyValueVo"
 * extra and loads bp for parentIds[0], and that response starts one request for bj under
 * parentIds[1]. Loaded items whose id matches the key of an earlier pick start out selected.
 * Submit turns every selected item into a key/value pair and hands the whole list back with result
 * code 1.
 */
package com.garlaren.east.eastapplication.ui.bupin.reginfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.RecyRegCategoryAdapter;
import com.garlaren.east.eastapplication.bean.BaseListResult;
import com.garlaren.east.eastapplication.bean.BupinCategoryBean;
import com.garlaren.east.eastapplication.bean.KeyValueVo;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegCategoryActivity extends BaseActivity {

    @BindView(R.id.recy_bp)
    RecyclerView recy_bp;
    @BindView(R.id.recy_bj)
    RecyclerView recy_bj;
    @BindView(R.id.cb_bp)
    CheckBox cb_bp;
    @BindView(R.id.cb_bj)
    CheckBox cb_bj;
    /**
     * Same instance the bp adapter reads; it is cleared and refilled, never replaced.
     */
    private List<BupinCategoryBean> datas_bp;
    /**
     * Same instance the bj adapter reads; it is cleared and refilled, never replaced.
     */
    private List<BupinCategoryBean> datas_bj;
    /**
     * Index 0 is used for bp and index 1 for bj, so the array must have at least two entries.
     */
    private int[] parentIds;//两级分类id
    /**
     * Holds the picks passed in and is used to preselect loaded items; submit clears it and
     * refills it with the current selection.
     */
    private List<KeyValueVo> categoriesData;
    /**
     * Adapter 1 shows bp with type 0 and adapter 2 shows bj with type 1; each is built on the
     * first non-empty load of its list.
     */
    private RecyRegCategoryAdapter recyRegCategoryAdapter1, recyRegCategoryAdapter2;
    /**
     * Scratch flag shared by both select-all checks; its value means something only right after
     * one of them has run.
     */
    private boolean all;


    // 补品需要分两块显示，全选状态按块同步到对应的 CheckBox
    private void bjSelectAll() {
        // Starts true and turns false at any unselected item, so an empty list leaves cb_bj
        // checked; for example, three items with one unselected uncheck it.
        all = true;
        for (BupinCategoryBean bupinCategoryBean : datas_bj) {
            if (!bupinCategoryBean.getSelect()) {
                all = false;
            }
        }
        if (all) {
            cb_bj.setChecked(true);
        } else {
            cb_bj.setChecked(false);
        }

    }

    /**
     * Same check as bjSelectAll, applied to the bp items and cb_bp.
     */
    private void bpSelectAll() {
        all = true;
        for (BupinCategoryBean bupinCategoryBean : datas_bp) {
            if (!bupinCategoryBean.getSelect()) {
                all = false;
            }
        }
        if (all) {
            cb_bp.setChecked(true);
        } else {
            cb_bp.setChecked(false);
        }
    }


    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, RegCategoryActivity.class));
    }

    /**
     * Creates the list on first use and only clears it afterwards, so the bj adapter keeps the
     * same reference.
     */
    private void resetDataBj() {
        if (datas_bj == null) {
            datas_bj = new ArrayList<>();
        } else {
            datas_bj.clear();
        }
    }

    /**
     * Creates the list on first use and only clears it afterwards, so the bp adapter keeps the
     * same reference.
     */
    private void resetDataBp() {
        if (datas_bp == null) {
            datas_bp = new ArrayList<>();
        } else {
            datas_bp.clear();
        }
    }

    /**
     * Syncs cb_bp to the items first, then builds the bp adapter on the first non-empty list or
     * notifies the existing one.
     */
    private void setOrNotifyAdapter() {
        bpSelectAll();
        if (recyRegCategoryAdapter1 == null && !datas_bp.isEmpty()) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            recy_bp.setLayoutManager(layoutManager);
            recyRegCategoryAdapter1 = new RecyRegCategoryAdapter(datas_bp, 0);
            recy_bp.setHasFixedSize(true);
            recy_bp.setNestedScrollingEnabled(false);
            recy_bp.setAdapter(recyRegCategoryAdapter1);
        } else {
            recyRegCategoryAdapter1.notifyDataSetChanged();
        }
    }

    /**
     * Syncs cb_bj to the items first, then builds the bj adapter on the first non-empty list or
     * notifies the existing one.
     */
    private void setOrNotifyAdapterBj() {
        bjSelectAll();
        if (recyRegCategoryAdapter2 == null && !datas_bj.isEmpty()) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            recy_bj.setLayoutManager(layoutManager);
            recyRegCategoryAdapter2 = new RecyRegCategoryAdapter(datas_bj, 1);
            recy_bj.setHasFixedSize(true);
            recy_bj.setNestedScrollingEnabled(false);
            recy_bj.setAdapter(recyRegCategoryAdapter2);
        } else {
            recyRegCategoryAdapter2.notifyDataSetChanged();
        }
    }


    //id 为父分类id；type 为 0 时填充 bp 列表并接着加载 bj 列表，否则填充 bj 列表
    public void getDecorateCategories(boolean showLoaging, int id, int type) {
        // The bj request follows every bp response that arrives, whether it succeeds with items, is
        // empty or returns a non-success code.
        new RequestExecutor<>().execute(RetrofitClient.getApiService().getDecorateCategories(id), new ProgressSubscriber(mContext, showLoaging) {
            @Override
            public void onNext(Object result) {
                // The response is cast to a list of BupinCategoryBean before it is handled.
                onCategoriesLoaded((BaseListResult<BupinCategoryBean>) result);
            }

            public void onCategoriesLoaded(BaseListResult<BupinCategoryBean> result) {
                // Skips all view work and any further request once the activity reports itself
                // destroyed.
                if (isDestory()) {
                    return;
                }
                if (result.code.equals("000000")) {
                    if (result.data == null || result.data.isEmpty()) {
                        // Returns without clearing, so earlier items stay on screen. For type 0
                        // the bj block is still loaded.
                        if (type == 0) {
                            getDecorateCategories(false, parentIds[1], 1);
                        }
                        return;
                    }
                    // Preselects earlier picks: for each pick, the first item whose id as a string
                    // equals its key is marked; for example, a pick with key "12" selects the item
                    // with id 12, and a repeated pick just marks it again.
                    if (categoriesData != null && !categoriesData.isEmpty()) {
                        for (KeyValueVo keyValueVo : categoriesData) {
                            for (BupinCategoryBean bupinCategoryBean : result.data) {
                                if (String.valueOf(bupinCategoryBean.getId()).equals(keyValueVo.getKey())) {
                                    bupinCategoryBean.setSelect(true);
                                    break;
                                }
                            }
                        }
                    }
                    // For bp, the list is filled and shown before the bj request is sent, so bj
                    // always loads after bp has been handled.
                    if (type == 0) {
                        resetDataBp();
                        datas_bp.addAll(result.data);
                        setOrNotifyAdapter();
                        getDecorateCategories(false, parentIds[1], 1);
                    } else {
                        resetDataBj();
                        datas_bj.addAll(result.data);
                        setOrNotifyAdapterBj();
                    }

                } else {
                    // Shows the no_wifi string for any other code and leaves the current items in
                    // place.
                    ToastUtils.getInstance().showErrorToast(getString(R.string.no_wifi));
                    if (type == 0) {
                        getDecorateCategories(false, parentIds[1], 1);
                    }
                }
            }
        });
    }


    @Override
    public String getToolbarTitle() {
        return getString(R.string.bp_select);
    }

    @Override
    public void initData() {
        // The extra is cast to a list; when the caller passes none it is null, and no item starts
        // selected.
        categoriesData = (List<KeyValueVo>) getIntent().getSerializableExtra("keyValueVo");

        // Reads parentIds, which initView fills, so initView must already have run; this first
        // load shows the loading indicator and then triggers the bj load.
        getDecorateCategories(true, parentIds[0], 0);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        initToolBar();

        // Supplies both parent ids used for the two category requests.
        parentIds = EnterpriseInfo.getInstance().getSelectedIds();

    }


    @OnClick({R.id.tv_reset, R.id.ll_bp, R.id.ll_bj, R.id.tv_submit, R.id.cb_bp, R.id.cb_bj})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_bp:
                // The click has already toggled the box, so check is its new state; every bp item
                // takes that state, and setOrNotifyAdapter then recomputes the box from the items.
                boolean check = cb_bp.isChecked();
                cb_bp.setChecked(check);
                if (datas_bp == null) {
                    break;
                }
                for (BupinCategoryBean bupinCategoryBean : datas_bp) {
                    bupinCategoryBean.setSelect(check);
                }
                setOrNotifyAdapter();
                break;
            case R.id.cb_bj:
                // Same handling as cb_bp, applied to the bj items.
                boolean check_bj = cb_bj.isChecked();
                cb_bj.setChecked(check_bj);
                if (datas_bj == null) {
                    break;
                }
                for (BupinCategoryBean bupinCategoryBean : datas_bj) {
                    bupinCategoryBean.setSelect(check_bj);
                }
                setOrNotifyAdapterBj();
                break;
            // Clears every selection in both blocks and unchecks both boxes; a block's adapter is
            // notified only when that block's list has items.
            case R.id.tv_reset:
                if (datas_bp != null && !datas_bp.isEmpty()) {
                    for (BupinCategoryBean bupinCategoryBean : datas_bp) {
                        bupinCategoryBean.setSelect(false);
                    }
                    recyRegCategoryAdapter1.notifyDataSetChanged();
                }
                if (datas_bj != null && !datas_bj.isEmpty()) {
                    for (BupinCategoryBean bupinCategoryBean : datas_bj) {
                        bupinCategoryBean.setSelect(false);
                    }
                    recyRegCategoryAdapter2.notifyDataSetChanged();
                }
                cb_bp.setChecked(false);
                cb_bj.setChecked(false);
                break;
            // The block headers receive clicks but do nothing.
            case R.id.ll_bp:
            case R.id.ll_bj:
                break;

            case R.id.tv_submit:
                //返回选择的分类数据
                if (datas_bp == null && datas_bj == null) {
                    return;
                }
                // The incoming picks are replaced by the current selection, with bp items first
                // and then bj.
                if (categoriesData == null) {
                    categoriesData = new ArrayList<>();
                } else {
                    categoriesData.clear();
                }
                if (datas_bp != null && !datas_bp.isEmpty()) {
                    for (BupinCategoryBean bupinCategoryBean : datas_bp) {
                        if (bupinCategoryBean.getSelect() == true) {
                            KeyValueVo keyValueVo = new KeyValueVo();
                            keyValueVo.setKey(String.valueOf(bupinCategoryBean.getId()));
                            keyValueVo.setValue(bupinCategoryBean.getName());
                            categoriesData.add(keyValueVo);
                        }
                    }
                }
                if (datas_bj != null && !datas_bj.isEmpty()) {
                    for (BupinCategoryBean bupinCategoryBean : datas_bj) {
                        if (bupinCategoryBean.getSelect() == true) {
                            KeyValueVo keyValueVo = new KeyValueVo();
                            keyValueVo.setKey(String.valueOf(bupinCategoryBean.getId()));
                            keyValueVo.setValue(bupinCategoryBean.getName());
                            categoriesData.add(keyValueVo);
                        }
                    }

                }
                // With nothing selected, the screen stays open and shows the bp_select_info hint
                // instead of returning.
                if (categoriesData.isEmpty()) {
                    ToastUtils.getInstance().showErrorToast(getString(R.string.bp_select_info));
                    return;
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Uses the same key that initData reads, so passing this list back in on a later
                // launch preselects the same items.
                bundle.putSerializable("keyValueVo", (Serializable) categoriesData);
                intent.putExtras(bundle);
                // Result code 1, not RESULT_OK (which is -1), so callers must check for 1.
                setResult(1, intent);
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_reg_category;
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    /**
     * A "selectAll_bp" or "selectAll_bj" string event recomputes that block's CheckBox from its
     * items, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String msg) {
        if (msg.equals("selectAll_bp")) {
            bpSelectAll();
        }
        if (msg.equals("selectAll_bj")) {
            bjSelectAll();
        }
    }

}
