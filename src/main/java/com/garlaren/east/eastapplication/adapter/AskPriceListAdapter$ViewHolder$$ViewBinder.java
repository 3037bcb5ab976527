package com.garlaren.east.eastapplication.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;

public class AskPriceListAdapter$ViewHolder$$ViewBinder<T extends AskPriceListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when an id is missing from the inflated layout. Every id bound here
    // must exist in the row layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time'");
    target.tv_start_time = finder.castView(view, R.id.tv_start_time, "field 'tv_start_time'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time'");
    target.tv_end_time = finder.castView(view, R.id.tv_end_time, "field 'tv_end_time'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'");
    target.tv_status = finder.castView(view, R.id.tv_status, "field 'tv_status'");
    view = finder.findRequiredView(source, R.id.iv_processing, "field 'iv_processing'");
    target.iv_processing = finder.castView(view, R.id.iv_processing, "field 'iv_processing'");
    view = finder.findRequiredView(source, R.id.ll_finish, "field 'll_finish'");
    target.ll_finish = finder.castView(view, R.id.ll_finish, "field 'll_finish'");
    view = finder.findRequiredView(source, R.id.ll_state, "field 'll_state'");
    target.ll_state = finder.castView(view, R.id.ll_state, "field 'll_state'");
    view = finder.findRequiredView(source, R.id.tv_service_status, "field 'tv_service_status'");
    target.tv_service_status = finder.castView(view, R.id.tv_service_status, "field 'tv_service_status'");
    view = finder.findRequiredView(source, R.id.llproduct_num, "field 'llproduct_num'");
    target.llproduct_num = finder.castView(view, R.id.llproduct_num, "field 'llproduct_num'");
    view = finder.findRequiredView(source, R.id.tv_product_num, "field 'tv_product_num'");
    target.tv_product_num = finder.castView(view, R.id.tv_product_num, "field 'tv_product_num'");
  }

  /**
   * Clears each field assigned in bind so the holder keeps no view references. Keep this list in
   * step with the fields bound above.
   */
  @Override public void unbind(T target) {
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
