/*
 * Connects AskUpdateFragment to its inflated layout. The constructor finds each required view by
 * id in source, casts it into the fragment's matching field, and sends clicks from five views to
 * the fragment's single onClick. If an id is missing, the find calls fail at bind time with a
 * message naming the field or method. unbind undoes this exactly once: it clears the fragment's
 * view fields and detaches the listeners.
 */
package com.garlaren.east.eastapplication.ui.ask;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.view.SyncHorizontalScrollView;

public class AskUpdateFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind finds null and throws.
   */
  private AskUpdateFragment target;

  /**
   * These click sources are kept only so that unbind can detach their listeners.
   */
  private View viewAddInquiryProduct;

  private View viewCity;

  private View viewUpAsk;

  private View viewTvCommit;

  private View viewInvoiceType;

  public AskUpdateFragment_ViewBinding(final AskUpdateFragment target, View source) {
    this.target = target;

    View view;
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    target.et_inquiry_name = Utils.findRequiredViewAsType(source, R.id.et_inquiry_name, "field 'et_inquiry_name'", EditText.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.et_contract_name = Utils.findRequiredViewAsType(source, R.id.et_contract_name, "field 'et_contract_name'", EditText.class);
    target.et_contract_phone = Utils.findRequiredViewAsType(source, R.id.et_contract_phone, "field 'et_contract_phone'", EditText.class);
    target.tableLayout00 = Utils.findRequiredViewAsType(source, R.id.table_Layout, "field 'tableLayout00'", TableLayout.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.ll_postAddress = Utils.findRequiredViewAsType(source, R.id.ll_postAddress, "field 'll_postAddress'", LinearLayout.class);
    target.synHorScrollView1 = Utils.findRequiredViewAsType(source, R.id.synHorScrollView1, "field 'synHorScrollView1'", SyncHorizontalScrollView.class);
    target.et_getGoods = Utils.findRequiredViewAsType(source, R.id.et_getGoods, "field 'et_getGoods'", TextView.class);
    target.et_invoice_type = Utils.findRequiredViewAsType(source, R.id.et_invoice_type, "field 'et_invoice_type'", TextView.class);
    // tv_commit is both a field and a click source. It is found once as a plain View for the
    // listener, then cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    viewTvCommit = view;
    // The debouncing listener suppresses repeated clicks that arrive in quick succession, so a
    // fast double tap on commit isn't handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The four row views have no field in the fragment; only their click listener is wired.
    view = Utils.findRequiredView(source, R.id.ll_add_inquiry_product, "method 'onClick'");
    viewAddInquiryProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_upAsk, "method 'onClick'");
    viewUpAsk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_city, "method 'onClick'");
    viewCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice_type, "method 'onClick'");
    viewInvoiceType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AskUpdateFragment target = this.target;
    // Guards against unbinding twice or after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_parent = null;
    target.et_inquiry_name = null;
    target.et_remark = null;
    target.et_contract_name = null;
    target.et_contract_phone = null;
    target.tableLayout00 = null;
    target.tv_city = null;
    target.ll_postAddress = null;
    target.synHorScrollView1 = null;
    target.et_getGoods = null;
    target.et_invoice_type = null;
    target.tv_commit = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the fragment.
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
    viewAddInquiryProduct.setOnClickListener(null);
    viewAddInquiryProduct = null;
    viewUpAsk.setOnClickListener(null);
    viewUpAsk = null;
    viewCity.setOnClickListener(null);
    viewCity = null;
    viewInvoiceType.setOnClickListener(null);
    viewInvoiceType = null;
  }
}
