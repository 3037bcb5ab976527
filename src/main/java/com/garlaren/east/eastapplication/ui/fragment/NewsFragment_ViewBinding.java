/*
 * Finds NewsFragment's list, refresh layout and status-bar image in the source view and stores
 * them in the fragment, failing at construction if any id is missing or has another widget type.
 * unbind clears those three fields once and throws if called again.
 */
package com.garlaren.east.eastapplication.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;

public class NewsFragment_ViewBinding implements Unbinder {
    private NewsFragment target;

    public NewsFragment_ViewBinding(NewsFragment target, View source) {
        this.target = target;

        target.list_view = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'list_view'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeToLoadLayout.class);
        target.imgStatusBar = Utils.findRequiredViewAsType(source, R.id.imgStatusBar, "field 'imgStatusBar'", ImageView.class);
    }

    @Override
    public void unbind() {
        NewsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first is what makes a repeated unbind stop at the check above.
        this.target = null;

        target.list_view = null;
        target.refreshLayout = null;
        target.imgStatusBar = null;
    }
}
