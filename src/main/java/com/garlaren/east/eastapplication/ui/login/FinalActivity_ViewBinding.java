/*
 * Connects FinalActivity's annotated fields and its onClick handler to views inside a layout. The
 * constructor looks up each view by id, assigns the nine fields, and gives six clickable views a
 * DebouncingOnClickListener that forwards to target.onClick, where the view id selects the action.
 * Two views serve as both field and click source; the others are either fields or click sources
 * only. unbind reverses this: it nulls the fields and detaches every listener, and can run once
 * per binding.
 */
package com.garlaren.east.eastapplication.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class FinalActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value means the bindings were already cleared.
   */
  private FinalActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners.
   */
  private View tvBuyTypeView;

  private View tvGetCodeView;

  private View tvLoginView;

  private View tvThirdTypeView;

  private View tvSellerTypeView;

  private View ivBtBackView;

  /**
   * Each required lookup throws if the id is missing from source or the view has the wrong type,
   * so layout ids and field types must match exactly.
   */
  public FinalActivity_ViewBinding(final FinalActivity target, View source) {
    this.target = target;

    View view;
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", FrameLayout.class);
    target.tv_PublisherName = Utils.findRequiredViewAsType(source, R.id.tv_PublisherName, "field 'tv_PublisherName'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    // tv_login is both a field and a click source, so it is looked up once, cast for the field and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onClick'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    tvLoginView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before doClick forwards them to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ll_select_type = Utils.findRequiredViewAsType(source, R.id.ll_select_type, "field 'll_select_type'", LinearLayout.class);
    target.ll_login_input = Utils.findRequiredViewAsType(source, R.id.ll_login_input, "field 'll_login_input'", LinearLayout.class);
    target.et_sms_code = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'et_sms_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onClick'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_info_detail = Utils.findRequiredViewAsType(source, R.id.tv_info_detail, "field 'tv_info_detail'", TextView.class);
    // The back button has no field; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.iv_bt_back, "method 'onClick'");
    ivBtBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_type, "method 'onClick'");
    tvBuyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seller_type, "method 'onClick'");
    tvSellerTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Third_type, "method 'onClick'");
    tvThirdTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FinalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views, so a second unbind call fails the null check above and
    // throws.
    this.target = null;

    target.ll_parent = null;
    target.tv_PublisherName = null;
    target.et_phone = null;
    target.tv_login = null;
    target.ll_select_type = null;
    target.ll_login_input = null;
    target.et_sms_code = null;
    target.tv_get_code = null;
    target.tv_info_detail = null;

    // Removing the listeners drops their references to the activity along with the stored views.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    ivBtBackView.setOnClickListener(null);
    ivBtBackView = null;
    tvBuyTypeView.setOnClickListener(null);
    tvBuyTypeView = null;
    tvSellerTypeView.setOnClickListener(null);
    tvSellerTypeView = null;
    tvThirdTypeView.setOnClickListener(null);
    tvThirdTypeView = null;
  }
}
