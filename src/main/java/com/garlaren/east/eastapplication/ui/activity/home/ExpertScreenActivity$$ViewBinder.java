package com.garlaren.east.eastapplication.ui.activity.home;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.garlaren.east.eastapplication.R;

/**
 * ButterKnife binder for ExpertScreenActivity's annotated fields.
 */
public class ExpertScreenActivity$$ViewBinder<T extends ExpertScreenActivity> implements ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent, so the layout must contain all nine ids.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_start_price, "field 'et_start_price'");
    target.et_start_price = finder.castView(view, R.id.et_start_price, "field 'et_start_price'");
    view = finder.findRequiredView(source, R.id.et_end_price, "field 'et_end_price'");
    target.et_end_price = finder.castView(view, R.id.et_end_price, "field 'et_end_price'");
    view = finder.findRequiredView(source, R.id.et_start_mass, "field 'et_start_mass'");
    target.et_start_mass = finder.castView(view, R.id.et_start_mass, "field 'et_start_mass'");
    view = finder.findRequiredView(source, R.id.tv_provice, "field 'tv_provice'");
    target.tv_provice = finder.castView(view, R.id.tv_provice, "field 'tv_provice'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tv_city'");
    target.tv_city = finder.castView(view, R.id.tv_city, "field 'tv_city'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tv_area'");
    target.tv_area = finder.castView(view, R.id.tv_area, "field 'tv_area'");
    view = finder.findRequiredView(source, R.id.tv_finish, "field 'tv_finish'");
    target.tv_finish = finder.castView(view, R.id.tv_finish, "field 'tv_finish'");
    view = finder.findRequiredView(source, R.id.bg_view, "field 'bg_view'");
    // bg_view is declared as a plain View, so no cast is needed.
    target.bg_view = view;
    view = finder.findRequiredView(source, R.id.ll_screen, "field 'll_screen'");
    target.ll_screen = finder.castView(view, R.id.ll_screen, "field 'll_screen'");
  }

  /**
   * Clears the bound views. The listeners set in initListener still point at the activity.
   */
  @Override public void unbind(T target) {
    target.et_start_price = null;
    target.et_end_price = null;
    target.et_start_mass = null;
    target.tv_provice = null;
    target.tv_city = null;
    target.tv_area = null;
    target.tv_finish = null;
    target.bg_view = null;
    target.ll_screen = null;
  }
}
