/*
 * Shows a URL in a WebView from the com.tencent.smtt SDK, under a toolbar titled from the optional
 * "title" extra. initView reads the extras before initToolBar so that getToolbarTitle sees the
 * title. initData sets zoom and viewport, loads the page, drives the progress bar and keeps link
 * navigation inside the view. onDestroy detaches and destroys the WebView.
 */
package com.garlaren.east.eastapplication.ui.mine.order;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class WebDetailActivity extends BaseActivity {
    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.rel_layout)
    RelativeLayout rel_layout;

    private String title;
    private String url;

    public static void launch(Activity activity, String url) {
        Intent intent = new Intent(activity, WebDetailActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    public static void launch(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, WebDetailActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_web_detail;
    }

    @Override
    public String getToolbarTitle() {
        // A missing or empty title gives an empty toolbar text rather than null.
        if(TextUtils.isEmpty(title)) {
            return "";
        }
        return title;
    }

    @Override
    public void initView() {
        // The extras must be read before initToolBar, because getToolbarTitle returns the title
        // field.
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");
        initToolBar();
        progressBar.setIndeterminate(true);
    }

    @Override
    public void initData() {
        WebSettings webSettings = web_view.getSettings();
        webSettings.setSupportZoom(true);
        // A wide viewport with overview mode fits the page width to the screen, and built-in zoom
        // controls allow pinch zoom.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        web_view.loadUrl(url);
        web_view.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                // Guards against a null progressBar, so late progress callbacks do nothing.
                if (progressBar == null) {
                    return;
                }
                progressBar.setProgress(i);

                // Example: at 60 the bar is visible with progress 60, and at 100 it is hidden.
                progressBar.setVisibility(i < 100 ? View.VISIBLE : View.GONE);
            }
        });
        web_view.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Refuse pages whose certificate does not validate
                handler.cancel();
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Every link loads in this same WebView, and returning true stops the SDK from
                // handling the URL itself.
                webView.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onDestroy() {
        if (web_view != null){
            // The view is removed from its parent before destroy and then set to null, so the
            // guard skips it on any later pass.
            rel_layout.removeView(web_view);
            web_view.destroy();
            web_view = null;
        }
        super.onDestroy();
    }
}
