package com.garlaren.east.eastapplication.ui.activity.mine.matservice;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;

public class MatingServiceActivity$$ViewBinder<T extends MatingServiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Binding fails here if the layout set for MatingServiceActivity has no fl_fragment.
    view = finder.findRequiredView(source, R.id.fl_fragment, "field 'flFragment'");
    target.flFragment = finder.castView(view, R.id.fl_fragment, "field 'flFragment'");
  }

  @Override
  public void unbind(T target) {
    target.flFragment = null;
  }
}
