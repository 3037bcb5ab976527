package com.garlaren.east.eastapplication.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler bound to a given looper, e.g. a HandlerThread's, for work posted off the main thread.
 */
public class MyHandler extends Handler {

    public MyHandler(Looper looper) {
        super(looper);
    }
}
