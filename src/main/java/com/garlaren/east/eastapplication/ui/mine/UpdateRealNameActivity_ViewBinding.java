/*
 * Binds UpdateRealNameActivity's container and name field by id into the activity, and forwards
 * debounced clicks on the commit view to its onClick. A missing or wrongly typed view fails at
 * construction.
 */
package com.garlaren.east.eastapplication.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class UpdateRealNameActivity_ViewBinding implements Unbinder {
    private UpdateRealNameActivity activity;
    private View viewCommit;

    public UpdateRealNameActivity_ViewBinding(final UpdateRealNameActivity target, View source) {
        this.activity = target;

        View view;
        target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
        target.et_userName = Utils.findRequiredViewAsType(source, R.id.et_userName, "field 'et_userName'", EditText.class);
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
        UpdateRealNameActivity target = this.activity;
        // Throws on a second call, since the first call cleared the activity reference along with
        // its two fields and the commit listener.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        target.ll_parent = null;
        target.et_userName = null;

        viewCommit.setOnClickListener(null);
        viewCommit = null;
    }
}
