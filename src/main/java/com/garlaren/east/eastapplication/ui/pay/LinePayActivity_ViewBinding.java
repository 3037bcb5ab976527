/*
 * Copies the order button view into LinePayActivity.tv_toOrder, throwing if it is missing or is
 * not a TextView, and nulls the field once on unbind.
 */
package com.garlaren.east.eastapplication.ui.pay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class LinePayActivity_ViewBinding implements Unbinder {
    private LinePayActivity target;

    public LinePayActivity_ViewBinding(LinePayActivity target, View source) {
        this.target = target;

        target.tv_toOrder = Utils.findRequiredViewAsType(source, R.id.tv_toOrder, "field 'tv_toOrder'", TextView.class);
    }

    @Override
    public void unbind() {
        LinePayActivity target = this.target;
        // A repeated unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_toOrder = null;
    }
}
