/*
 * Connects ExPayActivity to its inflated layout. The constructor looks up each required view by id
 * under source, stores it in the activity's fields, and attaches click listeners that forward to
 * the activity's onClick. unbind undoes this once, clearing the fields and detaching the listeners
 * so the views no longer reference the activity.
 */
package com.garlaren.east.eastapplication.ui.experience;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class ExPayActivity_ViewBinding implements Unbinder {
    private ExPayActivity target;

    /**
     * The clickable views are kept here only so unbind can remove their listeners.
     */
    private View llAlipayView;
    private View tvPayView;

    public ExPayActivity_ViewBinding(final ExPayActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing under source, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'll_alipay' and method 'onClick'");
        target.ll_alipay = Utils.castView(view, R.id.ll_alipay, "field 'll_alipay'", LinearLayout.class);
        llAlipayView = view;
        // The debouncing listener lets only one of several taps in quick succession through, so a
        // fast double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        // tv_pay has a listener but no field, so it is found with findRequiredView and never cast.
        view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
        tvPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ExPayActivity target = this.target;
        // A second unbind call fails here instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_alipay = null;
        target.tv_total_price = null;
        target.tv_name = null;
        target.tv_phone = null;
        target.tv_address = null;

        llAlipayView.setOnClickListener(null);
        llAlipayView = null;
        tvPayView.setOnClickListener(null);
        tvPayView = null;
    }
}
