/*
 * Binds the ten views of an ask-price row into the fields of its AskPriceListAdapter.ViewHolder,
 * and later clears them. The constructor looks up each id in the row view and casts it to the
 * field's type. unbind nulls the same fields and may run only once per binder.
 */
package com.garlaren.east.eastapplication.adapter;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlaren.east.eastapplication.R;

/**
 * ButterKnife finds this binder by this exact class name, so it must track the name of
 * AskPriceListAdapter.ViewHolder. findRequiredView throws when an id is missing from the row layout.
 */
public class AskPriceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and kept only until unbind; null afterwards marks this binder as spent.
   */
  private AskPriceListAdapter.ViewHolder target;

  /**
   * Runs once per holder, given the holder and its row view. Each id is looked up before its cast.
   * A missing id throws at the lookup, and a view of the wrong class throws at the cast. Both
   * errors name the field in their message.
   */
  public AskPriceListAdapter$ViewHolder_ViewBinding(final AskPriceListAdapter.ViewHolder target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = Utils.castView(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tv_status'");
    target.tv_status = Utils.castView(view, R.id.tv_status, "field 'tv_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_processing, "field 'iv_processing'");
    target.iv_processing = Utils.castView(view, R.id.iv_processing, "field 'iv_processing'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_finish, "field 'll_finish'");
    target.ll_finish = Utils.castView(view, R.id.ll_finish, "field 'll_finish'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_state, "field 'll_state'");
    target.ll_state = Utils.castView(view, R.id.ll_state, "field 'll_state'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_service_status, "field 'tv_service_status'");
    target.tv_service_status = Utils.castView(view, R.id.tv_service_status, "field 'tv_service_status'", TextView.class);
    // Fields are set in order, so if the layout lacks one of these ids, the fields after it stay
    // unset when the constructor throws.
    view = Utils.findRequiredView(source, R.id.llproduct_num, "field 'llproduct_num'");
    target.llproduct_num = Utils.castView(view, R.id.llproduct_num, "field 'llproduct_num'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_product_num, "field 'tv_product_num'");
    target.tv_product_num = Utils.castView(view, R.id.tv_product_num, "field 'tv_product_num'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared before the holder's fields are.
    AskPriceListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each bound field so the holder keeps no view references.
    target.tv_title = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_status = null;
    target.iv_processing = null;
    target.ll_finish = null;
    target.ll_state = null;
    target.tv_service_status = null;
    target.llproduct_num = null;
    target.tv_product_num = null;
  }
}
