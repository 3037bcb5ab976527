/*
 * Looks up the list activity's list, empty-state layout, icon, text and refresh layout by id and
 * assigns them to its fields, then sets all five back to null on unbind. Each lookup throws an
 * error naming the field when the id is absent or the view has the wrong type.
 */
package com.garlaren.east.eastapplication.ui.mine.protocol;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;

public class ProtocolListActivity_ViewBinding implements Unbinder {
  private ProtocolListActivity target;

  public ProtocolListActivity_ViewBinding(ProtocolListActivity target, View source) {
    this.target = target;

    target.list_view = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'list_view'", ListView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
    target.iv_empty_txt = Utils.findRequiredViewAsType(source, R.id.iv_empty_txt, "field 'iv_empty_txt'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeToLoadLayout.class);
  }

  @Override
  public void unbind() {
    ProtocolListActivity target = this.target;
    // Calling unbind again throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_view = null;
    target.rl_empty = null;
    target.iv_empty = null;
    target.iv_empty_txt = null;
    target.refreshLayout = null;
  }
}
