/*
 * Binds MoreCerCompActivity's eight view fields to their ids, and routes three clickable views
 * (back, the search-header back and the search button) to its onClick; unbind nulls all of them.
 * Each lookup requires the id to exist in the inflated layout. The quoted text names the field or
 * method for the error raised when it is missing. Only the clicked views are kept in this class,
 * because unbind must remove their listeners.
 */
package com.garlaren.east.eastapplication.ui.bupin;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;

public class MoreCerCompActivity_ViewBinding implements Unbinder {
  private MoreCerCompActivity target;

  private View viewLlBack;

  private View viewIvBtBack2;

  private View viewTvSearch;

  public MoreCerCompActivity_ViewBinding(final MoreCerCompActivity target, View source) {
    this.target = target;

    View view;
    target.recy_view = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recy_view'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeToLoadLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    // ll_back is both a bound field and a click target. It is fetched once as a plain View, cast
    // to LinearLayout for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onClick'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    viewLlBack = view;
    // Clicks pass through the debouncing listener, which drops rapid repeats before they reach
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rel_title = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'rel_title'", RelativeLayout.class);
    target.ll_search_header = Utils.findRequiredViewAsType(source, R.id.ll_search_header, "field 'll_search_header'", LinearLayout.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_bt_back2, "method 'onClick'");
    viewIvBtBack2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Target is copied to a local so the fields can still be nulled after this.target is cleared;
    // a second unbind throws instead of touching nulled views.
    MoreCerCompActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling refreshLayout here is what the activity's delayed runnables check for before
    // stopping the refresh or load-more indicator.
    target.recy_view = null;
    target.refreshLayout = null;
    target.tv_empty = null;
    target.ll_back = null;
    target.tv_title = null;
    target.rel_title = null;
    target.ll_search_header = null;
    target.et_content = null;

    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewIvBtBack2.setOnClickListener(null);
    viewIvBtBack2 = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
