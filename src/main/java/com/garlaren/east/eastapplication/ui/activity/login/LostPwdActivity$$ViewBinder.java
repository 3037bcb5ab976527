/*
 * Connects LostPwdActivity to its layout. bind looks up each required view in source by id, casts
 * it into the matching target field, and routes clicks on the code and confirm views to
 * target.onClick through debouncing listeners that suppress rapid repeat clicks. unbind clears the
 * same fields. bind must run after the layout is set, because a missing id makes findRequiredView
 * fail with the given description.
 */
package com.garlaren.east.eastapplication.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaren.east.eastapplication.R;

public class LostPwdActivity$$ViewBinder<T extends com.garlaren.east.eastapplication.ui.activity.login.LostPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One view instance serves both as the field and as the click source, so the listener is
    // attached to the view that was just cast.
    view = (View) finder.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onClick'");
    target.tv_get_code = (TextView) finder.castView(view, R.id.tv_get_code, "field 'tv_get_code'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = (EditText) finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = (View) finder.findRequiredView(source, R.id.et_code, "field 'et_code'");
    target.et_code = (EditText) finder.castView(view, R.id.et_code, "field 'et_code'");
    view = (View) finder.findRequiredView(source, R.id.et_pwd, "field 'et_pwd'");
    target.et_pwd = (EditText) finder.castView(view, R.id.et_pwd, "field 'et_pwd'");
    // The confirm view is looked up only to attach its click listener, so no field is assigned and
    // unbind has nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tv_get_code = null;
    target.et_phone = null;
    target.et_code = null;
    target.et_pwd = null;
  }
}
