/*
 * Lets the user edit an existing purchase request and send the changes to the server as one
 * multipart request. setData hands over the saved products and photos, and the fragment arguments
 * carry the other saved values. initView prepares the table builder, and initData clears the form
 * and calls getProductInfo, which refills the inputs, rebuilds the editable product table and
 * builds the photo grid. Photo tiles share one list with the grid adapter, and that list ends with
 * an empty-path tile that opens a camera or gallery chooser; picked images pass through a crop
 * screen before they join the list, and removing a saved photo queues it in delPhotos. On commit,
 * commitInquiry validates the form, reads the rows back with getProductList and has
 * getParamsUpdate pack the text fields, the deletion list and local image files for
 * modifyPurchase.
 */
package com.garlaren.east.eastapplication.ui.buy;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garlaren.east.eastapplication.MainActivity;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.RecyPubAskAdapter;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.BuyOrderListBean;
import com.garlaren.east.eastapplication.bean.BuyPriceDetailBean;
import com.garlaren.east.eastapplication.bean.CityBean;
import com.garlaren.east.eastapplication.bean.DelPhotoBean;
import com.garlaren.east.eastapplication.bean.InquiryProductBean;
import com.garlaren.east.eastapplication.bean.PicNameBean;
import com.garlaren.east.eastapplication.bean.TableProductBean;
import com.garlaren.east.eastapplication.db.RegionDatabase;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseFragment;
import com.garlaren.east.eastapplication.utils.AppLog;
import com.garlaren.east.eastapplication.utils.CityPicker2;
import com.garlaren.east.eastapplication.utils.DateUtils;
import com.garlaren.east.eastapplication.utils.DateWheelDialog;
import com.garlaren.east.eastapplication.utils.ImageFileUtils;
import com.garlaren.east.eastapplication.utils.MyListDialog;
import com.garlaren.east.eastapplication.utils.PhotoPicker;
import com.garlaren.east.eastapplication.utils.ProductTableBuilder;
import com.garlaren.east.eastapplication.utils.RemoveEmoji;
import com.garlaren.east.eastapplication.utils.ToastUtils;
import com.garlaren.east.eastapplication.view.ScrollListenerView;
import com.garlaren.east.eastapplication.view.cropphoto.CropPhotoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * initView has to run before initData, because getProductInfo uses the table builder created there
 * and initData returns early unless initView has read askPriceInfo from the arguments.
 */
public class BuyUpdateFragment extends BaseFragment {
    @BindView(R.id.et_invoice_type)
    TextView et_invoice_type;

    /**
     * commitInquiry sends this label's text as deadTimeStr, so the label's format is what the
     * server receives.
     */
    @BindView(R.id.tv_deadTimeStr)
    TextView tv_deadTimeStr;

    @BindView(R.id.table_Layout)
    TableLayout tableLayout00;

    /**
     * Shown when more than three products load or when a batch of rows is added, and hidden by a
     * collapse that starts with fewer than five rows.
     */
    @BindView(R.id.tv_packUp)
    TextView tv_packUp;

    @BindView(R.id.tv_city)
    TextView tv_city;

    @BindView(R.id.scroll_view)  //ScrollView组件
    public ScrollListenerView scroll_view;

    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;

    /**
     * Address block, visible only for express delivery (type 1).
     */
    @BindView(R.id.ll_postAddress)
    LinearLayout ll_postAddress;

    @BindView(R.id.rv_picList)
    RecyclerView rvPicList;

    @BindView(R.id.tv_commit)
    TextView tv_commit;

    /**
     * Region id sent with the request; getProductInfo replaces it from the arguments (empty text
     * when there are none), and a city pick replaces it with the area id.
     */
    private String regionId = "0";
    /**
     * Saved photos the user removed, sent as JSON in the photoList part; getProductInfo recreates
     * it empty, so a reload forgets earlier removals.
     */
    private List<DelPhotoBean> delPhotos;
    private InquiryProductBean inquiryProductBean;
    private String inquirSheetCode;
    private ProductTableBuilder tableView;
    private String mInvoiceType = "1";    //默认1增票  2普票
    /**
     * Passed to the table builder's initTitle whenever the table is rebuilt; nothing here changes
     * it.
     */
    private int state = 1;

