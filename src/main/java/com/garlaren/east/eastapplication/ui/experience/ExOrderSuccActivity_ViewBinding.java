/*
 * Binds tv_toOrder from the source view and throws if R.id.tv_toOrder is absent or not a TextView.
 * unbind clears the field and target once; calling it again throws IllegalStateException.
 */
package com.garlaren.east.eastapplication.ui.experience;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class ExOrderSuccActivity_ViewBinding implements Unbinder {
  private ExOrderSuccActivity target;

  public ExOrderSuccActivity_ViewBinding(ExOrderSuccActivity target, View source) {
    this.target = target;

    target.tv_toOrder = Utils.findRequiredViewAsType(source, R.id.tv_toOrder, "field 'tv_toOrder'", TextView.class);
  }

  @Override
  public void unbind() {
    ExOrderSuccActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_toOrder = null;
  }
}
