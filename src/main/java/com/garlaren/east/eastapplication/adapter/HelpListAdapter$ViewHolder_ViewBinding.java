/*
 * Connects the views of one help-list row to the fields of HelpListAdapter.ViewHolder and releases
 * them in unbind. The constructor fails as soon as any id is absent under source or a view has
 * another class. unbind nulls target before the fields, so calling it twice throws.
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

public class HelpListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HelpListAdapter.ViewHolder target;

  public HelpListAdapter$ViewHolder_ViewBinding(HelpListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llOpen = Utils.findRequiredViewAsType(source, R.id.llOpen, "field 'llOpen'", LinearLayout.class);
    target.cbOpen = Utils.findRequiredViewAsType(source, R.id.cbOpen, "field 'cbOpen'", CheckBox.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llRecyerView = Utils.findRequiredViewAsType(source, R.id.llRecyerView, "field 'llRecyerView'", LinearLayout.class);
    // vLine is bound as a plain View, so its class is not checked.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
  }

  @Override
  public void unbind() {
    HelpListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the holder with no references to the row's views.
    target.llOpen = null;
    target.cbOpen = null;
    target.tvName = null;
    target.recyclerView = null;
    target.llRecyerView = null;
    target.vLine = null;
  }
}
