/*
 * Connects a RecyRegCategoryAdapter.ViewHolder to its row. The constructor finds the title, the
 * selection layout, the checkbox and the divider by id in source and assigns them to the holder.
 * unbind nulls them again.
 */
package com.garlaren.east.eastapplication.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class RecyRegCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecyRegCategoryAdapter.ViewHolder target;

  public RecyRegCategoryAdapter$ViewHolder_ViewBinding(RecyRegCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
    target.cb_select = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cb_select'", CheckBox.class);
    // v_line is looked up as a plain View, so no type is checked for it, only that it exists.
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
  }

  @Override
  public void unbind() {
    RecyRegCategoryAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.ll_select = null;
    target.cb_select = null;
    target.v_line = null;
  }
}
