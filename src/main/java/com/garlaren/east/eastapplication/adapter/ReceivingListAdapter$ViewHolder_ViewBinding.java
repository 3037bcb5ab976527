/*
 * Binds the five row views of a ReceivingListAdapter.ViewHolder by id with ButterKnife, and
 * releases them again. The constructor stores the holder, then finds each id in the source view,
 * casts it and stores it in the matching field. unbind nulls the stored target and the same five
 * fields, and it may run only once.
 */
package com.garlaren.east.eastapplication.adapter;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlaren.east.eastapplication.R;

public class ReceivingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null marks the bindings as cleared.
   */
  private ReceivingListAdapter.ViewHolder target;

  /**
   * A view of the wrong class under a bound id also fails here, so a layout mismatch shows when
   * the holder is created, not when a row is drawn.
   */
  public ReceivingListAdapter$ViewHolder_ViewBinding(final ReceivingListAdapter.ViewHolder target, View source) {
    this.target = target;
    View view;
    // findRequiredView fails when the id is missing from the row layout, so all five views must
    // exist there.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = Utils.castView(view, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tv_city'");
    target.tv_city = Utils.castView(view, R.id.tv_city, "field 'tv_city'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'iv_img'");
    // iv_img is the only field cast to ImageView and the other four are TextViews, so each id must
    // sit on a widget of the matching class.
    target.iv_img = Utils.castView(view, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  /**
   * Clears every field that the constructor set, so the holder no longer references the row's views.
   */
  @Override
  public void unbind() {
    ReceivingListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target makes any later unbind call hit the check above and throw.
    this.target = null;

    target.tv_name = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.tv_city = null;
    target.iv_img = null;
  }
}
