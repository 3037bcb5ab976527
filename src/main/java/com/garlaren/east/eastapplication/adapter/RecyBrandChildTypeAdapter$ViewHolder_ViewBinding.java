/*
 * Finds the name label, the check box and the divider inside one child-type row view and stores
 * them in the holder's fields. The constructor throws if any of them is missing. unbind clears
 * those fields and drops the holder.
 */
package com.garlaren.east.eastapplication.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class RecyBrandChildTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecyBrandChildTypeAdapter.ViewHolder target;

  public RecyBrandChildTypeAdapter$ViewHolder_ViewBinding(RecyBrandChildTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.cbName = Utils.findRequiredViewAsType(source, R.id.cbName, "field 'cbName'", CheckBox.class);
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
  }

  @Override
  public void unbind() {
    RecyBrandChildTypeAdapter.ViewHolder target = this.target;
    // A second unbind call finds the target already null and throws, so each binding can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.cbName = null;
    target.vLine = null;
  }
}
