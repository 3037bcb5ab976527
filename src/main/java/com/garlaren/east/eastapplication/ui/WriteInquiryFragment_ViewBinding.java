/*
 * Binds the WriteInquiryFragment's form views (text inputs, containers, scroll views, the picture
 * list and others) into its fields via Butter Knife, and sends taps on eight views to the
 * fragment's single onClick(View), which must tell them apart from the View it receives. The
 * constructor looks up each id under source in a fixed order; a missing id or wrong widget type
 * stops it with an exception, leaving any fields set so far in place. unbind nulls every field and
 * detaches all eight listeners, and a second call throws because target is already null.
 */
package com.garlaren.east.eastapplication.ui;

import android.support.v7.widget.RecyclerView;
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

public class WriteInquiryFragment_ViewBinding implements Unbinder {
    /**
     * Nulled first in unbind; its null state is what marks the binding as cleared.
     */
    private WriteInquiryFragment target;

    /**
     * Each of these eight fields holds a view that got a click listener, so unbind can remove it;
     * four of them (tv_add, ll_upAsk, ll_invoice_type, ll_date) have no fragment field, so these
     * are their only stored references.
     */
    private View viewTvGetCode;
    private View viewLlCity;
    private View viewTvCommit;
    private View viewTvPackUp;
    private View viewTvAdd;
    private View viewLlUpAsk;
    private View viewLlInvoiceType;
    private View viewLlDate;

