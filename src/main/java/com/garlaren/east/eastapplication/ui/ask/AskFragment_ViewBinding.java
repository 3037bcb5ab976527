/*
 * Connects AskFragment's view fields to the views under a given root, and later releases them. The
 * constructor looks up each view by id in source and stores it in the matching field of target.
 * Some fields are named differently from their ids, such as tableLayout00 from table_Layout and
 * tv_askCode from et_askCode. unbind clears those same fields again and can succeed only once per
 * binding object.
 */
package com.garlaren.east.eastapplication.ui.ask;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.view.SyncHorizontalScrollView;

public class AskFragment_ViewBinding implements Unbinder {

    /**
     * Held until unbind; null afterwards marks the binding as already released.
     */
    private AskFragment target;

    public AskFragment_ViewBinding(AskFragment target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is absent from source or the view
        // is not of the given class, so a layout lacking any of these ids fails here rather than
        // later in initData.
        target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
        target.et_inquiry_name = Utils.findRequiredViewAsType(source, R.id.et_inquiry_name, "field 'et_inquiry_name'", EditText.class);
        target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", TextView.class);

        target.et_contract_name = Utils.findRequiredViewAsType(source, R.id.et_contract_name, "field 'et_contract_name'", EditText.class);

        target.et_contract_phone = Utils.findRequiredViewAsType(source, R.id.et_contract_phone, "field 'et_contract_phone'", EditText.class);

        target.tableLayout00 = Utils.findRequiredViewAsType(source, R.id.table_Layout, "field 'tableLayout00'", TableLayout.class);

        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
        target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", LinearLayout.class);
        // Plain findRequiredView is used for fields typed only as View, where no class check is
        // needed.
        target.view_address = Utils.findRequiredView(source, R.id.view_address, "field 'view_address'");

        target.tv_askCode = Utils.findRequiredViewAsType(source, R.id.et_askCode, "field 'tv_askCode'", TextView.class);
        target.tv_askType = Utils.findRequiredViewAsType(source, R.id.et_askType, "field 'tv_askType'", TextView.class);
        target.tv_ask_uptime = Utils.findRequiredViewAsType(source, R.id.et_ask_uptime, "field 'tv_ask_uptime'", TextView.class);

        target.et_ask_stoptime = Utils.findRequiredViewAsType(source, R.id.et_ask_stoptime, "field 'et_ask_stoptime'", EditText.class);
        target.tv_ask_getgoods = Utils.findRequiredViewAsType(source, R.id.et_ask_getgoods, "field 'tv_ask_getgoods'", TextView.class);
        target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
        target.ll_city = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'll_city'", LinearLayout.class);

        target.synHorScrollView1 = Utils.findRequiredViewAsType(source, R.id.synHorScrollView1, "field 'synHorScrollView1'", SyncHorizontalScrollView.class);

        target.rl_address_line= Utils.findRequiredView(source, R.id.rl_address_line, "field 'rl_address_line'");
        target.tv_Invoice = Utils.findRequiredViewAsType(source, R.id.tv_Invoice, "field 'tv_Invoice'", TextView.class);

    }

    @Override
    public void unbind() {
        AskFragment target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled so the guard above fires on any later call.
        this.target = null;

        // Nulling each bound field drops the fragment's references to its views; this list must
        // stay in step with the constructor whenever a binding is added or removed.
        target.ll_parent = null;
        target.et_inquiry_name = null;
        target.et_remark = null;

        target.et_contract_name = null;

        target.et_contract_phone = null;


        target.tableLayout00 = null;

        target.et_address = null;
        target.rlAddress = null;
        target.view_address = null;

        target.tv_askCode = null;
        target.tv_askType = null;
        target.tv_ask_uptime = null;
        target.et_ask_stoptime = null;
        target.tv_ask_getgoods = null;
        target.tv_city = null;
        target.ll_city = null;

        target.synHorScrollView1 = null;

        target.rl_address_line = null;
        target.tv_Invoice = null;

    }

}
