/*
 * Connects the payment screen's views to a PayActivity. bind looks up each required view in source
 * through the finder, casts it into the matching field on target, and gives the four
 * payment-method rows and the pay button a debounced click listener that forwards to
 * target.onClick. That onClick tells the five views apart by id, so the ids wired here must match
 * its switch cases. unbind clears the nine view fields once the screen is torn down.
 */
package com.garlaren.east.eastapplication.ui.activity.pay;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaren.east.eastapplication.R;

public class PayActivity$$ViewBinder<T extends PayActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView call fails with its description string if the id is missing from the
     * inflated layout, so every id below must exist in the activity's layout. castView converts
     * the found view to the field's declared type (LinearLayout or CheckBox).
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_alipay, "field 'll_alipay' and method 'onClick'");
        target.ll_alipay = finder.castView(view, R.id.ll_alipay, "field 'll_alipay'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_parent, "field 'll_parent'");
        target.ll_parent = finder.castView(view, R.id.ll_parent, "field 'll_parent'");
        view = finder.findRequiredView(source, R.id.cb_alipay, "field 'cb_alipay'");
        target.cb_alipay = finder.castView(view, R.id.cb_alipay, "field 'cb_alipay'");
        view = finder.findRequiredView(source, R.id.ll_wechat, "field 'll_wechat' and method 'onClick'");
        target.ll_wechat = finder.castView(view, R.id.ll_wechat, "field 'll_wechat'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.cb_wechat, "field 'cb_wechat'");
        target.cb_wechat = finder.castView(view, R.id.cb_wechat, "field 'cb_wechat'");
        view = finder.findRequiredView(source, R.id.ll_brand_card, "field 'll_brand_card' and method 'onClick'");
        target.ll_brand_card = finder.castView(view, R.id.ll_brand_card, "field 'll_brand_card'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.cb_brand_card, "field 'cb_brand_card'");
        target.cb_brand_card = finder.castView(view, R.id.cb_brand_card, "field 'cb_brand_card'");
        view = finder.findRequiredView(source, R.id.ll_offline, "field 'll_offline' and method 'onClick'");
        target.ll_offline = finder.castView(view, R.id.ll_offline, "field 'll_offline'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.cb_offline, "field 'cb_offline'");
        target.cb_offline = finder.castView(view, R.id.cb_offline, "field 'cb_offline'");
        // tv_pay gets a click handler but no field, so the activity can't reach it directly; only
        // its clicks are routed.
        view = finder.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the nine fields are nulled. The click listeners set in bind stay attached to their
     * views.
     */
    @Override public void unbind(T target) {
        target.ll_alipay = null;
        target.ll_parent = null;
        target.cb_alipay = null;
        target.ll_wechat = null;
        target.cb_wechat = null;
        target.ll_brand_card = null;
        target.cb_brand_card = null;
        target.ll_offline = null;
        target.cb_offline = null;
    }
}
