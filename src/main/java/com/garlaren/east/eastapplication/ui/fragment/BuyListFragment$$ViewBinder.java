/*
 * Fills BuyListFragment's seven view fields from source through the given Finder and sets them
 * back to null in unbind. Each findRequiredView call includes a description naming the field,
 * which is used in the error raised when the view is missing. castView then converts the found
 * view to the field's type. No listeners are attached here; the fragment sets them up itself.
 */
package com.garlaren.east.eastapplication.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;

public class BuyListFragment$$ViewBinder<T extends BuyListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The list_view field is filled from the view with id collect_list_view, not from an id named
    // list_view.
    view = finder.findRequiredView(source, R.id.collect_list_view, "field 'list_view'");
    target.list_view = (PullToRefreshListView) finder.castView(view, R.id.collect_list_view, "field 'list_view'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radio_group'");
    target.radio_group = (RadioGroup) finder.castView(view, R.id.radio_group, "field 'radio_group'");
    view = finder.findRequiredView(source, R.id.rl_empty, "field 'rl_empty'");
    target.rl_empty = (RelativeLayout) finder.castView(view, R.id.rl_empty, "field 'rl_empty'");
    view = finder.findRequiredView(source, R.id.rb_processing, "field 'rb_processing'");
    target.rb_processing = (RadioButton) finder.castView(view, R.id.rb_processing, "field 'rb_processing'");
    view = finder.findRequiredView(source, R.id.rb_finish, "field 'rb_finish'");
    target.rb_finish = (RadioButton) finder.castView(view, R.id.rb_finish, "field 'rb_finish'");
    view = finder.findRequiredView(source, R.id.iv_empty, "field 'iv_empty'");
    target.iv_empty = (ImageView) finder.castView(view, R.id.iv_empty, "field 'iv_empty'");
    view = finder.findRequiredView(source, R.id.iv_empty_txt, "field 'iv_empty_txt'");
    target.iv_empty_txt = (TextView) finder.castView(view, R.id.iv_empty_txt, "field 'iv_empty_txt'");
  }

  /**
   * Only the seven field references are cleared; the views themselves and any listeners on them
   * are left as they are.
   */
  @Override
  public void unbind(T target) {
    target.list_view = null;
    target.radio_group = null;
    target.rl_empty = null;
    target.rb_processing = null;
    target.rb_finish = null;
    target.iv_empty = null;
    target.iv_empty_txt = null;
  }
}
