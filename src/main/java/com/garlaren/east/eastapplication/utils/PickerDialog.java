/*
 * Holds a Dialog and declares the index callback used by pickers.
 */
package com.garlaren.east.eastapplication.utils;

import android.app.Dialog;

public class PickerDialog {

    public interface IndexListener {
        void onIndexSelected(int index);
    }
    Dialog dialog;

}
