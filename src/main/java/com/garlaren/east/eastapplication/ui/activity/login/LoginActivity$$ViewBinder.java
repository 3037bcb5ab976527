/*
 * Binds the login screen's views into a LoginActivity-typed target and routes four clickable views
 * to its single onClick method; bind looks each view up by resource id in the given source and
 * casts it into a field, while unbind clears only the seven field references again.
 */
package com.garlaren.east.eastapplication.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.view.ProgressWheel;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the description string when the id is absent, so every listed
    // view must exist in the inflated layout; castView then checks the view's type against the
    // field.
    view = finder.findRequiredView(source, R.id.et_user_phone, "field 'et_user_phone'");
    target.et_user_phone = (EditText) finder.castView(view, R.id.et_user_phone, "field 'et_user_phone'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'et_pwd'");
    target.et_pwd = (EditText) finder.castView(view, R.id.et_pwd, "field 'et_pwd'");
    view = finder.findRequiredView(source, R.id.check_progress, "field 'check_progress'");
    target.check_progress = (ProgressWheel) finder.castView(view, R.id.check_progress, "field 'check_progress'");
    view = finder.findRequiredView(source, R.id.ll_normal_login, "field 'll_normal_login'");
    target.ll_normal_login = (LinearLayout) finder.castView(view, R.id.ll_normal_login, "field 'll_normal_login'");
    view = finder.findRequiredView(source, R.id.ll_fast_login, "field 'll_fast_login'");
    target.ll_fast_login = (LinearLayout) finder.castView(view, R.id.ll_fast_login, "field 'll_fast_login'");
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onClick'");
    target.tv_get_code = (TextView) finder.castView(view, R.id.tv_get_code, "field 'tv_get_code'");
    // The debouncing listener drops clicks that arrive too quickly after one another, then
    // forwards the tapped view so onClick can branch on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_sms_code, "field 'et_sms_code'");
    target.et_sms_code = (EditText) finder.castView(view, R.id.et_sms_code, "field 'et_sms_code'");
    // The login, register and lost-password views get click handlers only and no field, so unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_lost_pwd, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears the view fields so the target no longer holds the views; the click listeners set in
   * bind remain attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.et_user_phone = null;
    target.et_pwd = null;
    target.check_progress = null;
    target.ll_normal_login = null;
    target.ll_fast_login = null;
    target.tv_get_code = null;
    target.et_sms_code = null;
  }
}
