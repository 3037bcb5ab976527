/*
 * Wires HomeFragment to its layout. The constructor assigns the typed view fields and attaches a
 * debouncing click listener to 17 views, each forwarding to the fragment's single onClick. The
 * binding keeps its own reference to every clickable view so that unbind can detach those
 * listeners after it has cleared the fragment's fields. unbind may be called only once; the target
 * reference doubles as the already-unbound flag.
 */
package com.garlaren.east.eastapplication.ui.fragment;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind; a null value marks the binding as
   * released.
   */
  private HomeFragment target;

  /**
   * These references exist only so unbind can remove listeners. Some belong to views the fragment
   * has no field for.
   */
  private View imgAllFixView;
  private View tvBtn001View;
  private View tvBtn002View;
  private View tvBtn003View;
  private View tvBtn004View;
  private View llMoreBuy1View;
  private View llSeller1View;
  private View llSearchView;
  private View llSearchTView;
  private View llFreeTrade1View;
  private View languageView;
  private View languageTView;
  private View tvMessageView;
  private View tvMessageTView;
  private View tvFreshView;
  private View llWmTx1View;
  private View llThreeService1View;

  /**
   * The ids looked up here must all exist in the inflated layout, since every lookup is required.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused scratch variable holding each clickable view between its lookup, its cast and the
    // listener being attached.
    View view;
    target.cb_music = Utils.findRequiredViewAsType(source, R.id.cb_music, "field 'cb_music'", CheckBox.class);
    target.recy_view = Utils.findRequiredViewAsType(source, R.id.recy_view, "field 'recy_view'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeToLoadLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    // The layout id swipe_target is bound to the field myScrollView, so the field name does not
    // match its id.
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'myScrollView'", NestedScrollView.class);
    // v_back is kept as a plain View, so no type check is done on it.
    target.v_back = Utils.findRequiredView(source, R.id.v_back, "field 'v_back'");
    target.rel_bar_t = Utils.findRequiredViewAsType(source, R.id.rel_bar_t, "field 'rel_bar_t'", LinearLayout.class);
    target.rel_bar = Utils.findRequiredViewAsType(source, R.id.rel_bar, "field 'rel_bar'", FrameLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.scroll_pager, "field 'viewpager'", ViewPager.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    // A view that has both a field and a click method is looked up once, then cast and stored as
    // well as given a listener.
    view = Utils.findRequiredView(source, R.id.img_AllFix, "field 'img_AllFix' and method 'onClick'");
    target.img_AllFix = Utils.castView(view, R.id.img_AllFix, "field 'img_AllFix'", ImageView.class);
    imgAllFixView = view;
    // The debouncing listener drops rapid repeated clicks before doClick reaches the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All click views share this one handler, so HomeFragment.onClick has to tell them apart
        // by the view it receives.
        target.onClick(p0);
      }
    });
    target.inc_init = Utils.findRequiredViewAsType(source, R.id.inc_init, "field 'inc_init'", LinearLayout.class);
    target.inc_buy_seller = Utils.findRequiredViewAsType(source, R.id.inc_buy_seller, "field 'inc_buy_seller'", LinearLayout.class);
    // The four tvBtn buttons follow the same pattern: a typed field, a stored view for unbind, and
    // the shared click handler.
    view = Utils.findRequiredView(source, R.id.tvBtn001, "field 'tvBtn001' and method 'onClick'");
    target.tvBtn001 = Utils.castView(view, R.id.tvBtn001, "field 'tvBtn001'", TextView.class);
    tvBtn001View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBtn002, "field 'tvBtn002' and method 'onClick'");
    target.tvBtn002 = Utils.castView(view, R.id.tvBtn002, "field 'tvBtn002'", TextView.class);
    tvBtn002View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBtn003, "field 'tvBtn003' and method 'onClick'");
    target.tvBtn003 = Utils.castView(view, R.id.tvBtn003, "field 'tvBtn003'", TextView.class);
    tvBtn003View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBtn004, "field 'tvBtn004' and method 'onClick'");
    target.tvBtn004 = Utils.castView(view, R.id.tvBtn004, "field 'tvBtn004'", TextView.class);
    tvBtn004View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_more_buy1 and ll_seller1 are declared TextView despite their names; the cast fails if the
    // layout holds another type.
    view = Utils.findRequiredView(source, R.id.ll_more_buy1, "field 'll_more_buy1' and method 'onClick'");
    target.ll_more_buy1 = Utils.castView(view, R.id.ll_more_buy1, "field 'll_more_buy1'", TextView.class);
    llMoreBuy1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_seller1, "field 'll_seller1' and method 'onClick'");
    target.ll_seller1 = Utils.castView(view, R.id.ll_seller1, "field 'll_seller1'", TextView.class);
    llSeller1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views have only a click binding. No fragment field is assigned, so the
    // binding's own fields are their only references.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_search_t, language_t and tv_message_t are separate views from their unsuffixed
    // counterparts, each with its own listener.
    view = Utils.findRequiredView(source, R.id.ll_search_t, "method 'onClick'");
    llSearchTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_free_trade1, "method 'onClick'");
    llFreeTrade1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The language views forward to the same onClick as every other view.
    view = Utils.findRequiredView(source, R.id.language, "method 'onClick'");
    languageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.language_t, "method 'onClick'");
    languageTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_message and tv_message_t each keep their own stored view so both can be detached in
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_message, "method 'onClick'");
    tvMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message_t, "method 'onClick'");
    tvMessageTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_fresh follows the same click-only pattern with no fragment field.
    view = Utils.findRequiredView(source, R.id.tv_fresh, "method 'onClick'");
    tvFreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wm_tx1, "method 'onClick'");
    llWmTx1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last of the 17 click bindings; each has a matching detach in unbind.
    view = Utils.findRequiredView(source, R.id.ll_three_service1, "method 'onClick'");
    llThreeService1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the fragment's view fields first, then detaches and forgets every listener this
   * binding attached.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Guards against a double unbind, since the view fields below are already null after the first
    // one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any field work, so even a partial failure below leaves the binding
    // marked as released.
    this.target = null;

    // Only the 19 fields assigned in the constructor are nulled; click-only views never had a
    // fragment field.
    target.cb_music = null;
    target.recy_view = null;
    target.refreshLayout = null;
    target.ll_empty = null;
    target.myScrollView = null;
    target.v_back = null;
    target.rel_bar_t = null;
    target.rel_bar = null;
    target.viewpager = null;
    target.ll_container = null;
    target.img_AllFix = null;
    target.inc_init = null;
    target.inc_buy_seller = null;
    target.tvBtn001 = null;
    target.tvBtn002 = null;
    target.tvBtn003 = null;
    target.tvBtn004 = null;
    target.ll_more_buy1 = null;
    target.ll_seller1 = null;

    // The listeners hold the fragment through target, so detaching them stops the views from
    // keeping the fragment alive.
    imgAllFixView.setOnClickListener(null);
    imgAllFixView = null;
    tvBtn001View.setOnClickListener(null);
    tvBtn001View = null;
    tvBtn002View.setOnClickListener(null);
    tvBtn002View = null;
    tvBtn003View.setOnClickListener(null);
    tvBtn003View = null;
    tvBtn004View.setOnClickListener(null);
    tvBtn004View = null;
    llMoreBuy1View.setOnClickListener(null);
    llMoreBuy1View = null;
    llSeller1View.setOnClickListener(null);
    llSeller1View = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    llSearchTView.setOnClickListener(null);
    llSearchTView = null;
    llFreeTrade1View.setOnClickListener(null);
    llFreeTrade1View = null;
    languageView.setOnClickListener(null);
    languageView = null;
    languageTView.setOnClickListener(null);
    languageTView = null;
    tvMessageView.setOnClickListener(null);
    tvMessageView = null;
    tvMessageTView.setOnClickListener(null);
    tvMessageTView = null;
    tvFreshView.setOnClickListener(null);
    tvFreshView = null;
    llWmTx1View.setOnClickListener(null);
    llWmTx1View = null;
    // The last of the 17 detaches, matching the constructor's final click binding.
    llThreeService1View.setOnClickListener(null);
    llThreeService1View = null;
  }
}
