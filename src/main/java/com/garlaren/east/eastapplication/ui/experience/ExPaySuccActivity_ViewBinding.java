/*
 * Binds the single tv_toOrder view of ExPaySuccActivity by id, failing if it is missing or not a
 * TextView, and clears it in unbind, which may run only once.
 */
package com.garlaren.east.eastapplication.ui.experience;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class ExPaySuccActivity_ViewBinding implements Unbinder {
    private ExPaySuccActivity target;

    public ExPaySuccActivity_ViewBinding(ExPaySuccActivity target, View source) {
        this.target = target;

        // No click listener is set here; the activity attaches its own in initListener.
        target.tv_toOrder = Utils.findRequiredViewAsType(source, R.id.tv_toOrder, "field 'tv_toOrder'", TextView.class);
    }

    @Override
    public void unbind() {
        ExPaySuccActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_toOrder = null;
    }
}
