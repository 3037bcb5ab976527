/*
 * Binds seven views of a CommentSellActivity layout to its fields: five TextViews, a TableLayout
 * and a SyncHorizontalScrollView. Every lookup is required, so the constructor throws on the first
 * id the root view lacks or on a view of the wrong class, leaving earlier fields already set.
 * unbind releases all seven fields and can run only once.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.askprice;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;


import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.view.SyncHorizontalScrollView;

public class CommentSellActivity_ViewBinding implements Unbinder {
  private com.garlaren.east.eastapplication.ui.activity.mine.askprice.CommentSellActivity target;

  public CommentSellActivity_ViewBinding(final com.garlaren.east.eastapplication.ui.activity.mine.askprice.CommentSellActivity target, View source) {
    this.target = target;
    View view;
    // Each pair reuses the local view: find by id, then cast to the field's type with the same id
    // and description for error messages.
    view = Utils.findRequiredView(source, R.id.tv_XunJianNUM, "field 'tvXunJianNUM'");
    target.tvXunJianNUM = Utils.castView(view, R.id.tv_XunJianNUM, "field 'tvXunJianNUM'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_XunJianStateNUM, "field 'tvXunJianStateNUM'");
    target.tvXunJianStateNUM = Utils.castView(view, R.id.tv_XunJianStateNUM, "field 'tvXunJianStateNUM'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_projectNameNUM, "field 'tvProjectNameNUM'");
    target.tvProjectNameNUM = Utils.castView(view, R.id.tv_projectNameNUM, "field 'tvProjectNameNUM'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_faPiaoName, "field 'tvFaPiaoName'");
    target.tvFaPiaoName = Utils.castView(view, R.id.tv_faPiaoName, "field 'tvFaPiaoName'", TextView.class);
    // The id table_Layout feeds a field named tableLayout00; the quoted text uses the field name.
    view = Utils.findRequiredView(source, R.id.table_Layout, "field 'tableLayout00'");
    target.tableLayout00 = Utils.castView(view, R.id.table_Layout, "field 'tableLayout00'", TableLayout.class);
    view = Utils.findRequiredView(source, R.id.synHorScrollView1, "field 'synHorScrollView1'");
    // castView requires an instance of the project's SyncHorizontalScrollView class.
    target.synHorScrollView1 = Utils.castView(view, R.id.synHorScrollView1, "field 'synHorScrollView1'", SyncHorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = Utils.castView(view, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    com.garlaren.east.eastapplication.ui.activity.mine.askprice.CommentSellActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields means a second call throws instead of re-nulling.
    this.target = null;

    target.tvXunJianNUM = null;
    target.tvXunJianStateNUM = null;
    target.tvProjectNameNUM = null;
    target.tvFaPiaoName = null;
    target.tableLayout00 = null;
    target.synHorScrollView1 = null;
    target.tvRemark = null;
  }
}
