/*
 * Routes uncaught throwables to one static listener instead of letting them end the app's threads.
 * On the main thread, a nested Looper.loop inside a posted runnable catches whatever escapes
 * message handling and restarts the loop. Other threads reach the listener through the default
 * uncaught handler.
 */
package com.garlaren.east.eastapplication.utils;

import android.os.Handler;
import android.os.Looper;

public class CrashHandler {
    private static UncaughtListener listener;
    private static boolean installed;
    private static Thread.UncaughtExceptionHandler previousHandler;

    public static synchronized void install(CrashHandler.UncaughtListener uncaughtListener) {
        // The synchronized method and the installed flag mean only the first call takes effect,
        // and listeners passed to later calls are ignored.
        if(!installed) {
            installed = true;
            listener = uncaughtListener;
            (new Handler(Looper.getMainLooper())).post(new Runnable() {
                @Override
                public void run() {
                    // keeps the main looper running after an uncaught exception
                    while(true) {
                        try {
                            while(true) {
                                Looper.loop();
                            }
                        } catch (Throwable e) {
                            // Throwing QuitCockroachException on the main thread ends the nested
                            // loop and this runnable.
                            if (e instanceof QuitCockroachException) {
                                return;
                            }
                            // The listener is told the main thread failed; then the outer while
                            // starts Looper.loop again.
                            if(CrashHandler.listener != null) {
                                CrashHandler.listener.onUncaught(Looper.getMainLooper().getThread(), e);
                            }
                        }
                    }
                }
            });
            previousHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread t, Throwable e) {
                    if(CrashHandler.listener != null) {
                        CrashHandler.listener.onUncaught(t, e);
                    }

                }
            });
        }

    }

    public interface UncaughtListener {
        void onUncaught(Thread thread, Throwable throwable);
    }
}
