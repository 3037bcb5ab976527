/*
 * Shows a list of KeyValueVo values as rows, each with a name, a background and a delete icon, and
 * reports row clicks by position to an OnViewPositionListener. The adapter itself is the click
 * listener of every inflated row: onBindViewHolder stores the position in the row's tag and
 * onClick reads it back. When status is "1" or flag is 1, rows get the gray1 background and no
 * delete icon, and clicks are swallowed.
 */
package com.garlaren.east.eastapplication.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.KeyValueVo;
import com.garlaren.east.eastapplication.listener.OnViewPositionListener;

import java.util.List;

public class RecyRegInfoAdapter extends RecyclerView.Adapter<RecyRegInfoAdapter.ViewHolder> implements View.OnClickListener {
    private List<KeyValueVo> categoriesData;
    private String status;
    /**
     * A value of 1 locks the list into the read-only look and blocks click callbacks, the same as
     * status "1".
     */
    private int flag = 0;

    public RecyRegInfoAdapter(List<KeyValueVo> categoriesData, String status, int flag) {
        this.categoriesData = categoriesData;
        this.status = status;
        this.flag = flag;
    }

    @Override
    public int getItemCount() {
        if (categoriesData == null) {
            return 0;
        }
        return categoriesData.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String name = categoriesData.get(position).getValue();
        holder.tv_name.setText(name == null ? "" : name);
        // && binds tighter than ||, so this reads (status equals "1") or (flag == 1); a null
        // status falls through to the flag test.
        if (status != null && status.equals("1") || flag == 1) {
            holder.rel_category.setBackgroundResource(R.drawable.shape_reg_gray1);
            holder.img_delete.setVisibility(View.GONE);
        } else {
            holder.rel_category.setBackgroundResource(R.drawable.shape_reg_gray2);
            holder.img_delete.setVisibility(View.VISIBLE);
        }
        // The v_sit view is hidden only on the last row; with 3 items, position 2 hides it and
        // positions 0 and 1 show it.
        if (position == getItemCount() - 1) {
            holder.v_sit.setVisibility(View.GONE);
        } else {
            holder.v_sit.setVisibility(View.VISIBLE);
        }
        // The tag is rewritten on every bind, so a recycled row reports its current position to
        // onClick.
        holder.itemView.setTag(position);
    }

    private OnViewPositionListener myItemClickListener;

    @Override
    public void onClick(View v) {
        if (flag == 1) {
            return;
        }
        if (status != null && status.equals("1")) {
            return;
        }
        if (myItemClickListener != null) {
            myItemClickListener.onPositionClick(v, (int) v.getTag());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reg_info, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.v_sit)
        View v_sit;

        @BindView(R.id.rel_category)
        RelativeLayout rel_category;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.img_delete)
        ImageView img_delete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnViewPositionListener onItemClickListener) {
        this.myItemClickListener = onItemClickListener;
    }

    /**
     * No rebind is triggered, so rows already on screen keep their look until rebound, while
     * onClick obeys the new flag at once.
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }
}
