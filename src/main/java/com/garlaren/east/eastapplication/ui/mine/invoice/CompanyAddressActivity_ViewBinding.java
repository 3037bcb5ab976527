/*
 * Butter Knife binding for CompanyAddressActivity: assigns its layout, region row, region label
 * and address field by id and sends clicks on the region row and submit button to its onClick.
 * unbind releases the fields and listeners in one pass.
 */
package com.garlaren.east.eastapplication.ui.mine.invoice;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class CompanyAddressActivity_ViewBinding implements Unbinder {
    private CompanyAddressActivity target;

    /**
     * Click targets kept so unbind can remove their listeners.
     */
    private View currentCityClickView;
    private View submitClickView;

    public CompanyAddressActivity_ViewBinding(CompanyAddressActivity target, View source) {
        this.target = target;

        target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
       // The region row is both a bound field and a click target, so it is found once and then
       // cast to LinearLayout instead of being looked up twice.
       View view = Utils.findRequiredView(source, R.id.ll_current_city, "field 'll_current_city' and method 'onClick'");
        target.ll_current_city = Utils.castView(view, R.id.ll_current_city, "field 'll_current_city'", LinearLayout.class);
        currentCityClickView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so one tap opens one picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_current_city = Utils.findRequiredViewAsType(source, R.id.tv_current_city, "field 'tv_current_city'", TextView.class);
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);

        // The submit button has no field in the activity, so only its listener is attached and the
        // view is kept for unbind.
        view=Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        submitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CompanyAddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ll_parent = null;
        target.ll_current_city = null;
        target.tv_current_city = null;
        target.et_address = null;
        currentCityClickView.setOnClickListener(null);
        currentCityClickView = null;
        submitClickView.setOnClickListener(null);
        submitClickView = null;
    }
}
