/*
 * Looks up the six item views of a RecyGroupListAdapter.ViewHolder by id in the given root view
 * and assigns them to the holder's fields. unbind later clears those fields again.
 */
package com.garlaren.east.eastapplication.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

import io.rong.imkit.widget.AsyncImageView;

public class RecyGroupListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null so that a second unbind can be detected.
   */
  private RecyGroupListAdapter.ViewHolder target;

  public RecyGroupListAdapter$ViewHolder_ViewBinding(RecyGroupListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the layout has no view with that
    // id, or when the view is of another type.
    target.rcLeft = Utils.findRequiredViewAsType(source, R.id.rcLeft, "field 'rcLeft'", AsyncImageView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tvGroupName, "field 'tvGroupName'", TextView.class);
    target.tvMainGroup = Utils.findRequiredViewAsType(source, R.id.tvMainGroup, "field 'tvMainGroup'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    RecyGroupListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcLeft = null;
    target.tvGroupName = null;
    target.tvMainGroup = null;
    target.tvUserName = null;
    target.vLine = null;
    target.tvPhone = null;
  }
}
