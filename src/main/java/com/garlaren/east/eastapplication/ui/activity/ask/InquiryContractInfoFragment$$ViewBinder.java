package com.garlaren.east.eastapplication.ui.activity.ask;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;

public class InquiryContractInfoFragment$$ViewBinder<T extends InquiryContractInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // All three EditTexts must exist in the layout. The message string names the field if one is
    // missing.
    view = finder.findRequiredView(source, R.id.et_company_name, "field 'et_company_name'");
    target.et_company_name = finder.castView(view, R.id.et_company_name, "field 'et_company_name'");
    view = finder.findRequiredView(source, R.id.et_contract_name, "field 'et_contract_name'");
    target.et_contract_name = finder.castView(view, R.id.et_contract_name, "field 'et_contract_name'");
    view = finder.findRequiredView(source, R.id.et_contract_phone, "field 'et_contract_phone'");
    target.et_contract_phone = finder.castView(view, R.id.et_contract_phone, "field 'et_contract_phone'");
  }

  @Override
  public void unbind(T target) {
    // Clears the fields. getContractInfo reads them, so it cannot work after unbind.
    target.et_company_name = null;
    target.et_contract_name = null;
    target.et_contract_phone = null;
  }
}
