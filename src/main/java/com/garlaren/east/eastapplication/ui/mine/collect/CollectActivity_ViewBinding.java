/*
 * Assigns seven views from the inflated layout to CollectActivity's fields in the constructor and
 * sets them back to null in unbind. It attaches no listeners; the activity sets those itself in
 * initListener. The view with id swipe_target is stored as collect_list_view. unbind may run once,
 * and a second call throws IllegalStateException.
 */
package com.garlaren.east.eastapplication.ui.mine.collect;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  public CollectActivity_ViewBinding(CollectActivity target, View source) {
    this.target = target;

    target.collect_list_view = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'collect_list_view'", ListView.class);
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    target.iv_bt_back = Utils.findRequiredViewAsType(source, R.id.iv_bt_back, "field 'iv_bt_back'", LinearLayout.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
    target.tv_empty_txt = Utils.findRequiredViewAsType(source, R.id.tv_empty_txt, "field 'tv_empty_txt'", TextView.class);
    // The refresh layout is required like the others, so a layout without refreshLayout fails here
    // with an exception naming the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeToLoadLayout.class);
  }

  @Override
  public void unbind() {
    CollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any repeated unbind fail at the check above.
    this.target = null;

    target.collect_list_view = null;
    target.radio_group = null;
    target.iv_bt_back = null;
    target.rl_empty = null;
    target.iv_empty = null;
    target.tv_empty_txt = null;
    target.refreshLayout = null;
  }
}
