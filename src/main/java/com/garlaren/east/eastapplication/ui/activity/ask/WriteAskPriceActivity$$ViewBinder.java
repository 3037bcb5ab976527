package com.garlaren.east.eastapplication.ui.activity.ask;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaren.east.eastapplication.R;

public class WriteAskPriceActivity$$ViewBinder<T extends WriteAskPriceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the id is absent from the inflated
    // layout.
    view = finder.findRequiredView(source, R.id.tv_express, "field 'tv_express'");
    target.tv_express = finder.castView(view, R.id.tv_express, "field 'tv_express'");
    view = finder.findRequiredView(source, R.id.tv_ask_txt, "field 'tv_ask_txt'");
    target.tv_ask_txt = finder.castView(view, R.id.tv_ask_txt, "field 'tv_ask_txt'");
    view = finder.findRequiredView(source, R.id.tv_ask_title_text, "field 'tv_ask_title_text'");
    target.tv_ask_title_text = finder.castView(view, R.id.tv_ask_title_text, "field 'tv_ask_title_text'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time'");
    target.tv_end_time = finder.castView(view, R.id.tv_end_time, "field 'tv_end_time'");
    view = finder.findRequiredView(source, R.id.tv_fapiao, "field 'tv_fapiao'");
    target.tv_fapiao = finder.castView(view, R.id.tv_fapiao, "field 'tv_fapiao'");
    view = finder.findRequiredView(source, R.id.ll_parent, "field 'll_parent'");
    target.ll_parent = finder.castView(view, R.id.ll_parent, "field 'll_parent'");
    view = finder.findRequiredView(source, R.id.ll_info_container, "field 'll_info_container'");
    target.ll_info_container = finder.castView(view, R.id.ll_info_container, "field 'll_info_container'");
    view = finder.findRequiredView(source, R.id.et_ask_name, "field 'et_ask_name'");
    target.et_ask_name = finder.castView(view, R.id.et_ask_name, "field 'et_ask_name'");
    view = finder.findRequiredView(source, R.id.et_company_name, "field 'et_company_name'");
    target.et_company_name = finder.castView(view, R.id.et_company_name, "field 'et_company_name'");
    view = finder.findRequiredView(source, R.id.et_company_address, "field 'et_company_address'");
    target.et_company_address = finder.castView(view, R.id.et_company_address, "field 'et_company_address'");
    view = finder.findRequiredView(source, R.id.et_company_people, "field 'et_company_people'");
    target.et_company_people = finder.castView(view, R.id.et_company_people, "field 'et_company_people'");
    view = finder.findRequiredView(source, R.id.et_company_phone, "field 'et_company_phone'");
    target.et_company_phone = finder.castView(view, R.id.et_company_phone, "field 'et_company_phone'");
    // DebouncingOnClickListener drops taps that arrive before the previous click has finished
    // dispatching, so double taps on commit or add do not fire twice.
    view = finder.findRequiredView(source, R.id.ll_invoice, "method 'onClick'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.ll_more_information, "method 'onClick'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.ll_express, "method 'onClick'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.ll_end_time, "method 'onClick'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.ll_add_info, "method 'onClick'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.iv_kf, "method 'onClick'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
  }

  @Override
  public void unbind(T target) {
    // Only the view fields are cleared here; the click listeners set in bind stay on the views.
    target.tv_express = null;
    target.tv_ask_txt = null;
    target.tv_ask_title_text = null;
    target.tv_end_time = null;
    target.tv_fapiao = null;
    target.ll_parent = null;
    target.ll_info_container = null;
    target.et_ask_name = null;
    target.et_company_name = null;
    target.et_company_address = null;
    target.et_company_people = null;
    target.et_company_phone = null;
  }
}
