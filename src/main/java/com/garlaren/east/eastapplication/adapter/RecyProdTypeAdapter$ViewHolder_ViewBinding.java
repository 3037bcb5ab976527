/*
 * Looks up the required TextView tv_title in a RecyProdTypeAdapter row and stores it in the
 * holder; unbind clears that field and the stored target.
 */
package com.garlaren.east.eastapplication.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class RecyProdTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecyProdTypeAdapter.ViewHolder target;

  public RecyProdTypeAdapter$ViewHolder_ViewBinding(RecyProdTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    RecyProdTypeAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}
