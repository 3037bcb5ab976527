/*
 * Connects LostPwdActivity's bound fields to the views under source and routes clicks on
 * tv_get_code and tv_login to its onClick, which picks the action by view id. The two click views
 * are kept so unbind() can remove their listeners. unbind() nulls the seven fields and throws if
 * called a second time.
 */
package com.garlaren.east.eastapplication.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class LostPwdActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(), and a null here marks the binding as already released.
   */
  private LostPwdActivity target;

  private View viewGetCode;

  private View viewLogin;

  /**
   * Each lookup fails at once if its id is missing from source. The two click views are fetched
   * once and used both for the field and for the debounced listener.
   */
  public LostPwdActivity_ViewBinding(final LostPwdActivity target, View source) {
    this.target = target;

    View view;
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onClick'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.cb_show_pwd = Utils.findRequiredViewAsType(source, R.id.cb_show_pwd, "field 'cb_show_pwd'", CheckBox.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onClick'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LostPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_parent = null;
    target.tv_get_code = null;
    target.cb_show_pwd = null;
    target.et_phone = null;
    target.et_code = null;
    target.et_pwd = null;
    target.tv_login = null;

    // Detaching the listeners stops the views from keeping references to the released activity.
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
  }
}
