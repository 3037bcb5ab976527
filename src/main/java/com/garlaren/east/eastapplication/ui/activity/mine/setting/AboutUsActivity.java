/*
 * Screen that shows the app name followed by the installed version name. The version is read from
 * the package manager when data is initialised.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.setting;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.ui.BaseActivity;

/**
 * 关于我们: the app's name and installed version.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    public int setLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        initToolBar();
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.about_us);
    }

    @Override
    public void initData() {
        // If the package lookup fails this stays empty, and the text then shows only the app name
        // and a trailing space.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.tv_version)).setText(getString(R.string.app_name) + " " + version);
    }

    @Override
    public void initListener() {
    }
}
