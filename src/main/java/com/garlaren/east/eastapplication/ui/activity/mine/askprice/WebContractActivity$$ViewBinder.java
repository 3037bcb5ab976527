/*
 * Generated ButterKnife binder for WebContractActivity. It looks up the progress bar and the web
 * view by id in the given source and assigns them to the activity's fields, and unbind clears both
 * fields again.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.askprice;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class WebContractActivity$$ViewBinder<T extends WebContractActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the layout lacks this id.
        view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
        target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
        view = finder.findRequiredView(source, R.id.web_view, "field 'web_view'");
        target.web_view = finder.castView(view, R.id.web_view, "field 'web_view'");
    }

    @Override public void unbind(T target) {
        target.progressBar = null;
        target.web_view = null;
    }
}
