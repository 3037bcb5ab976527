/*
 * Wires the inquiry screen's layout views into an UploadInquiryActivity and releases them again.
 * bind looks up each view by resource id, casts it to the type of the matching target field and
 * stores it. For six clickable views it also installs a debouncing listener that forwards the
 * click to the target's single onClick, which then branches on the view id. unbind clears the same
 * twenty fields, so the ids here must stay in step with the @Bind and @OnClick annotations on the
 * activity.
 */
package com.garlaren.east.eastapplication.ui.activity.ask;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaren.east.eastapplication.R;

/**
 * Generic over the activity type so the listeners can call target.onClick and write the activity's
 * package-private fields directly.
 */
public class UploadInquiryActivity$$ViewBinder<T extends com.garlaren.east.eastapplication.ui.activity.ask.UploadInquiryActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each setOnClickListener call must come right
        // after its own lookup to attach to the right view.
        View view;
        view = finder.findRequiredView(source, R.id.et_project, "field 'etproject'");
        target.etproject = finder.castView(view, R.id.et_project, "field 'etproject'");
        view = finder.findRequiredView(source, R.id.et_uploadName, "field 'etUploadName'");
        target.etUploadName = finder.castView(view, R.id.et_uploadName, "field 'etUploadName'");
        view = finder.findRequiredView(source, R.id.et_uploadMobile, "field 'etUploadMobile'");
        target.etUploadMobile = finder.castView(view, R.id.et_uploadMobile, "field 'etUploadMobile'");
        view = finder.findRequiredView(source, R.id.et_uploadSMSCode, "field 'etUploadSMSCode'");
        target.etUploadSMSCode = finder.castView(view, R.id.et_uploadSMSCode, "field 'etUploadSMSCode'");
        // This view is both stored in a field and made clickable, which is why its description
        // names both the field and the method.
        view = finder.findRequiredView(source, R.id.tv_get_Upload_code, "field 'tvGetUploadCode' and method 'onClick'");
        target.tvGetUploadCode = finder.castView(view, R.id.tv_get_Upload_code, "field 'tvGetUploadCode'");
        // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
        // double tap does not run onClick twice.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(
                    android.view.View p0
                ) {
                    target.onClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.ll_CodeisLogin, "field 'llCodeisLogin'");
        target.llCodeisLogin = finder.castView(view, R.id.ll_CodeisLogin, "field 'llCodeisLogin'");
        view = finder.findRequiredView(source, R.id.line_code, "field 'line_code'");
        // No cast is needed here because the target field is declared as a plain View.
        target.line_code = view;
        view = finder.findRequiredView(source, R.id.iv_uploadPic, "field 'ivUploadPic' and method 'onClick'");
        target.ivUploadPic = finder.castView(view, R.id.iv_uploadPic, "field 'ivUploadPic'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(
                    android.view.View p0
                ) {
                    target.onClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.rv_picList, "field 'rvPicList'");
        target.rvPicList = finder.castView(view, R.id.rv_picList, "field 'rvPicList'");
        view = finder.findRequiredView(source, R.id.bt_Upload, "field 'btUpload' and method 'onClick'");
        target.btUpload = finder.castView(view, R.id.bt_Upload, "field 'btUpload'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(
                    android.view.View p0
                ) {
                    target.onClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.iv_call_kf, "field 'ivCallKf' and method 'onClick'");
        target.ivCallKf = finder.castView(view, R.id.iv_call_kf, "field 'ivCallKf'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(
                    android.view.View p0
                ) {
                    target.onClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.ll_parent, "field 'll_parent'");
        target.ll_parent = finder.castView(view, R.id.ll_parent, "field 'll_parent'");
        view = finder.findRequiredView(source, R.id.et_company_name, "field 'et_company_name'");
        target.et_company_name = finder.castView(view, R.id.et_company_name, "field 'et_company_name'");
        view = finder.findRequiredView(source, R.id.et_askDay, "field 'et_askDay'");
        target.et_askDay = finder.castView(view, R.id.et_askDay, "field 'et_askDay'");
        view = finder.findRequiredView(source, R.id.et_getGoods, "field 'et_getGoods'");
        target.et_getGoods = finder.castView(view, R.id.et_getGoods, "field 'et_getGoods'");
        view = finder.findRequiredView(source, R.id.tv_city, "field 'tv_city' and method 'onClick'");
        target.tv_city = finder.castView(view, R.id.tv_city, "field 'tv_city'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(
                    android.view.View p0
                ) {
                    target.onClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.et_address, "field 'et_address'");
        target.et_address = finder.castView(view, R.id.et_address, "field 'et_address'");
        view = finder.findRequiredView(source, R.id.ll_city0, "field 'll_city0'");
        target.ll_city0 = finder.castView(view, R.id.ll_city0, "field 'll_city0'");
        view = finder.findRequiredView(source, R.id.tv_Xing1, "field 'tv_Xing1'");
        target.tv_Xing1 = finder.castView(view, R.id.tv_Xing1, "field 'tv_Xing1'");
        view = finder.findRequiredView(source, R.id.tv_Xing2, "field 'tv_Xing2'");
        target.tv_Xing2 = finder.castView(view, R.id.tv_Xing2, "field 'tv_Xing2'");
        // ll_upAsk has no field on the target; it is looked up only to attach its listener, so
        // unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.ll_upAsk, "method 'onClick'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(
                    android.view.View p0
                ) {
                    target.onClick(p0);
                }
            });
    }

    @Override
    public void unbind(T target) {
        target.etproject = null;
        target.etUploadName = null;
        target.etUploadMobile = null;
        target.etUploadSMSCode = null;
        target.tvGetUploadCode = null;
        target.llCodeisLogin = null;
        target.line_code = null;
        target.ivUploadPic = null;
        target.rvPicList = null;
        target.btUpload = null;
        target.ivCallKf = null;
        target.ll_parent = null;
        target.et_company_name = null;
        target.et_askDay = null;
        target.et_getGoods = null;
        target.tv_city = null;
        target.et_address = null;
        target.ll_city0 = null;
        target.tv_Xing1 = null;
        target.tv_Xing2 = null;
    }
}
