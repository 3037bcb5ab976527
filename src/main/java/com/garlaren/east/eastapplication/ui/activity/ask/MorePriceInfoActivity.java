/*
 * Collects one product's name, specification, quantity, unit, category and brand, and returns them
 * as a MoreInfoBean over EventBus. Category and unit come from wheel popups on this screen, and
 * the category tree is fetched once through ApiManager and then cached. Brands are picked in
 * SelectBrandActivity, which needs the chosen category's typeId and answers with a
 * BrandSelectEvent that onEvent accepts only for this row. On commit, the text fields are copied
 * into the bean and checked with checkInfo; the screen then closes and the bean is posted.
 */
package com.garlaren.east.eastapplication.ui.activity.ask;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseListResult;
import com.garlaren.east.eastapplication.bean.BrandSelectEvent;
import com.garlaren.east.eastapplication.bean.CategoryBean;
import com.garlaren.east.eastapplication.bean.MoreInfoBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.CategoryUtils;
import com.garlaren.east.eastapplication.utils.PopupUtils;
import com.garlaren.east.eastapplication.utils.ToastCommom;
import com.garlaren.east.jumpboxlibrary.kankan.wheel.widget.WheelView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 询价产品信息: the form of one product row of the publishing screens. Commit posts the filled
 * MoreInfoBean, carrying the row's "tag" and the caller's "type", "isFromHome" and "isHomeBuy",
 * for AskerFragment / WriteAskPriceActivity.onEvent.
 */
public class MorePriceInfoActivity extends BaseActivity<BrandSelectEvent> implements View.OnClickListener {
    /**
     * Assigned by findViewById in initView. initData and the click handlers read them, so they are
     * null until initView has run.
     */
    LinearLayout ll_parent;
    EditText et_product_name;
    EditText et_product_spec;
    EditText et_product_num;
    EditText et_input_brand_name;
    TextView tv_product_category;
    TextView tv_product_brand;
    TextView tv_product_unit;

    /**
     * The row being edited. The category picker and the brand event fill it step by step, and
     * commit completes it from the text fields before posting it.
     */
    private MoreInfoBean moreInfoBean;
    /**
     * Matched against BrandSelectEvent.position and copied onto the posted bean.
     */
    private int tag;
    /**
     * Fetched on first need and kept for the activity's lifetime, so later taps open the popup
     * without another request.
     */
    private List<CategoryBean> categoryList;

