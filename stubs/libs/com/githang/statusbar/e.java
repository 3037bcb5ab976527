package com.githang.statusbar;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Stand-in for the status-bar-compat library's KitKat painter used by the in-tree
 * com.githang.statusbar.c: a translucent status bar with a view of the color laid under it.
 */
class e implements a_2 {
    @Override
    public void a(Window window, int color) {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewGroup decor = (ViewGroup) window.getDecorView();
        int id = window.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? window.getContext().getResources().getDimensionPixelSize(id) : 0;
        View bar = decor.findViewWithTag(e.class);
        if (bar == null) {
            bar = new View(window.getContext());
            bar.setTag(e.class);
            decor.addView(bar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        bar.setBackgroundColor(color);
        c.a(window, true);
    }
}
