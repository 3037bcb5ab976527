/*
 * Finds the title and content labels inside one category row view and stores them in the holder,
 * throwing if either is absent. unbind clears both fields and releases the holder.
 */
package com.garlaren.east.eastapplication.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class RecyBuCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecyBuCategoryAdapter.ViewHolder target;

  public RecyBuCategoryAdapter$ViewHolder_ViewBinding(RecyBuCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    RecyBuCategoryAdapter.ViewHolder target = this.target;
    // Clearing twice is rejected: the target is already null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
  }
}
