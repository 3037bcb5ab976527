/*
 * Binds the two text buttons of the order-success screen into OrderSuccActivity's fields and nulls
 * them on unbind. No listeners are attached here; the activity sets its own in initListener.
 */
package com.garlaren.east.eastapplication.ui.buy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

/**
 * 选购订单提交成功后
 */

public class OrderSuccActivity_ViewBinding implements Unbinder {

    private OrderSuccActivity activity;

    public OrderSuccActivity_ViewBinding(OrderSuccActivity activity, View v){

        this.activity = activity;
        activity.tv_toPrice = Utils.findRequiredViewAsType(v, R.id.tv_toPrice, "field 'tv_toPrice'", TextView.class);
        activity.tv_toOrder = Utils.findRequiredViewAsType(v, R.id.tv_toOrder, "field 'tv_toOrder'", TextView.class);

    }

    @Override
    public void unbind() {
        OrderSuccActivity activity = this.activity;
        // Repeated unbind throws rather than nulling fields twice.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        activity.tv_toPrice = null;
        activity.tv_toOrder =null;
    }
}
