/*
 * Binds ten views of StoreFinishActivity's layout to fields and sends clicks on tv_commit to the
 * activity's onClick. Views are found in the order written, so a missing or mistyped id throws at
 * that point and leaves the later fields unset. unbind clears every field set here and may run
 * only once.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.askprice;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.view.AdapterListView;

public class StoreFinishActivity_ViewBinding implements Unbinder {
  /**
   * The click listener captures the final constructor parameter, not this field, so nulling this
   * field in unbind does not stop onClick calls.
   */
  private com.garlaren.east.eastapplication.ui.activity.mine.askprice.StoreFinishActivity target;

  public StoreFinishActivity_ViewBinding(final com.garlaren.east.eastapplication.ui.activity.mine.askprice.StoreFinishActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.list_view, "field 'list_view'");
    // list_view must be an AdapterListView in this layout, or castView throws.
    target.list_view = Utils.castView(view, R.id.list_view, "field 'list_view'", AdapterListView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_price, "field 'tv_all_price'");
    target.tv_all_price = Utils.castView(view, R.id.tv_all_price, "field 'tv_all_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.scroll_view, "field 'scroll_view'");
    target.scroll_view = Utils.castView(view, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    // tv_commit is both a field and a click target, so the same found view is cast and then given
    // a listener. The description string names both for the error message.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    // Clicks on tv_commit go through ButterKnife's debouncing listener, so rapid repeated taps
    // don't reach onClick more than once at a time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // p0 is the clicked view, which here is always tv_commit, since this listener is set on no
        // other view.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_count_price, "field 'tv_count_price'");
    target.tv_count_price = Utils.castView(view, R.id.tv_count_price, "field 'tv_count_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_count_num, "field 'tv_count_num'");
    target.tv_count_num = Utils.castView(view, R.id.tv_count_num, "field 'tv_count_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fapiao, "field 'tv_fapiao'");
    target.tv_fapiao = Utils.castView(view, R.id.tv_fapiao, "field 'tv_fapiao'", TextView.class);
    // The id table_Layout and the field tableLayout00 have different names. The lookup uses the
    // id, and the error message uses the field name.
    view = Utils.findRequiredView(source, R.id.table_Layout, "field 'tableLayout00'");
    target.tableLayout00 = Utils.castView(view, R.id.table_Layout, "field 'tableLayout00'", TableLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ask_price_name, "field 'tv_ask_price_name'");
    target.tv_ask_price_name = Utils.castView(view, R.id.tv_ask_price_name, "field 'tv_ask_price_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tv_status'");
    target.tv_status = Utils.castView(view, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  /**
   * Clears the bound fields only. The click listener stays set on the view.
   */
  @Override
  public void unbind() {
    // Taken into a local before this.target is nulled, so a repeat call hits the guard.
    com.garlaren.east.eastapplication.ui.activity.mine.askprice.StoreFinishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
