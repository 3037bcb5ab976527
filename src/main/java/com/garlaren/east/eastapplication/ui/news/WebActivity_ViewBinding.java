/*
 * Copies the web page's progress bar, WebView, back row, title text and share image from the
 * inflated view tree into WebActivity's fields, and later clears them. The constructor looks up
 * each view by resource id and throws if one is missing or has the wrong type. unbind nulls every
 * field once.
 */
package com.garlaren.east.eastapplication.ui.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;
import com.tencent.smtt.sdk.WebView;

public class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;

    public WebActivity_ViewBinding(WebActivity target, View source) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
        target.llBack = Utils.findRequiredViewAsType(source, R.id.llBack, "field 'llBack'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.imgShare = Utils.findRequiredViewAsType(source, R.id.imgShare, "field 'imgShare'", ImageView.class);
    }

    @Override
    public void unbind() {
        WebActivity target = this.target;
        // The target reference is cleared first, so a second unbind call finds it null and fails
        // here instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.web_view = null;
        target.llBack = null;
        target.tvTitle = null;
        target.imgShare = null;
    }
}
