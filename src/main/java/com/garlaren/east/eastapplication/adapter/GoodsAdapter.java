/*
 * Shows the goods of one store inside a shopping cart and keeps the store row and the cart total
 * in step with them. getView binds each CartsBean to a recycled row and wires up its check box,
 * delete icon, quantity dialog and detail link. Changes to what is checked, how many are bought or
 * what is left are reported to the OnShopCarChangeListener as a price, a quantity and a sign. The
 * listener can then add to or subtract from a running total. The owning ShopCartAdapter is told
 * through notifyStoreChecked, onProductRemove and notifyDataSetChanged, using the store position
 * and view given at construction.
 */
package com.garlaren.east.eastapplication.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.StoreBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.listener.OnShopCarChangeListener;
import com.garlaren.east.eastapplication.ui.product.ProductDetailActivity;
import com.garlaren.east.eastapplication.ui.activity.product.ShopCarController;
import com.garlaren.east.eastapplication.utils.KeyboardUtils;
import com.garlaren.east.eastapplication.utils.ToastCommom;

import java.util.List;

/**
 * 店铺购物车中的商品Adapter
 */
public class GoodsAdapter extends BaseAdapter {

    /**
     * Must be an Activity, because the content click casts it to one to open the product detail
     * screen.
     */
    Context context;
    /**
     * The store's cart items; the delete handler removes from this same list object, so the
     * caller's list shrinks too.
     */
    List<StoreBean.CartsBean> list;
    View parentView;//父 ListView
    /**
     * Position of this store in the parent adapter, passed back with every store-level
     * notification.
     */
    int parentPos;
    ShopCartAdapter parentAdapter;

    /**
     * May be null; every place that reports to it checks for null first.
     */
    OnShopCarChangeListener listener;

    public GoodsAdapter(Context context, List<StoreBean.CartsBean> list, ShopCartAdapter parentAdapter, View parentView, int parentPos, OnShopCarChangeListener onShopCarChangeListener) {
        this.context = context;
        this.list = list;
        this.parentView = parentView;
        this.parentPos = parentPos;
        this.parentAdapter = parentAdapter;
        this.listener = onShopCarChangeListener;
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
    public View getView(final int position, View convertView, final ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_cart_goods, null);
        }
        final ViewHolder holder = ViewHolder.getHolder(convertView);


        final StoreBean.CartsBean info = list.get(position);
        GlobalApplication.loadImage(GlobalParam.getImageUrl(info.product.ImagePath) + "/1_220.png", holder.iv_goods_img);
        holder.tv_goods_desc.setText(info.product.ProductName);
        holder.tv_goods_price.setText("￥" + info.product.MinSalePrice);
        holder.tv_num.setText(info.Quantity + "");
        holder.cb_check.setChecked(info.isChecked);
        holder.tv_start_mass.setText(context.getString(R.string.product_startmass) + info.product.StartingMass);

        // Flips the model first so that the check box and the store-level check both read the new
        // state. It then reports the item's whole price and quantity as added or removed.
        holder.rl_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                info.isChecked = !info.isChecked;
                holder.cb_check.setChecked(info.isChecked);
                parentAdapter.notifyStoreChecked(parentPos, parentView);

