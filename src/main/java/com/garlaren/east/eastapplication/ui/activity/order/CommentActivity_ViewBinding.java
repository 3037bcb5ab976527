/*
 * Wires the comment screen's views into the activity: the constructor finds three containers, the
 * text field and four rating bars by id, casts each to its expected type and assigns it, then
 * hooks the commit button to the activity's onClick. unbind drops the activity and its view
 * fields, and it may run only once.
 */
package com.garlaren.east.eastapplication.ui.activity.order;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import butterknife.internal.DebouncingOnClickListener;

import com.garlaren.east.eastapplication.R;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;
    // One scratch variable is reused for each lookup; only the fields keep the views.
    View view;
    // Each lookup throws if the layout lacks the id, and each cast throws if the view has another
    // type, so a layout change shows up at bind time.
    view = Utils.findRequiredView(source, R.id.ll_seller, "field 'll_seller'");
    target.ll_seller = Utils.castView(view, R.id.ll_seller, "field 'll_seller'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_parent, "field 'll_parent'");
    target.ll_parent = Utils.castView(view, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_buyer, "field 'll_buyer'");
    target.ll_buyer = Utils.castView(view, R.id.ll_buyer, "field 'll_buyer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = Utils.castView(view, R.id.et_content, "field 'et_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buyer_rating, "field 'buyer_rating'");
    target.buyer_rating = Utils.castView(view, R.id.buyer_rating, "field 'buyer_rating'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.desc_rating, "field 'desc_rating'");
    target.desc_rating = Utils.castView(view, R.id.desc_rating, "field 'desc_rating'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.send_speed_rating, "field 'send_speed_rating'");
    target.send_speed_rating = Utils.castView(view, R.id.send_speed_rating, "field 'send_speed_rating'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.kf_rating, "field 'kf_rating'");
    target.kf_rating = Utils.castView(view, R.id.kf_rating, "field 'kf_rating'", RatingBar.class);
    // The commit button is looked up for its listener only, so no field holds it and unbind has
    // nothing to clear for it.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    // The debouncing listener drops clicks that come in quick succession, so a double tap reaches
    // onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first makes a repeated unbind fail at the check above.
    this.target = null;

    target.ll_seller = null;
    target.ll_parent = null;
    target.ll_buyer = null;
    target.et_content = null;
    target.buyer_rating = null;
    target.desc_rating = null;
    target.send_speed_rating = null;
    target.kf_rating = null;
  }
}
