/*
 * Finds BrandFragment's list, side bar, letter view and refresh layout in the inflated layout and
 * stores them in its fields; unbind sets them back to null.
 */
package com.garlaren.east.eastapplication.ui.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.view.hotlist.SideBar;

public class BrandFragment_ViewBinding implements Unbinder {
    private BrandFragment target;

    /**
     * Each lookup throws if its view is absent or of the wrong type, so the layout must contain
     * all four ids.
     */
    public BrandFragment_ViewBinding(BrandFragment target, View source) {
        this.target = target;

        target.recy_list = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recy_list'", ListView.class);
        target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
        target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeToLoadLayout.class);
    }

    @Override
    public void unbind() {
        BrandFragment target = this.target;
        // Unbinding is allowed only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recy_list = null;
        target.sideBar = null;
        target.dialog = null;
        target.refreshLayout = null;
    }
}
