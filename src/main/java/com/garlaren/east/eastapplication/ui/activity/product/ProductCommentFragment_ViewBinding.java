/*
 * Connects ProductCommentFragment to its view tree. The comment list and the empty-state panel are
 * stored in fields, and the reload view only forwards clicks. Binding must run against a view that
 * already holds these ids. unbind releases the two fields and may be called only once.
 */
package com.garlaren.east.eastapplication.ui.activity.product;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.RelativeLayout;

import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;

import butterknife.internal.DebouncingOnClickListener;

import com.garlaren.east.eastapplication.R;

/**
 * Binds list_view and rl_no_comment and routes tv_reload clicks to onClick. A missing id throws
 * when binding.
 */
public class ProductCommentFragment_ViewBinding implements Unbinder {
  private ProductCommentFragment target;

    public ProductCommentFragment_ViewBinding(final ProductCommentFragment target, View source) {
    this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.list_view, "field 'list_view'");
        target.list_view = Utils.castView(view, R.id.list_view, "field 'list_view'", PullToRefreshListView.class);
        view = Utils.findRequiredView(source, R.id.rl_no_comment, "field 'rl_no_comment'");
        target.rl_no_comment = Utils.castView(view, R.id.rl_no_comment, "field 'rl_no_comment'", RelativeLayout.class);
        // tv_reload is looked up only to attach the listener. castView is skipped because no field
        // needs a typed reference to it.
        view = Utils.findRequiredView(source, R.id.tv_reload, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * tv_reload has no field, so only the two view fields are cleared.
     */
    @Override
  public void unbind() {
    ProductCommentFragment target = this.target;
    // A second call throws because the first call set this.target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

        target.list_view = null;
        target.rl_no_comment = null;
    }
}
