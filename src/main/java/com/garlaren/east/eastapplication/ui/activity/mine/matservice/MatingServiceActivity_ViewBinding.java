/*
 * Binds the FrameLayout with id fl_fragment to MatingServiceActivity's flFragment field and clears
 * it on unbind.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.matservice;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.FrameLayout;


import com.garlaren.east.eastapplication.R;

public class MatingServiceActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private MatingServiceActivity target;

  public MatingServiceActivity_ViewBinding(final MatingServiceActivity target, View source) {
    this.target = target;
    View view;
    // Binding fails here if the layout set for MatingServiceActivity has no fl_fragment.
    view = Utils.findRequiredView(source, R.id.fl_fragment, "field 'flFragment'");
    target.flFragment = Utils.castView(view, R.id.fl_fragment, "field 'flFragment'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // unbind may run once; the guard below throws on the second call.
    MatingServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flFragment = null;
  }
}
