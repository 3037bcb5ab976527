/*
 * Binds the fragment's ll_parent frame and tv_pay label from the inflated view. unbind sets them
 * to null once; a second call throws because target is then null.
 */
package com.garlaren.east.eastapplication.ui.experience;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class ExOrderFragment_ViewBinding implements Unbinder {
  private ExOrderFragment target;

  public ExOrderFragment_ViewBinding(ExOrderFragment target, View source) {
    this.target = target;

    // Throws with the quoted field name if the id is absent or the view is not of the given type.
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", FrameLayout.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
  }

  @Override
  public void unbind() {
    ExOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_parent = null;
    target.tv_pay = null;
  }
}
