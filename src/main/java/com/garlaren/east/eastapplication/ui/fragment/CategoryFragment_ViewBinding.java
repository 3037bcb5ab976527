/*
 * Finds CategoryFragment's seven views and stores them in its fields. Clicks on the search,
 * message and refresh views are routed to its onClick. unbind clears both the fields and the click
 * listeners.
 */
package com.garlaren.east.eastapplication.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class CategoryFragment_ViewBinding implements Unbinder {
    private CategoryFragment target;

    /**
     * The three click views are kept so unbind can detach their listeners.
     */
    private View searchView;

    private View messageView;

    private View freshView;

    public CategoryFragment_ViewBinding(final CategoryFragment target, View source) {
        this.target = target;

        // Reused for each click view in turn.
        View view;
        target.ll_header = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'll_header'", LinearLayout.class);
        target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.main_fl = Utils.findRequiredViewAsType(source, R.id.main_fl, "field 'main_fl'", FrameLayout.class);
        target.rb_Category = Utils.findRequiredViewAsType(source, R.id.rb_Category, "field 'rb_Category'", RadioButton.class);
        target.rb_Brand = Utils.findRequiredViewAsType(source, R.id.rb_Brand, "field 'rb_Brand'", RadioButton.class);
        target.imgStatusBar = Utils.findRequiredViewAsType(source, R.id.imgStatusBar, "field 'imgStatusBar'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
        searchView = view;
        // A debouncing listener ignores rapid repeat clicks, so a double tap opens only one
        // screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_message, "method 'onClick'");
        messageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fresh, "method 'onClick'");
        freshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CategoryFragment target = this.target;
        // Unbinding is allowed only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_header = null;
        target.radio_group = null;
        target.ll_empty = null;
        target.main_fl = null;
        target.rb_Category = null;
        target.rb_Brand = null;
        target.imgStatusBar = null;

        // Removing the listeners drops the click views' references to the fragment.
        searchView.setOnClickListener(null);
        searchView = null;
        messageView.setOnClickListener(null);
        messageView = null;
        freshView.setOnClickListener(null);
        freshView = null;
    }
}
