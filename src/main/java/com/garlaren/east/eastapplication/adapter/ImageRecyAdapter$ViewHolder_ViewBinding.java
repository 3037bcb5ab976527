/*
 * Finds the view with id imgpic in the item view and stores it in the holder's imgpic field,
 * failing if the layout lacks it. unbind later clears that field and the stored holder.
 */
package com.garlaren.east.eastapplication.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class ImageRecyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImageRecyAdapter.ViewHolder target;

  public ImageRecyAdapter$ViewHolder_ViewBinding(ImageRecyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgpic = Utils.findRequiredViewAsType(source, R.id.imgpic, "field 'imgpic'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageRecyAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgpic = null;
  }
}