    /**
     * target is final because each anonymous listener captures it and calls target.onClick on a
     * tap; source must be the root whose subtree holds every id below.
     */
    public WriteInquiryFragment_ViewBinding(final WriteInquiryFragment target, View source) {
        this.target = target;

        // Reused for each id that needs both a field and a listener, so the view is found once and
        // then cast instead of looked up twice.
        View view;
        target.et_inquiry_name = Utils.findRequiredViewAsType(source, R.id.et_inquiry_name, "field 'et_inquiry_name'", EditText.class);
        target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
        target.et_sms_code = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'et_sms_code'", EditText.class);
        target.et_contract_name = Utils.findRequiredViewAsType(source, R.id.et_contract_name, "field 'et_contract_name'", EditText.class);
        target.et_contract_phone = Utils.findRequiredViewAsType(source, R.id.et_contract_phone, "field 'et_contract_phone'", EditText.class);
        target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollListenerView.class);
        target.ll_fast_inquiry = Utils.findRequiredViewAsType(source, R.id.ll_fast_inquiry, "field 'll_fast_inquiry'", LinearLayout.class);
        // fast_login_line is looked up as a plain View, so no widget type check applies to it.
        target.fast_login_line = Utils.findRequiredView(source, R.id.fast_login_line, "field 'fast_login_line'");
        // The description string is what the failure message names if the id is absent, which is
        // why it lists both the field and the method.
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onClick'");
        target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
        viewTvGetCode = view;
        // DebouncingOnClickListener drops any click on a debounced view that arrives before its
        // posted re-enable runs, then forwards the first one to doClick, so a double tap reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.et_01 = Utils.findRequiredViewAsType(source, R.id.et_01, "field 'et_01'", EditText.class);
        target.et_02 = Utils.findRequiredViewAsType(source, R.id.et_02, "field 'et_02'", EditText.class);
        target.et_03 = Utils.findRequiredViewAsType(source, R.id.et_03, "field 'et_03'", EditText.class);
        target.et_04 = Utils.findRequiredViewAsType(source, R.id.et_04, "field 'et_04'", EditText.class);
        target.et_05 = Utils.findRequiredViewAsType(source, R.id.et_05, "field 'et_05'", EditText.class);
        target.et_06 = Utils.findRequiredViewAsType(source, R.id.et_06, "field 'et_06'", EditText.class);
        target.et_07 = Utils.findRequiredViewAsType(source, R.id.et_07, "field 'et_07'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onClick'");
        target.llCity = Utils.castView(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
        viewLlCity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The cast is checked against this binding's own source, so this layout's ll_parent must
        // be a FrameLayout even though the activity binding expects a LinearLayout under the same
        // id.
        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", FrameLayout.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.tv_Xing1 = Utils.findRequiredViewAsType(source, R.id.tv_Xing1, "field 'tv_Xing1'", TextView.class);
        target.tv_Xing2 = Utils.findRequiredViewAsType(source, R.id.tv_Xing2, "field 'tv_Xing2'", TextView.class);
        target.rl_address_line = Utils.findRequiredView(source, R.id.rl_address_line, "field 'rl_address_line'");
        // et_invoice_type and et_getGoods are typed as TextView despite the et_ prefix, so the
        // layout views only need to be TextViews or subclasses.
        target.et_invoice_type = Utils.findRequiredViewAsType(source, R.id.et_invoice_type, "field 'et_invoice_type'", TextView.class);
        // The table_Layout id binds to the field tableLayout00.
        target.tableLayout00 = Utils.findRequiredViewAsType(source, R.id.table_Layout, "field 'tableLayout00'", TableLayout.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", LinearLayout.class);
        // The two SyncHorizontalScrollView fields are only looked up here; this binding sets no
        // link between them.
        target.synHorScrollView0 = Utils.findRequiredViewAsType(source, R.id.synHorScrollView0, "field 'synHorScrollView0'", SyncHorizontalScrollView.class);
        target.synHorScrollView1 = Utils.findRequiredViewAsType(source, R.id.synHorScrollView1, "field 'synHorScrollView1'", SyncHorizontalScrollView.class);
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
        target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
        viewTvCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.et_getGoods = Utils.findRequiredViewAsType(source, R.id.et_getGoods, "field 'et_getGoods'", TextView.class);
        target.ll_postAddress = Utils.findRequiredViewAsType(source, R.id.ll_postAddress, "field 'll_postAddress'", LinearLayout.class);
        target.ll_add_inquiry_product = Utils.findRequiredViewAsType(source, R.id.ll_add_inquiry_product, "field 'll_add_inquiry_product'", LinearLayout.class);
        // rvPicList is only bound; no adapter or layout manager is set here, and a RecyclerView
        // shows no items without them.
        target.rvPicList = Utils.findRequiredViewAsType(source, R.id.rv_picList, "field 'rvPicList'", RecyclerView.class);
        target.ll_UpLoad_Pic = Utils.findRequiredViewAsType(source, R.id.ll_UpLoad_Pic, "field 'll_UpLoad_Pic'", LinearLayout.class);
        target.tv_deadTimeStr = Utils.findRequiredViewAsType(source, R.id.tv_deadTimeStr, "field 'tv_deadTimeStr'", TextView.class);
        target.ll_info = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'll_info'", LinearLayout.class);
        target.v_info = Utils.findRequiredView(source, R.id.v_info, "field 'v_info'");
        target.ll_upload_title = Utils.findRequiredViewAsType(source, R.id.ll_upload_title, "field 'll_upload_title'", LinearLayout.class);
        target.tv_order_info = Utils.findRequiredViewAsType(source, R.id.tv_order_info, "field 'tv_order_info'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_packUp, "field 'tv_packUp' and method 'onClick'");
        target.tv_packUp = Utils.castView(view, R.id.tv_packUp, "field 'tv_packUp'", TextView.class);
        viewTvPackUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here on the views are bound for clicks only, with no fragment field, so onClick
        // sees them only as the View passed in.
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
        viewTvAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_upAsk, "method 'onClick'");
        viewLlUpAsk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_invoice_type, "method 'onClick'");
        viewLlInvoiceType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_date, "method 'onClick'");
        viewLlDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local before nulling the field lets the rest of the method clear the
        // fragment's fields while the binding already reads as cleared.
        WriteInquiryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each of the 40 bound fields is set to null so the fragment no longer references the
        // views; fields are valid only between the constructor and this call.
        target.et_inquiry_name = null;
        target.et_remark = null;
        target.et_sms_code = null;
        target.et_contract_name = null;
        target.et_contract_phone = null;
        target.scroll_view = null;
        target.ll_fast_inquiry = null;
        target.fast_login_line = null;
        target.tv_get_code = null;
        target.et_01 = null;
        target.et_02 = null;
        target.et_03 = null;
        target.et_04 = null;
        target.et_05 = null;
        target.et_06 = null;
        target.et_07 = null;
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
        target.synHorScrollView0 = null;
        target.synHorScrollView1 = null;
        target.tv_commit = null;
        target.et_getGoods = null;
        target.ll_postAddress = null;
        target.ll_add_inquiry_product = null;
        target.rvPicList = null;
        target.ll_UpLoad_Pic = null;
        target.tv_deadTimeStr = null;
        target.ll_info = null;
        target.v_info = null;
        target.ll_upload_title = null;
        target.tv_order_info = null;
        target.tv_packUp = null;

        // Listeners are removed through the stored views rather than the fields just nulled, which
        // is why the eight view fields exist.
        viewTvGetCode.setOnClickListener(null);
        viewTvGetCode = null;
        viewLlCity.setOnClickListener(null);
        viewLlCity = null;
        viewTvCommit.setOnClickListener(null);
        viewTvCommit = null;
        viewTvPackUp.setOnClickListener(null);
        viewTvPackUp = null;
        viewTvAdd.setOnClickListener(null);
        viewTvAdd = null;
        viewLlUpAsk.setOnClickListener(null);
        viewLlUpAsk = null;
        viewLlInvoiceType.setOnClickListener(null);
        viewLlInvoiceType = null;
        viewLlDate.setOnClickListener(null);
        viewLlDate = null;
    }
}
