/*
 * Looks up the seven views of a protocol list row, stores them in ProtocolListAdapter.ViewHolder,
 * and nulls them again on unbind. Each id must resolve to a view of the stated type or
 * construction throws. A binding may be unbound only once.
 */
package com.garlaren.east.eastapplication.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class ProtocolListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ProtocolListAdapter.ViewHolder target;

    public ProtocolListAdapter$ViewHolder_ViewBinding(ProtocolListAdapter.ViewHolder target, View source) {
        this.target = target;

        // The tv_title field is filled from the view with id tv_PublisherName. The error text
        // names the field, not the id.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_PublisherName, "field 'tv_title'", TextView.class);
        target.tv_sign_date = Utils.findRequiredViewAsType(source, R.id.tv_sign_date, "field 'tv_sign_date'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_projectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tv_projectName'", TextView.class);
        target.tv_supplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tv_supplier'", TextView.class);
        // ll_view_info is cast to RelativeLayout, so the view with that id in the layout must be
        // one.
        target.ll_view_info = Utils.findRequiredViewAsType(source, R.id.ll_view_info, "field 'll_view_info'", RelativeLayout.class);
        target.img_new = Utils.findRequiredViewAsType(source, R.id.img_new, "field 'img_new'", ImageView.class);
    }

    @Override
    public void unbind() {
        ProtocolListAdapter.ViewHolder target = this.target;
        // Throws on a second call because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_sign_date = null;
        target.tv_type = null;
        target.tv_projectName = null;
        target.tv_supplier = null;
        target.ll_view_info = null;
        target.img_new = null;
    }
}
