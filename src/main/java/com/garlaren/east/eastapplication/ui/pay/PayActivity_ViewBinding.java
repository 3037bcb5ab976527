/*
 * Connects PayActivity's annotated fields to views in its layout and routes their clicks. The
 * constructor finds each view by id, casts it to the expected type and stores it in the target.
 * The four method rows and tv_pay each get a debounced listener that forwards to target.onClick,
 * which tells them apart by view id. The clickable views are also kept in private fields so that
 * unbind can detach their listeners after it clears the target's fields. unbind may run only once.
 */
package com.garlaren.east.eastapplication.ui.pay;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class PayActivity_ViewBinding implements Unbinder {

    private PayActivity target;

    /**
     * Each clickable view is kept here so unbind can remove its listener.
     */
    private View llAlipayView;

    private View llWechatView;

    private View llBrandCardView;

    private View llOfflineView;

    /**
     * tv_pay has no field on PayActivity, so this is the only reference to it.
     */
    private View payView;

    public PayActivity_ViewBinding(PayActivity target, View source) {
        this.target = target;

        // The lookup throws if the id is absent from the layout, and the description string
        // appears in the error message.
        View view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'll_alipay' and method 'onClick'");
        target.ll_alipay = Utils.castView(view, R.id.ll_alipay, "field 'll_alipay'", LinearLayout.class);
        llAlipayView = view;
        // DebouncingOnClickListener drops taps that arrive before the previous one has been
        // handled, so a quick double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ll_parent and the checkboxes are bound without click listeners; only the rows react to
        // taps.
        target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
        target.cb_alipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cb_alipay'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'll_wechat' and method 'onClick'");
        target.ll_wechat = Utils.castView(view, R.id.ll_wechat, "field 'll_wechat'", LinearLayout.class);
        llWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.cb_wechat = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cb_wechat'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.ll_brand_card, "field 'll_brand_card' and method 'onClick'");
        target.ll_brand_card = Utils.castView(view, R.id.ll_brand_card, "field 'll_brand_card'", LinearLayout.class);
        llBrandCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.cb_brand_card = Utils.findRequiredViewAsType(source, R.id.cb_brand_card, "field 'cb_brand_card'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.ll_offline, "field 'll_offline' and method 'onClick'");
        target.ll_offline = Utils.castView(view, R.id.ll_offline, "field 'll_offline'", LinearLayout.class);
        llOfflineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.cb_offline = Utils.findRequiredViewAsType(source, R.id.cb_offline, "field 'cb_offline'", CheckBox.class);
        // Only a click is wired here; no field is assigned.
        view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
        payView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // target is cleared first, so a second unbind finds null and throws.
        PayActivity target = this.target;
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

        // Detaching the listeners drops the views' references to the activity through the
        // forwarding closures.
        llAlipayView.setOnClickListener(null);
        llAlipayView = null;
        llWechatView.setOnClickListener(null);
        llWechatView = null;
        llBrandCardView.setOnClickListener(null);
        llBrandCardView = null;
        llOfflineView.setOnClickListener(null);
        llOfflineView = null;
        payView.setOnClickListener(null);
        payView = null;
    }
}
