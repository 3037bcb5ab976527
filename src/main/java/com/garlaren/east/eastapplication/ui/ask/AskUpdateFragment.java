/*
 * Lets the user edit an existing price inquiry and send it back as an update. initView must run
 * before initData: it reads the list entry from the activity's intent extras and creates the table
 * and city-picker helpers that initData uses. initData fills the form from that entry and from the
 * fragment arguments, and rebuilds the product table with one edit row per product. The click
 * handlers change the type, regionId and mInvoiceType fields, which commitInquiry reads.
 * commitInquiry checks the form, reads the rows back from the table, wraps every value as a
 * request part and sends the modify-inquiry call, which finishes the activity on success.
 */
package com.garlaren.east.eastapplication.ui.ask;

import android.os.Bundle;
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
import com.garlaren.east.eastapplication.bean.AskPriceDetailBean;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.CityBean;
import com.garlaren.east.eastapplication.bean.InquiryListBean;
import com.garlaren.east.eastapplication.bean.InquiryProductBean;
import com.garlaren.east.eastapplication.bean.TableProductBean;
import com.garlaren.east.eastapplication.db.RegionDatabase;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseFragment;
import com.garlaren.east.eastapplication.utils.AppLog;
import com.garlaren.east.eastapplication.utils.CityPicker2;
import com.garlaren.east.eastapplication.utils.MyListDialog;
import com.garlaren.east.eastapplication.utils.ProductTableBuilder;
import com.garlaren.east.eastapplication.utils.RemoveEmoji;
import com.garlaren.east.eastapplication.utils.ToastUtils;
import com.garlaren.east.eastapplication.view.SyncHorizontalScrollView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Form state is split: the bound views show labels, and the fields below hold the codes that
 * commitInquiry sends.
 */
public class AskUpdateFragment extends BaseFragment {
    @BindView(R.id.ll_parent)LinearLayout ll_parent;
    @BindView(R.id.et_inquiry_name)EditText et_inquiry_name;
    @BindView(R.id.et_remark)EditText et_remark;
    @BindView(R.id.et_contract_name)EditText et_contract_name;
    @BindView(R.id.et_contract_phone)EditText et_contract_phone;

    @BindView(R.id.table_Layout)TableLayout tableLayout00;
    @BindView(R.id.tv_city)TextView tv_city;
    @BindView(R.id.ll_postAddress)LinearLayout ll_postAddress;
    @BindView(R.id.synHorScrollView1)SyncHorizontalScrollView synHorScrollView1;

    @BindView(R.id.et_getGoods)TextView et_getGoods;
    @BindView(R.id.et_invoice_type)TextView et_invoice_type;
    @BindView(R.id.tv_commit)TextView tv_commit;

    private MyListDialog mySelfDialog;
    private CityPicker2 cityUtils;
    /**
     * Invoice code sent as the invoice part. It starts at "1", and the click handlers and
     * getProductInfo only ever assign "1" or "2".
     */
    private String mInvoiceType = "1";
    /**
     * Region id sent as a string. It stays "0" unless getProductInfo loads a delivery inquiry or
     * the city picker sets a district id.
     */
    private String regionId="0";

    /**
     * Passed unchanged to initTitle; nothing in this class changes it.
     */
    private int state = 1;
    private InquiryProductBean inquiryProductBean;
    private ProductTableBuilder tableView;

    private InquiryListBean.DataBean.DataBean2 askPriceInfo;
    private RemoveEmoji removeEmoji;
    private String inquirSheetCode;
    /**
     * Delivery choice: 1 shows the postal block and requires a region at commit, 0 hides it.
     * commitInquiry maps 1 to receiving "2" and 0 to receiving "1".
     */
    private int type=1;
    private List<AskPriceDetailBean.DataBean.ProductsBean> product_list;

    @Override
    public int setLayout() {
        return R.layout.fragment_ask_update;
    }

