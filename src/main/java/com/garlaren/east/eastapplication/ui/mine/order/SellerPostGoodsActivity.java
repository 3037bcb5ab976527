/*
 * Lets the seller of an order record how the goods leave. For pickup it collects a region, a
 * street address and a contact name and phone; for shipping it collects a courier, a tracking
 * number, a send time and at least one photo. launch puts the order number and mode in the Intent,
 * and initData reads them, shows the matching panel and seeds the courier list and the photo grid.
 * Photos flow from selectPic through onActivityResult (camera or gallery), into the crop screen
 * and back, growing the list the grid adapter shares. Submitting builds a multipart map in
 * sendProduct4Seller() and posts it through the overloaded method, which closes the activity stack
 * on success.
 */
package com.garlaren.east.eastapplication.ui.mine.order;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.RecyPubAskAdapter;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.CityBean;
import com.garlaren.east.eastapplication.bean.PicNameBean;
import com.garlaren.east.eastapplication.bean.PostCompBean;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.ActivityStack;
import com.garlaren.east.eastapplication.utils.CityPicker2;
import com.garlaren.east.eastapplication.utils.DateTimePicker;
import com.garlaren.east.eastapplication.utils.ImageFileUtils;
import com.garlaren.east.eastapplication.utils.KeyboardUtils;
import com.garlaren.east.eastapplication.utils.MyListDialog;
import com.garlaren.east.eastapplication.utils.PhotoPicker;
import com.garlaren.east.eastapplication.utils.ToastUtils;
import com.garlaren.east.eastapplication.utils.WheelPicker;
import com.garlaren.east.eastapplication.view.cropphoto.CropPhotoActivity;
import com.garlaren.east.eastapplication.view.wheel.WheelView;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 供应商发货
 */

