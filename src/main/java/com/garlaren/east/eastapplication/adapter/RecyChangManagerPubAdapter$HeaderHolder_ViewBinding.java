/*
 * Looks up the four header views of a RecyChangManagerPubAdapter.HeaderHolder inside the given
 * root view and stores them in the holder's fields, then clears those fields again in unbind. Each
 * lookup throws an exception that names the field if the id is missing or the view has another
 * type, so a layout change surfaces when the holder is created.
 */
package com.garlaren.east.eastapplication.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class RecyChangManagerPubAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private RecyChangManagerPubAdapter.HeaderHolder target;

  public RecyChangManagerPubAdapter$HeaderHolder_ViewBinding(RecyChangManagerPubAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    target.imgHeader0 = Utils.findRequiredViewAsType(source, R.id.imgHeader0, "field 'imgHeader0'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCellPhone = Utils.findRequiredViewAsType(source, R.id.tvCellPhone, "field 'tvCellPhone'", TextView.class);
    target.tvCan = Utils.findRequiredViewAsType(source, R.id.tvCan, "field 'tvCan'", TextView.class);
  }

  @Override
  public void unbind() {
    RecyChangManagerPubAdapter.HeaderHolder target = this.target;
    // unbind may run only once per binding: the first call sets target to null, so a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeader0 = null;
    target.tvName = null;
    target.tvCellPhone = null;
    target.tvCan = null;
  }
}
