/*
 * Binds a WaitOfferActivity's TableLayout and three TextViews to its fields and wires the commit
 * view to the target's onClick through a debounced listener. unbind clears the four fields but
 * leaves the listener in place.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.askprice;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.garlaren.east.eastapplication.R;

public class WaitOfferActivity_ViewBinding implements Unbinder {
  private WaitOfferActivity target;

    public WaitOfferActivity_ViewBinding(final WaitOfferActivity target, View source) {
    this.target = target;
        View view;
        // The table_Layout id maps to the field tableLayout00.
        view = Utils.findRequiredView(source, R.id.table_Layout, "field 'tableLayout00'");
        target.tableLayout00 = Utils.castView(view, R.id.table_Layout, "field 'tableLayout00'", TableLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_ask_price_name, "field 'tv_ask_price_name'");
        target.tv_ask_price_name = Utils.castView(view, R.id.tv_ask_price_name, "field 'tv_ask_price_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_status, "field 'tv_status'");
        target.tv_status = Utils.castView(view, R.id.tv_status, "field 'tv_status'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time'");
        target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        // The commit view is fetched only to attach a listener, so no field holds it.
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
        // The listener calls the captured final target, not this.target, so it still reaches the
        // activity's onClick after unbind.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    @Override
  public void unbind() {
    WaitOfferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field first makes a repeated unbind throw above.
    this.target = null;

        target.tableLayout00 = null;
        target.tv_ask_price_name = null;
        target.tv_status = null;
        target.tv_end_time = null;
    }
}
