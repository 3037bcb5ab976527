/*
 * Runs one update check. checkUpdate fetches version data through RequestExecutor, compares the
 * server's version with the installed versionName via isNewer, and hands a newer version to
 * AppUpdater. A reply whose code is not "000000", or one that carries no data, does nothing. A
 * failed request ends in the empty onError, so nothing is shown for it.
 */
package com.garlaren.east.eastapplication.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.garlaren.east.eastapplication.bean.VersionBean;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;

/**
 * Asks the server for the newest version and offers AppUpdater's dialog when it is newer than the
 * installed one ("0" as upgrade flag: optional update, else forced download).
 */
public class AppVersionChecker {
    private Activity activity;

    public AppVersionChecker(Activity activity) {
        this.activity = activity;
    }

    public void checkUpdate() {
        new RequestExecutor<VersionBean>().execute(RetrofitClient.getApiService().getVersion("0"), new ProgressSubscriber<VersionBean>(activity) {
            @Override
            public void onNext(VersionBean versionBean) {
                if (!"000000".equals(versionBean.getCode()) || versionBean.getData() == null) {
                    return;
                }
                String version = versionBean.getData().getVersion();
                // installedVersion() can be null; isNewer then answers false, so no dialog
                // appears.
                if (isNewer(installedVersion(), version)) {
                    AppUpdater appUpdater = new AppUpdater(activity, version);
                    if ("0".equals(versionBean.getData().getUpgrade())) {
                        appUpdater.showUpdateDialog(false);
                    } else {
                        appUpdater.showDownloadDialog(true);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * The installed versionName, or null when the package lookup fails.
     */
    private String installedVersion() {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Compares dot-separated numbers part by part; a leading v of the server version is dropped.
     */
    static boolean isNewer(String installed, String server) {
        if (TextUtils.isEmpty(installed) || TextUtils.isEmpty(server)) {
            return false;
        }
        String[] oldVers = installed.split("\\.");
        // Example: isNewer("1.2", "v1.10") turns the server string into "1.10"; the parts 1 and 1
        // are equal, then 2 < 10, so the answer is true.
        String[] newVers = server.replaceFirst("^[vV]", "").split("\\.");
        for (int i = 0; i < Math.min(oldVers.length, newVers.length); i++) {
            // A part that is not a number makes parseInt throw NumberFormatException, and isNewer
            // does not catch it.
            int oldPart = Integer.parseInt(oldVers[i].trim());
            int newPart = Integer.parseInt(newVers[i].trim());
            if (oldPart != newPart) {
                return oldPart < newPart;
            }
        }
        // When all shared parts are equal, the server is newer only if it has more parts: "1.2"
        // against "1.2.1" gives true, and "1.2.0" against "1.2" gives false.
        return newVers.length > oldVers.length;
    }
}
