package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

/**
 * Stand-in for JPush (not served by any registry; there is no push service here): an alias can't
 * be registered, so the callback answers on the main thread with a non-zero code.
 */
public class JPushInterface {
    /** Result code: no push service to register with. */
    public static final int NO_PUSH_SERVICE = -1;

    public static void setAlias(Context context, final String alias, final TagAliasCallback callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(NO_PUSH_SERVICE, alias, Collections.<String>emptySet());
            }
        });
    }
}
