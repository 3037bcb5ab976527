/*
 * Links LoginInActivity to its layout: the constructor finds each required view in the source
 * view, casts it into the matching field, and gives the login, lost-password and back views
 * debouncing click listeners that all forward to target.onClick. unbind undoes this and may run
 * only once.
 */
package com.garlaren.east.eastapplication.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class LoginInActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; null afterwards, which is how a second unbind is detected.
     */
    private LoginInActivity target;

    /**
     * These three views are kept only so unbind can remove their listeners.
     */
    private View viewLogin;
    private View viewLostPwd;
    private View viewBack;

    public LoginInActivity_ViewBinding(final LoginInActivity target, View source) {
        this.target = target;

        View view;
        target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", RelativeLayout.class);
        target.et_user_phone = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'et_user_phone'", EditText.class);
        target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
        // The lookup message names both the field and the method, because this view fills tv_login
        // and also receives onClick.
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onClick'");
        target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
        viewLogin = view;
        // DebouncingOnClickListener filters rapid repeated taps before it calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tv_PublisherName = Utils.findRequiredViewAsType(source, R.id.tv_PublisherName, "field 'tv_PublisherName'", TextView.class);
        // The lost-password view has no field in the activity; it is looked up only for its click
        // handler.
        view = Utils.findRequiredView(source, R.id.tv_lost_pwd, "method 'onClick'");
        viewLostPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bt_back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        LoginInActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_parent = null;
        target.et_user_phone = null;
        target.et_pwd = null;
        target.tv_login = null;
        target.tv_PublisherName = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewLostPwd.setOnClickListener(null);
        viewLostPwd = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
