/*
 * Binds the ten fields of OrderAdapter.ViewHolder to views in an order row and clears them again.
 * ButterKnife finds this class by its name when the holder calls ButterKnife.bind. bind looks up
 * each id in source and casts the view to the field's type, and it fails if a required view is
 * absent. unbind sets every field to null so the holder no longer refers to the row's views.
 */
package com.garlaren.east.eastapplication.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.view.NoFoucsAdapterListView;

public class OrderAdapter$ViewHolder$$ViewBinder<T extends OrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair looks the view up by id and then casts it; the description string names the field
    // in any error.
    view = finder.findRequiredView(source, R.id.ll_content, "field 'll_content'");
    target.ll_content = finder.castView(view, R.id.ll_content, "field 'll_content'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tv_order_num'");
    target.tv_order_num = finder.castView(view, R.id.tv_order_num, "field 'tv_order_num'");
    view = finder.findRequiredView(source, R.id.tv_order_state, "field 'tv_order_state'");
    target.tv_order_state = finder.castView(view, R.id.tv_order_state, "field 'tv_order_state'");
    view = finder.findRequiredView(source, R.id.tv_store_name, "field 'tv_store_name'");
    target.tv_store_name = finder.castView(view, R.id.tv_store_name, "field 'tv_store_name'");
    view = finder.findRequiredView(source, R.id.tv_total_count, "field 'tv_total_count'");
    target.tv_total_count = finder.castView(view, R.id.tv_total_count, "field 'tv_total_count'");
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tv_total_price'");
    target.tv_total_price = finder.castView(view, R.id.tv_total_price, "field 'tv_total_price'");
    view = finder.findRequiredView(source, R.id.tv_fee, "field 'tv_fee'");
    target.tv_fee = finder.castView(view, R.id.tv_fee, "field 'tv_fee'");
    // The id rl_isEmpty fills the field rlIsEmpty, so the two names differ here.
    view = finder.findRequiredView(source, R.id.rl_isEmpty, "field 'rlIsEmpty'");
    target.rlIsEmpty = finder.castView(view, R.id.rl_isEmpty, "field 'rlIsEmpty'");
    view = finder.findRequiredView(source, R.id.top_view, "field 'top_view'");
    // top_view is declared as a plain View, so it is assigned without a cast.
    target.top_view = view;
    view = finder.findRequiredView(source, R.id.product_list_view, "field 'product_list_view'");
    target.product_list_view = finder.castView(view, R.id.product_list_view, "field 'product_list_view'");
  }

  /**
   * Clears the same ten fields that bind set.
   */
  @Override public void unbind(T target) {
    target.ll_content = null;
    target.tv_order_num = null;
    target.tv_order_state = null;
    target.tv_store_name = null;
    target.tv_total_count = null;
    target.tv_total_price = null;
    target.tv_fee = null;
    target.rlIsEmpty = null;
    target.top_view = null;
    target.product_list_view = null;
  }
}
