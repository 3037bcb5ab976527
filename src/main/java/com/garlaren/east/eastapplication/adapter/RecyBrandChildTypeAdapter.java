/*
 * Shows a flat list of product child types as rows, each with a name, a check box and a divider.
 * Each row is tied to one ProductTypeBean. Ticking a box writes the new state straight into that
 * bean. The list object itself is shared with the caller, so the caller sees the selections
 * without any callback.
 */
package com.garlaren.east.eastapplication.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.ProductTypeBean;

import java.util.List;

public class RecyBrandChildTypeAdapter extends RecyclerView.Adapter<RecyBrandChildTypeAdapter.ViewHolder> {

    private List<ProductTypeBean> datas;

    public RecyBrandChildTypeAdapter(List<ProductTypeBean> datas) {
        this.datas = datas;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter can be built before data exists.
        if (datas == null) {
            return 0;
        }
        return datas.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The bean is captured by the runnable and the click listener below. They act on this
        // bean, not on whatever the holder shows later.
        final ProductTypeBean productTypeBean = datas.get(position);

        String name = productTypeBean.getName();
        final boolean selected = productTypeBean.isSelect();

        holder.tvName.setText(name == null ? "" : name);

        // Apply the checked state after a short delay
        holder.cbName.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The state is read when the runnable runs, 200 ms after binding, not from the
                // value taken above. A selection change made in that window is still shown.
                holder.cbName.setChecked(productTypeBean.isSelect());
            }
        }, 200);

        holder.cbName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = ((CheckBox) v).isChecked();

                // Only the bean is updated; no rebind is requested, because the check box already
                // shows the state the user set.
                productTypeBean.setSelect(checked);
            }
        });

        // Only the last row hides its divider. With three items, positions 0 and 1 show it and
        // position 2 hides it. The else branch restores it on recycled holders.
        if (position == datas.size() - 1) {
            holder.vLine.setVisibility(View.GONE);
        } else {
            holder.vLine.setVisibility(View.VISIBLE);
        }

        holder.cbName.setTag(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recy_item_brand_child_type, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.cbName)
        CheckBox cbName;
        @BindView(R.id.vLine)
        View vLine;

        public ViewHolder(View holderView) {
            super(holderView);
            ButterKnife.bind(this, holderView);
        }
    }

}
