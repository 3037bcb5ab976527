/*
 * Connects ShopDetailActivity to its inflated layout. The constructor finds each view by id in
 * source, casts it to the field's type and stores it in the activity, and it gives six views a
 * listener that forwards to target.onClick. unbind reverses this: it nulls every field and
 * detaches each listener, and it may run only once.
 */
package com.garlaren.east.eastapplication.ui.bupin.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.library.PhotoView;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.view.ProgressImageView;
import com.tencent.smtt.sdk.WebView;

public class ShopDetailActivity_ViewBinding implements Unbinder {
    /**
     * The target is held so unbind can reach it; unbind sets it to null, and later calls detect
     * this.
     */
    private ShopDetailActivity target;

    /**
     * The clickable views are kept here as well because unbind nulls the activity's fields before
     * it removes the listeners.
     */
    private View viewTvBtn;
    private View viewImgPhoto;
    private View viewLlMore;
    private View viewImgYyzz;
    private View viewImgRegCer;
    private View viewLlBack;

    public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field, if the id is absent from source or the
        // view has another type, so layout and fields must agree.
        target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
        target.tv_supplier_name = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tv_supplier_name'", TextView.class);
        target.tv_login_time = Utils.findRequiredViewAsType(source, R.id.tv_login_time, "field 'tv_login_time'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        // For each clickable view, the view is found once, cast into the field, kept for unbind
        // and then given its listener.
        view = Utils.findRequiredView(source, R.id.img_yyzz, "field 'img_yyzz' and method 'onClick'");
        target.img_yyzz = Utils.castView(view, R.id.img_yyzz, "field 'img_yyzz'", ProgressImageView.class);
        viewImgYyzz = view;
        // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a fast
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_photo, "field 'img_photo' and method 'onClick'");
        target.img_photo = Utils.castView(view, R.id.img_photo, "field 'img_photo'", PhotoView.class);
        viewImgPhoto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
        target.ll_photo = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tv_btn' and method 'onClick'");
        target.tv_btn = Utils.castView(view, R.id.tv_btn, "field 'tv_btn'", TextView.class);
        viewTvBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
        target.tv_reg_date = Utils.findRequiredViewAsType(source, R.id.tv_reg_date, "field 'tv_reg_date'", TextView.class);
        target.tv_reg_code = Utils.findRequiredViewAsType(source, R.id.tv_reg_code, "field 'tv_reg_code'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_reg_cer, "field 'img_reg_cer' and method 'onClick'");
        target.img_reg_cer = Utils.castView(view, R.id.img_reg_cer, "field 'img_reg_cer'", ImageView.class);
        viewImgRegCer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rv_picList = Utils.findRequiredViewAsType(source, R.id.rv_picList, "field 'rv_picList'", RecyclerView.class);
        target.img_more = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'img_more'", ImageView.class);
        target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_more, "field 'll_more' and method 'onClick'");
        target.ll_more = Utils.castView(view, R.id.ll_more, "field 'll_more'", LinearLayout.class);
        viewLlMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ll_remark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'll_remark'", LinearLayout.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
        // ll_back has no field; only its listener is set, and the view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
        viewLlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ShopDetailActivity target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.img_logo = null;
        target.tv_supplier_name = null;
        target.tv_login_time = null;
        target.tv_address = null;
        target.img_yyzz = null;
        target.img_photo = null;
        target.bg = null;
        target.ll_photo = null;
        target.tv_title = null;
        target.tv_btn = null;
        target.tv_detail = null;
        target.tv_reg_date = null;
        target.tv_reg_code = null;
        target.img_reg_cer = null;
        target.rv_picList = null;
        target.img_more = null;
        target.tv_more = null;
        target.ll_more = null;
        target.ll_remark = null;
        target.tv_status = null;
        target.progressBar = null;
        target.web_view = null;

        // Removing the listeners lets the views drop the anonymous classes, which hold target.
        viewImgYyzz.setOnClickListener(null);
        viewImgYyzz = null;
        viewImgPhoto.setOnClickListener(null);
        viewImgPhoto = null;
        viewTvBtn.setOnClickListener(null);
        viewTvBtn = null;
        viewImgRegCer.setOnClickListener(null);
        viewImgRegCer = null;
        viewLlMore.setOnClickListener(null);
        viewLlMore = null;
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
    }
}
