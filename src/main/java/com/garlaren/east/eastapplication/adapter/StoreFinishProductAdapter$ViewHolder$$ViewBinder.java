package com.garlaren.east.eastapplication.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;

public class StoreFinishProductAdapter$ViewHolder$$ViewBinder<T extends StoreFinishProductAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView casts to the field's declared type. A widget of another class under the same id
    // fails at bind time, not when it is drawn.
    view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tv_product_name'");
    target.tv_product_name = finder.castView(view, R.id.tv_product_name, "field 'tv_product_name'");
    view = finder.findRequiredView(source, R.id.tv_product_num, "field 'tv_product_num'");
    target.tv_product_num = finder.castView(view, R.id.tv_product_num, "field 'tv_product_num'");
    view = finder.findRequiredView(source, R.id.tv_product_spec, "field 'tv_product_spec'");
    target.tv_product_spec = finder.castView(view, R.id.tv_product_spec, "field 'tv_product_spec'");
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tv_total_price'");
    target.tv_total_price = finder.castView(view, R.id.tv_total_price, "field 'tv_total_price'");
    view = finder.findRequiredView(source, R.id.tv_product_type, "field 'tv_product_type'");
    target.tv_product_type = finder.castView(view, R.id.tv_product_type, "field 'tv_product_type'");
    view = finder.findRequiredView(source, R.id.tv_product_brand, "field 'tv_product_brand'");
    target.tv_product_brand = finder.castView(view, R.id.tv_product_brand, "field 'tv_product_brand'");
    view = finder.findRequiredView(source, R.id.tv_start_price, "field 'tv_start_price'");
    target.tv_start_price = finder.castView(view, R.id.tv_start_price, "field 'tv_start_price'");
    view = finder.findRequiredView(source, R.id.iv_img, "field 'iv_img'");
    target.iv_img = finder.castView(view, R.id.iv_img, "field 'iv_img'");
  }

  /**
   * Clears the same eight fields that bind set, so the holder drops its references to the row's
   * views.
   */
  @Override public void unbind(T target) {
    target.tv_product_name = null;
    target.tv_product_num = null;
    target.tv_product_spec = null;
    target.tv_total_price = null;
    target.tv_product_type = null;
    target.tv_product_brand = null;
    target.tv_start_price = null;
    target.iv_img = null;
  }
}
