/*
 * Connects WriteInquiryActivity's annotated fields to views found in the given source and routes
 * taps on the two header tabs to the activity's onClick. bind must run before the fields are used,
 * and unbind clears them again.
 */
package com.garlaren.east.eastapplication.ui.activity.ask;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaren.east.eastapplication.R;

public class WriteInquiryActivity$$ViewBinder<T extends WriteInquiryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time when the id is absent, so every id used here must exist
    // in the bound layout.
    view = finder.findRequiredView(source, R.id.ll_parent, "field 'll_parent'");
    target.ll_parent = finder.castView(view, R.id.ll_parent, "field 'll_parent'");
    view = finder.findRequiredView(source, R.id.tv_inquiry, "field 'tv_inquiry' and method 'onClick'");
    target.tv_inquiry = finder.castView(view, R.id.tv_inquiry, "field 'tv_inquiry'");
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap switches tabs only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_inquiry_contract, "field 'tv_inquiry_contract' and method 'onClick'");
    target.tv_inquiry_contract = finder.castView(view, R.id.tv_inquiry_contract, "field 'tv_inquiry_contract'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay attached to the
    // views.
    target.ll_parent = null;
    target.tv_inquiry = null;
    target.tv_inquiry_contract = null;
    target.tv_title = null;
  }
}
