/*
 * Binds the activity's progress bar, web view and parent frame by id from the given source view
 * into its fields, and unbind() sets those same fields back to null.
 */
package com.garlaren.east.eastapplication.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;
import com.tencent.smtt.sdk.WebView;

public class YxglActivity_ViewBinding implements Unbinder {
    private YxglActivity target;

    public YxglActivity_ViewBinding(YxglActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view is missing or has the wrong type, naming the
        // field in its message.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
        target.flParent = Utils.findRequiredViewAsType(source, R.id.flParent, "field 'flParent'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        YxglActivity target = this.target;
        // A second unbind() throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.web_view = null;
        target.flParent = null;
    }
}
