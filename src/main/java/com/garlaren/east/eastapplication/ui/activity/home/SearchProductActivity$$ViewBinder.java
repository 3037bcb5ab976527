/*
 * Wires the search product screen's views into its fields and routes their clicks to a single
 * handler. bind finds each view by id in the source, casts it to the field's type and stores it on
 * the target. Seven of the views also get a click listener that forwards to target.onClick, so the
 * activity tells them apart by view id. unbind sets the sixteen view fields back to null, so bind
 * has to run before any field is read.
 */
package com.garlaren.east.eastapplication.ui.activity.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaren.east.eastapplication.R;

public class SearchProductActivity$$ViewBinder<T extends SearchProductActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One view variable is reused for every lookup. Each listener captures only target and gets
    // the clicked view as its argument, so reassigning view afterwards does not affect listeners
    // already set.
    View view;
    // findRequiredView fails with the quoted description when the id is not in the inflated
    // layout, so every id bound here must exist there. castView then converts the found view to
    // the field's declared type.
    view = finder.findRequiredView(source, R.id.list_view, "field 'list_view'");
    target.list_view = finder.castView(view, R.id.list_view, "field 'list_view'");
    view = finder.findRequiredView(source, R.id.ll_screen, "field 'll_screen'");
    target.ll_screen = finder.castView(view, R.id.ll_screen, "field 'll_screen'");
    // The description names both the field and the click method, so a missing view reports both of
    // its uses in the failure.
    view = finder.findRequiredView(source, R.id.ll_brand_screen, "field 'll_brand_screen' and method 'onClick'");
    target.ll_brand_screen = finder.castView(view, R.id.ll_brand_screen, "field 'll_brand_screen'");
    // DebouncingOnClickListener drops a click that follows another too closely, so rapid repeated
    // taps on a filter or sort tab do not each start a new request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_expert_screen, "field 'll_expert_screen' and method 'onClick'");
    target.ll_expert_screen = finder.castView(view, R.id.ll_expert_screen, "field 'll_expert_screen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // bgView is declared as a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.bgView, "field 'bgView'");
    target.bgView = view;
    view = finder.findRequiredView(source, R.id.brand_jt, "field 'brand_jt'");
    target.brand_jt = finder.castView(view, R.id.brand_jt, "field 'brand_jt'");
    view = finder.findRequiredView(source, R.id.tv_brand, "field 'tv_brand'");
    target.tv_brand = finder.castView(view, R.id.tv_brand, "field 'tv_brand'");
    view = finder.findRequiredView(source, R.id.expert_jt, "field 'expert_jt'");
    target.expert_jt = finder.castView(view, R.id.expert_jt, "field 'expert_jt'");
    view = finder.findRequiredView(source, R.id.tv_expert, "field 'tv_expert'");
    target.tv_expert = finder.castView(view, R.id.tv_expert, "field 'tv_expert'");
    view = finder.findRequiredView(source, R.id.ll_sales, "field 'll_sales' and method 'onClick'");
    target.ll_sales = finder.castView(view, R.id.ll_sales, "field 'll_sales'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_sales, "field 'iv_sales'");
    target.iv_sales = finder.castView(view, R.id.iv_sales, "field 'iv_sales'");
    view = finder.findRequiredView(source, R.id.ll_price, "field 'll_price' and method 'onClick'");
    target.ll_price = finder.castView(view, R.id.ll_price, "field 'll_price'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_price, "field 'iv_price'");
    target.iv_price = finder.castView(view, R.id.iv_price, "field 'iv_price'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = finder.castView(view, R.id.et_content, "field 'et_content'");
    view = finder.findRequiredView(source, R.id.ll_search_header, "field 'll_search_header'");
    target.ll_search_header = finder.castView(view, R.id.ll_search_header, "field 'll_search_header'");
    view = finder.findRequiredView(source, R.id.ll_header, "field 'll_header'");
    target.ll_header = finder.castView(view, R.id.ll_header, "field 'll_header'");
    // These three views are needed only for their clicks, so they get a listener but no field, and
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_call_kf, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * unbind only nulls the fields; the click listeners set in bind stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.list_view = null;
    target.ll_screen = null;
    target.ll_brand_screen = null;
    target.ll_expert_screen = null;
    target.bgView = null;
    target.brand_jt = null;
    target.tv_brand = null;
    target.expert_jt = null;
    target.tv_expert = null;
    target.ll_sales = null;
    target.iv_sales = null;
    target.ll_price = null;
    target.iv_price = null;
    target.et_content = null;
    target.ll_search_header = null;
    target.ll_header = null;
  }
}
