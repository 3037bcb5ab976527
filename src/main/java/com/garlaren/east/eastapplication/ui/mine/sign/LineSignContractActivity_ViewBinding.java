/*
 * Connects the sign-contract activity's fields to views in its layout and sends clicks from five
 * views to the activity's single onClick, then undoes all of it in unbind. The constructor looks
 * up each required view by id and assigns it into a package-visible field on the target. The five
 * clickable views are also kept in this object so unbind can detach their listeners. unbind may
 * run only once: it clears the target reference first, so a second call finds it null and throws.
 */
package com.garlaren.east.eastapplication.ui.mine.sign;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class LineSignContractActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null here marks the binding as already cleared.
   */
  private LineSignContractActivity target;

  /**
   * Kept only so unbind can remove the listener set on it; the four view fields below follow the
   * same pattern.
   */
  private View viewAddMore;

  private View viewCommit;

  private View viewDelete;

  private View viewCompanyAddress;

  private View viewBank;

  public LineSignContractActivity_ViewBinding(final LineSignContractActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted description, if the id is absent or the
    // view has another type, so every id listed here must exist in the inflated layout.
    target.et_name1 = Utils.findRequiredViewAsType(source, R.id.et_name1, "field 'et_name1'", EditText.class);
    target.et_card_num1 = Utils.findRequiredViewAsType(source, R.id.et_card_num1, "field 'et_card_num1'", EditText.class);
    target.et_phone1 = Utils.findRequiredViewAsType(source, R.id.et_phone1, "field 'et_phone1'", EditText.class);
    target.et_name2 = Utils.findRequiredViewAsType(source, R.id.et_name2, "field 'et_name2'", EditText.class);
    target.et_card_num2 = Utils.findRequiredViewAsType(source, R.id.et_card_num2, "field 'et_card_num2'", EditText.class);
    target.et_phone2 = Utils.findRequiredViewAsType(source, R.id.et_phone2, "field 'et_phone2'", EditText.class);
    target.et_invoice_title = Utils.findRequiredViewAsType(source, R.id.et_invoice_title, "field 'et_invoice_title'", EditText.class);
    target.ll_sign_one = Utils.findRequiredViewAsType(source, R.id.ll_sign_one, "field 'll_sign_one'", LinearLayout.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    // The field and id names differ here: tableLayout00 is filled from R.id.table_Layout.
    target.tableLayout00 = Utils.findRequiredViewAsType(source, R.id.table_Layout, "field 'tableLayout00'", TableLayout.class);
    target.ll_theSecond = Utils.findRequiredViewAsType(source, R.id.ll_theSecond, "field 'll_theSecond'", LinearLayout.class);
    // tv_addMore is both a field and a click source, so it is found untyped first, then cast, and
    // the same View then gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_addMore, "field 'tv_addMore' and method 'onClick'");
    target.tv_addMore = Utils.castView(view, R.id.tv_addMore, "field 'tv_addMore'", TextView.class);
    viewAddMore = view;
    // Every listener forwards to the activity's one onClick, which must tell sources apart by
    // v.getId(); the debouncing wrapper collapses taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'et_company_name'", EditText.class);
    target.et_identificationNo = Utils.findRequiredViewAsType(source, R.id.et_identificationNo, "field 'et_identificationNo'", EditText.class);
    target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
    target.et_brand_account = Utils.findRequiredViewAsType(source, R.id.et_brand_account, "field 'et_brand_account'", EditText.class);
    target.et_comp_phone = Utils.findRequiredViewAsType(source, R.id.et_comp_phone, "field 'et_comp_phone'", EditText.class);
    target.tv_company_address = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tv_company_address'", TextView.class);
    target.img_add = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'img_add'", ImageView.class);
    // tv_commit, tv_delete, ll_company_address and ll_bank are bound only for clicks, so no target
    // field receives them.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_company_address, "method 'onClick'");
    viewCompanyAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank, "method 'onClick'");
    viewBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LineSignContractActivity target = this.target;
    // Taking and nulling target before any other step makes a repeated unbind fail at once instead
    // of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name1 = null;
    target.et_card_num1 = null;
    target.et_phone1 = null;
    target.et_name2 = null;
    target.et_card_num2 = null;
    target.et_phone2 = null;
    target.et_invoice_title = null;
    target.ll_sign_one = null;
    target.ll_parent = null;
    target.tableLayout00 = null;
    target.ll_theSecond = null;
    target.tv_addMore = null;
    target.et_company_name = null;
    target.et_identificationNo = null;
    target.tv_bank = null;
    target.et_brand_account = null;
    target.et_comp_phone = null;
    target.tv_company_address = null;
    target.img_add = null;

    // Each listener is removed before its field is nulled, because the anonymous listeners capture
    // target and would keep the activity reachable from the views.
    viewAddMore.setOnClickListener(null);
    viewAddMore = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewCompanyAddress.setOnClickListener(null);
    viewCompanyAddress = null;
    viewBank.setOnClickListener(null);
    viewBank = null;
  }
}
