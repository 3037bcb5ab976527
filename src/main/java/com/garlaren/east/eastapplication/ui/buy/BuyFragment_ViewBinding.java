/*
 * Connects BuyFragment's view fields to the views of an inflated layout and later disconnects
 * them. The constructor looks up each id under the given root view and writes the result straight
 * into the fragment's package-visible fields, which is why this class sits in the same package.
 * unbind reverses that: it sets every one of those fields to null and forgets the fragment. After
 * that, code in BuyFragment that touches one of these views sees null.
 */
package com.garlaren.east.eastapplication.ui.buy;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.view.ScrollListenerView;
import com.garlaren.east.eastapplication.view.SyncHorizontalScrollView;

/**
 * Holds the fragment only between construction and unbind; a null value marks the binding as
 * already cleared.
 */
public class BuyFragment_ViewBinding implements Unbinder {
  private BuyFragment fragment;

  /**
   * Butter Knife's findRequiredViewAsType throws an IllegalStateException when an id is missing
   * from source or the view is not of the requested class, and the quoted field name is what that
   * message reports.
   */
  public BuyFragment_ViewBinding(BuyFragment fragment, View source) {
    this.fragment = fragment;

    fragment.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", FrameLayout.class);
    fragment.et_inquiry_name = Utils.findRequiredViewAsType(source, R.id.et_inquiry_name, "field 'et_inquiry_name'", EditText.class);
    fragment.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    fragment.et_company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'et_company_name'", EditText.class);
    fragment.et_contract_name = Utils.findRequiredViewAsType(source, R.id.et_contract_name, "field 'et_contract_name'", EditText.class);
    fragment.et_contract_phone = Utils.findRequiredViewAsType(source, R.id.et_contract_phone, "field 'et_contract_phone'", EditText.class);
    fragment.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollListenerView.class);
    // The layout id table_Layout differs from the field name tableLayout00; the error message
    // names the field, not the id.
    fragment.tableLayout00 = Utils.findRequiredViewAsType(source, R.id.table_Layout, "field 'tableLayout00'", TableLayout.class);
    fragment.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    fragment.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    fragment.ll_city = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'll_city'", LinearLayout.class);
    // view_address and view_send_line are declared as plain View, so they need only the existence
    // check and no cast.
    fragment.view_address = Utils.findRequiredView(source, R.id.view_address, "field 'view_address'");
    fragment.view_send_line = Utils.findRequiredView(source, R.id.view_send_line, "field 'view_send_line'");
    fragment.et_askCode = Utils.findRequiredViewAsType(source, R.id.et_askCode, "field 'et_askCode'", EditText.class);
    fragment.et_askType = Utils.findRequiredViewAsType(source, R.id.et_askType, "field 'et_askType'", EditText.class);
    fragment.et_ask_uptime = Utils.findRequiredViewAsType(source, R.id.et_ask_uptime, "field 'et_ask_uptime'", EditText.class);
    fragment.et_ask_getgoods = Utils.findRequiredViewAsType(source, R.id.et_ask_getgoods, "field 'et_ask_getgoods'", TextView.class);
    fragment.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    fragment.rl_address = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rl_address'", LinearLayout.class);
    fragment.synHorScrollView1 = Utils.findRequiredViewAsType(source, R.id.synHorScrollView1, "field 'synHorScrollView1'", SyncHorizontalScrollView.class);
    fragment.tv_Invoice = Utils.findRequiredViewAsType(source, R.id.tv_Invoice, "field 'tv_Invoice'", TextView.class);
    fragment.rv_picList = Utils.findRequiredViewAsType(source, R.id.rv_picList, "field 'rv_picList'", RecyclerView.class);
    fragment.ll_up_pic = Utils.findRequiredViewAsType(source, R.id.ll_up_pic, "field 'll_up_pic'", LinearLayout.class);
    fragment.et_deadTimeNum = Utils.findRequiredViewAsType(source, R.id.et_deadTimeNum, "field 'et_deadTimeNum'", EditText.class);
    fragment.tv_cai_title = Utils.findRequiredViewAsType(source, R.id.tv_cai_title, "field 'tv_cai_title'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyFragment target = this.fragment;
    // A second call finds fragment already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.fragment = null;

    // Every field set in the constructor is nulled here, so when a binding is added or removed,
    // both this list and the constructor's must change together.
    target.ll_parent = null;
    target.et_inquiry_name = null;
    target.et_remark = null;
    target.et_company_name = null;
    target.et_contract_name = null;
    target.et_contract_phone = null;
    target.scroll_view = null;
    target.tableLayout00 = null;
    target.et_address = null;
    target.tv_city = null;
    target.ll_city = null;
    target.view_address = null;
    target.view_send_line = null;
    target.et_askCode = null;
    target.et_askType = null;
    target.et_ask_uptime = null;
    target.et_ask_getgoods = null;
    target.tv_commit = null;
    target.rl_address = null;
    target.synHorScrollView1 = null;
    target.tv_Invoice = null;
    target.rv_picList = null;
    target.ll_up_pic = null;
    target.et_deadTimeNum = null;
    target.tv_cai_title = null;
  }
}
