/*
 * Binds the province checkbox, the expand checkbox, the nested city grid and its container in
 * RecySelAreaAdapter.ViewHolder to views found by id in the row layout, checking each against its
 * declared class. unbind clears those fields and drops the held target.
 */
package com.garlaren.east.eastapplication.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class RecySelAreaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecySelAreaAdapter.ViewHolder target;

  public RecySelAreaAdapter$ViewHolder_ViewBinding(RecySelAreaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cbProvince = Utils.findRequiredViewAsType(source, R.id.cbProvince, "field 'cbProvince'", CheckBox.class);
    target.cbOpen = Utils.findRequiredViewAsType(source, R.id.cbOpen, "field 'cbOpen'", CheckBox.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llRecyerView = Utils.findRequiredViewAsType(source, R.id.llRecyerView, "field 'llRecyerView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecySelAreaAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbProvince = null;
    target.cbOpen = null;
    target.recyclerView = null;
    target.llRecyerView = null;
  }
}
