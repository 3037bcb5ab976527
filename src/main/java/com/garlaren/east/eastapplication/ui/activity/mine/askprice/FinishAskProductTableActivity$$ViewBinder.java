/*
 * Binds the views of the finished-inquiry detail screen onto fields of the activity and wires up
 * its click handling. bind looks up each required view by id in the source, casts it to the
 * field's declared type and stores it on the target. The commit text and the customer-service icon
 * both forward clicks to the activity's onClick. unbind clears the same fields so the activity no
 * longer holds those views after teardown.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.askprice;

import android.view.View;

import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;

public class FinishAskProductTableActivity$$ViewBinder<T extends com.garlaren.east.eastapplication.ui.activity.mine.askprice.FinishAskProductTableActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description when an id is missing from the source, so
   * every id listed here must exist in the activity's layout. castView then converts the found
   * view to the type of the field it is stored in.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_header, "field 'llHeader'");
    target.llHeader = finder.castView(view, R.id.ll_header, "field 'llHeader'");
    view = finder.findRequiredView(source, R.id.tv_projectName, "field 'tv_projectName'");
    target.tv_projectName = finder.castView(view, R.id.tv_projectName, "field 'tv_projectName'");
    view = finder.findRequiredView(source, R.id.tv_fapiaoName, "field 'tvFapiaoName'");
    target.tvFapiaoName = finder.castView(view, R.id.tv_fapiaoName, "field 'tvFapiaoName'");
    // This view is both a field and a click target, so the listener is attached right after the
    // field is set. The debouncing listener drops rapid repeat taps before they reach onClick.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.table_Layout, "field 'tableLayout00'");
    target.tableLayout00 = finder.castView(view, R.id.table_Layout, "field 'tableLayout00'");
    view = finder.findRequiredView(source, R.id.synHorScrollView1, "field 'synHorScrollView1'");
    target.synHorScrollView1 = finder.castView(view, R.id.synHorScrollView1, "field 'synHorScrollView1'");
    view = finder.findRequiredView(source, R.id.tv_ask_typenum, "field 'tv_ask_typenum'");
    target.tv_ask_typenum = finder.castView(view, R.id.tv_ask_typenum, "field 'tv_ask_typenum'");
    view = finder.findRequiredView(source, R.id.tv_xunjiadanhao, "field 'tv_xunjiadanhao'");
    target.tv_xunjiadanhao = finder.castView(view, R.id.tv_xunjiadanhao, "field 'tv_xunjiadanhao'");
    view = finder.findRequiredView(source, R.id.tv_XunJianNUM, "field 'tv_XunJianNUM'");
    target.tv_XunJianNUM = finder.castView(view, R.id.tv_XunJianNUM, "field 'tv_XunJianNUM'");
    view = finder.findRequiredView(source, R.id.tv_ask_time, "field 'tv_ask_time'");
    target.tv_ask_time = finder.castView(view, R.id.tv_ask_time, "field 'tv_ask_time'");
    view = finder.findRequiredView(source, R.id.tv_companyName, "field 'tv_companyName'");
    target.tv_companyName = finder.castView(view, R.id.tv_companyName, "field 'tv_companyName'");
    view = finder.findRequiredView(source, R.id.tv_getmothed, "field 'tv_getmothed'");
    target.tv_getmothed = finder.castView(view, R.id.tv_getmothed, "field 'tv_getmothed'");
    view = finder.findRequiredView(source, R.id.tv_postprice, "field 'tv_postprice'");
    target.tv_postprice = finder.castView(view, R.id.tv_postprice, "field 'tv_postprice'");
    view = finder.findRequiredView(source, R.id.tv_ask_countprice, "field 'tv_ask_countprice'");
    target.tv_ask_countprice = finder.castView(view, R.id.tv_ask_countprice, "field 'tv_ask_countprice'");
    // The customer-service icon is only a click target, so no field is assigned for it and unbind
    // has nothing of it to clear.
    view = finder.findRequiredView(source, R.id.iv_call_kf, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls every field bound above. The click listeners are not removed and stay attached to the
   * views themselves.
   */
  @Override
  public void unbind(T target) {
    target.llHeader = null;
    target.tv_projectName = null;
    target.tvFapiaoName = null;
    target.tvCommit = null;
    target.tableLayout00 = null;
    target.synHorScrollView1 = null;
    target.tv_ask_typenum = null;
    target.tv_xunjiadanhao = null;
    target.tv_XunJianNUM = null;
    target.tv_ask_time = null;
    target.tv_companyName = null;
    target.tv_getmothed = null;
    target.tv_postprice = null;
    target.tv_ask_countprice = null;
  }
}
