/*
 * Connects ExWriteInquiryFragment to its layout. The constructor finds each required view by id
 * under source, casts it to the field's type and stores it in the fragment. Six views also get
 * click listeners that pass the tapped view to the fragment's single onClick. Any missing id or
 * wrong view type makes the constructor throw, so the fragment's layout must contain every view
 * listed here. unbind reverses this once, nulling all fragment fields and detaching the six
 * listeners so the views no longer hold the fragment; a second call throws.
 */
package com.garlaren.east.eastapplication.ui.experience;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.view.ScrollListenerView;
import com.garlaren.east.eastapplication.view.SyncHorizontalScrollView;

public class ExWriteInquiryFragment_ViewBinding implements Unbinder {
    private ExWriteInquiryFragment target;

    /**
     * References to the six clickable views, held only so unbind can remove their listeners; three
     * of them also have a fragment field and three exist only here.
     */
    private View llInvoiceTypeView;
    private View llUpAskView;
    private View llDateView;
    private View tvCommitView;
    private View llCityView;
    private View tvGetCodeView;

    public ExWriteInquiryFragment_ViewBinding(final ExWriteInquiryFragment target, View source) {
        this.target = target;

        View view;
        // Plain typed lookups: findRequiredViewAsType finds and casts in one step, and no listener
        // is attached.
        target.et_inquiry_name = Utils.findRequiredViewAsType(source, R.id.et_inquiry_name, "field 'et_inquiry_name'", EditText.class);
        target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
        target.et_sms_code = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'et_sms_code'", EditText.class);
        target.et_contract_name = Utils.findRequiredViewAsType(source, R.id.et_contract_name, "field 'et_contract_name'", EditText.class);
        target.et_contract_phone = Utils.findRequiredViewAsType(source, R.id.et_contract_phone, "field 'et_contract_phone'", EditText.class);
        // scroll_view must be a ScrollListenerView from the app's view package, not a stock
        // ScrollView, or the cast fails.
        target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollListenerView.class);
        target.ll_fast_inquiry = Utils.findRequiredViewAsType(source, R.id.ll_fast_inquiry, "field 'll_fast_inquiry'", LinearLayout.class);
        // fast_login_line is stored as a plain View, so no type is checked for it.
        target.fast_login_line = Utils.findRequiredView(source, R.id.fast_login_line, "field 'fast_login_line'");
        // tv_get_code is both a field and a click target, so it is found once with
        // findRequiredView, cast separately, and that same view receives the listener.
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onClick'");
        target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
        tvGetCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The description uses the field name llCity, which is what a missing-view error reports,
        // not the id ll_city.
        view = Utils.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onClick'");
        target.llCity = Utils.castView(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
        llCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ll_parent is cast to FrameLayout here, while the activity's binding casts its own
        // ll_parent to LinearLayout; each binding looks it up under its own source view.
        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", FrameLayout.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.tv_Xing1 = Utils.findRequiredViewAsType(source, R.id.tv_Xing1, "field 'tv_Xing1'", TextView.class);
        target.tv_Xing2 = Utils.findRequiredViewAsType(source, R.id.tv_Xing2, "field 'tv_Xing2'", TextView.class);
        // Like fast_login_line, rl_address_line and v_info are kept as untyped Views.
        target.rl_address_line = Utils.findRequiredView(source, R.id.rl_address_line, "field 'rl_address_line'");
        target.et_invoice_type = Utils.findRequiredViewAsType(source, R.id.et_invoice_type, "field 'et_invoice_type'", TextView.class);
        // tableLayout00 takes the view with id table_Layout; the field name and the id differ.
        target.tableLayout00 = Utils.findRequiredViewAsType(source, R.id.table_Layout, "field 'tableLayout00'", TableLayout.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", LinearLayout.class);
        // synHorScrollView1 must be the app's SyncHorizontalScrollView for the cast to succeed.
        target.synHorScrollView1 = Utils.findRequiredViewAsType(source, R.id.synHorScrollView1, "field 'synHorScrollView1'", SyncHorizontalScrollView.class);
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
        target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
        tvCommitView = view;
        // The debouncing listener lets only one of several taps in quick succession through, so a
        // fast double tap on tv_commit calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.et_getGoods = Utils.findRequiredViewAsType(source, R.id.et_getGoods, "field 'et_getGoods'", TextView.class);
        target.ll_postAddress = Utils.findRequiredViewAsType(source, R.id.ll_postAddress, "field 'll_postAddress'", LinearLayout.class);
        target.ll_add_inquiry_product = Utils.findRequiredViewAsType(source, R.id.ll_add_inquiry_product, "field 'll_add_inquiry_product'", LinearLayout.class);
        target.tv_deadTimeStr = Utils.findRequiredViewAsType(source, R.id.tv_deadTimeStr, "field 'tv_deadTimeStr'", TextView.class);
        target.ll_info = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'll_info'", LinearLayout.class);
        target.v_info = Utils.findRequiredView(source, R.id.v_info, "field 'v_info'");
        target.tv_order_info = Utils.findRequiredViewAsType(source, R.id.tv_order_info, "field 'tv_order_info'", TextView.class);
        // ll_upAsk, ll_invoice_type and ll_date are click-only: the fragment has no fields for
        // them and only this class keeps their references.
        view = Utils.findRequiredView(source, R.id.ll_upAsk, "method 'onClick'");
        llUpAskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_invoice_type, "method 'onClick'");
        llInvoiceTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_date, "method 'onClick'");
        llDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ExWriteInquiryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // this.target was cleared above, so the fields are nulled through the local copy.
        target.et_inquiry_name = null;
        target.et_remark = null;
        target.et_sms_code = null;
        target.et_contract_name = null;
        target.et_contract_phone = null;
        target.scroll_view = null;
        target.ll_fast_inquiry = null;
        target.fast_login_line = null;
        target.tv_get_code = null;
        target.llCity = null;
        target.llParent = null;
        target.tvCity = null;
        target.tv_Xing1 = null;
        target.tv_Xing2 = null;
        target.rl_address_line = null;
        target.et_invoice_type = null;
        target.tableLayout00 = null;
        target.etAddress = null;
        target.rlAddress = null;
        target.synHorScrollView1 = null;
        target.tv_commit = null;
        target.et_getGoods = null;
        target.ll_postAddress = null;
        target.ll_add_inquiry_product = null;
        target.tv_deadTimeStr = null;
        target.ll_info = null;
        target.v_info = null;
        target.tv_order_info = null;

        // Detaching each listener drops the anonymous listener that holds the fragment, so the
        // views no longer keep it reachable.
        tvGetCodeView.setOnClickListener(null);
        tvGetCodeView = null;
        llCityView.setOnClickListener(null);
        llCityView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
        llUpAskView.setOnClickListener(null);
        llUpAskView = null;
        llInvoiceTypeView.setOnClickListener(null);
        llInvoiceTypeView = null;
        llDateView.setOnClickListener(null);
        llDateView = null;
    }
}
