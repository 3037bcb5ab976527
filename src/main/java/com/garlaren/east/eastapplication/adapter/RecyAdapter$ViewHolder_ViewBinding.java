/*
 * Connects a RecyAdapter.ViewHolder to its row by looking up the checkbox, the name label and the
 * nested RecyclerView by id in the constructor, and nulls those fields in unbind. Each lookup is
 * required, so a missing id fails when the binding is created. A second unbind throws because
 * target is already null.
 */
package com.garlaren.east.eastapplication.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class RecyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecyAdapter.ViewHolder target;

  public RecyAdapter$ViewHolder_ViewBinding(RecyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cb_check_main = Utils.findRequiredViewAsType(source, R.id.cb_check_main, "field 'cb_check_main'", CheckBox.class);
    target.tv_compName = Utils.findRequiredViewAsType(source, R.id.tv_compName, "field 'tv_compName'", TextView.class);
    target.recy_item = Utils.findRequiredViewAsType(source, R.id.recy_item, "field 'recy_item'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_check_main = null;
    target.tv_compName = null;
    target.recy_item = null;
  }
}
