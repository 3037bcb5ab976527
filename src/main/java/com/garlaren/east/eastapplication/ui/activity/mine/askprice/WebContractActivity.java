/*
 * Loads a contract page, taken from a URL passed to launch, in a WebView whose progress bar
 * follows the loading progress. Every navigation stays inside this WebView, so onPageStarted sees
 * each URL. A URL containing "code=100000" is forwarded to finalStep. If the server answers
 * "000000" with data, finalStep opens the main screen and the order list for the returned protocol
 * and order, shows a success toast and finishes.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.askprice;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.garlaren.east.eastapplication.MainActivity;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.FinalStepBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.activity.order.OrderFormActivity;
import com.garlaren.east.eastapplication.utils.LogUtils;
import com.garlaren.east.eastapplication.utils.ToastCommom;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class WebContractActivity extends BaseActivity {
    @Bind(R.id.progress_bar)
    SmoothProgressBar progressBar;
    @Bind(R.id.web_view)
    WebView web_view;

    @Override
    public int setLayout() {
        return R.layout.activity_web_contract;
    }

    /**
     * The URL is stored under the "url" key, which initData reads back.
     */
    public static void launch(Activity from, String url) {
        Intent intent = new Intent(from, WebContractActivity.class);
        intent.putExtra("url", url);
        from.startActivity(intent);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.ask_price_xieyi);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        initToolBar();
        // Indeterminate mode animates the bar without tracking a percentage while loading.
        progressBar.setIndeterminate(true);
    }

    @Override
    public void initData() {
        // JavaScript is enabled because the contract page is loaded as a full web page in this
        // view.
        web_view.getSettings().setJavaScriptEnabled(true);
        WebSettings webSettings = web_view.getSettings();
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(true);
        web_view.setWebChromeClient(new WebChromeClient() {    //设置进度条
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Anything under 100 shows the bar and 100 hides it; for example, progress 60
                // keeps the bar visible and progress 100 removes it.
                if (newProgress < 100) {
                    progressBar.setVisibility(View.VISIBLE);
                } else if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                }

                progressBar.setProgress(newProgress);
            }
        });
        web_view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LogUtils.v(getClass(), url);
                // Checked on every page start, including navigations kept in this view by
                // shouldOverrideUrlLoading. The full URL, query included, is what gets forwarded
                // to finalStep.
                if (url.contains("code=100000") ) {
                    // Only seller accounts hear the confirmation sound. Buyers still go through
                    // finalStep.
                    if(GlobalParam.isSeller()){
                        GlobalApplication.playAudio("00020.mp3");
                    }

                    finalStep(url);
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps the navigation inside this WebView
                // instead of handing it to another app, so onPageStarted sees the next URL.
                view.loadUrl(url);
                return true;
            }
        });
        String url = getIntent().getStringExtra("url");
        // With a null or empty URL nothing is loaded and the page stays blank.
        if (!TextUtils.isEmpty(url)) {
            web_view.loadUrl(url);
        }
    }

    /**
     * Sends the URL that carried the completion code to the server and, on success, moves on to
     * the contract and order screens.
     */
    private void finalStep(String url) {
        new RxHttp<Response<FinalStepBean>>()
                .send(ApiManager.getService().finalStep(url), new Response<FinalStepBean>(mActivity) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        //回调完成
                    }

                    @Override
                    public void onNext(FinalStepBean info) {
                        super.onNext(info);
                        // Only code "000000" counts as success. If its data is null, nothing
                        // happens and the page stays open without a message.
                        if (info.getCode().equals("000000")) {
                            if (info.getData() != null) {
                                String protoolNo = info.getData().getProtocolNo();
                                int dealId = info.getData().getOrderId();
                                //回到主页 跳转到合同页面
                                MainActivity.launch(mActivity,5, protoolNo);
                                // 跳到订单列表
                                OrderFormActivity.launch(mActivity,0,1,protoolNo,dealId);
                                ToastCommom.createToastConfig().ToastShow_suc(GlobalApplication.context, getString(R.string.contract_success));
                                finish();
                            }
                        } else {
                            // Any other code shows the server's desc text and keeps the contract
                            // page open.
                            ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, info.getDesc());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Network failures are only logged here, and the page stays as it is.
                        LogUtils.e(MainActivity.class, "服务1" + e.getMessage());
                    }
                });

    }

}
