/*
 * Binds a SubUseHelpActivity's list_view and refreshLayout fields to views found under the given
 * source view, and nulls them again on unbind. The list is looked up by the swipe_target id, not
 * by an id named after the field. A missing view or a view of the wrong type fails at
 * construction.
 */
package com.garlaren.east.eastapplication.ui.mine.setting;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;

public class SubUseHelpActivity_ViewBinding implements Unbinder {
  private SubUseHelpActivity target;

  public SubUseHelpActivity_ViewBinding(SubUseHelpActivity target, View source) {
    this.target = target;

    target.list_view = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'list_view'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeToLoadLayout.class);
  }

  @Override
  public void unbind() {
    SubUseHelpActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_view = null;
    target.refreshLayout = null;
  }
}
