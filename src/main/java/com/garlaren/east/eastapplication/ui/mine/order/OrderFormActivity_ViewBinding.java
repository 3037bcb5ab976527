/*
 * Binds OrderFormActivity's pager and tab strip from its layout. Both lookups are required, so a
 * missing or wrongly typed view throws during binding. unbind nulls both fields.
 */
package com.garlaren.east.eastapplication.ui.mine.order;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.view.PagerSlidingTabStripSup;

public class OrderFormActivity_ViewBinding implements Unbinder {
    private OrderFormActivity target;

    public OrderFormActivity_ViewBinding(OrderFormActivity target, View source) {
        this.target = target;

        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
        target.tab_pager = Utils.findRequiredViewAsType(source, R.id.tab_pager, "field 'tab_pager'", PagerSlidingTabStripSup.class);
    }

    @Override
    public void unbind() {
        OrderFormActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields is what makes a repeated unbind call throw.
        this.target = null;

        target.view_pager = null;
        target.tab_pager = null;
    }
}