    private List<BuyPriceDetailBean.DataBean.ProductsBean> product_list;
    private List<BuyPriceDetailBean.DataBean.PhotosBean> photoList;

    /**
     * Starting values for the date wheel; they stay "0" until a deadline is loaded or picked.
     */
    private String strYear = "0", strMon = "0", strDay = "0";

    private DateWheelDialog dateWheelViewUtils;
    private MyListDialog myListDialog;

    @BindView(R.id.et_inquiry_name)
    EditText et_inquiry_name;

    @BindView(R.id.et_getGoods)
    TextView et_getGoods;

    @BindView(R.id.et_address)
    EditText et_address;

    @BindView(R.id.et_remark)
    EditText et_remark;

    @BindView(R.id.et_contract_name)
    EditText et_contract_name;

    @BindView(R.id.et_contract_phone)
    EditText et_contract_phone;

    /**
     * Created on first use in selectPic and released in onDestroy.
     */
    private PhotoPicker getPhoto;

    /**
     * Request codes for onActivityResult: gallery and camera results are sent on to the crop
     * screen, whose result comes back as IMAGE_COMPLETE.
     */
    public static final int PHOTOZOOM = 0;                  //相册选择
    public static final int PHOTOTAKE = 1;                  //拍照
    public static final int IMAGE_COMPLETE = 2;            //选择完成后返回

    /**
     * Photo grid tiles and also the adapter's own list: saved photos carry their stored path,
     * local picks a file path, and the last entry has an empty path and works as the add button.
     */
    private List<PicNameBean> list;
    /**
     * Target file the camera was given; onActivityResult reads it for PHOTOTAKE, so it must stay
     * set until the camera returns.
     */
    private File file;
    private RecyPubAskAdapter uploadAdapter;
    private CityPicker2 cityUtils;
    /**
     * 0 means self pick-up and hides the address block; commitInquiry sends expressWay "2" for 1
     * and "1" for 0.
     */
    private int type = 1;    //1 邮寄地址

    private RemoveEmoji removeEmoji;
    /**
     * Only checked for null in initData; none of its contents are read here.
     */
    private BuyOrderListBean.DataBean.DataBean2 askPriceInfo;


    @Override
    public void scrollTop() {

    }

    /**
     * Every field is cleared first because getProductInfo sets the name, the contacts and the city
     * only when their values are present, so a reload would otherwise keep stale text.
     */
    @Override
    public void initData() {


        if(askPriceInfo == null){
            return;
        }
        //重置输入框
        et_inquiry_name.setText("");
        et_getGoods.setText("");
        tv_city.setText("");
        et_address.setText("");
        et_remark.setText("");
        et_contract_name.setText("");
        et_contract_phone.setText("");
        getProductInfo();



    }


    /**
     * Clicks are wired through the OnClick binding on onClick, so nothing is registered here.
     */
    @Override
    public void initListener() {

    }


    /**
     * The commit button is disabled on entry and enabled again on each early return, on a network
     * error and when a response arrives, so a second tap cannot send a duplicate while a request
     * is pending.
     */
    private void commitInquiry() {
        tv_commit.setEnabled(false);
        // This local string hides the type field and holds the value sent to the server, "2" for
        // express and "1" for self pick-up, chosen from the field below.
        String type = "2";    //1--自提，2--快递
        String name = et_inquiry_name.getText().toString().trim();
        String deadTimeStr = tv_deadTimeStr.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            tv_commit.setEnabled(true);
            ToastUtils.getInstance().showErrorToast(getString(R.string.request_input_project));
            return;
        }
        if (TextUtils.isEmpty(deadTimeStr)) {
            deadTimeStr = "";
        }

        //详细地址
        String city = tv_city.getText().toString().trim();
        String adressDetail = et_address.getText().toString().trim();
        // Express delivery needs both a region and a detail address; self pick-up skips both
        // checks.
        if (this.type == 1) {
            type = "2";
            if (city.isEmpty()) {
                tv_commit.setEnabled(true);
                ToastUtils.getInstance().showErrorToast(getString(R.string.inquiry_getadress_hint1));
                return;
            }
            if (adressDetail.isEmpty()) {
                tv_commit.setEnabled(true);
                ToastUtils.getInstance().showErrorToast(getString(R.string.inquiry_getadress_hint));
                return;
            }
        }
        //自提
        if (this.type == 0) {
            type = "1";
        }
        // Built for both delivery types, so a self pick-up request still sends whatever the
        // address fields hold, joined by one space.
        String address = city + " " + adressDetail;

