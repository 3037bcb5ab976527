/*
 * Connects ContractActivity's empty-state layout and list fields to views in the given source.
 * bind finds each required view by id, casts it to the field's type and assigns it; unbind nulls
 * both fields.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.contract;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;

public class ContractActivity$$ViewBinder<T extends ContractActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.ll_contract_empty, "field 'll_contract_empty'");
    target.ll_contract_empty = (LinearLayout) finder.castView(view, R.id.ll_contract_empty, "field 'll_contract_empty'");
    view = (View) finder.findRequiredView(source, R.id.list_view, "field 'list_view'");
    target.list_view = (PullToRefreshListView) finder.castView(view, R.id.list_view, "field 'list_view'");
  }

  /**
   * After this both fields are null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.ll_contract_empty = null;
    target.list_view = null;
  }
}
