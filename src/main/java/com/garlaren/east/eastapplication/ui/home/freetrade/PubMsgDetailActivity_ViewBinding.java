/*
 * Binds PubMsgDetailActivity's annotated view fields and click handling. The constructor looks up
 * each required view by id, stores it in the target's fields and attaches debouncing click
 * listeners to back, delete and send, all forwarding to target.onClick. unbind nulls those fields,
 * detaches the listeners and throws if called a second time.
 */
package com.garlaren.east.eastapplication.ui.home.freetrade;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.view.CircleImageView;

public class PubMsgDetailActivity_ViewBinding implements Unbinder {
  private PubMsgDetailActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View backView;

  private View deleteView;

  private View sendView;

  public PubMsgDetailActivity_ViewBinding(final PubMsgDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is missing from the layout or the
    // view has another type.
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    target.cirImageView = Utils.findRequiredViewAsType(source, R.id.cirImageView, "field 'cirImageView'", CircleImageView.class);
    target.recy_pic = Utils.findRequiredViewAsType(source, R.id.recy_pic, "field 'recy_pic'", RecyclerView.class);
    target.recy_canComment = Utils.findRequiredViewAsType(source, R.id.recy_canComment, "field 'recy_canComment'", RecyclerView.class);
    target.tv_Name = Utils.findRequiredViewAsType(source, R.id.tv_Name, "field 'tv_Name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_createTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tv_createTime'", TextView.class);
    target.img_Comment = Utils.findRequiredViewAsType(source, R.id.img_Comment, "field 'img_Comment'", ImageView.class);
    target.ll_trade_open = Utils.findRequiredViewAsType(source, R.id.ll_trade_open, "field 'll_trade_open'", LinearLayout.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.imt_trade_arrow = Utils.findRequiredViewAsType(source, R.id.imt_trade_arrow, "field 'imt_trade_arrow'", ImageView.class);
    target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
    target.ll_showRecy = Utils.findRequiredViewAsType(source, R.id.ll_showRecy, "field 'll_showRecy'", LinearLayout.class);
    target.img_biao = Utils.findRequiredViewAsType(source, R.id.img_biao, "field 'img_biao'", ImageView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_bt_back, "method 'onClick'");
    backView = view;
    // The debouncing listener ignores a rapid second tap, so one tap on send does not post the
    // comment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PubMsgDetailActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of clearing
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_parent = null;
    target.cirImageView = null;
    target.recy_pic = null;
    target.recy_canComment = null;
    target.tv_Name = null;
    target.tv_content = null;
    target.tv_createTime = null;
    target.img_Comment = null;
    target.ll_trade_open = null;
    target.tv_more = null;
    target.imt_trade_arrow = null;
    target.img_status = null;
    target.ll_showRecy = null;
    target.img_biao = null;
    target.et_content = null;

    // Clearing the listeners drops their references to the activity, so the views no longer keep
    // it alive.
    backView.setOnClickListener(null);
    backView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
