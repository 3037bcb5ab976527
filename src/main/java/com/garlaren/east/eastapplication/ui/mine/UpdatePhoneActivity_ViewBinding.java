/*
 * Wires UpdatePhoneActivity to its layout. The container, both text fields and the get-code button
 * are looked up by id and stored in the activity's fields, and the get-code and commit views
 * forward debounced clicks to the activity's single onClick. unbind reverses all of this and may
 * only run once.
 */
package com.garlaren.east.eastapplication.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class UpdatePhoneActivity_ViewBinding implements Unbinder {
    private UpdatePhoneActivity activity;
    private View viewGetCode;
    private View viewCommit;

    public UpdatePhoneActivity_ViewBinding(final UpdatePhoneActivity target, View source) {
        this.activity = target;

        View view;
        target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
        // One lookup serves tv_get_code both as a field and as a click target; castView fails if
        // the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onClick'");
        target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
        viewGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
        viewCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UpdatePhoneActivity target = this.activity;
        // Throws on a second call, because the first call clears the activity reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        // After unbind, the activity's view fields read as null instead of pointing to views from
        // the torn-down layout.
        target.ll_parent = null;
        target.et_phone = null;
        target.et_code = null;
        target.tv_get_code = null;

        viewGetCode.setOnClickListener(null);
        viewGetCode = null;
        viewCommit.setOnClickListener(null);
        viewCommit = null;
    }
}
