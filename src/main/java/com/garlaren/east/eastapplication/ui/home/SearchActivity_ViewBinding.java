/*
 * Wires SearchActivity's annotated fields and click handler to views in a layout, and later undoes
 * that wiring. The constructor looks up each required view by id, assigns the four fields, and
 * gives tv_screen, tv_search and iv_bt_back a debouncing listener that forwards to target.onClick.
 * Those three views are kept so that unbind can detach their listeners and null everything.
 */
package com.garlaren.east.eastapplication.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View searchView;

  private View screenView;

  private View backView;

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing and uses the description text in its message;
    // tv_screen is both a field and a click target, so it is cast and also kept.
    view = Utils.findRequiredView(source, R.id.tv_screen, "field 'tv_screen' and method 'onClick'");
    target.tv_screen = Utils.castView(view, R.id.tv_screen, "field 'tv_screen'", TextView.class);
    screenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", TextView.class);
    target.search_list_view = Utils.findRequiredViewAsType(source, R.id.search_list_view, "field 'search_list_view'", ListView.class);
    target.ll_header = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'll_header'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bt_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second call finds target already null and throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_screen = null;
    target.et_content = null;
    target.search_list_view = null;
    target.ll_header = null;

    screenView.setOnClickListener(null);
    screenView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
