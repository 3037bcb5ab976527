/*
 * Binds a FeedBackActivity's parent layout, type TextView and content and phone EditTexts to
 * fields, and gives the rl_type and tv_commit views debounced listeners that both call the
 * target's onClick. unbind nulls the four fields once; the listeners stay set.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.setting;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.garlaren.east.eastapplication.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.ll_parent, "field 'll_parent'");
    target.ll_parent = Utils.castView(view, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
    target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = Utils.castView(view, R.id.et_content, "field 'et_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = Utils.castView(view, R.id.et_phone, "field 'et_phone'", EditText.class);
    // rl_type and tv_commit are found only for their listeners; the clicked view passed as p0 is
    // the only thing that differs between their calls to onClick.
    view = Utils.findRequiredView(source, R.id.rl_type, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      // The debounced listener ignores a click that arrives before clicks are re-enabled after the
      // previous one, then forwards through the captured target.
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binding's target before the fields makes later unbind calls throw.
    this.target = null;

    target.ll_parent = null;
    target.tv_type = null;
    target.et_content = null;
    target.et_phone = null;
  }
}
