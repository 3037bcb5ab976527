/*
 * Binds a WebDetailActivity's progress bar, web view and relative layout by id from a source view,
 * and unbind sets those three fields back to null.
 */
package com.garlaren.east.eastapplication.ui.mine.order;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;
import com.tencent.smtt.sdk.WebView;

public class WebDetailActivity_ViewBinding implements Unbinder {
  private WebDetailActivity target;

  public WebDetailActivity_ViewBinding(WebDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in the error message.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
    target.rel_layout = Utils.findRequiredViewAsType(source, R.id.rel_layout, "field 'rel_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WebDetailActivity target = this.target;
    // Calling unbind a second time fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.web_view = null;
    target.rel_layout = null;
  }
}
