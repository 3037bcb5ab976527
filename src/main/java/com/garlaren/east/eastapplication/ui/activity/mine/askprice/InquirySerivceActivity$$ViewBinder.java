package com.garlaren.east.eastapplication.ui.activity.mine.askprice;

import android.view.View;

import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;

public class InquirySerivceActivity$$ViewBinder<T extends InquirySerivceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {

    View view;
    // findRequiredView throws if the id is missing from the layout, so every field here must exist
    // in it.
    view = finder.findRequiredView(source, R.id.ll_table, "field 'll_table'");
    target.ll_table = finder.castView(view, R.id.ll_table, "field 'll_table'");
    view = finder.findRequiredView(source, R.id.tv_available_integral, "field 'tv_available_integral'");
    target.tv_available_integral = finder.castView(view, R.id.tv_available_integral, "field 'tv_available_integral'");
    view = finder.findRequiredView(source, R.id.tv_pay, "field 'tv_pay'");
    target.tv_pay = finder.castView(view, R.id.tv_pay, "field 'tv_pay'");
    view = finder.findRequiredView(source, R.id.tv_total_integral, "field 'tv_total_integral'");
    target.tv_total_integral = finder.castView(view, R.id.tv_total_integral, "field 'tv_total_integral'");
    // view_btm_line and view_line are plain View fields, so they are assigned without a cast.
    view = finder.findRequiredView(source, R.id.view_btm_line, "field 'view_btm_line'");
    target.view_btm_line = view;
    view = finder.findRequiredView(source, R.id.ll_btm_menu, "field 'll_btm_menu'");
    target.ll_btm_menu = finder.castView(view, R.id.ll_btm_menu, "field 'll_btm_menu'");
    view = finder.findRequiredView(source, R.id.ll_invoice, "field 'll_invoice'");
    target.ll_invoice = finder.castView(view, R.id.ll_invoice, "field 'll_invoice'");
    view = finder.findRequiredView(source, R.id.ll_company_name, "field 'll_company_name'");
    target.ll_company_name = finder.castView(view, R.id.ll_company_name, "field 'll_company_name'");
    view = finder.findRequiredView(source, R.id.ll_status, "field 'll_status'");
    target.ll_status = finder.castView(view, R.id.ll_status, "field 'll_status'");
    view = finder.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.view_line = view;
    view = finder.findRequiredView(source, R.id.et_company_name, "field 'et_company_name'");
    target.et_company_name = finder.castView(view, R.id.et_company_name, "field 'et_company_name'");
    view = finder.findRequiredView(source, R.id.et_receive_address, "field 'et_receive_address'");
    target.et_receive_address = finder.castView(view, R.id.et_receive_address, "field 'et_receive_address'");
  }

  @Override
  public void unbind(T target) {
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
