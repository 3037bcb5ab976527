/*
 * Shows a contract page in a WebView and checks each page start for a URL containing a fixed
 * marker. When a URL has that marker, it blanks the view, sends that URL to the final-step request
 * and, on a success code, opens a centered popup. One popup button goes to the order list through
 * the main screen and the other just closes. Both buttons finish the temporary activity stack that
 * this screen joins in initView. initView must run before the popup can show, because it creates
 * the popup helper; onDestroy releases the popup and the WebView.
 */
package com.garlaren.east.eastapplication.ui.mine.sign;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.garlaren.east.eastapplication.MainActivity;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.FinalStepBean;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.mine.order.OrderFormActivity;
import com.garlaren.east.eastapplication.utils.ActivityStack;
import com.garlaren.east.eastapplication.utils.AppLog;
import com.garlaren.east.eastapplication.utils.PopupHelper;
import com.garlaren.east.eastapplication.utils.ToastUtils;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebContractActivity extends BaseActivity {


    @BindView(R.id.progress_bar)
    SmoothProgressBar progressBar;
    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.tv_sign_info)
    TextView tv_sign_info;
    @BindView(R.id.img_left_arrow)
    ImageView img_left_arrow;
    @BindView(R.id.cb_Service)
    CheckBox cb_Service;
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;

    /**
     * Set each time showBottomMenu runs and read by both button handlers, which dismiss it;
     * onDestroy dismisses it again if it is still held.
     */
    private PopupWindow popupWindow = null;
    private PopupHelper dialogUtils;
    private TextView tv_context;
    private TextView tv_cancel;
    private TextView tv_submit;

    /**
     * Starts this screen with the page to show in the "url" extra; initData loads it only when it
     * is non-empty.
     */
    public static void launch(Activity activity, String url) {
        Intent intent = new Intent(activity, WebContractActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }


    /**
     * Colors every match of tipString inside string. tipString is compiled as a regular
     * expression, so its special characters act as regex syntax. For example, string "Read the
     * terms" with tipString "terms" gets one span from 9 to 14. Exclusive-exclusive spans do not
     * grow when text is inserted at their edges.
     */
    public static SpannableString matcherSearchTitle(int color, String string, String tipString) {
        SpannableString s = new SpannableString(string);
        Pattern p = Pattern.compile(tipString);
        Matcher m = p.matcher(s);
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            s.setSpan(new ForegroundColorSpan(color), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData() {
        //启用支持javascript
        WebSettings settings = web_view.getSettings();
        // Wide viewport plus overview mode lay the page out at its own width and then zoom out to
        // fit the screen; pinch zoom stays on while the on-screen zoom buttons are hidden.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(true);
        settings.setJavaScriptEnabled(true);

        web_view.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (progressBar == null) return;
                // Visible for any value below 100 and hidden at 100; the null check covers
                // callbacks that arrive after the bound view has been cleared.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                progressBar.setProgress(newProgress);
            }
        });
        web_view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                AppLog.logWarning(getClass(), url);
                // Checked on every page start and matched anywhere in the URL, query included, so
                // each started load whose URL holds the marker sends its own final-step request.
                if (url.contains("code=100000")) {
                    if (GlobalSettings.isSeller()) {
                        GlobalApplication.playAudio("00020.mp3");
                    }
                    finalStep(url);
                }
                super.onPageStarted(view, url, favicon);
            }

            // Loading the URL here and returning true keeps every followed link inside this
            // WebView, and each such load passes through onPageStarted again, so followed links
            // are also checked for the marker.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //返回值是true的时候控制去WebView打开，为false调用系统浏览器或第三方浏览器
                view.loadUrl(url);
                return true;
            }

            private void finalStep(String url) {
                web_view.loadUrl("");
                // The whole URL, marker and query included, is passed to the final-step API; the
                // subscriber's onNext forwards the raw result to onSuccess.
                new RequestExecutor<>().execute(RetrofitClient.getApiService().getFinalStep(url), new ProgressSubscriber(mActivity) {
                    public void onSuccess(FinalStepBean model) {
                        // Drops the response if the activity was destroyed while the request was
                        // in flight, since showBottomMenu would touch released views.
                        if (isDestory()) return;
                        if (model.getCode().equals("000000")) {
                            // A success code with no data shows nothing; any other code shows the
                            // response's description as a toast.
                            if (model.getData() == null) return;
                            showBottomMenu();
                        } else {
                            ToastUtils.getInstance().showToast(model.getDesc());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        String message = e.getMessage();
                        // Logs the error message after the base subscriber has handled the error,
                        // tagged with the main activity's class.
                        AppLog.logInfo(MainActivity.class, "服务1" + message);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The subscriber is created without a type argument, so the result arrives
                        // as Object and is cast here; a response of another type would throw
                        // ClassCastException.
                        onSuccess((FinalStepBean) o);
                    }
                });
            }
        });

        // With a missing or empty extra the WebView stays blank until a later load.
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            web_view.loadUrl(url);
        }

        // Colors the hint string wherever it occurs inside the sign info text, following the regex
        // rules of matcherSearchTitle.
        tv_sign_info.setText(matcherSearchTitle(ContextCompat.getColor
                        (mContext, R.color.col_red2),
                getString(R.string.sign_info), getString(R.string.sign_tishi)));

    }

    @Override
    public void initListener() {
        img_left_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        cb_Service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    public void initView() {
        // Joining the temporary stack lets finishAllTempActivities in either popup button close
        // this screen along with the others pushed there.
        ActivityStack.getInstance().pushTempActivity(this);
        // Indeterminate mode animates continuously; onProgressChanged only toggles its visibility
        // and passes on the progress value.
        progressBar.setIndeterminate(true);
        dialogUtils = new PopupHelper(mContext);

    }

    @Override
    protected void onDestroy() {

        // The popup is dismissed before teardown so it does not outlive its window; the WebView
        // stops any load in progress before it is destroyed.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }

        if (dialogUtils != null) {
            dialogUtils = null;
        }

        if (web_view != null) {
            web_view.stopLoading();
            web_view.destroy();
        }

        super.onDestroy();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_web_contract;
    }

    /**
     * 底部弹出
     */
    public void showBottomMenu() {
        //内容，所在布局
        View view = View.inflate(mActivity, R.layout.dialog_window, null);
        // A new layout is inflated on every call and the three text fields are rebound to its
        // views, so the fields only reach the latest popup's buttons.
        tv_context = (TextView) view.findViewById(R.id.tv_context);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_submit = (TextView) view.findViewById(R.id.tv_submit);

        tv_cancel.setText(getString(R.string.sign_goback));
        tv_submit.setText(getString(R.string.sign_view_myorder));
        tv_context.setText(getString(R.string.sign_fin_info));

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.col_red2));
                tv_cancel.setTextColor(ContextCompat.getColor(mContext, R.color.main_gray));
                // Sets the status code to 4 and opens the main screen, then the order list with
                // argument 0. Only after that does it finish both activity stacks and this screen.
                EnterpriseInfo.getInstance().setStatusCode(4);
                MainActivity.launch(mActivity);
                OrderFormActivity.launch(mActivity, 0);
                ActivityStack.getInstance().finishAllActivities();
                ActivityStack.getInstance().finishAllTempActivities();
                finish();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Highlights cancel and dims submit, then closes the temporary stack and this
                // screen without changing the status code or opening anything.
                tv_cancel.setTextColor(ContextCompat.getColor(mContext, R.color.col_red2));
                tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.main_gray));
                ActivityStack.getInstance().finishAllTempActivities();
                finish();
            }
        });
        //弹出
        popupWindow = dialogUtils.showCenterPopup(view, mActivity.getWindow(), ll_parent);

    }


}
