/*
 * Shows shopping-cart entries grouped by company. Each outer row holds a company name, a
 * select-all checkbox and a nested RecyclerView of that company's child items, driven by
 * RecyCartItemAdapter. Checked state lives in the beans. Ticking the group copies its state to
 * every child, redraws the row and posts a CartEventBean with isRefrech set on the EventBus. When
 * the child adapter reports a position click, the group recomputes whether all children are
 * checked and shows the result on its own checkbox.
 */
package com.garlaren.east.eastapplication.adapter;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.CartEventBean;
import com.garlaren.east.eastapplication.bean.ShopCartList;
import com.garlaren.east.eastapplication.bean.UpdateUserBean;
import com.garlaren.east.eastapplication.listener.OnViewPositionListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecyAdapter extends RecyclerView.Adapter<RecyAdapter.ViewHolder> {
    private Context context;
    private List<ShopCartList.DataBean.DataBean2> data;

    public RecyAdapter(Context context, List<ShopCartList.DataBean.DataBean2> datas) {
        this.context = context;
        this.data = datas;
    }

    @Override
    public RecyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_list, parent, false);
        RecyAdapter.ViewHolder vh = new RecyAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyAdapter.ViewHolder holder, int position) {
        //设置全选按钮默认untouch
        holder.cb_check_main.setChecked(false);
        // Cleared first so that a recycled holder bound to a group without children keeps no
        // listener from an earlier group.
        holder.cb_check_main.setOnClickListener(null);

        final ShopCartList.DataBean.DataBean2 dataBean2 = data.get(position);
        //商品信息
        final String companyName = dataBean2.getCompanyName();
        final List<ShopCartList.DataBean.DataBean2.ChildsBean> childsBeans = dataBean2.getChilds();
        // Groups with a null or empty child list skip the nested list setup and get no group
        // listener.
        if (childsBeans != null && !childsBeans.isEmpty()) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            // A new child adapter is built on every bind over the same childsBeans list, so flags
            // set from either level live in the shared beans.
            final RecyCartItemAdapter adapter = new RecyCartItemAdapter(context, childsBeans);
            holder.recy_item.setLayoutManager(layoutManager);
            holder.recy_item.setHasFixedSize(true);
            holder.recy_item.setAdapter(adapter);
            holder.recy_item.setItemAnimator(new DefaultItemAnimator());

            holder.cb_check_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isChecked already reflects the toggle this tap made, so it is the new state
                    // to copy to the group and to each child.
                    boolean checked = holder.cb_check_main.isChecked();
                    dataBean2.setChecked(checked);
                    for (ShopCartList.DataBean.DataBean2.ChildsBean childsBean : childsBeans) {
                        childsBean.setChecked(checked);
                    }
                    // Rebinding this row builds a fresh nested adapter from the updated beans,
                    // which redraws the children's checkboxes.
                    notifyItemChanged(holder.getAdapterPosition());
                    CartEventBean cart = new CartEventBean();
                    cart.isRefrech = true;
                    EventBus.getDefault().post(cart);
                }
            });

            adapter.setOnItemClickListener(new OnViewPositionListener() {
                @Override
                public void onPositionClick(View view, int position) {
                    // Example: with three children of which two are checked, the loop stops at the
                    // unchecked one and the group is unchecked; once all three are checked, the
                    // group becomes checked.
                    boolean isCheckAll = true;//是否全选
                    for (ShopCartList.DataBean.DataBean2.ChildsBean childsBean : childsBeans) {
                        if (!childsBean.getChecked()) {
                            isCheckAll = false;
                            break;
                        }
                    }
                    if (isCheckAll) {
                        dataBean2.setChecked(true);
                    } else {
                        dataBean2.setChecked(false);
                    }
                    holder.cb_check_main.setChecked(isCheckAll);
                }
            });

        }

        // The bean's flag decides the checkbox state for this bind, overriding the reset done at
        // the top.
        boolean checked = dataBean2.getChecked();
        holder.cb_check_main.setChecked(checked);
        holder.tv_compName.setText(companyName == null ? "" : companyName);
        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        if (data == null)
            return 0;
        return data.size();
    }

    //item项删除
    public void removeItem(int position) {
        // Removes the group from the list the caller passed in and notifies only that position;
        // position must lie in 0 to size-1 or List.remove throws.
        data.remove(position);
        notifyItemRemoved(position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_check_main)
        CheckBox cb_check_main;
        @BindView(R.id.tv_compName)
        TextView tv_compName;
        @BindView(R.id.recy_item)
        RecyclerView recy_item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //发送删除事件
    private void deleted() {
        // Posts an UpdateUserBean with cartCount set and cartDelete set to 1 for EventBus
        // subscribers.
        UpdateUserBean updateUserBean = new UpdateUserBean();
        updateUserBean.cartCount = true;
        updateUserBean.cartDelete = 1;
        EventBus.getDefault().post(updateUserBean);
    }

    //发送选中事件
    private void selected() {
        // Posts an UpdateUserBean with check set for EventBus subscribers.
        UpdateUserBean user = new UpdateUserBean();
        user.check = true;
        EventBus.getDefault().post(user);
    }
}
