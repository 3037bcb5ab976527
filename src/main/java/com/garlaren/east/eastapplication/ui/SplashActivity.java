/*
 * Gates app entry on permissions, network and a server version check, with state shared between
 * callbacks through fields. getVersion stores the installed versionName in versionId before
 * getNewVer, and compVerId compares the server's version against it. While offline,
 * newScheduledThreadPool re-runs getVersion every 5 seconds until a check finds a network. goIndex
 * does its file copying on an IO thread and keeps the subscription in disposable, which onDestroy
 * disposes along with the polling scheduler.
 */
package com.garlaren.east.eastapplication.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import com.garlaren.east.eastapplication.MainActivity;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.VersionBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.utils.AppLog;
import com.garlaren.east.eastapplication.utils.Md5Utils;
import com.garlaren.east.eastapplication.utils.PermissionUtils;
import com.garlaren.east.eastapplication.utils.ToastUtils;
import com.garlaren.east.eastapplication.utils.AppUpdater;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Startup screen. Every permission outcome runs the version check (getVersion), which offers an
 * update for a newer server version (declining it goes on to goIndex) and otherwise ends in
 * goIndex; goIndex copies the bundled database and audio, then opens MainActivity after 500 ms.
 */
public class SplashActivity extends Activity {

    /**
     * Created only while offline and cleared as soon as getVersion finds a network or the activity
     * is destroyed.
     */
    private ScheduledExecutorService newScheduledThreadPool;
    private final String dbName = "sqllite.db";
    /**
     * Set in onCreate from GlobalApplication.DB_PATH, and the copy target for the bundled
     * database.
     */
    private String dbPath;

    /**
     * Holds the goIndex subscription, disposed in onDestroy so an unfinished copy no longer
     * reaches the main-thread consumer.
     */
    private Disposable disposable;
    /**
     * Asset names copied one by one into the external files directory, each under the same name.
     */
    private final String[]  audioFiles={"00003.mp3","00005.mp3","00006.mp3","00007.mp3","00008.mp3","00009.mp3","00010.mp3",
            "00011.mp3","00014.mp3","00018.mp3","00019.mp3","00020.mp3","00021.mp3","00022.mp3","background.mp3",
            "00005-t.mp3","00006-t.mp3","j01.mp3","j04.mp3","j05.mp3","j06.mp3","j07.mp3","j08.mp3","j09.mp3","j10.mp3",
            "j11.mp3","j12.mp3","j13.mp3","j14.mp3","j15.mp3","j16.mp3","j17.mp3","j18.mp3"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        GlobalSettings.initLanguage();
        dbPath=GlobalApplication.DB_PATH;
        // Starts the chain that ends in getVersion, on both the granted and the denied path.
        setPermission();

    }

    //设置权限
    private void setPermission() {
        // When any permission is missing, results come back to this activity's handlers for code
        // 300; otherwise the version check runs at once.
        if (!PermissionUtils.getInstance().checkPermissions(GlobalApplication.appContext, PermissionUtils.REQUIRED_PERMISSIONS)) {
           AndPermission.with(GlobalApplication.appContext).requestCode(300).permission(PermissionUtils.REQUIRED_PERMISSIONS).callback(this).start();

        } else {
            getVersion();
        }
    }

    @PermissionYes(300)
    private void getPermissionYes(List<String> grantedPermissions) {
        getVersion();
    }

