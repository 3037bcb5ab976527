/*
 * One product row of the inquiry form. It inflates the item layout, lets the user pick a category,
 * a brand and a unit, and exposes the entered values as an InquiryProductBean. Categories are
 * cached on the hosting WriteInquiryActivity, fetched from the server only when that cache is
 * null, and picked in a CategoryUtils dialog. Brand choice needs a picked category; it opens
 * SelectBrandActivity with this row's position, and the result returns as a BrandSelectEvent on
 * EventBus that only the row with that position applies. The view's context must be a
 * WriteInquiryActivity, because click handling casts it.
 */
package com.garlaren.east.eastapplication.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseListResult;
import com.garlaren.east.eastapplication.bean.BrandSelectEvent;
import com.garlaren.east.eastapplication.bean.CategoryBean;
import com.garlaren.east.eastapplication.bean.InquiryProductBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.ui.activity.ask.SelectBrandActivity;
import com.garlaren.east.eastapplication.ui.WriteInquiryActivity;
import com.garlaren.east.eastapplication.utils.CategoryUtils;
import com.garlaren.east.eastapplication.utils.KeyboardUtils;
import com.garlaren.east.eastapplication.utils.PopupUtils;
import com.garlaren.east.eastapplication.utils.ToastCommom;
import com.garlaren.east.jumpboxlibrary.kankan.wheel.widget.WheelView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InquiryProductView extends LinearLayout implements View.OnClickListener{
    EditText et_product_name;
    EditText et_product_spec;
    EditText et_product_num;
    EditText et_input_brand_name;

    TextView tv_product_category;
    TextView tv_product_brand;
    TextView tv_product_unit;

    /**
     * Set from a matching BrandSelectEvent and reset to "" when the category changes; it is null
     * until either happens.
     */
    private String mBrandIds;
    private String mCategoryId;
    /**
     * Required before brand selection can open. It is kept for that purpose and is not copied into
     * the bean.
     */
    private String mCategoryTypeId;
    private String mCategoryPath;
    /**
     * The row's index in its parent, set by the layout before adding; it is matched against
     * BrandSelectEvent.position and is 0 until set.
     */
    private int mCurPosition;
    LinearLayout ll_product_category;
    LinearLayout ll_product_brand;
    LinearLayout ll_product_unit;

    public InquiryProductView(Context context) {
        super(context);
        init();
    }

    public InquiryProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InquiryProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    public void setCurPosition(int position){
        mCurPosition=position;
    }

    private void init(){
        // Inflated without attaching so the views can be looked up first; the row is attached by
        // addView below.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_inquiry_product_item, this,false);
        et_product_name = (EditText) contentView.findViewById(R.id.et_product_name);
        et_product_spec = (EditText) contentView.findViewById(R.id.et_product_spec);
        et_product_num = (EditText) contentView.findViewById(R.id.et_product_num);
        et_input_brand_name = (EditText) contentView.findViewById(R.id.et_input_brand_name);
        tv_product_category  = (TextView) contentView.findViewById(R.id.tv_product_category);
        tv_product_brand  = (TextView) contentView.findViewById(R.id.tv_product_brand);
        tv_product_unit = (TextView) contentView.findViewById(R.id.tv_product_unit);
        ll_product_category = (LinearLayout) contentView.findViewById(R.id.ll_product_category);
        ll_product_brand = (LinearLayout) contentView.findViewById(R.id.ll_product_brand);
        ll_product_unit = (LinearLayout) contentView.findViewById(R.id.ll_product_unit);
        addView(contentView);
        ll_product_category.setOnClickListener(this);
        ll_product_brand.setOnClickListener(this);
        ll_product_unit.setOnClickListener(this);

        // Registering here lets the row receive events even before it is attached to a window.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isRegistered check keeps the init registration from being repeated, since EventBus
        // rejects registering the same subscriber twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A detached row stops receiving events; if it is attached again, onAttachedToWindow
        // registers it again.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }
    /**
     * Builds the bean from trimmed text. The brand names come from the typed brand field, while
     * BrandIds and the category id and path come from the picks held in fields.
     */
    public InquiryProductBean getInquiryProductBean(){
        String productName = et_product_name.getText().toString().trim();
        String inputProductBrand = et_input_brand_name.getText().toString().trim();
        String productBrand = tv_product_brand.getText().toString().trim();
        String productSpec = et_product_spec.getText().toString().trim();
        String productNum = et_product_num.getText().toString().trim();
        String productUnit = tv_product_unit.getText().toString().trim();
        // A unit label still showing the select-unit prompt counts as no unit chosen.
        if(productUnit.contains(getContext().getString(R.string.more_select_unit))){
            productUnit="";
        }
        InquiryProductBean info=new InquiryProductBean();
        info.productName=productName;
        info.brandNames =inputProductBrand;
        info.BrandIds=mBrandIds;
        info.sku=productSpec;
        info.quantity=productNum;
        info.unit=productUnit;
        info.CategoryId=mCategoryId;
        info.CategoryPath=mCategoryPath;
        return info;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_product_category:
                openCategoryView();
                break;
            case R.id.ll_product_brand:
                selectBrand();
                break;
            case R.id.ll_product_unit:
                // Hides the keyboard so it does not cover the wheel popup.
                KeyboardUtils.clearFocusAndHideKeyboard(et_product_name);
                // The wheel's current index maps into this array of three localized unit strings.
                final String[] units={
                        GlobalApplication.context.getString(R.string.more_pfm),
                        GlobalApplication.context.getString(R.string.more_dun),
                        GlobalApplication.context.getString(R.string.more_kuai)
                };
                // The popup is anchored to the host activity's ll_parent, which is a second reason
                // the context must be a WriteInquiryActivity.
                PopupUtils.showView((Activity) getContext(), units, new PopupUtils.OnFinishListener() {
                    @Override
                    public void onFinish(WheelView wheelView) {
                        tv_product_unit.setText(units[wheelView.getCurrentItem()]);
                    }
                },((WriteInquiryActivity)getContext()).ll_parent);
                break;
        }
    }
    @Subscribe
    public void onEvent(BrandSelectEvent brandInfo){
        // Every registered row receives the event; only the row whose position matches applies it.
        if(brandInfo.position==mCurPosition){
            //选择品牌成功
            tv_product_brand.setText(brandInfo.brandNames);
            mBrandIds=brandInfo.brandIds;
        }
    }
    private void selectBrand(){
        KeyboardUtils.clearFocusAndHideKeyboard(et_product_name);
        // Without a category there is no type id to filter brands by, so a toast is shown and
        // nothing is launched.
        if(TextUtils.isEmpty(mCategoryTypeId)){
            ToastCommom.createToastConfig().ToastShow(GlobalApplication.context,getContext().getString(R.string.more_select_category));
            return;
        }
        // The row position is passed along so the resulting event can be routed back to this row.
        SelectBrandActivity.launch((Activity) getContext(),mCategoryTypeId,mCurPosition);
    }
    private void openCategoryView(){
        KeyboardUtils.clearFocusAndHideKeyboard(et_product_name);
        final WriteInquiryActivity parentActivity = (WriteInquiryActivity) getContext();
        // A null list means it has not been fetched yet; once stored, the list is reused by every
        // row in the same activity.
        if(parentActivity.categoryList==null){
            getCategoryData(parentActivity);
        }else {
            showCategoryPopup(parentActivity, parentActivity.categoryList);
        }
    }
    private void getCategoryData(final WriteInquiryActivity parentActivity){
        RxHttp<BaseListResult<CategoryBean>> rxHttp = new RxHttp<>();
        rxHttp.send(ApiManager.getService().allCategory("0",GlobalParam.getLanguage()), new Response<BaseListResult<CategoryBean>>(parentActivity,true) {
            @Override
            public void onNext(BaseListResult<CategoryBean> baseResult) {
                // Only a response equal to "200" caches and shows the list; any other response
                // does nothing here.
                if(baseResult.response.equals("200")){
                    parentActivity.categoryList=baseResult.data;
                    showCategoryPopup(parentActivity, baseResult.data);
                }
            }
        });
    }
    private void showCategoryPopup(WriteInquiryActivity parentActivty,List<CategoryBean> categoryList){
        // Shows a loading toast instead of an empty dialog.
        if(categoryList==null||categoryList.isEmpty()){
            ToastCommom.createToastConfig().ToastShow(GlobalApplication.context,getContext().getString(R.string.more_loading_category));
            return;
        }
        CategoryUtils.getInstance().showSelectDialog(getContext(), categoryList, parentActivty.ll_parent, new CategoryUtils.onCategorySelectFinishListener() {
            @Override
            public void onFinish(CategoryBean categoryBean) {
                tv_product_category.setText(categoryBean.Name);
                // Joining with "" turns each value into a string for the bean and for brand
                // selection.
                mCategoryTypeId=categoryBean.TypeId+"";
                mCategoryId =categoryBean.Id+"";
                mCategoryPath =categoryBean.Path+"";
                // A new category clears the brand text and ids, because brands are chosen per
                // category type.
                tv_product_brand.setText(getContext().getString(R.string.inquiry_select_brand));
                mBrandIds="";
            }
        });
    }
}
