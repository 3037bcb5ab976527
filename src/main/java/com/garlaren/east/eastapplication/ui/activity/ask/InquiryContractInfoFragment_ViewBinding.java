/*
 * Fills the three EditText fields of an InquiryContractInfoFragment from a root view and clears
 * them again on unbind, so the fragment holds no view references afterwards.
 */
package com.garlaren.east.eastapplication.ui.activity.ask;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;


import com.garlaren.east.eastapplication.R;

public class InquiryContractInfoFragment_ViewBinding implements Unbinder {
  private InquiryContractInfoFragment target;

  public InquiryContractInfoFragment_ViewBinding(final InquiryContractInfoFragment target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws IllegalStateException naming the quoted field when the id is absent
    // from source, and castView throws likewise if the view is not an EditText, so binding fails
    // fast.
    view = Utils.findRequiredView(source, R.id.et_company_name, "field 'et_company_name'");
    target.et_company_name = Utils.castView(view, R.id.et_company_name, "field 'et_company_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_contract_name, "field 'et_contract_name'");
    target.et_contract_name = Utils.castView(view, R.id.et_contract_name, "field 'et_contract_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_contract_phone, "field 'et_contract_phone'");
    target.et_contract_phone = Utils.castView(view, R.id.et_contract_phone, "field 'et_contract_phone'", EditText.class);
  }

  @Override
  public void unbind() {
    InquiryContractInfoFragment target = this.target;
    // Calling unbind twice throws here because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_company_name = null;
    target.et_contract_name = null;
    target.et_contract_phone = null;
  }
}
