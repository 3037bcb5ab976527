/*
 * Shows web content in one of three modes chosen by the flag extra: a news page built from an id,
 * a plain URL, or an HTML string. In HTML mode, root-relative image sources are rewritten before
 * loading. initView reads the extras and configures the view, and initData then depends on the
 * flag and data it set. When the caller asks for sharing, a share icon opens a dialog with a link
 * built from the same id. onDestroy detaches the clients and destroys both the view and any share
 * dialog.
 */
package com.garlaren.east.eastapplication.ui.news;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.ShareDataBean;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.AppLog;
import com.garlaren.east.eastapplication.utils.ShareDialog;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class WebActivity extends BaseActivity {

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imgShare)
    ImageView imgShare;

    private boolean isShare = false;
    private String title1;
    private int flag;
    /**
     * Read from extras in initView; it holds the news id, the URL or the HTML text, depending on
     * flag.
     */
    private String data;

    private ShareDialog shareDialog;

    /**
     * Only NEWS and URL are checked by value; HTML and any other number fall into the last branch
     * of initData.
     */
    public static final int URL = 0;//加载是网址
    public static final int HTML = 1;//是html
    public static final int NEWS = 3;//新闻详情
    /**
     * Starts the screen without a share title or share icon, since isShare defaults to false when
     * its extra is absent.
     */
    public static void launch(Activity activity, int flag, String data, String title) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("flag", flag);
        intent.putExtra("data", data);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    public static void launch(Activity activity, int flag, String data, String title, String title1, boolean isShare) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("flag", flag);
        intent.putExtra("data", data);
        intent.putExtra("title", title);
        intent.putExtra("title1", title1);
        intent.putExtra("isShare",isShare);
        activity.startActivity(intent);
    }



    @Override
    public void initData() {

        // A NEWS flag with an empty id loads nothing; a URL flag loads data without an emptiness
        // check, so a missing extra passes null to loadUrl.
        if (flag == NEWS) {
            if (!TextUtils.isEmpty(data)) {
                final String url = "https://api.shop.example/app/" + "news.html?id=" + data;
                AppLog.logInfoWithTag("NewsUrl",url);
                web_view.loadUrl(url);
            }
        } else if (flag == URL) {
            web_view.loadUrl(data);
        } else {
            if (!TextUtils.isEmpty(data)) {
                setWeb(data);
            }
        }

        // The clients are set after the first load has been requested; progress shows the bar
        // below 100 and hides it at 100.
        web_view.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (progressBar == null) {
                    return;
                }
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        web_view.setWebViewClient(new WebViewClient() {

            // Any certificate error cancels the load, so such pages never display.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时不继续加载
                handler.cancel();
            }

            // Returning true after loading here keeps every followed link inside this view.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //返回值是true的时候控制去WebView打开，为false调用系统浏览器或第三方浏览器
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void initListener() {

        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared link uses the same id as the news page but with the scheme changed
                // from https to http; a null title1 becomes empty share text.
                final String url = "https://api.shop.example/app/".replace("https","http") + "news.html?id=" + data;
                AppLog.logError("新闻详情Url：",url);
                ShareDataBean shareDataBean = new ShareDataBean();
                shareDataBean.setShareTitle(getString(R.string.new_detail_title));
                shareDataBean.setShareText(title1 == null?"" : title1);
                shareDataBean.setShareTitleUrl(url);
                shareDataBean.setShareSiteUrl(url);
                // Kept in a field so onDestroy can dismiss it if it is still showing.
                shareDialog = new ShareDialog(mContext, R.style.ActionSheetDialogStyle, shareDataBean);
                shareDialog.show();
            }
        });
    }

    @Override
    public void initView() {
        WebSettings settings = web_view.getSettings();
        // 如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        settings.setJavaScriptEnabled(true);
        // 设置允许JS弹窗
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 设置可以支持缩放，并出现缩放工具
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);

        settings.setUseWideViewPort(true);

        settings.setSupportMultipleWindows(true);

        // 开启H5(APPCache)缓存功能
        settings.setAppCacheEnabled(true);

        // 开启 DOM storage 功能，某些网站正常的访问依赖于此功能
        settings.setDomStorageEnabled(true);

        settings.setGeolocationEnabled(true);
        // The app cache is enabled with no size cap, but the LOAD_NO_CACHE mode set below makes
        // normal loads skip the cache and go to the network.
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        // 插件按需加载
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        intent = getIntent();
        isShare = intent.getBooleanExtra("isShare", false);
        String title = intent.getStringExtra("title");
        // A missing flag extra defaults to 0, which is URL mode.
        flag = intent.getIntExtra("flag", 0);
        data = intent.getStringExtra("data");
        title1 = intent.getStringExtra("title1");

        tvTitle.setText(title == null ? "" : title);

        if (isShare) {
            imgShare.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space in the layout.
            imgShare.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    protected void onDestroy() {
        if (web_view != null) {
            // 清空页面并销毁
            web_view.setWebViewClient(null);
            web_view.setWebChromeClient(null);
            web_view.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            web_view.clearHistory();
            web_view.destroy();
            web_view = null;
        }
        if (shareDialog != null) {
            shareDialog.dismiss();
            shareDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_web;
    }



    protected void setWeb(String data) {
        // Jsoup wraps the text in a full document, so the loaded content has html, head and body
        // elements even when data was only a fragment.
        Document doc = Jsoup.parse(data);
        Elements imgs = doc.select("img[src]");
        for (Element itm : imgs) {
            String src = itm.attr("src");
            // Only sources that start with a slash after trimming get the upload base prefixed.
            // For example, "/img/a.png" becomes the upload base followed by "/img/a.png". Absolute
            // and other relative sources are left unchanged.
            if (src.trim().startsWith("/")) {
                itm.attr("src", "https://bucket.shop.example/upload" + src);
            }
        }
        String content = doc.toString();
        AppLog.logInfo(this.getClass(), content);
        // The charset is passed as the encoding argument, with no base or history URL.
        web_view.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }


}
