/*
 * Connects the five views of a pay-history row to the matching PayHistroyAdapter.ViewHolder
 * fields, and clears them again on unbind. The constructor looks the views up from the row's root
 * view. Each binding may be unbound only once.
 */
package com.garlaren.east.eastapplication.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class PayHistroyAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PayHistroyAdapter.ViewHolder target;

    public PayHistroyAdapter$ViewHolder_ViewBinding(PayHistroyAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from the layout or
        // the view has another type, so a layout change fails at bind time instead of leaving a
        // null field.
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.v_line_vertical = Utils.findRequiredView(source, R.id.v_line_vertical, "field 'v_line_vertical'");
        target.tv_pay_cost = Utils.findRequiredViewAsType(source, R.id.tv_pay_cost, "field 'tv_pay_cost'", TextView.class);
        target.tv_pay_code = Utils.findRequiredViewAsType(source, R.id.tv_pay_code, "field 'tv_pay_code'", TextView.class);
        target.tv_pay_remark = Utils.findRequiredViewAsType(source, R.id.tv_pay_remark, "field 'tv_pay_remark'", TextView.class);
    }

    @Override
    public void unbind() {
        PayHistroyAdapter.ViewHolder target = this.target;
        // A second call finds target already cleared and throws, so callers must not unbind twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_time = null;
        target.v_line_vertical = null;
        target.tv_pay_cost = null;
        target.tv_pay_code = null;
        target.tv_pay_remark = null;
    }
}
