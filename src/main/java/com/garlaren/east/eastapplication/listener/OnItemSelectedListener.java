/*
 * Callback for item selection, passing view, position and selected state.
 */
package com.garlaren.east.eastapplication.listener;

import android.view.View;

public interface OnItemSelectedListener {
    void onItemSelected(View view, int pos, boolean isSelected);
}
