/*
 * Connects BpBjCategoryActivity's fields to views in source by id, failing through Utils when a
 * required view is missing or has the wrong type. The back button also gets a debounced click
 * listener that forwards to target.onClick. unbind reverses this by nulling every bound field and
 * detaching that listener.
 */
package com.garlaren.east.eastapplication.ui.bupin;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;

public class BpBjCategoryActivity_ViewBinding implements Unbinder {
  private BpBjCategoryActivity target;

  private View viewIvBtBack;

  public BpBjCategoryActivity_ViewBinding(final BpBjCategoryActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    // The quoted descriptions appear only in the error raised when the view cannot be found or
    // cast.
    view = Utils.findRequiredView(source, R.id.iv_bt_back, "field 'iv_bt_back' and method 'onClick'");
    target.iv_bt_back = Utils.castView(view, R.id.iv_bt_back, "field 'iv_bt_back'", LinearLayout.class);
    // Kept so that unbind can remove the listener from the same view.
    viewIvBtBack = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so rapid taps
    // reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
    target.tv_empty_txt = Utils.findRequiredViewAsType(source, R.id.tv_empty_txt, "field 'tv_empty_txt'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeToLoadLayout.class);
    target.rb_bp = Utils.findRequiredViewAsType(source, R.id.rb_bp, "field 'rb_bp'", RadioButton.class);
    target.rb_bj = Utils.findRequiredViewAsType(source, R.id.rb_bj, "field 'rb_bj'", RadioButton.class);
  }

  @Override
  public void unbind() {
    BpBjCategoryActivity target = this.target;
    // target doubles as the bound marker: unbind may run only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.radio_group = null;
    target.iv_bt_back = null;
    target.rl_empty = null;
    target.iv_empty = null;
    target.tv_empty_txt = null;
    target.refreshLayout = null;
    target.rb_bp = null;
    target.rb_bj = null;

    viewIvBtBack.setOnClickListener(null);
    viewIvBtBack = null;
  }
}
