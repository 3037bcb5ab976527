/*
 * Connects the seven annotated view fields of InquiryListFragment to views in its inflated layout,
 * and releases them again. bind looks up each view by resource id in the source through the
 * ButterKnife finder and casts it to the field's type. unbind sets the same seven fields back to
 * null.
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

public class InquiryListFragment$$ViewBinder<T extends InquiryListFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws an exception naming the quoted field when an id is missing from
   * source, so binding fails on any layout that lacks one of these ids. The single view local is
   * reused for every lookup before its cast.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.collect_list_view, "field 'list_view'");
    target.list_view = finder.<PullToRefreshListView>castView(view, R.id.collect_list_view, "field 'list_view'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radio_group'");
    target.radio_group = finder.<RadioGroup>castView(view, R.id.radio_group, "field 'radio_group'");
    view = finder.findRequiredView(source, R.id.rl_empty, "field 'rl_empty'");
    target.rl_empty = finder.<RelativeLayout>castView(view, R.id.rl_empty, "field 'rl_empty'");
    view = finder.findRequiredView(source, R.id.rb_processing, "field 'rb_processing'");
    target.rb_processing = finder.<RadioButton>castView(view, R.id.rb_processing, "field 'rb_processing'");
    view = finder.findRequiredView(source, R.id.rb_finish, "field 'rb_finish'");
    target.rb_finish = finder.<RadioButton>castView(view, R.id.rb_finish, "field 'rb_finish'");
    view = finder.findRequiredView(source, R.id.iv_empty, "field 'iv_empty'");
    target.iv_empty = finder.<ImageView>castView(view, R.id.iv_empty, "field 'iv_empty'");
    view = finder.findRequiredView(source, R.id.iv_empty_txt, "field 'iv_empty_txt'");
    target.iv_empty_txt = finder.<TextView>castView(view, R.id.iv_empty_txt, "field 'iv_empty_txt'");
  }

  /**
   * This must clear exactly the fields that bind assigned, or the fragment keeps a reference to a
   * view after unbinding.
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
