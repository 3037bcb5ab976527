/*
 * Binds a MainActivity's views to its fields and sends clicks from six views to its onClick
 * method, then undoes all of it on unbind. The constructor finds each view by id in the source
 * view and casts it to the field's type. For each clickable view it also keeps the View in a
 * private field so that unbind can later remove its listener. Every listener passes the clicked
 * view to the same target.onClick, so that method must tell the views apart by itself.
 */
package com.garlaren.east.eastapplication;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.view.FloatBtnImageView;
import com.garlaren.east.eastapplication.view.guideview.GuideView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value means the bindings have
   * already been released.
   */
  private MainActivity target;

  /**
   * These views are kept only so unbind can detach their click listeners; img_close and img_topub
   * have no matching field on the target.
   */
  private View cbChatView;
  private View imgShowView;
  private View floatBtnView;
  private View imgCallKefuView;
  private View imgCloseView;
  private View imgToPubView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted description when the id is missing from source
    // or the view is not of the given class, so the layout must contain every id bound here.
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    target.rb_home = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rb_home'", RadioButton.class);
    View view;
    // Clickable fields are looked up as a plain View first, so the same object can receive the
    // listener, and then cast for the field.
    view = Utils.findRequiredView(source, R.id.cbChat, "field 'cbChat' and method 'onClick'");
    target.cbChat = Utils.castView(view, R.id.cbChat, "field 'cbChat'", CheckBox.class);
    cbChatView = view;
    // After a click, the debouncing listener ignores any further click, on this or any other
    // debounced view, until a re-enabling task it posts to the main thread has run, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rb_category = Utils.findRequiredViewAsType(source, R.id.rb_category, "field 'rb_category'", RadioButton.class);
    target.rb_mine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'rb_mine'", RadioButton.class);
    target.rb_cart = Utils.findRequiredViewAsType(source, R.id.rb_cart, "field 'rb_cart'", RadioButton.class);
    target.rb_news = Utils.findRequiredViewAsType(source, R.id.rb_news, "field 'rb_news'", RadioButton.class);
    target.img_tishi = Utils.findRequiredView(source, R.id.img_tishi, "field 'img_tishi'");
    target.rel_main = Utils.findRequiredViewAsType(source, R.id.rel_main, "field 'rel_main'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_show, "field 'img_show' and method 'onClick'");
    target.img_show = Utils.castView(view, R.id.img_show, "field 'img_show'", ImageView.class);
    imgShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.floatBtn, "field 'floatBtn' and method 'onClick'");
    target.floatBtn = Utils.castView(view, R.id.floatBtn, "field 'floatBtn'", FloatBtnImageView.class);
    floatBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_call_kefu, "field 'img_call_kefu' and method 'onClick'");
    target.img_call_kefu = Utils.castView(view, R.id.img_call_kefu, "field 'img_call_kefu'", ImageView.class);
    imgCallKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvUnRead = Utils.findRequiredViewAsType(source, R.id.tvUnRead, "field 'tvUnRead'", TextView.class);
    target.guideView = Utils.findRequiredViewAsType(source, R.id.guideView, "field 'guideView'", GuideView.class);
    // Bound only for its click; the target has no field for img_close.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_topub, "method 'onClick'");
    imgToPubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local lets the field be nulled at once while the old target is still used
    // below.
    MainActivity target = this.target;
    // A second call to unbind fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_parent = null;
    target.radio_group = null;
    target.rb_home = null;
    target.cbChat = null;
    target.rb_category = null;
    target.rb_mine = null;
    target.rb_cart = null;
    target.rb_news = null;
    target.img_tishi = null;
    target.rel_main = null;
    target.img_show = null;
    target.floatBtn = null;
    target.img_call_kefu = null;
    target.tvUnRead = null;
    target.guideView = null;

    // Removing the listeners breaks each view's link back to the target, which the anonymous
    // listeners hold; the cached views are then released.
    cbChatView.setOnClickListener(null);
    cbChatView = null;
    imgShowView.setOnClickListener(null);
    imgShowView = null;
    floatBtnView.setOnClickListener(null);
    floatBtnView = null;
    imgCallKefuView.setOnClickListener(null);
    imgCallKefuView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    imgToPubView.setOnClickListener(null);
    imgToPubView = null;
  }
}
