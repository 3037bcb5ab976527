/*
 * Connects CollectActivity's list and radio group fields to views in the given source. bind finds
 * each required view by its id, casts it to the field's type and assigns it to the target, and
 * unbind sets both fields back to null.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.collect;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;

public class CollectActivity$$ViewBinder<T extends CollectActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.collect_list_view, "field 'collect_list_view'");
    target.collect_list_view = (PullToRefreshListView) finder.castView(view, R.id.collect_list_view, "field 'collect_list_view'");
    view = (View) finder.findRequiredView(source, R.id.radio_group, "field 'radio_group'");
    target.radio_group = (RadioGroup) finder.castView(view, R.id.radio_group, "field 'radio_group'");
  }

  /**
   * After this the target holds no references to the views, so bind must run again before the
   * fields are used.
   */
  @Override public void unbind(T target) {
    target.collect_list_view = null;
    target.radio_group = null;
  }
}
