package com.garlaren.east.eastapplication.utils;

import android.widget.PopupWindow;

/**
 * Dismiss listener whose onDismiss does nothing; it only keeps its PopupHelper.
 */
class NoOpDismissListener implements PopupWindow.OnDismissListener {

    final PopupHelper owner;

    NoOpDismissListener(PopupHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
    }
}
