/*
 * Connects VoiceAskActivity to its layout. The constructor looks up each required view under
 * source, stores some in the activity's fields and puts debouncing listeners on others; unbind
 * later nulls only the fields, once.
 */
package com.garlaren.east.eastapplication.ui.activity.ask;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.garlaren.east.eastapplication.R;

/**
 * Binds five views and five click targets. Every click goes to onClick, which switches on the view
 * id.
 */
public class VoiceAskActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null, and a null here is how a second unbind is
   * detected.
   */
  private com.garlaren.east.eastapplication.ui.activity.ask.VoiceAskActivity target;

  /**
   * Each lookup throws if the id is missing under source, and each castView throws if the found
   * view is not the stated class. A layout mismatch therefore fails here rather than on first use.
   */
  public VoiceAskActivity_ViewBinding(final com.garlaren.east.eastapplication.ui.activity.ask.VoiceAskActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_parent, "field 'll_parent'");
    target.ll_parent = Utils.castView(view, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    // iv_call_kf, iv_start_voice and tv_end_voice are both fields and click targets.
    view = Utils.findRequiredView(source, R.id.iv_call_kf, "field 'iv_call_kf' and method 'onClick'");
    target.iv_call_kf = Utils.castView(view, R.id.iv_call_kf, "field 'iv_call_kf'", ImageView.class);
    // Debouncing drops rapid repeat taps, so one tap starts or stops recording once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // target here is the constructor's final parameter, not the field, so these listeners keep
        // calling the activity's onClick after unbind clears the field.
        target.onClick(p0);
      }
    });
    // view is reassigned for each lookup, so every setOnClickListener must directly follow the
    // findRequiredView of its own view.
    view = Utils.findRequiredView(source, R.id.iv_start_voice, "field 'iv_start_voice' and method 'onClick'");
    target.iv_start_voice = Utils.castView(view, R.id.iv_start_voice, "field 'iv_start_voice'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_voice, "field 'tv_end_voice' and method 'onClick'");
    target.tv_end_voice = Utils.castView(view, R.id.tv_end_voice, "field 'tv_end_voice'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // iv_back and tv_finish_voice only get listeners and have no fields.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish_voice, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay on their views.
   */
  @Override
  public void unbind() {
    com.garlaren.east.eastapplication.ui.activity.ask.VoiceAskActivity target = this.target;
    // A second unbind throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any read of these fields in the activity gets null.
    target.tv_time = null;
    target.ll_parent = null;
    target.iv_call_kf = null;
    target.iv_start_voice = null;
    target.tv_end_voice = null;
  }
}
