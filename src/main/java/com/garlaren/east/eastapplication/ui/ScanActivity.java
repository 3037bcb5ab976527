/*
 * Runs a camera QR scanner whose view is found in initView, started in onStart and after a
 * permission grant, stopped in onStop and destroyed in onDestroy. Every lifecycle method and
 * callback dereferences mQRCodeView, so initView must have run before onStart. A decoded result
 * leaves through EventBus as a TextHolder's label, and the activity ends with it.
 */
package com.garlaren.east.eastapplication.ui;

import android.Manifest;
import android.os.Vibrator;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.holder.TextHolder;
import com.garlaren.east.eastapplication.utils.AppLog;
import com.garlaren.east.eastapplication.utils.PermissionUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionYes;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Scanner screen: once a code decodes, it vibrates, posts a TextHolder holding the text and
 * finishes itself.
 */
public class ScanActivity extends BaseActivity implements QRCodeView.Delegate {

    /**
     * Checked together in initView and, if any is missing, requested as one group under request
     * code 300.
     */
    private final String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Assigned only in initView and used by every lifecycle method and scan callback that follows.
     */
    private QRCodeView mQRCodeView;


    /**
     * 手机震动
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (vibrator != null) {
            // One 200 ms buzz, skipped when the system returns no vibrator service.
            vibrator.vibrate(200);
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_scan;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.scan_title);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        initToolBar();

        if (!PermissionUtils.getInstance().checkPermissions(this, permissions)) {
            // Permission results come back to this activity under request code 300. The view is
            // still set up and the camera starts in onStart, and again once permission is granted.
            AndPermission.with(this).requestCode(300).permission(permissions).callback(this).start();
        }
        // The view with id zbarview in activity_scan must be a ZBarView, or this cast fails.
        mQRCodeView = (ZBarView) findViewById(R.id.zbarview);
        mQRCodeView.setDelegate(this);

    }

    @Override
    public void initData() {

    }

    /**
     * AndPermission calls this when request 300 is granted and repeats onStart's three calls, so
     * the preview and decoding start without waiting for another onStart.
     */
    @PermissionYes(300)
    public void onPermissionGranted(List<String> grantedPermissions) {
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
        mQRCodeView.startSpot();
    }

    @Override
    protected void onDestroy() {
        mQRCodeView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
        mQRCodeView.startSpot();
    }

    @Override
    protected void onStop() {
        // Releases the camera each time the screen leaves view, and onStart reopens it.
        mQRCodeView.stopCamera();
        super.onStop();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        AppLog.logError("结果", result);
        vibrate();
        // Ends decoding before the activity finishes, so no further result reaches this delegate.
        mQRCodeView.stopSpot();
        TextHolder tv = new TextHolder();
        tv.label = result;
        // Only subscribers to TextHolder on the default bus receive the decoded text.
        EventBus.getDefault().post(tv);
        finish();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Only logs, so the screen stays open with no working preview.
        AppLog.logError("扫描页", "打开相机出错");
    }
}
