/*
 * Binds a RecyAreaListAdapter.ViewHolder to its row. The constructor finds the province label, the
 * flow layout of city names and the divider by id, and unbind nulls them. The divider is fetched
 * as a plain View with no cast. A missing id fails when the binding is built, and calling unbind
 * twice throws.
 */
package com.garlaren.east.eastapplication.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;
import com.zhy.view.flowlayout.FlowLayout;

public class RecyAreaListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecyAreaListAdapter.ViewHolder target;

  public RecyAreaListAdapter$ViewHolder_ViewBinding(RecyAreaListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tvProvince, "field 'tvProvince'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
  }

  @Override
  public void unbind() {
    RecyAreaListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProvince = null;
    target.flowLayout = null;
    target.vLine = null;
  }
}
