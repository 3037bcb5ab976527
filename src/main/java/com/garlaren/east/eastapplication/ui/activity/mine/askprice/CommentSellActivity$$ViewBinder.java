package com.garlaren.east.eastapplication.ui.activity.mine.askprice;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.view.SyncHorizontalScrollView;

/**
 * Binds the seven annotated views of CommentSellActivity by id. The quoted field names appear in
 * error messages when binding fails.
 */
public class CommentSellActivity$$ViewBinder<T extends com.garlaren.east.eastapplication.ui.activity.mine.askprice.CommentSellActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the inflated layout, so every one of
    // these ids must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.tv_XunJianNUM, "field 'tvXunJianNUM'");
    target.tvXunJianNUM = finder.castView(view, R.id.tv_XunJianNUM, "field 'tvXunJianNUM'");
    view = finder.findRequiredView(source, R.id.tv_XunJianStateNUM, "field 'tvXunJianStateNUM'");
    target.tvXunJianStateNUM = finder.castView(view, R.id.tv_XunJianStateNUM, "field 'tvXunJianStateNUM'");
    view = finder.findRequiredView(source, R.id.tv_projectNameNUM, "field 'tvProjectNameNUM'");
    target.tvProjectNameNUM = finder.castView(view, R.id.tv_projectNameNUM, "field 'tvProjectNameNUM'");
    view = finder.findRequiredView(source, R.id.tv_faPiaoName, "field 'tvFaPiaoName'");
    target.tvFaPiaoName = finder.castView(view, R.id.tv_faPiaoName, "field 'tvFaPiaoName'");
    view = finder.findRequiredView(source, R.id.table_Layout, "field 'tableLayout00'");
    target.tableLayout00 = finder.castView(view, R.id.table_Layout, "field 'tableLayout00'");
    view = finder.findRequiredView(source, R.id.synHorScrollView1, "field 'synHorScrollView1'");
    target.synHorScrollView1 = finder.castView(view, R.id.synHorScrollView1, "field 'synHorScrollView1'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
  }

  @Override
  public void unbind(T target) {
    // Clears every bound field so the activity no longer refers to its views. Any later use of
    // these fields sees null.
    target.tvXunJianNUM = null;
    target.tvXunJianStateNUM = null;
    target.tvProjectNameNUM = null;
    target.tvFaPiaoName = null;
    target.tableLayout00 = null;
    target.synHorScrollView1 = null;
    target.tvRemark = null;
  }
}
