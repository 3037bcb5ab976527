/*
 * Finds the seven views of a message row by resource id and stores them in the fields of
 * RecyMsgAdapter.ViewHolder, then clears them on unbind. Six are looked up with a class check.
 * v_line is taken as a plain View, so any view class with that id is accepted. Every lookup
 * happens in the constructor, so a layout lacking one of these ids fails at holder creation.
 */
package com.garlaren.east.eastapplication.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class RecyMsgAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RecyMsgAdapter.ViewHolder target;

    public RecyMsgAdapter$ViewHolder_ViewBinding(RecyMsgAdapter.ViewHolder target, View source) {
        this.target = target;
        target.img_msgread_state = Utils.findRequiredViewAsType(source, R.id.img_msgread_state, "field 'img_msgread_state'", ImageView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.tvContext = Utils.findRequiredViewAsType(source, R.id.tvContext, "field 'tvContext'", TextView.class);
        target.rellayout_btn = Utils.findRequiredViewAsType(source, R.id.rellayout_btn, "field 'rellayout_btn'", LinearLayout.class);
        target.cb_check = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cb_check'", CheckBox.class);
        target.ll_point = Utils.findRequiredViewAsType(source, R.id.ll_point, "field 'll_point'", LinearLayout.class);
        // No class argument, matching the field's declared type View.
        target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        RecyMsgAdapter.ViewHolder target = this.target;
        // A second unbind throws because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.img_msgread_state = null;
        target.tvDate = null;
        target.tvContext = null;
        target.rellayout_btn = null;
        target.cb_check = null;
        target.ll_point = null;
        target.v_line = null;
    }
}
