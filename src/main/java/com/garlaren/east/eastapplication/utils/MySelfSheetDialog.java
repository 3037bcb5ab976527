package com.garlaren.east.eastapplication.utils;

import android.content.Context;

/**
 * The older screens' bottom sheet of choices: the app's MyListDialog under the builder-style calls
 * those screens make (builder(), addSheetItem(...), show()).
 */
public class MySelfSheetDialog extends MyListDialog {

    public MySelfSheetDialog(Context context) {
        super(context, 0);
    }

    public MySelfSheetDialog builder() {
        return this;
    }

    public MySelfSheetDialog addSheetItem(String strItem, SheetItemColor color, final OnSheetItemClickListener listener) {
        addItem(strItem, color, new ItemClickListener() {
            @Override
            public void onItemClick(int itemposition) {
                listener.onClick(itemposition);
            }
        });
        return this;
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }
}
