/*
 * Binds the product detail header fragment's view fields to their layout views, and wires three of
 * those views to the fragment's single click handler. bind() looks up each required view by ID in
 * the source, casts it to the field's type and assigns it to the target. Clicks are forwarded to
 * target.onClick, where the view ID selects the action. unbind() clears the same fields that
 * bind() filled, so the fragment stops holding those views.
 */
package com.garlaren.east.eastapplication.ui.activity.product;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaren.east.eastapplication.R;

/**
 * Generic over T so that the same binder also serves subclasses of ProductDetailTopFragment, whose
 * inherited fields are filled in the same way.
 */
public class ProductDetailTopFragment$$ViewBinder<T extends ProductDetailTopFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The order of lookups has no effect on the result, because each field is looked up and assigned
   * on its own. A missing ID makes findRequiredView fail with the quoted description, so the
   * layout must contain every ID listed here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field only for the error message; the R.id constant does
    // the actual lookup, so renaming a field here without renaming it in the fragment would not
    // compile.
    view = finder.findRequiredView(source, R.id.scroll_pager, "field 'bannerViewPager'");
    target.bannerViewPager = finder.castView(view, R.id.scroll_pager, "field 'bannerViewPager'");
    view = finder.findRequiredView(source, R.id.ll_container, "field 'll_container'");
    target.ll_container = finder.castView(view, R.id.ll_container, "field 'll_container'");
    // This description mentions both the field and the method because the same view is kept as a
    // field and also gets a click listener below.
    view = finder.findRequiredView(source, R.id.ll_store, "field 'll_store' and method 'onClick'");
    target.ll_store = finder.castView(view, R.id.ll_store, "field 'll_store'");
    // DebouncingOnClickListener drops quick repeated clicks, so a double tap on the store row
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_parent, "field 'll_parent'");
    target.ll_parent = finder.castView(view, R.id.ll_parent, "field 'll_parent'");
    view = finder.findRequiredView(source, R.id.rl_banner_container, "field 'rl_banner_container'");
    target.rl_banner_container = finder.castView(view, R.id.rl_banner_container, "field 'rl_banner_container'");
    view = finder.findRequiredView(source, R.id.rl_detail, "field 'rl_detail' and method 'onClick'");
    target.rl_detail = finder.castView(view, R.id.rl_detail, "field 'rl_detail'");
    // The detail row forwards to the same onClick as the store and spec rows; the fragment tells
    // them apart by view.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The quantity box is bound as an EditText because the fragment reads its text to work out how
    // many items to buy.
    view = finder.findRequiredView(source, R.id.et_num, "field 'et_num'");
    target.et_num = finder.castView(view, R.id.et_num, "field 'et_num'");
    view = finder.findRequiredView(source, R.id.tv_desc_rating, "field 'tv_desc_rating'");
    target.tv_desc_rating = finder.castView(view, R.id.tv_desc_rating, "field 'tv_desc_rating'");
    view = finder.findRequiredView(source, R.id.tv_send_rating, "field 'tv_send_rating'");
    target.tv_send_rating = finder.castView(view, R.id.tv_send_rating, "field 'tv_send_rating'");
    view = finder.findRequiredView(source, R.id.tv_service_rating, "field 'tv_service_rating'");
    target.tv_service_rating = finder.castView(view, R.id.tv_service_rating, "field 'tv_service_rating'");
    view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tv_product_name'");
    target.tv_product_name = finder.castView(view, R.id.tv_product_name, "field 'tv_product_name'");
    view = finder.findRequiredView(source, R.id.tv_product_price, "field 'tv_product_price'");
    target.tv_product_price = finder.castView(view, R.id.tv_product_price, "field 'tv_product_price'");
    view = finder.findRequiredView(source, R.id.tv_start_mass, "field 'tv_start_mass'");
    target.tv_start_mass = finder.castView(view, R.id.tv_start_mass, "field 'tv_start_mass'");
    view = finder.findRequiredView(source, R.id.tv_express_price, "field 'tv_express_price'");
    target.tv_express_price = finder.castView(view, R.id.tv_express_price, "field 'tv_express_price'");
    view = finder.findRequiredView(source, R.id.tv_deal, "field 'tv_deal'");
    target.tv_deal = finder.castView(view, R.id.tv_deal, "field 'tv_deal'");
    view = finder.findRequiredView(source, R.id.tv_ship_address, "field 'tv_ship_address'");
    target.tv_ship_address = finder.castView(view, R.id.tv_ship_address, "field 'tv_ship_address'");
    view = finder.findRequiredView(source, R.id.tv_store_name, "field 'tv_store_name'");
    target.tv_store_name = finder.castView(view, R.id.tv_store_name, "field 'tv_store_name'");
    view = finder.findRequiredView(source, R.id.tv_store_level, "field 'tv_store_level'");
    target.tv_store_level = finder.castView(view, R.id.tv_store_level, "field 'tv_store_level'");
    view = finder.findRequiredView(source, R.id.tv_guide, "field 'tv_guide'");
    target.tv_guide = finder.castView(view, R.id.tv_guide, "field 'tv_guide'");
    view = finder.findRequiredView(source, R.id.tv_sku, "field 'tv_sku'");
    target.tv_sku = finder.castView(view, R.id.tv_sku, "field 'tv_sku'");
    view = finder.findRequiredView(source, R.id.tv_brand, "field 'tv_brand'");
    target.tv_brand = finder.castView(view, R.id.tv_brand, "field 'tv_brand'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
    // The spec row is needed only for its click, so no field is assigned and unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.ll_spec, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Each field filled in bind is set back to null so the fragment no longer points at views from a
   * layout that has been torn down.
   */
  @Override public void unbind(T target) {
    target.bannerViewPager = null;
    target.ll_container = null;
    target.ll_store = null;
    target.ll_parent = null;
    target.rl_banner_container = null;
    target.rl_detail = null;
    target.et_num = null;
    target.tv_desc_rating = null;
    target.tv_send_rating = null;
    target.tv_service_rating = null;
    target.tv_product_name = null;
    target.tv_product_price = null;
    target.tv_start_mass = null;
    target.tv_express_price = null;
    target.tv_deal = null;
    target.tv_ship_address = null;
    target.tv_store_name = null;
    target.tv_store_level = null;
    target.tv_guide = null;
    target.tv_sku = null;
    target.tv_brand = null;
    target.tv_address = null;
  }
}
