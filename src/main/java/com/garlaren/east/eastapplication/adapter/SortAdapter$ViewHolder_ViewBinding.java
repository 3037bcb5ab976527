/*
 * Connects the sort list holder's name text, picture, title row and nested RecyclerView to the
 * views of one item. It looks up each id in the source view and fails when a required view is
 * missing or has the wrong type. unbind drops the four references and the link to the holder.
 */
package com.garlaren.east.eastapplication.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class SortAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SortAdapter.ViewHolder target;

  public SortAdapter$ViewHolder_ViewBinding(SortAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.img_pic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", ImageView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.recy_item = Utils.findRequiredViewAsType(source, R.id.recy_item, "field 'recy_item'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SortAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.img_pic = null;
    target.ll_title = null;
    target.recy_item = null;
  }
}
