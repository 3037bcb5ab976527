/*
 * Connects a GroupInfoActivity to its inflated views through ButterKnife's generated-binding
 * helpers. The constructor assigns the recycler view, title, group name and group-chat text
 * fields. It also gives the back and clear-data views debouncing click listeners, and both forward
 * to the activity's onClick, which switches on the view id. Those two views are kept only in this
 * binding so unbind can remove their listeners.
 */
package com.garlaren.east.eastapplication.ui.rongcloud;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class GroupInfoActivity_ViewBinding implements Unbinder {
  private GroupInfoActivity target;

  private View tvBackView;

  private View llClearDataView;

  public GroupInfoActivity_ViewBinding(final GroupInfoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails binding if the id is missing from the layout, so the activity's
    // bound fields are never left null after construction.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tvGroupName, "field 'tvGroupName'", TextView.class);
    target.tvGroupChat = Utils.findRequiredViewAsType(source, R.id.tvGroupChat, "field 'tvGroupChat'", TextView.class);
    // The back and clear-data views are not stored on the activity, because it only handles their
    // clicks.
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llClearData, "method 'onClick'");
    llClearDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GroupInfoActivity target = this.target;
    // A null target means bindings were already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;
    target.tvGroupName = null;
    target.tvGroupChat = null;

    // Each listener is removed before its view reference is dropped, so these views stop calling
    // into the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    llClearDataView.setOnClickListener(null);
    llClearDataView = null;
  }
}
