/*
 * Connects SellerPostGoodsActivity to its inflated layout. The constructor looks up each annotated
 * view by id, assigns it to the target's field, and wires the four clickable views to the target's
 * single onClick method. unbind reverses this and may run only once; afterwards the target's view
 * fields are null.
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

public class SellerPostGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private SellerPostGoodsActivity target;

  /**
   * Kept only so unbind can detach the click listeners installed below.
   */
  private View llPostComp;
  private View llPostDate;
  private View tvSubmit;
  private View llCity;

  public SellerPostGoodsActivity_ViewBinding(final SellerPostGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a layout without the id fails here with a message naming the field,
    // rather than leaving a null field to fail later.
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    target.rvPicList = Utils.findRequiredViewAsType(source, R.id.rv_picList, "field 'rvPicList'", RecyclerView.class);
    target.tv_post_comp = Utils.findRequiredViewAsType(source, R.id.tv_post_comp, "field 'tv_post_comp'", TextView.class);
    target.et_post_code = Utils.findRequiredViewAsType(source, R.id.et_post_code, "field 'et_post_code'", EditText.class);
    target.tv_post_date = Utils.findRequiredViewAsType(source, R.id.tv_post_date, "field 'tv_post_date'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.ll_buyer = Utils.findRequiredViewAsType(source, R.id.ll_buyer, "field 'll_buyer'", LinearLayout.class);
    target.ll_seller = Utils.findRequiredViewAsType(source, R.id.ll_seller, "field 'll_seller'", LinearLayout.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_link_man = Utils.findRequiredViewAsType(source, R.id.et_link_man, "field 'et_link_man'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    // All four ids route to the same onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_post_comp, "method 'onClick'");
    llPostComp = view;
    // The debouncing listener ignores further clicks until the previous click's reset has run on
    // the main thread, so a rapid double tap, for example on submit, calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_post_date, "method 'onClick'");
    llPostDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_city, "method 'onClick'");
    llCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SellerPostGoodsActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_parent = null;
    target.rvPicList = null;
    target.tv_post_comp = null;
    target.et_post_code = null;
    target.tv_post_date = null;
    target.tv_city = null;
    target.ll_buyer = null;
    target.ll_seller = null;
    target.et_address = null;
    target.et_link_man = null;
    target.et_phone = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity through them.
    llPostComp.setOnClickListener(null);
    llPostComp = null;
    llPostDate.setOnClickListener(null);
    llPostDate = null;
    tvSubmit.setOnClickListener(null);
    tvSubmit = null;
    llCity.setOnClickListener(null);
    llCity = null;
  }
}
