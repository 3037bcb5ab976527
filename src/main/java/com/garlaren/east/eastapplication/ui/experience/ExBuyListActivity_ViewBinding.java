/*
 * Binds ExBuyListActivity's five view fields by id from the source view and clears them again in
 * unbind. Looking up a missing id fails with ButterKnife's required-view error.
 */
package com.garlaren.east.eastapplication.ui.experience;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class ExBuyListActivity_ViewBinding implements Unbinder {
  private ExBuyListActivity target;

  public ExBuyListActivity_ViewBinding(ExBuyListActivity target, View source) {
    this.target = target;

    target.tv_create = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tv_create'", TextView.class);
    target.ll_view_info = Utils.findRequiredViewAsType(source, R.id.ll_view_info, "field 'll_view_info'", RelativeLayout.class);
    target.tv_js = Utils.findRequiredViewAsType(source, R.id.tv_js, "field 'tv_js'", TextView.class);
    target.rel_gai01 = Utils.findRequiredViewAsType(source, R.id.rel_gai01, "field 'rel_gai01'", RelativeLayout.class);
    // No cast is needed because v_gai01 is declared as a plain View.
    target.v_gai01 = Utils.findRequiredView(source, R.id.v_gai01, "field 'v_gai01'");
  }

  @Override
  public void unbind() {
    ExBuyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call reaches the exception above.
    this.target = null;

    target.tv_create = null;
    target.ll_view_info = null;
    target.tv_js = null;
    target.rel_gai01 = null;
    target.v_gai01 = null;
  }
}
