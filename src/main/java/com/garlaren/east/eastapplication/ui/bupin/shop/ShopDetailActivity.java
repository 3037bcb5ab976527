/*
 * Shows one supplier's details. initData reads the id passed by launch, starts an HTTP request for
 * the supplier record, and loads the supplier's web page into the embedded WebView at the same
 * time. When the response arrives, handleRegInfo filters it and resultData fills the header,
 * remark, dates, address, licence and certificate images; patentInfo then builds a three-column
 * thumbnail grid. Clicks on the licence, the certificate or a patent thumbnail open a
 * PicShowDialog over path and view lists. The remark toggles between three lines and full text,
 * and the page's own script can close the screen through the bridge named "Android".
 */
package com.garlaren.east.eastapplication.ui.bupin.shop;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.PhotoView;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.RecyPubAskAdapter;
import com.garlaren.east.eastapplication.bean.CityBean;
import com.garlaren.east.eastapplication.bean.EnterpriseinfoBean;
import com.garlaren.east.eastapplication.bean.PatentsBean;
import com.garlaren.east.eastapplication.bean.PicNameBean;
import com.garlaren.east.eastapplication.bean.RegInfoBean;
import com.garlaren.east.eastapplication.db.RegionDatabase;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.AppLog;
import com.garlaren.east.eastapplication.utils.DateUtils;
import com.garlaren.east.eastapplication.utils.ImageLoader;
import com.garlaren.east.eastapplication.utils.PicShowDialog;
import com.garlaren.east.eastapplication.utils.SpanHighlighter;
import com.garlaren.east.eastapplication.view.ProgressImageView;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailActivity extends BaseActivity {
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.img_logo)
    ImageView img_logo;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_supplier_name)
    TextView tv_supplier_name;
    @BindView(R.id.tv_login_time)
    TextView tv_login_time;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.tv_reg_date)
    TextView tv_reg_date;
    @BindView(R.id.tv_reg_code)
    TextView tv_reg_code;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.img_more)
    ImageView img_more;
    @BindView(R.id.img_reg_cer)
    ImageView img_reg_cer;
    @BindView(R.id.img_yyzz)
    ProgressImageView img_yyzz;
    @BindView(R.id.img_photo)
    PhotoView img_photo;
    @BindView(R.id.ll_photo)
    RelativeLayout ll_photo;
    @BindView(R.id.ll_remark)
    LinearLayout ll_remark;
    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    @BindView(R.id.tv_btn)
    TextView tv_btn;
    @BindView(R.id.bg)
    ImageView bg;
    @BindView(R.id.rv_picList)
    RecyclerView rv_picList;
    @BindView(R.id.web_view)
    WebView web_view;

    /**
     * Holds the orgPath of the first enterprise photo; while it is null or empty, a tap on
     * img_yyzz does nothing.
     */
    private String fitimage; //营业执照
    /**
     * Starts as "" so a tap on img_reg_cer is ignored until a certificate URL arrives.
     */
    private String imgUrl = "";//登记证
    /**
     * imgs and imgPaths are one-element lists shared by the licence and certificate viewers; each
     * tap clears and refills them, so index 0 always pairs the tapped view with its path.
     */
    private List<ImageView> imgs;
    private List<String> imgPaths;
    /**
     * Image views for the patent grid; they are handed to the adapter and to the dialog, and the
     * item click reads them by grid position.
     */
    private List<ImageView> imgs0;
    private String content;
    private String regCode;
    /**
     * True while the remark is expanded; each ll_more tap flips it.
     */
    private boolean open = false;
    private String enterpriseId;
    private EnterpriseinfoBean enterpriseinfo;
    private List<PicNameBean> list_Pic; // 图片名称列表
    private RecyPubAskAdapter uploadAdapter;
    private String url = "";    //供应商web url
    private String regionName = "";
    /**
     * 0 selects the yyyy年MM月dd日 date pattern; any other value selects yyyy-MM-dd.
     */
    private int language;

    /**
     * The int id travels as a String extra, so 42 becomes "42", and getDecorateEnterpriseDetail
     * parses it back.
     */
    public static void launch(Activity activity, int enterpriseId) {
        Intent intent = new Intent(activity, ShopDetailActivity.class);
        intent.putExtra("enterpriseId" , String.valueOf(enterpriseId));
        activity.startActivity(intent);
    }


    @Override
    public int setLayout() {
        return R.layout.activity_shop_detail;
    }

    @Override
    public void initView() {
        tv_title.setText(getString(R.string.supplier_title));
        tv_btn.setText(getString(R.string.shop_view));
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Order matters here: enterpriseId must be read before the request and the URL are built,
        // and url must be set before loadWeb, which loads that field.
        enterpriseId = getIntent().getStringExtra("enterpriseId");
        language    = GlobalSettings.getLanguage();
        getDecorateEnterpriseDetail();    //获取供应商信息
        url = "http://m.supplier.example/decoration/details/" + enterpriseId;
        AppLog.logError("供应商详情url：",url);
        loadWeb();    //加载web
    }

    private void loadWeb() {
        WebSettings webSettings = web_view.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        // Exposes a JsBridge object to page scripts under the name Android, so the page can call
        // Android.back() to close this screen.
        web_view.addJavascriptInterface(new JsBridge(), "Android");    //供应商跳转到网页时，点击返回
        web_view.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                if (progressBar == null) {
                    return;
                }
                progressBar.setProgress(i);
                progressBar.setVisibility(i < 100 ? View.VISIBLE : View.GONE);
            }
        });
        web_view.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                sslErrorHandler.cancel();
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        web_view.loadUrl(url);
    }


    private void getDecorateEnterpriseDetail() {
        // An empty or missing id falls back to 0; a non-numeric value makes parseInt throw
        // NumberFormatException.
        int id = 0;
        if (!TextUtils.isEmpty(enterpriseId))
            id = Integer.parseInt(enterpriseId);
        // Only onNext is overridden, so results reach handleRegInfo, and every other callback
        // keeps ProgressSubscriber's behaviour.
        new RequestExecutor <RegInfoBean>().execute(RetrofitClient.getApiService().getDecorateEnterpriseDetail(id),
                new ProgressSubscriber <RegInfoBean>(mActivity) {
                    @Override
                    public void onNext(RegInfoBean bean) {
                        handleRegInfo(bean);
                    }
                });
    }

    public void handleRegInfo(RegInfoBean bean) {
        // The response arrives asynchronously, so this returns before touching any view if the
        // activity is already destroyed.
        if (isDestory())
            return;
        // Only a response whose code is exactly "000000" and that carries data is shown; anything
        // else leaves the screen as initView set it.
        if (bean.getCode().equals("000000")) {
            if (bean.getData() != null){
                resultData(bean);
            }
        }
    }

    private void resultData(RegInfoBean bean) {
        regionName = bean.getData().getRegionName();
        enterpriseinfo = bean.getData().getEnterpriseinfo();
        // tv_status is shown only when statu is "1".
        if (bean.getData().getStatu().equals("1")){
            tv_status.setVisibility(View.VISIBLE);
        }else{
            tv_status.setVisibility(View.GONE);
        }
        if (enterpriseinfo != null) {
            String companyName    = enterpriseinfo.getCompanyName();    //供应商名称
            content               = enterpriseinfo.getRemark();    //备注
            String commitDate     = enterpriseinfo.getCommitDate();    //日期
            String companyAddress = enterpriseinfo.getCompanyAddress();    //详细地址
            String logo           = enterpriseinfo.getLogo();    //logo
            String regionId       = String.valueOf(enterpriseinfo.getRegionId());
            CityBean cityBean = RegionDatabase.getInstance().getRegion(regionId);
            // With province A, city B and area C, the prefix is "A B C". An address "No. 5 Road"
            // that lacks it becomes "A B CNo. 5 Road", a null address becomes "A B C", and one
            // that already contains it is left as is. A null region lookup keeps the raw address.
            if (cityBean != null) {
                String preAddress = cityBean.provinceName + " " + cityBean.cityName + " " + cityBean.areaName;
                if (companyAddress == null || !companyAddress.contains(preAddress)) //包含省市，则不用再添加
                    companyAddress = preAddress + (companyAddress == null ? "" : companyAddress);
            }
            String credateDate= (language == 0) ? DateUtils.getInstance().formatDateString(commitDate ,"yyyy年MM月dd日" , 0)
                    : DateUtils.getInstance().formatDateString(commitDate ,"yyyy-MM-dd" , 0);
            if (TextUtils.isEmpty(content)){    //备注为空，则隐藏
                ll_remark.setVisibility(View.GONE);
                ll_more.setVisibility(View.GONE);
            }else{    //有值，则判断是否超过3行
                tv_detail.setText(content);
                ll_remark.setVisibility(View.VISIBLE);
                // The full remark is set first so its line count can be read. At four or more
                // lines it is cut to three and the more row is shown, which is the same collapsed
                // state that onClick restores.
                if (tv_detail.getLineCount() >= 4) { //超过3行，显示more控件，否则隐藏
                    SpanHighlighter.getInstance().setEllipsizedText(tv_detail, 3, content == null ? "" : content); //设置折叠状态下的内容
                    ll_more.setVisibility(View.VISIBLE);
                }else{
                    ll_more.setVisibility(View.GONE);
                }
            }
            tv_supplier_name.setText(companyName == null ? "" : companyName);
            tv_login_time.setText(credateDate);
            tv_address.setText(companyAddress == null ? "" : companyAddress);
            ImageLoader.getInstance().loadStringWithPlaceholder(mContext, logo, R.mipmap.index_img_goods01, img_logo);
        }
        List <RegInfoBean.DataBean.EnterprisephotoBean> enterprisephotoList = bean.getData().getEnterprisephotoList();
        if (enterprisephotoList != null && !enterprisephotoList.isEmpty()) {
           // Only the first enterprise photo is used, as the licence image; its orgPath is kept
           // for the enlarged view.
           RegInfoBean.DataBean.EnterprisephotoBean photoBean = enterprisephotoList.get(0);
           fitimage  = photoBean.getOrgPath();
           ImageLoader.getInstance().loadStringWithPlaceholder(mContext, fitimage, R.mipmap.index_img_goods01, img_yyzz);
        }

        String regInfo = bean.getData().getAddtime();    //登记时间
        regCode = bean.getData().getCode();    //登记编号
        String regDate = (language == 0) ? DateUtils.getInstance().formatDateString(regInfo ,"yyyy年MM月dd日" , 0)
                : DateUtils.getInstance().formatDateString(regInfo ,"yyyy-MM-dd" , 0);    //登记时间
        tv_reg_date.setText(regDate);
        tv_reg_code.setText(regCode == null ? "" : regCode);
        List <String> certificates = bean.getData().getCertificates();    //登记证
        // Only the first certificate is used. Without one, imgUrl keeps its earlier value, which
        // is "" on the first load.
        if (certificates != null && !certificates.isEmpty())
            imgUrl = certificates.get(0);
        ImageLoader.getInstance().loadStringWithPlaceholder(mContext , imgUrl , R.mipmap.noimage , img_reg_cer);

        /**专利信息 */
        if (bean.getDataExt() != null)
            patentInfo(bean.getDataExt().getPatents());
    }

    /**专利信息 */
    private void patentInfo(List<PatentsBean> patents) {
        // A null list leaves the grid untouched. An empty list still installs an adapter over an
        // empty list. Both lists are cleared before reuse, so a repeated response replaces the
        // entries instead of appending to them.
        if (patents != null) {
            if (list_Pic == null) {
                list_Pic = new ArrayList <>();
            }
            list_Pic.clear();

            if (imgs0 == null) {
                imgs0 = new ArrayList <>();
            } else {
                imgs0.clear();
            }
            if (!patents.isEmpty()) {
                for (PatentsBean paten : patents) {
                    PicNameBean patentName = new PicNameBean();
                    patentName.setOrgPath(paten.getImageUri());
                    patentName.setName(paten.getPatentName());
                    list_Pic.add(patentName);
                }
            }
            // The click handler below reads the same list_Pic and imgs0 instances that are given
            // to the adapter, so positions line up.
            uploadAdapter = new RecyPubAskAdapter(list_Pic, mActivity, imgs0 , 1);
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(mActivity, 3) {
                @Override
                public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
                    super.onMeasure(recycler, state, widthSpec, heightSpec);
                    int height = rv_picList.getMeasuredHeight(); //RecyclerView高度
                    int width = rv_picList.getMeasuredWidth();  // RecyclerView宽度
                    int itemCount = state.getItemCount();
                    int totalHeight = 0;
                    for (int i = 0; i < itemCount; i++) {
                        View childAt = recycler.getViewForPosition(i);
                        if (childAt != null) {
                            if (totalHeight < height)   //高度和宽度计算
                                if (i % 3 == 0) {
                                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) childAt.getLayoutParams();
                                    final int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                                            getPaddingLeft() + getPaddingRight(),
                                            params.width);
                                    final int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                                            getPaddingTop() + getPaddingBottom(),
                                            params.height);
                                    childAt.measure(childWidthSpec, childHeightSpec);
                                    totalHeight += childAt.getMeasuredHeight() + params.bottomMargin + params.topMargin;
                                }
                            // Each child fetched for measuring is handed back to the recycler,
                            // whether it was measured or not.
                            recycler.recycleView(childAt);
                        }
                    }
                    totalHeight = totalHeight > height ? height : totalHeight;
                    setMeasuredDimension(width, totalHeight);
                }
            };
            rv_picList.setLayoutManager(layoutManager);
            rv_picList.setAdapter(uploadAdapter);
            uploadAdapter.setOnItemClickListener(new RecyPubAskAdapter.ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // A tap on a thumbnail whose image has not loaded yet is ignored.
                    if (imgs0.get(position).getDrawable() == null)
                        return;
                    // Paths are rebuilt from list_Pic in order, so the dialog opens on the image
                    // matching the tapped position.
                    List<String> listImg = new ArrayList <>();
                    for (PicNameBean picNameBean : list_Pic){
                        listImg.add(picNameBean.getOrgPath());
                    }
                    new PicShowDialog(mActivity, listImg, imgs0, position).show();
                }
            });
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_btn, R.id.img_yyzz, R.id.img_reg_cer, R.id.ll_more, R.id.img_photo})
    public void onClick(View view) {
        PicShowDialog pictrueDialog;
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_more:
                // 10000 lines effectively shows the whole remark; collapsing returns to the same
                // three-line cut used in resultData.
                open = !open;
                if (TextUtils.isEmpty(content))
                    content = "";
                if (open) {
                    SpanHighlighter.getInstance().setEllipsizedText(tv_detail, 10000, content);
                    tv_more.setText(getString(R.string.shop_close));
                    img_more.setBackgroundResource(R.mipmap.icon_center_arrow_up);
                } else {
                    SpanHighlighter.getInstance().setEllipsizedText(tv_detail, 3, content);
                    tv_more.setText(getString(R.string.shop_more));
                    img_more.setBackgroundResource(R.mipmap.icon_center_arrow_down);
                }
                break;
            case R.id.img_yyzz:    //营业执照大图
                // Without a licence path the tap is ignored. Otherwise the shared lists are reset
                // to this one view and path, so the dialog opens at index 0.
                if (TextUtils.isEmpty(fitimage))   //判断照片是否为空
                    return;  //不做处理
                if (imgs == null)
                    imgs = new ArrayList <>();
                else imgs.clear();
                imgs.add(img_yyzz);

                if (imgPaths == null)
                    imgPaths = new ArrayList <>();
                else imgPaths.clear();
                imgPaths.add(fitimage);

                pictrueDialog = new PicShowDialog(mActivity, imgPaths,
                        imgs, 0);
                pictrueDialog.show();
                break;
            case R.id.img_reg_cer:    //登记证大图
                // Follows the same one-image setup as the licence case, using the certificate URL.
                if (TextUtils.isEmpty(imgUrl))   //判断照片是否为空
                    return;  //不做处理
                if (imgs == null)
                    imgs = new ArrayList <>();
                else imgs.clear();
                imgs.add(img_reg_cer);

                if (imgPaths == null)
                    imgPaths = new ArrayList <>();
                else imgPaths.clear();
                imgPaths.add(imgUrl);

                pictrueDialog = new PicShowDialog(mActivity, imgPaths,
                        imgs, 0);
                pictrueDialog.show();
                break;
            case R.id.tv_btn:
                // Before the response arrives, enterpriseinfo and regCode are still null and
                // regionName is "".
                ShopActivity.launch(mActivity , enterpriseId , enterpriseinfo , regCode, regionName);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is stopped and destroyed before super.onDestroy runs.
        uploadAdapter = null;
        web_view.stopLoading();
        web_view.destroy();
        super.onDestroy();
    }

    private class JsBridge {    //供应商页面，点击返回
        @JavascriptInterface
        public String back(){
            finish();
            return "succ";
        }
    }
}
