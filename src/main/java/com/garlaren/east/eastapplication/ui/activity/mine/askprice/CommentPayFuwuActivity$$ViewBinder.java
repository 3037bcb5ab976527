/*
 * Connects nine widgets of the comment-and-pay screen to the activity's fields. bind looks up each
 * view by id in the source and casts it to the field's type, and unbind clears the same nine
 * fields.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.askprice;

import android.view.View;

import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;

public class CommentPayFuwuActivity$$ViewBinder<T extends CommentPayFuwuActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is not in the inflated
    // layout, so every id listed here must exist in activity_comment_payfuwu.
    view = finder.findRequiredView(source, R.id.cb_fufei, "field 'cbFufei'");
    target.cbFufei = finder.castView(view, R.id.cb_fufei, "field 'cbFufei'");
    view = finder.findRequiredView(source, R.id.tv_fee, "field 'tvFee'");
    target.tvFee = finder.castView(view, R.id.tv_fee, "field 'tvFee'");
    view = finder.findRequiredView(source, R.id.cb_ganxie, "field 'cbGanxie'");
    target.cbGanxie = finder.castView(view, R.id.cb_ganxie, "field 'cbGanxie'");
    view = finder.findRequiredView(source, R.id.baoJia_rating, "field 'baoJiaRating'");
    target.baoJiaRating = finder.castView(view, R.id.baoJia_rating, "field 'baoJiaRating'");
    view = finder.findRequiredView(source, R.id.send_speed_rating, "field 'sendSpeedRating'");
    target.sendSpeedRating = finder.castView(view, R.id.send_speed_rating, "field 'sendSpeedRating'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    view = finder.findRequiredView(source, R.id.tv_Name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_Name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_fu, "field 'tv_fu'");
    target.tv_fu = finder.castView(view, R.id.tv_fu, "field 'tv_fu'");
  }

  @Override
  public void unbind(T target) {
    // Must mirror bind field for field; a field bound above but not cleared here keeps holding its
    // view after unbinding.
    target.cbFufei = null;
    target.tvFee = null;
    target.cbGanxie = null;
    target.baoJiaRating = null;
    target.sendSpeedRating = null;
    target.etContent = null;
    target.tvCommit = null;
    target.tvName = null;
    target.tv_fu = null;
  }
}
