/*
 * Binds a SelectBrandActivity's brand ListView and content EditText to its fields and routes
 * clicks on the commit view to the target's onClick; unbind clears the two fields.
 */
package com.garlaren.east.eastapplication.ui.activity.ask;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;

import com.garlaren.east.eastapplication.R;

public class SelectBrandActivity_ViewBinding implements Unbinder {
  private com.garlaren.east.eastapplication.ui.activity.ask.SelectBrandActivity target;

  public SelectBrandActivity_ViewBinding(final com.garlaren.east.eastapplication.ui.activity.ask.SelectBrandActivity target, View source) {
    this.target = target;
    View view;
    // The lookup throws with the quoted field name in its message when source lacks this id.
    view = Utils.findRequiredView(source, R.id.brand_list_View, "field 'brand_list_View'");
    target.brand_list_View = Utils.castView(view, R.id.brand_list_View, "field 'brand_list_View'", ListView.class);
    view = Utils.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = Utils.castView(view, R.id.et_content, "field 'et_content'", EditText.class);
    // The commit view only gets a listener; the anonymous class captures the final target
    // parameter, so it keeps forwarding clicks after unbind.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    com.garlaren.east.eastapplication.ui.activity.ask.SelectBrandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first makes any later unbind call fail on the check above.
    this.target = null;

    target.brand_list_View = null;
    target.et_content = null;
  }
}
