/*
 * Connects InsertInvoiceActivity's annotated fields and click handler to its layout. The
 * constructor looks up each view by id and assigns it to the matching field. Four clickable views
 * get listeners that forward to target.onClick and are kept in fields. unbind then clears the
 * target's view fields and detaches those four listeners.
 */
package com.garlaren.east.eastapplication.ui.mine.invoice;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class InsertInvoiceActivity_ViewBinding implements Unbinder {
  private InsertInvoiceActivity target;

  private View viewBank;

  private View viewCompanyAddress;

  private View viewBack;

  private View viewSubmit;

  /**
   * Utils.findRequiredView throws if an id is missing from the layout, so a layout without any of
   * these views fails as soon as it is bound.
   */
  public InsertInvoiceActivity_ViewBinding(final InsertInvoiceActivity target, View source) {
    this.target = target;

    View view;
    target.et_company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'et_company_name'", EditText.class);
    target.et_identificationNo = Utils.findRequiredViewAsType(source, R.id.et_identificationNo, "field 'et_identificationNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_bank, "field 'll_bank' and method 'onClick'");
    target.ll_bank = Utils.castView(view, R.id.ll_bank, "field 'll_bank'", LinearLayout.class);
    viewBank = view;
    // DebouncingOnClickListener ignores a second click delivered right after the first, so rapid
    // taps do not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
    target.et_brand_account = Utils.findRequiredViewAsType(source, R.id.et_brand_account, "field 'et_brand_account'", EditText.class);
    // The et_company_code field is bound to the et_comp_phone view and holds the company phone
    // number.
    target.et_company_code = Utils.findRequiredViewAsType(source, R.id.et_comp_phone, "field 'et_company_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_company_address, "field 'll_company_address' and method 'onClick'");
    target.ll_company_address = Utils.castView(view, R.id.ll_company_address, "field 'll_company_address'", LinearLayout.class);
    viewCompanyAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_company_address = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tv_company_address'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    // ll_back and tv_submit need only a click listener, so no activity field is assigned for them.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Can run only once. A second call finds target already null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    InsertInvoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_company_name = null;
    target.et_identificationNo = null;
    target.ll_bank = null;
    target.tv_bank = null;
    target.et_brand_account = null;
    target.et_company_code = null;
    target.ll_company_address = null;
    target.tv_company_address = null;
    target.tv_title = null;
    target.tv_btn = null;

    viewBank.setOnClickListener(null);
    viewBank = null;
    viewCompanyAddress.setOnClickListener(null);
    viewCompanyAddress = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
