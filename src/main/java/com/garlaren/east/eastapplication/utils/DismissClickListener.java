/*
 * Click listener that closes the dialog held by the given PickerDialog, whatever view was clicked.
 */
package com.garlaren.east.eastapplication.utils;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final PickerDialog pickerDialog;

    DismissClickListener(PickerDialog dialog) {
        pickerDialog = dialog;
    }

    @Override
    public void onClick(View view) {
        pickerDialog.dialog.dismiss();
    }
}
