/*
 * Shows a marketing management web page in an embedded web view and lets that page pick and crop a
 * photo for upload, open a share dialog, close the screen and play video fullscreen. On start, a
 * background task builds the page address from the installation id, the phone's device id or "0",
 * plus the language code, and loads it on the main thread. A file request from the page stores its
 * callback in mUploadMsg or mUploadMsg5Plus and opens a camera or album sheet. The chosen image
 * then goes through the crop screen, and onActivityResult passes the cropped file's Uri to the
 * stored callback. A cancelled result or a dismissed sheet hands it null instead.
 */
package com.garlaren.east.eastapplication.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.ShareDataBean;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.listener.FileChooserCallback;
import com.garlaren.east.eastapplication.utils.AppLog;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.ImageFileUtils;
import com.garlaren.east.eastapplication.utils.InstallationId;
import com.garlaren.east.eastapplication.utils.MyListDialog;
import com.garlaren.east.eastapplication.utils.PhotoPicker;
import com.garlaren.east.eastapplication.utils.ShareDialog;
import com.garlaren.east.eastapplication.utils.ToastUtils;
import com.garlaren.east.eastapplication.view.cropphoto.CropPhotoActivity;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * 营销管理页面
 *
 */
public class YxglActivity extends BaseActivity implements FileChooserCallback {

