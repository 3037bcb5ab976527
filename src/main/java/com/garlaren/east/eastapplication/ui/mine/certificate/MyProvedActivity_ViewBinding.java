/*
 * Looks up every widget MyProvedActivity needs from a root view, stores each one into the
 * activity's fields, and can detach them again on demand. The constructor fills the fields and
 * gives six views a debounced click listener that forwards to target.onClick, so that one method
 * must tell the clicks apart by view id. Those six views are also kept in this object's own
 * fields, which are the only place the back button is held, so that unbind can remove the
 * listeners later. unbind may run once per instance, and a second call throws.
 */
package com.garlaren.east.eastapplication.ui.mine.certificate;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class MyProvedActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first thing in unbind; once it is null, the binding
     * counts as spent.
     */
    private MyProvedActivity target;

    /**
     * Click-bound views are held apart from the activity's fields because unbind nulls those
     * fields before it removes listeners, and the back button has no activity field at all.
     */
    private View viewImgCardFront;
    private View viewTvCommit;
    private View viewImgCardBack;
    private View viewCbUpdate;
    private View viewLlBtnLoad;
    private View viewIvBtBack;

    public MyProvedActivity_ViewBinding(final MyProvedActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at once, with an error naming the quoted field, when the
        // layout lacks the id or the view has another type. A layout change therefore shows up
        // while binding rather than later as a null field.
        target.tv_Xing1 = Utils.findRequiredViewAsType(source, R.id.tv_Xing1, "field 'tv_Xing1'", TextView.class);
        target.tv_Xing2 = Utils.findRequiredViewAsType(source, R.id.tv_Xing2, "field 'tv_Xing2'", TextView.class);
        target.tv_Xing3 = Utils.findRequiredViewAsType(source, R.id.tv_Xing3, "field 'tv_Xing3'", TextView.class);
        target.tv_Xing4 = Utils.findRequiredViewAsType(source, R.id.tv_Xing4, "field 'tv_Xing4'", TextView.class);
        target.tv_Xing11 = Utils.findRequiredViewAsType(source, R.id.tv_Xing11, "field 'tv_Xing11'", TextView.class);
        target.tv_Xing12 = Utils.findRequiredViewAsType(source, R.id.tv_Xing12, "field 'tv_Xing12'", TextView.class);
        target.et_Name = Utils.findRequiredViewAsType(source, R.id.et_Name, "field 'et_Name'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.et_Email = Utils.findRequiredViewAsType(source, R.id.et_Email, "field 'et_Email'", EditText.class);
        target.et_MyCard = Utils.findRequiredViewAsType(source, R.id.et_MyCard, "field 'et_MyCard'", EditText.class);
        // The tv_title field is filled from the view whose id is tv_PublisherName.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_PublisherName, "field 'tv_title'", TextView.class);
        // Lookup and cast are split here because the same view object is used three ways: it is
        // cast into the activity field, remembered for unbind, and given the click listener.
        view = Utils.findRequiredView(source, R.id.img_CardFront, "field 'img_CardFront' and method 'onClick'");
        target.img_CardFront = Utils.castView(view, R.id.img_CardFront, "field 'img_CardFront'", ImageView.class);
        viewImgCardFront = view;
        // The debouncing listener drops a second click that arrives in the same main-thread pass
        // as the first, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_CardBack, "field 'img_CardBack' and method 'onClick'");
        target.img_CardBack = Utils.castView(view, R.id.img_CardBack, "field 'img_CardBack'", ImageView.class);
        viewImgCardBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
        target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
        viewTvCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_update, "field 'cb_update' and method 'onClick'");
        target.cb_update = Utils.castView(view, R.id.cb_update, "field 'cb_update'", CheckBox.class);
        viewCbUpdate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_tishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tv_tishi'", TextView.class);
        target.img_arrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'img_arrow'", ImageView.class);
        target.ll_show_pic = Utils.findRequiredViewAsType(source, R.id.ll_show_pic, "field 'll_show_pic'", LinearLayout.class);
        target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
        target.ll_tishi = Utils.findRequiredViewAsType(source, R.id.ll_tishi, "field 'll_tishi'", LinearLayout.class);
        // v_line is bound as a plain View, so no cast or type check takes place.
        target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
        view = Utils.findRequiredView(source, R.id.ll_btn_load, "field 'll_btn_load' and method 'onClick'");
        target.ll_btn_load = Utils.castView(view, R.id.ll_btn_load, "field 'll_btn_load'", LinearLayout.class);
        viewLlBtnLoad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The back button is bound only for its click; the activity has no field for it, so only
        // viewIvBtBack refers to it here.
        view = Utils.findRequiredView(source, R.id.iv_bt_back, "method 'onClick'");
        viewIvBtBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MyProvedActivity target = this.target;
        // A second unbind stops here instead of repeating the cleanup on an activity that was
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work so that the check above applies to any later call.
        this.target = null;

        target.tv_Xing1 = null;
        target.tv_Xing2 = null;
        target.tv_Xing3 = null;
        target.tv_Xing4 = null;
        target.tv_Xing11 = null;
        target.tv_Xing12 = null;
        target.et_Name = null;
        target.et_phone = null;
        target.et_Email = null;
        target.et_MyCard = null;
        target.tv_title = null;
        target.img_CardFront = null;
        target.img_CardBack = null;
        target.tv_commit = null;
        target.cb_update = null;
        target.tv_tishi = null;
        target.img_arrow = null;
        target.ll_show_pic = null;
        target.ll_parent = null;
        target.ll_tishi = null;
        target.v_line = null;
        target.ll_btn_load = null;

        // Removing the listeners means the views no longer hold the anonymous listener objects,
        // each of which references the activity through target.
        viewImgCardFront.setOnClickListener(null);
        viewImgCardFront = null;
        viewImgCardBack.setOnClickListener(null);
        viewImgCardBack = null;
        viewTvCommit.setOnClickListener(null);
        viewTvCommit = null;
        viewCbUpdate.setOnClickListener(null);
        viewCbUpdate = null;
        viewLlBtnLoad.setOnClickListener(null);
        viewLlBtnLoad = null;
        viewIvBtBack.setOnClickListener(null);
        viewIvBtBack = null;
    }
}
