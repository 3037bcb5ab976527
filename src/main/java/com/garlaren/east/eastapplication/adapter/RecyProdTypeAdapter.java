/*
 * Lists product types by name. Each row shows the name of the ProductTypeBean at its position, and
 * the row view's tag holds that position. One click listener, passed in at construction, is
 * attached to every row view, so the caller tells rows apart by reading the Integer tag.
 */
package com.garlaren.east.eastapplication.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.ProductTypeBean;

import java.util.List;

public class RecyProdTypeAdapter extends RecyclerView.Adapter<RecyProdTypeAdapter.ViewHolder> {
    private List<ProductTypeBean> secondDatas;
    private View.OnClickListener onClickListener;

    public RecyProdTypeAdapter(List<ProductTypeBean> secondDatas, View.OnClickListener onClickListener) {
        this.secondDatas = secondDatas;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return secondDatas == null ? 0 : secondDatas.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        String title = secondDatas.get(position).getName();
        // A null name shows as empty text.
        holder.tv_title.setText(title == null ? "" : title);
        // Refreshed on every bind, so a reused view always carries the position it currently
        // shows.
        holder.itemView.setTag(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // 实例化展示视图
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.recy_item_prod_type, viewGroup, false);
        // Attached once per created view rather than on each bind; the tag keeps the position
        // current.
        v.setOnClickListener(onClickListener);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
