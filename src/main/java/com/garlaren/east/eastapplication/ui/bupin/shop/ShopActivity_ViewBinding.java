/*
 * Connects ShopActivity to its inflated layout. The constructor finds each view by id, stores it
 * in the matching activity field, and gives the clickable ones listeners that all forward to
 * ShopActivity.onClick. unbind reverses this by clearing the fields and detaching the listeners,
 * and it may run only once.
 */
package com.garlaren.east.eastapplication.ui.bupin.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;

public class ShopActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live. unbind clears it and uses that to reject a second call.
   */
  private ShopActivity target;

  /**
   * The six views with click listeners are kept so that unbind can detach them.
   */
  private View viewSupplierName;

  private View viewCallKf;

  private View viewCallKefu;

  private View viewCollect;

  private View viewBack;

  private View viewFresh;

  /**
   * Each required lookup throws an exception naming the field when the id is missing from source
   * or the view has the wrong type.
   */
  public ShopActivity_ViewBinding(final ShopActivity target, View source) {
    this.target = target;

    View view;
    target.ll_show_category = Utils.findRequiredViewAsType(source, R.id.ll_show_category, "field 'll_show_category'", LinearLayout.class);
    target.listv_category = Utils.findRequiredViewAsType(source, R.id.listv_category, "field 'listv_category'", ListView.class);
    target.pull_list_view = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'pull_list_view'", ListView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    // Clickable views are first fetched as a plain View and then cast. That keeps one reference
    // for both the field and the saved listener view.
    view = Utils.findRequiredView(source, R.id.tv_supplier_name, "field 'tv_supplier_name' and method 'onClick'");
    target.tv_supplier_name = Utils.castView(view, R.id.tv_supplier_name, "field 'tv_supplier_name'", TextView.class);
    viewSupplierName = view;
    // DebouncingOnClickListener drops rapid repeat clicks and then passes the clicked view to
    // onClick, which dispatches on its id. Every listener in this constructor works the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'll_product'", LinearLayout.class);
    target.tv_collect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tv_collect'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeToLoadLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_call_kf, "field 'iv_call_kf' and method 'onClick'");
    target.iv_call_kf = Utils.castView(view, R.id.iv_call_kf, "field 'iv_call_kf'", ImageView.class);
    viewCallKf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_call_kefu, "field 'img_call_kefu' and method 'onClick'");
    target.img_call_kefu = Utils.castView(view, R.id.img_call_kefu, "field 'img_call_kefu'", ImageView.class);
    viewCallKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'll_collect' and method 'onClick'");
    target.ll_collect = Utils.castView(view, R.id.ll_collect, "field 'll_collect'", LinearLayout.class);
    viewCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    target.ll_supplier = Utils.findRequiredViewAsType(source, R.id.ll_supplier, "field 'll_supplier'", LinearLayout.class);
    target.recy_view = Utils.findRequiredViewAsType(source, R.id.recy_view, "field 'recy_view'", RecyclerView.class);
    target.tv_shop_code = Utils.findRequiredViewAsType(source, R.id.tv_shop_code, "field 'tv_shop_code'", TextView.class);
    // The back and refresh views have no activity field, so only their listener is set and saved.
    view = Utils.findRequiredView(source, R.id.iv_bt_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fresh, "method 'onClick'");
    viewFresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, delayed callbacks in ShopActivity, such as the 800 ms refresh
    // Runnables, must check the view for null before using it.
    target.ll_show_category = null;
    target.listv_category = null;
    target.pull_list_view = null;
    target.iv_img = null;
    target.tv_supplier_name = null;
    target.tv_address = null;
    target.ll_empty = null;
    target.ll_product = null;
    target.tv_collect = null;
    target.refreshLayout = null;
    target.iv_call_kf = null;
    target.img_call_kefu = null;
    target.ll_collect = null;
    target.radio_group = null;
    target.ll_supplier = null;
    target.recy_view = null;
    target.tv_shop_code = null;

    // Detaching the listeners stops the views from keeping this binding and its activity
    // reachable.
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
