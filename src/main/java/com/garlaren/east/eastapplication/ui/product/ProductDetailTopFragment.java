/*
 * Fills the top half of the product detail screen from a ProductDetailBean and runs an
 * auto-advancing image carousel. initData blanks the labels and calls getProductDetail on the host
 * ProductDetailActivity. setProductDetail fills the labels, builds the supplier summary used when
 * the supplier row is tapped, and passes the picture string to getProductBanner. The carousel is a
 * single delayed Handler message that advances the pager and reposts itself every 3 seconds.
 * Touching the pager pauses it, and onDestroyView stops it and drops the banner data.
 */
package com.garlaren.east.eastapplication.ui.product;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.ProductBannerAdapter;
import com.garlaren.east.eastapplication.bean.SuppliersListItemBean;
import com.garlaren.east.eastapplication.bean.event.ProductDetailBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.ui.BaseFragment;
import com.garlaren.east.eastapplication.ui.home.SupplierDetailActivity;
import com.garlaren.east.eastapplication.utils.DateUtils;
import com.garlaren.east.eastapplication.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailTopFragment extends BaseFragment {
    @BindView(R.id.tv_product_name)
    TextView tv_product_name;
    @BindView(R.id.tv_cl_type)
    TextView tv_cl_type;
    @BindView(R.id.tv_model)
    TextView tv_model;
    @BindView(R.id.tv_sku)
    TextView tv_sku;
    @BindView(R.id.tv_start_mass)
    TextView tv_start_mass;
    @BindView(R.id.tv_brand)
    TextView tv_brand;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_supplier_name)
    TextView tv_supplier_name;
    @BindView(R.id.iv_img)
    ImageView iv_img;

    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R.id.tv_banner01)
    TextView tv_banner01;
    @BindView(R.id.tv_banner02)
    TextView tv_banner02;
    @BindView(R.id.scroll_pager)
    ViewPager bannerViewPager;
    @BindView(R.id.rl_banner_container)
    RelativeLayout rl_banner_container;
    @BindView(R.id.rl_detail)
    RelativeLayout rl_detail;

    private ProductDetailBean productDetail;
    /**
     * Banner image URLs parsed from the pipe-separated pictures string; null until a non-empty
     * string is loaded, and null again after onDestroyView.
     */
    private List<String> banners;
    /**
     * Index of the page the carousel moves to next; only the handler writes it.
     */
    private int currentPos;
    private String categoryId;
    /**
     * Supplier summary built by setProductDetail and passed to SupplierDetailActivity when
     * ll_content is tapped; null before the first setProductDetail call.
     */
    private SuppliersListItemBean.DataBean.DataBean2 suppliersInfo;
    /**
     * Set by setProductDetail; the value 1 makes a tap on ll_content close the activity instead of
     * opening the supplier screen.
     */
    private int mflag = 0;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 0:
                    currentPos = bannerViewPager.getCurrentItem() + 1;
                    // Wraps at the end of the list: with 3 banners and current item 2, the next
                    // index is 3, which is at least 3, so it becomes 0.
                    if (currentPos >= banners.size()) {
                        currentPos = 0;
                    }
                    bannerViewPager.setCurrentItem(currentPos);
                    handler.sendEmptyMessageDelayed(0, 3000);
                    break;
            }

        }
    };

    /**
     * Requests the enterprise supplier products for the given id; when the response code matches
     * the checked string and data is present, it copies the product count of the first item into
     * suppliersInfo.
     */
    private void getProductData(String id) {
        RequestExecutor executor = new RequestExecutor();
        executor.execute(RetrofitClient.getApiService().getEnterpriseSupplierProducts("2", id), new ProgressSubscriber(mActivity) {

            @Override
            public void onNext(Object baseBean) {
                handleSuppliers((SuppliersListItemBean) baseBean);
            }

            public void handleSuppliers(SuppliersListItemBean infor) {
                // The reply can arrive after the fragment is destroyed, so the result is dropped
                // in that case.
                if (isDestory()) {
                    return;
                }
                if (infor.getCode().equals("000000")) {
                    if (infor.getData() == null) {
                        return;
                    }

                    int productCount = infor.getData().getData().get(0).getProductCount();
                    suppliersInfo.setProductCount(productCount);
                }
            }
        });

    }

    /**
     * Parses the pictures string into banners, gives the pager a new adapter, shows the total in
     * tv_banner02 and restarts the carousel.
     */
    public void getProductBanner(ProductDetailBean infor) {
        String banner = infor.getPicts();
        // A null or empty string leaves the pager, the counter and the carousel as they were.
        if (TextUtils.isEmpty(banner))
            return;
        if (banners == null || banners.isEmpty()) {
            banners = new ArrayList<String>();
        }
        if (banner.contains("|")) {
            // The bar is wrapped in a character class because a bare "|" in a split regex is
            // alternation. Empty pieces are skipped, so "a.jpg||b.jpg" yields two banners.
            String[] split = banner.split("[|]");
            for (String item : split) {
                if (item.equals("")) continue;
                banners.add(item);
            }
        } else {
            banners.add(banner);
        }
        ProductBannerAdapter mBannerAdapter = new ProductBannerAdapter(mActivity, banners);
        bannerViewPager.setAdapter(mBannerAdapter);

        int count = banners.size();
        if (count > 0) {
            tv_banner02.setText(String.valueOf(count));
        }
        // Pending advances are cleared before the new one is posted, so repeated calls never leave
        // two messages cycling, which would move two pages every 3 seconds.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessageDelayed(0, 3000);
    }

    @Override
    public void initData() {
        // The cast assumes the host is ProductDetailActivity and throws ClassCastException under
        // any other activity.
        ProductDetailActivity activity = (ProductDetailActivity) getActivity();
        activity.getProductDetail();
        tv_product_name.setText("");
        tv_start_mass.setText("");
        tv_cl_type.setText("");
        tv_brand.setText("");
        tv_model.setText("");
        tv_sku.setText("");
        tv_address.setText("");
        tv_supplier_name.setText("");
    }

    @Override
    public void initListener() {
        // A finger down pauses the carousel. Up or cancel resumes it after a full 3 seconds.
        // Returning false lets the pager still receive the event, so swiping keeps working.
        bannerViewPager.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        handler.removeCallbacksAndMessages(null);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // The carousel runs only once banners are loaded.
                        if (banners != null) handler.sendEmptyMessageDelayed(0, 3000);
                        break;
                }

                return false;
            }
        });
        bannerViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int i) {
                // The page index starts at zero, so 1 is added for display: page 0 shows "1", next
                // to the total shown in tv_banner02.
                tv_banner01.setText(String.valueOf(i + 1));
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    @Override
    public void initView() {
        // The height of the banner container is set to the screen width on the existing params
        // object.
        ViewGroup.LayoutParams layoutParams = rl_banner_container.getLayoutParams();
        layoutParams.height = GlobalApplication.mScreenWidth;
    }

    @Override
    public int setLayout() {
        return R.layout.layout_product_detail_top;
    }


    @Override
    public void scrollTop() {

    }

    /**
     * Stores the bean and flag, fills every label, rebuilds suppliersInfo and loads the brand logo
     * and banners; null strings from the bean are shown as empty text.
     */
    protected void setProductDetail(ProductDetailBean infor, int flag) {
        productDetail = infor;
        mflag = flag;
        String name = infor.getName();
        String startMass = String.valueOf(infor.getStartMass());
        String unit = infor.getUnit() == null ? "" : infor.getUnit();
        String model = infor.getModel();
        String sku = infor.getSku();
        String brandName = infor.getBrandName();
        String birthArea = infor.getBirthArea();
        String categoryName = infor.getCategoryName();
        String companyName = infor.getCompanyName();
        String brandNames = infor.getBrandName();
        String brandLogo = infor.getBrandLogo();
        String verifyTime = infor.getVerifyTime();
        String startMassText;
        // When DateUtils reports verifyTime on or after the fixed cutoff, the start mass is
        // followed directly by the unit, so 5 and "kg" give "5kg". Otherwise the startmass_talk
        // string, a "/", and the unit are shown. A null unit is treated as "".
        if(DateUtils.getInstance().isDateAfterOrEqual(verifyTime,"2017-08-01")){
            startMassText = startMass+""+unit;
        }else{
            String start = getString(R.string.startmass_talk);
            startMassText = start+"/"+unit;
        }
        // categoryId is kept as a string to pass to SupplierDetailActivity along with
        // suppliersInfo.
        categoryId = String.valueOf(infor.getCategoryId());
        int enterpriseId = infor.getEnterpriseId();
        int productCount = infor.getProductCount();

        // A new summary is built on each call, with an empty photo, "" in place of null strings,
        // and a negative product count clamped to 0 (-1 becomes 0).
        suppliersInfo = new SuppliersListItemBean.DataBean.DataBean2();
        suppliersInfo.setPhoto("");
        suppliersInfo.setCompanyName(companyName == null ? "" : companyName);
        suppliersInfo.setBrandNames(brandNames == null ? "" : brandNames);
        suppliersInfo.setBrandLogo(brandLogo == null ? "" : brandLogo);
        suppliersInfo.setCompanyAddress(birthArea == null ? "" : birthArea);
        suppliersInfo.setEnterpriseId(enterpriseId);
        suppliersInfo.setProductCount(productCount < 0 ? 0 : productCount);

        tv_product_name.setText(name == null ? "" : name);
        tv_start_mass.setText(startMassText);
        tv_cl_type.setText(categoryName == null ? "" : categoryName);
        tv_model.setText(model == null ? "" : model);
        tv_sku.setText(sku == null ? "" : sku);
        tv_brand.setText(brandName == null ? "" : brandName);
        tv_address.setText(birthArea == null ? "" : birthArea);
        tv_supplier_name.setText(companyName == null ? "" : companyName);

        // A null logo URL is passed as "", so the loader receives a string and the default
        // placeholder applies.
        ImageLoader.getInstance().loadWithDefaultPlaceholder(mActivity, brandLogo == null ? "" : brandLogo, iv_img);
        getProductBanner(infor);
    }


    /**
     * ll_content either finishes the activity (mflag 1) or opens the supplier screen with
     * suppliersInfo and categoryId. rl_detail asks the activity to switch to page 1.
     */
    @OnClick({R.id.rl_detail, R.id.ll_content})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_content:
                if (mflag == 1) {
                    mActivity.finish();
                } else {
                    SupplierDetailActivity.launch(mActivity, suppliersInfo, categoryId, 2);
                }

                break;
            case R.id.rl_detail:
                ((ProductDetailActivity) mActivity).changePage(1);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mRootView = null;
        banners = null;
        productDetail = null;
        bannerViewPager = null;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
    }
}
