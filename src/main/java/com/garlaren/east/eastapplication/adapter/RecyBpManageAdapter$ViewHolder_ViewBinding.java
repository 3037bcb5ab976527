/*
 * Binds a RecyBpManageAdapter.ViewHolder to its row. The constructor finds eight views by id in
 * the source view and assigns them to the holder's fields, and unbind sets each back to null.
 * Seven of them are typed lookups, while viewLine is fetched as a plain View. Each lookup is
 * required, so a layout without one of these ids fails as soon as the binding is built.
 */
package com.garlaren.east.eastapplication.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class RecyBpManageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecyBpManageAdapter.ViewHolder target;

  public RecyBpManageAdapter$ViewHolder_ViewBinding(RecyBpManageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_supplier_name = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tv_supplier_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_cer_code = Utils.findRequiredViewAsType(source, R.id.tv_cer_code, "field 'tv_cer_code'", TextView.class);
    target.tv_view_code = Utils.findRequiredViewAsType(source, R.id.tv_view_code, "field 'tv_view_code'", TextView.class);
    target.tv_compName = Utils.findRequiredViewAsType(source, R.id.tv_compName, "field 'tv_compName'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    RecyBpManageAdapter.ViewHolder target = this.target;
    // After one unbind target is null, so any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_content = null;
    target.iv_img = null;
    target.tv_supplier_name = null;
    target.tv_address = null;
    target.tv_cer_code = null;
    target.tv_view_code = null;
    target.tv_compName = null;
    target.viewLine = null;
  }
}
