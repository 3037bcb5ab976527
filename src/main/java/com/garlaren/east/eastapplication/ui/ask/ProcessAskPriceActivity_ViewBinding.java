/*
 * Binds ProcessAskPriceActivity's cb_update field and routes clicks on cb_update and the back
 * button to the activity's onClick. It keeps both views so unbind can detach their listeners.
 */
package com.garlaren.east.eastapplication.ui.ask;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class ProcessAskPriceActivity_ViewBinding implements Unbinder {
  private ProcessAskPriceActivity target;

  /**
   * Both views are kept only so unbind can clear their click listeners.
   */
  private View cbUpdateView;
  private View ivBackView;

  public ProcessAskPriceActivity_ViewBinding(final ProcessAskPriceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cb_update, "field 'cb_update' and method 'onClick'");
    target.cb_update = Utils.castView(view, R.id.cb_update, "field 'cb_update'", CheckBox.class);
    cbUpdateView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first one
    // has been released, so rapid taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The back button has no field, so it is only looked up and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_bt_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ProcessAskPriceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_update = null;

    // Removing the listeners stops the views from holding references back to the activity after
    // unbinding.
    cbUpdateView.setOnClickListener(null);
    cbUpdateView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
