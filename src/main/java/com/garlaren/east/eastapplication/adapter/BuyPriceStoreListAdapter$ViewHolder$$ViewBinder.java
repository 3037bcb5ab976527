/*
 * Fills each view field of BuyPriceStoreListAdapter's ViewHolder from the row layout by resource
 * id through the ButterKnife finder, and clears them all again on unbind.
 */
package com.garlaren.east.eastapplication.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;

public class BuyPriceStoreListAdapter$ViewHolder$$ViewBinder<T extends BuyPriceStoreListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is absent from the source layout, findRequiredView fails and names the quoted
    // field.
    view = finder.findRequiredView(source, R.id.tv_header, "field 'tv_header'");
    target.tv_header = finder.castView(view, R.id.tv_header, "field 'tv_header'");
    view = finder.findRequiredView(source, R.id.tv_store_name, "field 'tv_store_name'");
    target.tv_store_name = finder.castView(view, R.id.tv_store_name, "field 'tv_store_name'");
    view = finder.findRequiredView(source, R.id.tv_price_time, "field 'tv_price_time'");
    target.tv_price_time = finder.castView(view, R.id.tv_price_time, "field 'tv_price_time'");
    view = finder.findRequiredView(source, R.id.tv_brand, "field 'tv_brand'");
    target.tv_brand = finder.castView(view, R.id.tv_brand, "field 'tv_brand'");
    view = finder.findRequiredView(source, R.id.tv_typeNum, "field 'tv_typeNum'");
    target.tv_typeNum = finder.castView(view, R.id.tv_typeNum, "field 'tv_typeNum'");
    // view_line is declared as a plain View, so it is stored without castView.
    view = finder.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.view_line = view;
    view = finder.findRequiredView(source, R.id.ll_LookDetail, "field 'll_LookDetail'");
    target.ll_LookDetail = finder.castView(view, R.id.ll_LookDetail, "field 'll_LookDetail'");
  }

  /**
   * Nulls exactly the seven fields set in bind, dropping the holder's references to the row's
   * views.
   */
  @Override public void unbind(T target) {
    target.tv_header = null;
    target.tv_store_name = null;
    target.tv_price_time = null;
    target.tv_brand = null;
    target.tv_typeNum = null;
    target.view_line = null;
    target.ll_LookDetail = null;
  }
}
