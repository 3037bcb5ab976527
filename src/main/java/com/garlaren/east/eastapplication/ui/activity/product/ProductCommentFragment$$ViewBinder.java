package com.garlaren.east.eastapplication.ui.activity.product;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaren.east.eastapplication.R;

/**
 * Binds list_view and rl_no_comment and routes tv_reload clicks to onClick. A missing id throws
 * when binding.
 */
public class ProductCommentFragment$$ViewBinder<T extends ProductCommentFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.list_view, "field 'list_view'");
        target.list_view = finder.castView(view, R.id.list_view, "field 'list_view'");
        view = finder.findRequiredView(source, R.id.rl_no_comment, "field 'rl_no_comment'");
        target.rl_no_comment = finder.castView(view, R.id.rl_no_comment, "field 'rl_no_comment'");
        view = finder.findRequiredView(source, R.id.tv_reload, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * tv_reload has no field, so only the two view fields are cleared.
     */
    @Override public void unbind(T target) {
        target.list_view = null;
        target.rl_no_comment = null;
    }
}
