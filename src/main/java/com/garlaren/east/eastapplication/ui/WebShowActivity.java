/*
 * Shows web content in an in-app WebView, chosen by a launch mode: a remote URL, a news page built
 * from an id, or an HTML fragment rendered locally. launch packs the mode, payload, title and a
 * source-page marker into the Intent. initView unpacks them into fields and sets the header, and
 * initData relies on those fields to configure the WebView and load content by flag. A progress
 * bar follows page loading, and links clicked in the page open in the same view. onDestroy
 * detaches, blanks and destroys the WebView.
 */
package com.garlaren.east.eastapplication.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.utils.AppLog;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class WebShowActivity extends BaseActivity {

    /**
     * Values for flag. HTML, and any value other than URL or NEWS, falls to the HTML branch in
     * initData.
     */
    public static final int URL = 0;
    public static final int HTML = 1;
    public static final int NEWS = 3;
    private int flag = 0;
    private String data;
    /**
     * A non-zero value keeps the share icon visible; 0 hides it in initView.
     */
    private int formPage = 0;


    /**
     * url is stored under "data" and means a URL, a news id or an HTML string, depending on flag.
     */
    public static void launch(final Activity activity, int flag, String url, String title, final int formPage) {
        Intent intent = new Intent(activity, WebShowActivity.class);
        intent.putExtra("flag", flag);
        intent.putExtra("data", url);
        intent.putExtra("title", title);
        intent.putExtra("formPage", formPage);
        activity.startActivity(intent);
    }

    @BindView(R.id.imgShare)
    ImageView imgShare;
    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;


    @Override
    public void finish() {
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        super.finish();
    }


    @Override
    public int setLayout() {
        return R.layout.activity_web;
    }


    @Override
    public void initData() {
        // Wide viewport plus overview mode fits pages to the screen width. Zoom is allowed by
        // gesture while the on-screen zoom buttons stay hidden.
        WebSettings webSettings = web_view.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);

        WebChromeClient mWebChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webview, int i) {
                super.onProgressChanged(webview, i);
                // Callbacks can arrive after unbind has nulled progressBar, so the check avoids a
                // NullPointerException. Below 100 the bar is shown, for example 40 keeps it
                // visible at 40; at 100 it is hidden.
                if (progressBar == null) { return; }
                progressBar.setProgress(i);
                if (i < 100) {
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.GONE);
                }
            }
        };

        web_view.setWebChromeClient(mWebChromeClient);

        WebViewClient mWebViewClient = new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // The SSL error is answered by cancelling, so a page with a certificate problem is
                // not loaded.
                sslErrorHandler.cancel();
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                webView.loadUrl(s);
                return true;
            }
        };

        web_view.setWebViewClient(mWebViewClient);

        // NEWS needs a non-empty id, which is appended as the id query parameter. URL loads data
        // as it is. Any other flag with non-empty data is treated as HTML.
        if (flag == NEWS) {
            if (!TextUtils.isEmpty(data)) {
                String newsUrl = "https://api-android.shop.example/app/news.html?id=" + data;
                AppLog.logInfoWithTag("NewsUrl", newsUrl);
                web_view.loadUrl(newsUrl);
            }
        } else if (flag == URL) {
            web_view.loadUrl(data);
        } else if (!TextUtils.isEmpty(data)) {
            setWeb(data);
        }
    }

    @Override
    public void initListener() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }


    @Override
    public void initView() {
        Intent intent = getIntent();
        formPage = intent.getIntExtra("formPage", 0);
        // A missing flag defaults to URL, and a missing title shows as empty text.
        flag = intent.getIntExtra("flag", URL);
        String title = intent.getStringExtra("title");
        data = intent.getStringExtra("data");
        if (formPage == 0) {
            imgShare.setVisibility(View.INVISIBLE);
        }
        tvTitle.setText(title == null ? "" : title);

    }

    @Override
    protected void onDestroy() {
        // Both clients are detached and the page blanked before destroy, so no callback runs into
        // a finishing activity. The view is also removed from its parent first.
        if (web_view != null) {
            web_view.setWebViewClient(null);
            web_view.setWebChromeClient(null);
            web_view.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            web_view.clearHistory();
            ((ViewGroup) web_view.getParent()).removeView(web_view);
            web_view.destroy();
            web_view = null;
        }
        super.onDestroy();
    }

    protected void setWeb(String dataStr) {
        //解析Dom
        Document document = Jsoup.parse(dataStr);
        // Only img tags that have a src are visited. A src that begins with "/" after trimming,
        // such as "/a/b.jpg", gets the media host prefix prepended. Absolute URLs are left
        // untouched.
        for (Element image : document.select("img[src]")) {
            String url = image.attr("src");
            if (url.trim().startsWith("/")) {
                url = "https://media.shop.example/upload" + url;
                image.attr("src", url);
            }
        }
        // The re-serialised document, not the original string, is what gets loaded.
        dataStr = document.toString();
        AppLog.logInfo(this.getClass(), dataStr);
        web_view.loadDataWithBaseURL(null, dataStr, "text/html", "utf-8", null);
    }


}
