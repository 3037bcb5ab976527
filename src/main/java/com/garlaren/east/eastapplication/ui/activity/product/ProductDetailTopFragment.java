/*
 * Shows the top half of a product page: an auto-scrolling picture banner, the product's name,
 * price, minimum quantity, model, brand and origin, and a spec picker. The host activity is asked
 * for the product data in initData. setProductDetail then fills the text views and calls
 * getProductBanner, which builds the banner list and starts a Handler loop that advances the pager
 * every 3000 ms. Touching the pager pauses that loop and releasing it restarts it. The activity
 * reads the chosen spec ID, its stock and the buy quantity back through getProductGuide,
 * getProductStock and getBuyNum.
 */
package com.garlaren.east.eastapplication.ui.activity.product;

import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.ProductBannerAdapter;
import com.garlaren.east.eastapplication.bean.ProductDetailBean;
import com.garlaren.east.eastapplication.bean.ProductParamsBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.ui.BaseFragment;
import com.garlaren.east.eastapplication.utils.ImeUtils;
import com.garlaren.east.eastapplication.utils.IndicatorUtils;
import com.garlaren.east.eastapplication.utils.PopupUtils;
import com.garlaren.east.eastapplication.utils.ToastCommom;
import com.garlaren.east.jumpboxlibrary.kankan.wheel.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Views are filled by the companion view binder before initView and initListener use them.
 * onDestroyView nulls them again together with the handler.
 */
public class ProductDetailTopFragment extends BaseFragment {
    @Bind(R.id.scroll_pager)
    ViewPager bannerViewPager;
    @Bind(R.id.ll_container)
    LinearLayout ll_container;
    @Bind(R.id.ll_store)
    LinearLayout ll_store;
    @Bind(R.id.ll_parent)
    LinearLayout ll_parent;
    @Bind(R.id.rl_banner_container)
    RelativeLayout rl_banner_container;
    @Bind(R.id.rl_detail)
    RelativeLayout rl_detail;
    @Bind(R.id.et_num)
    EditText et_num;
    @Bind(R.id.tv_desc_rating)
    TextView tv_desc_rating;
    @Bind(R.id.tv_send_rating)
    TextView tv_send_rating;
    @Bind(R.id.tv_service_rating)
    TextView tv_service_rating;
    @Bind(R.id.tv_product_name)
    TextView tv_product_name;
    @Bind(R.id.tv_product_price)
    TextView tv_product_price;
    @Bind(R.id.tv_start_mass)
    TextView tv_start_mass;
    @Bind(R.id.tv_express_price)
    TextView tv_express_price;
    @Bind(R.id.tv_deal)
    TextView tv_deal;
    @Bind(R.id.tv_ship_address)
    TextView tv_ship_address;
    @Bind(R.id.tv_store_name)
    TextView tv_store_name;
    @Bind(R.id.tv_store_level)
    TextView tv_store_level;
    @Bind(R.id.tv_guide)
    TextView tv_guide;
    @Bind(R.id.tv_sku)
    TextView tv_sku;
    @Bind(R.id.tv_brand)
    TextView tv_brand;
    @Bind(R.id.tv_address)
    TextView tv_address;
    private int currentPos;//当前滑动到第几个界面
    /**
     * The field and the handler's own rescheduling use the same instance, so
     * removeCallbacksAndMessages on it stops the whole carousel.
     */
    public Handler handler = createTickHandler();