        String remark = et_remark.getText().toString().trim();
        String contactName = et_contract_name.getText().toString().trim();
        String contactMobile = et_contract_phone.getText().toString().trim();

        //产品列表
        List<InquiryProductBean> pro_list = getProductList();

        // Submission stops here when the table failed validation.
        // After getProductInfo the list always holds at least the "add" tile.
        if (pro_list == null) {
            // getProductList has already shown a toast for the bad row before it returned null, so
            // this adds a second message; an empty but non-null list is not caught and is
            // submitted.
            tv_commit.setEnabled(true);
            ToastUtils.getInstance().showErrorToast(getString(R.string.ask_less_one1));
            return;
        }
        String strDeleteProduct = "";
        // Without removals the photoList part is left out of the request entirely.
        if (delPhotos != null && !delPhotos.isEmpty()) {
            strDeleteProduct = JSON.toJSONString(delPhotos);

        }
        String productList = JSON.toJSONString(pro_list);


        Map<String, RequestBody> updateParams = getParamsUpdate(name,
                deadTimeStr,
                mInvoiceType,
                type,
                regionId,
                address,
                remark,
                contactName,
                contactMobile,
                inquirSheetCode,
                productList,
                strDeleteProduct,
                list);

        // Network errors enable the button again in onError; every response goes through
        // handleResult.
        new RequestExecutor<BaseResult>()
                .execute(RetrofitClient.getApiService().modifyPurchase(updateParams),
                        new ProgressSubscriber<BaseResult>(mActivity, true) {

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                tv_commit.setEnabled(true);
                            }

                            @Override
                            public void onNext(BaseResult baseResult) {

                                handleResult(baseResult);

                            }

                            public void handleResult(BaseResult result) {
                                // Stops before touching any views once the fragment is destroyed.
                                if (isDestory()) {
                                    return;
                                }
                                tv_commit.setEnabled(true);
                                // Only code "000000" counts as success and closes the activity;
                                // any other code shows the server's desc and keeps the form open
                                // for another try.
                                switch (result.code) {
                                    case "000000":
                                        // The request carried what the user typed. The fields then
                                        // show the stored profile values.
                                        et_contract_name.setText(GlobalSettings.getRealName());
                                        et_contract_phone.setText(GlobalSettings.getPhone());
                                        EnterpriseInfo.getInstance().setVerifyStep(1);
                                        GlobalApplication.playAudio("00006.mp3");

                                        ToastUtils.getInstance().showShortSuccessToast(getString(R.string.xun_jia_succ));
                                        mActivity.finish();
                                        break;

                                    default:
                                        ToastUtils.getInstance().showShortSuccessToast(result.desc);
                                        break;
                                }
                            }
                        });
    }


    /**
     * Fills the form from the arguments and from the lists given to setData, then rebuilds the
     * product table and the photo grid. Without arguments the text values become empty and both
     * numeric codes 0, which selects self pick-up and a blank invoice label.
     */
    private void getProductInfo() {
        Bundle bundle = getArguments();

        //项目描述
        String projectDescription = bundle == null ? "" : bundle.getString("projectName");
        //编辑询价明细
        inquirSheetCode = bundle == null ? "" : bundle.getString("purchaseNo");
        // 项目所在地
        regionId = bundle == null ? "" : String.valueOf(bundle.getInt("regionId", 0));
        //项目所在地详细地址
        String projectRegion = bundle == null ? "" : bundle.getString("address");
        // 项目截止日期
        String endDate = bundle == null ? "" : bundle.getString("deadTime");
        // 备注
        String remark = bundle == null ? "" : bundle.getString("remark");
        // 联系人
        String contacts = bundle == null ? "" : bundle.getString("contactName");
        // 联系人电话
        String contactsTel = bundle == null ? "" : bundle.getString("phone");
        // 1 -自提 ，2快递
        int recTyp = bundle == null ? 0 : bundle.getInt("receiving", 0);
        // 1 -增式发票 ，2 -普通
        int invoType = bundle == null ? 0 : bundle.getInt("invoiceType", 0);

        if (!TextUtils.isEmpty(projectDescription)) {
            et_inquiry_name.setText(projectDescription);
        }

        // Only receiving 2 selects express; 0, 1 or any other value falls to self pick-up. For
        // express the region label comes from regionId and stays blank when no region matches.
        if (recTyp == 2) {

            this.type = 1;
            et_getGoods.setText(getString(R.string.ask_express_send));

            CityBean cityBean = RegionDatabase.getInstance().getRegion(regionId);
            if (cityBean != null) {
                String cityName = cityBean.provinceName + " " + cityBean.cityName + " " + cityBean.areaName;
                tv_city.setText(cityName);
            }
            ll_postAddress.setVisibility(View.VISIBLE);
        } else {
            this.type = 0;
            et_getGoods.setText(getString(R.string.ask_self_get));
            ll_postAddress.setVisibility(View.GONE);
        }

        // A non-empty endDate needs at least 10 characters laid out as yyyy-MM-dd: characters 0-3,
        // 5-6 and 8-9 become the wheel's year, month and day, while DateUtils reformats the label.
        if (!TextUtils.isEmpty(endDate)) {
            strYear = endDate.substring(0, 4);
            strMon = endDate.substring(5, 7);
            strDay = endDate.substring(8, 10);
            tv_deadTimeStr.setText(DateUtils.getInstance().formatDateString(endDate, "yyyy-MM-dd", 0));
        }
        // 0 leaves the invoice text blank, 1 shows the first invoice label, and any other value
        // shows the second. mInvoiceType follows the label shown for 1 and other non-zero values.
        switch (invoType) {
            case 0:
                et_invoice_type.setText("");
                break;
            case 1:
                mInvoiceType = "1";
                et_invoice_type.setText(getString(R.string.inquiry_invoice1));
                break;
            default:
                mInvoiceType = "2";
                et_invoice_type.setText(getString(R.string.inquiry_invoice2));
                break;
        }


        // Unlike the name and contacts, address and remark are always overwritten, with empty text
        // when missing.
        et_address.setText(projectRegion == null ? "" : projectRegion);
        et_remark.setText(remark == null ? "" : remark);

        if (!TextUtils.isEmpty(contacts)) {
            et_contract_name.setText(contacts);
        }
        if (!TextUtils.isEmpty(contactsTel)) {
            et_contract_phone.setText(contactsTel);
        }

        // If setData was never called, the table gets no product rows.
        if (product_list == null) {
            product_list = new ArrayList<>();
        }

        //加载数据
        if (product_list.size() > 3) {
            tv_packUp.setVisibility(View.VISIBLE);
        } else {
            tv_packUp.setVisibility(View.GONE);
        }
        // Rebuilt from scratch so a reload does not add rows twice; getProductList skips child 0
        // and reads product rows from index 1.
        tableLayout00.removeAllViews();
        tableView.initTitle(state, 0);

        // Each saved product becomes one editable row, whose fields getProductList later reads
        // back by column position.
        for (int i = 0; i < product_list.size(); i++) {
            TableProductBean tabBean = new TableProductBean();
            tabBean.setProd_Name(product_list.get(i).getProductName());
            tabBean.setBrand(product_list.get(i).getBrandNames());
            tabBean.setModel(product_list.get(i).getModel());
            tabBean.setSku(product_list.get(i).getSku());
            tabBean.setUnit(product_list.get(i).getUnit());
            tabBean.setQuantity(product_list.get(i).getQuantity());

            tabBean.setId(product_list.get(i).getProductId());

            tabBean.setSybol(product_list.get(i).getSybol());
            tableView.addEditRow(tabBean);
        }

        // A fresh list on every load: saved photos first, then one empty-path tile that the click
        // handler treats as the add button. With no saved photos the grid holds only that tile.
        list = new ArrayList<>();
        if (photoList != null && !photoList.isEmpty()) {
            for (BuyPriceDetailBean.DataBean.PhotosBean bean : photoList) {
                PicNameBean picNameBean = new PicNameBean();

                picNameBean.setId(bean.getId());

                picNameBean.setOrgPath(bean.getOrgPath());
                picNameBean.setName(bean.getName());

                list.add(picNameBean);
            }
            PicNameBean picNameBean = new PicNameBean();
            picNameBean.setOrgPath("");
            list.add(picNameBean);

        } else {
            PicNameBean picNameBean = new PicNameBean();
            picNameBean.setOrgPath("");
            list.add(picNameBean);
        }

        // The list holds at least the add tile at this point, so the grid is always made visible.
        if (!list.isEmpty()) {
            rvPicList.setVisibility(View.VISIBLE);
        }

        uploadAdapter = new RecyPubAskAdapter(list, mActivity);
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 3);
        rvPicList.setLayoutManager(layoutManager);

        // Tapping the empty-path tile opens the picker. Tapping any other tile removes it from the
        // adapter, and when saved photos exist the tile's id is looked up among them so a match is
        // queued in delPhotos.
        uploadAdapter.setOnItemClickListener(new RecyPubAskAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                PicNameBean bean = list.get(position);
                if (TextUtils.isEmpty(bean.getOrgPath())) {
                    selectPic();
                    return;
                }
                if (photoList != null) {
                    getPhoto(bean.getId());
                }
                uploadAdapter.removeItem(position);
            }
        });

        rvPicList.setAdapter(uploadAdapter);
        // Reset before any tap can reach getPhoto, which appends to this list.
        delPhotos = new ArrayList<>();

    }


    /**
     * Offers camera or gallery in the action-sheet dialog. The invoice and delivery choosers use
     * the same dialog object, so its items are cleared first, or the options from the last chooser
     * would pile up.
     */
    private void selectPic() {
        if (getPhoto == null) {
            getPhoto = new PhotoPicker(mActivity);
        }

        if (myListDialog == null) {
            myListDialog = new MyListDialog(mActivity, 1);
        } else {
            myListDialog.clearItems();
        }

        myListDialog
                .addItem(getResources().getString(R.string.camera), MyListDialog.SheetItemColor.TextColor, new MyListDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The returned file is kept so the PHOTOTAKE result can find the picture.
                        file = getPhoto.takePhoto(BuyUpdateFragment.this, PHOTOTAKE);
                    }
                })
                .addItem(getResources().getString(R.string.photo), MyListDialog.SheetItemColor.TextColor, new MyListDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        getPhoto.choosePhoto(BuyUpdateFragment.this, PHOTOZOOM);
                    }
                })
                .show();
    }


    /**
     * Turns each form value into a text part keyed by the server's field name, then appends one
     * image part per newly picked photo. The LinkedHashMap keeps the parts in the order they are
     * put.
     */
    public Map<String, RequestBody> getParamsUpdate(String projectName,

                                                    String endDate,

                                                    String invoiceType,

                                                    String deliveryType,

                                                    String projectRegionId,

                                                    String projectRegion,

                                                    String remark,

                                                    String contacts,

                                                    String phone,

                                                    String inquirSheetCode,

                                                    String product_list,

                                                    String strDeleteProduct,

                                                    List<PicNameBean> list) {

        Map<String, RequestBody> updateParams = new LinkedHashMap<>();
        //项目描述
        updateParams.put("name", RequestBody.create(MediaType.parse("text/plan"), projectName));
        // 项目截止日期
        updateParams.put("deadTimeStr", RequestBody.create(MediaType.parse("text/plan"), endDate));
        // 1 -增式发票 ，2 -普通
        updateParams.put("invoiceType", RequestBody.create(MediaType.parse("text/plan"), invoiceType));
        // 1 -自提 ，2快递
        updateParams.put("expressWay", RequestBody.create(MediaType.parse("text/plan"), deliveryType));
        // 项目所在地
        updateParams.put("regionId", RequestBody.create(MediaType.parse("text/plan"), projectRegionId));
        //收货地址
        updateParams.put("address", RequestBody.create(MediaType.parse("text/plan"), projectRegion));
        AppLog.logInfo(MainActivity.class, "收货地址：" + projectRegion);
        // 备注
        remark = remark == null ? "" : remark;
        updateParams.put("remark", RequestBody.create(MediaType.parse("text/plan"), remark));
        // 联系人
        updateParams.put("contactName", RequestBody.create(MediaType.parse("text/plan"), contacts));
        // 联系人电话
        updateParams.put("contactMobile", RequestBody.create(MediaType.parse("text/plan"), phone));

        //编辑询价明细
        updateParams.put("purchaseNo", RequestBody.create(MediaType.parse("text/plan"), inquirSheetCode));
        //询价产品
        updateParams.put("productList", RequestBody.create(MediaType.parse("text/plan"), product_list));

        // The deletion list is sent only when at least one saved photo was removed.
        if (!TextUtils.isEmpty(strDeleteProduct)) {
            updateParams.put("photoList", RequestBody.create(MediaType.parse("text/plan"), strDeleteProduct));
        }
        // Skips the empty-path add tile and any path containing "http", so only local files are
        // uploaded. Example: tiles [http path, local crop path, add tile] upload one file.
        for (int i = 0; i < list.size(); i++) {
            String path = list.get(i).getOrgPath();
            if (TextUtils.isEmpty(path) || path.contains("http")) {
                continue;
            }
            File file = new File(path);
            RequestBody lastPhoto = RequestBody.create(MediaType.parse("image/jpeg"), file);
            updateParams.put("file\"; filename=\"" + file.getName(), lastPhoto);
        }
        return updateParams;
    }


    //要删除的照片
    public void getPhoto(int id) {
        // Copies each saved photo whose id equals id into delPhotos, with the fields that identify
        // it on the server. Needs photoList and delPhotos non-null, which the grid listener and
        // getProductInfo provide; saved photos sharing an id would each be queued.
        for (BuyPriceDetailBean.DataBean.PhotosBean bean : photoList) {
            if (bean.getId() == id) {
                DelPhotoBean picNameBean = new DelPhotoBean();
                picNameBean.setId(bean.getId());
                picNameBean.setDictCode(bean.getDictCode());
                picNameBean.setName(bean.getName());
                picNameBean.setOrgPath(bean.getOrgPath());
                picNameBean.setSheetCode(bean.getSheetCode());
                delPhotos.add(picNameBean);
            }
        }
    }

    //获取tablerLayout的产品列表
    public List<InquiryProductBean> getProductList() {
        // Reads product rows from child 1 on. Each row must be a TableRow whose first seven
        // children are EditTexts in the order name, brand, model, SKU, unit, quantity, sybol.
        // Returns null once a row has a quantity but no name, after showing an error.
        List<InquiryProductBean> bean_list = new ArrayList<>();
        int k = tableLayout00.getChildCount();
        for (int i = 1; i < k; i++) {
            // A new bean for each row; the field is left holding the last row read.
            inquiryProductBean = new InquiryProductBean();
            TableRow row = (TableRow) tableLayout00.getChildAt(i);
            String prodName = ((EditText) row.getChildAt(0)).getText().toString().trim();
            String brand = ((EditText) row.getChildAt(1)).getText().toString().trim();
            String model = ((EditText) row.getChildAt(2)).getText().toString().trim();
            String sku = ((EditText) row.getChildAt(3)).getText().toString().trim();
            String unit = ((EditText) row.getChildAt(4)).getText().toString().trim();
            String quantity = ((EditText) row.getChildAt(5)).getText().toString().trim();
            String sybol = ((EditText) row.getChildAt(6)).getText().toString().trim();
            inquiryProductBean.productName = prodName;
            inquiryProductBean.brandNames = brand;
            inquiryProductBean.model = model;
            inquiryProductBean.sku = sku;
            if (unit.equals("")) {
                inquiryProductBean.unit = "";
            } else {
                inquiryProductBean.unit = unit;
            }
            inquiryProductBean.quantity = quantity;
            // sybol is set only when something was typed, otherwise the bean keeps its default.
            if (!TextUtils.isEmpty(sybol)) {
                inquiryProductBean.sybol = sybol;
            }
            // Example: an empty name with quantity "5" rejects the whole table; an empty name with
            // quantity "0" or empty is silently skipped; a named row is kept even with no
            // quantity.
            if (TextUtils.isEmpty(prodName) && !TextUtils.isEmpty(quantity) && !quantity.equals("0")) {
                ToastUtils.getInstance().showErrorToast(getString(R.string.inquiry_cl_name));
                return null;
            }
            if (!TextUtils.isEmpty(prodName)) {
                bean_list.add(inquiryProductBean);
            }
        }
        return bean_list;
    }

    /**
     * Applies the emoji filters with limits of 60, 200 and 30 to the name, remark and contact
     * name, and with no limit to the address. getArguments is read without a null check, so the
     * fragment needs arguments.
     */
    @Override
    public void initView() {
        removeEmoji = new RemoveEmoji();
        removeEmoji.applyEmojiFilterWithLimit(et_inquiry_name, 60);
        removeEmoji.applyEmojiFilterWithLimit(et_remark, 200);
        removeEmoji.applyEmojiFilterWithLimit(et_contract_name, 30);
        removeEmoji.applyEmojiFilter(et_address);

        tableView = new ProductTableBuilder(mActivity, tableLayout00);

        askPriceInfo = (BuyOrderListBean.DataBean.DataBean2) getArguments().getSerializable("askPriceInfo");

    }

    @Override
    public int setLayout() {
        return R.layout.fragment_buy_update;
    }

    /**
     * Sends picker results through the crop screen; cancelled results are ignored. Gallery and
     * camera results both build a crop intent carrying the picture's path and reach the
     * startActivityForResult below, while the crop result returns early once its tile is added.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            rvPicList.setVisibility(View.VISIBLE);
            switch (requestCode) {
                case PHOTOZOOM:
                    if (data == null) {
                        return;
                    } else {
                        Uri u = data.getData();
                        ImageFileUtils fileUtils = ImageFileUtils.getInstance();
                        String fileP = fileUtils.getRealPath(mActivity, u);
                        uploadAdapter.notifyItemInserted(list.size() - 1);
                        uploadAdapter.notifyDataSetChanged();
                        intent = new Intent(mActivity, CropPhotoActivity.class);
                        intent.putExtra("path", fileP);
                    }
                    break;
                case PHOTOTAKE:
                    if (file == null) {
                        return;
                    }
                    String path = file.getAbsolutePath();
                    intent = new Intent(mActivity, CropPhotoActivity.class);
                    intent.putExtra("path", path);
                    uploadAdapter.notifyDataSetChanged();
                    break;
                // Swaps the trailing add tile for the cropped picture and puts a fresh add tile
                // back at the end. Example: [saved photo, add] becomes [saved photo, new picture,
                // add], and getParamsUpdate then uploads the new picture's file.
                case IMAGE_COMPLETE:
                    int count = list.size();
                    if (count > 0) {
                        list.remove(count - 1);
                    }
                    PicNameBean nameBean = new PicNameBean();
                    nameBean.setOrgPath(data.getStringExtra("path"));
                    list.add(nameBean);

                    PicNameBean addPicNameBean = new PicNameBean();
                    addPicNameBean.setOrgPath("");
                    list.add(addPicNameBean);

                    uploadAdapter.notifyDataSetChanged();
                    // Returns so a crop result does not start another crop.
                    return;
                default:
                    return;
            }
            startActivityForResult(intent, IMAGE_COMPLETE);

        }
    }

    @OnClick({R.id.tv_add, R.id.tv_packUp, R.id.tv_commit, R.id.ll_city, R.id.ll_date,
            R.id.ll_invoice_type,R.id.ll_upAsk,})
    public void onClick(View v) {
        // Counts product rows: the table's children minus child 0.
        int count = tableLayout00.getChildCount();
        count -= 1;
        switch (v.getId()) {
            //增行
            case R.id.tv_add:
                // Adding is refused once more than 100 rows exist; otherwise the builder adds a
                // batch and the collapse control is shown.
                if (count > 100) {
                    ToastUtils.getInstance().showErrorToast(getString(R.string.table_count));
                    break;
                }
                tv_packUp.setVisibility(View.VISIBLE);
                tableView.addOrRemoveRows(5, 0, 0);

                break;
            //减行
            case R.id.tv_packUp:
                // count is taken before the removal, so the control hides when fewer than five
                // rows were present: with 4 rows the builder is asked to remove and the control
                // goes, with 8 it stays visible.
                if (count > 3) {
                    tableView.addOrRemoveRows(5, 1, count);
                }
                if (count < 5) {
                    tv_packUp.setVisibility(View.GONE);
                }
                break;

            //提交
            case R.id.tv_commit:

                commitInquiry();
                break;

            //地址
            case R.id.ll_city:
                if (cityUtils == null) {
                    cityUtils = new CityPicker2(mActivity);
                }
                cityUtils.show(ll_parent, new CityPicker2.OnCitySelectedListener() {
                    @Override
                    public void onSelected(CityBean province, CityBean city, CityBean area) {
                        String text = province.provinceName + " " + city.cityName + " " + area.areaName;
                        tv_city.setText(text);
                        // The picked area id replaces the one from the arguments and is what the
                        // request sends.
                        regionId = area.id;
                    }
                });
                break;
            //选择截止日期
            case R.id.ll_date:
                if (dateWheelViewUtils == null) {
                    dateWheelViewUtils = new DateWheelDialog(mActivity);
                }

                // The wheel starts from the last loaded or picked date, and the label becomes
                // year, month and day joined by hyphens, sent as is.
                dateWheelViewUtils.show(ll_parent, getString(R.string.ask_stopdaynum), strYear, strMon, strDay, new DateWheelDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(String year, String month, String day) {
                        strYear = year;
                        strMon = month;
                        strDay = day;
                        String dateStr = year + "-" + month + "-" + day;
                        tv_deadTimeStr.setText(dateStr);

                    }
                });

                break;

            //发票类型
            case R.id.ll_invoice_type:

                // The photo and delivery choosers use the same dialog object, so it is cleared
                // before the invoice options are added.
                if (myListDialog == null) {
                    myListDialog = new MyListDialog(mActivity, 1);
                } else {
                    myListDialog.clearItems();
                }

                myListDialog
                        .addItem(getString(R.string.inquiry_invoice1), MyListDialog.SheetItemColor.TextColor, new MyListDialog.ItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                mInvoiceType = "1";
                                et_invoice_type.setText(getString(R.string.inquiry_invoice1));
                            }
                        })
                        .addItem(getString(R.string.inquiry_invoice2), MyListDialog.SheetItemColor.TextColor, new MyListDialog.ItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                mInvoiceType = "2";
                                et_invoice_type.setText(getString(R.string.inquiry_invoice2));
                            }
                        })
                        .show();
                break;
            //上门取件或快递
            case R.id.ll_upAsk:


                // Sets the type field that commitInquiry reads: 0 skips the address checks, 1
                // requires a region and a detail address.
                if (myListDialog == null) {
                    myListDialog = new MyListDialog(mActivity, 1);
                } else {
                    myListDialog.clearItems();
                }

                myListDialog
                        .addItem(getString(R.string.ask_self_get), MyListDialog.SheetItemColor.TextColor, new MyListDialog.ItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                ll_postAddress.setVisibility(View.GONE);
                                type = 0;
                                et_getGoods.setText(getString(R.string.ask_self_get));
                            }
                        })
                        .addItem(getString(R.string.ask_express_send), MyListDialog.SheetItemColor.TextColor, new MyListDialog.ItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                type = 1;
                                ll_postAddress.setVisibility(View.VISIBLE);
                                et_getGoods.setText(getString(R.string.ask_express_send));
                            }
                        })
                        .show();

                break;


        }


    }

    /**
     * Drops the references to the helper objects before the base class cleanup runs.
     */
    @Override
    public void onDestroy() {
        if (tableView != null) {
            tableView = null;
        }
        if (getPhoto != null) {
            getPhoto = null;
        }
        if (myListDialog != null) {
            myListDialog = null;
        }
        if (dateWheelViewUtils != null) {
            dateWheelViewUtils = null;
        }

        super.onDestroy();
    }

    /**
     * Keeps the caller's lists as given; getProductInfo reads them, so call this before initData
     * for the saved products and photos to appear. Without photoList, removed tiles are not queued
     * for deletion.
     */
    public void setData(List<BuyPriceDetailBean.DataBean.PhotosBean> photoList, List<BuyPriceDetailBean.DataBean.ProductsBean> product_list) {
        this.photoList = photoList;
        this.product_list = product_list;
    }
}
