/*
 * Connects the views of the address add and edit screen to the target activity's fields and click
 * handler. bind looks up each required view in the source, casts it into the matching field, and
 * wires the city row and the submit button to the target's onClick through a debouncing listener.
 * unbind clears the six view fields so the activity no longer holds the views.
 */
package com.garlaren.east.eastapplication.ui.activity.receiving;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaren.east.eastapplication.R;

public class AddOrEditReceivingActivity$$ViewBinder<T extends AddOrEditReceivingActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the layout, and the text argument
        // names the field in that failure message.
        view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
        target.et_name = finder.castView(view, R.id.et_name, "field 'et_name'");
        view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
        target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
        view = finder.findRequiredView(source, R.id.et_address_detail, "field 'et_address_detail'");
        target.et_address_detail = finder.castView(view, R.id.et_address_detail, "field 'et_address_detail'");
        view = finder.findRequiredView(source, R.id.tv_city, "field 'tv_city'");
        target.tv_city = finder.castView(view, R.id.tv_city, "field 'tv_city'");
        view = finder.findRequiredView(source, R.id.ll_parent, "field 'll_parent'");
        target.ll_parent = finder.castView(view, R.id.ll_parent, "field 'll_parent'");
        view = finder.findRequiredView(source, R.id.switch_compat, "field 'switch_compat'");
        target.switch_compat = finder.castView(view, R.id.switch_compat, "field 'switch_compat'");
        view = finder.findRequiredView(source, R.id.ll_city, "method 'onClick'");
        // Both listeners call the same onClick, which tells the city row and the submit button
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the fields are cleared here; the click listeners stay set on the views.
     */
    @Override public void unbind(T target) {
        target.et_name = null;
        target.et_phone = null;
        target.et_address_detail = null;
        target.tv_city = null;
        target.ll_parent = null;
        target.switch_compat = null;
    }
}
