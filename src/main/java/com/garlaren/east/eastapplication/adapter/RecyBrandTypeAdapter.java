/*
 * Shows expandable parent product types, each row holding a nested list of child types built with
 * RecyBrandChildTypeAdapter. Children are fetched from ApiRepository only when needed: on expand,
 * or on bind when preselected ids are given. The fetched list is stored in the parent bean and the
 * row is rebound to show it. Open state and child lists live in the beans, so recycled holders are
 * restored from them on every bind.
 */
package com.garlaren.east.eastapplication.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BrandProdTypeBean;
import com.garlaren.east.eastapplication.bean.ProductTypeBean;
import com.garlaren.east.eastapplication.http.ApiRepository;
import com.garlaren.east.eastapplication.listener.OnListResultListener;

import java.util.List;

public class RecyBrandTypeAdapter extends RecyclerView.Adapter<RecyBrandTypeAdapter.ViewHolder> {

    private List<BrandProdTypeBean> datas;
    private Context mContext;
    /**
     * Preselected child ids as strings; they are matched against String.valueOf of each child's
     * int id.
     */
    private List<String> listSelecteds;

    public RecyBrandTypeAdapter(Context context, List<BrandProdTypeBean> datas, List<String> listSelecteds) {
        this.mContext = context;
        this.datas = datas;
        this.listSelecteds = listSelecteds;
    }

    @Override
    public int getItemCount() {
        if (datas == null) {
            return 0;
        }
        return datas.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final BrandProdTypeBean brandProdTypeBean = datas.get(position);
        int id = brandProdTypeBean.getId();
        String name = brandProdTypeBean.getName();

        final List<ProductTypeBean> secondDatas = brandProdTypeBean.getSecondDatas();

        // When preselected child ids exist, a bind of a parent whose children are not loaded yet
        // asks the server for them. A parent that holds a selected child then opens itself (type 0).
        if (listSelecteds != null && !listSelecteds.isEmpty() && secondDatas == null) {
            // Children are stored only when at least one matches a selected id. For other parents
            // secondDatas stays null, so the request is sent again on each later bind.
            queryByParentId(holder, id, position, 0);
        }

        boolean open = brandProdTypeBean.isOpen();
        // The open state comes from the bean because a recycled holder may still show another
        // row's state.
        holder.cbOpen.setChecked(open);

        holder.tvMainType.setText(name == null ? "" : name);

        if (secondDatas != null && !secondDatas.isEmpty()) {
            // A new child adapter and layout manager are built on every bind that has a non-empty
            // child list.
            setRecyAdapter(holder, secondDatas);
        }

        if (open) {
            holder.llRecyerView.setVisibility(View.VISIBLE);
        } else {
            holder.llRecyerView.setVisibility(View.GONE);
        }

        holder.cbOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position comes from the tag set at the end of this bind, which happens
                // before any click can arrive.
                int pos = (int) v.getTag();

                CheckBox cbOpen = (CheckBox) v;
                boolean checked = cbOpen.isChecked();
                brandProdTypeBean.setOpen(checked);

                if (checked) {
                    holder.llRecyerView.setVisibility(View.VISIBLE);
                    if (secondDatas == null) {
                        // secondDatas was captured at bind time. Once the type 1 response stores
                        // the list and rebinds the row, the new listener sees a non-null list and
                        // does not fetch again.
                        queryByParentId(holder, id, pos, 1);
                    }
                } else {
                    holder.llRecyerView.setVisibility(View.GONE);
                }
            }
        });

        holder.cbOpen.setTag(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recy_item_brand_type, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvMainType)
        TextView tvMainType;
        @BindView(R.id.cbOpen)
        CheckBox cbOpen;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.llRecyerView)
        LinearLayout llRecyerView;

        public ViewHolder(View holderView) {
            super(holderView);
            ButterKnife.bind(this, holderView);
        }
    }

    // type 1: load the child types on expand; otherwise open the item if one of its children is selected
    private void queryByParentId(final ViewHolder holder, int parentId, final int position,
                                 final int type) {
        ApiRepository.getInstance()
                .loadProductTypes(mContext, parentId, true, new OnListResultListener<ProductTypeBean>() {
                    @Override
                    public void onListResult(String code, String msg, List<ProductTypeBean> list) {
                        // Only code "000000" with a non-null list counts as success. Any other
                        // reply leaves the row unchanged.
                        if (TextUtils.equals(code, "000000") && list != null) {
                            if (type == 1) {
                                // Storing the list and rebinding makes onBindViewHolder build the
                                // nested list from it.
                                datas.get(position).setSecondDatas(list);
                                notifyItemChanged(position);
                            } else {
                                for (ProductTypeBean productTypeBean : list) {
                                    String id = String.valueOf(productTypeBean.getId());
                                    boolean isSelected = false;
                                    // Each child id is compared with every selected id. With
                                    // selected ["12"] and children 11 and 12, only child 12 is
                                    // marked and the parent opens.
                                    for (String selected : listSelecteds) {
                                        if (TextUtils.equals(id, selected)) {
                                            productTypeBean.setSelect(true);
                                            isSelected = true;
                                        }
                                    }

                                    if (isSelected) {
                                        BrandProdTypeBean prodTypeBean = datas.get(position);
                                        prodTypeBean.setSecondDatas(list);
                                        prodTypeBean.setOpen(true);
                                        // This runs once for each matching child, so two selected
                                        // children rebind the row twice.
                                        notifyItemChanged(position);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * The child adapter receives the bean's own list, so its check box clicks change the same
     * ProductTypeBean objects.
     */
    private void setRecyAdapter(ViewHolder holder, List<ProductTypeBean> list) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        RecyBrandChildTypeAdapter recyChildAdapter =
                new RecyBrandChildTypeAdapter(list);

        // The nested list cannot take focus, and its nested scrolling is turned off.
        holder.recyclerView.setFocusable(false);
        holder.recyclerView.setFocusableInTouchMode(false);
        holder.recyclerView.setHasFixedSize(true);
        holder.recyclerView.setNestedScrollingEnabled(false);
        holder.recyclerView.setLayoutManager(layoutManager);
        holder.recyclerView.setAdapter(recyChildAdapter);
    }

}
