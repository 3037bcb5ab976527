/*
 * Binds the five fields of MsgAdapter.ViewHolder to views in a message row and clears them again.
 * ButterKnife finds this class by its name when the holder calls ButterKnife.bind. bind looks each
 * id up in source and casts it, and it fails if a required view is missing.
 */
package com.garlaren.east.eastapplication.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;

public class MsgAdapter$ViewHolder$$ViewBinder<T extends MsgAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_msgread_state, "field 'img_msgread_state'");
    target.img_msgread_state = finder.castView(view, R.id.img_msgread_state, "field 'img_msgread_state'");
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tvContext, "field 'tvContext'");
    target.tvContext = finder.castView(view, R.id.tvContext, "field 'tvContext'");
    view = finder.findRequiredView(source, R.id.l_layout, "field 'l_layout'");
    target.l_layout = finder.castView(view, R.id.l_layout, "field 'l_layout'");
    view = finder.findRequiredView(source, R.id.rellayout_btn, "field 'rellayout_btn'");
    target.rellayout_btn = finder.castView(view, R.id.rellayout_btn, "field 'rellayout_btn'");
  }

  /**
   * Sets every bound field back to null so the holder no longer refers to the row's views.
   */
  @Override public void unbind(T target) {
    target.img_msgread_state = null;
    target.tvDate = null;
    target.tvContext = null;
    target.l_layout = null;
    target.rellayout_btn = null;
  }
}
