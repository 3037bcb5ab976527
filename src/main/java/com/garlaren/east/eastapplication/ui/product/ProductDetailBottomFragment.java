/*
 * Shows a product's HTML description in a Tencent X5 WebView, with a progress bar and a
 * placeholder layout for when there is no description. initData sets up zoom and viewport, ties
 * the bar to load progress, and keeps every link inside this same view. setWeb receives the
 * description. If it is empty, setWeb shows the placeholder. Otherwise it rewrites root-relative
 * image sources on a computation thread and loads the result on the main thread, and the
 * subscription is passed to addDisposable from BaseFragment.
 */
package com.garlaren.east.eastapplication.ui.product;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.ui.BaseFragment;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class ProductDetailBottomFragment extends BaseFragment {

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.web_view)
    WebView web_view;

    @BindView(R.id.ll_showImg)
    LinearLayout ll_showImg;

    @Override
    public void initData() {
        WebSettings settings = web_view.getSettings();
        // Wide viewport together with overview mode makes the page open zoomed out to fit the
        // screen width. Built-in zoom is on with its buttons hidden, so pinch is the only way to
        // zoom.
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);

        settings.setSupportZoom(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        web_view.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                super.onProgressChanged(webView, progress);
                // Progress callbacks can still arrive after unbind has nulled progressBar, so the
                // bar is only updated while it is bound.
                if (progressBar == null) {
                    return;
                }
                progressBar.setProgress(progress);
                // For example, progress 60 shows the bar at 60, and progress 100 hides it, so the
                // bar is visible only while a load is running.
                progressBar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        web_view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Every link is loaded into this same WebView, and returning true tells the view
                // the URL has been handled, so nothing opens outside the app.
                webView.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {

    }

    @Override
    public int setLayout() {
        return R.layout.layout_product_detail_bottom;
    }

    @Override
    public void scrollTop() {

    }


    protected void setWeb(String details) {
        // Both null and an empty string count as empty here; in that case only the placeholder is
        // shown and the web view keeps whatever it held before.
        if(TextUtils.isEmpty(details)){
            ll_showImg.setVisibility(View.VISIBLE);
        }else {
            ll_showImg.setVisibility(View.GONE);
            // Relative image paths are prefixed with the upload host before the HTML is shown
            addDisposable(Flowable.just(details)
                    .map(new Function<String, String>() {
                        @Override
                        public String apply(String input) throws Exception {
                            Document doc = Jsoup.parse(input);
                            // Only img elements that have a src attribute are visited. A trimmed
                            // src starting with "/" gets the host prepended: "/p/1.jpg" becomes
                            // host plus "/p/1.jpg", while "http…" or "p/1.jpg" are left unchanged.
                            for (Element element : doc.select("img[src]")) {
                                String src = element.attr("src");
                                if(src.trim().startsWith("/")){
                                    element.attr("src","https://images.example/upload"+src);
                                }
                            }
                            // doc.toString serializes the whole parsed document, including the
                            // html, head and body wrapper that Jsoup adds around a fragment.
                            return doc.toString();
                        }
                    })
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            // The HTML is passed as plain text, with its charset given as the
                            // encoding argument.
                            web_view.loadDataWithBaseURL(null, s, "text/html", "UTF-8", null);
                        }
                    }));
        }
    }

}
