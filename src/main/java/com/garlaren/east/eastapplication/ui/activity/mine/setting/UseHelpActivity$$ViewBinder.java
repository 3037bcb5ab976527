/*
 * Binds UseHelpActivity's list_view field to the view with id list_view, which must exist in the
 * source, and sets the field back to null on unbind.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.setting;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;

public class UseHelpActivity$$ViewBinder<T extends UseHelpActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'list_view'");
    target.list_view = finder.castView(view, R.id.list_view, "field 'list_view'");
  }

  @Override
  public void unbind(T target) {
    target.list_view = null;
  }
}
