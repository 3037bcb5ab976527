/*
 * Tests the start screen's version check against the server's advertised version. An equal or
 * empty server version goes straight on to MainActivity; a differing one shows an update dialog,
 * and declining it goes on as well. A separate test builds UpdateApkService and checks its single
 * download request, then checks that a completion broadcast makes the service stop itself.
 */
package com.garlaren.east.eastapplication.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.garlaren.east.eastapplication.MainActivity;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.ui.SplashActivity;
import com.garlaren.east.eastapplication.ui.login.ServerTest;
import com.garlaren.east.eastapplication.utils.PermissionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;

/** The start screen's version check and the update download service. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest extends ServerTest {

    /**
     * Rewrites the installed versionName in the shadow package manager. It also grants the start
     * permissions so the splash reaches its version check.
     */
    private static void installedVersion(String versionName) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.REQUIRED_PERMISSIONS);
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionName = versionName;
    }

    @Test
    public void sameVersionGoesOnToTheMainScreen() {
        // Matches the 1.0.0 that the server offers, so no dialog appears.
        installedVersion("1.0.0");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newerVersionOffersTheUpdateAndDecliningGoesOnToTheMainScreen() {
        // Older than the server's 1.0.0, so the splash must stop at an update offer.
        installedVersion("0.9.12");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The title is the update_findnew text with the server's version appended.
        assertEquals(splash.getString(R.string.update_findnew) + "1.0.0", shadowOf(dialog).getTitle().toString());
        // Nothing is started while the dialog is still open.
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idleUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyServerVersionGoesOnToTheMainScreen() throws Exception {
        installedVersion("1.0.0");
        // The server's settings map, changed and restored while holding the server's lock.
        java.util.Map<String, String> settings = serverState("settings");
        String version;
        synchronized (server) {
            // put returns the previous version, kept so the finally block can restore it for other
            // tests.
            version = settings.put("version", "");
        }
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            idleUntil(() -> {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                return shadowOf(splash).peekNextStartedActivity() != null;
            });
            assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            synchronized (server) {
                settings.put("version", version);
            }
        }
    }

    @Test
    public void serviceDownloadsTheApkWithANotificationAndStopsWhenDone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // create() alone runs onCreate, which must already have queued exactly one download.
        ServiceController<UpdateApkService> controller = Robolectric.buildService(UpdateApkService.class).create();
        UpdateApkService service = controller.get();
        DownloadManager dm = (DownloadManager) service.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(dm);
        assertEquals(1, shadow.getRequestCount());
        DownloadManager.Request request = shadow.getRequest(0);
        // The APK MIME type lets the system package installer open the finished file.
        assertEquals("application/vnd.android.package-archive", shadowOf(request).getMimeType());
        // The notification shows during the download and stays after it completes.
        assertEquals(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, shadowOf(request).getNotificationVisibility());
        assertEquals("https", shadowOf(request).getUri().getScheme());
        assertTrue(shadowOf(request).getUri().toString().endsWith("/apps/app-release.apk"));
        // Delivering the completion broadcast and idling the looper must make the service stop
        // itself.
        service.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
