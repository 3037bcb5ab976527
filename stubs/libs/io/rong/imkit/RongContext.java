package io.rong.imkit;

import android.app.Application;
import android.content.ContextWrapper;

/**
 * Stand-in for the RongCloud IM kit's context (not served by any registry): the application's
 * context, which the kit's adapters are built with.
 */
public class RongContext extends ContextWrapper {
    private static RongContext instance;

    private RongContext(Application application) {
        super(application);
    }

    public static RongContext getInstance() {
        if (instance == null) {
            try {
                // the kit is set up from the Application; the running one is the process's own
                Application app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                instance = new RongContext(app);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }
}
