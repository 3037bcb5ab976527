/*
 * Binds ChildCategoryFragment's three view fields to their layout ids. unbind nulls them again and
 * may run only once per binding.
 */
package com.garlaren.east.eastapplication.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class ChildCategoryFragment_ViewBinding implements Unbinder {
  private ChildCategoryFragment target;

  public ChildCategoryFragment_ViewBinding(ChildCategoryFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field when the id is missing or its view
    // has another type.
    target.lv_left = Utils.findRequiredViewAsType(source, R.id.lv_left, "field 'lv_left'", ListView.class);
    target.recy_right = Utils.findRequiredViewAsType(source, R.id.recy_right, "field 'recy_right'", RecyclerView.class);
    target.img_pic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChildCategoryFragment target = this.target;
    // A second unbind call is rejected instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_left = null;
    target.recy_right = null;
    target.img_pic = null;
  }
}
