/*
 * Looks up the five views of the web screen by id, stores them in WebShowActivity's fields, and
 * clears them again in unbind. No click handlers are attached here; the back listener is set by
 * the activity itself.
 */
package com.garlaren.east.eastapplication.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;
import com.tencent.smtt.sdk.WebView;

public class WebShowActivity_ViewBinding implements Unbinder {
  private WebShowActivity target;

  public WebShowActivity_ViewBinding(WebShowActivity target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.llBack, "field 'llBack'", LinearLayout.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.imgShare, "field 'imgShare'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    WebShowActivity target = this.target;
    // target is read and nulled first, so a second unbind throws instead of clearing twice.
    // Afterwards progressBar is null, which the activity's progress callback checks for.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.web_view = null;
    target.llBack = null;
    target.imgShare = null;
    target.tvTitle = null;
  }
}
