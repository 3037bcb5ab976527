/*
 * Binds the GridView with id grid_view to the ExpressAskPriceActivity's pics_grid_view field and
 * nulls it on unbind.
 */
package com.garlaren.east.eastapplication.ui.activity.express;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.GridView;


import com.garlaren.east.eastapplication.R;

public class ExpressAskPriceActivity_ViewBinding implements Unbinder {
  private com.garlaren.east.eastapplication.ui.activity.express.ExpressAskPriceActivity target;

  public ExpressAskPriceActivity_ViewBinding(final com.garlaren.east.eastapplication.ui.activity.express.ExpressAskPriceActivity target, View source) {
    this.target = target;
    View view;
    // The view id and field name differ: the id is grid_view while the field and error text say
    // pics_grid_view, so a missing view is reported under the field name.
    view = (View) Utils.findRequiredView(source, R.id.grid_view, "field 'pics_grid_view'");
    target.pics_grid_view = Utils.castView(view, R.id.grid_view, "field 'pics_grid_view'", GridView.class);
  }

  @Override
  public void unbind() {
    com.garlaren.east.eastapplication.ui.activity.express.ExpressAskPriceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pics_grid_view = null;
  }
}
