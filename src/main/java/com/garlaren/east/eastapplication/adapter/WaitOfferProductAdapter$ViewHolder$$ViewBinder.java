package com.garlaren.east.eastapplication.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;

/**
 * ButterKnife binder for ViewHolder. Each field is found by id in the source view and cast to the
 * field's declared type.
 */
public class WaitOfferProductAdapter$ViewHolder$$ViewBinder<T extends WaitOfferProductAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing, so item_wait_offer_product must contain all
    // ten ids bound here.
    view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tv_product_name'");
    // castView throws when the found view is not of the field's type, for example an id on a
    // non-TextView.
    target.tv_product_name = finder.castView(view, R.id.tv_product_name, "field 'tv_product_name'");
    view = finder.findRequiredView(source, R.id.tv_product_num, "field 'tv_product_num'");
    target.tv_product_num = finder.castView(view, R.id.tv_product_num, "field 'tv_product_num'");
    view = finder.findRequiredView(source, R.id.tv_product_spec, "field 'tv_product_spec'");
    target.tv_product_spec = finder.castView(view, R.id.tv_product_spec, "field 'tv_product_spec'");
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tv_total_price'");
    target.tv_total_price = finder.castView(view, R.id.tv_total_price, "field 'tv_total_price'");
    view = finder.findRequiredView(source, R.id.et_product_price, "field 'et_product_price'");
    target.et_product_price = finder.castView(view, R.id.et_product_price, "field 'et_product_price'");
    view = finder.findRequiredView(source, R.id.tv_product_type, "field 'tv_product_type'");
    target.tv_product_type = finder.castView(view, R.id.tv_product_type, "field 'tv_product_type'");
    view = finder.findRequiredView(source, R.id.tv_product_brand, "field 'tv_product_brand'");
    target.tv_product_brand = finder.castView(view, R.id.tv_product_brand, "field 'tv_product_brand'");
    view = finder.findRequiredView(source, R.id.tv_change, "field 'tv_change'");
    target.tv_change = finder.castView(view, R.id.tv_change, "field 'tv_change'");
    view = finder.findRequiredView(source, R.id.iv_img, "field 'iv_img'");
    target.iv_img = finder.castView(view, R.id.iv_img, "field 'iv_img'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'll_content'");
    target.ll_content = finder.castView(view, R.id.ll_content, "field 'll_content'");
  }

  @Override
  public void unbind(T target) {
    target.tv_product_name = null;
    target.tv_product_num = null;
    target.tv_product_spec = null;
    target.tv_total_price = null;
    target.et_product_price = null;
    target.tv_product_type = null;
    target.tv_product_brand = null;
    target.tv_change = null;
    target.iv_img = null;
    target.ll_content = null;
  }
}
