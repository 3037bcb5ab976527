/*
 * Builds an AlertDialog holding a WheelView over the given strings, with a cancel button that only
 * closes it and a commit button that passes the wheel to the listener.
 */
package com.garlaren.east.eastapplication.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.jumpboxlibrary.kankan.wheel.widget.WheelView;
import com.garlaren.east.jumpboxlibrary.kankan.wheel.widget.adapters.ListWheelAdapter;

import java.util.Arrays;

/**
 * Shows a wheel of choices; confirming hands the wheel, at the chosen item, to the listener.
 */
public class PopupUtils {

    public interface OnFinishListener {
        void onFinish(WheelView view);
    }

    public static void showView(Activity activity, String[] contents, final OnFinishListener listener, ViewGroup parent) {
        final WheelView wheelView = new WheelView(activity);
        wheelView.setViewAdapter(new ListWheelAdapter<>(activity, Arrays.asList(contents)));
        new AlertDialog.Builder(activity)
                .setView(wheelView)
                .setNegativeButton(activity.getString(R.string.cancel), null)
                .setPositiveButton(activity.getString(R.string.commit), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The wheel itself is passed rather than a value, so the listener must
                        // read the selection from it and map it back into contents.
                        listener.onFinish(wheelView);
                    }
                })
                .show();
    }
}
