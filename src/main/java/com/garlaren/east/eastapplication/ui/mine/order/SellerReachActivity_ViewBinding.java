/*
 * Binds SellerReachActivity's view fields and click handlers to a view hierarchy, and undoes the
 * binding in unbind. The constructor looks up each required view by id and assigns it to the
 * activity's package-visible field. It gives ll_get_date and tv_submit a debouncing listener that
 * forwards to target.onClick. unbind clears those fields and listeners and can run only once.
 */
package com.garlaren.east.eastapplication.ui.mine.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class SellerReachActivity_ViewBinding implements Unbinder {
  private SellerReachActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View getDateView;

  private View submitView;

  public SellerReachActivity_ViewBinding(final SellerReachActivity target, View source) {
    this.target = target;

    View view;
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    target.rvPicList = Utils.findRequiredViewAsType(source, R.id.rv_picList, "field 'rvPicList'", RecyclerView.class);
    target.et_get_man = Utils.findRequiredViewAsType(source, R.id.et_get_man, "field 'et_get_man'", TextView.class);
    target.tv_get_date = Utils.findRequiredViewAsType(source, R.id.tv_get_date, "field 'tv_get_date'", TextView.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_get_date, "method 'onClick'");
    getDateView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the click to the
    // activity's single onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SellerReachActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call before the fields
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_parent = null;
    target.rvPicList = null;
    target.et_get_man = null;
    target.tv_get_date = null;
    target.et_remark = null;

    getDateView.setOnClickListener(null);
    getDateView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
