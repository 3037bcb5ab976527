/*
 * Butter Knife binding for BankActivity: finds the required views by id, stores them in the
 * activity's fields and routes clicks on the bank, region, branch and submit views to its onClick.
 * The click views are kept so unbind can detach their listeners.
 */
package com.garlaren.east.eastapplication.ui.mine.invoice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class BankActivity_ViewBinding implements Unbinder{
    private BankActivity target;

    /**
     * References to the four click targets, kept only so unbind can remove their listeners.
     */
    private View bankClickView;
    private View cityClickView;
    private View subbranchClickView;
    private View submitClickView;

    /**
     * findRequiredView and findRequiredViewAsType throw when an id is absent from the layout or
     * the view has the wrong type, so the layout must contain all of these views.
     */
    public BankActivity_ViewBinding(BankActivity target, View source) {
        this.target = target;

        target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
        target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
        target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
        target.tv_subbranch = Utils.findRequiredViewAsType(source, R.id.tv_subbranch, "field 'tv_subbranch'", TextView.class);
       View view = Utils.findRequiredView(source, R.id.ll_bank, "method 'onClick'");
        bankClickView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // opens one picker and submits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view=Utils.findRequiredView(source, R.id.ll_city, "method 'onClick'");
        cityClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view=Utils.findRequiredView(source, R.id.ll_subbranch, "method 'onClick'");
        subbranchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view=Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        submitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        BankActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ll_parent = null;
        target.tv_bank = null;
        target.tv_city = null;
        target.tv_subbranch = null;
        // Detaching the listeners stops the views from calling back into an activity that is being
        // released.
        bankClickView.setOnClickListener(null);
        bankClickView = null;
        cityClickView.setOnClickListener(null);
        cityClickView = null;
        subbranchClickView.setOnClickListener(null);
        subbranchClickView = null;
        submitClickView.setOnClickListener(null);
        submitClickView = null;
    }
}
