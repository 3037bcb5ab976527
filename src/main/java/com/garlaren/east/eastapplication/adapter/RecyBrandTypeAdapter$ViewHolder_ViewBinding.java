/*
 * Finds the parent-type title, the expand check box, the nested child list and its container
 * inside one brand-type row view. It stores them in the holder, throwing if any view is missing.
 * unbind clears all four fields and drops the holder, so those views are no longer reachable
 * through it.
 */
package com.garlaren.east.eastapplication.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class RecyBrandTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecyBrandTypeAdapter.ViewHolder target;

  public RecyBrandTypeAdapter$ViewHolder_ViewBinding(RecyBrandTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvMainType = Utils.findRequiredViewAsType(source, R.id.tvMainType, "field 'tvMainType'", TextView.class);
    target.cbOpen = Utils.findRequiredViewAsType(source, R.id.cbOpen, "field 'cbOpen'", CheckBox.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llRecyerView = Utils.findRequiredViewAsType(source, R.id.llRecyerView, "field 'llRecyerView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecyBrandTypeAdapter.ViewHolder target = this.target;
    // Once target is nulled below, any further unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMainType = null;
    target.cbOpen = null;
    target.recyclerView = null;
    target.llRecyerView = null;
  }
}
