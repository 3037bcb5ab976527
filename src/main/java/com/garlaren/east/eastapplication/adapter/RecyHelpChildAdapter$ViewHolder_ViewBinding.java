/*
 * Looks up the row container, the name text and the divider of a RecyHelpChildAdapter.ViewHolder
 * in the item view and assigns them. unbind clears those fields.
 */
package com.garlaren.east.eastapplication.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class RecyHelpChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecyHelpChildAdapter.ViewHolder target;

  public RecyHelpChildAdapter$ViewHolder_ViewBinding(RecyHelpChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // vLine is kept as a plain View, so no type is checked for it.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
  }

  @Override
  public void unbind() {
    RecyHelpChildAdapter.ViewHolder target = this.target;
    // The reference is cleared before the fields, so a second call finds target already null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llParent = null;
    target.tvName = null;
    target.vLine = null;
  }
}
