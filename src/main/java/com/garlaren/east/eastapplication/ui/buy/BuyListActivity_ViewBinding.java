/*
 * Binds six views of a BuyListActivity layout to the activity's fields by id and clears them again
 * on unbind. The binding holds the activity only until unbind runs.
 */
package com.garlaren.east.eastapplication.ui.buy;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class BuyListActivity_ViewBinding implements Unbinder {
  private BuyListActivity target;

  /**
   * Each lookup throws IllegalStateException naming the field when the id is absent or the view is
   * of another type, so a layout mismatch fails here instead of leaving a null field. Note that
   * list_view is read from the swipe_target id, not from an id of its own name.
   */
  public BuyListActivity_ViewBinding(BuyListActivity target, View source) {
    this.target = target;

    target.list_view = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'list_view'", ListView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
    target.iv_empty_txt = Utils.findRequiredViewAsType(source, R.id.iv_empty_txt, "field 'iv_empty_txt'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeToLoadLayout.class);
    target.tv_create = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tv_create'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyListActivity target = this.target;
    // Because target is cleared on the first call, a second unbind always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_view = null;
    target.rl_empty = null;
    target.iv_empty = null;
    target.iv_empty_txt = null;
    target.refreshLayout = null;
    target.tv_create = null;
  }
}
