/*
 * Connects each view field of a free-trade list row holder to a view in that row's layout, and
 * releases those links again. The constructor looks up each view by resource id and casts it to
 * the field's type. unbind() nulls the holder's fields. ButterKnife creates one binder per holder
 * and calls both methods, in that order.
 */
package com.garlaren.east.eastapplication.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.view.CircleImageView;
import com.garlaren.east.eastapplication.view.ExpandableTextView;

public class RecyFreeTradeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecyFreeTradeAdapter.ViewHolder target;

  /**
   * ButterKnife's findRequiredViewAsType throws if a view id is missing from the source layout or
   * the view has a different type. So the row layout must contain all fourteen ids with matching
   * widget types.
   */
  public RecyFreeTradeAdapter$ViewHolder_ViewBinding(RecyFreeTradeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
    target.cirImageView = Utils.findRequiredViewAsType(source, R.id.cirImageView, "field 'cirImageView'", CircleImageView.class);
    // The field and the resource id differ: tv_title takes the view with id tv_PublisherName.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_PublisherName, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", ExpandableTextView.class);
    target.recy_pic = Utils.findRequiredViewAsType(source, R.id.recy_pic, "field 'recy_pic'", RecyclerView.class);
    target.img_Comment = Utils.findRequiredViewAsType(source, R.id.img_Comment, "field 'img_Comment'", ImageView.class);
    target.recy_canComment = Utils.findRequiredViewAsType(source, R.id.recy_canComment, "field 'recy_canComment'", RecyclerView.class);
    target.tv_createTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tv_createTime'", TextView.class);
    target.img_biao = Utils.findRequiredViewAsType(source, R.id.img_biao, "field 'img_biao'", ImageView.class);
    target.ll_trade_open = Utils.findRequiredViewAsType(source, R.id.ll_trade_open, "field 'll_trade_open'", LinearLayout.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.imt_trade_arrow = Utils.findRequiredViewAsType(source, R.id.imt_trade_arrow, "field 'imt_trade_arrow'", ImageView.class);
    target.ll_showRecy = Utils.findRequiredViewAsType(source, R.id.ll_showRecy, "field 'll_showRecy'", LinearLayout.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
  }

  @Override
  public void unbind() {
    RecyFreeTradeAdapter.ViewHolder target = this.target;
    // A second unbind() call throws, because the first call cleared target. Clearing target before
    // the fields marks the binder as used even if a later line fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_status = null;
    target.cirImageView = null;
    target.tv_title = null;
    target.tv_content = null;
    target.recy_pic = null;
    target.img_Comment = null;
    target.recy_canComment = null;
    target.tv_createTime = null;
    target.img_biao = null;
    target.ll_trade_open = null;
    target.tv_more = null;
    target.imt_trade_arrow = null;
    target.ll_showRecy = null;
    target.tv_delete = null;
  }
}
