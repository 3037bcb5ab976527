/*
 * Binds the views of a section header row into RecyIndexAdapter.ViewHolder, looking up the icon
 * and the title with their types. unbind releases the target and nulls all three fields, and
 * throws if it is called twice.
 */
package com.garlaren.east.eastapplication.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class RecyIndexAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecyIndexAdapter.ViewHolder target;

  public RecyIndexAdapter$ViewHolder_ViewBinding(RecyIndexAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.tv_bar_title = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tv_bar_title'", TextView.class);
    // The header code only changes v_line's visibility, so it is fetched as a plain View without a
    // type check.
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
  }

  @Override
  public void unbind() {
    RecyIndexAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_icon = null;
    target.tv_bar_title = null;
    target.v_line = null;
  }
}
