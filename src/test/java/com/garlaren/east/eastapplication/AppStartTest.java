/*
 * Follows a cold start: checks that the launcher entry is SplashActivity and waits until the
 * splash starts MainActivity. It then checks that the home fragment is shown first and that
 * tapping the mine tab shows MineFragment while home stays added but hidden.
 */
package com.garlaren.east.eastapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.ui.SplashActivity;
import com.garlaren.east.eastapplication.ui.fragment.HomeFragment;
import com.garlaren.east.eastapplication.ui.fragment.MineFragment;
import com.garlaren.east.eastapplication.ui.login.ServerTest;
import com.garlaren.east.eastapplication.utils.PermissionUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends ServerTest {

    @Test
    public void launcherLeadsToMainActivityWithHomeTabThenMineTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof GlobalApplication);
        // Granting these up front means the start screen does not stop at the permission request.
        shadowOf(app).grantPermissions(PermissionUtils.REQUIRED_PERMISSIONS);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent next = null;
        long end = System.currentTimeMillis() + 30000;
        while (next == null && System.currentTimeMillis() < end) {
            // the bundled data is copied on an io thread, then MainActivity opens 500 ms later
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Two seconds of looper time let the main screen's delayed work run before its fragments
        // are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.main_fl);
        assertTrue(shown instanceof HomeFragment);
        assertTrue(shown.isVisible());

        main.findViewById(R.id.rb_mine).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Fragment mine = null;
        // Searches all fragments, because the mine fragment is added beside home rather than in
        // place of it, as the hidden check on home shows.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) mine = f;
        }
        assertNotNull(mine);
        assertTrue(mine.isVisible());
        assertTrue(shown.isHidden());
    }
}
