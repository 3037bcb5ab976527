/*
 * Binds views from the product detail activity's layout into the activity's fields and sends
 * clicks on eight views to the activity's single onClick method. The constructor looks up each id
 * in the source view and casts it where a field is assigned. unbind reverses this: it nulls those
 * fields and detaches every listener. The eight listener views are kept here because six of them
 * have no field in the activity, so without these references their listeners could not be removed.
 * unbind may be called only once after construction.
 */
package com.garlaren.east.eastapplication.ui.product;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, and that null is also how a second
   * unbind is detected.
   */
  private ProductDetailActivity target;

  /**
   * Each of these view references exists only so that unbind can remove the click listener set on
   * it in the constructor.
   */
  private View viewIvCallKf;

  private View viewImgCallKefu;

  private View viewLlCollect;

  private View viewLlToShopping;

  private View viewLlShare;

  private View viewLlShopping;

  private View viewIvBtBack;

  private View viewLlToBuy;

  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted text names the field in that error.
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", VerticalViewPager.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", FrameLayout.class);
    target.red_shopping = Utils.findRequiredViewAsType(source, R.id.red_shopping, "field 'red_shopping'", TextView.class);
    target.img_cart = Utils.findRequiredViewAsType(source, R.id.img_cart, "field 'img_cart'", ImageView.class);
    target.tvShopping = Utils.findRequiredViewAsType(source, R.id.tvShopping, "field 'tvShopping'", TextView.class);
    // A view that is both a field and a click target is looked up once and then cast, so the field
    // and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.iv_call_kf, "field 'iv_call_kf' and method 'onClick'");
    target.iv_call_kf = Utils.castView(view, R.id.iv_call_kf, "field 'iv_call_kf'", ImageView.class);
    viewIvCallKf = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_call_kefu, "field 'img_call_kefu' and method 'onClick'");
    target.img_call_kefu = Utils.castView(view, R.id.img_call_kefu, "field 'img_call_kefu'", ImageView.class);
    viewImgCallKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_btm_menu = Utils.findRequiredViewAsType(source, R.id.ll_btm_menu, "field 'll_btm_menu'", LinearLayout.class);
    target.iv_collect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    target.tv_collect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tv_collect'", TextView.class);
    // ll_collect has no field in the activity; only its listener is set, and the reference is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onClick'");
    viewLlCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_shopping, "method 'onClick'");
    viewLlToShopping = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onClick'");
    viewLlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shopping, "method 'onClick'");
    viewLlShopping = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back button is bound the same way, with a listener only and no activity field.
    view = Utils.findRequiredView(source, R.id.iv_bt_back, "method 'onClick'");
    viewIvBtBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_buy, "method 'onClick'");
    viewLlToBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ProductDetailActivity target = this.target;
    // A second unbind fails fast here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the activity before clearing the activity's fields.
    this.target = null;

    // After this point the activity's view fields read as null, so any activity code that runs
    // after unbind must check for null.
    target.view_pager = null;
    target.ll_parent = null;
    target.red_shopping = null;
    target.img_cart = null;
    target.tvShopping = null;
    target.iv_call_kf = null;
    target.img_call_kefu = null;
    target.ll_btm_menu = null;
    target.iv_collect = null;
    target.tv_collect = null;

    // Each listener holds the activity as its target, so the listener is removed from the view
    // before the reference is dropped; otherwise the view tree would keep the activity reachable.
    viewIvCallKf.setOnClickListener(null);
    viewIvCallKf = null;
    viewImgCallKefu.setOnClickListener(null);
    viewImgCallKefu = null;
    viewLlCollect.setOnClickListener(null);
    viewLlCollect = null;
    viewLlToShopping.setOnClickListener(null);
    viewLlToShopping = null;
    viewLlShare.setOnClickListener(null);
    viewLlShare = null;
    viewLlShopping.setOnClickListener(null);
    viewLlShopping = null;
    viewIvBtBack.setOnClickListener(null);
    viewIvBtBack = null;
    viewLlToBuy.setOnClickListener(null);
    viewLlToBuy = null;
  }
}
