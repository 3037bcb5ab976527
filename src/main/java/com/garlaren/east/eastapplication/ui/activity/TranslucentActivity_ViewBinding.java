/*
 * Looks up the picture and close image views of a TranslucentActivity inside a given root view and
 * stores them in its fields; unbind later clears those fields.
 */
package com.garlaren.east.eastapplication.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;


import com.garlaren.east.eastapplication.R;

public class TranslucentActivity_ViewBinding implements Unbinder {
  private TranslucentActivity target;

  public TranslucentActivity_ViewBinding(final TranslucentActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.iv_picture, "field 'ivPicture'");
    target.ivPicture = Utils.castView(view, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    TranslucentActivity target = this.target;
    // A second unbind finds target null and throws, because the first call cleared it before
    // nulling the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPicture = null;
    target.ivClose = null;
  }
}
