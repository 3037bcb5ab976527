/*
 * Connects ExWriteInquiryActivity to its layout. ll_parent and tv_title are bound as plain fields,
 * cb_toIndex is bound and also made clickable, and the back button only forwards taps. Every tap
 * goes to the activity's single onClick with the tapped view. unbind clears the three fields and
 * both listeners and throws if called twice.
 */
package com.garlaren.east.eastapplication.ui.experience;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class ExWriteInquiryActivity_ViewBinding implements Unbinder {
    private ExWriteInquiryActivity target;

    private View cbToIndexView;
    private View ivBtBackView;

    public ExWriteInquiryActivity_ViewBinding(final ExWriteInquiryActivity target, View source) {
        this.target = target;

        View view;
        target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
        // The field tv_title is filled from the view with id tv_PublisherName; the id and the
        // field name differ.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_PublisherName, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cb_toIndex, "field 'cb_toIndex' and method 'onClick'");
        // castView throws if the found view is not a CheckBox, so the layout's cb_toIndex must be
        // one.
        target.cb_toIndex = Utils.castView(view, R.id.cb_toIndex, "field 'cb_toIndex'", CheckBox.class);
        cbToIndexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bt_back, "method 'onClick'");
        ivBtBackView = view;
        // The back button has no field; only this listener reference is held, for unbind.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ExWriteInquiryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_parent = null;
        target.tv_title = null;
        target.cb_toIndex = null;

        cbToIndexView.setOnClickListener(null);
        cbToIndexView = null;
        ivBtBackView.setOnClickListener(null);
        ivBtBackView = null;
    }
}
