/*
 * Binds the ExMainActivity layout's views into the activity's fields and sends clicks from six
 * views to the activity's one onClick(View) handler. The constructor looks up each view in the
 * given source view. It assigns nine activity fields and keeps the six click targets in private
 * fields, so unbind can detach their listeners later. Calling unbind clears the fields and
 * listeners, and a second call throws because target is then null.
 */
package com.garlaren.east.eastapplication.ui.experience;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class ExMainActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private ExMainActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners; img_show is also stored
   * in the activity's own field.
   */
  private View viewImgShow;

  private View viewWmtx;

  private View viewServer;

  private View viewCallKefu;

  private View viewImgClose;

  private View viewImgTopub;

  public ExMainActivity_ViewBinding(final ExMainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name if the id is absent from source or
    // the view is of another type, so layout edits must keep these ids and types.
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    target.rb_home = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rb_home'", RadioButton.class);
    target.rb_mine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'rb_mine'", RadioButton.class);
    target.rb_news = Utils.findRequiredViewAsType(source, R.id.rb_cart, "field 'rb_news'", RadioButton.class);
    target.img_tishi = Utils.findRequiredViewAsType(source, R.id.img_tishi, "field 'img_tishi'", ImageView.class);
    target.rel_main = Utils.findRequiredViewAsType(source, R.id.rel_main, "field 'rel_main'", RelativeLayout.class);
    // img_show is both a field and a click target, so it is found once as a plain View, then cast
    // into the field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.img_show, "field 'img_show' and method 'onClick'");
    target.img_show = Utils.castView(view, R.id.img_show, "field 'img_show'", ImageView.class);
    viewImgShow = view;
    // Every listener forwards to the same target.onClick, so the activity gets the clicked view
    // and must tell the six sources apart from it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This and the views after it are only click targets, not fields, so they are found without a
    // cast.
    view = Utils.findRequiredView(source, R.id.ll_wmtx, "method 'onClick'");
    viewWmtx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_server, "method 'onClick'");
    viewServer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call_kefu, "method 'onClick'");
    viewCallKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
    viewImgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_topub, "method 'onClick'");
    viewImgTopub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ExMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_parent = null;
    target.viewPager = null;
    target.radio_group = null;
    target.rb_home = null;
    target.rb_mine = null;
    target.rb_news = null;
    target.img_tishi = null;
    target.rel_main = null;
    target.img_show = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // target.
    viewImgShow.setOnClickListener(null);
    viewImgShow = null;
    viewWmtx.setOnClickListener(null);
    viewWmtx = null;
    viewServer.setOnClickListener(null);
    viewServer = null;
    viewCallKefu.setOnClickListener(null);
    viewCallKefu = null;
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
    viewImgTopub.setOnClickListener(null);
    viewImgTopub = null;
  }
}
