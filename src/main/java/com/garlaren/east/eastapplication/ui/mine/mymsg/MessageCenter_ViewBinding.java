/*
 * Connects MessageCenter's view fields to the views in its layout by id, and routes clicks on four
 * of them to MessageCenter.onClick through debounced listeners. The constructor does the binding.
 * unbind clears the fields and listeners and may run only once.
 */
package com.garlaren.east.eastapplication.ui.mine.mymsg;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;

public class MessageCenter_ViewBinding implements Unbinder {
  private MessageCenter target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View updateView;

  private View allCheckView;

  private View backView;

  private View deleteView;

  public MessageCenter_ViewBinding(final MessageCenter target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_PublisherName, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_update, "field 'cb_update' and method 'onClick'");
    target.cb_update = Utils.castView(view, R.id.cb_update, "field 'cb_update'", CheckBox.class);
    updateView = view;
    // The debounced listener forwards the click to onClick and drops repeat clicks that arrive too
    // quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ll_menu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'll_menu'", LinearLayout.class);
    target.cb_check = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cb_check'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_all_check, "field 'll_all_check' and method 'onClick'");
    target.ll_all_check = Utils.castView(view, R.id.ll_all_check, "field 'll_all_check'", LinearLayout.class);
    allCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeToLoadLayout.class);
    target.tv_no_message = Utils.findRequiredViewAsType(source, R.id.tv_no_message, "field 'tv_no_message'", TextView.class);
    // The back and delete views are bound only for clicks and have no field on the target.
    view = Utils.findRequiredView(source, R.id.iv_bt_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MessageCenter target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_title = null;
    target.cb_update = null;
    target.ll_menu = null;
    target.cb_check = null;
    target.ll_all_check = null;
    target.refreshLayout = null;
    target.tv_no_message = null;

    // Removing the listeners drops their references back to the activity.
    updateView.setOnClickListener(null);
    updateView = null;
    allCheckView.setOnClickListener(null);
    allCheckView = null;
    backView.setOnClickListener(null);
    backView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
