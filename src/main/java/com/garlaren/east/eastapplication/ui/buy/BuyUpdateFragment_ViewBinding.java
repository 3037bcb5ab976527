/*
 * Binds a BuyUpdateFragment's views in one pass over the source view: sixteen fields are looked up
 * by id. Seven views, two of which are also stored in fields, get a debouncing click listener that
 * forwards to the fragment's single onClick. The views carrying listeners are kept in private
 * fields so that unbind can detach every listener and null every field it set.
 */
package com.garlaren.east.eastapplication.ui.buy;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.view.ScrollListenerView;

public class BuyUpdateFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind; that null is how a repeated unbind is
   * detected.
   */
  private BuyUpdateFragment target;

  /**
   * These seven view fields exist only so unbind can remove the listeners. Five of these views,
   * tv_add and the four ll_ views, are not stored in any fragment field.
   */
  private View viewTvCommit;

  private View viewTvPackUp;

  private View viewTvAdd;

  private View viewLlUpAsk;

  private View viewLlCity;

  private View viewLlInvoiceType;

  private View viewLlDate;

  /**
   * target is final because the anonymous listeners below capture it directly rather than reading
   * this.target.
   */
  public BuyUpdateFragment_ViewBinding(final BuyUpdateFragment target, View source) {
    this.target = target;

    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    target.et_inquiry_name = Utils.findRequiredViewAsType(source, R.id.et_inquiry_name, "field 'et_inquiry_name'", EditText.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.et_contract_name = Utils.findRequiredViewAsType(source, R.id.et_contract_name, "field 'et_contract_name'", EditText.class);
    target.et_contract_phone = Utils.findRequiredViewAsType(source, R.id.et_contract_phone, "field 'et_contract_phone'", EditText.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollListenerView.class);
    // The field tableLayout00 is read from id table_Layout, and et_getGoods and et_invoice_type
    // are typed TextView despite their prefixes. The class given must match the view in the layout
    // or the lookup throws IllegalStateException.
    target.tableLayout00 = Utils.findRequiredViewAsType(source, R.id.table_Layout, "field 'tableLayout00'", TableLayout.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.et_getGoods = Utils.findRequiredViewAsType(source, R.id.et_getGoods, "field 'et_getGoods'", TextView.class);
    target.ll_postAddress = Utils.findRequiredViewAsType(source, R.id.ll_postAddress, "field 'll_postAddress'", LinearLayout.class);
    target.et_invoice_type = Utils.findRequiredViewAsType(source, R.id.et_invoice_type, "field 'et_invoice_type'", TextView.class);
    target.rvPicList = Utils.findRequiredViewAsType(source, R.id.rv_picList, "field 'rvPicList'", RecyclerView.class);
    target.tv_deadTimeStr = Utils.findRequiredViewAsType(source, R.id.tv_deadTimeStr, "field 'tv_deadTimeStr'", TextView.class);
    // One local is reused for every click target. Each view is looked up, cast into its field
    // where the fragment has one, kept for unbind, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    viewTvCommit = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's re-enable
    // post has run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same onClick, so the fragment must tell the views apart by
        // the id of the view passed in.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_packUp, "field 'tv_packUp' and method 'onClick'");
    target.tv_packUp = Utils.castView(view, R.id.tv_packUp, "field 'tv_packUp'", TextView.class);
    viewTvPackUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The description mentions only the method because no field is set for this view; ll_upAsk,
    // ll_city, ll_invoice_type and ll_date below follow the same pattern.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_upAsk, "method 'onClick'");
    viewLlUpAsk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_city, "method 'onClick'");
    viewLlCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice_type, "method 'onClick'");
    viewLlInvoiceType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onClick'");
    viewLlDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BuyUpdateFragment target = this.target;
    // A repeated unbind throws, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_parent = null;
    target.et_inquiry_name = null;
    target.et_remark = null;
    target.et_contract_name = null;
    target.et_contract_phone = null;
    target.scroll_view = null;
    target.tableLayout00 = null;
    target.et_address = null;
    target.tv_city = null;
    target.et_getGoods = null;
    target.ll_postAddress = null;
    target.et_invoice_type = null;
    target.rvPicList = null;
    target.tv_deadTimeStr = null;
    target.tv_commit = null;
    target.tv_packUp = null;

    // Listeners are detached before the references are dropped, so a click arriving after unbind
    // no longer reaches an onClick whose fields are now null.
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
    viewTvPackUp.setOnClickListener(null);
    viewTvPackUp = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
    viewLlUpAsk.setOnClickListener(null);
    viewLlUpAsk = null;
    viewLlCity.setOnClickListener(null);
    viewLlCity = null;
    viewLlInvoiceType.setOnClickListener(null);
    viewLlInvoiceType = null;
    viewLlDate.setOnClickListener(null);
    viewLlDate = null;
  }
}
