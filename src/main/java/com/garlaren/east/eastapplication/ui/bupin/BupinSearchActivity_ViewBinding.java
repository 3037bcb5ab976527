/*
 * Binds the search screen's edit box, history list and header to BupinSearchActivity's fields, and
 * routes the search and back views to its onClick; unbind reverses both. Every lookup requires the
 * id to be present in the inflated layout. The quoted text in each lookup names the field or
 * method for the error raised when the id is missing.
 */
package com.garlaren.east.eastapplication.ui.bupin;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class BupinSearchActivity_ViewBinding implements Unbinder {
  private BupinSearchActivity target;

  private View viewTvSearch;

  private View viewIvBtBack;

  public BupinSearchActivity_ViewBinding(final BupinSearchActivity target, View source) {
    this.target = target;

    View view;
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.search_list_view = Utils.findRequiredViewAsType(source, R.id.search_list_view, "field 'search_list_view'", ListView.class);
    target.ll_header = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'll_header'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bt_back, "method 'onClick'");
    viewIvBtBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Target is read into a local before the field is cleared, so the view fields can still be
    // nulled after the binding is marked spent; a second call throws.
    BupinSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;
    target.search_list_view = null;
    target.ll_header = null;

    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewIvBtBack.setOnClickListener(null);
    viewIvBtBack = null;
  }
}
