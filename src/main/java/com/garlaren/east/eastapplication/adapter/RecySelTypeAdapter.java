/*
 * Shows a flat list of ThirdTypeChildBean as title rows or checkable content rows in one
 * RecyclerView. getItemViewType picks the row kind from the bean's id, onCreateViewHolder inflates
 * the layout for that kind, and onBindViewHolder casts the holder back using the same test. A
 * content checkbox click writes the selection to the bean at the tagged position and rebinds that
 * row.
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
import com.garlaren.east.eastapplication.bean.ThirdTypeChildBean;

import java.util.List;

/**
 * The raw Adapter type lets one adapter return two unrelated holder classes.
 */
public class RecySelTypeAdapter extends RecyclerView.Adapter {
    private List<ThirdTypeChildBean> datas;

    private static final int TITLE = 1;
    private static final int CONTENT = 2;

    public RecySelTypeAdapter(List<ThirdTypeChildBean> datas) {
        this.datas = datas;
    }

    @Override
    public int getItemCount() {
        if (datas == null) {
            return 0;
        }
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        int id = datas.get(position).getId();
        // Only these four ids make title rows: id 470 gives TITLE, while 472 or any other id gives
        // CONTENT.
        if (id == 468 || id == 469 || id == 470 || id == 471) {
            return TITLE;
        }
        return CONTENT;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from the current data, so the casts below hold only while a
        // bean's id matches the kind its holder was created for.
        int viewType = getItemViewType(position);
        if (viewType == TITLE) {
            ((TitleHolder) holder).setData(position);
        } else if (viewType == CONTENT) {
            ((ViewHolder) holder).setData(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TITLE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recy_item_title, parent, false);
            return new TitleHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recy_item_content, parent, false);
            return new ViewHolder(view);
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cbCity)
        CheckBox cbCity;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(final int position) {
            // The box is cleared at once, then set to the bean's selection 200 ms later with the
            // value captured at this bind.
            cbCity.setChecked(false);
            ThirdTypeChildBean childBean = datas.get(position);
            String name = childBean.getName();
            final boolean selected = childBean.isSelect();
            cbCity.setText(name == null ? "" : name);
            cbCity.postDelayed(new Runnable() {
                @Override
                public void run() {
                    cbCity.setChecked(selected);
                }
            }, 200);

            cbCity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = (int) v.getTag();
                    boolean check = ((CheckBox) v).isChecked();
                    datas.get(pos).setSelect(check);
                    // The rebind clears the box and sets it again from the updated bean.
                    notifyItemChanged(pos);
                }
            });
            // The click listener reads this tag to find which bean to update.
            cbCity.setTag(position);
        }
    }
    public class TitleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        TextView tvName;

        public TitleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Titles are text only and carry no click handling.
         */
        public void setData(int position) {
            String name = datas.get(position).getName();
            tvName.setText(name == null ? "" : name);
        }
    }
}
