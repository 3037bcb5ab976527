/*
 * Binds the settings screen's views to SettingActivity's fields and sends clicks on seven views to
 * its single onClick method. The constructor must run on an inflated layout, because each lookup
 * throws when its id is missing. unbind releases the stored views and can succeed only once.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.setting;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.garlaren.east.eastapplication.R;

/**
 * Wires SettingActivity's views. Every listed click target forwards to onClick, which chooses by
 * view id.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value is what marks the binding as already
   * cleared.
   */
  private SettingActivity target;

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;
    View view;
    // The quoted description names the field in the error raised when tv_cache is absent, so it
    // must be changed if the field is renamed.
    view = Utils.findRequiredView(source, R.id.tv_cache, "field 'tv_cache'");
    target.tv_cache = Utils.castView(view, R.id.tv_cache, "field 'tv_cache'", TextView.class);
    // tv_exit is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tv_exit' and method 'onClick'");
    target.tv_exit = Utils.castView(view, R.id.tv_exit, "field 'tv_exit'", TextView.class);
    // The anonymous listener captures target, so clicks still reach the activity after unbind has
    // cleared its fields.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_yinxiao is both stored and clickable. castView throws if that view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_yinxiao, "field 'll_yinxiao' and method 'onClick'");
    target.ll_yinxiao = Utils.castView(view, R.id.ll_yinxiao, "field 'll_yinxiao'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // switch_compat gets no click listener here. Its changes are handled by the listener set in
    // initData.
    view = Utils.findRequiredView(source, R.id.switch_compat, "field 'switch_compat'");
    target.switch_compat = Utils.castView(view, R.id.switch_compat, "field 'switch_compat'", SwitchCompat.class);
    // img_yinxiao is a field only, with no listener of its own.
    view = Utils.findRequiredView(source, R.id.img_yinxiao, "field 'img_yinxiao'");
    target.img_yinxiao = Utils.castView(view, R.id.img_yinxiao, "field 'img_yinxiao'", ImageView.class);
    // Click-only targets get no field; only their listener holds a reference to target.
    view = Utils.findRequiredView(source, R.id.ll_kefu, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_clear_data, ll_help, ll_feedback and ll_about follow the same pattern. The lookup only
    // checks that the id exists, then a listener is attached that calls onClick.
    view = Utils.findRequiredView(source, R.id.ll_clear_data, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws here before any field is touched, because the first call left
    // this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are nulled; the listeners stay attached to their views.
    target.tv_cache = null;
    target.tv_exit = null;
    target.ll_yinxiao = null;
    target.switch_compat = null;
    target.img_yinxiao = null;
  }
}
