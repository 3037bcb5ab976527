package com.garlaren.east.eastapplication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import com.garlaren.east.eastapplication.ui.SplashActivity;
import com.garlaren.east.eastapplication.ui.login.ServerTest;
import com.garlaren.east.eastapplication.utils.PermissionUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The walk from the start on a phone of 360 by 740 dp: the launcher, each tab of the main screen
 * and each screen that a tab's controls open. Every control on them has a size, lies on the
 * screen (or in a scroller) and takes a touch at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest extends ServerTest {

    private final List<String> faults = new ArrayList<>();

    @Test
    public void everyControlWithinTwoTouchesOfTheStartShowsAndTakesATouch() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionUtils.REQUIRED_PERMISSIONS);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent next = null;
        for (int waited = 0; next == null && waited < 300; waited++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            loaded();
            next = shadowOf(splash).getNextStartedActivity();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settled();
        // the first-start guide: each touch shows its next step, until it is gone
        View guide = main.findViewById(R.id.guideView);
        for (int step = 0; guide.isShown() && step < 10; step++) {
            touch(guide, true);
            settled();
        }
        Map<String, Intent> ways = new LinkedHashMap<>();
        for (int tab : new int[]{R.id.rb_home, R.id.rb_category, R.id.rb_cart, R.id.rb_news, R.id.rb_mine}) {
            View button = main.findViewById(tab);
            if (!button.isShown()) continue;
            check(main, button);
            touch(button, true);
            settled();
            for (View control : controls(main.getWindow().getDecorView(), new ArrayList<>())) {
                // the language switch is not tapped: it ends this screen and starts it again in the other language
                if (!control.isShown() || !check(main, control) || control instanceof EditText
                        || control.getId() == R.id.language) continue;
                touch(control, true);
                settled();
                for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
                    if (started.getComponent() != null) ways.putIfAbsent(started.getComponent().getClassName(), started);
                }
                debounceReady();
                if (!button.isShown()) break;
                touch(button, true);
                settled();
            }
        }
        for (Intent way : ways.values()) {
            Activity screen = Robolectric.buildActivity(activityClass(way), way).setup().get();
            settled();
            for (View control : controls(screen.getWindow().getDecorView(), new ArrayList<>())) check(screen, control);
        }
        assertEquals(new ArrayList<String>(), faults);
    }

    /** Lets the screen's delayed work run, and waits till every load that it started is answered. */
    private static void settled() {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            loaded();
        }
    }

    /** The shown views that take a tap or typing, in drawing order. */
    private static List<View> controls(View view, List<View> found) {
        if (!view.isShown()) return found;
        if (view.hasOnClickListeners() || view instanceof EditText) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) controls(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    /** Notes a control that is 0 px, off the screen or covered; says whether it can be touched. */
    private boolean check(Activity activity, View control) {
        int[] at = new int[2];
        control.getLocationInWindow(at);
        String name = activity.getClass().getSimpleName() + " " + control.getClass().getSimpleName()
                + (control.getId() > 0 ? " " + control.getResources().getResourceEntryName(control.getId()) : "")
                + " at " + at[0] + "," + at[1];
        if (control.isLayoutRequested()) {
            return false; // placed only by the next frame (a banner turning its page)
        } else if (control.getWidth() == 0 || control.getHeight() == 0) {
            faults.add(name + " is 0 px");
        } else if (!control.getGlobalVisibleRect(new Rect())) {
            // outside the window or its parent; in a scroller, it is out of sight till scrolled to
            if (!scrolled(control)) faults.add(name + " is off the screen");
        } else if (control.isEnabled() && !touch(control, false)) {
            faults.add(name + " is not reached by a touch");
        } else {
            return true;
        }
        return false;
    }

    private static boolean scrolled(View view) {
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof ScrollView || p instanceof HorizontalScrollView || p instanceof AbsListView
                    || p.getClass().getName().contains("Recycler") || p.getClass().getName().contains("ScrollView")
                    || p.getClass().getName().contains("ViewPager")) return true;
        }
        return false;
    }

    /**
     * Puts a finger down at the centre of the view's visible part through its window, as the
     * screen does; lifts it as a tap, or cancels it. Says whether the view took the touch.
     */
    private static boolean touch(View view, boolean tap) {
        Rect shown = new Rect();
        view.getGlobalVisibleRect(shown);
        View root = view.getRootView();
        float x = shown.exactCenterX();
        float y = shown.exactCenterY();
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        boolean pressed = view.isPressed();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, tap ? MotionEvent.ACTION_UP : MotionEvent.ACTION_CANCEL, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return pressed;
    }
}
