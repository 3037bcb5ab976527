/*
 * Lists categories; each row has a title and a checkbox, and every row but the first has a
 * divider. Checking a box writes the choice into the BupinCategoryBean at the row's position. It
 * then posts a string on the default EventBus whose value depends on flag, so a subscriber can
 * update its select-all state. The adapter keeps no selection state outside the beans. Row clicks
 * reach an OnViewPositionListener with the position from the item view's tag.
 */
package com.garlaren.east.eastapplication.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BupinCategoryBean;
import com.garlaren.east.eastapplication.listener.OnViewPositionListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecyRegCategoryAdapter extends RecyclerView.Adapter<RecyRegCategoryAdapter.ViewHolder> implements View.OnClickListener {
    private List<BupinCategoryBean> datas;
    private OnViewPositionListener myItemClickListener;
    /**
     * 0 makes selectItem post "selectAll_bp"; any other value posts "selectAll_bj".
     */
    private int flag = 0;

    public RecyRegCategoryAdapter(List<BupinCategoryBean> data, int flag) {
        this.datas = data;
        this.flag = flag;
    }

    private void selectItem(ViewHolder holder, boolean isChecked) {
        // The position comes from the item view tag, which onBindViewHolder sets, so it follows
        // the holder's current binding.
        int position = (int) holder.itemView.getTag();
        // Writes into the caller's list item, so the choice survives rebinding and is read back by
        // the delayed setChecked.
        datas.get(position).setSelect(isChecked);
        if (flag == 0) {
            EventBus.getDefault().post("selectAll_bp");
        } else {
            EventBus.getDefault().post("selectAll_bj");
        }
    }


    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Only the first row hides the divider, so lines appear only between rows.
        if (position == 0) {
            holder.v_line.setVisibility(View.GONE);
        } else {
            holder.v_line.setVisibility(View.VISIBLE);
        }
        String name = datas.get(position).getName();
        final BupinCategoryBean bean = datas.get(position);
        holder.tv_title.setText(name == null ? "" : name);
        // The bean's state is copied into the checkbox 200 ms later through the view's handler,
        // not at once. Each bind posts its own runnable with the bean it captured.
        holder.cb_select.postDelayed(new Runnable() {
            @Override
            public void run() {
                holder.cb_select.setChecked(bean.getSelect());
            }
        }, 200);
        holder.cb_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // By the time this runs the click has already toggled the box, so the new state is
                // what gets stored in the bean.
                boolean isChecked = holder.cb_select.isChecked();
                selectItem(holder, isChecked);
            }
        });
        // Set on every bind so selectItem and onClick read the current position.
        holder.itemView.setTag(position);
    }

    @Override
    public void onClick(View v) {
        if (myItemClickListener != null) {
            myItemClickListener.onPositionClick(v, (Integer) v.getTag());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_reg_category, viewGroup, false);
        // Every row view gets this adapter as its click listener. Checkbox clicks go to the
        // checkbox's own listener instead.
        v.setOnClickListener(this);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    public void setOnItemClickListener(OnViewPositionListener listener) {
        this.myItemClickListener = listener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.ll_select)
        LinearLayout ll_select;
        @BindView(R.id.cb_select)
        CheckBox cb_select;
        @BindView(R.id.v_line)
        View v_line;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields through
            // RecyRegCategoryAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }

    }

}
