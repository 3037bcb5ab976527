package com.garlaren.east.eastapplication.ui;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlaren.east.eastapplication.ui.login.ServerTest;
import com.garlaren.east.eastapplication.ui.login.SessionManager;

import java.io.File;
import java.io.FileOutputStream;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Helpers for the seller, Bupin, free-trade, service and chat screens. */
public abstract class TradeTest extends ServerTest {

    protected static void seller() {
        SessionManager.saveLogin(1, "dongfang", "王经理", "13800000001", "", "东方建材有限公司", "", 2);
    }

    protected static void buyer() {
        SessionManager.saveLogin(3, "buyer", "张采购", "13800000002", "", "", "", 1);
    }

    /** Clicks, then lets the click settle (ButterKnife takes one click per main-looper turn). */
    protected static void click(Activity activity, int id) {
        ServerTest.click(activity, id);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    protected static Intent awaitStarted(Activity activity) {
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The activity an intent opens, implicit ones (the IM kit's routes) through the manifest. */
    protected static String routed(Intent intent) {
        if (intent.getComponent() != null) return intent.getComponent().getClassName();
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no activity for " + intent.getData(), info);
        return info.activityInfo.name;
    }

    protected static View dialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog.getWindow().getDecorView();
    }

    /** Clicks the view under root that shows this text, once the screens' loads are in. */
    protected static void clickText(View root, String text) {
        loaded();
        View v = find(root, text, true);
        assertNotNull("no view shows " + text, v);
        v.performClick();
    }

    /** Whether a view under root shows this text (within its own). */
    protected static boolean shows(View root, String text) {
        return find(root, text, false) != null;
    }

    /** Whether the latest dialog shows this text. */
    protected static boolean dialogShows(String text) {
        return ShadowDialog.getLatestDialog() != null && shows(dialogView(), text);
    }

    /** The row views of a ListView, made by its adapter. */
    protected static boolean rowShows(android.widget.ListView list, String text) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (shows(list.getAdapter().getView(i, null, list), text)) return true;
        }
        return false;
    }

    private static View find(View v, String text, boolean exact) {
        if (v instanceof TextView && (exact ? text.contentEquals(((TextView) v).getText())
                : ((TextView) v).getText().toString().contains(text))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text, exact);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lays a list out on a tall screen so that its rows exist. */
    public static ViewGroup laidOut(ViewGroup list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    /** The bundled region database in place, as SplashActivity copies it on a first start. */
    public static void regionDatabase() throws Exception {
        File db = new File(RuntimeEnvironment.getApplication().getFilesDir(), "sqllite.db");
        try (java.io.InputStream in = RuntimeEnvironment.getApplication().getAssets().open("sqllite.db")) {
            java.nio.file.Files.copy(in, db.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        org.robolectric.util.ReflectionHelpers.setStaticField(
                com.garlaren.east.eastapplication.db.RegionDatabase.class, "instance", null);
    }

    /** A small picture file, as the gallery would hand one over. */
    protected static File picture(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /**
     * Answers the album pick that the screen just asked for with this file, then the crop screen
     * that it opens next with the same file.
     */
    protected static void pickPicture(Activity screen, File file) {
        Intent pick = awaitStarted(screen);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Intent crop = awaitStarted(screen);
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("path", file.getAbsolutePath()));
    }
}
