/*
 * Shows one page in a WebView in one of three modes, chosen by the "flag" extra: NEWS builds a
 * news address from an id, URL loads the given address, and any other value treats the data as
 * markup. initView reads flag, title and content from the intent. initData configures the WebView,
 * attaches a script bridge and loads data according to flag, so it depends on flag having been
 * read already. The share button turns title, content and the address into a share dialog, and
 * onDestroy releases both the dialog and the WebView.
 */
package com.garlaren.east.eastapplication.ui.bupin.succcase;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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

import java.util.Iterator;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Desc:案例加载
 */
public class CaseWebActivity extends BaseActivity {
    /**
     * Mode values for the "flag" extra; NEWS is 3, so the value 2 matches no named branch and
     * falls into markup handling, like HTML.
     */
    public static final int URL = 0;//地址
    public static final int HTML = 1;//网页
    public static final int NEWS = 3;//新闻

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.web_view)
    WebView web_view;

    //标题
    @BindView(R.id.tv_title)
    TextView tv_title;
    private String title;//标题
    private String content;//内容
    /**
     * Read from the intent in initData; holds an address in URL mode, a news id in NEWS mode, and
     * markup in the other modes.
     */
    private String data;//传过来的数据（url或html内容）
    /**
     * Set in initView from the intent and defaults to URL when the extra is absent.
     */
    private int flag = 0;//标志位

    private ShareDialog shareDialog;

    /**
     * All four values travel as extras, and the meaning of data depends on flag.
     */
    public static void launch(Activity mContext, int flag, String data, String title, String content) {
        Intent intent = new Intent(mContext, CaseWebActivity.class);
        intent.putExtra("flag", flag);
        intent.putExtra("data", data);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        mContext.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData() {
        //控制加载url以及显示内容设置
        WebSettings webSettings = web_view.getSettings();
        // Scripts are enabled so that pages can run and can call the bridge registered below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//允许使用js打开窗口
        webSettings.setUseWideViewPort(true);//将图片调整到适合webView的大小
        webSettings.setDisplayZoomControls(false);//隐藏webView缩放按钮
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕大小
        webSettings.setBuiltInZoomControls(true); //缩放操作
        webSettings.setSupportZoom(true); //支持缩放
        // Pages can call Android.back() through JsBridge to close this screen.
        web_view.addJavascriptInterface(new JsBridge(), "Android");

        web_view.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar may already have been cleared by unbinding when a late progress event
                // arrives.
                if (progressBar == null) return;
                progressBar.setProgress(newProgress);
                // Below 100 the bar stays visible and shows the current percentage, and at 100 it
                // is hidden; for example, 60 shows a partly filled bar and 100 removes it.
                if (newProgress < 100) {
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });

        web_view.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling stops the load of any page whose certificate check fails.
                sslErrorHandler.cancel(); //证书错误时取消加载
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded inside this same view and true is returned, so no link is
                // handed to another app.
                view.loadUrl(url);
                return true;
            }
        });

        data = getIntent().getStringExtra("data");
        // The NEWS branch appends data as an id to a fixed news address and loads nothing when
        // data is empty.
        if (flag == NEWS) {
            if (!TextUtils.isEmpty(data)) {
                String url = "https://api-android.portal.example/app/news.html?id=" + data;
                AppLog.logInfoWithTag("NewsUrl", url);
                web_view.loadUrl(url);
            }
        } else if (flag == URL) {
            // URL mode loads data without an empty check.
            web_view.loadUrl(data);
        } else {
            // HTML and any other flag value go through setWeb, but only when data has text.
            if (!TextUtils.isEmpty(data)) {
                setWeb(data);
            }
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        flag = intent.getIntExtra("flag", URL);
        title = intent.getStringExtra("title");
        content = intent.getStringExtra("content");

        tv_title.setText(title == null ? "" : title);
    }

    @OnClick({R.id.iv_bt_back, R.id.ll_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bt_back: {
                finish();
            }
            break;
            case R.id.ll_share: {
                // A missing title is shared as an empty string.
                if (TextUtils.isEmpty(title)) {
                    title = "";
                }
                // Sharing needs a non-empty data string that is not markup, since the HTML mode has
                // no address to share; content may be null and is passed on as is.
                if (TextUtils.isEmpty(data) || flag == HTML) return;
                // The same data address serves as both the title link and the site link of the
                // share.
                ShareDataBean mShareData = new ShareDataBean();
                mShareData.setShareTitle(title);
                mShareData.setShareText(content);
                mShareData.setShareTitleUrl(data);
                mShareData.setShareSiteUrl(data);
                // Kept in a field so that onDestroy can dismiss it if it is still showing.
                shareDialog = new ShareDialog(mContext, R.style.ActionSheetDialogStyle, mShareData);
                shareDialog.show();
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void finish() {
        ((ViewGroup) (this.getWindow().getDecorView())).removeAllViews();

        // The window's content, WebView included, is cleared before the activity finishes.
        super.finish();
    }

    @Override
    protected void onDestroy() {
        if (shareDialog != null) {
            shareDialog.dismiss();
            shareDialog = null;
        }

        // The WebView is detached from its clients, given an empty page and cleared of history
        // before it is removed from its parent and destroyed; the field is then set to null.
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

    @Override
    public int setLayout() {
        return R.layout.activity_case_web;
    }

    /**
     * Rewrites root-relative image sources to the upload base address and loads the result as
     * markup: an img whose src is "/img/a.jpg" gets that base placed in front, while "img/a.jpg"
     * or a full address is left unchanged.
     */
    protected void setWeb(String htmlStr) {
        Document doc = Jsoup.parse(htmlStr);
        Elements es = doc.select("img[src]");
        Iterator<Element> iterator = es.iterator();
        while (iterator.hasNext()) {
            Element element = iterator.next();
            String src = element.attr("src");
            if (src.trim().startsWith("/")) {
                element.attr("src", "https://media.portal.example/upload" + src);
            }
        }
        // doc.toString() serialises the whole parsed document, so the loaded markup includes the
        // html, head and body wrappers that Jsoup adds.
        String html = doc.toString();
        AppLog.logInfo(getClass(), html);
        // Loaded with no base address, which is why image paths are made absolute first.
        web_view.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /**
     * Exposed to page scripts as "Android"; back() closes the screen and returns "succ" to the
     * calling script.
     */
    private class JsBridge {
        @JavascriptInterface
        public String back() {
            finish();
            return "succ";
        }
    }
}