    @PermissionNo(300)
    private void getPermissionNo(List<String> deniedPermissions) {
        // The dialog uses request code 200, which onActivityResult also answers with getVersion,
        // and its click listener calls getVersion too.
        if (PermissionUtils.getInstance().shouldShowRationale(this, deniedPermissions)) {
            PermissionUtils.getInstance().showPermissionDialog(this, 200, R.string.permission_sq, R.string.permission_sq_desc, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    getVersion();
                }
            });
        } else {
            getVersion();
        }
    }

    //复制数据库到data目录下
    private void copyDBToData() {
        File dbFile=new File(dbPath);
        // The copy runs only once, since any file already at dbPath is kept as is.
        if(dbFile.exists()){
            return;
        }
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = getResources().getAssets().open(dbName);
            fos = new FileOutputStream(dbPath);
            byte[] buffer = new byte[1024];
            while (true) {
                int readCount = is.read(buffer);
                if (readCount == -1) {
                    break;
                } else {
                    fos.write(buffer, 0, readCount);
                    // Flushes after every 1 KB chunk written.
                    fos.flush();
                }

            }
        } catch (IOException e) {
            e.printStackTrace();
            // Removes the partial file so the exists check does not skip the copy on the next
            // start.
            dbFile.delete();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //复制音频到外部存储
    private void copyAudioData(){
        String externalFilePath=GlobalApplication.externalFilePath;
        // With no external path set, no audio is copied at all.
        if(!TextUtils.isEmpty(externalFilePath)){
            for (String f:audioFiles){

                try {
                    // A failure on one file is logged and the loop goes on to the next.
                    copyAudio(f,externalFilePath+"/"+f);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }


    private  void copyAudio(String fileName,String targetName) throws IOException {
       //目标文件已存在且MD5与资源文件一致时，不再复制
        File f=new File(targetName);
        boolean isExists=f.exists();
        if(isExists){
            // Both hashes are computed, and the copy is skipped only when the asset's hash is
            // non-null and equal to the existing file's; a null asset hash forces a rewrite.
            String existFileMD5= Md5Utils.md5File(targetName);
            String fileMD5=Md5Utils.md5Stream(getAssets().open(fileName));
            AppLog.logError("SplashActivity","existFileMD5:"+existFileMD5+",fileMD5:"+fileMD5);
            if(fileMD5!=null&&fileMD5.equals(existFileMD5)){
                return;
            }

        }

        // Opened outside the try, so a missing asset throws out to copyAudioData instead of being
        // caught here.
        InputStream is = getAssets().open(fileName);
        FileOutputStream fos = null;
        try {

            // Opening the stream truncates any existing file, so a file whose MD5 did not match is
            // overwritten.
            fos = new FileOutputStream(targetName);
            byte[] buffer = new byte[1024];
            while (true) {
                int readCount = is.read(buffer);
                if (readCount == -1) {
                    break;
                } else {
                    fos.write(buffer, 0, readCount);
                    fos.flush();
                }
            }
            AppLog.logError("SplashActivity",targetName+"copy成功");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }




    private void setStateBar() {
    }


    @Override
    protected void onDestroy() {
        // Stops the offline polling so getVersion is not scheduled again after destroy.
        if (newScheduledThreadPool != null) {
            newScheduledThreadPool.shutdownNow();
            newScheduledThreadPool = null;
        }
        if(disposable!=null){
            disposable.dispose();
        }
        super.onDestroy();
    }


    /**
     * Installed versionName, filled by getVersion just before getNewVer; compVerId does nothing
     * while it is empty.
     */
    private String versionId = "";

    private void getNewVer() {
        Observable<VersionBean> observable = RetrofitClient.getApiService()
                .getVersion("0");
        new RequestExecutor<>().execute(observable, new ProgressSubscriber(this) {
            @Override
            public void onNext(Object o) {
                VersionBean versionBean = (VersionBean) o;
                // "000000" marks success; any other code, or success without data, goes straight
                // to goIndex.
                if (versionBean.getCode().equals("000000")) {
                    if (versionBean.getData() == null) {
                        goIndex();
                        return;
                    }
                    AppLog.logError("SplashActivity","版本："+versionBean.getCode());
                    // This value reaches updateApk as its upgrade flag: "0" shows the update
                    // dialog, anything else the download dialog.
                    String upgrade = versionBean.getData().getUpgrade();
                    String version = versionBean.getData().getVersion();
                    compVerId(version,upgrade);
                } else {
                    goIndex();
                }
            }
        });

    }

    /**
     * Compares the first three dot-separated numbers, major first. For example, installed 1.2.9
     * against server v1.3.0: the v is stripped, majors are equal, 2 < 3, so updateApk runs.
     * Against server 1.2.9 no level is lower, so goIndex runs. Both strings need at least three
     * numeric parts.
     */
    private void compVerId(String newVersionId,String upgrade) {
        if (TextUtils.isEmpty(versionId)) {
            // Returns without reaching goIndex or updateApk.
            return;
        }
        if (TextUtils.isEmpty(newVersionId)) {
            goIndex();
            return;
        }
        // Only the server value has a leading v or V removed.
        if (newVersionId.startsWith("v") || newVersionId.startsWith("V")) {
            newVersionId = newVersionId.substring(1);
        }
        String[] oldVers = versionId.split("\\.");
        int oldA = Integer.valueOf(oldVers[0]);
        int oldB = Integer.valueOf(oldVers[1]);
        int oldC = Integer.valueOf(oldVers[2]);

        String[] newVers = newVersionId.split("\\.");
        int newA = Integer.valueOf(newVers[0]);
        int newB = Integer.valueOf(newVers[1]);
        int newC = Integer.valueOf(newVers[2]);

        if (oldA < newA) {
            updateApk(newVersionId,upgrade);
            return;
        }
        // Minor is compared only when the majors are equal, and the patch only when major and
        // minor both are.
        if (oldA == newA) {
            if (oldB < newB) {
                updateApk(newVersionId,upgrade);
                return;
            }
        }
        if (oldA == newA) {
            if (oldB == newB) {
                if (oldC < newC) {
                    updateApk(newVersionId,upgrade);
                    return;
                }
            }
        }

        // Same or older server version, so the app continues.
        goIndex();
    }

    private void showDialog() {
        //自定义dialog
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.ActionSheetDialogStyle).create();
        View localView = View.inflate(this, R.layout.dialog_no_cancel, null);
        TextView tv_context = localView.findViewById(R.id.tv_context);
        CheckBox tv_submit = localView.findViewById(R.id.tv_submit);
        tv_context.setText(getString(R.string.need_permission));
        tv_submit.setText(getString(R.string.commit));
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialog.cancel();
                finish();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
        dialog.setContentView(localView);
    }

    private void updateApk(String newVersionId,String upgrade) {
        AppUpdater appUpdater = new AppUpdater(this, newVersionId);
        // Upgrade "0" offers the update, and cancelling it continues to goIndex; any other value
        // shows the download dialog, and nothing here continues to goIndex.
        if (upgrade.equals("0")) {
            appUpdater.showUpdateDialog(false).setOnCancelListener(dialog -> goIndex());
        } else {
            appUpdater.showDownloadDialog(true);
        }
    }

    private void goIndex() {

        // The copies run on the IO scheduler; the empty string emitted only signals that they
        // finished, and the consumer runs on the main thread.
        disposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                copyDBToData();
                copyAudioData();
                emitter.onNext("");
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        // Waits 500 ms before opening MainActivity and closing the splash.
                        GlobalApplication.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                MainActivity.launch(SplashActivity.this);
                                finish();
                            }
                        }, 500);
                    }
                });


    }

    /**
     * Reached from the permission handlers, the rationale dialog, onActivityResult and the offline
     * polling task.
     */
    private synchronized void getVersion() {
        boolean canConn = CommonUtils.isNetworkAvailable(GlobalApplication.appContext);
        if (canConn) {
            // The first check that finds a network stops the polling.
            if (newScheduledThreadPool != null) {
                newScheduledThreadPool.shutdownNow();
                newScheduledThreadPool = null;
            }
            try {
                PackageManager packageManager = getPackageManager();

                versionId = String.valueOf(packageManager.getPackageInfo(getPackageName(), 0).versionName);

                getNewVer();
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

        } else {
            // The scheduler is created only once; it first runs immediately and then every 5 s,
            // posting getVersion to the UI thread each time.
            if (newScheduledThreadPool == null) {
                newScheduledThreadPool = Executors.newScheduledThreadPool(1);
                newScheduledThreadPool.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        SplashActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                getVersion();
                            }
                        });
                    }
                }, 0, 5000, TimeUnit.MILLISECONDS);

            }
            // Shown on every offline check, so it repeats about every 5 seconds until the network
            // returns.
            ToastUtils.getInstance().showToast(getString(R.string.no_network));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Code 200 is the one passed to showPermissionDialog, so returning from that screen
            // runs the check again.
            case 200:
                getVersion();
                break;
        }
    }

}
