/*
 * Binds CaseMainActivity's views by id and forwards clicks on tv_btn, ll_back and tv_insert to its
 * onClick, then undoes all of this in unbind. The constructor fills the activity's fields and
 * keeps a reference to each clickable view so that unbind can later remove its listener. unbind
 * may run only once; a second call throws because the bindings are already cleared.
 */
package com.garlaren.east.eastapplication.ui.bupin.succcase;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;

public class CaseMainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private CaseMainActivity target;

  /**
   * Held only so that unbind can remove the click listener set on this view.
   */
  private View viewTvBtn;

  private View viewLlBack;

  private View viewTvInsert;

  public CaseMainActivity_ViewBinding(final CaseMainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field name if the id is missing or the view has a
    // different type.
    target.recy_view = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recy_view'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeToLoadLayout.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tv_btn' and method 'onClick'");
    target.tv_btn = Utils.castView(view, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    viewTvBtn = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, so a
    // fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_insert, "method 'onClick'");
    viewTvInsert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CaseMainActivity target = this.target;
    // A second call finds target null and throws instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_view = null;
    target.refreshLayout = null;
    target.rl_empty = null;
    target.tv_title = null;
    target.tv_btn = null;

    // Removing the listeners drops the views' references back to the activity.
    viewTvBtn.setOnClickListener(null);
    viewTvBtn = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvInsert.setOnClickListener(null);
    viewTvInsert = null;
  }
}
