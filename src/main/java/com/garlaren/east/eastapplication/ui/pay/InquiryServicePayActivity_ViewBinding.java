/*
 * Connects InquiryServicePayActivity's fields to views in the inflated layout and sends clicks on
 * the four payment rows and the pay button to target.onClick. It uses debounced listeners, so a
 * second click that arrives before the first has been handled is dropped. The clickable views are
 * kept in fields so that unbind can remove their listeners after nulling the activity's fields.
 */
package com.garlaren.east.eastapplication.ui.pay;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class InquiryServicePayActivity_ViewBinding implements Unbinder {
    private InquiryServicePayActivity target;

    /**
     * These keep the views that got listeners, because the activity's own fields are nulled in
     * unbind and tv_pay has no field in the activity at all.
     */
    private View llAlipayView;
    private View llWechatView;
    private View llBrandCardView;
    private View llOfflineView;
    private View tvPayView;

    public InquiryServicePayActivity_ViewBinding(final InquiryServicePayActivity target, View source) {
        this.target = target;

        View view;
        // A single lookup serves both the field and the click listener; the description string
        // names both, so an error for a missing view shows which binding failed.
        view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'll_alipay' and method 'onClick'");
        target.ll_alipay = Utils.castView(view, R.id.ll_alipay, "field 'll_alipay'", LinearLayout.class);
        llAlipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
        target.cb_alipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cb_alipay'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'll_wechat' and method 'onClick'");
        target.ll_wechat = Utils.castView(view, R.id.ll_wechat, "field 'll_wechat'", LinearLayout.class);
        llWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.cb_wechat = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cb_wechat'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.ll_brand_card, "field 'll_brand_card' and method 'onClick'");
        target.ll_brand_card = Utils.castView(view, R.id.ll_brand_card, "field 'll_brand_card'", LinearLayout.class);
        llBrandCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.cb_brand_card = Utils.findRequiredViewAsType(source, R.id.cb_brand_card, "field 'cb_brand_card'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.ll_offline, "field 'll_offline' and method 'onClick'");
        target.ll_offline = Utils.castView(view, R.id.ll_offline, "field 'll_offline'", LinearLayout.class);
        llOfflineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.cb_offline = Utils.findRequiredViewAsType(source, R.id.cb_offline, "field 'cb_offline'", CheckBox.class);
        target.v_offline = Utils.findRequiredView(source, R.id.v_offline, "field 'v_offline'");
        target.ll_large_pay = Utils.findRequiredViewAsType(source, R.id.ll_large_pay, "field 'll_large_pay'", LinearLayout.class);
        // tv_pay is bound only for its click, so its view is stored here and never assigned to the
        // activity.
        view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
        tvPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        InquiryServicePayActivity target = this.target;
        // The target is cleared before the fields, so a repeated unbind fails here instead of
        // touching a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_alipay = null;
        target.ll_parent = null;
        target.cb_alipay = null;
        target.ll_wechat = null;
        target.cb_wechat = null;
        target.ll_brand_card = null;
        target.cb_brand_card = null;
        target.ll_offline = null;
        target.cb_offline = null;
        target.v_offline = null;
        target.ll_large_pay = null;

        // Each listener holds a reference to the activity, so removing it drops that reference and
        // stops clicks from calling onClick on an activity whose view fields are already null.
        llAlipayView.setOnClickListener(null);
        llAlipayView = null;
        llWechatView.setOnClickListener(null);
        llWechatView = null;
        llBrandCardView.setOnClickListener(null);
        llBrandCardView = null;
        llOfflineView.setOnClickListener(null);
        llOfflineView = null;
        tvPayView.setOnClickListener(null);
        tvPayView = null;
    }
}
