/*
 * Lets a user fill in and submit either an inquiry (flag 0) or a purchase request (flag 1) that
 * carries at least one photo. launch passes the flag, and getToolbarTitle reads it into mFlag1,
 * which then picks the titles, button text, city-row visibility and the endpoint used on submit.
 * Photos are taken or picked in selectPic and sent through the crop screen, and onActivityResult
 * adds the returned path to list, which backs the four-column grid and keeps an empty add slot at
 * its end. initData sets mType from the login state; a logged-out user must request an SMS code,
 * which runs a countdown on timer. getUploadPic validates the form, builds a multipart map and
 * sends it; on success the returned account is stored for a guest, the chat window opens and the
 * screen finishes.
 */
package com.garlaren.east.eastapplication.ui.activity.ask;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.MainActivity;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.uploadimgRecyAdapter;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.CityBean;
import com.garlaren.east.eastapplication.bean.UserInfoBean;
import com.garlaren.east.eastapplication.bean.pubDanBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.global.StatusParam;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.huanxin.XiaoNeng;
import com.garlaren.east.eastapplication.observer.AskPriceUpdateEvent;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.activity.mine.CropPhotoActivity;
import com.garlaren.east.eastapplication.ui.activity.mine.UpdateInfo;
import com.garlaren.east.eastapplication.utils.CityUtils;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.LogUtils;
import com.garlaren.east.eastapplication.utils.MySelfSheetDialog;
import com.garlaren.east.eastapplication.utils.PopupUtils;
import com.garlaren.east.eastapplication.utils.ToastCommom;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.bitmap.BitmapUtils;
import com.garlaren.east.jumpboxlibrary.kankan.wheel.widget.WheelView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class UploadInquiryActivity extends BaseActivity {

    @Bind(R.id.et_project)
    EditText etproject;
    @Bind(R.id.et_uploadName)
    EditText etUploadName;
    @Bind(R.id.et_uploadMobile)
    EditText etUploadMobile;
    @Bind(R.id.et_uploadSMSCode)
    EditText etUploadSMSCode;
    @Bind(R.id.tv_get_Upload_code)
    TextView tvGetUploadCode;
    @Bind(R.id.ll_CodeisLogin)
    LinearLayout llCodeisLogin;//动态设置输入验证码
    @Bind(R.id.line_code)
    View line_code;
    @Bind(R.id.iv_uploadPic)
    ImageView ivUploadPic;
    @Bind(R.id.rv_picList)
    RecyclerView rvPicList;
    @Bind(R.id.bt_Upload)
    Button btUpload;
    @Bind(R.id.iv_call_kf)
    ImageView ivCallKf;

    @Bind(R.id.ll_parent)
    RelativeLayout ll_parent;


    private UserInfoBean userInfo;
    private int mType; // 1:未登录  0:已登录

    /**
     * Paths of cropped photos in upload order. Once a photo is added, the last entry is an empty
     * string that the grid shows as the add slot, so the real photos are every entry except the
     * last.
     */
    List<String> list;
    uploadimgRecyAdapter uploadAdapter;

    /**
     * Request codes for startActivityForResult; all three results come back to onActivityResult,
     * and crop results (IMAGE_COMPLETE) are the only ones that change list.
     */
    public static final int PHOTOZOOM = 0; // 相册
    public static final int PHOTOTAKE = 1; // 拍照
    public static final int IMAGE_COMPLETE = 2; // 结果


    @Bind(R.id.et_company_name)
    EditText et_company_name;

    @Bind(R.id.et_askDay)
    EditText et_askDay;

    @Bind(R.id.et_getGoods)
    TextView et_getGoods;

    @Bind(R.id.tv_city)
    TextView tv_city;

    @Bind(R.id.et_address)
    EditText et_address;

    @Bind(R.id.ll_city0)
    LinearLayout ll_city0;

    @Bind(R.id.tv_Xing1)
    TextView tv_Xing1;

    @Bind(R.id.tv_Xing2)
    TextView tv_Xing2;

    /**
     * Mirrors the wheel index chosen in the pickup popup, where 0 is the self-pickup entry and 1
     * is the express entry. It starts at 1 and is mapped to the server's expressWay value in
     * getUploadPic.
     */
    private int type1 = 1; //1邮费到付0自提

    /**
     * Set by flag in getToolbarTitle and later passed as the title of the chat window opened after
     * a successful submit.
     */
    private String inquiryTitle;

    /**
     * A flag of 0 opens the inquiry form and 1 the purchase form. Any other nonzero value gets the
     * purchase titles, but getUploadPic sends a request only for 0 or 1.
     */
    public static void launch(Activity from,int flag) {
        Intent intent = new Intent(from, UploadInquiryActivity.class);
        intent.putExtra("flag",flag);
        from.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_upload_inquiry;
    }

    /**
     * Read from the launch intent in getToolbarTitle, then used by the pickup popup, getUploadPic
     * and both success handlers.
     */
    public int mFlag1;//为0是询价 1是采购

    @Override
    public String getToolbarTitle() {
        // A missing extra defaults to 0, the inquiry form. This method also writes to bound views,
        // so it relies on binding having finished before it runs.
        mFlag1 = getIntent().getIntExtra("flag", 0);
        String title1 = "";
        if(mFlag1 == 0){
             title1 = getString(R.string.inquiry_title1);
            btUpload.setText(R.string.inquiry_commit);
            inquiryTitle = getString(R.string.inquiry_title11);
            // The inquiry form hides the city row; the purchase form shows it, and the pickup
            // choice can toggle it later.
            ll_city0.setVisibility(View.GONE);
        }else {
             title1 = getString(R.string.inquiry_buyer_title1);
            btUpload.setText(R.string.inquiry_commit2);
            inquiryTitle = getString(R.string.inquiry_buyer_title11);
            ll_city0.setVisibility(View.VISIBLE);
        }
        return title1;
    }

    @Override
    public void initView() {
        initToolBar();


        // The list starts empty, so the grid shows nothing and the standalone ivUploadPic is the
        // only way to pick the first photo.
        list = new ArrayList<String>();
        uploadAdapter = new uploadimgRecyAdapter(list, mContext);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        rvPicList.setLayoutManager(gridLayoutManager);
        uploadAdapter.setOnItemClickListener(new uploadimgRecyAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The last position is the empty add slot, so tapping it opens the picker and
                // tapping any other cell removes that photo. For example, with [a, b, ""], tapping
                // position 2 opens the picker and tapping position 0 removes a.
                if (position == (list.size() - 1)) {
                    selectPic();
                } else {
                    uploadAdapter.removeItem(position);
                }

            }
        });
        rvPicList.setAdapter(uploadAdapter);

    }

    @OnClick({R.id.tv_city,R.id.iv_call_kf, R.id.iv_uploadPic, R.id.ll_upAsk,R.id.tv_get_Upload_code, R.id.bt_Upload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                CityUtils.getInstance().showSelectDialog(mContext, ll_parent, new CityUtils.onSelectCityFinishListener() {
                    @Override
                    public void onFinish(CityBean cityBean1, CityBean cityBean2, CityBean cityBean3) {
                            // Writes "province city area" separated by spaces; getUploadPic later
                            // prepends this text to the street address.
                            tv_city.setText(cityBean1.provinceName + " " + cityBean2.cityName  + " " + cityBean3.areaName);
                    }
                });
                break;
            case R.id.iv_call_kf:
                CommonUtils.callKeFu(mContext);
                break;
            case R.id.iv_uploadPic:
                selectPic();
                break;
            case R.id.ll_upAsk:
                // The order of this array defines type1: index 0 is self-pickup and index 1 is
                // express delivery.
                final String[] contents = {getString(R.string.ask_self_get), getString(R.string.ask_express_send)};
                PopupUtils.showView(mActivity, contents, new PopupUtils.OnFinishListener() {
                    @Override
                    public void onFinish(WheelView view) {
                        et_getGoods.setText(contents[view.getCurrentItem()]);
                        type1 = view.getCurrentItem();
                        // Only the purchase form ties the city row to the delivery choice; the
                        // inquiry form keeps it hidden.
                        if (mFlag1!=0){
                            if(type1==1){//邮寄到付
                                ll_city0.setVisibility(View.VISIBLE);
                            }else {
                                ll_city0.setVisibility(View.GONE);
                            }
                        }
                    }
                }, ll_parent);
                break;
            case R.id.tv_get_Upload_code://获取验证码
                getSmsCode();
                break;

            case R.id.bt_Upload:
                // A logged-out user (mType 1) must enter a non-empty SMS code before submitting.
                // The code is not otherwise checked here; it is sent to the server as
                // validataCode.
                if (mType == 1) {
                    String smsCode1 = etUploadSMSCode.getText().toString().trim();
                    if (TextUtils.isEmpty(smsCode1)) {
                        ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getString(R.string.code_error));
                        break;
                    }
                }
                // Passes the photo list on; all remaining validation happens in getUploadPic.
                getUploadPic(list);
                break;
        }
    }

    public static RequestBody getTextRequestBody(String part) {
        // Wraps a plain string as a text part; every non-file field of both multipart maps goes
        // through here.
        return RequestBody.create(MediaType.parse("text/plan"), part);

    }

    /**
     * Reads the whole file in 1000-byte chunks into memory. A missing file or read error prints
     * the stack trace and returns null.
     */
    public static byte[] getBytes(String filePath) {
        byte[] buffer = null;
        try {
            File file = new File(filePath);
            FileInputStream fis = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream(1000);
            byte[] b = new byte[1000];
            int n;
            while ((n = fis.read(b)) != -1) {
                bos.write(b, 0, n);
            }
            fis.close();
            bos.close();
            buffer = bos.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer;
    }

    /**
     * Validates the form in order and returns without sending if any check fails, then builds the
     * map for the current flag and hands it to goToUpLoadAsk or goToUpLoadBuy.
     */
    private void getUploadPic(final List<String> list) {
        // Maps type1 to the server code: 1 gives "2", 0 gives "1", and any other value leaves "0".
        String getExpressWay = "0";
        if(type1 ==1){//邮费到付

            getExpressWay  = "2";
        }
        if(type1 ==0){//自提

            getExpressWay  = "1";
        }

        String project = etproject.getText().toString().trim();
        String company_name = et_company_name.getText().toString().trim();
        String upload_name = etUploadName.getText().toString().trim();
        String upload_phoneNum = etUploadMobile.getText().toString().trim();

        // City text and street are joined with no separator, so "P C A" plus "No. 5" becomes "P C
        // ANo. 5".
        String getAddress = tv_city.getText().toString().trim() + et_address.getText().toString().trim();

        String userId = GlobalParam.getUserId();

        String smsCode1 = etUploadSMSCode.getText().toString().trim();

        // An empty combined address blocks only a purchase with express delivery. This check runs
        // first, so in that case no other message is shown.
        if(type1 ==1 && getAddress.equals("") &&mFlag1 ==1){
            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getString(R.string.inquiry_getadress_hint));
        }else {
            Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
            // A blank project title falls back to a prefix chosen by flag, followed by the current
            // time formatted as yyyyMMddHHmmss.
            if (TextUtils.isEmpty(project)) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
                String str = formatter.format(curDate);
                if(mFlag1 == 0){

                    project = "询价-" + str;
                }else {

                    project = "采购-" + str;
                }
            }
            int l;
            // The days field must parse as an integer; if it is empty or non-numeric, the field
            // gets focus and the method returns without a toast. A negative number parses and
            // moves the deadline into the past.
            try {
                l = Integer.parseInt(et_askDay.getText().toString().trim());
            } catch (NumberFormatException e) {
                et_askDay.requestFocus();
                return;
            }
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            // The deadline is now plus l calendar days, formatted as yyyy-MM-dd HH:mm:ss. For
            // example, l = 7 gives the same clock time seven days later, and Calendar rolls over
            // the month and year as needed.
            Calendar date = new GregorianCalendar();
            date.setTime(curDate);
            date.add(Calendar.DATE,l);
            curDate = date.getTime();

            String str = formatter.format(curDate);

            // Name and phone are checked only after the deadline has been built; each empty field
            // stops the submit with its own toast.
            if (TextUtils.isEmpty(upload_name)) {
                ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getString(R.string.inquiry_contract_hint));
                return;
            }
            if (TextUtils.isEmpty(upload_phoneNum)) {
                ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getString(R.string.inquiry_contract_phone_hint));
                return;
            }
                // At least one photo is required. Because the list becomes [path, ""] after the
                // first crop, a non-empty first entry means a photo exists.
                if (list.size() == 0 || TextUtils.isEmpty(list.get(0))) {
                    ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getString(R.string.inquiry_upimg));
                    return;
                }
                if (mFlag1 == 0){//询价

                    // Inquiry field names; the purchase branch sends the same values under partly
                    // different keys.
                    Map<String, RequestBody> maps = new HashMap<String, RequestBody>();
                    RequestBody title = getTextRequestBody(project);
                    RequestBody quoteEnd = getTextRequestBody(str);
                    RequestBody invoice = getTextRequestBody("1");
                    RequestBody receiving = getTextRequestBody(getExpressWay);
                    RequestBody region_id = getTextRequestBody("0");
                    RequestBody TXT_address = getTextRequestBody(getAddress);
                    RequestBody remark = getTextRequestBody("");
                    String userCompanyName = GlobalParam.getUserCompanyName();
                    RequestBody company_name1;
                    // A stored non-empty company name overrides whatever the user typed in the
                    // company field.
                    if (!userCompanyName.equals("")) {
                        company_name1 = getTextRequestBody(userCompanyName);
                    } else {
                        company_name1 = getTextRequestBody(company_name);
                    }
                    RequestBody companyId = getTextRequestBody("0");
                    RequestBody contactMobile = getTextRequestBody(upload_phoneNum);
                    RequestBody userId1 = getTextRequestBody(userId);
                    RequestBody user_name1 = getTextRequestBody(upload_name);

                    RequestBody validataCode1 = getTextRequestBody(smsCode1);

                    maps.put("title", title);
                    maps.put("quoteEnd", quoteEnd);
                    maps.put("invoice", invoice);
                    maps.put("receiving", receiving);
                    maps.put("regionId", region_id);
                    maps.put("address", TXT_address);
                    maps.put("remark", remark);
                    maps.put("name", user_name1);
                    maps.put("phone", contactMobile);
                    maps.put("userId", userId1);
                    maps.put("companyId", companyId);
                    maps.put("companyName", company_name1);
                    maps.put("validataCode", validataCode1);


                    // The loop stops before the last entry to skip the empty add slot, so [a, b,
                    // ""] sends a and b.
                    for (int i = 0; i < list.size() - 1; i++) {
                        File imageFile = new File(list.get(i));
                        RequestBody filePath = RequestBody.create(MediaType.parse("image/jpeg"), imageFile);
                        // The key embeds a filename attribute after the part name. Because this is
                        // a HashMap, two photos with the same file name share one key and only the
                        // later one is sent.
                        maps.put("file\"; filename=\"" + imageFile.getName(), filePath);
                    }
                    goToUpLoadAsk(maps);

                }else if(mFlag1 ==1){//采购

                    // Purchase request: the same values as the inquiry map, keyed as name,
                    // contactName, contactMobile, deadTimeStr, expressWay and invoiceType.
                    Map<String, RequestBody> maps = new HashMap<>();

                    RequestBody name = getTextRequestBody(project);
                    RequestBody companyId = getTextRequestBody("0");//公司ID
                    RequestBody deadTimeStr = getTextRequestBody(str);//截止日期
                    RequestBody invoiceType = getTextRequestBody("1");//默认开票类型

                    RequestBody expressWay = getTextRequestBody(getExpressWay);
                    RequestBody address = getTextRequestBody(getAddress);//收货地址
                    RequestBody regionId = getTextRequestBody("0");

                    RequestBody remark = getTextRequestBody("");//备注
                    String userCompanyName = GlobalParam.getUserCompanyName();
                    RequestBody company_name1;//公司
                    if (!userCompanyName.equals("")) {
                        company_name1 = getTextRequestBody(userCompanyName);
                    } else {
                        company_name1 = getTextRequestBody(company_name);
                    }
                    RequestBody contactMobile = getTextRequestBody(upload_phoneNum);//电话
                    RequestBody userId1 = getTextRequestBody(userId);//用户ID

                    RequestBody contactName = getTextRequestBody(upload_name);//用户名称
                    // Reads the SMS field again; this gives the same value as smsCode1.
                    RequestBody validataCode1 = getTextRequestBody(etUploadSMSCode.getText().toString().trim());


                    maps.put("name", name);//名称
                    maps.put("companyName", company_name1);//公司名称
                    maps.put("companyId", companyId);//公司ID
                    maps.put("userId", userId1);//用户ID

                    maps.put("contactName", contactName);//联系人
                    maps.put("contactMobile", contactMobile);//电话
                    maps.put("deadTimeStr", deadTimeStr);//截止日期
                    maps.put("expressWay", expressWay);//自提还是邮费到付

                    maps.put("regionId", regionId);//收货地区

                    maps.put("address", address);//收货地址
                    maps.put("invoiceType", invoiceType);//发票
                    maps.put("remark", remark);
                    //短信验证码
                    maps.put("validataCode", validataCode1);
                    for (int i = 0; i < list.size() - 1; i++) {
                        File imageFile = new File(list.get(i));
                        RequestBody filePath = RequestBody.create(MediaType.parse("image/jpeg"), imageFile);
                        maps.put("file\"; filename=\"" + imageFile.getName(), filePath);
                    }


                    goToUpLoadBuy(maps);
                }
        }

    }
    private void goToUpLoadAsk(Map<String, RequestBody> maps) {
        // Sends the inquiry map through uploadAddNew. Success is signalled by the code "000000";
        // any other code shows the server's desc as an error and keeps the form open for another
        // try.
        new RxHttp().send(ApiManager.getService().uploadAddNew(maps),
                new Response<pubDanBean>(mContext, true) {
                    @Override
                    public void onNext(pubDanBean stringBaseResult) {
                        super.onNext(stringBaseResult);
                        if (stringBaseResult.getCode().equals("000000")) {
                            // For a guest, the submit creates an account: the stored profile is
                            // cleared and replaced with the returned id, real name, user type and
                            // photo plus the phone typed into the form. UpdateInfo is then posted
                            // so EventBus subscribers refresh.
                            if (!GlobalParam.isLogin(mActivity)) {
                                GlobalParam.clearUserData();
                                GlobalParam.saveUserId(stringBaseResult.getData().getId() + "");
                                GlobalParam.saveRealName(stringBaseResult.getData().getRealName());
                                GlobalParam.saveUserPhone(etUploadMobile.getText().toString().trim());
                                GlobalParam.saveSellerType(String.valueOf(stringBaseResult.getData().getUserType()));
                                GlobalParam.saveAvatar(String.valueOf(stringBaseResult.getData().getPhoto()));
                                UpdateInfo updateInfo = new UpdateInfo();
                                updateInfo.updateInfo = true;
                                EventBus.getDefault().post(updateInfo);
                            }
                            if (mFlag1 == 0){
                                ToastCommom.createToastConfig().ToastShow_suc(GlobalApplication.context, getString(R.string.order_send_scuss1));
                            }else {
                                ToastCommom.createToastConfig().ToastShow_suc(GlobalApplication.context, getString(R.string.order_send_scuss2));
                            }
                            // Chat login uses the returned id and user name whether or not the
                            // user was already logged in.
                            XiaoNeng.login(String.valueOf(stringBaseResult.getData().getId()), stringBaseResult.getData().getUserName(), 0);
                            /**带上这个值方便看询价单*/
                            String inquiryNo = stringBaseResult.getDesc();
                            // On success, desc carries the sheet number. With flag 1 and desc X,
                            // the string becomes "sheetType=1,isPic=true,inquiryNo=X".
                            String erpparam = "sheetType=" + mFlag1 + ",isPic=true,inquiryNo="+inquiryNo;
                            Log.i("url",erpparam);
                            XiaoNeng.openXiaoNeng(mContext,inquiryTitle,erpparam);

                            // Finishing after the chat opens removes the filled form from the back
                            // stack.
                            finish();
                        } else {
                            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, stringBaseResult.getDesc());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logs the error, then defers to the base Response error handling.
                        LogUtils.e(UploadInquiryActivity.class, "aaa" + e);
                        super.onError(e);
                    }
                });
    }

    private void goToUpLoadBuy(Map<String, RequestBody> maps) {
        // Same flow as goToUpLoadAsk except that it posts to uploadAddBuy. The two handler bodies
        // are identical line for line, so they stay consistent only if both are edited together.
        new RxHttp().send(ApiManager.getService().uploadAddBuy(maps),
                new Response<pubDanBean>(mContext, true) {
                    @Override
                    public void onNext(pubDanBean stringBaseResult) {
                        super.onNext(stringBaseResult);
                        if (stringBaseResult.getCode().equals("000000")) {
                            if (!GlobalParam.isLogin(mActivity)) {
                                GlobalParam.clearUserData();
                                GlobalParam.saveUserId(stringBaseResult.getData().getId() + "");
                                GlobalParam.saveRealName(stringBaseResult.getData().getRealName());
                                GlobalParam.saveUserPhone(etUploadMobile.getText().toString().trim());
                                GlobalParam.saveSellerType(String.valueOf(stringBaseResult.getData().getUserType()));
                                GlobalParam.saveAvatar(String.valueOf(stringBaseResult.getData().getPhoto()));
                                UpdateInfo updateInfo = new UpdateInfo();
                                updateInfo.updateInfo = true;
                                EventBus.getDefault().post(updateInfo);
                            }
                            if (mFlag1 == 0){
                                ToastCommom.createToastConfig().ToastShow_suc(GlobalApplication.context, getString(R.string.order_send_scuss1));
                            }else {
                                ToastCommom.createToastConfig().ToastShow_suc(GlobalApplication.context, getString(R.string.order_send_scuss2));
                            }
                            XiaoNeng.login(String.valueOf(stringBaseResult.getData().getId()), stringBaseResult.getData().getUserName(), 0);
                            /**带上这个值方便看询价单*/
                            String inquiryNo = stringBaseResult.getDesc();
                            String erpparam = "sheetType=" + mFlag1 + ",isPic=true,inquiryNo="+inquiryNo;
                            Log.i("url",erpparam);
                            XiaoNeng.openXiaoNeng(mContext,inquiryTitle,erpparam);

                            finish();
                        } else {
                            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, stringBaseResult.getDesc());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(UploadInquiryActivity.class, "aaa" + e);
                        super.onError(e);
                    }
                });
    }


    private void toAskPrice(int selIndex) {
        // Passes selIndex straight to MainActivity.launch.
        MainActivity.launch(mActivity, selIndex);
    }

    private void updateHomeInquiryList() {
        // Posts an AskPriceUpdateEvent to EventBus subscribers.
        EventBus.getDefault().post(new AskPriceUpdateEvent());
    }

    /**
     * Drives the SMS countdown. A new one is created per code request and cancelled when the
     * countdown ends, the request fails or the activity is destroyed.
     */
    private Timer timer;

    @Override
    public void initData() {
        // A logged-in user gets mType 0 and a prefilled form. Otherwise mType is 1 and the code
        // row, get-code button and divider are shown, which makes the SMS code required on submit.
        if (GlobalParam.isLogin(mActivity, false)) { // 已登录
            mType = 0;
            getUserInfo();
        } else {// 未登录
            mType = 1;
            llCodeisLogin.setVisibility(View.VISIBLE);
            tvGetUploadCode.setVisibility(View.VISIBLE);
            line_code.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initListener() {
    }

    private void getSmsCode() {
        // The sound plays on every tap, even when the phone number is then rejected.
        String phone = etUploadMobile.getText().toString().trim();
        GlobalApplication.playAudio("00018.mp3");
        if (!TextUtils.isEmpty(phone) && CommonUtils.isMobileNumber(phone)) {
            // The button stays disabled until the countdown ends or the request fails, which
            // blocks repeated sends.
            tvGetUploadCode.setEnabled(false);
            timer = new Timer();
            timer.schedule(new TimerTask() {
                // time starts at 181, so the first tick, one second in, shows 180. The label
                // reaches 0, and the next tick restores it and cancels the timer. Ticks run on the
                // timer thread, so the label is updated through runOnUIThread.
                int time = 181;

                @Override
                public void run() {
                    time--;
                    if (time >= 0) {
                        GlobalApplication.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                tvGetUploadCode.setText(time + "");
                            }
                        });
                    } else {
                        GlobalApplication.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                tvGetUploadCode.setText(getResources().getString(R.string.register_code));
                                tvGetUploadCode.setEnabled(true);
                                timer.cancel();
                            }
                        });
                    }
                }
            }, 1000, 1000);

            new RxHttp().send(ApiManager.getService().fastLoginSendSms(phone),
                    new Response<BaseResult>(mActivity) {
                        @Override
                        public void onNext(BaseResult baseResult) {
                            super.onNext(baseResult);
                            // The string "000000" means the code was sent. Any other response
                            // shows the server's desc and resets the button at once.
                            if (baseResult.response.equals("000000")) {
                                ToastCommom.createToastConfig().ToastShow_suc(GlobalApplication.context, getResources().getString(R.string.get_sms_success));
                            } else {
                                ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, baseResult.desc);
                                tvGetUploadCode.setText(getResources().getString(R.string.register_code));
                                tvGetUploadCode.setEnabled(true);
                                timer.cancel();
                            }
                        }

                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Does not call super, so on a failed request only this reset and
                            // toast run.
                            tvGetUploadCode.setText(getResources().getString(R.string.register_code));
                            tvGetUploadCode.setEnabled(true);
                            timer.cancel();
                            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getResources().getString(R.string.get_sms_fail));
                        }
                    });
        } else {
            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getResources().getString(R.string.phone_error));
        }
    }

    private void selectPic() {
        // Offers camera or gallery in a bottom sheet; each choice returns to onActivityResult with
        // PHOTOTAKE or PHOTOZOOM.
        MySelfSheetDialog mySelfSheetDialog = new MySelfSheetDialog(this).builder();
        mySelfSheetDialog.addSheetItem(getResources().getString(R.string.camera), MySelfSheetDialog.SheetItemColor.Black,
                new MySelfSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // The file name comes from the current milliseconds and is kept in a
                        // field, because the PHOTOTAKE branch rebuilds the saved path from it
                        // rather than from the returned intent.
                        photoSaveName = String.valueOf(System.currentTimeMillis()) + ".png";
                        Intent openCameraIntent = new Intent(
                                MediaStore.ACTION_IMAGE_CAPTURE);
                        // 指定照片保存路径
                        Uri imageUri = Uri.fromFile(new File(CommonUtils.getPhotoSavePath(), photoSaveName));
                        openCameraIntent.putExtra("orientation", 0);
                        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                        startActivityForResult(openCameraIntent, PHOTOTAKE);
                    }
                });
        mySelfSheetDialog.addSheetItem(getResources().getString(R.string.photo), MySelfSheetDialog.SheetItemColor.Black,
                new MySelfSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        Intent openAlbumIntent = new Intent(
                                Intent.ACTION_GET_CONTENT);
                        openAlbumIntent.setType("image/*");
                        startActivityForResult(openAlbumIntent, PHOTOZOOM);
                    }
                });
        mySelfSheetDialog.show();
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {

        String companyName = "";//公司名称
        // The company name is filled in only when the certification status is 2; otherwise the
        // company field is set to an empty string.
        int comp_certif_status1 = StatusParam.getCompCertifStatus();//公司认证
        if (comp_certif_status1 == 2) { //已认证
                companyName = StatusParam.getComp_CompanyName();
        }
        String user_name = GlobalParam.getRealName();//用户名称
        String mobile = GlobalParam.getUserPhone();//电话号码
        et_company_name.setText(companyName);//公司名称
        etUploadName.setText(TextUtils.isEmpty(user_name) ? "" : user_name);
        etUploadMobile.setText(!TextUtils.isEmpty(mobile) ? mobile : "");
        // When logged in, name and phone are locked to the stored values and the two
        // required-field markers are hidden.
        if (GlobalParam.isLogin(mActivity)){
            etUploadName.setEnabled(false);
            etUploadMobile.setEnabled(false);
            tv_Xing1.setVisibility(View.INVISIBLE);
            tv_Xing2.setVisibility(View.INVISIBLE);
        }


    }

    private String photoSaveName;

    /**
     * 打开图片
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the list unchanged.
        if (resultCode == RESULT_OK) {
            // Any OK result makes the grid visible.
            rvPicList.setVisibility(View.VISIBLE);
            switch (requestCode) {
                case PHOTOZOOM:
                    if (data != null) {
                        Uri uri = data.getData();
                        // Resolves the gallery URI to a file path and sends it to the crop screen;
                        // list itself changes only when the crop result arrives.
                        String path = BitmapUtils.getInstance().getPath(this, uri);
                        uploadAdapter.notifyItemInserted(list.size() - 1);
                        uploadAdapter.notifyDataSetChanged();
                        intent = new Intent(this, CropPhotoActivity.class);
                        intent.putExtra("path", path);
                        startActivityForResult(intent, IMAGE_COMPLETE);
                    }
                    break;
                case PHOTOTAKE:
                    // Rebuilds the camera file path from photoSaveName, which was set when the
                    // camera was launched.
                    String path = CommonUtils.getPhotoSavePath() + "/" + photoSaveName;
                    intent = new Intent(this, CropPhotoActivity.class);
                    intent.putExtra("path", path);
                    uploadAdapter.notifyDataSetChanged();
                    startActivityForResult(intent, IMAGE_COMPLETE);
                    break;
                case IMAGE_COMPLETE:
                    // The crop screen returns the path in the "path" extra, and it goes just
                    // before the add slot. For example, [] becomes [p, ""], and [a, ""] becomes
                    // [a, p, ""].
                    if (list.size() == 0) {
                        list.add(data.getStringExtra("path"));
                        list.add("");
                        uploadAdapter.notifyDataSetChanged();
                    } else {
                        list.remove(list.size() - 1);
                        list.add(data.getStringExtra("path"));
                        list.add("");
                        uploadAdapter.notifyDataSetChanged();
                    }
                    // After the first photo, the standalone picker image is hidden and further
                    // photos are added through the grid's add slot.
                    ivUploadPic.setVisibility(View.GONE);
                    break;
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound only after the base onCreate returns.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Stops a running countdown so its ticks no longer update the label after the activity is
        // gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
