/*
 * Binds AskerFragment's views from its inflated layout. The constructor stores thirteen views on
 * the fragment: eight text and layout views and five EditText inputs. It then attaches seven
 * listeners that all forward the tapped view to the fragment's onClick. unbind empties those
 * thirteen fields and drops the held fragment, and it may be called once.
 */
package com.garlaren.east.eastapplication.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class AskerFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a repeated call.
     */
    private AskerFragment target;

    /**
     * source is the root of the fragment's layout. Lookups run in order, so an exception on a
     * missing or mismatched id leaves the fields bound before it already set on the fragment.
     */
    public AskerFragment_ViewBinding(final AskerFragment target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws when the id is absent from the layout, so every id listed here
        // must exist in the fragment's layout.
        view = Utils.findRequiredView(source, R.id.tv_express, "field 'tv_express'");
        // castView raises an exception when the view is not a TextView (or a subclass), naming
        // tv_express in the message.
        target.tv_express = Utils.castView(view, R.id.tv_express, "field 'tv_express'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_ask_txt, "field 'tv_ask_txt'");
        target.tv_ask_txt = Utils.castView(view, R.id.tv_ask_txt, "field 'tv_ask_txt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_ask_title_text, "field 'tv_ask_title_text'");
        target.tv_ask_title_text = Utils.castView(view, R.id.tv_ask_title_text, "field 'tv_ask_title_text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = Utils.castView(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time'");
        target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_fapiao, "field 'tv_fapiao'");
        target.tv_fapiao = Utils.castView(view, R.id.tv_fapiao, "field 'tv_fapiao'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_parent, "field 'll_parent'");
        target.ll_parent = Utils.castView(view, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_info_container, "field 'll_info_container'");
        // ll_info_container is a LinearLayout here, so the layout must declare it as one.
        target.ll_info_container = Utils.castView(view, R.id.ll_info_container, "field 'll_info_container'", LinearLayout.class);

        // The five inputs below are cast to EditText, so changing any of them to a plain TextView
        // in the layout would fail at bind time.
        view = Utils.findRequiredView(source, R.id.et_ask_name, "field 'et_ask_name'");
        target.et_ask_name = Utils.castView(view, R.id.et_ask_name, "field 'et_ask_name'", EditText.class);

        view = Utils.findRequiredView(source, R.id.et_company_name, "field 'et_company_name'");
        target.et_company_name = Utils.castView(view, R.id.et_company_name, "field 'et_company_name'", EditText.class);

        view = Utils.findRequiredView(source, R.id.et_company_address, "field 'et_company_address'");
        target.et_company_address = Utils.castView(view, R.id.et_company_address, "field 'et_company_address'", EditText.class);

        view = Utils.findRequiredView(source, R.id.et_company_people, "field 'et_company_people'");
        target.et_company_people = Utils.castView(view, R.id.et_company_people, "field 'et_company_people'", EditText.class);

        view = Utils.findRequiredView(source, R.id.et_company_phone, "field 'et_company_phone'");
        target.et_company_phone = Utils.castView(view, R.id.et_company_phone, "field 'et_company_phone'", EditText.class);

        // All seven click ids route to the single onClick switch, so a new id needs both an entry
        // here and a case there. DebouncingOnClickListener drops a repeat click that arrives
        // before the previous one has been handled, and that state is shared across all of these
        // listeners.
        view = Utils.findRequiredView(source, R.id.ll_invoice, "method 'onClick'");
        // Each anonymous listener passes the clicked view p0 on unchanged, so onClick tells the
        // seven targets apart only by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target here is the final constructor parameter, not the field, so clearing the
                // field in unbind does not stop this forwarding.
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_more_information, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_express, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_commit has no field of its own. It is only a click target, which is why unbind does
        // not clear it.
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_add_info, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // iv_kf is likewise click-only and keeps its listener for as long as the view exists.
        view = Utils.findRequiredView(source, R.id.iv_kf, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    /**
     * Nulls every bound view so the fragment holds no views after its layout is gone. Anything
     * that runs later and uses these fields sees null. The click listeners stay on the views.
     */
    @Override
    public void unbind() {
        AskerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling before the fields means a second call throws even though this call completes
        // normally.
        this.target = null;

        target.tv_express = null;
        target.tv_ask_txt = null;
        target.tv_ask_title_text = null;
        target.tv_title = null;
        target.tv_end_time = null;
        target.tv_fapiao = null;
        target.ll_parent = null;
        target.ll_info_container = null;

        // The input fields are cleared like the others, so code reading their text after unbind
        // must check for null first.
        target.et_ask_name = null;
        target.et_company_name = null;
        target.et_company_address = null;
        target.et_company_people = null;
        target.et_company_phone = null;

    }
}
