/*
 * Binds MessageCenter's list_view_msg field to the view with that id, and sets the field back to
 * null on unbind.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.mymsg;

import android.view.View;

import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;

public class MessageCenter$$ViewBinder<T extends MessageCenter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, so the layout must contain list_view_msg.
    view = finder.findRequiredView(source, R.id.list_view_msg, "field 'list_view_msg'");
    target.list_view_msg = finder.castView(view, R.id.list_view_msg, "field 'list_view_msg'");
  }

  @Override public void unbind(T target) {
    target.list_view_msg = null;
  }
}
