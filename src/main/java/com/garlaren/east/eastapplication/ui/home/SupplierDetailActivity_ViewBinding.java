/*
 * Binds the supplier detail screen's views to fields of SupplierDetailActivity and sends clicks to
 * its onClick method. The constructor finds each view by resource id in the source view and casts
 * it to the field's type. For clickable views it installs a DebouncingOnClickListener that
 * forwards to target.onClick, and it keeps those six views here so unbind can detach their
 * listeners. unbind must follow the constructor and run only once: it nulls the target's view
 * fields and clears the listeners, and a second call throws IllegalStateException.
 */
package com.garlaren.east.eastapplication.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;

public class SupplierDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which treats a null value as a repeated call.
   */
  private SupplierDetailActivity target;

  /**
   * These six fields hold the views whose click listeners the constructor installs, so unbind can
   * remove them; the back and refresh views have no matching field on the target.
   */
  private View viewSupplierName;

  private View viewCallKf;

  private View viewCallKefu;

  private View viewCollect;

  private View viewBack;

  private View viewFresh;

  public SupplierDetailActivity_ViewBinding(final SupplierDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ll_show_category = Utils.findRequiredViewAsType(source, R.id.ll_show_category, "field 'll_show_category'", LinearLayout.class);
    target.listv_category = Utils.findRequiredViewAsType(source, R.id.listv_category, "field 'listv_category'", ListView.class);
    // The field pull_list_view is read from R.id.swipe_target, so the layout must keep that id on
    // a ListView.
    target.pull_list_view = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'pull_list_view'", ListView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    // findRequiredView throws if the id is absent, and the description names both the field and
    // the onClick method so the error says what needs it; the untyped view is kept because the
    // listener is set on it too.
    view = Utils.findRequiredView(source, R.id.tv_supplier_name, "field 'tv_supplier_name' and method 'onClick'");
    target.tv_supplier_name = Utils.castView(view, R.id.tv_supplier_name, "field 'tv_supplier_name'", TextView.class);
    viewSupplierName = view;
    // The debouncing listener drops a click that arrives before it re-enables, so a double tap
    // reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_product_kinds = Utils.findRequiredViewAsType(source, R.id.tv_product_kinds, "field 'tv_product_kinds'", TextView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.ll_context = Utils.findRequiredViewAsType(source, R.id.ll_context, "field 'll_context'", LinearLayout.class);
    target.tv_collect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tv_collect'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeToLoadLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_call_kf, "field 'iv_call_kf' and method 'onClick'");
    target.iv_call_kf = Utils.castView(view, R.id.iv_call_kf, "field 'iv_call_kf'", ImageView.class);
    viewCallKf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_call_kefu, "field 'img_call_kefu' and method 'onClick'");
    target.img_call_kefu = Utils.castView(view, R.id.img_call_kefu, "field 'img_call_kefu'", ImageView.class);
    viewCallKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'll_collect' and method 'onClick'");
    target.ll_collect = Utils.castView(view, R.id.ll_collect, "field 'll_collect'", LinearLayout.class);
    viewCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back and refresh views are bound only for their click, so nothing is stored on the
    // target for them.
    view = Utils.findRequiredView(source, R.id.iv_bt_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fresh, "method 'onClick'");
    viewFresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SupplierDetailActivity target = this.target;
    // A second unbind finds target null and fails at once instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even while the activity object is still
    // referenced.
    target.ll_show_category = null;
    target.listv_category = null;
    target.pull_list_view = null;
    target.iv_img = null;
    target.tv_supplier_name = null;
    target.tv_brand = null;
    target.tv_address = null;
    target.tv_product_kinds = null;
    target.ll_empty = null;
    target.ll_context = null;
    target.tv_collect = null;
    target.refreshLayout = null;
    target.iv_call_kf = null;
    target.img_call_kefu = null;
    target.ll_collect = null;

    // Each removed listener is an anonymous class that captures the target activity, so clearing
    // it drops the view's reference to the activity.
    viewSupplierName.setOnClickListener(null);
    viewSupplierName = null;
    viewCallKf.setOnClickListener(null);
    viewCallKf = null;
    viewCallKefu.setOnClickListener(null);
    viewCallKefu = null;
    viewCollect.setOnClickListener(null);
    viewCollect = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewFresh.setOnClickListener(null);
    viewFresh = null;
  }
}
