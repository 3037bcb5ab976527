/*
 * Binds the tvName text view of RecySelTypeAdapter.TitleHolder to the view with that id in the
 * title row, failing if it is absent or not a TextView; unbind clears it.
 */
package com.garlaren.east.eastapplication.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class RecySelTypeAdapter$TitleHolder_ViewBinding implements Unbinder {
  private RecySelTypeAdapter.TitleHolder target;

  public RecySelTypeAdapter$TitleHolder_ViewBinding(RecySelTypeAdapter.TitleHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    RecySelTypeAdapter.TitleHolder target = this.target;
    // The target is nulled on the first unbind, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
