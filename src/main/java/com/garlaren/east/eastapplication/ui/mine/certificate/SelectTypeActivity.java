/*
 * Shows a grid of service categories and their subcategories, lets the user pick subcategories,
 * and returns the picks to the caller. initView parses the comma-separated "typeIds" extra into
 * listSelecteds. The load callback in initData reads listSelecteds to preselect subcategories
 * while it flattens the server's category list into datas: one header row per category, followed
 * by that category's children. The grid and adapter are built on the first successful load and
 * only refreshed after that. Confirm walks datas, joins the selected ids and names, groups the ids
 * by parent into four extras and finishes with result code 100; back just finishes.
 */
package com.garlaren.east.eastapplication.ui.mine.certificate;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.RecySelTypeAdapter;
import com.garlaren.east.eastapplication.bean.ThirdTypeBean;
import com.garlaren.east.eastapplication.bean.ThirdTypeChildBean;
import com.garlaren.east.eastapplication.http.ApiRepository;
import com.garlaren.east.eastapplication.listener.OnListResultListener;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.AppLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

//选择服务分类
public class SelectTypeActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private RecySelTypeAdapter recySelTypeAdapter;
    /**
     * Flat row list shared by the adapter, the span lookup and confirm. Header rows have only an
     * id and a name set; child rows also carry their parent's id and a selection flag.
     */
    private List<ThirdTypeChildBean> datas;
    private String typeIds;
    /**
     * Preselected ids, kept as strings and compared against each child id in the load callback.
     */
    private List<String> listSelecteds;


    @Override
    public void initView() {
        listSelecteds = new ArrayList<>();
        tv_title.setText(getString(R.string.sel_service_type));

        typeIds = getIntent().getStringExtra("typeIds");
        // A missing or empty extra becomes "", which leaves listSelecteds empty, so nothing is
        // preselected.
        if (TextUtils.isEmpty(typeIds)) {
            typeIds = "";
        }
        // "12,15" yields the entries 12 and 15. A string without a comma is added whole only when
        // it is non-empty, so an empty extra never adds an empty id.
        if (typeIds.contains(",")) {
            String[] split = typeIds.split(",");
            Collections.addAll(listSelecteds, split);
        } else if (typeIds.length() > 0) {
            listSelecteds.add(typeIds);
        }

    }

    @Override
    public void initData() {
        datas = new ArrayList<>();
        ApiRepository.getInstance().loadThirdTypes(mContext, true, new OnListResultListener<ThirdTypeBean>() {
            @Override
            public void onListResult(String resultCode, String desc, List<ThirdTypeBean> mList) {
                // Results that arrive after the activity is destroyed are dropped, so the views
                // are not touched.
                if (isDestory()) return;
                // Only "000000" counts as success. Any other code, or a null list, leaves datas
                // and the grid unchanged.
                if (TextUtils.equals(resultCode, "000000")) {
                    if (mList == null) return;
                    // Clearing first keeps a repeated load from duplicating rows.
                    datas.clear();
                    for (ThirdTypeBean bean : mList) {
                        // The trimmed code becomes the header's id. A blank or non-numeric code
                        // falls back to 0, so that header and all its children then carry 0 as id
                        // and parentId.
                        String code = bean.getCode().trim();
                        int codeId = 0;
                        if (!TextUtils.isEmpty(code)) {
                            try {
                                codeId = Integer.parseInt(code);
                            } catch (NumberFormatException e) {
                                codeId = 0;
                                e.printStackTrace();
                            }
                        }
                        ThirdTypeChildBean parentBean = new ThirdTypeChildBean();
                        parentBean.setId(codeId);
                        parentBean.setName(bean.getDesc());
                        datas.add(parentBean);

                        if (bean.getData() == null) continue;
                        for (ThirdTypeChildBean childbean : bean.getData()) {
                            int id = childbean.getId();
                            ThirdTypeChildBean bean1 = new ThirdTypeChildBean();
                            bean1.setParentId(codeId);
                            bean1.setId(id);
                            bean1.setName(childbean.getName());
                            // A child is selected when its id, as a string, equals any preselected
                            // entry. For example, the extra "12,15" selects the children with ids
                            // 12 and 15 under whatever categories they appear in.
                            boolean isSelect = false;
                            if (!listSelecteds.isEmpty()) {
                                for (String selectedId : listSelecteds) {
                                    if (TextUtils.equals(selectedId, String.valueOf(id))) {
                                        isSelect = true;
                                    }
                                }
                            }
                            if (isSelect) {
                                bean1.setSelect(true);
                            } else {
                                bean1.setSelect(false);
                            }
                            datas.add(bean1);
                        }
                    }
                    setOrNotifyAdapter();
                }
            }
        });
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.ll_back, R.id.tvConfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvConfirm:
                // Confirm does nothing until rows have loaded.
                if (datas == null) return;
                if (datas.isEmpty()) return;
                StringBuilder mTypeIds = new StringBuilder();//所有大类的二级分类
                StringBuilder mCateWLIds = new StringBuilder();
                StringBuilder mCateSGIds = new StringBuilder();
                StringBuilder mCateAZIds = new StringBuilder();
                StringBuilder mCateSJIds = new StringBuilder();
                StringBuilder mTypeNames = new StringBuilder();//服务分类的内容
                // Only selected rows contribute. Each list gets a comma only before its second and
                // later entries, so selected ids 5 and 9 give "5,9".
                for (ThirdTypeChildBean bean : datas) {
                    if (bean.isSelect()) {
                        int childId = bean.getId();
                        int parentId = bean.getParentId();
                        String name = bean.getName();
                        if (mTypeNames.length() > 0) {
                            mTypeNames.append(",");
                        }
                        mTypeNames.append(name);
                        if (mTypeIds.length() > 0) {
                            mTypeIds.append(",");
                        }
                        mTypeIds.append(childId);
                        // Parent ids 471, 469, 470 and 468 feed cateWL, cateSG, cateAZ and cateSJ
                        // respectively. A child under any other parent appears only in typeIds and
                        // typeNames.
                        if (parentId == 471) {
                            if (mCateWLIds.length() > 0) {
                                mCateWLIds.append(",");
                            }
                            mCateWLIds.append(childId);
                        }
                        if (parentId == 469) {
                            if (mCateSGIds.length() > 0) {
                                mCateSGIds.append(",");
                            }
                            mCateSGIds.append(childId);
                        }
                        if (parentId == 470) {
                            if (mCateAZIds.length() > 0) {
                                mCateAZIds.append(",");
                            }
                            mCateAZIds.append(childId);
                        }
                        if (parentId == 468) {
                            if (mCateSJIds.length() > 0) {
                                mCateSJIds.append(",");
                            }
                            mCateSJIds.append(childId);
                        }
                    }
                }

                AppLog.logError("服务分类：", mTypeIds.toString());
                AppLog.logError("服务范围：", mTypeNames.toString());
                intent = new Intent();
                intent.putExtra("cateWL", mCateWLIds.toString());
                intent.putExtra("cateSG", mCateSGIds.toString());
                intent.putExtra("cateAZ", mCateAZIds.toString());
                intent.putExtra("cateSJ", mCateSJIds.toString());
                intent.putExtra("typeIds", mTypeIds.toString());
                intent.putExtra("typeNames", mTypeNames.toString());
                // No break follows, so confirm falls through to finish right after setting the
                // result.
                setResult(100, intent);
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_select_type;
    }


    /**
     * Builds the grid only once, because the adapter keeps a reference to datas; later loads
     * refill that same list in place and just notify.
     */
    private void setOrNotifyAdapter() {
        if (recySelTypeAdapter == null) {
            GridLayoutManager manager = new GridLayoutManager(mContext, 3);
            recySelTypeAdapter = new RecySelTypeAdapter(datas);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(recySelTypeAdapter);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The span is chosen from the row's own id. Ids 468 to 471 take all 3 columns,
                    // so those category headers fill a whole line, while every other row fills one
                    // column.
                    int id = datas.get(position).getId();
                    if (id == 468 || id == 469 || id == 470 || id == 471) {
                        return 3;
                    } else {
                        return 1;
                    }
                }
            });
        } else {
            recySelTypeAdapter.notifyDataSetChanged();
        }
    }
}
