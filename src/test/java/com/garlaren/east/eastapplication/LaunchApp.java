package com.garlaren.east.eastapplication;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import com.garlaren.east.stubserver.MarketServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test (no Surefire include matches its name): the app's start. It starts the launcher
 * activity from the manifest, follows the activities it starts, prints what each screen shows,
 * then opens each tab of the main screen and prints it.
 *
 *   mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void start() throws Exception {
        MarketServer server = MarketServer.start(0);
        System.setProperty("east.server", server.url());
        System.out.println("Server replacement at " + server.url());
        Application app = RuntimeEnvironment.getApplication();
        // The user allows the permissions that the start screen asks for.
        shadowOf(app).grantPermissions(com.garlaren.east.eastapplication.utils.PermissionUtils.REQUIRED_PERMISSIONS);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = null;
        for (int hop = 0; hop < 5 && intent != null && intent.getComponent() != null; hop++) {
            String cls = intent.getComponent().getClassName();
            @SuppressWarnings("unchecked")
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(cls);
            current = Robolectric.buildActivity(c, intent).setup().get();
            intent = settle(current);
            print(current);
        }
        if (current instanceof MainActivity) {
            for (int id : new int[]{R.id.rb_category, R.id.rb_cart, R.id.rb_news, R.id.rb_mine, R.id.rb_home}) {
                View tab = current.findViewById(id);
                if (tab.getVisibility() != View.VISIBLE) continue;
                tab.performClick();
                settle(current);
                System.out.println("-- tab " + ((TextView) tab).getText());
                print(current);
            }
        }
        server.stop();
    }

    /** Runs the screen's work (io threads answer in real time) and returns the activity it starts, if any. */
    static Intent settle(Activity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        return null;
    }

    static void print(Activity activity) {
        System.out.println("Screen of " + activity.getClass().getName() + ":");
        dump(activity.getWindow().getDecorView(), "  ");
    }

    private static void dump(View v, String indent) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) System.out.println(indent + t);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent);
        }
    }
}
