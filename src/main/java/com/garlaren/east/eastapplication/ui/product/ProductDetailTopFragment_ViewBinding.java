/*
 * Binds the top fragment's pager, layouts and labels to its fields and routes clicks on rl_detail
 * and ll_content to the fragment's onClick. It keeps those two views so unbind can detach their
 * listeners. unbind nulls every field the constructor set and may run only once.
 */
package com.garlaren.east.eastapplication.ui.product;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class ProductDetailTopFragment_ViewBinding implements Unbinder {
  private ProductDetailTopFragment target;

  private View viewRlDetail;

  private View viewLlContent;

  public ProductDetailTopFragment_ViewBinding(final ProductDetailTopFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // text names the field in the error.
    target.bannerViewPager = Utils.findRequiredViewAsType(source, R.id.scroll_pager, "field 'bannerViewPager'", ViewPager.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    target.rl_banner_container = Utils.findRequiredViewAsType(source, R.id.rl_banner_container, "field 'rl_banner_container'", RelativeLayout.class);
    // rl_detail is looked up once as a plain View and then cast into the field, so the field and
    // the listener share one instance.
    view = Utils.findRequiredView(source, R.id.rl_detail, "field 'rl_detail' and method 'onClick'");
    target.rl_detail = Utils.castView(view, R.id.rl_detail, "field 'rl_detail'", RelativeLayout.class);
    viewRlDetail = view;
    // The debouncing listener ignores a second tap until the main thread has handled the first, so
    // one fast double tap cannot open the supplier screen or switch pages twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_cl_type = Utils.findRequiredViewAsType(source, R.id.tv_cl_type, "field 'tv_cl_type'", TextView.class);
    target.tv_model = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tv_model'", TextView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_start_mass = Utils.findRequiredViewAsType(source, R.id.tv_start_mass, "field 'tv_start_mass'", TextView.class);
    target.tv_sku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'tv_sku'", TextView.class);
    target.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_supplier_name = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tv_supplier_name'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    // ll_content is bound the same way as rl_detail: a field plus a click listener on the same
    // instance.
    view = Utils.findRequiredView(source, R.id.ll_content, "field 'll_content' and method 'onClick'");
    target.ll_content = Utils.castView(view, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    viewLlContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_banner01 = Utils.findRequiredViewAsType(source, R.id.tv_banner01, "field 'tv_banner01'", TextView.class);
    target.tv_banner02 = Utils.findRequiredViewAsType(source, R.id.tv_banner02, "field 'tv_banner02'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductDetailTopFragment target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment's view fields read as null, so fragment code that runs
    // later, such as the carousel handler or page listener, finds no views.
    target.bannerViewPager = null;
    target.ll_container = null;
    target.ll_parent = null;
    target.rl_banner_container = null;
    target.rl_detail = null;
    target.tv_cl_type = null;
    target.tv_model = null;
    target.tv_product_name = null;
    target.tv_start_mass = null;
    target.tv_sku = null;
    target.tv_brand = null;
    target.tv_address = null;
    target.tv_supplier_name = null;
    target.iv_img = null;
    target.ll_content = null;
    target.tv_banner01 = null;
    target.tv_banner02 = null;

    // Both listeners hold the fragment as their target, so they are removed from the views before
    // the references are dropped; otherwise the view tree would keep the fragment reachable.
    viewRlDetail.setOnClickListener(null);
    viewRlDetail = null;
    viewLlContent.setOnClickListener(null);
    viewLlContent = null;
  }
}
