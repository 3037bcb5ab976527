/*
 * Connects each view field of a BaseOrderDetailActivity to the view with the matching resource id,
 * and later clears those fields again. bind finds each id in the given source, casts the view to
 * the field's declared type and stores it on the target. The two clickable views also get a
 * listener that forwards taps to the target's onClick. unbind sets back to null each field that
 * bind assigned, in the same order, so the two methods must be kept in step whenever a field is
 * added or removed. The activity calls ButterKnife.bind in onCreate, which runs bind; every field
 * stays null until then.
 */
package com.garlaren.east.eastapplication.ui.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaren.east.eastapplication.R;

/**
 * T is bounded by BaseOrderDetailActivity so the field writes type-check, and the class lives in
 * the same package because those fields have package access.
 */
public class BaseOrderDetailActivity$$ViewBinder<T extends BaseOrderDetailActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; each pair of lines overwrites it before use.
    View view;
    view = (View) finder.findRequiredView(source, R.id.rl_express, "field 'rl_express'");
    target.rl_express = (RelativeLayout) finder.castView(view, R.id.rl_express, "field 'rl_express'");
    // The description mentions both the field and the method because this one view is stored and
    // also given a click listener below.
    view = (View) finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
    target.tv_commit = (TextView) finder.castView(view, R.id.tv_commit, "field 'tv_commit'");
    // The debouncing listener drops a repeat tap that arrives too soon after one it has just
    // handled, so fast double taps do not start the commit action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onClick, and that method tells the views apart by switching
        // on their id.
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_parent, "field 'll_parent'");
    target.ll_parent = (LinearLayout) finder.castView(view, R.id.ll_parent, "field 'll_parent'");
    view = (View) finder.findRequiredView(source, R.id.scroll_view, "field 'scroll_view'");
    target.scroll_view = (ScrollView) finder.castView(view, R.id.scroll_view, "field 'scroll_view'");
    // The second clickable view goes through the same steps as tv_commit: it is cast, stored, then
    // given its own forwarding listener.
    view = (View) finder.findRequiredView(source, R.id.findXiyi, "field 'findXiyi' and method 'onClick'");
    target.findXiyi = (TextView) finder.castView(view, R.id.findXiyi, "field 'findXiyi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_order_count, "field 'tv_order_count'");
    target.tv_order_count = (TextView) finder.castView(view, R.id.tv_order_count, "field 'tv_order_count'");
    // Here the field name differs from the id: id table_Layout is stored in tableLayout00.
    // Renaming either side means changing both the lookup and the cast.
    view = (View) finder.findRequiredView(source, R.id.table_Layout, "field 'tableLayout00'");
    target.tableLayout00 = (TableLayout) finder.castView(view, R.id.table_Layout, "field 'tableLayout00'");
    view = (View) finder.findRequiredView(source, R.id.tv_express_people, "field 'tv_express_people'");
    target.tv_express_people = (TextView) finder.castView(view, R.id.tv_express_people, "field 'tv_express_people'");
    view = (View) finder.findRequiredView(source, R.id.tv_express_phone, "field 'tv_express_phone'");
    target.tv_express_phone = (TextView) finder.castView(view, R.id.tv_express_phone, "field 'tv_express_phone'");
    view = (View) finder.findRequiredView(source, R.id.tv_express_name, "field 'tv_express_name'");
    target.tv_express_name = (TextView) finder.castView(view, R.id.tv_express_name, "field 'tv_express_name'");
    view = (View) finder.findRequiredView(source, R.id.tv_InvoiceType, "field 'tv_InvoiceType'");
    target.tv_InvoiceType = (TextView) finder.castView(view, R.id.tv_InvoiceType, "field 'tv_InvoiceType'");
    view = (View) finder.findRequiredView(source, R.id.tv_Seller, "field 'tv_Seller'");
    target.tv_Seller = (TextView) finder.castView(view, R.id.tv_Seller, "field 'tv_Seller'");
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = (TextView) finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = (View) finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = (TextView) finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
    view = (View) finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = (TextView) finder.castView(view, R.id.tv_address, "field 'tv_address'");
    view = (View) finder.findRequiredView(source, R.id.tv_express_price, "field 'tv_express_price'");
    target.tv_express_price = (TextView) finder.castView(view, R.id.tv_express_price, "field 'tv_express_price'");
    view = (View) finder.findRequiredView(source, R.id.tv_total_price, "field 'tv_total_price'");
    target.tv_total_price = (TextView) finder.castView(view, R.id.tv_total_price, "field 'tv_total_price'");
    view = (View) finder.findRequiredView(source, R.id.tv_PostWay, "field 'tv_PostWay'");
    target.tv_PostWay = (TextView) finder.castView(view, R.id.tv_PostWay, "field 'tv_PostWay'");
    view = (View) finder.findRequiredView(source, R.id.tv_projectName, "field 'tv_projectName'");
    target.tv_projectName = (TextView) finder.castView(view, R.id.tv_projectName, "field 'tv_projectName'");
    view = (View) finder.findRequiredView(source, R.id.tv_OrderCode, "field 'tv_OrderCode'");
    target.tv_OrderCode = (TextView) finder.castView(view, R.id.tv_OrderCode, "field 'tv_OrderCode'");
    view = (View) finder.findRequiredView(source, R.id.tv_DownDate, "field 'tv_DownDate'");
    target.tv_DownDate = (TextView) finder.castView(view, R.id.tv_DownDate, "field 'tv_DownDate'");
    view = (View) finder.findRequiredView(source, R.id.tv_order_closetime, "field 'tv_order_closetime'");
    target.tv_order_closetime = (TextView) finder.castView(view, R.id.tv_order_closetime, "field 'tv_order_closetime'");
    view = (View) finder.findRequiredView(source, R.id.ll_order_closetime, "field 'll_order_closetime'");
    target.ll_order_closetime = (LinearLayout) finder.castView(view, R.id.ll_order_closetime, "field 'll_order_closetime'");
    view = (View) finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'");
    target.tv_status = (TextView) finder.castView(view, R.id.tv_status, "field 'tv_status'");
    view = (View) finder.findRequiredView(source, R.id.tv_All_Count, "field 'tv_All_Count'");
    target.tv_All_Count = (TextView) finder.castView(view, R.id.tv_All_Count, "field 'tv_All_Count'");
    view = (View) finder.findRequiredView(source, R.id.ll_send1, "field 'll_send1'");
    target.ll_send1 = (LinearLayout) finder.castView(view, R.id.ll_send1, "field 'll_send1'");
    view = (View) finder.findRequiredView(source, R.id.ll_send2, "field 'll_send2'");
    target.ll_send2 = (LinearLayout) finder.castView(view, R.id.ll_send2, "field 'll_send2'");
    view = (View) finder.findRequiredView(source, R.id.tv_order_sendtime, "field 'tv_order_sendtime'");
    target.tv_order_sendtime = (TextView) finder.castView(view, R.id.tv_order_sendtime, "field 'tv_order_sendtime'");
    view = (View) finder.findRequiredView(source, R.id.tv_sendCompany, "field 'tv_sendCompany'");
    target.tv_sendCompany = (TextView) finder.castView(view, R.id.tv_sendCompany, "field 'tv_sendCompany'");
    view = (View) finder.findRequiredView(source, R.id.tv_SendOrder, "field 'tv_SendOrder'");
    target.tv_SendOrder = (TextView) finder.castView(view, R.id.tv_SendOrder, "field 'tv_SendOrder'");
    view = (View) finder.findRequiredView(source, R.id.tv_order_gettime, "field 'tv_order_gettime'");
    target.tv_order_gettime = (TextView) finder.castView(view, R.id.tv_order_gettime, "field 'tv_order_gettime'");
    view = (View) finder.findRequiredView(source, R.id.img_sendpic, "field 'img_sendpic'");
    target.img_sendpic = (ImageView) finder.castView(view, R.id.img_sendpic, "field 'img_sendpic'");
    view = (View) finder.findRequiredView(source, R.id.img_getpic, "field 'img_getpic'");
    target.img_getpic = (ImageView) finder.castView(view, R.id.img_getpic, "field 'img_getpic'");
  }

  @Override
  public void unbind(T target) {
    target.rl_express = null;
    target.tv_commit = null;
    target.ll_parent = null;
    target.scroll_view = null;
    target.findXiyi = null;
    target.tv_order_count = null;
    target.tableLayout00 = null;
    target.tv_express_people = null;
    target.tv_express_phone = null;
    target.tv_express_name = null;
    target.tv_InvoiceType = null;
    target.tv_Seller = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.tv_express_price = null;
    target.tv_total_price = null;
    target.tv_PostWay = null;
    target.tv_projectName = null;
    target.tv_OrderCode = null;
    target.tv_DownDate = null;
    target.tv_order_closetime = null;
    target.ll_order_closetime = null;
    target.tv_status = null;
    target.tv_All_Count = null;
    target.ll_send1 = null;
    target.ll_send2 = null;
    target.tv_order_sendtime = null;
    target.tv_sendCompany = null;
    target.tv_SendOrder = null;
    target.tv_order_gettime = null;
    target.img_sendpic = null;
    target.img_getpic = null;
  }
}
