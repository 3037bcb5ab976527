/*
 * Binds the fragment's parameter table: the constructor finds the table by id in the given root
 * view and assigns it to the fragment's field; unbind clears that field and may be called only
 * once per binding.
 */
package com.garlaren.east.eastapplication.ui.activity.product;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TableLayout;


import com.garlaren.east.eastapplication.R;

public class ProductParamsFragment_ViewBinding implements Unbinder {
  private ProductParamsFragment target;

  public ProductParamsFragment_ViewBinding(final ProductParamsFragment target, View source) {
    this.target = target;
    View view;
    // Throws if the root view lacks this id.
    view = Utils.findRequiredView(source, R.id.table_layout, "field 'table_layout'");
    target.table_layout = Utils.castView(view, R.id.table_layout, "field 'table_layout'", TableLayout.class);
  }

  @Override
  public void unbind() {
    ProductParamsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.table_layout = null;
  }
}
