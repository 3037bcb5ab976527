/*
 * Binds MyProductFragment's four view fields by looking each id up in the source view, with the
 * required type checked. unbind nulls those fields and releases the fragment, and calling it a
 * second time throws IllegalStateException.
 */
package com.garlaren.east.eastapplication.ui.seller;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;

public class MyProductFragment_ViewBinding implements Unbinder {
  private MyProductFragment target;

  public MyProductFragment_ViewBinding(MyProductFragment target, View source) {
    this.target = target;

    target.order_list_view = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'order_list_view'", ListView.class);
    target.empty_order = Utils.findRequiredViewAsType(source, R.id.empty_order, "field 'empty_order'", RelativeLayout.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", FrameLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeToLoadLayout.class);
  }

  @Override
  public void unbind() {
    MyProductFragment target = this.target;
    // The null check blocks a second unbind, because target has already been cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are nulled, callbacks in the fragment that run later see null views; its refresh
    // and load-more tasks check for this.
    target.order_list_view = null;
    target.empty_order = null;
    target.ll_parent = null;
    target.refreshLayout = null;
  }
}