    /**
     * flag picks the title label and size is shown in the title. tag identifies the row, and type
     * and the two booleans are copied onto the posted bean.
     */
    public static void launch(Activity ac, int type, int flag, int tag, String size, boolean isFromHome, boolean isHomeBuy) {
        Intent intent = new Intent(ac, MorePriceInfoActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("flag", flag);
        intent.putExtra("tag", tag);
        intent.putExtra("size", size);
        intent.putExtra("isFromHome", isFromHome);
        intent.putExtra("isHomeBuy", isHomeBuy);
        ac.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_more_price_info;
    }

    /**
     * Any flag other than 1 picks the buyer label, and a missing flag counts as 1. For example,
     * flag 2 with size "3" yields the buyer string, then ask_info, then "3".
     */
    @Override
    public String getToolbarTitle() {
        // "size" is the row's number as the publishing screen counts it.
        String name = getString(getIntent().getIntExtra("flag", 1) != 1 ? R.string.buyer : R.string.asker);
        return name + getString(R.string.ask_info) + getIntent().getStringExtra("size");
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    public void initView() {
        initToolBar();
        ll_parent = (LinearLayout) findViewById(R.id.ll_parent);
        et_product_name = (EditText) findViewById(R.id.et_product_name);
        et_product_spec = (EditText) findViewById(R.id.et_product_spec);
        et_product_num = (EditText) findViewById(R.id.et_product_num);
        et_input_brand_name = (EditText) findViewById(R.id.et_input_brand_name);
        tv_product_category = (TextView) findViewById(R.id.tv_product_category);
        tv_product_brand = (TextView) findViewById(R.id.tv_product_brand);
        tv_product_unit = (TextView) findViewById(R.id.tv_product_unit);
    }

    @Override
    public void initData() {
        // Defaults to 0 when the extra is absent.
        tag = getIntent().getIntExtra("tag", 0);
        // An edited row comes back with what was entered before.
        moreInfoBean = (MoreInfoBean) getIntent().getSerializableExtra("cacheInfo");
        // Without a cached bean, the form keeps its layout defaults and a fresh bean collects the
        // entries.
        if (moreInfoBean == null) {
            moreInfoBean = new MoreInfoBean();
            return;
        }
        et_product_name.setText(moreInfoBean.ProductName);
        et_product_spec.setText(moreInfoBean.Specification);
        et_product_num.setText(moreInfoBean.Quantity);
        et_input_brand_name.setText(moreInfoBean.inputBrandName);
        tv_product_category.setText(moreInfoBean.category);
        tv_product_brand.setText(moreInfoBean.brandName);
        tv_product_unit.setText(moreInfoBean.Unit);
    }

    @Override
    public void initListener() {
        findViewById(R.id.ll_product_category).setOnClickListener(this);
        findViewById(R.id.ll_product_brand).setOnClickListener(this);
        findViewById(R.id.ll_product_unit).setOnClickListener(this);
        findViewById(R.id.tv_commit).setOnClickListener(this);
    }

    /**
     * Each registered instance receives every BrandSelectEvent, so only the row whose tag equals
     * the position takes it. With tag 2, an event at position 2 fills the brand and one at
     * position 1 is ignored.
     */
    @Override
    public void onEvent(BrandSelectEvent brandInfo) {
        // SelectBrandActivity echoes this row's tag as the position.
        if (brandInfo.position == tag) {
            tv_product_brand.setText(brandInfo.brandNames);
            moreInfoBean.brandName = brandInfo.brandNames;
            moreInfoBean.BrandIds = brandInfo.brandIds;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_product_category:
                // The first tap fetches and opens the popup from the response, and later taps
                // reuse categoryList. A failed request leaves it null, so the next tap fetches
                // again.
                if (categoryList == null) {
                    getCategoryData();
                } else {
                    showCategoryPopup();
                }
                break;
            case R.id.ll_product_brand:
                // The brands offered are those of the chosen category.
                if (TextUtils.isEmpty(moreInfoBean.typeId)) {
                    // Nothing is launched until a category has set typeId.
                    ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, getString(R.string.more_select_category));
                    break;
                }
                SelectBrandActivity.launch(this, moreInfoBean.typeId, tag);
                break;
            case R.id.ll_product_unit:
                // The wheel's current index picks the label, so index 1 gives the more_dun string.
                // The unit lives only in tv_product_unit until commit reads it.
                final String[] units = {getString(R.string.more_pfm), getString(R.string.more_dun), getString(R.string.more_kuai)};
                PopupUtils.showView(this, units, new PopupUtils.OnFinishListener() {
                    @Override
                    public void onFinish(WheelView wheelView) {
                        tv_product_unit.setText(units[wheelView.getCurrentItem()]);
                    }
                }, ll_parent);
                break;
            case R.id.tv_commit:
                // Only typed fields and the unit text are copied here. Category and brand were
                // already written to the bean when they were picked.
                moreInfoBean.ProductName = et_product_name.getText().toString().trim();
                moreInfoBean.Specification = et_product_spec.getText().toString().trim();
                moreInfoBean.Quantity = et_product_num.getText().toString().trim();
                moreInfoBean.inputBrandName = et_input_brand_name.getText().toString().trim();
                moreInfoBean.Unit = tv_product_unit.getText().toString().trim();
                String checkInfo = moreInfoBean.checkInfo();
                // A non-empty message from checkInfo is shown, and the screen stays open with
                // nothing posted.
                if (!TextUtils.isEmpty(checkInfo)) {
                    ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, checkInfo);
                    break;
                }
                // These routing values are stamped only after validation passes, from the launch
                // extras.
                moreInfoBean.tag = tag;
                moreInfoBean.type = getIntent().getIntExtra("type", 0);
                moreInfoBean.isFromHome = getIntent().getBooleanExtra("isFromHome", false);
                moreInfoBean.isHomeBuy = getIntent().getBooleanExtra("isHomeBuy", false);
                // finish() only schedules the close, so the post below still runs with the fully
                // filled bean.
                finish();
                EventBus.getDefault().post(moreInfoBean);
                break;
        }
    }

    private void getCategoryData() {
        new RxHttp<BaseListResult<CategoryBean>>().send(ApiManager.getService().allCategory("0", GlobalParam.getLanguage()),
                new Response<BaseListResult<CategoryBean>>(mContext, true) {
                    @Override
                    public void onNext(BaseListResult<CategoryBean> result) {
                        super.onNext(result);
                        // Only a "200" response stores the list and opens the popup. Any other
                        // value leaves categoryList null.
                        if (result.response.equals("200")) {
                            categoryList = result.data;
                            showCategoryPopup();
                        }
                    }
                });
    }

    private void showCategoryPopup() {
        // Shows the more_loading_category message instead of opening an empty picker.
        if (categoryList == null || categoryList.isEmpty()) {
            ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, getString(R.string.more_loading_category));
            return;
        }
        // The same three-level picker as the inquiry form's product rows (view.InquiryProductView).
        CategoryUtils.getInstance().showSelectDialog(this, categoryList, ll_parent, new CategoryUtils.onCategorySelectFinishListener() {
            @Override
            public void onFinish(CategoryBean category) {
                tv_product_category.setText(category.Name);
                moreInfoBean.category = category.Name;
                moreInfoBean.CategoryId = category.Id;
                moreInfoBean.CategoryPath = category.Path;
                // typeId is what the brand row checks and passes to SelectBrandActivity, so
                // picking a category enables brand selection.
                moreInfoBean.typeId = category.TypeId;
                // Brands belong to a category, so a new category clears the chosen ones.
                tv_product_brand.setText(getString(R.string.inquiry_select_brand));
                moreInfoBean.brandName = "";
                moreInfoBean.BrandIds = "";
            }
        });
    }
}
