/*
 * Click listener bound to one fixed index: on click it first reports that index to the listener,
 * then closes the PickerDialog's dialog.
 */
package com.garlaren.east.eastapplication.utils;

import android.view.View;

class IndexClickListener implements View.OnClickListener {
    final PickerDialog pickerDialog;
    final PickerDialog.IndexListener listener;
    final int index;

    IndexClickListener(PickerDialog dialog, PickerDialog.IndexListener listener, int index) {
        pickerDialog = dialog;
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        listener.onIndexSelected(index);
        pickerDialog.dialog.dismiss();
    }
}
