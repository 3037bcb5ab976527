/*
 * Binds BaseOrderDetailActivity's view fields to views found under source using ButterKnife's
 * helpers, and sends clicks on five views to the activity's single onClick method. The constructor
 * does every lookup at once, so source must already hold the inflated layout. Each lookup is
 * required, so an id missing from the layout makes binding throw right away instead of leaving a
 * null field. The five clickable views are also kept in private fields so unbind can detach their
 * listeners. unbind nulls every injected field, and after it this binder cannot be used again.
 */
package com.garlaren.east.eastapplication.ui.mine.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

/**
 * Holds the activity in target until unbind runs. A null target marks the binding as released.
 */
public class BaseOrderDetailActivity_ViewBinding implements Unbinder {
    private BaseOrderDetailActivity target;

    /**
     * Each view that received a click listener is kept here only so unbind can reset that
     * listener. ll_back has no activity field, so llBackView is the only handle to it.
     */
    private View tvCommitView;
    private View tvRightView;
    private View llPostView;
    private View llPayHistroyView;
    private View llBackView;

    /**
     * Each required lookup throws IllegalStateException when the id is absent from source, with
     * the field or method text in its message. castView also throws if the view found is not of
     * the stated class, so layout widgets and field types must stay in step. The string argument
     * is used only in those messages.
     */
    public BaseOrderDetailActivity_ViewBinding(final BaseOrderDetailActivity target, View source) {
        this.target = target;

        target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
        // view is reused for each clickable view, in this order: look it up once, cast it into the
        // activity field, remember it for unbind, then attach a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
        target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
        tvCommitView = view;
        // After one click, DebouncingOnClickListener ignores further clicks on any debounced view
        // until a reset posted to the main thread runs, so rapid taps reach onClick once. All five
        // listeners forward to the same target.onClick, which has to tell the views apart by v's
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // This target is the captured constructor parameter, not the field. The listener
                // would keep calling the activity after unbind nulls this.target, which is why
                // unbind also clears the listeners.
                target.onClick(v);
            }
        });
        target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
        target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_order_count = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tv_order_count'", TextView.class);
        // The field name and the id differ here: tableLayout00 is filled from R.id.table_Layout.
        target.tableLayout00 = Utils.findRequiredViewAsType(source, R.id.table_Layout, "field 'tableLayout00'", TableLayout.class);
        target.tv_tax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'tv_tax'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_post, "field 'll_post' and method 'onClick'");
        target.ll_post = Utils.castView(view, R.id.ll_post, "field 'll_post'", LinearLayout.class);
        llPostView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_order_sendway = Utils.findRequiredViewAsType(source, R.id.tv_order_sendway, "field 'tv_order_sendway'", TextView.class);
        target.ll_getPerson = Utils.findRequiredViewAsType(source, R.id.ll_getPerson, "field 'll_getPerson'", LinearLayout.class);
        target.img_post_arrow1 = Utils.findRequiredViewAsType(source, R.id.img_post_arrow1, "field 'img_post_arrow1'", ImageView.class);
        target.ll_pay_items = Utils.findRequiredViewAsType(source, R.id.ll_pay_items, "field 'll_pay_items'", LinearLayout.class);
        target.ll_his_parent = Utils.findRequiredViewAsType(source, R.id.ll_his_parent, "field 'll_his_parent'", LinearLayout.class);
        // list_view is taken from the view whose id is swipe_target, and that view must be a
        // ListView.
        target.list_view = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'list_view'", ListView.class);
        target.tv_pay_count = Utils.findRequiredViewAsType(source, R.id.tv_pay_count, "field 'tv_pay_count'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_pay_histroy, "field 'll_pay_histroy' and method 'onClick'");
        target.ll_pay_histroy = Utils.castView(view, R.id.ll_pay_histroy, "field 'll_pay_histroy'", LinearLayout.class);
        llPayHistroyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ll_all_count = Utils.findRequiredViewAsType(source, R.id.ll_all_count, "field 'll_all_count'", LinearLayout.class);
        target.tv_InvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_InvoiceType, "field 'tv_InvoiceType'", TextView.class);
        target.tv_Seller = Utils.findRequiredViewAsType(source, R.id.tv_Seller, "field 'tv_Seller'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_express_price = Utils.findRequiredViewAsType(source, R.id.tv_express_price, "field 'tv_express_price'", TextView.class);
        target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
        target.tv_PostWay = Utils.findRequiredViewAsType(source, R.id.tv_PostWay, "field 'tv_PostWay'", TextView.class);
        target.tv_projectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tv_projectName'", TextView.class);
        target.tv_OrderCode = Utils.findRequiredViewAsType(source, R.id.tv_OrderCode, "field 'tv_OrderCode'", TextView.class);
        target.tv_DownDate = Utils.findRequiredViewAsType(source, R.id.tv_DownDate, "field 'tv_DownDate'", TextView.class);
        target.tv_date_state = Utils.findRequiredViewAsType(source, R.id.tv_date_state, "field 'tv_date_state'", TextView.class);
        target.tv_date_state_val = Utils.findRequiredViewAsType(source, R.id.tv_date_state_val, "field 'tv_date_state_val'", TextView.class);
        target.ll_order_closetime = Utils.findRequiredViewAsType(source, R.id.ll_order_closetime, "field 'll_order_closetime'", LinearLayout.class);
        // tv_status is filled from the view whose id is tv_type.
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_status'", TextView.class);
        target.tv_All_Count = Utils.findRequiredViewAsType(source, R.id.tv_All_Count, "field 'tv_All_Count'", TextView.class);
        target.ll_send1 = Utils.findRequiredViewAsType(source, R.id.ll_send1, "field 'll_send1'", LinearLayout.class);
        target.tv_order_gettime = Utils.findRequiredViewAsType(source, R.id.tv_order_gettime, "field 'tv_order_gettime'", TextView.class);
        target.tv_order_sendtime = Utils.findRequiredViewAsType(source, R.id.tv_order_sendtime, "field 'tv_order_sendtime'", TextView.class);
        target.tv_sendCompany = Utils.findRequiredViewAsType(source, R.id.tv_sendCompany, "field 'tv_sendCompany'", TextView.class);
        target.tv_SendOrder = Utils.findRequiredViewAsType(source, R.id.tv_SendOrder, "field 'tv_SendOrder'", TextView.class);
        target.tv_order_get_man = Utils.findRequiredViewAsType(source, R.id.tv_order_get_man, "field 'tv_order_get_man'", TextView.class);
        target.img_post_arrow = Utils.findRequiredViewAsType(source, R.id.img_post_arrow, "field 'img_post_arrow'", ImageView.class);
        target.ll_buy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'll_buy'", LinearLayout.class);
        target.ll_seller = Utils.findRequiredViewAsType(source, R.id.ll_seller, "field 'll_seller'", LinearLayout.class);
        target.tv_buy_man = Utils.findRequiredViewAsType(source, R.id.tv_buy_man, "field 'tv_buy_man'", TextView.class);
        target.tv_buy_phone = Utils.findRequiredViewAsType(source, R.id.tv_buy_phone, "field 'tv_buy_phone'", TextView.class);
        target.tv_buy_address = Utils.findRequiredViewAsType(source, R.id.tv_buy_address, "field 'tv_buy_address'", TextView.class);
        target.ll_buy_pic = Utils.findRequiredViewAsType(source, R.id.ll_buy_pic, "field 'll_buy_pic'", LinearLayout.class);
        target.rv_picList = Utils.findRequiredViewAsType(source, R.id.rv_picList, "field 'rv_picList'", RecyclerView.class);
        target.rv_picList2 = Utils.findRequiredViewAsType(source, R.id.rv_picList2, "field 'rv_picList2'", RecyclerView.class);
        target.ll_up_pic = Utils.findRequiredViewAsType(source, R.id.ll_up_pic, "field 'll_up_pic'", LinearLayout.class);
        target.ll_getpic = Utils.findRequiredViewAsType(source, R.id.ll_getpic, "field 'll_getpic'", LinearLayout.class);
        // ll_back is looked up only to attach the click listener. Its message names just the
        // method because no field receives the view.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        BaseOrderDetailActivity target = this.target;
        // target is copied to a local and the field is nulled first. A second unbind call
        // therefore throws instead of touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every injected field lets the activity drop its references to the view
        // hierarchy. Any activity code that reads these fields after unbind gets null.
        target.ll_parent = null;
        target.tv_commit = null;
        target.scroll_view = null;
        target.tv_right = null;
        target.tv_order_count = null;
        target.tableLayout00 = null;
        target.tv_tax = null;
        target.ll_post = null;
        target.tv_order_sendway = null;
        target.ll_getPerson = null;
        target.img_post_arrow1 = null;
        target.ll_pay_items = null;
        target.ll_his_parent = null;
        target.list_view = null;
        target.tv_pay_count = null;
        target.ll_pay_histroy = null;
        target.ll_all_count = null;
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
        target.tv_date_state = null;
        target.tv_date_state_val = null;
        target.ll_order_closetime = null;
        target.tv_status = null;
        target.tv_All_Count = null;
        target.ll_send1 = null;
        target.tv_order_gettime = null;
        target.tv_order_sendtime = null;
        target.tv_sendCompany = null;
        target.tv_SendOrder = null;
        target.tv_order_get_man = null;
        target.img_post_arrow = null;
        target.ll_buy = null;
        target.ll_seller = null;
        target.tv_buy_man = null;
        target.tv_buy_phone = null;
        target.tv_buy_address = null;
        target.ll_buy_pic = null;
        target.rv_picList = null;
        target.rv_picList2 = null;
        target.ll_up_pic = null;
        target.ll_getpic = null;

        // Resetting the listeners releases the anonymous listeners, which hold the activity
        // through the captured target. The stored views are then dropped as well.
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        llPostView.setOnClickListener(null);
        llPostView = null;
        llPayHistroyView.setOnClickListener(null);
        llPayHistroyView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
