/*
 * Binds the hot-brand grid holder's title text and icon to the views found in one grid cell,
 * throwing if either required view is missing or has another type. unbind clears both fields.
 */
package com.garlaren.east.eastapplication.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class SortHotAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SortHotAdapter.ViewHolder target;

  public SortHotAdapter$ViewHolder_ViewBinding(SortHotAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    SortHotAdapter.ViewHolder target = this.target;
    // A repeated unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title1 = null;
    target.img_icon = null;
  }
}
