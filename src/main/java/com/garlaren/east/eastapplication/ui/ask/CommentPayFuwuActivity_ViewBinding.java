/*
 * Wires CommentPayFuwuActivity's annotated fields to views found in a root view. unbind nulls
 * those fields again. Each lookup uses ButterKnife's required-view helper, which throws when the
 * id is missing or the view has a different type.
 */
package com.garlaren.east.eastapplication.ui.ask;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class CommentPayFuwuActivity_ViewBinding implements Unbinder {
  /**
   * This field holds the activity only until unbind sets it to null. Its null value is how a
   * second unbind call is detected.
   */
  private CommentPayFuwuActivity target;

  public CommentPayFuwuActivity_ViewBinding(CommentPayFuwuActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the exception message if the lookup fails.
    target.cbFufei = Utils.findRequiredViewAsType(source, R.id.cb_fufei, "field 'cbFufei'", CheckBox.class);
    target.cbGanxie = Utils.findRequiredViewAsType(source, R.id.cb_ganxie, "field 'cbGanxie'", CheckBox.class);
    target.baoJiaRating = Utils.findRequiredViewAsType(source, R.id.baoJia_rating, "field 'baoJiaRating'", RatingBar.class);
    target.sendSpeedRating = Utils.findRequiredViewAsType(source, R.id.send_speed_rating, "field 'sendSpeedRating'", RatingBar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.tv_Name = Utils.findRequiredViewAsType(source, R.id.tv_Name, "field 'tv_Name'", TextView.class);
    target.img_yds = Utils.findRequiredViewAsType(source, R.id.img_yds, "field 'img_yds'", ImageView.class);
    target.ll_title1 = Utils.findRequiredViewAsType(source, R.id.ll_title1, "field 'll_title1'", LinearLayout.class);
    target.ll_title2 = Utils.findRequiredViewAsType(source, R.id.ll_title2, "field 'll_title2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommentPayFuwuActivity target = this.target;
    // Calling unbind twice throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbFufei = null;
    target.cbGanxie = null;
    target.baoJiaRating = null;
    target.sendSpeedRating = null;
    target.etContent = null;
    target.tvCommit = null;
    target.tv_Name = null;
    target.img_yds = null;
    target.ll_title1 = null;
    target.ll_title2 = null;
  }
}
