/*
 * Connects RegLoginActivity's fields and its onClick method to the views of the login layout. The
 * constructor finds five views by id and stores them in the target. It routes clicks on the
 * get-code, login and back views to target.onClick through debouncing listeners. unbind clears
 * those fields and listeners, and it may run only once.
 */
package com.garlaren.east.eastapplication.ui.bupin.reginfo;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class RegLoginActivity_ViewBinding implements Unbinder {
  private RegLoginActivity target;

  private View viewTvGetCode;

  private View viewTvLogin;

  private View viewIvBtBack;

  public RegLoginActivity_ViewBinding(final RegLoginActivity target, View source) {
    this.target = target;

    View view;
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", RelativeLayout.class);
    // The layout id etMobile is stored in the field et_phone, so renaming either side must keep
    // this pairing.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'et_phone'", EditText.class);
    target.et_sms_code = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'et_sms_code'", EditText.class);
    target.tv_PublisherName = Utils.findRequiredViewAsType(source, R.id.tv_PublisherName, "field 'tv_PublisherName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onClick'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    viewTvGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_login and iv_bt_back get only a listener and no target field, so these references are all
    // unbind has for removing their listeners.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bt_back, "method 'onClick'");
    viewIvBtBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegLoginActivity target = this.target;
    // Checking target first makes a repeated unbind fail with a clear message, rather than calling
    // setOnClickListener on view references the first call already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_parent = null;
    target.et_phone = null;
    target.et_sms_code = null;
    target.tv_PublisherName = null;
    target.tv_get_code = null;

    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewIvBtBack.setOnClickListener(null);
    viewIvBtBack = null;
  }
}
