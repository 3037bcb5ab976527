/*
 * Connects SearchProductActivity's view fields to views in the inflated layout by id and sends
 * clicks on seven of those views to the activity's onClick. The constructor looks up each required
 * view, assigns fields, and attaches debouncing click listeners, keeping each clicked view so its
 * listener can be removed later. unbind reverses this by nulling the activity's fields and
 * detaching every listener, and it may run only once.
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

public class SearchProductActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private SearchProductActivity target;
    /**
     * Views that received click listeners, kept so unbind can detach them even after the
     * activity's fields are cleared.
     */
    private View viewBrandScreen;
    private View viewExpertScreen;
    private View viewCallKf;
    private View viewCallKefu;
    private View viewSortFlag;
    private View viewSearch;
    private View viewBack;
    
    /**
     * Every lookup uses the required-view helpers, so a layout missing any of these ids fails here
     * rather than later with a null field.
     */
    public SearchProductActivity_ViewBinding(final SearchProductActivity target, View source) {
        this.target = target;
        
        // The list view has the id swipe_target inside refreshLayout but is stored in list_view.
        target.list_view = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'list_view'", ListView.class);
        target.ll_screen = Utils.findRequiredViewAsType(source, R.id.ll_screen, "field 'll_screen'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.ll_brand_screen, "field 'll_brand_screen' and method 'onClick'");
        target.ll_brand_screen = Utils.castView(view, R.id.ll_brand_screen, "field 'll_brand_screen'", LinearLayout.class);
        viewBrandScreen = view;
        // The debouncing listener drops clicks that follow too closely after another and forwards
        // the view to onClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_expert_screen, "field 'll_expert_screen' and method 'onClick'");
        target.ll_expert_screen = Utils.castView(view, R.id.ll_expert_screen, "field 'll_expert_screen'", LinearLayout.class);
        viewExpertScreen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.bgView = Utils.findRequiredView(source, R.id.bgView, "field 'bgView'");
        target.brand_jt = Utils.findRequiredViewAsType(source, R.id.brand_jt, "field 'brand_jt'", ImageView.class);
        target.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
        target.expert_jt = Utils.findRequiredViewAsType(source, R.id.expert_jt, "field 'expert_jt'", ImageView.class);
        target.tv_expert = Utils.findRequiredViewAsType(source, R.id.tv_expert, "field 'tv_expert'", TextView.class);
        target.iv_sortFlag = Utils.findRequiredViewAsType(source, R.id.iv_sortFlag, "field 'iv_sortFlag'", ImageView.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        target.ll_search_header = Utils.findRequiredViewAsType(source, R.id.ll_search_header, "field 'll_search_header'", LinearLayout.class);
        target.iv_empty_txt = Utils.findRequiredViewAsType(source, R.id.iv_empty_txt, "field 'iv_empty_txt'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeToLoadLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_call_kf, "field 'iv_call_kf' and method 'onClick'");
        target.iv_call_kf = Utils.castView(view, R.id.iv_call_kf, "field 'iv_call_kf'", ImageView.class);
        viewCallKf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_call_kefu, "field 'img_call_kefu' and method 'onClick'");
        target.img_call_kefu = Utils.castView(view, R.id.img_call_kefu, "field 'img_call_kefu'", ImageView.class);
        viewCallKefu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The sort, search and back views have no field; only their listener is attached, and the
        // view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.ll_sortFlag, "method 'onClick'");
        viewSortFlag = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bt_back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }
    
    @Override
    public void unbind() {
        SearchProductActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing anything again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        // Nulling the fields lets onDestroy and delayed runnables in the activity see that the
        // views are gone.
        target.list_view = null;
        target.ll_screen = null;
        target.ll_brand_screen = null;
        target.ll_expert_screen = null;
        target.bgView = null;
        target.brand_jt = null;
        target.tv_brand = null;
        target.expert_jt = null;
        target.tv_expert = null;
        target.iv_sortFlag = null;
        target.et_content = null;
        target.ll_search_header = null;
        target.iv_empty_txt = null;
        target.refreshLayout = null;
        target.iv_call_kf = null;
        target.img_call_kefu = null;
        
        // Each stored view has its listener removed before its reference is dropped.
        viewBrandScreen.setOnClickListener(null);
        viewBrandScreen = null;
        viewExpertScreen.setOnClickListener(null);
        viewExpertScreen = null;
        viewCallKf.setOnClickListener(null);
        viewCallKf = null;
        viewCallKefu.setOnClickListener(null);
        viewCallKefu = null;
        viewSortFlag.setOnClickListener(null);
        viewSortFlag = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
