/*
 * Fills the ten view fields of an AskPriceStoreListAdapter.ViewHolder from one row view and clears
 * them again on unbind. The constructor must be given the inflated row layout, because each lookup
 * throws when its id is missing or the view has another type. unbind may be called only once, and
 * after it the holder's fields are null.
 */
package com.garlaren.east.eastapplication.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class AskPriceStoreListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AskPriceStoreListAdapter.ViewHolder target;

  public AskPriceStoreListAdapter$ViewHolder_ViewBinding(AskPriceStoreListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.tv_price_time = Utils.findRequiredViewAsType(source, R.id.tv_price_time, "field 'tv_price_time'", TextView.class);
    target.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
    target.tv_typeNum = Utils.findRequiredViewAsType(source, R.id.tv_typeNum, "field 'tv_typeNum'", TextView.class);
    target.tv_sub_time = Utils.findRequiredViewAsType(source, R.id.tv_sub_time, "field 'tv_sub_time'", TextView.class);
    target.tv_view_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_view_xieyi, "field 'tv_view_xieyi'", TextView.class);
    // The tv_status field is filled from the view with id tv_type, so the field name and the
    // layout id differ here.
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_status'", TextView.class);
    target.tv_order_detail = Utils.findRequiredViewAsType(source, R.id.tv_order_detail, "field 'tv_order_detail'", TextView.class);
    target.ll_LookDetail = Utils.findRequiredViewAsType(source, R.id.ll_LookDetail, "field 'll_LookDetail'", LinearLayout.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
  }

  @Override
  public void unbind() {
    AskPriceStoreListAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws instead of repeating the clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This binding sets no listeners, so nulling the fields is all that unbind has to undo.
    target.tv_store_name = null;
    target.tv_price_time = null;
    target.tv_brand = null;
    target.tv_typeNum = null;
    target.tv_sub_time = null;
    target.tv_view_xieyi = null;
    target.tv_status = null;
    target.tv_order_detail = null;
    target.ll_LookDetail = null;
    target.tv_more = null;
  }
}
