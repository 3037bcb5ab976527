/*
 * Connects StoreIndexActivity's fields to the views inside source and routes clicks on the collect
 * and call buttons to the activity's onClick. Each lookup uses findRequiredView, and the
 * description string is used in the error raised when a view is missing or has the wrong type.
 * unbind clears the three view fields and may run only once.
 */
package com.garlaren.east.eastapplication.ui.activity.store;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;

public class StoreIndexActivity_ViewBinding implements Unbinder {
  private StoreIndexActivity target;

  public StoreIndexActivity_ViewBinding(final StoreIndexActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.list_view, "field 'list_view'");
    target.list_view = Utils.castView(view, R.id.list_view, "field 'list_view'", PullToRefreshListView.class);
    // The same view fills the iv_collect field and also gets the click listener below.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'iv_collect' and method 'onClick'");
    target.iv_collect = Utils.castView(view, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    // DebouncingOnClickListener passes each click to doClick, which forwards it to target.onClick
    // with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_level, "field 'tv_store_level'");
    target.tv_store_level = Utils.castView(view, R.id.tv_store_level, "field 'tv_store_level'", TextView.class);
    // iv_call_kf only gets a click listener; no field holds it.
    view = Utils.findRequiredView(source, R.id.iv_call_kf, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreIndexActivity target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_view = null;
    target.iv_collect = null;
    target.tv_store_level = null;
  }
}
