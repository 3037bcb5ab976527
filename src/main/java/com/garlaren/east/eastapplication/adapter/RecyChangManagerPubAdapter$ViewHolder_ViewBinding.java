/*
 * Assigns the five row views of a RecyChangManagerPubAdapter.ViewHolder, including the tvSelect
 * action view, from the row's root view, and nulls them in unbind so the holder stops referencing
 * them. A missing id or a view of the wrong type makes the constructor throw, with the field name
 * in the message.
 */
package com.garlaren.east.eastapplication.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class RecyChangManagerPubAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecyChangManagerPubAdapter.ViewHolder target;

  public RecyChangManagerPubAdapter$ViewHolder_ViewBinding(RecyChangManagerPubAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCellPhone = Utils.findRequiredViewAsType(source, R.id.tvCellPhone, "field 'tvCellPhone'", TextView.class);
    target.tvCan = Utils.findRequiredViewAsType(source, R.id.tvCan, "field 'tvCan'", TextView.class);
    // tvSelect exists only on body rows; the header binding has no matching field.
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tvSelect, "field 'tvSelect'", TextView.class);
  }

  @Override
  public void unbind() {
    RecyChangManagerPubAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeader = null;
    target.tvName = null;
    target.tvCellPhone = null;
    target.tvCan = null;
    target.tvSelect = null;
  }
}
