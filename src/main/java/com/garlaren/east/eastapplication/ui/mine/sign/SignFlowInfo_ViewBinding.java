/*
 * Binds SignFlowInfo's views to its fields and sends clicks on five of them (the submit button,
 * both certify buttons and both checkboxes) to its single onClick method, which switches on the
 * view id. Every view is looked up as required, so a layout missing any of these ids fails at bind
 * time rather than later. unbind nulls the activity's fields, detaches the five listeners, and may
 * run only once.
 */
package com.garlaren.east.eastapplication.ui.mine.sign;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;

public class SignFlowInfo_ViewBinding implements Unbinder {
    /**
     * A non-null value means the bindings are live. unbind clears it, and a second unbind call
     * uses that to throw.
     */
    private SignFlowInfo target;

    /**
     * One field per clickable view, so that unbind can remove every listener after the activity's
     * fields are nulled.
     */
    private View viewTvSubmit;
    private View viewTvBtnOne;
    private View viewTvBtnComp;
    private View viewCbOne;
    private View viewCbCamp;

    public SignFlowInfo_ViewBinding(final SignFlowInfo target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
        target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        viewTvSubmit = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap on submit calls
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_sign_state1 = Utils.findRequiredViewAsType(source, R.id.tv_sign_state1, "field 'tv_sign_state1'", TextView.class);
        target.tv_sign_state2 = Utils.findRequiredViewAsType(source, R.id.tv_sign_state2, "field 'tv_sign_state2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_btn_one, "field 'tv_btn_one' and method 'onClick'");
        target.tv_btn_one = Utils.castView(view, R.id.tv_btn_one, "field 'tv_btn_one'", TextView.class);
        viewTvBtnOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_btn_comp, "field 'tv_btn_comp' and method 'onClick'");
        target.tv_btn_comp = Utils.castView(view, R.id.tv_btn_comp, "field 'tv_btn_comp'", TextView.class);
        viewTvBtnComp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_One, "field 'cb_One' and method 'onClick'");
        target.cb_One = Utils.castView(view, R.id.cb_One, "field 'cb_One'", CheckBox.class);
        viewCbOne = view;
        // The checkboxes get a plain click listener, so onClick sees the state after the tap has
        // toggled it. The activity's own setChecked calls do not reach this listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_Camp, "field 'cb_Camp' and method 'onClick'");
        target.cb_Camp = Utils.castView(view, R.id.cb_Camp, "field 'cb_Camp'", CheckBox.class);
        viewCbCamp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        // refreshLayout is only bound here; the activity sets its refresh and load-more listeners
        // itself.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeToLoadLayout.class);
    }

    @Override
    public void unbind() {
        SignFlowInfo target = this.target;
        // Throws on a second call, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_submit = null;
        target.tv_sign_state1 = null;
        target.tv_sign_state2 = null;
        target.tv_btn_one = null;
        target.tv_btn_comp = null;
        target.cb_One = null;
        target.cb_Camp = null;
        target.ll_content = null;
        target.refreshLayout = null;

        // Removing the listeners drops the anonymous classes that capture target. The views are
        // reached through this object's own fields, since the activity's fields are already null.
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
        viewTvBtnOne.setOnClickListener(null);
        viewTvBtnOne = null;
        viewTvBtnComp.setOnClickListener(null);
        viewTvBtnComp = null;
        viewCbOne.setOnClickListener(null);
        viewCbOne = null;
        viewCbCamp.setOnClickListener(null);
        viewCbCamp = null;
    }
}
