/*
 * Copies the order code and total cost views into OfflineActivity's fields, throwing if either is
 * missing or is not a TextView, and nulls both fields once on unbind.
 */
package com.garlaren.east.eastapplication.ui.pay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class OfflineActivity_ViewBinding implements Unbinder {
    private OfflineActivity target;

    public OfflineActivity_ViewBinding(OfflineActivity target, View source) {
        this.target = target;

        target.tv_orderCode = Utils.findRequiredViewAsType(source, R.id.tv_orderCode, "field 'tv_orderCode'", TextView.class);
        target.tv_totalCost = Utils.findRequiredViewAsType(source, R.id.tv_totalCost, "field 'tv_totalCost'", TextView.class);
    }

    @Override
    public void unbind() {
        OfflineActivity target = this.target;
        // Clearing the target before the fields means a second unbind call throws here rather than
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_orderCode = null;
        target.tv_totalCost = null;
    }
}
