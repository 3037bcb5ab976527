package com.garlaren.east.eastapplication.ui.activity.mine.askprice;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaren.east.eastapplication.R;

/**
 * Binds four views and the tv_commit click. Every view is required, so a layout missing one of
 * these ids fails at bind time, and the message names the field.
 */
public class WaitOfferActivity$$ViewBinder<T extends WaitOfferActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.table_Layout, "field 'tableLayout00'");
        target.tableLayout00 = finder.castView(view, R.id.table_Layout, "field 'tableLayout00'");
        view = finder.findRequiredView(source, R.id.tv_ask_price_name, "field 'tv_ask_price_name'");
        target.tv_ask_price_name = finder.castView(view, R.id.tv_ask_price_name, "field 'tv_ask_price_name'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'");
        target.tv_status = finder.castView(view, R.id.tv_status, "field 'tv_status'");
        view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time'");
        target.tv_end_time = finder.castView(view, R.id.tv_end_time, "field 'tv_end_time'");
        view = finder.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
        // DebouncingOnClickListener drops a click that arrives right after another, which limits
        // repeated offer submits.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the fields are cleared. The click listener stays on the tv_commit view.
     */
    @Override public void unbind(T target) {
        target.tableLayout00 = null;
        target.tv_ask_price_name = null;
        target.tv_status = null;
        target.tv_end_time = null;
    }
}
