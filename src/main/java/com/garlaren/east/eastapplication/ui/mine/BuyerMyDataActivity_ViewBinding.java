/*
 * Connects BuyerMyDataActivity's fields and its onClick handler to the views in its layout. The
 * constructor finds each required view by id and assigns it to the target's field. It also wraps
 * nine clickable rows in a DebouncingOnClickListener that forwards to target.onClick, and keeps
 * those nine views for later. unbind clears every bound field, detaches the listeners from the
 * kept views, and can succeed only once.
 */
package com.garlaren.east.eastapplication.ui.mine;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.view.CircleImageView;

public class BuyerMyDataActivity_ViewBinding implements Unbinder {
  /**
   * A null target marks the bindings as cleared; unbind checks it.
   */
  private BuyerMyDataActivity target;

  /**
   * Each clickable view is kept only so unbind can remove its listener.
   */
  private View viewAddComp;

  private View viewAvatar;

  private View viewUpdatePwd;

  private View viewUpdatePhone;

  private View viewUserName;

  private View viewRealName;

  private View viewEmail;

  private View viewQq;

  private View viewWx;

  /**
   * The required-view lookups fail when an id is missing from the layout or the view has the wrong
   * type. The quoted descriptions name the field or method in that error.
   */
  public BuyerMyDataActivity_ViewBinding(final BuyerMyDataActivity target, View source) {
    this.target = target;

    View view;
    target.tv_cellPhone = Utils.findRequiredViewAsType(source, R.id.tv_cellPhone, "field 'tv_cellPhone'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", TextView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.civ_avatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civ_avatar'", CircleImageView.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    target.tv_cer1 = Utils.findRequiredViewAsType(source, R.id.tv_cer1, "field 'tv_cer1'", TextView.class);
    // ll_Add_comp is both a field and a click target, so it is looked up once, cast for the field,
    // and also given a listener.
    view = Utils.findRequiredView(source, R.id.ll_Add_comp, "field 'll_Add_comp' and method 'onClick'");
    target.ll_Add_comp = Utils.castView(view, R.id.ll_Add_comp, "field 'll_Add_comp'", LinearLayout.class);
    viewAddComp = view;
    // The debouncing listener filters rapid repeated clicks before forwarding to the shared
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCompTitle = Utils.findRequiredViewAsType(source, R.id.llCompTitle, "field 'llCompTitle'", LinearLayout.class);
    target.llRecyerView = Utils.findRequiredViewAsType(source, R.id.llRecyerView, "field 'llRecyerView'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recy_view = Utils.findRequiredViewAsType(source, R.id.recy_view, "field 'recy_view'", RecyclerView.class);
    target.tv_Email = Utils.findRequiredViewAsType(source, R.id.tv_Email, "field 'tv_Email'", TextView.class);
    // The remaining rows are bound only for clicks and have no field in the activity.
    view = Utils.findRequiredView(source, R.id.ll_avatar, "method 'onClick'");
    viewAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_UpdatePwd, "method 'onClick'");
    viewUpdatePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update_phone, "method 'onClick'");
    viewUpdatePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_userName, "method 'onClick'");
    viewUserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_realName, "method 'onClick'");
    viewRealName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Email, "method 'onClick'");
    viewEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The qq and wx rows are bound as well, so the layout must contain them or binding fails.
    view = Utils.findRequiredView(source, R.id.ll_qq, "method 'onClick'");
    viewQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx, "method 'onClick'");
    viewWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuyerMyDataActivity target = this.target;
    // A second unbind throws instead of clearing the same bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so a repeated call is caught by the check above.
    this.target = null;

    target.tv_cellPhone = null;
    target.et_name = null;
    target.tv_username = null;
    target.civ_avatar = null;
    target.ll_parent = null;
    target.tv_cer1 = null;
    target.ll_Add_comp = null;
    target.llCompTitle = null;
    target.llRecyerView = null;
    target.toolbar = null;
    target.recy_view = null;
    target.tv_Email = null;

    // Removing each listener stops the views from keeping a reference to the activity through
    // target.
    viewAddComp.setOnClickListener(null);
    viewAddComp = null;
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewUpdatePwd.setOnClickListener(null);
    viewUpdatePwd = null;
    viewUpdatePhone.setOnClickListener(null);
    viewUpdatePhone = null;
    viewUserName.setOnClickListener(null);
    viewUserName = null;
    viewRealName.setOnClickListener(null);
    viewRealName = null;
    viewEmail.setOnClickListener(null);
    viewEmail = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
    viewWx.setOnClickListener(null);
    viewWx = null;
  }
}
