/*
 * Binds PayFailActivity's three TextViews to the layout by id, and unbind nulls them once; a
 * second unbind throws because the target has already been cleared.
 */
package com.garlaren.east.eastapplication.ui.pay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class PayFailActivity_ViewBinding implements Unbinder {

    private PayFailActivity target;

    public PayFailActivity_ViewBinding(PayFailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not a TextView.
        target.tv_orderCode = Utils.findRequiredViewAsType(source, R.id.tv_orderCode, "field 'tv_orderCode'", TextView.class);
        target.tv_totalCost = Utils.findRequiredViewAsType(source, R.id.tv_totalCost, "field 'tv_totalCost'", TextView.class);
        target.tv_toOrder = Utils.findRequiredViewAsType(source, R.id.tv_toOrder, "field 'tv_toOrder'", TextView.class);
    }

    @Override
    public void unbind() {
        PayFailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_orderCode = null;
        target.tv_totalCost = null;
        target.tv_toOrder = null;
    }
}
