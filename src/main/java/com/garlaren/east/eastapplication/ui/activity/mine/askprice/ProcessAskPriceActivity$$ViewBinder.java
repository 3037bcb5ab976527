/*
 * Attaches the ProcessAskPriceActivity layout views to the activity's fields and later detaches
 * them. bind looks up each view id in the source through the ButterKnife Finder, casts the view to
 * the field's declared type and assigns it. unbind sets the same 26 fields back to null. Every
 * lookup is required, so the layout that holds these ids must already be in place when bind runs.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.askprice;

import android.view.View;

import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;

/**
 * T is bounded by ProcessAskPriceActivity, so this binder accepts that activity or any subclass of
 * it. It writes the activity's package-private fields directly because it sits in the same
 * package.
 */
public class ProcessAskPriceActivity$$ViewBinder<T extends ProcessAskPriceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local view is reused for every field. Each pair of lines first finds the required
        // view by id in source, then casts it to the target field's type. The quoted text only
        // names the field in the message when a lookup or cast fails.
        View view;
        view = finder.findRequiredView(source, R.id.et_inquiry_name, "field 'et_inquiry_name'");
        target.et_inquiry_name = finder.castView(view, R.id.et_inquiry_name, "field 'et_inquiry_name'");
        view = finder.findRequiredView(source, R.id.et_remark, "field 'et_remark'");
        target.et_remark = finder.castView(view, R.id.et_remark, "field 'et_remark'");
        view = finder.findRequiredView(source, R.id.et_sms_code, "field 'et_sms_code'");
        target.et_sms_code = finder.castView(view, R.id.et_sms_code, "field 'et_sms_code'");
        view = finder.findRequiredView(source, R.id.et_company_name, "field 'et_company_name'");
        target.et_company_name = finder.castView(view, R.id.et_company_name, "field 'et_company_name'");
        view = finder.findRequiredView(source, R.id.et_contract_name, "field 'et_contract_name'");
        target.et_contract_name = finder.castView(view, R.id.et_contract_name, "field 'et_contract_name'");
        view = finder.findRequiredView(source, R.id.et_contract_phone, "field 'et_contract_phone'");
        target.et_contract_phone = finder.castView(view, R.id.et_contract_phone, "field 'et_contract_phone'");
        view = finder.findRequiredView(source, R.id.scroll_view, "field 'scroll_view'");
        target.scroll_view = finder.castView(view, R.id.scroll_view, "field 'scroll_view'");
        view = finder.findRequiredView(source, R.id.ll_fast_inquiry, "field 'll_fast_inquiry'");
        target.ll_fast_inquiry = finder.castView(view, R.id.ll_fast_inquiry, "field 'll_fast_inquiry'");
        // fast_login_line is declared as a plain View, so the found view is assigned as it is,
        // without castView; view_address below is handled the same way.
        view = finder.findRequiredView(source, R.id.fast_login_line, "field 'fast_login_line'");
        target.fast_login_line = view;
        view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code'");
        target.tv_get_code = finder.castView(view, R.id.tv_get_code, "field 'tv_get_code'");
        // The layout id table_Layout and the field tableLayout00 have different names. The message
        // quotes the field, so a failure here reports tableLayout00 even though the lookup is by
        // table_Layout.
        view = finder.findRequiredView(source, R.id.table_Layout, "field 'tableLayout00'");
        target.tableLayout00 = finder.castView(view, R.id.table_Layout, "field 'tableLayout00'");
        view = finder.findRequiredView(source, R.id.tv_putong, "field 'tvPutong'");
        target.tvPutong = finder.castView(view, R.id.tv_putong, "field 'tvPutong'");
        view = finder.findRequiredView(source, R.id.tv_zhuanye, "field 'tvZhuanye'");
        target.tvZhuanye = finder.castView(view, R.id.tv_zhuanye, "field 'tvZhuanye'");
        view = finder.findRequiredView(source, R.id.ll_putong, "field 'llPutong'");
        target.llPutong = finder.castView(view, R.id.ll_putong, "field 'llPutong'");
        view = finder.findRequiredView(source, R.id.ll_zhuanye, "field 'llZhuanye'");
        target.llZhuanye = finder.castView(view, R.id.ll_zhuanye, "field 'llZhuanye'");
        view = finder.findRequiredView(source, R.id.img_ll_putong, "field 'img_ll_putong'");
        target.img_ll_putong = finder.castView(view, R.id.img_ll_putong, "field 'img_ll_putong'");
        view = finder.findRequiredView(source, R.id.img_ll_zhuanye, "field 'img_ll_zhuanye'");
        target.img_ll_zhuanye = finder.castView(view, R.id.img_ll_zhuanye, "field 'img_ll_zhuanye'");
        view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
        target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
        view = finder.findRequiredView(source, R.id.rl_address, "field 'rlAddress'");
        target.rlAddress = finder.castView(view, R.id.rl_address, "field 'rlAddress'");
        view = finder.findRequiredView(source, R.id.view_address, "field 'view_address'");
        target.view_address = view;
        view = finder.findRequiredView(source, R.id.et_askCode, "field 'et_askCode'");
        target.et_askCode = finder.castView(view, R.id.et_askCode, "field 'et_askCode'");
        // This is the field where the activity later writes the product count once the product
        // request succeeds.
        view = finder.findRequiredView(source, R.id.et_askType, "field 'et_askType'");
        target.et_askType = finder.castView(view, R.id.et_askType, "field 'et_askType'");
        view = finder.findRequiredView(source, R.id.et_ask_uptime, "field 'et_ask_uptime'");
        target.et_ask_uptime = finder.castView(view, R.id.et_ask_uptime, "field 'et_ask_uptime'");
        view = finder.findRequiredView(source, R.id.et_ask_stoptime, "field 'et_ask_stoptime'");
        target.et_ask_stoptime = finder.castView(view, R.id.et_ask_stoptime, "field 'et_ask_stoptime'");
        view = finder.findRequiredView(source, R.id.et_ask_getgoods, "field 'et_ask_getgoods'");
        target.et_ask_getgoods = finder.castView(view, R.id.et_ask_getgoods, "field 'et_ask_getgoods'");
        // synHorScrollView1 is cast to SyncHorizontalScrollView, so a view of another type under
        // this id makes castView fail with the field named in its message.
        view = finder.findRequiredView(source, R.id.synHorScrollView1, "field 'synHorScrollView1'");
        target.synHorScrollView1 = finder.castView(view, R.id.synHorScrollView1, "field 'synHorScrollView1'");
    }

    /**
     * Clears, in the same order, every field that bind assigned, so the activity no longer holds
     * references to its views. When a binding is added to or removed from bind, the matching line
     * here has to change with it.
     */
    @Override
    public void unbind(T target) {
        target.et_inquiry_name = null;
        target.et_remark = null;
        target.et_sms_code = null;
        target.et_company_name = null;
        target.et_contract_name = null;
        target.et_contract_phone = null;
        target.scroll_view = null;
        target.ll_fast_inquiry = null;
        target.fast_login_line = null;
        target.tv_get_code = null;
        target.tableLayout00 = null;
        target.tvPutong = null;
        target.tvZhuanye = null;
        target.llPutong = null;
        target.llZhuanye = null;
        target.img_ll_putong = null;
        target.img_ll_zhuanye = null;
        target.etAddress = null;
        target.rlAddress = null;
        target.view_address = null;
        target.et_askCode = null;
        target.et_askType = null;
        target.et_ask_uptime = null;
        target.et_ask_stoptime = null;
        target.et_ask_getgoods = null;
        target.synHorScrollView1 = null;
    }
}
