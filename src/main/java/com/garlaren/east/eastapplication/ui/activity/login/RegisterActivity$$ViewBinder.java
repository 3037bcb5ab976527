/*
 * Connects RegisterActivity to its layout. bind finds each required view in source by id and casts
 * six of them into the target's fields. It attaches debouncing listeners that forward clicks on
 * the code button, the register button and the user-agreement row to target.onClick. unbind nulls
 * exactly those six fields. If any id is absent from the layout, findRequiredView fails with the
 * description string naming the field or method.
 */
package com.garlaren.east.eastapplication.ui.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaren.east.eastapplication.R;

public class RegisterActivity$$ViewBinder<T extends com.garlaren.east.eastapplication.ui.activity.login.RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.cb_user_agent, "field 'cb_user_agent'");
    target.cb_user_agent = (CheckBox) finder.castView(view, R.id.cb_user_agent, "field 'cb_user_agent'");
    view = (View) finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = (EditText) finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = (View) finder.findRequiredView(source, R.id.et_username, "field 'et_username'");
    target.et_username = (EditText) finder.castView(view, R.id.et_username, "field 'et_username'");
    view = (View) finder.findRequiredView(source, R.id.et_code, "field 'et_code'");
    target.et_code = (EditText) finder.castView(view, R.id.et_code, "field 'et_code'");
    view = (View) finder.findRequiredView(source, R.id.et_pwd, "field 'et_pwd'");
    target.et_pwd = (EditText) finder.castView(view, R.id.et_pwd, "field 'et_pwd'");
    // The code button is both a field and a click source, so its listener is set on the view that
    // was just cast.
    view = (View) finder.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onClick'");
    target.tv_get_code = (TextView) finder.castView(view, R.id.tv_get_code, "field 'tv_get_code'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The register button and the agreement row are looked up only to attach listeners. They have
    // no fields, which is why unbind does not touch them.
    view = (View) finder.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_user_agent, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.cb_user_agent = null;
    target.et_phone = null;
    target.et_username = null;
    target.et_code = null;
    target.et_pwd = null;
    target.tv_get_code = null;
  }
}
