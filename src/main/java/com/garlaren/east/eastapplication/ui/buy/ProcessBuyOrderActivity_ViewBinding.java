/*
 * Binds cb_update and tv_PublisherName into ProcessBuyOrderActivity's fields. Clicks on cb_update
 * and iv_bt_back are routed through debouncing listeners to the activity's onClick, which is how
 * its @OnClick method gets called. unbind clears the stored activity first so a repeat call
 * throws, nulls both fields, and removes both listeners.
 */
package com.garlaren.east.eastapplication.ui.buy;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class ProcessBuyOrderActivity_ViewBinding implements Unbinder{
    private ProcessBuyOrderActivity activity;

    /**
     * Held only so unbind can detach listeners; viewBack has no activity field, so this is its
     * only reference.
     */
    private View viewUpdate;
    private View viewBack;

    public ProcessBuyOrderActivity_ViewBinding(ProcessBuyOrderActivity activity, View v){

        this.activity = activity;

        View view;
        // Looked up once as a View because it both fills cb_update and receives the click
        // listener.
        view =  Utils.findRequiredView(v, R.id.cb_update, "field 'cb_update' and method 'onClick'");
        activity.cb_update = Utils.castView(view, R.id.cb_update, "field 'cb_update'", CheckBox.class);
        viewUpdate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });

        activity.tv_title = Utils.findRequiredViewAsType(v, R.id.tv_PublisherName, "field 'tv_title'", TextView.class);

        // Click-only binding for the back button; no field is assigned.
        view =  Utils.findRequiredView(v, R.id.iv_bt_back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
    }


    @Override
    public void unbind() {
        ProcessBuyOrderActivity activity = this.activity;
        // Guards against a second unbind after the activity reference was cleared.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        activity.cb_update = null;
        activity.tv_title = null;

        // Listeners are detached after the fields are nulled, using the references kept by this
        // binding.
        viewUpdate.setOnClickListener(null);
        viewUpdate = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
