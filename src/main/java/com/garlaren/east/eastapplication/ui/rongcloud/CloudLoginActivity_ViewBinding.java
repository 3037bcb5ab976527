/*
 * Connects the activity's layout to its fields and its click handler. The constructor looks up
 * each required view by id, stores it in the matching field and routes clicks from six views to
 * onClick, and unbind reverses all of this. unbind can run only once, because the cleared target
 * makes a second call throw.
 */
package com.garlaren.east.eastapplication.ui.rongcloud;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class CloudLoginActivity_ViewBinding implements Unbinder {
    private CloudLoginActivity target;

    /**
     * Views kept only so that unbind can remove their click listeners; the back and third-party
     * views have no matching field in the activity.
     */
    private View getCodeView;
    private View loginView;
    private View buyView;
    private View sellerView;
    private View backView;
    private View thirdView;

    /**
     * A required lookup fails if the layout lacks its id, and the error text names the field or
     * method that needed the view.
     */
    public CloudLoginActivity_ViewBinding(final CloudLoginActivity target, View source) {
        this.target = target;

        View view;
        target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", RelativeLayout.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'et_phone'", EditText.class);
        target.et_sms_code = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'et_sms_code'", EditText.class);
        target.tv_PublisherName = Utils.findRequiredViewAsType(source, R.id.tv_PublisherName, "field 'tv_PublisherName'", TextView.class);
        // Views that serve as both a field and a click source are found once as plain views, cast
        // to their field type and then given a listener.
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onClick'");
        target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
        getCodeView = view;
        // The debouncing listener filters taps that repeat before the previous one is handled,
        // then forwards the click to the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llRole = Utils.findRequiredViewAsType(source, R.id.llRole, "field 'llRole'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onClick'");
        target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBuy, "field 'tvBuy' and method 'onClick'");
        target.tvBuy = Utils.castView(view, R.id.tvBuy, "field 'tvBuy'", TextView.class);
        buyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSeller, "field 'tvSeller' and method 'onClick'");
        target.tvSeller = Utils.castView(view, R.id.tvSeller, "field 'tvSeller'", TextView.class);
        sellerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back and third-party views are only click sources, so they are kept for unbind but
        // never written to the activity.
        view = Utils.findRequiredView(source, R.id.iv_bt_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvThird, "method 'onClick'");
        thirdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CloudLoginActivity target = this.target;
        // A second call finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its views, and removing the listeners below
        // stops the views from referencing the target.
        target.ll_parent = null;
        target.et_phone = null;
        target.et_sms_code = null;
        target.tv_PublisherName = null;
        target.tv_get_code = null;
        target.llRole = null;
        target.tv_login = null;
        target.tvBuy = null;
        target.tvSeller = null;

        getCodeView.setOnClickListener(null);
        getCodeView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        buyView.setOnClickListener(null);
        buyView = null;
        sellerView.setOnClickListener(null);
        sellerView = null;
        backView.setOnClickListener(null);
        backView = null;
        thirdView.setOnClickListener(null);
        thirdView = null;
    }
}
