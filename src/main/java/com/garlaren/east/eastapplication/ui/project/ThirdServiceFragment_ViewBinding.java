/*
 * Butter Knife binding for ThirdServiceFragment: the constructor finds three views in the
 * fragment's root view and writes them into the fragment's fields, and unbind() sets those fields
 * back to null. Views must be read only between these two calls.
 */
package com.garlaren.east.eastapplication.ui.project;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;

public class ThirdServiceFragment_ViewBinding implements Unbinder {
  private ThirdServiceFragment target;

  public ThirdServiceFragment_ViewBinding(ThirdServiceFragment target, View source) {
    this.target = target;

    // The list is looked up under the swipe_target id. findRequiredViewAsType throws if the id is
    // missing from the layout or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.rl_third = Utils.findRequiredViewAsType(source, R.id.rl_third, "field 'rl_third'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeToLoadLayout.class);
  }

  @Override
  public void unbind() {
    ThirdServiceFragment target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind() call throws here
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rl_third = null;
    target.refreshLayout = null;
  }
}
