/*
 * Binds the four view fields of RecyRegInfoAdapter.ViewHolder to views looked up by id in the row
 * layout, and clears them on unbind. Each lookup is a required one, so a row layout without one of
 * these ids fails when the holder is created.
 */
package com.garlaren.east.eastapplication.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class RecyRegInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecyRegInfoAdapter.ViewHolder target;

  public RecyRegInfoAdapter$ViewHolder_ViewBinding(RecyRegInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // v_sit is taken as a plain View with no type check, while the other three are checked against
    // their declared widget class.
    target.v_sit = Utils.findRequiredView(source, R.id.v_sit, "field 'v_sit'");
    target.rel_category = Utils.findRequiredViewAsType(source, R.id.rel_category, "field 'rel_category'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.img_delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'img_delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecyRegInfoAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_sit = null;
    target.rel_category = null;
    target.tv_name = null;
    target.img_delete = null;
  }
}
