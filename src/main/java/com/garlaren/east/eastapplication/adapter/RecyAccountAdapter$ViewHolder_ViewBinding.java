/*
 * Wires a RecyAccountAdapter.ViewHolder to its row layout. The constructor looks up five views by
 * id in the inflated source view and stores them in the holder's fields, and unbind clears them
 * again. Every lookup is required, so a layout missing any of these ids fails when the binding is
 * built rather than later when a field is used.
 */
package com.garlaren.east.eastapplication.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class RecyAccountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecyAccountAdapter.ViewHolder target;

  public RecyAccountAdapter$ViewHolder_ViewBinding(RecyAccountAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cb_setDefault = Utils.findRequiredViewAsType(source, R.id.cb_setDefault, "field 'cb_setDefault'", CheckBox.class);
    target.tv_cer_status = Utils.findRequiredViewAsType(source, R.id.tv_cer_status, "field 'tv_cer_status'", TextView.class);
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
    target.tv_compName = Utils.findRequiredViewAsType(source, R.id.tv_compName, "field 'tv_compName'", TextView.class);
    target.ll_Comp_Item = Utils.findRequiredViewAsType(source, R.id.ll_Comp_Item, "field 'll_Comp_Item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecyAccountAdapter.ViewHolder target = this.target;
    // The target field doubles as the cleared flag: after one unbind it is null, so a second call
    // throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_setDefault = null;
    target.tv_cer_status = null;
    target.img_logo = null;
    target.tv_compName = null;
    target.ll_Comp_Item = null;
  }
}
