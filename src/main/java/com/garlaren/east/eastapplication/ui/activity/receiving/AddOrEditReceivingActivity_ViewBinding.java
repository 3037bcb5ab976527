/*
 * Binds the receiving-address form. The name, phone and address-detail inputs, the city text, the
 * parent layout and a switch become fields, while the city row and the commit button only send
 * clicks to onClick. Both listeners call the same method, so the view passed in is all onClick has
 * to tell the city row from the commit button. Construction fails on the first id missing from the
 * layout, and unbind clears the six fields and may run only once.
 */
package com.garlaren.east.eastapplication.ui.activity.receiving;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class AddOrEditReceivingActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind. It is the only state this binder keeps.
     */
    private AddOrEditReceivingActivity target;

    public AddOrEditReceivingActivity_ViewBinding(final AddOrEditReceivingActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws if the id is absent from the inflated layout, so every bound
        // view must exist in it.
        view = Utils.findRequiredView(source, R.id.et_name, "field 'et_name'");
        target.et_name = Utils.castView(view, R.id.et_name, "field 'et_name'", EditText.class);
        view = Utils.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
        target.et_phone = Utils.castView(view, R.id.et_phone, "field 'et_phone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.et_address_detail, "field 'et_address_detail'");
        target.et_address_detail = Utils.castView(view, R.id.et_address_detail, "field 'et_address_detail'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_city, "field 'tv_city'");
        target.tv_city = Utils.castView(view, R.id.tv_city, "field 'tv_city'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_parent, "field 'll_parent'");
        target.ll_parent = Utils.castView(view, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.switch_compat, "field 'switch_compat'");
        target.switch_compat = Utils.castView(view, R.id.switch_compat, "field 'switch_compat'", SwitchCompat.class);
        // ll_city has no field here and is used only as a click source.
        view = Utils.findRequiredView(source, R.id.ll_city, "method 'onClick'");
        // DebouncingOnClickListener drops a second click that arrives before the next frame, which
        // limits double submits.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view itself, so onClick can branch on its id.
                target.onClick(p0);
            }
        });
        // tv_commit is looked up only for its listener, the same as ll_city.
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the fields are cleared; the click listeners stay on the views.
     */
    @Override
    public void unbind() {
        AddOrEditReceivingActivity target = this.target;
        // A repeat call throws because the first call set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_name = null;
        target.et_phone = null;
        target.et_address_detail = null;
        target.tv_city = null;
        target.ll_parent = null;
        target.switch_compat = null;
    }
}
