/*
 * Binds WebContractActivity's six view fields to views found by id in a source view, and clears
 * them again on unbind. Each lookup is required, so a missing id or a view of the wrong class
 * fails at construction rather than later in the activity.
 */
package com.garlaren.east.eastapplication.ui.mine.sign;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class WebContractActivity_ViewBinding implements Unbinder {
    private WebContractActivity target;

    public WebContractActivity_ViewBinding(WebContractActivity target, View source) {
        // The target is kept so unbind can clear the same fields; the quoted text in each lookup
        // names the field in the failure message.
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", SmoothProgressBar.class);
        target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
        target.tv_sign_info = Utils.findRequiredViewAsType(source, R.id.tv_sign_info, "field 'tv_sign_info'", TextView.class);
        target.img_left_arrow = Utils.findRequiredViewAsType(source, R.id.img_left_arrow, "field 'img_left_arrow'", ImageView.class);
        target.cb_Service = Utils.findRequiredViewAsType(source, R.id.cb_Service, "field 'cb_Service'", CheckBox.class);
        target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WebContractActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released with the layout even if the activity
        // object lives on.
        target.progressBar = null;
        target.web_view = null;
        target.tv_sign_info = null;
        target.img_left_arrow = null;
        target.cb_Service = null;
        target.ll_parent = null;
    }
}
