/*
 * Fills the three text views of a RecyCommentAdapter.ViewHolder from the comment row's root view
 * and nulls them in unbind. A missing or wrongly typed view makes the constructor throw with the
 * field name in the message, and a second unbind throws IllegalStateException.
 */
package com.garlaren.east.eastapplication.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class RecyCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecyCommentAdapter.ViewHolder target;

  public RecyCommentAdapter$ViewHolder_ViewBinding(RecyCommentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_CriticUserName = Utils.findRequiredViewAsType(source, R.id.tv_CriticUserName, "field 'tv_CriticUserName'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_maohao = Utils.findRequiredViewAsType(source, R.id.tv_maohao, "field 'tv_maohao'", TextView.class);
  }

  @Override
  public void unbind() {
    RecyCommentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_CriticUserName = null;
    target.tv_content = null;
    target.tv_maohao = null;
  }
}
