/*
 * Connects RegInfoActivity's fields and click handler to the views of an inflated layout. The
 * constructor looks up each view id in the source view, casts it to the field's type and stores it
 * in the target. For five clickable ids it also installs a listener that forwards to the target's
 * onClick. unbind reverses this by clearing the target's fields and detaching the listeners, and
 * it may run only once.
 */
package com.garlaren.east.eastapplication.ui.bupin.reginfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class RegInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private RegInfoActivity target;

  /**
   * Each of these view fields keeps a clickable view only so unbind can remove its listener. For
   * ll_back the binding stores nothing in the target, so viewLlBack is its only reference.
   */
  private View viewTvBtn;

  private View viewTvCommit;

  private View viewRlCer;

  private View viewLlType;

  private View viewLlBack;

  public RegInfoActivity_ViewBinding(final RegInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is absent from the
    // layout or the view has another type. A layout change that drops one of these ids therefore
    // breaks the activity when it is bound, not later.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tv_btn' and method 'onClick'");
    target.tv_btn = Utils.castView(view, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    viewTvBtn = view;
    // Every listener in this constructor passes the clicked view to the same target.onClick, which
    // must tell the buttons apart by view id. The debouncing wrapper filters out rapid repeated
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_Xing1 = Utils.findRequiredViewAsType(source, R.id.tv_Xing1, "field 'tv_Xing1'", TextView.class);
    target.tv_Xing2 = Utils.findRequiredViewAsType(source, R.id.tv_Xing2, "field 'tv_Xing2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
    target.img_arrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'img_arrow'", ImageView.class);
    target.recy_view = Utils.findRequiredViewAsType(source, R.id.recy_view, "field 'recy_view'", RecyclerView.class);
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
    target.v_line1 = Utils.findRequiredView(source, R.id.v_line1, "field 'v_line1'");
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.img_load = Utils.findRequiredViewAsType(source, R.id.img_load, "field 'img_load'", ImageView.class);
    target.img_cer = Utils.findRequiredViewAsType(source, R.id.img_cer, "field 'img_cer'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_cer, "field 'rl_cer' and method 'onClick'");
    target.rl_cer = Utils.castView(view, R.id.rl_cer, "field 'rl_cer'", RelativeLayout.class);
    viewRlCer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_upInfo = Utils.findRequiredViewAsType(source, R.id.tv_upInfo, "field 'tv_upInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_Type, "field 'll_Type' and method 'onClick'");
    target.ll_Type = Utils.castView(view, R.id.ll_Type, "field 'll_Type'", LinearLayout.class);
    viewLlType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_back is bound for its click only, as the description text says; no target field receives
    // it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegInfoActivity target = this.target;
    // Because the first call cleared target, a repeated unbind throws here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_btn = null;
    target.tv_Xing1 = null;
    target.tv_Xing2 = null;
    target.tv_commit = null;
    target.tv_select = null;
    target.img_arrow = null;
    target.recy_view = null;
    target.v_line = null;
    target.v_line1 = null;
    target.tv_info = null;
    target.img_load = null;
    target.img_cer = null;
    target.rl_cer = null;
    target.tv_upInfo = null;
    target.ll_Type = null;

    // Each listener captures the final target parameter, so a listener left in place would keep
    // the activity reachable from its view.
    viewTvBtn.setOnClickListener(null);
    viewTvBtn = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
    viewRlCer.setOnClickListener(null);
    viewRlCer = null;
    viewLlType.setOnClickListener(null);
    viewLlType = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
