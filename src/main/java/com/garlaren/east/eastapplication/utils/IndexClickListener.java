package com.garlaren.east.eastapplication.utils;

import android.view.View;

/**
 * Reports a fixed index and then closes the picker's dialog.
 */
class IndexClickListener implements View.OnClickListener {
    final PickerDialog pickerDialog;
    final PickerDialog.IndexListener listener;
    final int index;

    IndexClickListener(PickerDialog dialog1, PickerDialog.IndexListener listener1, int index1) {
        pickerDialog = dialog1;
        listener = listener1;
        index = index1;
    }

    @Override
    public void onClick(View view) {
        // The listener runs while the dialog is still showing. The dialog is dismissed after the
        // listener returns.
        listener.onIndexSelected(index);
        pickerDialog.dialog.dismiss();
    }
}
