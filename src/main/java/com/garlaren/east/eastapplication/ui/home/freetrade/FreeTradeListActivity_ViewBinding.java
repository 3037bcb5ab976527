/*
 * Binds FreeTradeListActivity's annotated view fields to views found under source by id and wires
 * four views to its onClick. The constructor looks up each required view and keeps the four
 * clickable ones in its own fields. unbind clears the activity's view fields and removes those
 * listeners. Because unbind first nulls target, a second call throws.
 */
package com.garlaren.east.eastapplication.ui.home.freetrade;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.view.CircleImageView;

public class FreeTradeListActivity_ViewBinding implements Unbinder {
  private FreeTradeListActivity target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View viewCallKf;

  private View viewRelMessage;

  private View viewMsgList;

  private View viewBack;

  public FreeTradeListActivity_ViewBinding(final FreeTradeListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup names the field in its message, so a missing or wrongly typed view in the layout
    // fails with that field's name.
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeToLoadLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_PublisherName, "field 'tv_title'", TextView.class);
    target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
    // Views that are both a field and a click source are found once, then cast; the message names
    // both uses.
    view = Utils.findRequiredView(source, R.id.iv_call_kf, "field 'iv_call_kf' and method 'onClick'");
    target.iv_call_kf = Utils.castView(view, R.id.iv_call_kf, "field 'iv_call_kf'", ImageView.class);
    viewCallKf = view;
    // The listener passes the click to the activity's single onClick, which switches on the view
    // id. Clicks arriving in quick succession are dropped before forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_empty_txt = Utils.findRequiredViewAsType(source, R.id.iv_empty_txt, "field 'iv_empty_txt'", TextView.class);
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rel_message, "field 'rel_message' and method 'onClick'");
    target.rel_message = Utils.castView(view, R.id.rel_message, "field 'rel_message'", RelativeLayout.class);
    viewRelMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cimg_header = Utils.findRequiredViewAsType(source, R.id.cimg_header, "field 'cimg_header'", CircleImageView.class);
    target.tv_msg_num = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tv_msg_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fr_msg_list, "field 'fr_msg_list' and method 'onClick'");
    target.fr_msg_list = Utils.castView(view, R.id.fr_msg_list, "field 'fr_msg_list'", FrameLayout.class);
    viewMsgList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Kept as a plain View, so no cast is needed.
    target.red_msg_point = Utils.findRequiredView(source, R.id.red_msg_point, "field 'red_msg_point'");
    // The back button gets only a click handler; no field on the activity holds it.
    view = Utils.findRequiredView(source, R.id.iv_bt_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FreeTradeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_parent = null;
    target.recyclerView = null;
    target.rl_empty = null;
    target.refreshLayout = null;
    target.tv_title = null;
    target.ll_select = null;
    target.iv_call_kf = null;
    target.iv_empty_txt = null;
    target.radio_group = null;
    target.rel_message = null;
    target.cimg_header = null;
    target.tv_msg_num = null;
    target.fr_msg_list = null;
    target.red_msg_point = null;

    // Clearing each listener drops the anonymous classes that hold the activity, so the views no
    // longer keep it alive.
    viewCallKf.setOnClickListener(null);
    viewCallKf = null;
    viewRelMessage.setOnClickListener(null);
    viewRelMessage = null;
    viewMsgList.setOnClickListener(null);
    viewMsgList = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
