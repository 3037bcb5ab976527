/*
 * Wires ShopCartFragment to its inflated layout with Butter Knife. The constructor looks up each
 * required view in source by id and stores it in the fragment's fields. It routes clicks on six
 * views (cb_check, tv_right, tv_collect, tv_delete, tv_commit, tv_to_login) to the fragment's
 * single onClick. The clickable views are also kept here so unbind can detach their listeners.
 * unbind clears every field it set and may run only once per binding.
 */
package com.garlaren.east.eastapplication.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;

public class ShopCartFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ShopCartFragment target;

  /**
   * Click sources kept apart from the fragment's fields so unbind can remove their listeners,
   * including tv_to_login, which has no field.
   */
  private View cbCheckView;
  private View tvRightView;
  private View tvCollectView;
  private View tvDeleteView;
  private View tvCommitView;
  private View tvToLoginView;

  public ShopCartFragment_ViewBinding(final ShopCartFragment target, View source) {
    this.target = target;

    View view;
    target.tv_total_kinds = Utils.findRequiredViewAsType(source, R.id.tv_total_kinds, "field 'tv_total_kinds'", TextView.class);
    // The list is looked up under swipe_target, not an id named after the field, so the
    // RecyclerView in the layout must carry that id.
    target.recyListView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyListView'", RecyclerView.class);
    // Clickable views are found once as a plain View and then cast, so the same reference both
    // fills the field and receives the listener; a missing id fails with the description naming
    // the field and method.
    view = Utils.findRequiredView(source, R.id.cb_check, "field 'cb_check' and method 'onClick'");
    target.cb_check = Utils.castView(view, R.id.cb_check, "field 'cb_check'", CheckBox.class);
    cbCheckView = view;
    // Butter Knife's debouncing listener ignores a tap that arrives while an earlier debounced
    // click is still pending. Every listener forwards to the same onClick, which must branch on
    // v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_noData = Utils.findRequiredViewAsType(source, R.id.tv_noData, "field 'tv_noData'", TextView.class);
    target.ll_no_login = Utils.findRequiredViewAsType(source, R.id.ll_no_login, "field 'll_no_login'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeToLoadLayout.class);
    target.ll_menu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'll_menu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tv_collect' and method 'onClick'");
    target.tv_collect = Utils.castView(view, R.id.tv_collect, "field 'tv_collect'", TextView.class);
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onClick'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgStatusBar = Utils.findRequiredViewAsType(source, R.id.imgStatusBar, "field 'imgStatusBar'", ImageView.class);
    // tv_to_login is bound for its click only.
    view = Utils.findRequiredView(source, R.id.tv_to_login, "method 'onClick'");
    tvToLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCartFragment target = this.target;
    // A second unbind finds target null and throws instead of touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_total_kinds = null;
    target.recyListView = null;
    target.cb_check = null;
    target.tv_noData = null;
    target.ll_no_login = null;
    target.refreshLayout = null;
    target.ll_menu = null;
    target.tv_right = null;
    target.tv_collect = null;
    target.tv_delete = null;
    target.ll_select = null;
    target.tv_commit = null;
    target.imgStatusBar = null;

    // Removing each listener drops the view's reference to the anonymous class, which holds the
    // fragment.
    cbCheckView.setOnClickListener(null);
    cbCheckView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    tvToLoginView.setOnClickListener(null);
    tvToLoginView = null;
  }
}
