/*
 * Binds UpdatePwdActivity's two password fields and its show-password checkbox by id into the
 * activity, and forwards debounced clicks on the commit view to its onClick. Each lookup fails at
 * construction if the view is missing or has the wrong type.
 */
package com.garlaren.east.eastapplication.ui.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class UpdatePwdActivity_ViewBinding implements Unbinder {
    private UpdatePwdActivity activity;
    private View viewCommit;

    public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
        this.activity = target;

        View view;
        target.et_old_pwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'et_old_pwd'", EditText.class);
        target.et_new_pwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'et_new_pwd'", EditText.class);
        target.cb_show_pwd = Utils.findRequiredViewAsType(source, R.id.cb_show_pwd, "field 'cb_show_pwd'", CheckBox.class);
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
        UpdatePwdActivity target = this.activity;
        // A second call throws, because the first call cleared the activity reference; the fields
        // and the commit listener are nulled so the views are released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        target.et_old_pwd = null;
        target.et_new_pwd = null;
        target.cb_show_pwd = null;

        viewCommit.setOnClickListener(null);
        viewCommit = null;
    }
}
