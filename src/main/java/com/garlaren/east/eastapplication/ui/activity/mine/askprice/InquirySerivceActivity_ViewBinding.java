/*
 * Binds twelve views of InquirySerivceActivity's layout to its fields and nulls them again on
 * unbind. The bound views are a custom InquiryServiceTableLayout, text views, linear layouts, two
 * plain views and two edit texts. Lookups run in the order written, so the first missing or
 * mistyped id throws and leaves the later fields unset. unbind works once; a second call finds
 * target null and throws.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.askprice;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.view.InquiryServiceTableLayout;

public class InquirySerivceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call.
   */
  private InquirySerivceActivity target;

  public InquirySerivceActivity_ViewBinding(final InquirySerivceActivity target, View source) {
    this.target = target;

    // Holds the view from the latest lookup and is overwritten before each cast or assignment.
    View view;
    // findRequiredView throws if the id is missing from the layout, so every field here must exist
    // in it.
    view = Utils.findRequiredView(source, R.id.ll_table, "field 'll_table'");
    // ll_table is cast to InquiryServiceTableLayout, so the layout must declare that class or a
    // subclass for this id, not a plain LinearLayout.
    target.ll_table = Utils.castView(view, R.id.ll_table, "field 'll_table'", InquiryServiceTableLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_available_integral, "field 'tv_available_integral'");
    target.tv_available_integral = Utils.castView(view, R.id.tv_available_integral, "field 'tv_available_integral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_total_integral, "field 'tv_total_integral'");
    target.tv_total_integral = Utils.castView(view, R.id.tv_total_integral, "field 'tv_total_integral'", TextView.class);
    // view_btm_line and view_line are plain View fields, so they are assigned without a cast.
    view = Utils.findRequiredView(source, R.id.view_btm_line, "field 'view_btm_line'");
    target.view_btm_line = view;
    view = Utils.findRequiredView(source, R.id.ll_btm_menu, "field 'll_btm_menu'");
    // ll_btm_menu, ll_invoice, ll_company_name and ll_status are each cast to LinearLayout, and a
    // subclass of it also passes the cast.
    target.ll_btm_menu = Utils.castView(view, R.id.ll_btm_menu, "field 'll_btm_menu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_invoice, "field 'll_invoice'");
    target.ll_invoice = Utils.castView(view, R.id.ll_invoice, "field 'll_invoice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_company_name, "field 'll_company_name'");
    target.ll_company_name = Utils.castView(view, R.id.ll_company_name, "field 'll_company_name'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_status, "field 'll_status'");
    target.ll_status = Utils.castView(view, R.id.ll_status, "field 'll_status'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.view_line = view;
    view = Utils.findRequiredView(source, R.id.et_company_name, "field 'et_company_name'");
    target.et_company_name = Utils.castView(view, R.id.et_company_name, "field 'et_company_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_receive_address, "field 'et_receive_address'");
    target.et_receive_address = Utils.castView(view, R.id.et_receive_address, "field 'et_receive_address'", EditText.class);
  }

  @Override
  public void unbind() {
    // Read into a local so that the guard and the clearing below share one reference, even though
    // the field is nulled first.
    InquirySerivceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target before clearing the fields makes any repeat call hit the guard above.
    this.target = null;

    // Clearing every field drops the references to the views so the destroyed layout is not held
    // through the activity.
    target.ll_table = null;
    target.tv_available_integral = null;
    target.tv_pay = null;
    target.tv_total_integral = null;
    target.view_btm_line = null;
    target.ll_btm_menu = null;
    target.ll_invoice = null;
    target.ll_company_name = null;
    target.ll_status = null;
    target.view_line = null;
    target.et_company_name = null;
    target.et_receive_address = null;
  }
}
