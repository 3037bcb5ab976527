/*
 * Shows a shopping cart grouped by store: each store row has a checkbox and a nested list of its
 * cart items, driven by a GoodsAdapter that receives this adapter, the row view, the position and
 * the listener. A store's isChecked and each item's isChecked live in the shared StoreBean
 * objects, and every change is reported to the OnShopCarChangeListener through onChecked.
 * notifyStoreChecked recomputes a store's box from its items, and onProductRemove drops a store
 * once its carts list is empty.
 */
package com.garlaren.east.eastapplication.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.StoreBean;
import com.garlaren.east.eastapplication.listener.OnShopCarChangeListener;
import com.garlaren.east.eastapplication.view.AdapterListView;

import java.util.List;

public class ShopCartAdapter extends BaseAdapter {
    Context context;
    List<StoreBean> list;
    OnShopCarChangeListener listener;

    public ShopCartAdapter(Context context, List<StoreBean> list, OnShopCarChangeListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = View.inflate(context, R.layout.item_shop, null);
        final ViewHolder holder = ViewHolder.getHolder(convertView);
        final StoreBean store = list.get(position);
        holder.tv_shop_name.setText(store.StoreName);
        // A new GoodsAdapter is built on every bind, so the nested list always shows the current
        // store's items even when the row view is recycled from another store.
        final GoodsAdapter adapter = new GoodsAdapter(context, store.carts, this,convertView,position,listener);
        holder.lv_goods.setAdapter(adapter);
        // The checkbox is set from the model each time because a recycled row may still show
        // another store's state.
        holder.cb_check.setChecked(store.isChecked);

        // The click listener is replaced on each bind and captures this position's store, holder
        // and nested adapter.
        holder.rl_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling a store cascades to its items: each item gets the same flag and its row
                // is updated through setChecked with index i, which follows the carts order. For
                // example, an unchecked store with three items becomes checked, items 0, 1 and 2
                // are set checked, and the listener receives true.
                store.isChecked = !store.isChecked;
                holder.cb_check.setChecked(store.isChecked);
                int i = 0;
                for (StoreBean.CartsBean shopcar : store.carts) {
                    shopcar.isChecked = store.isChecked;
                    adapter.setChecked(holder.lv_goods, i, store.isChecked);
                    i++;

                }
                // The listener is optional; with null, the toggle still updates the model and
                // views.
                if (listener != null) {
                    listener.onChecked(store.isChecked);
                }
            }
        });


        return convertView;
    }

    /**
     * 通知商品有选中
     *
     * @param position
     * @param view
     */
    public void notifyStoreChecked(int position, View view) {
        // The store counts as checked only when every item is checked; the first unchecked item
        // ends the loop. With items true, false, true the result is false, while an empty carts
        // list leaves it true. The view must be a store row whose tag holds the ViewHolder set by
        // getHolder.
        StoreBean info = list.get(position);
        boolean checked = true;
        for (StoreBean.CartsBean shopCar : info.carts) {
            if (!shopCar.isChecked) {
                checked = false;
                break;
            }
        }
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.cb_check.setChecked(checked);
        // The model is updated as well as the box, so the next bind of this row shows the same
        // state.
        list.get(position).isChecked = checked;
        if (listener != null) {
            listener.onChecked(checked);
        }
    }

    public void onProductRemove(int position) {
        // The store is removed only when its carts list is already empty, so the item must be
        // taken out of carts first; otherwise nothing changes. notifyDataSetChanged redraws the
        // list, and the positions of later stores shift down by one.
        StoreBean storeBean = list.get(position);
        if (storeBean.carts.isEmpty()){
            list.remove(storeBean);
            notifyDataSetChanged();
        }
    }

    /**
     * Views are looked up with findViewById once per row view and kept in the tag; iv_shop_img
     * comes from the iv_img id.
     */
    static class ViewHolder {
        TextView tv_shop_name;
        AdapterListView lv_goods;
        RelativeLayout rl_check;
        CheckBox cb_check;
        ImageView iv_shop_img;

        private ViewHolder(View view) {
            tv_shop_name = (TextView) view.findViewById(R.id.tv_shop_name);
            lv_goods = (AdapterListView) view.findViewById(R.id.lv_goods);
            rl_check = (RelativeLayout) view.findViewById(R.id.rl_check);
            cb_check = (CheckBox) view.findViewById(R.id.cb_check);
            iv_shop_img = (ImageView) view.findViewById(R.id.iv_img);
        }

        public static ViewHolder getHolder(View view) {
            ViewHolder holder = (ViewHolder) view.getTag();
            if (holder == null) {
                holder = new ViewHolder(view);
                view.setTag(holder);
            }
            return holder;
        }
    }
}
