/*
 * Binds OrderFragment's four view fields to views found by id in source, using
 * findRequiredViewAsType, which fails when a view is missing or has the wrong type. unbind nulls
 * those fields and may run only once: it clears target first, so a second call finds it null and
 * throws IllegalStateException.
 */
package com.garlaren.east.eastapplication.ui.mine.order;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;

public class OrderFragment_ViewBinding implements Unbinder {
    private OrderFragment target;

    public OrderFragment_ViewBinding(OrderFragment target, View source) {
        this.target = target;

        target.order_list_view = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'order_list_view'", ListView.class);
        target.empty_order = Utils.findRequiredViewAsType(source, R.id.empty_order, "field 'empty_order'", RelativeLayout.class);
        target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", FrameLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeToLoadLayout.class);
    }

    @Override
    public void unbind() {
        OrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.order_list_view = null;
        target.empty_order = null;
        target.ll_parent = null;
        target.refreshLayout = null;
    }
}
