/*
 * Binds CaseWebActivity's progress bar, WebView and title by id and forwards clicks on iv_bt_back
 * and ll_share to its onClick. unbind clears those fields and listeners and may run only once.
 */
package com.garlaren.east.eastapplication.ui.bupin.succcase;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;
import com.tencent.smtt.sdk.WebView;

public class CaseWebActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private CaseWebActivity target;

  private View viewIvBtBack;

  private View viewLlShare;

  public CaseWebActivity_ViewBinding(final CaseWebActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field name if the view is missing or has a
    // different type.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_bt_back, "method 'onClick'");
    viewIvBtBack = view;
    // Repeat clicks that arrive before the debouncer re-enables itself are dropped, so one tap on
    // back or share calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onClick'");
    viewLlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CaseWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    // Once this is null in the activity, the null checks on web_view in the activity's callbacks,
    // onDestroy among them, skip their work.
    target.web_view = null;
    target.tv_title = null;

    // Removing the listeners drops the views' references back to the activity.
    viewIvBtBack.setOnClickListener(null);
    viewIvBtBack = null;
    viewLlShare.setOnClickListener(null);
    viewLlShare = null;
  }
}
