package com.garlaren.east.eastapplication.ui.activity.ask;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaren.east.eastapplication.R;

/**
 * Binds the list, the search field and the commit click. findRequiredView fails if the layout
 * lacks one of these ids.
 */
public class SelectBrandActivity$$ViewBinder<T extends com.garlaren.east.eastapplication.ui.activity.ask.SelectBrandActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.brand_list_View, "field 'brand_list_View'");
    target.brand_list_View = (ListView) finder.castView(view, R.id.brand_list_View, "field 'brand_list_View'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = (EditText) finder.castView(view, R.id.et_content, "field 'et_content'");
    view = finder.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    // The debouncing listener drops rapid repeat taps, so one tap posts one event.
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
   * Only the fields are cleared; the commit listener stays on its view.
   */
  @Override
  public void unbind(T target) {
    target.brand_list_View = null;
    target.et_content = null;
  }
}
