/*
 * Callback for a click on a view at a given position.
 */
package com.garlaren.east.eastapplication.listener;

import android.view.View;

public interface OnViewPositionListener {

    void onPositionClick(View view, int pos);
}