    /**
     * Builds the carousel ticker. Each message with what == 0 moves the pager one page forward and
     * posts the next tick 3000 ms later.
     */
    private Handler createTickHandler() {
        return new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what==0){
                currentPos=bannerViewPager.getCurrentItem()+1;
                // This wraps the index back to the first page. For example, with 3 banners on item
                // 2, currentPos becomes 3, which is >= 3, so it resets to 0.
                if (currentPos>=banners.size()){
                    currentPos=0;
                }
                bannerViewPager.setCurrentItem(currentPos);
                // Each tick schedules the next one, so the loop keeps running until something
                // removes the pending messages.
                handler.sendEmptyMessageDelayed(0, 3000);
            }
        }
    };  //消息handler
    }

    /**
     * Stays null until a product with pictures arrives; the touch listener checks for null so the
     * loop is not restarted when there is nothing to show.
     */
    private List<String> banners;
    List<ProductDetailBean.SkusBean> specList;
    ProductParamsBean.DataBean productDetail;
    /**
     * Both values keep their defaults, "" and 0, until the user confirms a spec in the picker, so
     * callers must treat these defaults as meaning no spec has been chosen.
     */
    private String mCurrentSpecId="";
    private int mCurrentSpecStock=0;

    @Override
    public int setLayout() {
        return R.layout.layout_product_detail_top;
    }

    @Override
    public void initView() {
        // The height is set to the screen width. The params object is changed in place, so the
        // change takes effect when the container is next laid out.
        ViewGroup.LayoutParams params = rl_banner_container.getLayoutParams();
        params.height = GlobalApplication.mScreenWidth;
        // onDestroyView sets the handler to null, so a recreated view needs a new ticker before
        // getProductBanner or the touch listener post to it.
        if (handler == null) {
            handler = createTickHandler();
        }
    }

    /**
     * The cast assumes the fragment is always hosted by ProductDetailActivity; any other host
     * throws ClassCastException here.
     */
    @Override
    public void initData() {
        ((ProductDetailActivity)getActivity()).getProductDetail();
    }

    @Override
    public void initListener() {
        // Pauses auto-scroll while the finger is down, so a tick does not move the page during a
        // manual swipe.
        bannerViewPager.setOnTouchListener(new View.OnTouchListener() {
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
                // Returning false leaves the event unconsumed, so the ViewPager still handles the
                // swipe itself.
                return false;
            }
        });
    }

    @Override
    public void scrollTop() {

    }

    /**
     * ll_store is registered but has no matching case, so a tap on it falls through the switch.
     */
    @OnClick({R.id.ll_spec, R.id.rl_detail, R.id.ll_store})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_spec:
                // With no SKU list loaded, or an empty one, only an error toast is shown and the
                // picker never opens.
                if (specList==null||specList.isEmpty()){
                    ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context,
                            getResources().getString(R.string.product_empty_sku));
                }else{
                    ImeUtils.hideSoftKeyboard(et_num);
                    ProductDetailBean.SkusBean skus =specList.get(0);
                    // Only the first SKU is checked. If it has neither size nor colour, its Size
                    // is set to the "normal" label so the picker has text to show.
                    if (TextUtils.isEmpty(skus.Size) &&TextUtils.isEmpty(skus.Color)){
                        skus.Size = getResources().getString(R.string.product_normal_sku);
                    }

                    // The popup is anchored to ll_parent and reports the wheel position on finish.
                    // That position indexes specList, so the list must not change while the popup
                    // is open.
                    PopupUtils.showView(mActivity, specList, new PopupUtils.OnFinishListener() {
                        @Override
                        public void onFinish(WheelView wheelView) {
                            // The chosen SKU becomes the current one: its text and sale price
                            // replace what is on screen, and its Id and Stock are what
                            // getProductGuide and getProductStock return.
                            ProductDetailBean.SkusBean info=specList.get(wheelView.getCurrentItem());
                            tv_guide.setText(info.toString());
                            tv_product_price.setText("￥"+info.SalePrice);
                            mCurrentSpecId = info.Id;
                            mCurrentSpecStock = info.Stock;
                        }
                    }, ll_parent);
                }
                break;
            // Switches the host activity to page 1.
            case R.id.rl_detail:
                ((ProductDetailActivity) mActivity).changePage(1);
                break;
        }
    }

    /**
     *显示参数数据
     * @param productDetail
     */
    protected void setProductDetail(ProductParamsBean.DataBean productDetail){
        this.productDetail = productDetail;
        String proName = productDetail.getName();
        String marketPrice  = String.valueOf(productDetail.getMarketPrice());
        String startMass = String.valueOf(productDetail.getStartMass());
        String model  = productDetail.getModel();
        String brandName = productDetail.getBrandName();
        String birthArea = productDetail.getBirthArea();

        // Null name, model, brand and origin fields are shown as empty text. The price and minimum
        // quantity are numbers passed through String.valueOf, so they always produce text.
        tv_product_name.setText(proName==null?"":proName);
        tv_product_price.setText("￥" + marketPrice);
        // The minimum quantity is shown as the label text, then the number, then "㎡", for example
        // "…10㎡" for a start mass of 10.
        tv_start_mass.setText(getResources().getString(R.string.product_startmass)+ startMass +"㎡");
        tv_sku.setText(model==null?"":model);
        tv_brand.setText(brandName==null?"":brandName);
        tv_address.setText(birthArea==null?"":birthArea);
        getProductBanner(productDetail);//获取banner资源
    }

    /**
     * 获取购买数量
     * @return
     */
    protected int getBuyNum(){
        // Text that is not an integer gives 0.
        int num;
        try {
            num = Integer.parseInt(et_num.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
        // Quantities below the product's start mass count as 0. For example, with a start mass of
        // 10, "8" gives 0 and "12" gives 12. setProductDetail must have run first, because
        // productDetail is read here.
        int minNum = productDetail.getStartMass();
        if (num<minNum){
            return 0;
        }else {
            return num;
        }
    }

    /**
     * 获取规格ID
     * @return
     */
    protected String getProductGuide(){
        // Returns "" until a spec has been picked.
        return mCurrentSpecId;
    }

    /**
     * 获取库存
     * @return
     */
    protected int getProductStock(){
        // Returns 0 until a spec has been picked.
        return mCurrentSpecStock;
    }

    /**
     * 获取banner
     * @param productDetail
     */
    public void getProductBanner(ProductParamsBean.DataBean productDetail){
        // A null or empty picture string leaves the banner, adapter and ticker unchanged.
        String strProductPics = productDetail.getPicts();
        if(!TextUtils.isEmpty(strProductPics)){
            // The list is replaced only when it is null or empty. Otherwise the new URLs are
            // appended to the entries that are already there.
            if(banners == null || banners.isEmpty()){
                banners = new ArrayList<String>();
            }
            if(strProductPics.indexOf("|")!=-1){
                // The pipe is escaped because split takes a regular expression. Empty pieces are
                // skipped, so "a.jpg||b.jpg" gives two banners, not three.
                String[] arrayProductPic = strProductPics.split("\\|");
                for(String s : arrayProductPic){
                    if(s.equals(""))
                        continue;
                    banners.add(s);
                }
            }else{
                banners.add(strProductPics);
            }
            // A new adapter is set each time, so the pager shows the whole current banners list
            // from the start.
            bannerViewPager.setAdapter(new ProductBannerAdapter(mActivity, banners));
            // Pending ticks are cleared before the new one is posted, so only one
            // self-rescheduling chain is running.
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessageDelayed(0, 3000);

            // 设置banner红点数
            IndicatorUtils.setIndicator(mActivity,banners.size(),bannerViewPager,ll_container,null);
        }
    }

    /**
     * Clears the data and views held by the fragment and stops the ticker. After this, a queued
     * tick cannot touch the nulled bannerViewPager.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mRootView = null;
        specList = null;
        banners = null;
        productDetail = null;
        bannerViewPager = null;
        // The guard is there because the handler may already be null if the view was destroyed
        // before initView recreated it.
        if (handler != null){
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
    }
}
