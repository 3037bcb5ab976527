/*
 * Binds the three views of a product row into a RecyIndexAdapter.ViewHolderIII. The constructor
 * looks up tv_title1, tv_title2 and img_icon by id in the row view, and each lookup fails if the
 * view is absent or has another type. unbind nulls the three fields again.
 */
package com.garlaren.east.eastapplication.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class RecyIndexAdapter$ViewHolderIII_ViewBinding implements Unbinder {
  private RecyIndexAdapter.ViewHolderIII target;

  public RecyIndexAdapter$ViewHolderIII_ViewBinding(RecyIndexAdapter.ViewHolderIII target,
      View source) {
    this.target = target;

    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecyIndexAdapter.ViewHolderIII target = this.target;
    // A second call to unbind fails here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title1 = null;
    target.tv_title2 = null;
    target.img_icon = null;
  }
}
