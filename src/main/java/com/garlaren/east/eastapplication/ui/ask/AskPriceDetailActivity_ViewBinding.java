/*
 * Connects AskPriceDetailActivity's view fields to the views under a given root, and releases them
 * on unbind. The constructor resolves each id in source and assigns the result to the matching
 * field, with tableLayout00 coming from table_Layout. unbind nulls the same fields and may run
 * only once.
 */
package com.garlaren.east.eastapplication.ui.ask;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.view.SyncHorizontalScrollView;

public class AskPriceDetailActivity_ViewBinding implements Unbinder {

    /**
     * Non-null only between construction and unbind.
     */
    private AskPriceDetailActivity target;

    public AskPriceDetailActivity_ViewBinding(AskPriceDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from source or the view has a
        // different class, so an incomplete layout fails at bind time.
        target.tv_XunJianNUM = Utils.findRequiredViewAsType(source, R.id.tv_XunJianNUM, "field 'tv_XunJianNUM'", TextView.class);
        target.tv_projectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tv_projectName'", TextView.class);
        target.tv_ask_time = Utils.findRequiredViewAsType(source, R.id.tv_ask_time, "field 'tv_ask_time'", TextView.class);
        target.tv_companyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tv_companyName'", TextView.class);
        target.tv_ask_typenum = Utils.findRequiredViewAsType(source, R.id.tv_ask_typenum, "field 'tv_ask_typenum'", TextView.class);
        target.tv_ask_countprice = Utils.findRequiredViewAsType(source, R.id.tv_ask_countprice, "field 'tv_ask_countprice'", TextView.class);
        target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);

        target.tableLayout00 = Utils.findRequiredViewAsType(source, R.id.table_Layout, "field 'tableLayout00'", TableLayout.class);
        target.synHorScrollView1 = Utils.findRequiredViewAsType(source, R.id.synHorScrollView1, "field 'synHorScrollView1'", SyncHorizontalScrollView.class);
        target.iv_call_kf = Utils.findRequiredViewAsType(source, R.id.iv_call_kf, "field 'iv_call_kf'", ImageView.class);
        target.tv_invoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoiceType, "field 'tv_invoiceType'", TextView.class);
        target.tv_getmothed = Utils.findRequiredViewAsType(source, R.id.tv_getmothed, "field 'tv_getmothed'", TextView.class);
        target.tv_address1 = Utils.findRequiredViewAsType(source, R.id.tv_address1, "field 'tv_address1'", TextView.class);
        target.tv_expressFee = Utils.findRequiredViewAsType(source, R.id.tv_expressFee, "field 'tv_expressFee'", TextView.class);
        target.tv_tax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'tv_tax'", TextView.class);
        target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AskPriceDetailActivity target = this.target;
        // Guards against releasing twice: the second call sees null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so any later unbind hits the guard above.
        this.target = null;

        // Each field set in the constructor is nulled here, so the activity holds no view
        // references after unbind; a new bound field must be added in both places.
        target.tv_XunJianNUM = null;
        target.tv_projectName = null;
        target.tv_ask_time = null;
        target.tv_companyName = null;
        target.tv_ask_typenum = null;
        target.tv_ask_countprice = null;
        target.tv_remark = null;

        target.tableLayout00 = null;
        target.synHorScrollView1 = null;
        target.iv_call_kf = null;
        target.tv_invoiceType = null;
        target.tv_getmothed = null;
        target.tv_address1 = null;
        target.tv_expressFee = null;
        target.tv_tax = null;
        target.ll_address = null;

    }

}
