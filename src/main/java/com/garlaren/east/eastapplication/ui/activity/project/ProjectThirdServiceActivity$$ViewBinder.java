/*
 * Connects ProjectThirdServiceActivity to its layout. bind finds the required views tv_title, tabs
 * and vp_view, casts them to TextView, TabLayout and ViewPager, and stores each one in the
 * matching activity field. unbind sets all three fields back to null. If a view is missing,
 * findRequiredView fails with the quoted field name in its message.
 */
package com.garlaren.east.eastapplication.ui.activity.project;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;

public class ProjectThirdServiceActivity$$ViewBinder<T extends ProjectThirdServiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.<TextView>castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.<TabLayout>castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.vp_view, "field 'vpView'");
    target.vpView = finder.<ViewPager>castView(view, R.id.vp_view, "field 'vpView'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tabs = null;
    target.vpView = null;
  }
}
