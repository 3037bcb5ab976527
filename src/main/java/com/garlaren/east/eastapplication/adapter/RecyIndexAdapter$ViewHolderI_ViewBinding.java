/*
 * Fills tv_title1 and img_icon of a category row's ViewHolderI with views found by id in the row
 * view, and each view must exist with the named type. unbind releases the target, clears both
 * fields and may run only once.
 */
package com.garlaren.east.eastapplication.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class RecyIndexAdapter$ViewHolderI_ViewBinding implements Unbinder {
  private RecyIndexAdapter.ViewHolderI target;

  public RecyIndexAdapter$ViewHolderI_ViewBinding(RecyIndexAdapter.ViewHolderI target,
      View source) {
    this.target = target;

    // The quoted field description names the field in the error if the lookup fails.
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecyIndexAdapter.ViewHolderI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title1 = null;
    target.img_icon = null;
  }
}
