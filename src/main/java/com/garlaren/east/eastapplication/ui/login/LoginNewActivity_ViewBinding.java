/*
 * Connects LoginNewActivity to its layout. The constructor looks up each required view under
 * source and stores ten of them in the activity's fields. It also wires six clickable views to the
 * activity's single onClick(View). Each of those listener views is kept here as well, because
 * unbind() has to detach their listeners and null every field, and unbind() may run only once per
 * binding.
 */
package com.garlaren.east.eastapplication.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class LoginNewActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind(), and that null is how a second unbind() call is detected.
   */
  private LoginNewActivity target;

  private View viewWeixi;

  private View viewGetCode;

  private View viewHaveLogin;

  private View viewQq;

  private View viewLogin;

  private View viewBack;

  /**
   * Every lookup fails at once if its id is absent from source, and the message names the field or
   * method. A layout that drops one of these ids therefore breaks here, instead of leaving a null
   * field to fail later.
   */
  public LoginNewActivity_ViewBinding(final LoginNewActivity target, View source) {
    this.target = target;

    View view;
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    // tv_get_code is both a field and a click source. It is fetched once as a plain View, then
    // cast for the field and kept as viewGetCode for the listener.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onClick'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    viewGetCode = view;
    // The debouncing listener drops a click that comes before an earlier one has been handled. All
    // six listeners pass the clicked view on, so the activity tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.et_sms_code = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'et_sms_code'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.img_btn = Utils.findRequiredViewAsType(source, R.id.img_btn, "field 'img_btn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_have_login, "field 'tv_have_login' and method 'onClick'");
    // tv_have_login is cast to LinearLayout, not TextView, so the field declared in the activity
    // must have a compatible type.
    target.tv_have_login = Utils.castView(view, R.id.tv_have_login, "field 'tv_have_login'", LinearLayout.class);
    viewHaveLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_PublisherName = Utils.findRequiredViewAsType(source, R.id.tv_PublisherName, "field 'tv_PublisherName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onClick'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_reg_info = Utils.findRequiredViewAsType(source, R.id.tv_reg_info, "field 'tv_reg_info'", TextView.class);
    target.ll_login_input = Utils.findRequiredViewAsType(source, R.id.ll_login_input, "field 'll_login_input'", LinearLayout.class);
    // ll_weixi, ll_qq and iv_bt_back get no field in the activity. Their View is kept here only so
    // unbind() can remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_weixi, "method 'onClick'");
    viewWeixi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq, "method 'onClick'");
    viewQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bt_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LoginNewActivity target = this.target;
    // A second unbind() stops here with an exception instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_parent = null;
    target.tv_get_code = null;
    target.et_sms_code = null;
    target.et_phone = null;
    target.img_btn = null;
    target.tv_have_login = null;
    target.tv_PublisherName = null;
    target.tv_login = null;
    target.tv_reg_info = null;
    target.ll_login_input = null;

    // Listeners are cleared before the references are dropped. After this the views no longer hold
    // the anonymous listeners, which capture target.
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewHaveLogin.setOnClickListener(null);
    viewHaveLogin = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewWeixi.setOnClickListener(null);
    viewWeixi = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
