/*
 * Binds the cbCity checkbox of RecySelTypeAdapter.ViewHolder to the view with that id in the
 * content row, failing if it is absent or not a CheckBox; unbind clears it.
 */
package com.garlaren.east.eastapplication.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class RecySelTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecySelTypeAdapter.ViewHolder target;

  public RecySelTypeAdapter$ViewHolder_ViewBinding(RecySelTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cbCity = Utils.findRequiredViewAsType(source, R.id.cbCity, "field 'cbCity'", CheckBox.class);
  }

  @Override
  public void unbind() {
    RecySelTypeAdapter.ViewHolder target = this.target;
    // The target is nulled on the first unbind, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbCity = null;
  }
}
