/*
 * Finds the single cbCity CheckBox in a city row and stores it in RecyItemCityAdapter.ViewHolder,
 * then clears it on unbind, which may run only once per binding.
 */
package com.garlaren.east.eastapplication.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class RecyItemCityAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RecyItemCityAdapter.ViewHolder target;

    public RecyItemCityAdapter$ViewHolder_ViewBinding(RecyItemCityAdapter.ViewHolder target, View source) {
        this.target = target;
        target.cbCity = Utils.findRequiredViewAsType(source, R.id.cbCity, "field 'cbCity'", CheckBox.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        RecyItemCityAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran, so a second call throws rather than silently
        // doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.cbCity = null;
    }
}