    /**
     * Filled by YxglActivity_ViewBinding from the layout; progressBar shows page load progress and
     * flParent hosts the fullscreen custom view.
     */
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.flParent)
    FrameLayout flParent;

    /**
     * Pending callback for the single-Uri chooser path, set by openFileChooserCallBack and cleared
     * once a Uri or null is passed to it.
     */
    private ValueCallback<Uri> mUploadMsg;//H5上传图片
    /**
     * Array form set by showFileChooserCallBack; when both fields are set, the crop result fills
     * mUploadMsg and leaves this one waiting.
     */
    private ValueCallback<Uri[]> mUploadMsg5Plus;//H5上传图片
    /**
     * Request codes for album pick, camera shot and crop result; onActivityResult switches on
     * them.
     */
    private static final int PHOTOZOOM = 0;
    private static final int PHOTOTAKE = 1;
    private static final int IMAGE_COMPLETE = 2;

    private PhotoPicker getPhoto;
    private MyListDialog myListDialog;
    private ShareDialog shareDialog;
    /**
     * Set by the first page start or link click; after that onPageStarted no longer loads the url
     * a second time.
     */
    private boolean isLoadUrl = false;

    @Override
    public int setLayout() {
        return R.layout.activity_yxgl;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void initData() {
        // The id lookup runs on an io thread, and the finished url is delivered to the main
        // thread, where web_view.loadUrl is called.
        addDisposable(Flowable
                .create(new FlowableOnSubscribe<String>() {
                    @Override
                    public void subscribe(FlowableEmitter<String> emitter) {
                        try {
                            String DeviceId = InstallationId.getInstallationId(mContext);
                            if (TextUtils.isEmpty(DeviceId)) {
                                TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                                if (tm != null) {
                                    DeviceId = tm.getDeviceId();
                                }
                            }
                            String uid;
                            // An empty id becomes "0", so the path always has a uid segment, e.g.
                            // marketingManagement/0/ followed by the language code.
                            if (TextUtils.isEmpty(DeviceId)) {
                                uid = "0";
                            } else {
                                uid = DeviceId;
                            }
                            String url = "https://m.shop.example/" +
                                    "marketingManagement/" + uid + "/" +
                                    GlobalSettings.getLanguageCode();
                            emitter.onNext(url);
                            emitter.onComplete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<String>() {
                            @Override
                            public void accept(String url) {
                                try {
                                    web_view.loadUrl(url);
                                    AppLog.logInfoWithTag("城市合伙人：", url);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }));

        // Runs when the picker sheet is dismissed and hands null to any page callback still
        // waiting.
        closeDo = new MyListDialog.DismissCallback() {
            @Override
            public void onDismiss() {
                clearStatus();
            }
        };
    }

    private MyListDialog.DismissCallback closeDo;

    //清除图片上传状态
    private void clearStatus() {
        // Passing null tells the web view no file was chosen; clearing the field stops one
        // callback from being answered twice.
        if (mUploadMsg != null) {
            mUploadMsg.onReceiveValue(null);
            mUploadMsg = null;
        }
        if (mUploadMsg5Plus != null) {
            mUploadMsg5Plus.onReceiveValue(null);
            mUploadMsg5Plus = null;
        }
    }

    /**
     * Creates the picker and the sheet on first use and reuses them, clearing the old items before
     * adding the camera and album entries again.
     */
    private void selectPic() {
        if (getPhoto == null) {
            getPhoto = new PhotoPicker(mActivity);
        }
        if (myListDialog == null) {
            myListDialog = new MyListDialog(mActivity, closeDo, 1);
        } else {
            myListDialog.clearItems();
        }

        myListDialog.addItem(getResources().getString(R.string.camera), MyListDialog.SheetItemColor.TextColor,
                new MyListDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The camera's target file is kept in file so onActivityResult can read
                        // its path when PHOTOTAKE returns.
                        file = getPhoto.takePhoto(PHOTOTAKE);
                    }
                })
                .addItem(getResources().getString(R.string.photo), MyListDialog.SheetItemColor.TextColor, new MyListDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        getPhoto.pickFromAlbum(PHOTOZOOM);
                    }
                })
                .show();
    }

    @Override
    public void initListener() {
        web_view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                // Only the first page start loads the same url once more; the flag stops this from
                // repeating on later starts.
                if (!isLoadUrl) {
                    isLoadUrl = true;
                    webView.loadUrl(url);
                }
                super.onPageStarted(webView, url, bitmap);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                sslErrorHandler.cancel();//证书有误时拒绝加载
            }

            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                super.onScaleChanged(view, oldScale, newScale);
                AppLog.logInfoWithTag("onScaleChanged：", "oldScale = " + oldScale + "; newScale = " + newScale);
                // A worked case: a jump from 1.0 to 9.0 is larger than 7, so the initial scale
                // becomes (int)(1.0 / 9.0 * 100) = 11 percent.
                if (newScale - oldScale > 7) {
                    // 放大幅度过大时按原比例重设初始缩放
                    view.setInitialScale((int) (oldScale / newScale * 100));
                }
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                AppLog.logError("用户单击超连接", url);
                // Telephone links go to the dialer helper; every other link is loaded in this same
                // web view, and returning true stops the default handling.
                if (url.contains("tel:")) {
                    String call_num = url.substring(4).trim();
                    CommonUtils.callPhone(mActivity, call_num);
                    return true;
                }

                if (!isLoadUrl) {
                    isLoadUrl = true;
                }
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        WebSettings webSettings = web_view.getSettings();
        webSettings.setUseWideViewPort(true); // 将图片调整到适合WebView的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        webSettings.setBuiltInZoomControls(true); // 设置显示缩放按钮
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);

        webSettings.setJavaScriptEnabled(true);//启用JavaScript
        //允许JavaScript自动打开新窗口

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);//设置允许访问文件数据
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //打开插件支持
        webSettings.setPluginState(WebSettings.PluginState.ON);

        // 加入交互的接口
        web_view.addJavascriptInterface(new JsBridge(), "Android");

        YxglChromeClient chromeClient = new YxglChromeClient(this);
        web_view.setWebChromeClient(chromeClient);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that is not OK, from the album, the camera or the crop screen, answers the
        // waiting callback with null.
        if (resultCode == RESULT_OK) {
            String path = null;
            switch (requestCode) {
                // The album and camera results both lead to the crop screen with a file path; only
                // the crop result goes back to the page.
                case PHOTOZOOM:
                    if (data != null) {
                        path = ImageFileUtils.getInstance().getRealPath(this, data.getData());
                        intent = new Intent(this, CropPhotoActivity.class);
                    } else {
                        return;
                    }
                    break;
                case PHOTOTAKE:
                    if (file == null)
                        return;
                    path = file.getAbsolutePath();
                    intent = new Intent(this, CropPhotoActivity.class);
                    break;
                case IMAGE_COMPLETE:
                    try {
                        if (mUploadMsg != null || mUploadMsg5Plus != null) {
                            // The crop screen returns its output file path in the "path" extra; an
                            // empty path or a file that does not exist returns without calling
                            // either callback.
                            String string = data.getStringExtra("path");
                            if (!TextUtils.isEmpty(string)) {
                                if (!new File(string).exists()) {
                                    return;
                                }
                                Uri uri = Uri.fromFile(new File(string));
                                // Only one callback receives the Uri, and the single-Uri one is
                                // served first when both are set.
                                if (mUploadMsg != null) {
                                    mUploadMsg.onReceiveValue(uri);
                                    mUploadMsg = null;
                                } else {
                                    mUploadMsg5Plus.onReceiveValue(new Uri[]{uri});
                                    mUploadMsg5Plus = null;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                default:
                    return;
            }
            // Reached only from the album and camera cases, which both set path and the crop
            // intent before breaking out of the switch.
            this.intent.putExtra("path", path);
            startActivityForResult(this.intent, IMAGE_COMPLETE);
        } else {
            clearStatus();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape, as requested by onShowCustomView, hides the status bar; portrait shows it
        // again.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            default:
                break;
        }
    }

    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
        // The callback is stored before the sheet opens, so the later activity result or a
        // dismissal can answer it.
        mUploadMsg = uploadMsg;
        selectPic();
    }

    @Override
    public void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback) {
        mUploadMsg5Plus = filePathCallback;
        selectPic();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Sends the page's file chooser requests back to the activity through FileChooserCallback,
     * drives the progress bar and swaps the web view for a fullscreen custom view.
     */
    private class YxglChromeClient extends WebChromeClient {
        private View customView;
        private IX5WebChromeClient.CustomViewCallback customViewCallback;
        /**
         * Saved when the custom view is shown and put back on the web view when it is hidden.
         */
        private ViewGroup.LayoutParams webViewLayoutParams;
        private FileChooserCallback listener;

        YxglChromeClient(FileChooserCallback callback) {
            this.listener = callback;
        }

        void forwardFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            listener.openFileChooserCallBack(uploadMsg, acceptType);
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            if (customView != null) {
                //已经存在一个视频全屏的View
                callback.onCustomViewHidden();
            } else {
                // Keeps the web view's layout params, hides it, adds the page's view to flParent
                // and turns to landscape; onHideCustomView undoes each step.
                webViewLayoutParams = web_view.getLayoutParams();
                web_view.setVisibility(View.INVISIBLE);
                customView = view;
                flParent.addView(customView);
                customViewCallback = callback;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            listener.showFileChooserCallBack(filePathCallback);
            // Returning true marks the request as handled; the callback is answered later from
            // onActivityResult or clearStatus.
            return true;
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            forwardFileChooser(uploadMsg, acceptType);
        }

        @Override
        public void onProgressChanged(WebView webView, int i) {
            super.onProgressChanged(webView, i);
            if (progressBar == null) return;
            progressBar.setProgress(i);
            // The bar stays visible below 100 and is hidden once loading reaches 100.
            progressBar.setVisibility(i < 100 ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onHideCustomView() {
            // A hide with no view shown is ignored, so the steps below run only once for each
            // show.
            if (customView == null) {
                return;
            }
            customView.setVisibility(View.GONE);
            flParent.removeView(customView);
            customViewCallback.onCustomViewHidden();
            customView = null;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            web_view.setLayoutParams(webViewLayoutParams);
            web_view.setVisibility(View.VISIBLE);
            super.onHideCustomView();
        }
    }

    /**
     * Its methods are called from page JavaScript through the "Android" object added in initView.
     */
    private class JsBridge {
        @JavascriptInterface
        public String back() {
            finish();
            return "succ";
        }

        @JavascriptInterface
        public boolean sharePartner(int id, String title, String desc, String ruleTitle, String ruleContent, String url, final int num) {
            if (TextUtils.isEmpty(url)) return false;
            if (url.startsWith("https")) url = url.replaceFirst("https", "http");
            AppLog.logError("合伙人分享：", id + "--" + title + "--" + url);
            final ShareDataBean dataBean = new ShareDataBean();
            dataBean.setId(id);
            dataBean.setShareTitle(title);
            dataBean.setShareText(desc == null ? "" : desc);
            dataBean.setShareTitleUrl(url);
            dataBean.setShareSiteUrl(url);
            dataBean.setRuleTitle(ruleTitle == null ? "" : ruleTitle);
            dataBean.setRuleContent(ruleContent == null ? "" : ruleContent);
            // The page calls this on a thread of its own, so the dialog is shown on the main thread.
            // One share dialog is created lazily and reused, then given new data on each call.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (shareDialog == null) {
                        shareDialog = new ShareDialog(mContext, R.style.ActionSheetDialogStyle);
                    }
                    shareDialog.setData(dataBean, num);
                    shareDialog.show();
                }
            });
            return true;
        }

    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - touchTime) >= WAITTIME) {
            ToastUtils.getInstance().showToast(getResources().getString(R.string.wmtx_quit_info));
            touchTime = currentTime;
        } else {
            //执行退出动作
            finish();
        }
    }

    private File file;
    private long touchTime = 0;
    private static final long WAITTIME = 2000L;

    @Override
    protected void onDestroy() {
        // The clients are detached first so no page callbacks reach the closing activity; then the
        // page is blanked, the view is removed from its parent and destroyed.
        if (web_view != null) {
            web_view.setWebViewClient(null);
            web_view.setWebChromeClient(null);
            web_view.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            web_view.clearHistory();

            ((ViewGroup) web_view.getParent()).removeView(web_view);
            web_view.clearCache(true);
            web_view.destroy();
            web_view = null;
        }

        try {
            // All web cookies are cleared each time the screen is destroyed; a failure is only
            // printed.
            removeCookie(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (shareDialog != null) {
            shareDialog.dismiss();
            shareDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the pause and resume lifecycle to the web view.
        web_view.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        web_view.onResume();
    }

    private void removeCookie(Context context) {
        // The sync manager must exist before getInstance() is used; sync() then applies the cookie
        // removal.
        CookieSyncManager.createInstance(context);
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }


}
