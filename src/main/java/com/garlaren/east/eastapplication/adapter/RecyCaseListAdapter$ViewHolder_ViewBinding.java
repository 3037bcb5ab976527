/*
 * Fills the view fields of a RecyCaseListAdapter.ViewHolder from an item layout and clears them on
 * unbind. The constructor and unbind name the same eight fields, so they must change together.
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

public class RecyCaseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecyCaseListAdapter.ViewHolder target;

  public RecyCaseListAdapter$ViewHolder_ViewBinding(RecyCaseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches under source, the item's root view, and throws if the id or the view
    // type does not match.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_pub_date = Utils.findRequiredViewAsType(source, R.id.tv_pub_date, "field 'tv_pub_date'", TextView.class);
    target.img_pic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", ImageView.class);
    target.cb_upDate = Utils.findRequiredViewAsType(source, R.id.cb_upDate, "field 'cb_upDate'", CheckBox.class);
    target.cb_Delete = Utils.findRequiredViewAsType(source, R.id.cb_Delete, "field 'cb_Delete'", CheckBox.class);
    target.ll_modify = Utils.findRequiredViewAsType(source, R.id.ll_modify, "field 'll_modify'", LinearLayout.class);
    // The two divider fields are plain View, so they are looked up without a type check; a missing
    // id still throws.
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
    target.v_line0 = Utils.findRequiredView(source, R.id.v_line0, "field 'v_line0'");
  }

  @Override
  public void unbind() {
    RecyCaseListAdapter.ViewHolder target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_pub_date = null;
    target.img_pic = null;
    target.cb_upDate = null;
    target.cb_Delete = null;
    target.ll_modify = null;
    target.v_line = null;
    target.v_line0 = null;
  }
}
