/*
 * Lets a seller fill in a product form and send it to create a new product or to update an
 * existing one. The picked category, area, brand and picture each arrive through a different path:
 * a category screen's result, the city picker, the brand wheel, or the camera or album followed by
 * a crop screen. Each path writes into a shared field, and saveBrandsapply reads those fields at
 * submit time. When the launching intent carries a positive productId, initData loads that product
 * and prefills the form, and submitting then updates it instead of creating a new one. After a
 * successful save, a dialog lets the user go to the main screen or to the product list.
 */
package com.garlaren.east.eastapplication.ui.seller;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.MainActivity;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BrandPubBean;
import com.garlaren.east.eastapplication.bean.CityBean;
import com.garlaren.east.eastapplication.bean.QueryBrandsBean;
import com.garlaren.east.eastapplication.bean.event.ProductDetailBean;
import com.garlaren.east.eastapplication.bean.event.ToPageEvent;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.http.ApiRepository;
import com.garlaren.east.eastapplication.listener.OnActionListener;
import com.garlaren.east.eastapplication.listener.OnResultListener;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.EditChangedListener;
import com.garlaren.east.eastapplication.utils.MyListDialog;
import com.garlaren.east.eastapplication.utils.RemoveEmoji;
import com.garlaren.east.eastapplication.utils.DialogUtils;
import com.garlaren.east.eastapplication.utils.PermissionUtils;
import com.garlaren.east.eastapplication.utils.WheelPicker;
import com.garlaren.east.eastapplication.utils.ToastUtils;
import com.garlaren.east.eastapplication.utils.ImageFileUtils;
import com.garlaren.east.eastapplication.utils.CityPicker2;
import com.garlaren.east.eastapplication.utils.PhotoPicker;
import com.garlaren.east.eastapplication.utils.ImageLoader;
import com.garlaren.east.eastapplication.view.cropphoto.CropPhotoActivity;
import com.garlaren.east.eastapplication.view.wheel.WheelView;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddProductActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.etProductName)
    EditText etProductName;//产品名字
    @BindView(R.id.etWordMsg)
    EditText etWordMsg;//推荐语
    @BindView(R.id.tvType)
    TextView tvType;//产品类别
    @BindView(R.id.etUnit)
    EditText etUnit;//单位
    @BindView(R.id.etPrice)
    EditText etPrice;//价格
    @BindView(R.id.etStartMass)
    EditText etStartMass;//起批量
    @BindView(R.id.etModel)
    EditText etModel;//型号
    @BindView(R.id.etSku)
    EditText etSku;//货号
    @BindView(R.id.tvFirstArea)
    TextView tvFirstArea;//产品所在地
    @BindView(R.id.etKeyWords)
    EditText etKeyWords;//关键词
    @BindView(R.id.etRemark)
    EditText etRemark;//产品描述
    @BindView(R.id.imgGoods)
    ImageView imgGoods;//商品图片
    /**
     * Used as the anchor view for both the city picker and the brand wheel picker.
     */
    @BindView(R.id.llParent)
    LinearLayout llParent;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.tvSelectBrand)
    TextView tvSelectBrand;
    /**
     * Hidden together with llRemark when editing an existing product, so the description cannot be
     * changed in that mode.
     */
    @BindView(R.id.tvRemarkTitle)
    TextView tvRemarkTitle;
    @BindView(R.id.llRemark)
    LinearLayout llRemark;

    /**
     * Created on the first area click and reused for later clicks.
     */
    private CityPicker2 cityUtils;
    private PhotoPicker getPhoto;
    /**
     * These request codes are passed to the photo picker and matched in onActivityResult. They
     * must stay different from the literal 20 used for the category screen.
     */
    private static final int PHOTOZOOM = 0; // 相册
    private static final int PHOTOTAKE = 1; // 相机
    private static final int IMAGE_COMPLETE = 2; // 图片裁剪
    /**
     * Capture target returned by takePhoto. onActivityResult reads it for PHOTOTAKE and returns
     * early when it is still null.
     */
    private File file;
    /**
     * Holds application entries (flag 1) followed by brand entries (flag 2). listData holds their
     * names in the same order, so a wheel index selects the matching entry here.
     */
    private List<BrandPubBean> listBrands;
    private EditChangedListener editChangedListener;
    private int parentId = 0;
    /**
     * Zero means no category has been chosen, and saveBrandsapply refuses to submit in that case.
     */
    private int categoryId = 0;
    private String categoryName1;
    private String categoryName2;
    /**
     * Last index chosen on the brand wheel, used as the wheel's starting position the next time it
     * opens.
     */
    private int selPosition = 0;
    /**
     * Remains "0" until an area is picked. For a new product, submit rejects "0".
     */
    private String regionId = "0";
    /**
     * Holds either a local crop path or the remote path loaded from the product detail. Only a
     * local path, meaning one without "http", is uploaded as a file part.
     */
    private String productPicPath;
    private MyListDialog myListDialog;
    private List<String> listData;
    private RemoveEmoji removeEmoji;
    /**
     * A null value means no brand is chosen. Flag 1 means the id is a brand application id, and
     * flag 2 means it is a brand id.
     */
    private BrandPubBean brandToPub;
    /**
     * Decides how toProdList reaches the product list: 0 launches the list screen, and any other
     * value posts an event.
     */
    private int fromPage = 0;
    /**
     * A positive value also hides the description section, loads the product detail and sends the
     * form through updateProduct.
     */
    private int productId = 0;//产品id，不为0表示修改产品
    @Override
    public int setLayout() {
        return R.layout.activity_add_product;
    }

    @Override
    public void initView() {
        tv_title.setText(getString(R.string.add_prod));

        getPhoto = new PhotoPicker(mActivity);

        removeEmoji = new RemoveEmoji();
        //产品名称
        removeEmoji.applyEmojiFilterWithLimit(etProductName, 50);
        //推荐语
        removeEmoji.applyEmojiFilterWithLimit(etWordMsg, 100);
        //单位
        removeEmoji.applyEmojiFilterWithLimit(etUnit, 10);
        //价格
        removeEmoji.applyEmojiFilterWithLimit(etPrice, 50);
        //起批量
        removeEmoji.applyEmojiFilterWithLimit(etStartMass, 20);
        //型号
        removeEmoji.applyEmojiFilterWithLimit(etModel, 20);
        //货号
        removeEmoji.applyEmojiFilterWithLimit(etSku, 10);
        //关键词
        removeEmoji.applyEmojiFilterWithLimit(etKeyWords, 50);
        //产品描述
        removeEmoji.applyEmojiFilterWithLimit(etRemark, 500);

        //价格
        editChangedListener = new EditChangedListener(mContext);
        editChangedListener.setInput(etPrice, 30, EditChangedListener.TYPE_NUMBER, true);
        etPrice.addTextChangedListener(editChangedListener);

        listBrands = new ArrayList<>();
        listData = new ArrayList<>();
        // initData depends on productId being read here. When an extra is missing, its value stays
        // 0, which means a new product opened from the default page.
        intent = getIntent();
        if (intent != null) {
            fromPage = intent.getIntExtra("fromPage", 0);
            productId = intent.getIntExtra("productId", 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The category result is handled for any resultCode. A null data, as when the user backs
        // out, leaves the current category unchanged.
        if (requestCode == 20) {
            if (data == null) return;
            parentId = data.getIntExtra("parentId", 0);
            categoryId = data.getIntExtra("categoryId", 0);
            categoryName1 = data.getStringExtra("categoryName1");
            categoryName2 = data.getStringExtra("categoryName2");
            // Joins the two levels for display, for example "Food" and "Tea" become "Food>Tea".
            String categoryName = categoryName1 + ">" + categoryName2;
            tvType.setText(categoryName);
        }

        // An album or camera result is forwarded to the crop screen under IMAGE_COMPLETE. The crop
        // result's "path" then becomes productPicPath and is shown in imgGoods.
        if (resultCode == RESULT_OK) {
            String path = "";
            switch (requestCode) {
                case PHOTOZOOM: // 从相册
                    if (data == null)  return;
                    // The album returns a content Uri, which is turned into a file path before
                    // cropping.
                    path = ImageFileUtils.getInstance().getRealPath(this, data.getData());
                    intent =  new Intent(this, CropPhotoActivity.class);
                    intent.putExtra("path", path);
                    startActivityForResult(intent, IMAGE_COMPLETE);
                    break;
                case PHOTOTAKE: // 拍照
                    if (file == null)
                        return;
                    path = file.getAbsolutePath();
                    intent =  new Intent(this, CropPhotoActivity.class);
                    intent.putExtra("path", path);
                    startActivityForResult(intent, IMAGE_COMPLETE);
                    break;
                case IMAGE_COMPLETE:
                    productPicPath = data.getStringExtra("path");
                    // This local variable shadows the camera field of the same name. The camera
                    // field is left untouched.
                    File file = new File(productPicPath);
                    ImageLoader.getInstance().loadFile(mActivity, file, imgGoods);
                    break;
            }
        }
    }

    @Override
    public void initData() {
        // The brand list is loaded for both new and edited products, so the wheel has entries in
        // either mode.
        queryBrandsByUserId();

        if (productId > 0) {
            // Hiding the description leaves etRemark empty, so submit omits the "detail" part when
            // updating.
            tvRemarkTitle.setVisibility(View.GONE);
            llRemark.setVisibility(View.GONE);

            getProductDetail();
        }
    }

    /**
     * Prefills the form from the saved product. Code "000000" with data fills the fields, null
     * data or code "100001" closes the screen, and any other code shows the message and then
     * closes.
     */
    private void getProductDetail() {
        ApiRepository.getInstance().loadProductDetail(mContext,
                String.valueOf(productId),
                true,
                new OnResultListener<ProductDetailBean>() {
                    @Override
                    public void onResult(String code, String message, ProductDetailBean data) {
                        // Skips all view work when the activity is already being destroyed by the
                        // time the response arrives.
                        if (isDestory()) return;

                        switch (code) {
                            case "000000":
                                if (data != null) {
                                    parentId = data.getCategoryParentId();
                                    categoryId = data.getCategoryId();
                                    categoryName1 = data.getCategoryParentName();
                                    categoryName2 = data.getCategoryName();
                                    String categoryName = categoryName1 + ">" + categoryName2;
                                    String brandName = data.getBrandName();
                                    int applyId = data.getBrandsApplayId();
                                    int brandId = data.getBrandId();

                                    if (applyId > 0) {
                                        brandToPub = new BrandPubBean();
                                        brandToPub.setId(applyId);
                                        brandToPub.setBrandName(brandName);
                                        brandToPub.setFlag(1);
                                    }

                                    // When both ids are positive, this second block replaces the
                                    // first. For example, applyId 5 and brandId 9 give flag 2 with
                                    // id 9.
                                    if (brandId > 0) {
                                        brandToPub = new BrandPubBean();
                                        brandToPub.setId(brandId);
                                        brandToPub.setBrandName(brandName);
                                        brandToPub.setFlag(2);
                                    }

                                    String productName = data.getName();
                                    String wordMsg = data.getAdvertise();
                                    String unit = data.getUnit();
                                    double price = data.getMarketPrice();
                                    int startBatch = data.getStartMass();
                                    String model = data.getModel();
                                    String sku = data.getSku();
                                    String area = data.getBirthArea();
                                    String keyWords = data.getKeyword();
                                    String picPath = data.getPicts();

                                    if (!TextUtils.isEmpty(picPath)) {
                                        // When the stored value holds a '|', only the text after
                                        // that separator is kept as the current picture.
                                        if (picPath.contains("|")) {
                                            // Only the first '|' is used as the split point, so
                                            // "a|b|c" keeps "b|c".
                                            int index = picPath.indexOf("|");
                                            productPicPath = picPath.substring(index + 1);
                                        } else {
                                            productPicPath = picPath;
                                        }
                                    }

                                    tvType.setText(categoryName);//产品类别
                                    tvSelectBrand.setText(brandName == null ? "" : brandName);//品牌
                                    etProductName.setText(productName == null ? "" : productName);//产品名字
                                    etWordMsg.setText(wordMsg == null ? "" : wordMsg);
                                    etUnit.setText(unit == null ? "" : unit);//单位
                                    // The price is a double, so 12 is shown as "12.0" and 12.5 as
                                    // "12.5".
                                    etPrice.setText(String.valueOf(price));//价格
                                    etStartMass.setText(String.valueOf(startBatch));//起批量
                                    etModel.setText(model == null ? "" : model);//型号
                                    etSku.setText(sku == null ? "" : sku);//货号
                                    tvFirstArea.setText(area == null ? "" : area);//产品所在地
                                    etKeyWords.setText(keyWords == null ? "" : keyWords);//关键词

                                    // Loads the remote picture with a resize query appended,
                                    // showing the placeholder until it arrives.
                                    ImageLoader.getInstance().loadStringWithPlaceholder(mContext,
                                            productPicPath + "?x-oss-process=image/resize,h_700",
                                            R.mipmap.place_holder2,
                                            imgGoods);
                                } else {
                                    finish();
                                }
                                break;
                            case "100001":
                                finish();
                                break;
                            default:
                                ToastUtils.getInstance().showErrorToast(message);
                                finish();
                                break;
                        }
                    }
                });
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.imgGoods, R.id.llType, R.id.tvSelectBrand, R.id.tv_commit,
            R.id.llFirstArea, R.id.ll_back, R.id.tvAddBrand})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.imgGoods:
                // When the permission check fails, the picker is not opened and the click does
                // nothing more.
                if (!PermissionUtils.getInstance().checkPermission(mActivity, PermissionUtils.CAMERA_PERMISSION)) {
                    return;
                }
                selectPic();
                break;
            case R.id.llType://选择产品类别
                // Passes the current selection to the category screen. Its answer comes back to
                // onActivityResult under request code 20.
                intent = new Intent(mContext, ProductTypeActivity.class);
                intent.putExtra("parentId", parentId);
                intent.putExtra("categoryId", categoryId);
                intent.putExtra("categoryName1", categoryName1);
                intent.putExtra("categoryName2", categoryName2);
                startActivityForResult(intent, 20);
                break;
            case R.id.llFirstArea:
                if (cityUtils == null) {
                    cityUtils = new CityPicker2(mActivity);
                }
                cityUtils.show(llParent, new CityPicker2.OnCitySelectedListener() {
                    @Override
                    public void onSelected(CityBean provinceBean, CityBean cityBean, CityBean countryBean) {
                        // Builds the label from province, city and area separated by spaces. Only
                        // the area's id is kept as regionId.
                        String targetAddr = provinceBean.provinceName + " " + cityBean.cityName + " " + countryBean.areaName;
                        regionId = countryBean.id;
                        tvFirstArea.setText(targetAddr);
                    }
                });
                break;
            case R.id.tvSelectBrand:
                String title = getString(R.string.kp_select);
                WheelPicker.showStringPicker(mActivity, title, listData, selPosition, llParent, new WheelPicker.WheelSelectListener() {
                    @Override
                    public void onWheelSelected(WheelView wheelView) {
                        selPosition = wheelView.getCurrentItem();
                        // Works because listData and listBrands are filled in the same order. If
                        // the brand load has not succeeded, listData is empty.
                        brandToPub = listBrands.get(selPosition);
                        String brandName = brandToPub.getBrandName();
                        tvSelectBrand.setText(brandName == null ? "" : brandName);
                    }
                }, new OnActionListener() {
                    @Override
                    public void onAction() {

                    }
                });
                break;
            case R.id.tvAddBrand:
                AddBrandActivity.launth(mActivity);
                break;
            case R.id.tv_commit:
                saveBrandsapply();
                break;
        }
    }

    /**
     * Rebuilds both brand lists on success: applications first with flag 1, then brands with flag
     * 2, followed by the names in that same order. Any other result leaves the lists as they were.
     */
    private void queryBrandsByUserId() {
        ApiRepository.getInstance().loadBrands(mContext, false, new OnResultListener<QueryBrandsBean>() {
            @Override
            public void onResult(String code, String message, QueryBrandsBean qbb) {
                if (isDestory()) return;

                if (TextUtils.equals(code, "000000") && qbb != null) {
                    // Cleared first so that a repeated load does not duplicate entries.
                    listBrands.clear();
                    List<QueryBrandsBean.BrandsApplayListBean> applybrands = qbb.getBrandsApplayList();
                    List<QueryBrandsBean.BrandsListBean> brands = qbb.getBrandsList();
                    BrandPubBean bean;

                    if (applybrands != null) {
                        for (QueryBrandsBean.BrandsApplayListBean apply : applybrands) {
                            bean = new BrandPubBean();
                            bean.setId(apply.getId());
                            bean.setBrandName(apply.getBrandName());
                            bean.setFlag(1);
                            listBrands.add(bean);
                        }
                    }

                    if (brands != null) {
                        for (QueryBrandsBean.BrandsListBean switchs : brands) {
                            bean = new BrandPubBean();
                            bean.setId(switchs.getId());
                            bean.setBrandName(switchs.getName());
                            bean.setFlag(2);
                            listBrands.add(bean);
                        }
                    }

                    if (listBrands != null) {
                        listData.clear();
                        for (BrandPubBean brand : listBrands) {
                            listData.add(brand.getBrandName());
                        }
                    }
                }
            }
        });
    }

    //发布产品
    private void saveBrandsapply() {
        String productName = etProductName.getText().toString().trim();
        String wordMsg = etWordMsg.getText().toString().trim();
        String unit = etUnit.getText().toString().trim();
        String price = etPrice.getText().toString().trim();
        String startNum = etStartMass.getText().toString().trim();
        String model = etModel.getText().toString().trim();
        String sku = etSku.getText().toString().trim();
        String keyWords = etKeyWords.getText().toString().trim();
        String remark = etRemark.getText().toString().trim();

        String msg = "";

        if (categoryId == 0) {
            msg = getString(R.string.bp_select_info);
            ToastUtils.getInstance().showErrorToast(msg);
            return;
        }


        if (TextUtils.isEmpty(productName)) {
            msg = getString(R.string.input_prod_name);
            ToastUtils.getInstance().showErrorToast(msg);
            return;
        }

        if (TextUtils.isEmpty(unit)) {
            msg = getString(R.string.num_unit_info);
            ToastUtils.getInstance().showErrorToast(msg);
            return;
        }

        if (TextUtils.isEmpty(price)) {
            msg = getString(R.string.input_price_info);
            ToastUtils.getInstance().showErrorToast(msg);
            return;
        }

        if (TextUtils.isEmpty(startNum)) {
            msg = getString(R.string.startmass);
            ToastUtils.getInstance().showErrorToast(msg);
            return;
        }
        if (TextUtils.isEmpty(model)) {
            msg = getString(R.string.input_model);
            ToastUtils.getInstance().showErrorToast(msg);
            return;
        }

        if (TextUtils.isEmpty(sku)) {
            msg = getString(R.string.input_sku);
            ToastUtils.getInstance().showErrorToast(msg);
            return;
        }

        // regionId starts as "0": a new product needs an area picked, while an edited one keeps its
        // area unless another is picked.
        if (TextUtils.isEmpty(regionId) || (productId == 0 && regionId.equals("0"))) {
            msg = getString(R.string.select_area_info);
            ToastUtils.getInstance().showErrorToast(msg);
            return;
        }

        if (TextUtils.isEmpty(keyWords)) {
            msg = getString(R.string.input_keyword_info);
            ToastUtils.getInstance().showErrorToast(msg);
            return;
        }

        if (TextUtils.isEmpty(productPicPath)) {
            msg = getString(R.string.inquiry_upimg);
            ToastUtils.getInstance().showErrorToast(msg);
            return;
        }


        //flag 1：品牌申请Id 2：品牌Id；未选品牌时两者都为0，否则未用到的一项为-1
        int apply = brandToPub == null ? 0 : -1;
        int brand = brandToPub == null ? 0 : -1;
        // Examples: no brand sends brandId "0" and no application id. Flag 1 with id 7 sends
        // brandId "-1" and brandsApplayId "7". Flag 2 with id 9 sends brandId "9" and
        // brandsApplayId "-1".
        int flag = brandToPub == null ? 0 : brandToPub.getFlag();

        if (flag == 1) {
            apply = brandToPub.getId();
        } else if (flag == 2) {
            brand = brandToPub.getId();
        }

        // Every field becomes a named multipart part. The user id is read from GlobalSettings at
        // submit time.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("userid", getTextRequestBody(GlobalSettings.getUserId()));
        params.put("categoryId", getTextRequestBody(String.valueOf(categoryId)));
        params.put("brandId", getTextRequestBody(String.valueOf(brand)));
        // Only the no-brand case leaves apply at 0, so that is the only case that omits this part.
        if (apply != 0) {
            params.put("brandsApplayId", getTextRequestBody(String.valueOf(apply)));
        }
        params.put("regionId", getTextRequestBody(regionId));
        params.put("name", getTextRequestBody(productName));
        params.put("advertise", getTextRequestBody(wordMsg));
        params.put("unit", getTextRequestBody(unit));
        params.put("marketPrice", getTextRequestBody(price));
        params.put("startMass", getTextRequestBody(startNum));
        params.put("model", getTextRequestBody(model));
        params.put("sku", getTextRequestBody(sku));
        params.put("keyword", getTextRequestBody(keyWords));
        if (!TextUtils.isEmpty(remark)) {
            params.put("detail", getTextRequestBody(remark));
        }

        // A remote path kept from the product detail adds no file part. A local path adds one only
        // if the file still exists, and a missing file is skipped without any message.
        if (!TextUtils.isEmpty(productPicPath) && !productPicPath.contains("http")) {
            File proFile = new File(productPicPath);
            if (proFile.exists()) {
                RequestBody proBd = RequestBody.create(MediaType.parse("image/jpeg"), proFile);
                params.put("file\"; filename=\"" + proFile.getName(), proBd);
            }
        }


        // productId 0 creates a product through saveProduct. Otherwise the same fields plus "id"
        // go through updateProduct to update the existing one.
        if (productId == 0) {
            ApiRepository.getInstance().saveProduct(mContext, params, true, new OnResultListener<String>() {
                @Override
                public void onResult(String code, String message, String data) {
                    if (isDestory()) return;

                    switch (code) {
                        case "000000":
                            // Success shows a dialog whose two buttons lead to toIndex or
                            // toProdList. Any other code shows the server message, or an empty
                            // toast when the message is null.
                            DialogUtils.showTitleCheckboxDialog(mContext, "", getString(R.string.pub_prod_succ_info),
                                    getString(R.string.to_index), getString(R.string.view_already_pub),
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            toIndex();
                                        }
                                    }, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            toProdList();
                                        }
                                    });
                            break;
                        default:
                            if (message == null) message = "";
                            ToastUtils.getInstance().showErrorToast(message);
                            break;
                    }
                }
            });
        } else {
            // The "id" part is the only difference from the create request.
            params.put("id", getTextRequestBody(String.valueOf(productId)));
            ApiRepository.getInstance().updateProduct(mContext, params, true, new OnResultListener<String>() {
                @Override
                public void onResult(String code, String message, String data) {
                    if (isDestory()) return;

                    switch (code) {
                        case "000000":
                            DialogUtils.showTitleCheckboxDialog(mContext, "", getString(R.string.pub_prod_succ_info),
                                    getString(R.string.to_index), getString(R.string.view_already_pub),
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            toIndex();
                                        }
                                    }, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            toProdList();
                                        }
                                    });
                            break;
                        default:
                            if (message == null) message = "";
                            ToastUtils.getInstance().showErrorToast(message);
                            break;
                    }
                }
            });
        }
    }

    /**
     * Sets the enterprise status code to 1 and opens the main screen without finishing this one.
     */
    private void toIndex() {
        EnterpriseInfo.getInstance().setStatusCode(1);
        intent = new Intent(mActivity, MainActivity.class);
        startActivity(intent);
    }

    private void toProdList() {
        // From the default page, the seller product list is launched with 2. Otherwise a
        // ToPageEvent asking for page 2 is posted through EventBus for whatever screen listens for
        // it. Both paths then finish this activity.
        if (fromPage == 0) {
            SellerProductActivity.launch(mActivity, 2);
        } else {
            ToPageEvent event = new ToPageEvent();
            event.toPage = 2;
            EventBus.getDefault().post(event);
        }
        finish();
    }

    /**
     * Wraps a form value as a plain text multipart body.
     */
    private RequestBody getTextRequestBody(String str) {
        return RequestBody.create(MediaType.parse("text/plan"), str);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reuses a single dialog and clears its items before adding them again, so repeated opens do
     * not stack duplicate entries.
     */
    private void selectPic() {
        if (myListDialog == null) {
            myListDialog = new MyListDialog(mActivity, 1);
        } else {
            myListDialog.clearItems();
        }

        myListDialog.addItem(getResources().getString(R.string.camera), MyListDialog.SheetItemColor
                .TextColor, new MyListDialog.ItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Stores the returned capture file so that the PHOTOTAKE result can locate the
                // photo.
                file = getPhoto.takePhoto(PHOTOTAKE);
            }
        }).addItem(getResources().getString(R.string.photo), MyListDialog.SheetItemColor.TextColor, new MyListDialog.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The chosen image comes back to onActivityResult under PHOTOZOOM and is then sent
                // to the crop screen.
                getPhoto.pickPhoto(PHOTOZOOM);
            }
        }).show();
    }
}
