/*
 * Gathers the app's runtime-permission handling behind one eagerly made instance. It holds named
 * permission arrays for the screens, checks that pass only when every listed permission is
 * granted, a request helper, and two ways to send the user to the app's system settings page.
 * After requestPermission answers false, a caller can use shouldRequestAgain or
 * shouldShowRationale on the denied permissions to choose between showPermissionDialog and asking
 * again.
 */
package com.garlaren.east.eastapplication.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.global.GlobalApplication;

import java.util.List;

/** Checks and requests the runtime permissions that the screens need. */
public class PermissionUtils {

    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private static final String CAMERA = Manifest.permission.CAMERA;
    private static final String PHONE_STATE = Manifest.permission.READ_PHONE_STATE;
    private static final String SMS = Manifest.permission.READ_SMS;

    /**
     * Read and write external storage together.
     */
    public static final String[] REQUIRED_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, STORAGE};
    public static final String[] REQUIRED_PERMISSION = {PHONE_STATE};
    public static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Several public names refer to the same array object, so changing an entry through one name
     * changes it for all of them.
     */
    public static final String[] PERMISSION_LOCATION = LOCATION_PERMISSIONS;
    public static final String[] PHOTO_PERMISSIONS = {CAMERA, STORAGE};
    public static final String[] PICTURE_PERMISSIONS = PHOTO_PERMISSIONS;
    /**
     * PERMISSIONS is the photo set of camera plus storage write, not every permission the app
     * uses.
     */
    public static final String[] PERMISSIONS = PHOTO_PERMISSIONS;
    public static final String[] PERMISSION_STORAGE = {STORAGE};
    public static final String[] storagePermission = PERMISSION_STORAGE;
    public static final String[] storagePermissions = PERMISSION_STORAGE;
    /**
     * permission, storagePermission and storagePermissions are all the single write-storage array.
     */
    public static final String[] permission = PERMISSION_STORAGE;
    public static final String[] PERMISSION_CAMERA = {CAMERA};
    public static final String[] CAMERA_PERMISSION = PERMISSION_CAMERA;
    public static final String[] SMS_CODE_PERMISSIONS = {SMS};
    public static final String[] PERMISSION_SMS = SMS_CODE_PERMISSIONS;
    /**
     * Login asks for phone state and SMS reading together.
     */
    public static final String[] LOGIN_PERMISSIONS = {PHONE_STATE, SMS};
    public static final String[] PHONE_PERMISSION = {Manifest.permission.CALL_PHONE};
    public static final String[] permissionPhoneState = {PHONE_STATE};
    /**
     * The lowercase permissions is the phone-state array, unlike the uppercase PERMISSIONS, which
     * is the photo set.
     */
    public static final String[] permissions = permissionPhoneState;

    /**
     * Created when the class loads, so getInstance needs no lock and never returns null.
     */
    private static final PermissionUtils instance = new PermissionUtils();

    public static PermissionUtils getInstance() {
        return instance;
    }

    /** True when every one of the permissions is granted. */
    public boolean checkPermissions(Context context, String... perms) {
        // An empty list passes the check, so the method returns true.
        for (String p : perms) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same check under another name, as are hasPermission and hasPermissions below.
     */
    public boolean checkPermission(Context context, String... perms) {
        return checkPermissions(context, perms);
    }

    public boolean hasPermission(Context context, String... perms) {
        return checkPermissions(context, perms);
    }

    public boolean hasPermissions(Context context, String... perms) {
        return checkPermissions(context, perms);
    }

    public static boolean checkSelfPermissions(String[] perms) {
        // Checks against the application context in GlobalApplication.appContext, so it can run
        // without an Activity.
        return instance.checkPermissions(GlobalApplication.appContext, perms);
    }

    /** True when already granted; otherwise asks for them and answers false. */
    public boolean requestPermission(Activity activity, String... perms) {
        if (checkPermissions(activity, perms)) {
            return true;
        }
        // The user's answer arrives in the activity's onRequestPermissionsResult with request code
        // 300.
        ActivityCompat.requestPermissions(activity, perms, 300);
        // false means only that the request was started, not that it was denied.
        return false;
    }

    /** Opens the app's settings page, where the user can grant what was denied for good. */
    public void requestPermission(Activity activity, int requestCode) {
        // Started for a result, so the activity's onActivityResult receives requestCode when the
        // user comes back and can check again.
        activity.startActivityForResult(settingsIntent(activity), requestCode);
    }

    /** True when a denied permission can no longer be asked for, so only the settings page helps. */
    public boolean shouldRequestAgain(Activity activity, List<String> deniedPermissions) {
        for (String p : deniedPermissions) {
            // shouldShowRequestPermissionRationale is false for a permission denied with "don't
            // ask again", and also for one never asked, so one such permission is enough to answer
            // true.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                return true;
            }
        }
        // An empty list answers false.
        return false;
    }

    /** True when the system would explain a denied permission before asking again. */
    public boolean shouldShowRationale(Activity activity, List<String> deniedPermissions) {
        for (String p : deniedPermissions) {
            // One permission that still allows an explanation is enough to answer true.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                return true;
            }
        }
        return false;
    }

    /** Explains the need; "settings" opens the app's settings for requestCode, the other button calls cancel. */
    public void showPermissionDialog(final Activity activity, final int requestCode, int title, int message,
                                     DialogInterface.OnClickListener cancel) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.permission_setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // requestCode comes back to the activity's onActivityResult after the
                        // settings page.
                        requestPermission(activity, requestCode);
                    }
                })
                .setNegativeButton(R.string.cancel, cancel)
                .show();
    }

    /**
     * A static variant that works with any Context; it starts the settings page without a request
     * code, so no result comes back.
     */
    public static void showPermissionsDialog(final Context context) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.need_permission)
                .setPositiveButton(R.string.permission_setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(settingsIntent(context));
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private static Intent settingsIntent(Context context) {
        // The "package:" Uri picks this app's own page among the application details settings.
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
    }
}
