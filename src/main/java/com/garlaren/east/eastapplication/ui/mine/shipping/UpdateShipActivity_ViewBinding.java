/*
 * Binds UpdateShipActivity's parent layout, title, header button and current-city label, and sends
 * clicks on the back area and city row to target.onClick. tv_btn is bound as a field only, with no
 * click handler. The two clickable views are kept so unbind can remove their listeners after
 * clearing the fields.
 */
package com.garlaren.east.eastapplication.ui.mine.shipping;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class UpdateShipActivity_ViewBinding implements Unbinder {
  private UpdateShipActivity target;

  /**
   * Reference kept solely so unbind can clear the city row's click listener.
   */
  private View currentCityView;

  private View backView;

  public UpdateShipActivity_ViewBinding(final UpdateShipActivity target, View source) {
    this.target = target;

    View view;
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    target.tv_current_city = Utils.findRequiredViewAsType(source, R.id.tv_current_city, "field 'tv_current_city'", TextView.class);
    // ll_back and ll_current_city have no matching fields, so only their click listeners are
    // bound.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_current_city, "method 'onClick'");
    currentCityView = view;
    // Debounced, so a rapid double tap on the city row reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateShipActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than null fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_parent = null;
    target.tv_title = null;
    target.tv_btn = null;
    target.tv_current_city = null;

    // Removing the listeners breaks the anonymous listeners' references to the finished activity.
    backView.setOnClickListener(null);
    backView = null;
    currentCityView.setOnClickListener(null);
    currentCityView = null;
  }
}
