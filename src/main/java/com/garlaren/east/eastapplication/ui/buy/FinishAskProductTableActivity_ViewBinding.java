/*
 * Butter Knife–style binding for the finished inquiry table screen. The constructor looks up each
 * view in the inflated source view by id and assigns it into the activity's fields. It also wires
 * three clickable views (iv_call_kf, tv_commit, ll_price_title) to the activity's onClick. unbind
 * reverses this: it clears the stored target, nulls every injected field, then detaches the three
 * listeners. The constructor needs the layout already inflated, because every lookup is required
 * and throws if an id is missing. unbind may succeed only once.
 */
package com.garlaren.east.eastapplication.ui.buy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.view.SyncHorizontalScrollView;

public class FinishAskProductTableActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is set to null by unbind, and that null marks the binding
   * as already cleared.
   */
  private FinishAskProductTableActivity target;

  /**
   * The three clickable views are kept here only so unbind can remove their listeners;
   * ll_price_title has no activity field, so viewPriceTitle is its only reference.
   */
  private View viewCallKf;
  private View viewPriceTitle;
  private View viewCommit;

  public FinishAskProductTableActivity_ViewBinding(FinishAskProductTableActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted description is only used in that error message.
    target.tv_projectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tv_projectName'", TextView.class);
    target.tableLayout0 = Utils.findRequiredViewAsType(source, R.id.table_Layout0, "field 'tableLayout0'", TableLayout.class);
    target.tableLayout1 = Utils.findRequiredViewAsType(source, R.id.table_Layout, "field 'tableLayout1'", TableLayout.class);
    target.synHorScrollView1 = Utils.findRequiredViewAsType(source, R.id.synHorScrollView1, "field 'synHorScrollView1'", SyncHorizontalScrollView.class);
    target.tv_ask_typenum = Utils.findRequiredViewAsType(source, R.id.tv_ask_typenum, "field 'tv_ask_typenum'", TextView.class);

    target.tv_xunjiadanhao = Utils.findRequiredViewAsType(source, R.id.tv_xunjiadanhao, "field 'tv_xunjiadanhao'", TextView.class);
    target.tv_XunJianNUM=Utils.findRequiredViewAsType(source, R.id.tv_XunJianNUM, "field 'tv_XunJianNUM'", TextView.class);
    target.tv_ask_time = Utils.findRequiredViewAsType(source, R.id.tv_ask_time, "field 'tv_ask_time'", TextView.class);
    target.tv_getmothed = Utils.findRequiredViewAsType(source, R.id.tv_getmothed, "field 'tv_getmothed'", TextView.class);
    target.tv_postprice = Utils.findRequiredViewAsType(source, R.id.tv_postprice, "field 'tv_postprice'", TextView.class);
    target.tv_fapiaoName = Utils.findRequiredViewAsType(source, R.id.tv_fapiaoName, "field 'tv_fapiaoName'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_tax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'tv_tax'",TextView.class);

    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    // Looked up as a plain View first because the same instance both fills the field and gets the
    // click listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_call_kf, "field 'iv_call_kf' and method 'onClick'");
    target.iv_call_kf = Utils.castView(view, R.id.iv_call_kf, "field 'iv_call_kf'", ImageView.class);
    viewCallKf = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to the activity's single
    // onClick, which must tell views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_buy_order = Utils.findRequiredViewAsType(source, R.id.ll_buy_order, "field 'll_buy_order'", LinearLayout.class);
    target.ll_price_info = Utils.findRequiredViewAsType(source, R.id.ll_price_info, "field 'll_price_info'", LinearLayout.class);
    target.img_post_arrow = Utils.findRequiredViewAsType(source, R.id.img_post_arrow, "field 'img_post_arrow'", ImageView.class);

    target.tv_up_time = Utils.findRequiredViewAsType(source, R.id.tv_up_time, "field 'tv_up_time'", TextView.class);
    target.tv_linkman = Utils.findRequiredViewAsType(source, R.id.tv_linkman, "field 'tv_linkman'", TextView.class);
    target.tv_linkman_code = Utils.findRequiredViewAsType(source, R.id.tv_linkman_code, "field 'tv_linkman_code'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_total_kinds = Utils.findRequiredViewAsType(source, R.id.tv_total_kinds, "field 'tv_total_kinds'", TextView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", TextView.class);
    target.rel_layout = Utils.findRequiredViewAsType(source, R.id.rel_layout, "field 'rel_layout'", RelativeLayout.class);
    // Only a click binding: the description says "method" alone because no field receives this
    // view.
    view = Utils.findRequiredView(source, R.id.ll_price_title, "method 'onClick'");
    viewPriceTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FinishAskProductTableActivity target = this.target;
    // A second unbind, or one after the target was cleared, fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above trips even if a later step throws.
    this.target = null;

    target.tv_projectName = null;
    target.tableLayout0 = null;
    target.tableLayout1 = null;
    target.synHorScrollView1 = null;
    target.tv_ask_typenum = null;

    target.tv_xunjiadanhao = null;
    target.tv_XunJianNUM=null;
    target.tv_ask_time = null;
    target.tv_getmothed = null;
    target.tv_postprice = null;
    target.tv_fapiaoName = null;
    target.tv_address = null;
    target.tv_tax = null;

    target.ll_address = null;
    target.iv_call_kf = null;
    target.ll_buy_order = null;
    target.ll_price_info = null;
    target.img_post_arrow = null;

    target.tv_up_time = null;
    target.tv_linkman = null;
    target.tv_linkman_code = null;
    target.tv_commit = null;
    target.tv_total_kinds = null;
    target.tv_total_price = null;
    target.tv_contact = null;
    target.rel_layout = null;



    // Listeners are removed through the kept references because the activity fields have already
    // been nulled above.
    viewCallKf.setOnClickListener(null);
    viewCallKf = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewPriceTitle.setOnClickListener(null);
    viewPriceTitle = null;
  }
}
