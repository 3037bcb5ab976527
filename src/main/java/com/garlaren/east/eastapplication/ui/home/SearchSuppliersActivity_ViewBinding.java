/*
 * Connects SearchSuppliersActivity's view fields to views found in a root view, using
 * ButterKnife's Utils helpers, which fail when a required id is absent or has the wrong type.
 * Seven views, the brand and expert filters, the two call buttons, both back buttons and the
 * search button, get DebouncingOnClickListeners that all forward to the activity's single onClick,
 * which then switches on the view id. Those seven views are also kept in fields so unbind can
 * detach their listeners after setting every bound activity field to null. unbind may run only
 * once, because the cleared target makes a second call throw.
 */
package com.garlaren.east.eastapplication.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;

public class SearchSuppliersActivity_ViewBinding implements Unbinder {
    private SearchSuppliersActivity target;

    private View brandScreenView;
    private View expertScreenView;
    private View callKfView;
    private View callKefuView;
    private View backView;
    private View back2View;
    private View searchView;

    /**
     * Assigns the fields in declaration order; a view that is both a field and a click target is
     * looked up once and then cast, so it gets its field and its listener from the same lookup.
     */
    public SearchSuppliersActivity_ViewBinding(final SearchSuppliersActivity target, View source) {
        this.target = target;

        View view;
        target.list_view = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'list_view'", ListView.class);
        target.ll_screen = Utils.findRequiredViewAsType(source, R.id.ll_screen, "field 'll_screen'", LinearLayout.class);
        // The description string names both the field and the method, so a missing view is
        // reported for each use it has.
        view = Utils.findRequiredView(source, R.id.ll_brand_screen, "field 'll_brand_screen' and method 'onClick'");
        target.ll_brand_screen = Utils.castView(view, R.id.ll_brand_screen, "field 'll_brand_screen'", LinearLayout.class);
        brandScreenView = view;
        // Debouncing drops repeat clicks that come in too quickly, so a double tap on the filter
        // does not open it twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_expert_screen, "field 'll_expert_screen' and method 'onClick'");
        target.ll_expert_screen = Utils.castView(view, R.id.ll_expert_screen, "field 'll_expert_screen'", LinearLayout.class);
        expertScreenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // bgView is declared as a plain View, so it is stored without a type cast.
        target.bgView = Utils.findRequiredView(source, R.id.bgView, "field 'bgView'");
        target.brand_jt = Utils.findRequiredViewAsType(source, R.id.brand_jt, "field 'brand_jt'", ImageView.class);
        target.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
        target.expert_jt = Utils.findRequiredViewAsType(source, R.id.expert_jt, "field 'expert_jt'", ImageView.class);
        target.tv_expert = Utils.findRequiredViewAsType(source, R.id.tv_expert, "field 'tv_expert'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_PublisherName, "field 'tv_title'", TextView.class);
        target.ll_sortFlag = Utils.findRequiredViewAsType(source, R.id.ll_sortFlag, "field 'll_sortFlag'", LinearLayout.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
        target.ll_search_header = Utils.findRequiredViewAsType(source, R.id.ll_search_header, "field 'll_search_header'", LinearLayout.class);
        target.ll_remove = Utils.findRequiredViewAsType(source, R.id.ll_remove, "field 'll_remove'", LinearLayout.class);
        target.iv_empty_txt = Utils.findRequiredViewAsType(source, R.id.iv_empty_txt, "field 'iv_empty_txt'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeToLoadLayout.class);
        // The call buttons also carry BtnMovable touch listeners set in initListener; these click
        // listeners only forward the click, and the activity decides whether to act on it.
        view = Utils.findRequiredView(source, R.id.iv_call_kf, "field 'iv_call_kf' and method 'onClick'");
        target.iv_call_kf = Utils.castView(view, R.id.iv_call_kf, "field 'iv_call_kf'", ImageView.class);
        callKfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_call_kefu, "field 'img_call_kefu' and method 'onClick'");
        target.img_call_kefu = Utils.castView(view, R.id.img_call_kefu, "field 'img_call_kefu'", ImageView.class);
        callKefuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back and search views are only click targets, so they are stored here and not on the
        // activity.
        view = Utils.findRequiredView(source, R.id.iv_bt_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bt_back2, "method 'onClick'");
        back2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field cleared first, so the rest of unbind works
        // on the local copy.
        SearchSuppliersActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.list_view = null;
        target.ll_screen = null;
        target.ll_brand_screen = null;
        target.ll_expert_screen = null;
        target.bgView = null;
        target.brand_jt = null;
        target.tv_brand = null;
        target.expert_jt = null;
        target.tv_expert = null;
        target.tv_title = null;
        target.ll_sortFlag = null;
        target.et_content = null;
        target.toolbar = null;
        target.ll_search_header = null;
        target.ll_remove = null;
        target.iv_empty_txt = null;
        target.refreshLayout = null;
        target.iv_call_kf = null;
        target.img_call_kefu = null;

        // Each stored view has its listener removed before being dropped, so the views no longer
        // refer to the activity through the forwarding listeners.
        brandScreenView.setOnClickListener(null);
        brandScreenView = null;
        expertScreenView.setOnClickListener(null);
        expertScreenView = null;
        callKfView.setOnClickListener(null);
        callKfView = null;
        callKefuView.setOnClickListener(null);
        callKefuView = null;
        backView.setOnClickListener(null);
        backView = null;
        back2View.setOnClickListener(null);
        back2View = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
