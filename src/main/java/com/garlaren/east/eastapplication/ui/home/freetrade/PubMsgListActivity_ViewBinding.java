/*
 * Connects PubMsgListActivity to its inflated layout. The constructor finds the list, the swipe
 * layout and the empty-state view by id and stores them in the activity's fields. It also sends
 * clicks on the back button to the activity's onClick. unbind undoes both, and it may be called
 * only once.
 */
package com.garlaren.east.eastapplication.ui.home.freetrade;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;

public class PubMsgListActivity_ViewBinding implements Unbinder {
  private PubMsgListActivity target;

  private View backView;

  public PubMsgListActivity_ViewBinding(final PubMsgListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if an id is missing or has another view type, so the layout
    // must hold all three views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeToLoadLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_bt_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PubMsgListActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.rlEmpty = null;

    // Detaching the listener drops its reference to the activity, which backView would otherwise
    // keep.
    backView.setOnClickListener(null);
    backView = null;
  }
}
