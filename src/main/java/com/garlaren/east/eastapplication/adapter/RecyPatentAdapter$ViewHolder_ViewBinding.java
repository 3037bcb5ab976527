/*
 * Connects a RecyPatentAdapter.ViewHolder to the views of its row. The constructor looks up each
 * view by id in source and stores it, cast to its type, in the holder's fields. unbind drops those
 * references again.
 */
package com.garlaren.east.eastapplication.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class RecyPatentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecyPatentAdapter.ViewHolder target;

  public RecyPatentAdapter$ViewHolder_ViewBinding(RecyPatentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from source or has another view type, so
    // the row layout must hold all five views.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.img_cer = Utils.findRequiredViewAsType(source, R.id.img_cer, "field 'img_cer'", ImageView.class);
    target.cb_upDate = Utils.findRequiredViewAsType(source, R.id.cb_upDate, "field 'cb_upDate'", CheckBox.class);
    target.cb_Delete = Utils.findRequiredViewAsType(source, R.id.cb_Delete, "field 'cb_Delete'", CheckBox.class);
  }

  @Override
  public void unbind() {
    RecyPatentAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_code = null;
    target.img_cer = null;
    target.cb_upDate = null;
    target.cb_Delete = null;
  }
}
