/*
 * Looks up each widget of an invoice row by its resource id in the given root view and stores it
 * in the matching field of a RecyInvoicedapter.ViewHolder, then sets those fields back to null on
 * unbind. The constructor does every lookup at once, so a layout missing any of the nine ids fails
 * when the holder is created, not later when a field is read. The held target shows whether the
 * bindings are still live, so unbind works only once per binding.
 */
package com.garlaren.east.eastapplication.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class RecyInvoicedapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields were filled. unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private RecyInvoicedapter.ViewHolder target;

    public RecyInvoicedapter$ViewHolder_ViewBinding(RecyInvoicedapter.ViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType fails when the id is absent or the view is not of the given
        // class. The quoted string names the field in that failure message.
        target.tv_companyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tv_companyName'", TextView.class);
        target.tv_taxpayer_code = Utils.findRequiredViewAsType(source, R.id.tv_taxpayer_code, "field 'tv_taxpayer_code'", TextView.class);
        target.tv_bank2 = Utils.findRequiredViewAsType(source, R.id.tv_bank2, "field 'tv_bank2'", TextView.class);
        target.tv_brank_account2 = Utils.findRequiredViewAsType(source, R.id.tv_brank_account2, "field 'tv_brank_account2'", TextView.class);
        target.tv_comp_phone = Utils.findRequiredViewAsType(source, R.id.tv_comp_phone, "field 'tv_comp_phone'", TextView.class);
        target.tv_comp_address = Utils.findRequiredViewAsType(source, R.id.tv_comp_address, "field 'tv_comp_address'", TextView.class);
        target.cb_setDefault = Utils.findRequiredViewAsType(source, R.id.cb_setDefault, "field 'cb_setDefault'", CheckBox.class);
        target.cb_upDate = Utils.findRequiredViewAsType(source, R.id.cb_upDate, "field 'cb_upDate'", CheckBox.class);
        target.cb_Delete = Utils.findRequiredViewAsType(source, R.id.cb_Delete, "field 'cb_Delete'", CheckBox.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the per-view nulling
        // below still has a reference. A second call finds null and throws.
        RecyInvoicedapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tv_companyName = null;
        target.tv_taxpayer_code = null;
        target.tv_bank2 = null;
        target.tv_brank_account2 = null;
        target.tv_comp_phone = null;
        target.tv_comp_address = null;
        target.cb_setDefault = null;
        target.cb_upDate = null;
        target.cb_Delete = null;
    }
}