    @Override
    public void scrollTop() {

    }

    @Override
    public void initData() {
        // askPriceInfo is null when the intent has no askPriceInfo extra; in that case nothing is
        // loaded and the form stays empty.
        if(askPriceInfo==null)return;
        et_inquiry_name.setText("");
        // Delivery mode, remark, invoice and product rows come from the fragment arguments, not
        // from askPriceInfo.
        getProductInfo();
        et_inquiry_name.setText(askPriceInfo.getTitle()+"");
        // Contact name and phone come from the stored user settings, not from the inquiry being
        // edited.
        et_contract_name.setText(GlobalSettings.getRealName());
        et_contract_phone.setText(GlobalSettings.getPhone());
        // Kept for commitInquiry, which sends it as the inquirySheetCode part of the update.
        inquirSheetCode = askPriceInfo.getInquirySheetCode();

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        removeEmoji = new RemoveEmoji();
        removeEmoji.applyEmojiFilter(et_inquiry_name);
        removeEmoji.applyEmojiFilter(et_remark);
        removeEmoji.applyEmojiFilter(et_contract_name);
        // The activity must be started with extras, because bundle is used without a check. A
        // missing askPriceInfo key only yields null.
        Bundle bundle = mActivity.getIntent().getExtras();
        askPriceInfo = (InquiryListBean.DataBean.DataBean2) bundle.getSerializable("askPriceInfo");
        // Rows are built inside tableLayout00. getProductList reads them back by cell position, so
        // the two must agree on the column order.
        tableView = new ProductTableBuilder(mActivity,tableLayout00);
        cityUtils = new CityPicker2(mActivity);
    }
    @OnClick({R.id.ll_upAsk,R.id.ll_city,R.id.ll_invoice_type,R.id.ll_add_inquiry_product,R.id.tv_commit})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ll_upAsk:
                // Each tap builds a new two-item dialog. Self pickup hides the postal block and
                // sets type 0; delivery shows it and sets type 1.
                mySelfDialog = new MyListDialog(mActivity, 1);
                mySelfDialog.addItem(getString(R.string.ask_self_get), MyListDialog.SheetItemColor.TextColor, new MyListDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(int which) {
                        ll_postAddress.setVisibility(View.GONE);
                        et_getGoods.setText(getString(R.string.ask_self_get));
                        type = 0 ;
                    }
                }).addItem(getString(R.string.ask_express_send), MyListDialog.SheetItemColor.TextColor, new MyListDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(int which) {
                        type = 1 ;
                        ll_postAddress.setVisibility(View.VISIBLE);
                        et_getGoods.setText(getString(R.string.ask_express_send));
                    }
                }).show();
                break;
            case R.id.ll_city:
                //地区的选择
                cityUtils.show(ll_parent, new CityPicker2.OnCitySelectedListener() {
                    @Override
                    public void onSelected(CityBean province, CityBean city, CityBean district) {
                        // The label joins province, city and district with spaces; commitInquiry
                        // later checks this label to see whether a region is set.
                        tv_city.setText(province.provinceName + " " + city.cityName + " " + district.areaName);
                        // A pick made here replaces the regionId taken from the region_Id
                        // argument.
                        regionId = district.id;
                    }
                });
                break;
            case R.id.ll_invoice_type:
                mySelfDialog = new MyListDialog(mActivity, 1);
                mySelfDialog.addItem(getString(R.string.inquiry_invoice1), MyListDialog.SheetItemColor.TextColor, new MyListDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(int which) {
                        mInvoiceType = "1";
                        et_invoice_type.setText(getString(R.string.inquiry_invoice1));
                    }
                }).addItem(getString(R.string.inquiry_invoice2), MyListDialog.SheetItemColor.TextColor, new MyListDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(int which) {
                        mInvoiceType = "2";
                        et_invoice_type.setText(getString(R.string.inquiry_invoice2));
                    }
                }).show();
                break;
            case R.id.ll_add_inquiry_product:
                // Only the over-limit case is handled here: more than 100 child views, counting
                // the title row, shows the limit toast.
                if(tableLayout00.getChildCount()>100){
                    ToastUtils.getInstance().showErrorToast(getString(R.string.table_count));
                }
                break;
            case R.id.tv_commit:
                commitInquiry();
                break;
        }
    }

    private void commitInquiry() {
        // This one timestamp feeds both the default title and the quote deadline.
        Date date = new Date(System.currentTimeMillis());
        String title = et_inquiry_name.getText().toString().trim();
        // The quoting period is fixed at three days.
        String dayNum = "3";
        if(dayNum.equals("")){
            ToastUtils.getInstance().showErrorToast(getString(R.string.inpuiry_daynum));
            return;
        }
        // An empty title is replaced by a fixed prefix and the 14-digit yyyyMMddHHmmss time, so
        // the request always carries a title.
        if(TextUtils.isEmpty(title)){
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            title = "询价-"+simpleDateFormat.format(date);
        }
        int days =Integer.parseInt(dayNum);
        SimpleDateFormat sdf =   new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" );
        Calendar calendar =  new GregorianCalendar();
        calendar.setTime(date);
        // Whole calendar days are added, so a commit at 09:30 gives a quoteEnd three days later at
        // 09:30, formatted as yyyy-MM-dd HH:mm:ss.
        calendar.add(Calendar.DATE,days);
        date=calendar.getTime();
        String quoteEnd = sdf.format(date);
        String receiving ="";
        // Maps the screen choice to the receiving code that is sent: type 1 becomes "2" and type 0
        // becomes "1".
        if(type==1){
            receiving = "2";
        }
        if(type==0){
            receiving = "1";
        }
        //邮寄地址
        String address = tv_city.getText().toString().trim();
        // The check reads the shown city text, not regionId. A loaded region that RegionDatabase
        // can't resolve leaves the text blank, so delivery is refused until a city is picked.
        if(type ==1  && address.equals("")){
            ToastUtils.getInstance().showErrorToast(getString(R.string.inquiry_getadress_hint1));
            return;
        }
        String remark = et_remark.getText().toString().trim();
        String name = et_contract_name.getText().toString().trim();
        String phone = et_contract_phone.getText().toString().trim();

        // getProductList shows its own toast before it returns null, so this return just stops the
        // commit silently.
        if(getProductList()==null){
            return;
        }

        String products = JSON.toJSONString(getProductList());
        // No attachment is sent from this screen, so getParams_update skips the file part.
        File file = null;
        Map<String, RequestBody> params = getParams_update(title, quoteEnd, mInvoiceType, regionId, receiving, address, remark, name, phone, inquirSheetCode,products, file);
        new RequestExecutor().execute(RetrofitClient.getApiService().modifyInquiry(params), new ProgressSubscriber(mActivity,true) {
            @Override
            public void onNext(Object o) {
                handleCommitResult((BaseResult) o);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);

            }

            public void handleCommitResult(BaseResult o) {

                // The reply can arrive after the screen has closed; this check comes first so that
                // no toast or finish runs once isDestory reports true.
                if (isDestory()) return;
                // Only the code "000000" plays the sound, shows the success toast and closes the
                // activity. Any other code shows the desc returned with the result.
                if(o.code.equals("000000")){
                    GlobalApplication.playAudio("00006.mp3");
                    ToastUtils.getInstance().showShortSuccessToast(getString(R.string.xun_jia_succ));
                    mActivity.finish();
                }else {
                    ToastUtils.getInstance().showErrorToast(o.desc);
                }
            }
        });
    }
    //询价表材料获
    private void getProductInfo(){
        // Missing receiving and invoice arguments default to 0, which means self pickup and a
        // blank invoice label. getArguments itself must be non-null.
        int receiving = getArguments().getInt("receiving", 0);
        String remark = getArguments().getString("remark");
        int invoice = getArguments().getInt("invoice", 0);
        // For invoice 0 mInvoiceType keeps its current value, so an empty label is shown while
        // "1" is still sent.
        getArguments().getString("endTime");
        int region_Id = getArguments().getInt("region_Id", 0);
        // A missing key yields null, which is replaced by an empty list below.
        product_list = (List<AskPriceDetailBean.DataBean.ProductsBean>) getArguments().getSerializable("productlist");

        // Only receiving 2 means delivery. Any other value, including the default 0, is treated as
        // self pickup.
        if(receiving==2){
        //邮寄
            type = 1;
            et_getGoods.setText(getString(R.string.ask_express_send));
            // regionId is set even if the lookup below finds nothing. In that case tv_city stays
            // blank and commitInquiry refuses delivery until a city is picked.
            regionId = String.valueOf(region_Id);
            CityBean cityBean = RegionDatabase.getInstance().getRegion(String.valueOf(region_Id));
            if (cityBean != null) {
                tv_city.setText(cityBean.provinceName + " " + cityBean.cityName + " " + cityBean.areaName);
            }
            ll_postAddress.setVisibility(View.VISIBLE);

        }else {
            type = 0;
            et_getGoods.setText(getString(R.string.ask_self_get));
            ll_postAddress.setVisibility(View.GONE);
        }
        et_remark.setText(remark==null?"":remark);
        // Any value other than 0 and 1 selects the second kind: for example, 2 sets "2". Invoice 1
        // only sets the label and keeps the current mInvoiceType.
        if(invoice==0){
            et_invoice_type.setText("");
        }else if(invoice==1){
            et_invoice_type.setText(getString(R.string.inquiry_invoice1));
        }else {
            mInvoiceType = "2";
            et_invoice_type.setText(getString(R.string.inquiry_invoice2));
        }
        if(product_list==null){
            product_list = new ArrayList<>();
        }
        // Old rows are cleared first so that a repeat call doesn't stack rows. The title row ends
        // up at index 0, which is why getProductList starts at 1.
        tableLayout00.removeAllViews();
        tableView.initTitle(state,0);
        for(int i=0;i<product_list.size();i++){
            TableProductBean product = new TableProductBean();
            product.setProd_Name(product_list.get(i).getProductName());
            product.setBrand(product_list.get(i).getBrandNames());
            product.setModel(product_list.get(i).getModel());
            product.setSku(String.valueOf(product_list.get(i).getSku()));
            product.setUnit(product_list.get(i).getUnit());
            product.setQuantity(product_list.get(i).getQuantity());
            // getProductList reads the id from the seventh cell of each row to tell existing
            // products from new ones.
            product.setId(product_list.get(i).getId());
            tableView.addEditRow(product);
        }
    }

    /**
     * Wraps each value as a RequestBody keyed by its form field name. Only remark is null-checked,
     * and file is optional.
     */
    public Map<String, RequestBody> getParams_update(String title, String quoteEnd, String mInvoiceType, String regionId, String receiving, String address, String remark, String name, String phone, String inquirSheetCode, String products, File file){
        Map<String, RequestBody> params = new HashMap<>();
        params.put("title", RequestBody.create(MediaType.parse("text/plan"), title));
        params.put("quoteEnd", RequestBody.create(MediaType.parse("text/plan"), quoteEnd));
        params.put("invoice", RequestBody.create(MediaType.parse("text/plan"), mInvoiceType));
        params.put("receiving", RequestBody.create(MediaType.parse("text/plan"), receiving));
        params.put("regionId", RequestBody.create(MediaType.parse("text/plan"), regionId));
        RequestBody addressDesc = RequestBody.create(MediaType.parse("text/plan"), address);
        AppLog.logInfo(MainActivity.class,"收货地址："+address);
        params.put("address", addressDesc);
        // A null remark is sent as an empty part.
        remark = remark == null ? "" : remark;
        params.put("remark", RequestBody.create(MediaType.parse("text/plan"), remark));
        params.put("name", RequestBody.create(MediaType.parse("text/plan"), name));
        params.put("phone", RequestBody.create(MediaType.parse("text/plan"), phone));
        params.put("inquirySheetCode", RequestBody.create(MediaType.parse("text/plan"), inquirSheetCode));
        params.put("productList", RequestBody.create(MediaType.parse("text/plan"), products));
        //附件是上传文件，图片等等
        if (file != null) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("file"), file);
            params.put("file\"; filename=\"" + file.getName(), requestFile);
        }
        return params;

    }

    /**
     * Turns each row after the title into a bean, reading the cells by position: name, brand,
     * model, sku, unit, quantity, id. It returns null after a toast as soon as any row has a
     * quantity but no name.
     */
    public List<InquiryProductBean> getProductList() {
        List<InquiryProductBean> productList = new ArrayList<>();
        int childCount2 = tableLayout00.getChildCount();
        for (int i = 1; i < childCount2; i++) {
            inquiryProductBean = new InquiryProductBean();

            // The casts assume every child after index 0 is a TableRow whose first seven cells are
            // EditTexts.
            TableRow row = (TableRow) tableLayout00.getChildAt(i);
            String prod_name = ((EditText) row.getChildAt(0)).getText().toString().trim();
            String brand = ((EditText) row.getChildAt(1)).getText().toString().trim();
            String model = ((EditText) row.getChildAt(2)).getText().toString().trim();
            String sku = ((EditText) row.getChildAt(3)).getText().toString().trim();
            String unit = ((EditText) row.getChildAt(4)).getText().toString().trim();
            String quantity = ((EditText) row.getChildAt(5)).getText().toString().trim();
            String id = ((EditText) row.getChildAt(6)).getText().toString().trim();
            inquiryProductBean.productName = prod_name;
            inquiryProductBean.brandNames = brand;
            inquiryProductBean.model = model;
            inquiryProductBean.sku = sku;
            if (unit.equals("")) {
                inquiryProductBean.unit = "";
            } else {
                inquiryProductBean.unit = unit;
            }
            inquiryProductBean.quantity= quantity;
            // A new row that has a name gets id 0. A row with a blank id and a blank name keeps
            // the blank id and is left out below.
            if (TextUtils.isEmpty(id)){
                if (!TextUtils.isEmpty(prod_name))
                    id="0";
            }
            if(!TextUtils.isEmpty(id)){
                // parseInt throws on an id cell that isn't a number.
                inquiryProductBean.id = Integer.parseInt(id);
            }
            // A row that has an id but all other cells blank is sent with label -1. An example is
            // an existing product whose cells were all cleared, or a typed id with nothing else.
            if((!TextUtils.isEmpty(id)&&(TextUtils.isEmpty(prod_name)&&TextUtils.isEmpty(brand)&&TextUtils.isEmpty(model)&&TextUtils.isEmpty(sku)&&TextUtils.isEmpty(unit)&&TextUtils.isEmpty(quantity)))){
                inquiryProductBean.label = -1;
            }

            // A quantity without a name aborts the whole list, including rows already collected.
            if (TextUtils.isEmpty(prod_name)){
                if (!TextUtils.isEmpty(quantity)) {
                    ToastUtils.getInstance().showErrorToast(getString(R.string.inquiry_cl_name));
                    return null;
                }
            }

            // A row is kept only if it has an id: either an existing product or a new named row
            // with id 0.
            if (!TextUtils.isEmpty(id)) {
                productList.add(inquiryProductBean);
            }

        }
        return productList;
    }


    @Override
    public void onDestroy() {
        // Only the reference is cleared; the dialog is not dismissed here.
        if (mySelfDialog != null)
            mySelfDialog = null;
        super.onDestroy();
    }

}
