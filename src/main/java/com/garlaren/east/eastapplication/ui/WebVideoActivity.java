/*
 * Hosts a WebView for a fixed page and lets its embedded video go fullscreen. When the page asks
 * to show a custom view, showCustomView wraps it in a black, touch-absorbing holder laid over the
 * whole decor view and hides the status bar. hideCustomView reverses this and notifies the stored
 * callback. customView, fullscreenContainer and customViewCallback are set together and cleared
 * together, and a non-null customView marks fullscreen mode. The back key first leaves fullscreen,
 * then walks web history, then finishes.
 */
package com.garlaren.east.eastapplication.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.garlaren.east.eastapplication.R;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class WebVideoActivity extends Activity {

    /**
     * Shared parameters that make both the video and its holder fill their parent.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS =
            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    private WebView webView;
    private View customView;
    private FrameLayout fullscreenContainer;
    private IX5WebChromeClient.CustomViewCallback customViewCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yxgl);
        webView = findViewById(R.id.web_view);
        initWebView();

    }

    /**
     * Returning true from onTouchEvent consumes touches that reach the holder, so they do not fall
     * through to the page beneath it.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    private void showCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        // Only one custom view is allowed at a time. A second request is refused by telling its
        // callback it is hidden, and the current fullscreen view stays in place.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        getWindow().getDecorView();
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(WebVideoActivity.this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        // Adding the holder to the decor view places it above all the activity's content,
        // including the WebView.
        decorView.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        //隐藏状态栏
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    /**
     * 视频播放全屏
     **/
    private void setStatusBarVisibility(boolean visible) {
        // FLAG_FULLSCREEN is passed as the mask, so only that bit changes. Passing false sets it
        // and hides the status bar; passing true clears it.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 退出视频全屏
     **/
    private void hideCustomView() {
        // Does nothing when not in fullscreen, so repeated hide requests are harmless.
        if (customView == null) {
            return;
        }
        setStatusBarVisibility(true);
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        decorView.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        // The callback is told only after the holder is removed and the state is reset.
        customViewCallback.onCustomViewHidden();
        webView.setVisibility(View.VISIBLE);
    }

    /**
     * 按返回键隐藏网页视频
     **/
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back has three steps in priority order: leave fullscreen, go back in page
                // history, or close. Back is reported as handled in all three cases.
                if (customView != null) {
                    hideCustomView();
                } else if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The page reloads each time the activity stops, for example when it goes to the
        // background.
        webView.reload();
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }

    public void initWebView() {
        com.tencent.smtt.sdk.WebChromeClient client =new com.tencent.smtt.sdk.WebChromeClient();
        com.tencent.smtt.sdk.WebSettings settings = webView.getSettings();
        // 启用JS
        settings.setJavaScriptEnabled(true);

        // 使用宽视口
        settings.setUseWideViewPort(true);

        // 设置是否可访问本地文件，默认true
        settings.setAllowFileAccess(true);

        // 是否支持使用屏幕控件或手势进行缩放，默认true
        settings.setSupportZoom(true);

        // 设置webview加载的页面的模式
        settings.setLoadWithOverviewMode(true);
        // 不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebChromeClient(client);
        com.tencent.smtt.sdk.WebViewClient webViewClient = new com.tencent.smtt.sdk.WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                WebVideoActivity.this.webView.loadUrl(s);
                return true;
            }

        };


        webView.setWebViewClient(webViewClient);
        // This chrome client connects the page's fullscreen requests to showCustomView and
        // hideCustomView.
        webView.setWebChromeClient(new com.tencent.smtt.sdk.WebChromeClient(){

            @Override
            public View getVideoLoadingProgressView() {
                FrameLayout frameLayout = new FrameLayout(WebVideoActivity.this);
                // The empty frame fills the player area while a video loads.
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                return frameLayout;

            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                showCustomView(view, customViewCallback);
            }
        });
        webView.loadUrl("http://m-test.shop.example/marketingManagement/a84e746f-5779-4e79-88de-35b8ff71fc40/zh-CN");
    }

}
