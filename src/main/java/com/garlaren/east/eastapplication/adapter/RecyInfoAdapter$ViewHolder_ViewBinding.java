/*
 * Binds the views of an index attribute row into RecyInfoAdapter.ViewHolder: the title text, the
 * inner RecyclerView that holds the grid, and the title layout, each found by id with its type
 * checked. unbind releases the target, nulls the fields and throws if it is called a second time.
 */
package com.garlaren.east.eastapplication.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class RecyInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecyInfoAdapter.ViewHolder target;

  public RecyInfoAdapter$ViewHolder_ViewBinding(RecyInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_bar_title = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tv_bar_title'", TextView.class);
    // The inner list is bound with its RecyclerView type, so the adapter can set its layout
    // manager and adapter directly.
    target.recy_item = Utils.findRequiredViewAsType(source, R.id.recy_item, "field 'recy_item'", RecyclerView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecyInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bar_title = null;
    target.recy_item = null;
    target.ll_title = null;
  }
}
