/*
 * Connects the views of a WriteInquiryActivity to its fields through Butter Knife and sends taps
 * on the cb_toIndex check box and the iv_bt_back view to the activity's single onClick. The
 * constructor must run with the inflated root as source before the fields are used. unbind clears
 * the fields and listeners and works once only, since a second call finds target null and throws.
 */
package com.garlaren.east.eastapplication.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class WriteInquiryActivity_ViewBinding implements Unbinder {
    private WriteInquiryActivity target;

    /**
     * Kept so unbind can detach the listeners; the back view has no activity field, so this is its
     * only stored reference.
     */
    private View viewCbToIndex;
    private View viewIvBtBack;

    public WriteInquiryActivity_ViewBinding(final WriteInquiryActivity target, View source) {
        this.target = target;

        View view;
        target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
        // tv_title is bound to the R.id.tv_PublisherName view, so the field name and the id
        // differ.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_PublisherName, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cb_toIndex, "field 'cb_toIndex' and method 'onClick'");
        target.cb_toIndex = Utils.castView(view, R.id.cb_toIndex, "field 'cb_toIndex'", CheckBox.class);
        viewCbToIndex = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bt_back, "method 'onClick'");
        viewIvBtBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        WriteInquiryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_parent = null;
        target.tv_title = null;
        target.cb_toIndex = null;

        viewCbToIndex.setOnClickListener(null);
        viewCbToIndex = null;
        viewIvBtBack.setOnClickListener(null);
        viewIvBtBack = null;
    }
}