public class SellerPostGoodsActivity extends BaseActivity {
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R.id.rv_picList)
    RecyclerView rvPicList;
    @BindView(R.id.tv_post_comp)
    TextView tv_post_comp;
    @BindView(R.id.et_post_code)
    EditText et_post_code;
    @BindView(R.id.tv_post_date)
    TextView tv_post_date;

    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.ll_buyer)
    LinearLayout ll_buyer;
    @BindView(R.id.ll_seller)
    LinearLayout ll_seller;

    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_link_man)
    EditText et_link_man;
    @BindView(R.id.et_phone)
    EditText et_phone;

    private static final int PHOTOZOOM = 0;
    private static final int PHOTOTAKE = 1;
    private static final int IMAGE_COMPLETE = 2;
    /**
     * Passed to the courier wheel as its starting position; nothing in this class assigns it, so
     * it stays 0.
     */
    private int pos;

    private RecyPubAskAdapter uploadAdapter;
    /**
     * Shared with uploadAdapter as the grid's backing data; an entry with an empty path acts as
     * the add-photo tile, and the others hold cropped image paths.
     */
    private List<PicNameBean> list;
    private DateTimePicker dateWheelViewUtils;
    private MyListDialog myListDialog;
    private PhotoPicker getPhoto;
    /**
     * Target file of the last camera capture, kept so the PHOTOTAKE result can find it, and saved
     * across activity recreation.
     */
    private File file;

    private CityPicker2 cityUtils;
    private int expressWay;//发货方式:1=自提 2=发货
    private List<PostCompBean> postComps;

    /**
     * Last picked date parts, fed back into the picker as its preset; each is "0" until the first
     * selection.
     */
    private String strYear = "0";
    private String strMon = "0";
    private String strDay = "0";
    private String strHour = "0";
    private String strMinute = "0";
    private String orderNo;

    /**
     * Courier names offered in the wheel; initData wraps each in a PostCompBean in this same
     * order.
     */
    private String[] compName = new String[]{"邮政EMS", "申通快递", "顺丰快递", "韵达快递", "德邦物流", "圆通快递", "汇通快递", "中通快递"};
    private String postCompName = "";//选择的快递公司
    /**
     * Stays empty until a time is picked, and is sent as sendTimeStr either way.
     */
    private String strDate = "";

    /**
     * expressWay 1 means pickup and 2 means shipping, matching the switches in initData and
     * sendProduct4Seller.
     */
    public static void launch(Activity activity, String orderNo, int expressWay) {
        Intent intent = new Intent(activity, SellerPostGoodsActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("expressWay", expressWay);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        // Registering here lets the success path's finishAllActivities close this screen along
        // with the rest of the stack.
        ActivityStack.getInstance().pushActivity(mActivity);
        initToolBar();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        orderNo = intent.getStringExtra("orderNo");
        // A missing extra falls back to 2, the shipping form; values other than 1 or 2 leave both
        // panels as the layout declares them.
        expressWay = intent.getIntExtra("expressWay", 2);
        if (expressWay == 1) {//自提
            ll_seller.setVisibility(View.GONE);
            ll_buyer.setVisibility(View.VISIBLE);
            // The delay gives the newly shown panel time to lay out before the keyboard is
            // requested for the contact field.
            KeyboardUtils.showKeyboardDelayed(et_link_man, 200);
        } else if (expressWay == 2) {//发货
            ll_buyer.setVisibility(View.GONE);
            ll_seller.setVisibility(View.VISIBLE);
        }
        postComps = new ArrayList<>();
        for (String s : compName) {
            PostCompBean bean = new PostCompBean();
            bean.setName(s);
            postComps.add(bean);
        }

        // The grid starts with one empty-path entry, which the click listener below treats as the
        // add tile.
        list = new ArrayList<>();
        PicNameBean bean = new PicNameBean();
        bean.setOrgPath("");
        list.add(bean);
        uploadAdapter = new RecyPubAskAdapter(list, mContext);
        GridLayoutManager lilm = new GridLayoutManager(mContext, 3);
        rvPicList.setLayoutManager(lilm);
        uploadAdapter.setOnItemClickListener(new RecyPubAskAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // An empty path opens the photo-source chooser; tapping a filled tile removes that
                // photo through the adapter.
                if (TextUtils.isEmpty(list.get(pos).getOrgPath())) {//添加图片
                    selectPic();//选择图片
                } else {
                    uploadAdapter.removeItem(pos);
                }
            }
        });
        rvPicList.setAdapter(uploadAdapter);
    }

    @Override
    public void initListener() {

    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.order_post);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera app may run long enough for the system to recreate this activity; without the
        // saved path, file would be null when the PHOTOTAKE result reads it.
        if (file != null)
            outState.putString("photoFile", file.getAbsolutePath());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String path = savedInstanceState.getString("photoFile");
        if (path != null)
            file = new File(path);
    }

    @OnClick({R.id.ll_post_comp, R.id.ll_post_date, R.id.tv_submit, R.id.ll_city})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_city://地址选择
                if (cityUtils == null) {
                    cityUtils = new CityPicker2(mActivity);
                }
                cityUtils.show(ll_parent, new CityPicker2.OnCitySelectedListener() {
                    @Override
                    public void onSelected(CityBean provinceBean, CityBean cityBean, CityBean areaBean) {
                        // Joins the province, city and district names with single spaces; the
                        // pickup branch later appends the street text after one more space.
                        String address = provinceBean.provinceName + " " + cityBean.cityName + " " + areaBean.areaName;
                        tv_city.setText(address);
                    }
                });
                break;
            case R.id.ll_post_comp://选择快递公司
                WheelPicker.showPostCompPicker(mActivity, postComps, pos, new WheelPicker.WheelTextListener() {
                    @Override
                    public void onWheelTextSelected(WheelView wheelView, String text) {
                        // When the wheel reports no text, the name is read from postComps at the
                        // wheel's current index, so the wheel's items and postComps must stay
                        // aligned.
                        if (TextUtils.isEmpty(text)) {
                            int item = wheelView.getCurrentItem();
                            postCompName = postComps.get(item).getName();
                        } else {
                            postCompName = text;
                        }

                        tv_post_comp.setText(postCompName == null ? "" : postCompName);
                    }
                }, ll_parent);
                break;
            case R.id.ll_post_date://选择发货日期
                if (dateWheelViewUtils == null) {
                    dateWheelViewUtils = new DateTimePicker(mContext, true);
                }
                dateWheelViewUtils.show(ll_parent, getString(R.string.order_post_date), strYear, strMon, strDay, strHour, strMinute, new DateTimePicker.OnDateTimeSelectedListener() {
                    @Override
                    public void onSelected(String year, String month, String day, String hour, String minute) {
                        strYear = year;
                        strMon = month;
                        strDay = day;
                        strHour = hour;
                        strMinute = minute;

                        // Builds "year-month-day hour:minute" from the picker strings as given; no
                        // padding is added here.
                        strDate = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                        tv_post_date.setText(strDate);
                    }
                });
                break;
            case R.id.tv_submit:
                sendProduct4Seller();
                break;
        }
    }

    private void selectPic() {
        if (getPhoto == null) {
            getPhoto = new PhotoPicker(mActivity);
        }
        // The dialog is reused, so its old entries are cleared before the two source options are
        // added again.
        if (myListDialog == null) {
            myListDialog = new MyListDialog(mActivity, 1);
        } else {
            myListDialog.clearItems();
        }
        // Both options start an external picker whose result arrives in onActivityResult under
        // PHOTOTAKE or PHOTOZOOM; the camera option also keeps the returned File in file so that
        // result can be located.
        myListDialog.addItem(this.getResources().getString(R.string.camera),
                MyListDialog.SheetItemColor.TextColor,
                new MyListDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(int which) {
                        // 点击照相
                        file = getPhoto.takePhoto(PHOTOTAKE);

                    }
                })
                .addItem(this.getResources().getString(R.string.photo),
                        MyListDialog.SheetItemColor.TextColor,
                        new MyListDialog.ItemClickListener() {
                            @Override
                            public void onItemClick(int which) {
                                // 点击相册
                                getPhoto.pickFromGallery(PHOTOZOOM);
                            }
                        })
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored and leave the list unchanged.
        if (resultCode == RESULT_OK) {
            String path = "";
            switch (requestCode) {
                case PHOTOZOOM: // 相册
                    // A gallery result without data carries no Uri to resolve, so nothing happens.
                    if (data == null) {
                        return;
                    }
                    Uri uri = data.getData();
                    // The content Uri is turned into a file path so the crop screen can open it by
                    // path.
                    path = ImageFileUtils.getInstance().getRealPath(mContext,
                            uri);
                    uploadAdapter.notifyItemInserted(list.size() - 1);
                    uploadAdapter.notifyDataSetChanged();
                    intent = new Intent(mContext, CropPhotoActivity.class);
                    intent.putExtra("path", path);
                    startActivityForResult(intent, IMAGE_COMPLETE);

                    break;
                case PHOTOTAKE:
                    // Depends on file having been set by the camera option or restored from saved
                    // state.
                    path = file.getAbsolutePath();
                    intent = new Intent(mContext, CropPhotoActivity.class);
                    intent.putExtra("path", path);
                    uploadAdapter.notifyDataSetChanged();
                    startActivityForResult(intent, IMAGE_COMPLETE);
                    break;
                case IMAGE_COMPLETE://图片裁剪完成
                    // The trailing add tile is dropped, the cropped path is appended and a fresh
                    // empty tile is added; starting from [""], one crop gives [path, ""] with size
                    // 2.
                    int size = list.size();
                    if (size > 0) {
                        list.remove(size - 1);
                    }
                    PicNameBean bean = new PicNameBean();
                    bean.setOrgPath(data.getStringExtra("path"));
                    list.add(bean);
                    PicNameBean bean1 = new PicNameBean();
                    bean1.setOrgPath("");
                    list.add(bean1);

                    uploadAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_seller_post_goods;
    }

    /**
     * Validates the active mode's inputs and stops with a toast at the first gap. It then fills a
     * LinkedHashMap so that parts go out in insertion order: the mode's own fields first, then the
     * order number, user id and mode that both modes share.
     */
    private void sendProduct4Seller() {
        Map<String, RequestBody> body = new LinkedHashMap<>();
        switch (expressWay) {
            case 1://自提
                String address1 = tv_city.getText().toString().trim();
                String address2 = et_address.getText().toString().trim();
                // Only the region and the street are required; the contact name and phone may be
                // sent empty.
                if (address1.isEmpty()) {
                    ToastUtils.getInstance().showErrorToast(getString(R.string.inquiry_getadress_hint1));
                    return;
                }
                if (address2.isEmpty()) {
                    ToastUtils.getInstance().showErrorToast(getString(R.string.order_getaddress_info));
                    return;
                }
                String linkName = et_link_man.getText().toString().trim();
                String linkPhone = et_phone.getText().toString().trim();
                body.put("shipperAdd", RequestBody.create(MediaType.parse("text/plan"), address1+" "+address2));
                body.put("shipperPhone", RequestBody.create(MediaType.parse("text/plan"), linkPhone));
                body.put("ShipperContact", RequestBody.create(MediaType.parse("text/plan"), linkName));
                // Pickup is reported as sendType 3, while the expressWay part still carries 1.
                body.put("sendType", RequestBody.create(MediaType.parse("text/plan"), "3"));
                break;
            case 2://发货
                // Requires a real photo at index 0: with only the add tile the list has size 1 and
                // is rejected, while [path, ""] passes. The courier, tracking number and time are
                // not checked here.
                if (list == null || list.isEmpty() || list.size() == 1 || TextUtils.isEmpty(list.get(0).getOrgPath())) {
                    ToastUtils.getInstance().showErrorToast(getString(R.string.order_order_pic));
                    return;
                }
                String orderCode = et_post_code.getText().toString().trim();
                body.put("transCode", RequestBody.create(MediaType.parse("text/plan"), orderCode));
                body.put("transferCom", RequestBody.create(MediaType.parse("text/plan"), postCompName));
                body.put("sendTimeStr", RequestBody.create(MediaType.parse("text/plan"), strDate));
                body.put("sendType", RequestBody.create(MediaType.parse("text/plan"), "2"));
                for (int i = 0; i < list.size(); i++) {
                    String imgPath = list.get(i).getOrgPath();
                    // Empty paths belong to the add tile, not to images, and are skipped.
                    if (TextUtils.isEmpty(imgPath)) continue;
                    File file = new File(imgPath);
                    RequestBody body1 = RequestBody.create(MediaType.parse("image/jpeg"), file);

                    // The key ends the part name and adds a filename attribute, so each image goes
                    // out as part "file" with its own file name. Two images with the same file
                    // name share one key, and the later one replaces the earlier.
                    body.put("file\"; filename=\"" + file.getName(), body1);
                }
                break;
        }
        // These three parts go into every request, after the mode-specific parts.
        body.put("orderNo", RequestBody.create(MediaType.parse("text/plan"), orderNo));
        body.put("sendUser", RequestBody.create(MediaType.parse("text/plan"), GlobalSettings.getUserId()));
        body.put("expressWay", RequestBody.create(MediaType.parse("text/plan"), String.valueOf(expressWay)));

        sendProduct4Seller(body);
    }

    /**
     * 卖家提交发货信息
     */
    private void sendProduct4Seller(Map<String, RequestBody> map) {
        RequestExecutor executor = new RequestExecutor();
        executor.execute(RetrofitClient.getApiService().sendProduct(map)
                , new ProgressSubscriber(mActivity) {
                    public void handleResult(BaseResult result) {
                        // A response that arrives after the screen is destroyed is dropped instead
                        // of showing toasts or touching state.
                        if (isDestory()) return;
                        // Only the code "000000" counts as success; any other code shows an error
                        // toast and leaves the form open for another try.
                        if (result.code.equals("000000")) {
                            ToastUtils.getInstance().showShortSuccessToast(getString(R.string.voice_commit_success));
                            // On success the enterprise status code becomes 3, and every activity
                            // registered in ActivityStack is finished, this one included.
                            EnterpriseInfo.getInstance().setStatusCode(3);
                            ActivityStack.getInstance().finishAllActivities();
                        } else {
                            ToastUtils.getInstance().showErrorToast(getString(R.string.lostpwd_sub_er));
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // Each emitted item is cast to BaseResult before it is handled.
                        handleResult((BaseResult) o);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Closes the courier wheel and the date picker before teardown so their windows do not
        // outlive the activity; the picker reference is cleared so it is not reused.
        WheelPicker.dismissPopup();
        if (dateWheelViewUtils != null) {
            dateWheelViewUtils.dismiss();
            dateWheelViewUtils = null;
        }
        super.onDestroy();
    }
}
