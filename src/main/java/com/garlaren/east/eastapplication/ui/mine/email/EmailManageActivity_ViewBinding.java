/*
 * Connects EmailManageActivity's annotated fields to views in the inflated layout and routes
 * clicks on the commit, update and get-code views to its onClick. The constructor fills every
 * field and installs debouncing listeners, keeping each clicked view so that unbind can later
 * detach it. unbind then clears those fields and listeners.
 */
package com.garlaren.east.eastapplication.ui.mine.email;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class EmailManageActivity_ViewBinding implements Unbinder {
    private EmailManageActivity target;

    private View commitView;
    private View updateView;
    private View getCodeView;

    /**
     * Each required lookup fails with the quoted field description if the layout lacks that id or
     * the view has the wrong type. The layout must therefore contain all eight field ids plus
     * tv_get_code.
     */
    public EmailManageActivity_ViewBinding(final EmailManageActivity target, View source) {
        this.target = target;

        target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
        target.et_Email = Utils.findRequiredViewAsType(source, R.id.et_Email, "field 'et_Email'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
        target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
        commitView = view;
        // The debouncing wrapper drops taps that arrive in quick succession, so a double tap does
        // not start the same request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
        target.llCode = Utils.findRequiredViewAsType(source, R.id.llCode, "field 'llCode'", LinearLayout.class);
        target.vLineCode = Utils.findRequiredView(source, R.id.vLineCode, "field 'vLineCode'");
        view = Utils.findRequiredView(source, R.id.tvUpDate, "field 'tvUpDate' and method 'onClick'");
        target.tvUpDate = Utils.castView(view, R.id.tvUpDate, "field 'tvUpDate'", TextView.class);
        updateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvEmailInfo = Utils.findRequiredViewAsType(source, R.id.tvEmailInfo, "field 'tvEmailInfo'", TextView.class);
        // tv_get_code has no field, only a listener, so it is kept solely in getCodeView for
        // unbind.
        view = Utils.findRequiredView(source, R.id.tv_get_code, "method 'onClick'");
        getCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EmailManageActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_parent = null;
        target.et_Email = null;
        target.tv_commit = null;
        target.etCode = null;
        target.llCode = null;
        target.vLineCode = null;
        target.tvUpDate = null;
        target.tvEmailInfo = null;

        commitView.setOnClickListener(null);
        commitView = null;
        updateView.setOnClickListener(null);
        updateView = null;
        getCodeView.setOnClickListener(null);
        getCodeView = null;
    }
}
