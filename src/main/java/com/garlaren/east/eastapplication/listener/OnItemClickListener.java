/*
 * Callback for a clicked item, passing its view and position.
 */
package com.garlaren.east.eastapplication.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int pos);
}