                calcTotalPrice(position, info.isChecked);
            }
        });
        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductDetailActivity.launch((Activity) context, info.ProductId + "");
            }
        });
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The local list and totals change only in onSuccess, so a failed removal leaves
                // the row as it was.
                ShopCarController.removeProductByShopCar(context, "" + info.Id, new ShopCarController.UpdateListener() {
                    @Override
                    public void onSuccess(String number) {
                        list.remove(info);
                        notifyDataSetChanged();
                        parentAdapter.onProductRemove(parentPos);
                        // A checked item was counted in the total, so its price and whole quantity
                        // are reported as unchecked to take them back out before onDelete fires.
                        if (holder.cb_check.isChecked() && listener != null) {
                            listener.onChecked(false, info.product.MinSalePrice + "", info.Quantity + "");
                        }
                        if (listener != null) {
                            listener.onDelete();
                        }
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        });
        // Opens a dialog for typing a new quantity, prefilled with the current one.
        holder.tv_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(context, R.style.AppTheme_Dialog_Alert);
                View changeNumView = View.inflate(context, R.layout.layout_change_num, null);

                TextView tv_cancel = (TextView) changeNumView.findViewById(R.id.tv_cancel);
                TextView tv_commit = (TextView) changeNumView.findViewById(R.id.tv_commit);
                final EditText et_change_num = (EditText) changeNumView.findViewById(R.id.et_change_num);
                et_change_num.setText(info.Quantity + "");
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                tv_commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KeyboardUtils.clearFocusAndHideKeyboard(et_change_num);
                        String changeNumStr = et_change_num.getText().toString().trim();
                        // Empty input, or a number below the product's StartingMass, shows a toast
                        // and returns without dismissing, so the user can correct the value.
                        if (TextUtils.isEmpty(changeNumStr)) {
                            ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, context.getString(R.string.shopcar_input_num));
                            return;
                        }
                        int changeNum = Integer.parseInt(changeNumStr);
                        if (changeNum < info.product.StartingMass) {
                            ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, context.getString(R.string.shopcar_num_error));
                            return;
                        }
                        dialog.dismiss();
                        // The quantity the server returns becomes the new value, not the typed
                        // one.
                        ShopCarController.updateShopCarNum(context, info.Id + "", info.SkuId, changeNum + "", new ShopCarController.UpdateListener() {
                            @Override
                            public void onSuccess(String number) {
                                int newNum = Integer.parseInt(number);
                                // Only the difference is reported, and only for a checked item:
                                // going from 5 to 8 reports onChecked(true, price, "3"), and from
                                // 8 to 5 reports onChecked(false, price, "3"). The difference
                                // reads the old Quantity, so this must stay above the assignment
                                // below.
                                if (listener != null && holder.cb_check.isChecked()) {
                                    listener.onChecked(newNum > info.Quantity, info.product.MinSalePrice + "", Math.abs(newNum - info.Quantity) + "");
                                }
                                info.Quantity = newNum;
                                holder.tv_num.setText(number);
                                // Redraws the parent list so store-level figures pick up the new
                                // quantity.
                                parentAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onError() {
                                // On failure the stored quantity is shown again.
                                holder.tv_num.setText(info.Quantity + "");
                            }
                        });

                    }
                });
                dialog.setContentView(changeNumView);
                dialog.show();
            }
        });
        return convertView;
    }

    /**
     * 设置商品的选中状态
     *
     * @param parentView
     * @param position   当前商品在List中的位置
     * @param isChecked
     */
    public void setChecked(ListView parentView, int position, boolean isChecked) {
        View convertView = parentView.getChildAt(position);
        ViewHolder holder = (ViewHolder) convertView.getTag();

        // Acting only when the state differs stops repeated calls from reporting the same item
        // twice.
        if (holder.cb_check.isChecked() != isChecked) {
            holder.cb_check.setChecked(isChecked);
            calcTotalPrice(position, isChecked);
        }
    }
    /**
     * Reports the item at position with its whole quantity; true adds it to the listener's total
     * and false takes it away. Any exception from the lookup or the listener is printed and
     * dropped.
     */
    private void calcTotalPrice(int position, boolean isChecked) {
        try {
            if (listener != null) {
                listener.onChecked(isChecked, list.get(position).product.MinSalePrice + "", list.get(position).Quantity + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Caches the row's child views in the view's tag so the lookups run once per inflated row.
     */
    static class ViewHolder {
        RelativeLayout rl_check;
        CheckBox cb_check;
        ImageView iv_goods_img;
        ImageView iv_delete;
        TextView tv_goods_desc;
        TextView tv_goods_price;
        TextView tv_num;
        TextView tv_start_mass;
        LinearLayout ll_content;

        private ViewHolder(View view) {
            tv_goods_desc = (TextView) view.findViewById(R.id.tv_goods_desc);
            tv_goods_price = (TextView) view.findViewById(R.id.tv_goods_price);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            iv_goods_img = (ImageView) view.findViewById(R.id.iv_img);
            iv_delete = (ImageView) view.findViewById(R.id.iv_delete);
            tv_start_mass = (TextView) view.findViewById(R.id.tv_start_mass);
            rl_check = (RelativeLayout) view.findViewById(R.id.rl_check);
            cb_check = (CheckBox) view.findViewById(R.id.cb_check);
            ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
        }

        /**
         * Returns the holder stored in the tag, creating and storing one the first time a row view
         * is seen.
         */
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
