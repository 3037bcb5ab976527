package com.garlaren.east.eastapplication.ui.activity.mine.askprice;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.view.AdapterListView;

public class StoreFinishActivity$$ViewBinder<T extends com.garlaren.east.eastapplication.ui.activity.mine.askprice.StoreFinishActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'list_view'");
    target.list_view = finder.castView(view, R.id.list_view, "field 'list_view'");
    view = finder.findRequiredView(source, R.id.tv_all_price, "field 'tv_all_price'");
    target.tv_all_price = finder.castView(view, R.id.tv_all_price, "field 'tv_all_price'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scroll_view'");
    target.scroll_view = finder.castView(view, R.id.scroll_view, "field 'scroll_view'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
    target.tv_commit = finder.castView(view, R.id.tv_commit, "field 'tv_commit'");
    // Clicks on tv_commit go through ButterKnife's debouncing listener, so rapid repeated taps
    // don't reach onClick more than once at a time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_count_price, "field 'tv_count_price'");
    target.tv_count_price = finder.castView(view, R.id.tv_count_price, "field 'tv_count_price'");
    view = finder.findRequiredView(source, R.id.tv_count_num, "field 'tv_count_num'");
    target.tv_count_num = finder.castView(view, R.id.tv_count_num, "field 'tv_count_num'");
    view = finder.findRequiredView(source, R.id.tv_fapiao, "field 'tv_fapiao'");
    target.tv_fapiao = finder.castView(view, R.id.tv_fapiao, "field 'tv_fapiao'");
    view = finder.findRequiredView(source, R.id.table_Layout, "field 'tableLayout00'");
    target.tableLayout00 = finder.castView(view, R.id.table_Layout, "field 'tableLayout00'");
    view = finder.findRequiredView(source, R.id.tv_ask_price_name, "field 'tv_ask_price_name'");
    target.tv_ask_price_name = finder.castView(view, R.id.tv_ask_price_name, "field 'tv_ask_price_name'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'");
    target.tv_status = finder.castView(view, R.id.tv_status, "field 'tv_status'");
  }

  /**
   * Clears the bound fields only. The click listener stays set on the view.
   */
  @Override public void unbind(T target) {
    target.list_view = null;
    target.tv_all_price = null;
    target.scroll_view = null;
    target.tv_commit = null;
    target.tv_count_price = null;
    target.tv_count_num = null;
    target.tv_fapiao = null;
    target.tableLayout00 = null;
    target.tv_ask_price_name = null;
    target.tv_status = null;
  }
}
