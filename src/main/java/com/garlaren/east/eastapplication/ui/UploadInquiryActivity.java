/*
 * Collects an inquiry or purchase bill (up to six cropped photos, a project title, delivery,
 * invoice, deadline and contact details) and posts it as a multipart request. The "flag" extra,
 * read into mFlag1, picks the endpoint and field names: 0 goes to addInquiryBill and 1 goes to
 * addPurchaseBill. When checkLoginOrRedirect fails in initData, the screen also asks for a name, a
 * phone and an SMS code; a Timer then counts down on the SMS button and posts each update back to
 * the UI thread. Photos go from the camera or the album through CropPhotoActivity and return as
 * paths in the list the grid shows, where a trailing "" marks the add tile. On submit the fields
 * are checked on the UI thread, the request map is built on a lazily started HandlerThread, and a
 * successful reply for a guest stores the returned account in GlobalSettings before the screen
 * finishes.
 */
package com.garlaren.east.eastapplication.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.HandlerThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.uploadimgRecyAdapter;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.CityBean;
import com.garlaren.east.eastapplication.bean.pubDanBean;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.utils.AppLog;
import com.garlaren.east.eastapplication.utils.CityPicker2;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.DateUtils;
import com.garlaren.east.eastapplication.utils.DateWheelDialog;
import com.garlaren.east.eastapplication.utils.ImageFileUtils;
import com.garlaren.east.eastapplication.utils.KeyboardUtils;
import com.garlaren.east.eastapplication.utils.ToastUtils;
import com.garlaren.east.eastapplication.utils.MyHandler;
import com.garlaren.east.eastapplication.utils.MyListDialog;
import com.garlaren.east.eastapplication.utils.PermissionUtils;
import com.garlaren.east.eastapplication.utils.PhotoPicker;
import com.garlaren.east.eastapplication.utils.PopupHelper;
import com.garlaren.east.eastapplication.utils.RemoveEmoji;
import com.garlaren.east.eastapplication.view.cropphoto.CropPhotoActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UploadInquiryActivity extends BaseActivity {
    @BindView(R.id.iv_uploadPic)
    LinearLayout iv_uploadPic;
    @BindView(R.id.rv_picList)
    RecyclerView rvPicList;
    @BindView(R.id.et_inquiry_name)
    EditText etproject;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_company_name)
    EditText et_company_name;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.et_uploadName)
    EditText etUploadName;
    @BindView(R.id.et_uploadMobile)
    EditText etUploadMobile;
    @BindView(R.id.et_uploadSMSCode)
    EditText etUploadSMSCode;
    @BindView(R.id.bt_Upload)
    Button btUpload;
    @BindView(R.id.fast_jiaoyan)
    View fast_jiaoyan;
    @BindView(R.id.ll_picCode)
    LinearLayout ll_picCode;
    @BindView(R.id.img_code)
    ImageView img_code;
    @BindView(R.id.ll_parent)
    RelativeLayout ll_parent;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.et_pic_code)
    EditText et_pic_code;

    private String inquiryTitle;
    @BindView(R.id.tv_Xing1)
    TextView tv_Xing1;
    @BindView(R.id.tv_Xing2)
    TextView tv_Xing2;
    @BindView(R.id.tv_deadTimeStr)
    TextView tv_deadTimeStr;
    @BindView(R.id.et_getGoods)
    TextView et_getGoods;
    @BindView(R.id.ll_info)
    LinearLayout ll_info;
    @BindView(R.id.et_invoice_type)
    TextView et_invoice_type;
    @BindView(R.id.ll_CodeisLogin)
    LinearLayout llCodeisLogin;
    @BindView(R.id.ll_postAddress)
    LinearLayout ll_postAddress;
    @BindView(R.id.rl_address)
    LinearLayout rl_address;
    @BindView(R.id.rl_address_line)
    View rl_address_line;
    @BindView(R.id.v_info)
    View v_info;

    private CityPicker2 cityUtils;
    private PopupHelper dialogUtils;
    private DateWheelDialog dateWheelViewUtils;
    private MyListDialog myListDialog;
    private PhotoPicker getPhoto;
    private Timer timer;
    /**
     * Holds the popup made by showBottomMenu so that its button and onDestroy can dismiss it.
     */
    private PopupWindow popupWindow = null;
    private RemoveEmoji removeEmoji;
    /**
     * Created on the first submit and reused afterwards; it runs the runnable that builds and
     * sends the request map.
     */
    private HandlerThread handlerThread;
    private MyHandler myHandler;
    /**
     * Image paths for the grid and the request. While it holds fewer than six images, it ends with
     * an "" entry that acts as the add tile; with six images it has no placeholder.
     */
    List<String> list;
    public static final int PHOTOZOOM = 0;
    public static final int PHOTOTAKE = 1;
    public static final int IMAGE_COMPLETE = 2;
    /**
     * File returned by takePhoto; the PHOTOTAKE result reads its path, and returns early while it
     * is still null.
     */
    private File file;
    /**
     * Sent as invoice for inquiries and as invoiceType for purchases; it is "1" unless the second
     * invoice option is picked.
     */
    private String mInvoiceType = "1";//发票类型
    private TextView tv_submit;
    /**
     * 0 when checkLoginOrRedirect passed in initData and 1 otherwise; only 1 makes the SMS code
     * mandatory before submit.
     */
    private int mType;
    /**
     * District id from the city picker. It stays "0", and is sent as "0", if the picker is never
     * used.
     */
    private String regionId = "0";
    /**
     * Assigned only in getToolbarTitle from the "flag" extra. 0 submits through goToUpLoadAsk and
     * 1 through goToUpLoadBuy; 1 also shows the street address row and requires it for express
     * delivery.
     */
    public int mFlag1;
    /**
     * Last picked deadline parts, handed back to the date wheel so it reopens on the previous
     * choice; each is "0" before any pick.
     */
    private String strYear = "0";
    private String strMon = "0";
    private String strDay = "0";
    /**
     * Delivery mode: 1 for express, which is the default, and 0 for self pickup; getUploadPic maps
     * it to expressWay.
     */
    private int type1 = 1;
    /**
     * Countdown seconds for the SMS button; the first tick removes the extra 1, so the first value
     * shown is 180.
     */
    private int time = 180 + 1;
    private uploadimgRecyAdapter uploadAdapter;

    /**
     * 通用问询页面
     */
    public static void launch(Activity activity, int checkFlag) {
        // The flag stored here is read back in getToolbarTitle and decides which endpoint and
        // field names the form uses.
        Intent intent = new Intent(activity, UploadInquiryActivity.class);
        intent.putExtra("flag", checkFlag);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        initToolBar();
        //表情过滤
        removeEmoji = new RemoveEmoji();
        // Emoji filtering with length caps: 60 characters for the project title, 200 for the
        // remark and 30 for the contact name; the address gets the filter without a cap.
        removeEmoji.applyEmojiFilterWithLimit(etproject, 60);
        removeEmoji.applyEmojiFilter(et_address);
        removeEmoji.applyEmojiFilterWithLimit(et_remark, 200);
        removeEmoji.applyEmojiFilterWithLimit(etUploadName, 30);
        // Express delivery is the default (type1 is 1), so the postal block starts visible to
        // match.
        ll_postAddress.setVisibility(View.VISIBLE);
        rl_address_line.setVisibility(View.VISIBLE);
        //初始化图片选择
        getPhoto = new PhotoPicker(mActivity);
        //收货地址弹出菜单
        cityUtils = new CityPicker2(mContext);
        dialogUtils = new PopupHelper(mContext);
        //获取时间
        dateWheelViewUtils = new DateWheelDialog(mContext);
    }

    @Override
    public void initData() {
        // If the check passes, mType is 0, the contact block and picture code are hidden and the
        // fields are prefilled from stored data; otherwise mType is 1 and the contact, SMS and
        // picture-code rows are shown for a guest to fill.
        if (GlobalSettings.checkLoginOrRedirect(mActivity, false)) {
            mType = 0;
            ll_info.setVisibility(View.GONE);
            v_info.setVisibility(View.GONE);
            ll_picCode.setVisibility(View.GONE);
            getUserInfo();
        } else {
            mType = 1;
            ll_info.setVisibility(View.VISIBLE);
            v_info.setVisibility(View.VISIBLE);
            llCodeisLogin.setVisibility(View.VISIBLE);
            fast_jiaoyan.setVisibility(View.VISIBLE);
            getJsp();
        }
        //图片选择集合
        list = new ArrayList<>();
        uploadAdapter = new uploadimgRecyAdapter(list, mContext);
        // Three columns, so six images fill two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        rvPicList.setLayoutManager(gridLayoutManager);
        uploadAdapter.setOnItemClickListener(new uploadimgRecyAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap on the last cell while it holds the "" placeholder opens the camera/album
                // chooser; a tap on any other cell removes that image.
                int size = list.size();
                String s = list.get(size - 1);
                if (position == size - 1 && s.equals("")) {
                    selectPic();
                } else {
                    //已满6张时删除一张，需补回添加图片的占位项
                    if (size == 6 && !list.get(5).equals("")) list.add("");
                    uploadAdapter.removeItem(position);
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
        // The title string is the same for both flags; this method's real side effect is setting
        // mFlag1.
        mFlag1 = getIntent().getIntExtra("flag", 0);
        inquiryTitle = getString(R.string.inquiry_title1);
        return inquiryTitle;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_upload_inquiry;
    }

    @OnClick({R.id.iv_uploadPic, R.id.bt_Upload, R.id.ll_city, R.id.img_code, R.id.ll_date, R.id.tv_get_code, R.id.ll_invoice_type, R.id.ll_upAsk})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_uploadPic: //选择图片
                // The chooser opens only when checkPermissions reports the photo permissions as
                // granted.
                if (PermissionUtils.getInstance().checkPermissions(mActivity, PermissionUtils.PHOTO_PERMISSIONS)) {
                    selectPic();
                }
                break;
            case R.id.bt_Upload: //上传
                // Guests (mType 1) must type the SMS code before getUploadPic runs its own checks;
                // logged-in users skip this check.
                if (mType == 1 && TextUtils.isEmpty(etUploadSMSCode.getText().toString().trim())) { //验证码是否为空
                    ToastUtils.getInstance().showErrorToast(getString(R.string.login_input_sms_code));
                } else {
                    getUploadPic(list);
                }
                break;
            case R.id.ll_city:  //选择城市函数
                cityUtils.show(ll_parent, new CityPicker2.OnCitySelectedListener() {
                    @Override
                    public void onSelected(CityBean province, CityBean city, CityBean district) {
                        // The label joins the province, city and district names with spaces;
                        // getUploadPic requires it for express delivery and puts it in front of
                        // the street address.
                        tv_city.setText(province.provinceName + " " + city.cityName + " " + district.areaName);

                        // Only the district id is kept for the request.
                        regionId = district.id;
                    }
                });
                break;
            case R.id.img_code: //获取验证码
                getJsp();
                break;
            case R.id.ll_date: //截止日期函数
                // Passing the stored parts reopens the wheel at the last pick; the year-month-day
                // label it writes is what getUploadPic sends as deadTimeStr.
                dateWheelViewUtils.show(ll_parent, getString(R.string.ask_stopdaynum), strYear, strMon, strDay, new DateWheelDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(String year, String month, String day) {
                        strYear = year;
                        strMon = month;
                        strDay = day;
                        tv_deadTimeStr.setText(year + "-" + month + "-" + day);
                    }
                });
                break;
            case R.id.tv_get_code: //获取短信验证码函数
                getSmsCode();
                break;
            case R.id.ll_invoice_type: //获取发票类型
                // myListDialog is shared by the invoice, delivery and photo menus; clearItems
                // empties it before reuse so items from an earlier menu are not shown again.
                MyListDialog.ItemClickListener itemClickListener = null;
                if (myListDialog == null) myListDialog = new MyListDialog(mActivity, 1);
                else myListDialog.clearItems();
                itemClickListener = new MyListDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        mInvoiceType = "1";
                        et_invoice_type.setText(getString(R.string.inquiry_invoice1));
                    }
                };
                myListDialog.addItem(getString(R.string.inquiry_invoice1), MyListDialog.SheetItemColor.TextColor, itemClickListener).addItem(getString(R.string.inquiry_invoice2), MyListDialog.SheetItemColor.TextColor, new MyListDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        mInvoiceType = "2";
                        et_invoice_type.setText(getString(R.string.inquiry_invoice2));
                    }
                }).show();
                break;
            case R.id.ll_upAsk://询价方式
                MyListDialog.ItemClickListener itemClickListener1 = null;
                if (myListDialog == null) myListDialog = new MyListDialog(mActivity, 1);
                else myListDialog.clearItems();
                itemClickListener1 = new MyListDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Self pickup hides the whole postal block and sets type1 to 0.
                        // getUploadPic then skips the city and address checks and sends expressWay
                        // "1".
                        ll_postAddress.setVisibility(View.GONE);
                        rl_address_line.setVisibility(View.GONE);
                        et_getGoods.setText(getString(R.string.ask_self_get));
                        type1 = 0;
                    }
                };
                myListDialog.addItem(getString(R.string.ask_self_get), MyListDialog.SheetItemColor.TextColor, itemClickListener1).addItem(getString(R.string.ask_express_send), MyListDialog.SheetItemColor.TextColor, new MyListDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        et_getGoods.setText(getString(R.string.ask_express_send));
                        ll_postAddress.setVisibility(View.VISIBLE);
                        type1 = 1;
                        // The street address row appears only for purchase bills (mFlag1 1),
                        // matching getUploadPic, which requires the address only in that case.
                        if (mFlag1 == 1) {
                            rl_address_line.setVisibility(View.VISIBLE);
                            rl_address.setVisibility(View.VISIBLE);
                        } else {
                            rl_address_line.setVisibility(View.GONE);
                            rl_address.setVisibility(View.GONE);
                        }
                    }
                }).show();
                break;
        }
    }

    //读取文件的全部字节
    static public byte[] getBytes(String filePath) {
        // Returns null if opening or reading throws IOException, because buffer keeps its initial
        // value; otherwise it returns every byte of the file.
        byte[] buffer = null;
        try {
            File file = new File(filePath);
            FileInputStream fis = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream(1000);
            byte[] b = new byte[1000];
            int n;
            // read returns -1 at end of file and may return fewer than 1000 bytes on the last
            // chunk, so only the first n bytes are copied each time.
            while ((n = fis.read(b)) != -1) {
                bos.write(b, 0, n);
            }
            fis.close();
            bos.close();
            buffer = bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer;
    }

    //图片验证码，当前为空实现
    private void getJsp() {
    }

    //获取短信验证码
    private void getSmsCode() {

        // The typed picture code goes to sendSmsCode together with the phone number.
        String phone = etUploadMobile.getText().toString().trim();
        String code = et_pic_code.getText().toString().trim();
        GlobalApplication.playAudio("00018.mp3");
        // Reset before validation so each new countdown starts again from 180 on its first tick.
        time = 180 + 1;
        // A bad number moves the focus to the phone field, opens the keyboard after 500 ms, and
        // starts neither the timer nor the request.
        if (TextUtils.isEmpty(phone) || !CommonUtils.isMobileNumber(phone)) {
            KeyboardUtils.clearFocusAndHide(et_pic_code);
            KeyboardUtils.showKeyboardDelayed(etUploadMobile, 500);
            ToastUtils.getInstance().showErrorToast(getResources().getString(R.string.phone_error));
            return;
        }
        // The button stays disabled until resetShow, which also cancels the timer, so only one
        // countdown runs at a time.
        tv_get_code.setEnabled(false);
        tv_get_code.setBackgroundResource(R.drawable.shape_btn_yz_solid);
        tv_get_code.setTextColor(ContextCompat.getColor(mActivity, R.color.main_gray7));
        //计时器
        timer = new Timer();
        // The first tick comes after 1000 ms, then one every 1000 ms, on the Timer's own thread.
        // Trace: 181 becomes 180 and shows 180 plus the unit; after 181 ticks time is -1 and
        // resetShow restores the button.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                --time;
                // The Runnable is chosen on the timer thread from the value just decremented; only
                // the chosen one touches views, on the UI thread.
                GlobalApplication.runOnUIThread(time >= 0 ? new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        tv_get_code.setText(time + mActivity.getString(R.string.login_time_unit));
                    }
                } : new Runnable() {
                    @Override
                    public void run() {
                        resetShow();
                    }
                });
            }
        }, 1000, 1000);
        new RequestExecutor<>().execute(RetrofitClient.getApiService().sendSmsCode(phone, code, ""), new ProgressSubscriber(mActivity) {
            public void onSuccess(BaseResult baseResult) {
                // Skips all view work when isDestory reports true, because the reply can arrive
                // after the screen is gone.
                if (isDestory()) return;
                // Only "000000" counts as success. Any other code stops the countdown and opens
                // the centered popup with the picture-code error text.
                if (baseResult.code.equals("000000")) {
                    etUploadSMSCode.requestFocus();
                    ToastUtils.getInstance().showShortSuccessToast(getResources().getString(R.string.get_sms_success));
                } else {
                    resetShow();
                    showBottomMenu(getString(R.string.lostpwd_piccode_er));
                }
                KeyboardUtils.clearFocusAndHide(et_pic_code);
            }

            @Override
            public void onError(Throwable e) {
                // A failed request also ends the countdown, so the user can ask again at once.
                resetShow();
            }

            @Override
            public void onNext(Object o) {
                // Casts the reply to BaseResult and hands it to onSuccess.
                onSuccess((BaseResult) o);
            }
        });
    }

    /**
     * 复位按钮
     */
    private void resetShow() {
        // Called from the final timer tick, from a rejected code and from a failed request; it
        // restores the enabled red look and the original label.
        tv_get_code.setBackgroundResource(R.drawable.btn_border_red);
        tv_get_code.setTextColor(ContextCompat.getColor(mActivity, R.color.col_red2));
        tv_get_code.setText(getString(R.string.register_code));
        tv_get_code.setEnabled(true);
        timer.cancel();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed return leaves the list and the views unchanged.
        if (resultCode != RESULT_OK) return;
        rvPicList.setVisibility(View.VISIBLE);
        String path;
        switch (requestCode) {
            case PHOTOZOOM: //相册
                if (data == null) return;
                // Album: the content URI becomes a file path that is passed to CropPhotoActivity;
                // the list itself changes only when the crop result arrives.
                path = ImageFileUtils.getInstance().getRealPath(this, data.getData());
                uploadAdapter.notifyItemInserted(list.size() - 1);
                uploadAdapter.notifyDataSetChanged();
                intent = new Intent(this, CropPhotoActivity.class);
                intent.putExtra("path", path);
                break;
            case PHOTOTAKE: //拍照
                // Camera: file was set by takePhoto in selectPic; without it there is no path to
                // crop.
                if (file == null)
                    return;
                path = file.getAbsolutePath();
                intent = new Intent(this, CropPhotoActivity.class);//进入图片编辑界面
                intent.putExtra("path", path);
                uploadAdapter.notifyDataSetChanged();
                break;
            case IMAGE_COMPLETE: //编辑后的图片数据
                // Appends the cropped path while keeping the placeholder rule. Trace: [] gives [a,
                // ""]; [a, ""] with pos 2 gives [a, b, ""]; [a..e, ""] with pos 6 drops the
                // placeholder and adds f, and because 6 is not below 6 adds no new placeholder.
                int pos = list.size();
                if (pos == 0) {
                    list.add(data.getStringExtra("path"));
                    list.add("");
                } else {
                    list.remove(pos - 1);
                    list.add(data.getStringExtra("path"));
                    if (pos < 6) list.add("");
                }
                uploadAdapter.notifyDataSetChanged();
                // After the first image the large upload button is hidden, and further images are
                // added through the placeholder tile.
                iv_uploadPic.setVisibility(View.GONE);
                return;
            default:
                return;
        }
        // Reached only from the album and camera cases; the cropped path comes back with
        // requestCode IMAGE_COMPLETE.
        startActivityForResult(intent, IMAGE_COMPLETE);
    }

    private void getUploadPic(final List<String> list) { //根据 mFlag1 提交询价单或采购单
        String expressWay;
        // type1 1 gives "2" and type1 0 gives "1"; type1 starts at 1, so the value is "2" unless
        // self pickup is chosen.
        expressWay = type1 == 1 ? "2" : "0";
        expressWay = type1 == 0 ? "1" : expressWay;
        // Same list object as the field; the runnable below reads its paths when it runs.
        List<String> mData = list;
        // An empty list, or one holding only the "" placeholder, is rejected here. The ""
        // placeholder is skipped when the file parts are added.
        if (mData.size() == 0 || TextUtils.isEmpty(mData.get(0))) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.info_less_one));
            return;
        }
        //需求描述
        final String title = etproject.getText().toString().trim();

        // The project title is required; an empty one stops the submit with a toast.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.request_input_project));
            return;
        }

        // 公司名称
        String company_name = et_company_name.getText().toString().trim();
        //联系人姓名
        String contractName = etUploadName.getText().toString().trim();
        // 联结电话号码
        final String phone = etUploadMobile.getText().toString().trim();

        String inqueryAddr = tv_city.getText().toString().trim();
        // 联系地址
        String address = et_address.getText().toString().trim();
        //用户ID
        String userId = GlobalSettings.getUserId();
        // 短信验证码
        String validataCode = etUploadSMSCode.getText().toString().trim();
        //截止时间
        String deadTime = tv_deadTimeStr.getText().toString().trim();
        String deadTimeStr;
        // An empty deadline label is sent as an empty string.
        if (TextUtils.isEmpty(deadTime)) deadTimeStr = "";
        else deadTimeStr = deadTime;
        // Checks run in this order: city (express only), street address (express and purchase bill
        // only), contact name, phone. The first one that fails shows a toast and stops the submit.
        if (type1 == 1 && inqueryAddr.equals("")) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.inquiry_getadress_hint1));
            return;
        }
        if (type1 == 1 && address.equals("") && mFlag1 == 1) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.inquiry_getadress_hint));
            return;
        }
        if (TextUtils.isEmpty(contractName)) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.inquiry_contract_hint));
            return;
        }
        if (TextUtils.isEmpty(phone)) { //联系人手机号不能为空
            ToastUtils.getInstance().showErrorToast(getString(R.string.inquiry_contract_phone_hint));
            return;
        }

        // The city label and the street address are joined with no separator, so "A B C" and "Road
        // 1" give "A B CRoad 1", which is sent under the address key.
        inqueryAddr = inqueryAddr + address;
        //当前时间，用于生成默认标题
        Date date = new Date(System.currentTimeMillis());
        String tempTitle;

        if (TextUtils.isEmpty(title)) {
            tempTitle = DateUtils.getInstance().formatDate(date, "yyyy-MM-dd HH:mm:ss", 0);
            if (mFlag1 == 0) {
                tempTitle = "询价-" + tempTitle;
            } else {
                tempTitle = "采购-" + tempTitle;
            }
        } else {
            tempTitle = title;
        }

        final String finalInqueryAddr = inqueryAddr;
        final String title1 = tempTitle;
        final String deadTimeStr1 = deadTimeStr;

        // 备注
        String remark = et_remark.getText().toString().trim();

        // The stored enterprise city, not the picked one, is sent under inqueryAddr; null becomes
        // an empty string.
        String cityName = EnterpriseInfo.getInstance().getCity();
        if (cityName == null) cityName = "";
        final String finalCityName = cityName;

        //在子线程中组装并提交请求
        if (handlerThread == null) {
            //handlerThread的线程名字是upload_order
            handlerThread = new HandlerThread("upload_order");
            handlerThread.start();
        }

        if (myHandler == null) {
            myHandler = new MyHandler(handlerThread.getLooper());
        }
        // Final copies so the anonymous Runnable can capture the values as they were when the
        // checks passed.
        final String userId1 = userId;
        final String contractName1 = contractName;
        final String phone1 = phone;
        final String company_name1 = company_name;
        final String remark1 = remark;
        final String validataCode1 = validataCode;
        final String finalExpressWay1 = expressWay;
        myHandler.post(new Runnable() {
            @Override
            public void run() {
                // Each field becomes a text body keyed by its server name. mInvoiceType and
                // regionId are fields, so their values are read when this runs.
                Map<String, RequestBody> map = new HashMap<>();
                RequestBody bodyTitle = getTextRequestBody(title1);
                RequestBody deadTimeStrBody = getTextRequestBody(deadTimeStr1);
                RequestBody bodyINvoice = getTextRequestBody(mInvoiceType);
                RequestBody bodyExpressWay = getTextRequestBody(finalExpressWay1);
                RequestBody bodyRegion = getTextRequestBody(regionId);
                RequestBody bodyAddress = getTextRequestBody(finalInqueryAddr);
                RequestBody bodyRemark = getTextRequestBody(remark1);
                String companyName = GlobalSettings.getCompanyName();
                // The stored company name takes priority; the typed name is used only when the
                // stored one is empty.
                String companyNameStr = companyName.equals("") ? company_name1 : companyName;
                RequestBody bodyCompanyName = getTextRequestBody(companyNameStr);
                // companyId is sent as "0" on every submit.
                RequestBody bodyCompanyId = getTextRequestBody("0");
                RequestBody bodyPhone = getTextRequestBody(phone1);
                RequestBody bodyUserId = getTextRequestBody(userId1);
                RequestBody bodyContractName = getTextRequestBody(contractName1);
                RequestBody bodyValidataCode = getTextRequestBody(validataCode1);
                // These keys are sent for both bill kinds; the rest depend on mFlag1, and the
                // project title and the contact name use different keys in each branch.
                map.put("userId", bodyUserId);
                map.put("companyName", bodyCompanyName);
                map.put("companyId", bodyCompanyId);
                map.put("remark", bodyRemark);
                map.put("address", bodyAddress);
                map.put("regionId", bodyRegion);
                map.put("validataCode", bodyValidataCode);
                map.put("inqueryAddr", getTextRequestBody(finalCityName));

                // For a flag other than 0 or 1, the map is built but no request is sent.
                if (mFlag1 == 0) {
                    map.put("title", bodyTitle);
                    map.put("deadTimeStr", deadTimeStrBody);
                    map.put("invoice", bodyINvoice);
                    map.put("receiving", bodyExpressWay);
                    map.put("name", bodyContractName);
                    map.put("phone", bodyPhone);
                    //附带选择的图片
                    for (int i = 0; i < mData.size(); i++) {
                        if (!TextUtils.isEmpty(mData.get(i))) {
                            File file = new File(mData.get(i));
                            RequestBody filename = RequestBody.create(MediaType.parse("image/jpeg"), file);
                            // The key closes the part name and adds a filename, so each image goes
                            // out as a file part named file with its own file name. The isEmpty
                            // check skips the "" placeholder.
                            map.put("file" + "\"; filename=\"" + file.getName(), filename);
                        }
                    }
                    goToUpLoadAsk(map);
                } else if (mFlag1 == 1) {
                    // For purchases the project title is sent as name, the key that the inquiry
                    // branch uses for the contact name.
                    map.put("name", bodyTitle);
                    map.put("contactName", bodyContractName);
                    map.put("contactMobile", bodyPhone);
                    map.put("deadTimeStr", deadTimeStrBody);
                    map.put("expressWay", bodyExpressWay);
                    map.put("invoiceType", bodyINvoice);
                    for (int i = 0; i < mData.size(); i++) {
                        if (!TextUtils.isEmpty(mData.get(i))) {
                            File file = new File(mData.get(i));
                            RequestBody filename = RequestBody.create(MediaType.parse("image/jpeg"), file);
                            map.put("file" + "\"; filename=\"" + file.getName(), filename);
                        }
                    }
                    goToUpLoadBuy(map);
                }

            }
        });

    }

    //上传询盘
    private void goToUpLoadAsk(Map<String, RequestBody> mMap) {
        new RequestExecutor<>().execute(RetrofitClient.getApiService().addInquiryBill(mMap), new ProgressSubscriber(mContext, true) {
            public void onSuccess(pubDanBean pubDanBean) {
                if (isDestory()) {
                    return;
                }
                // A non-success code shows the server's desc as a toast and keeps the form open
                // for another try.
                if (!pubDanBean.getCode().equals("000000")) {
                    ToastUtils.getInstance().showErrorToast(pubDanBean.getDesc());
                    return;
                }
                // A guest submit returns an account: the old session is cleared, the returned id,
                // real name, user type and photo plus the typed phone are stored, a push alias is
                // built from the id, and an analytics sign-in is recorded.
                if (!GlobalSettings.checkLogin(mActivity)) {
                    //清理老的用户登陆信息
                    GlobalSettings.clearSession();
                    final String user_id = "" + pubDanBean.getData().getId();
                    pubDanBean.getData().getUserName();
                    GlobalSettings.setUserId(user_id);
                    GlobalSettings.setRealName(pubDanBean.getData().getRealName());
                    GlobalSettings.setPhone(etUploadMobile.getText().toString().trim());
                    GlobalSettings.setSellerType(pubDanBean.getData().getUserType());
                    GlobalSettings.setAvatar(String.valueOf(pubDanBean.getData().getPhoto()));
                    JPushInterface.setAlias(GlobalApplication.appContext, "WM_" + user_id, new TagAliasCallback() {
                        @Override
                        public void gotResult(int responseCode, String alias, Set<String> tags) {
                            // The alias result is logged only when responseCode is 0.
                            if (responseCode == 0) {
                                AppLog.logWarningWithTag("JPush", "设置别名成功");
                            }
                        }
                    });

                    MobclickAgent.onProfileSignIn(String.valueOf(user_id));
                }
                ToastUtils.getInstance().showShortSuccessToast(getString(R.string.order_send_scuss1));
                EnterpriseInfo.getInstance().setStatusCode(4);
                finish();
            }


            @Override
            public void onError(Throwable e) {
                // Logs the error text, then leaves the default handling to ProgressSubscriber.
                String msg = String.valueOf(e);
                AppLog.logInfo(UploadInquiryActivity.class, "aaa" + msg);
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {
                onSuccess((pubDanBean) o);
            }
        });
    }

    //上传采购单
    private void goToUpLoadBuy(Map<String, RequestBody> mMap) {
        // Handles the reply the same way as goToUpLoadAsk; only the endpoint differs.
        new RequestExecutor<>().execute(RetrofitClient.getApiService().addPurchaseBill(mMap), new ProgressSubscriber(mContext, true) {
            public void onSuccess(pubDanBean pubDanBean) {
                if (isDestory()) {
                    return;
                }
                if (!pubDanBean.getCode().equals("000000")) {
                    ToastUtils.getInstance().showErrorToast(pubDanBean.getDesc());
                    return;
                }
                if (!GlobalSettings.checkLogin(mActivity)) {
                    //清理老的用户登陆信息
                    GlobalSettings.clearSession();
                    final String user_id = "" + pubDanBean.getData().getId();
                    pubDanBean.getData().getUserName();
                    GlobalSettings.setUserId(user_id);
                    GlobalSettings.setRealName(pubDanBean.getData().getRealName());
                    GlobalSettings.setPhone(etUploadMobile.getText().toString().trim());
                    GlobalSettings.setSellerType(pubDanBean.getData().getUserType());
                    GlobalSettings.setAvatar(String.valueOf(pubDanBean.getData().getPhoto()));
                    JPushInterface.setAlias(GlobalApplication.appContext, "WM_" + user_id, new TagAliasCallback() {
                        @Override
                        public void gotResult(int responseCode, String alias, Set<String> tags) {
                            if (responseCode == 0) {
                                AppLog.logWarningWithTag("JPush", "设置别名成功");
                            }
                        }
                    });

                    MobclickAgent.onProfileSignIn(String.valueOf(user_id));
                }
                ToastUtils.getInstance().showShortSuccessToast(getString(R.string.order_send_scuss1));
                EnterpriseInfo.getInstance().setStatusCode(4);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                String msg = String.valueOf(e);
                AppLog.logInfo(UploadInquiryActivity.class, "aaa" + msg);
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {
                onSuccess((pubDanBean) o);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The popup belongs to this window, so it is dismissed before the activity goes away.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        if (timer != null) {
            // Cancelling stops ticks that would otherwise post view updates for a finished screen.
            timer.cancel();
            timer = null;
        }

        if (getPhoto != null) {
            getPhoto = null;
        }
        if (myListDialog != null) {
            myListDialog = null;
        }
        if (dialogUtils != null) {
            dialogUtils = null;
        }
        if (dateWheelViewUtils != null) {
            dateWheelViewUtils = null;
        }
        if (cityUtils != null) {
            cityUtils = null;
        }
        if (myHandler != null) {
            // Removing pending posts keeps a queued submit from running after destruction; quit
            // then ends the upload_order thread.
            myHandler.removeCallbacksAndMessages(null);
        }
        if (handlerThread != null) {
            handlerThread.quit();
        }
        super.onDestroy();
    }

    // 创建RequestBody
    public static RequestBody getTextRequestBody(String data) {
        // Wraps a string as a request part; every non-file field in the submit map is built with
        // it.
        return RequestBody.create(MediaType.parse("text/plan"), data);
    }


    //选择图片
    private void selectPic() {
        // The camera item keeps the returned file for the PHOTOTAKE result; album picks come back
        // under PHOTOZOOM.
        if (myListDialog == null) myListDialog = new MyListDialog(mActivity, 1);
        else myListDialog.clearItems();
        myListDialog
                .addItem(getResources().getString(R.string.camera), MyListDialog.SheetItemColor.TextColor, new MyListDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        file = getPhoto.takePhoto(PHOTOTAKE);
                    }
                })
                .addItem(getResources().getString(R.string.photo), MyListDialog.SheetItemColor.TextColor, new MyListDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        getPhoto.pickFromAlbum(PHOTOZOOM);
                    }
                })
                .show();
    }

    // 填充用户已有企业信息
    private void getUserInfo() {
        String companyName = "";
        // The company name is prefilled only when the certification status is 2; otherwise the
        // field starts empty.
        if (EnterpriseInfo.getInstance().getCompCertifStatus() == 2) {
            companyName = EnterpriseInfo.getInstance().getCompanyName();
        }
        String userName = GlobalSettings.getRealName();
        String userMobile = GlobalSettings.getPhone();


        et_company_name.setText(companyName);

        // Null or empty stored values both become "", so the fields are never filled with the text
        // "null".
        etUploadName.setText(TextUtils.isEmpty(userName) ? "" : userName);
        etUploadMobile.setText(TextUtils.isEmpty(userMobile) ? "" : userMobile);

        fast_jiaoyan.setVisibility(View.GONE);
        llCodeisLogin.setVisibility(View.GONE);

        //判断是否已登录
        if (GlobalSettings.checkLogin(mActivity)) {
            etUploadName.setEnabled(false);
            etUploadMobile.setEnabled(false);
            tv_Xing1.setVisibility(View.GONE);
            tv_Xing2.setVisibility(View.GONE);
        }
    }

    /**
     * 显示居中的提示框
     */
    public void showBottomMenu(String content) {
        View view = View.inflate(mActivity, R.layout.dialog_submit, null);
        TextView tv_titleName = (TextView) view.findViewById(R.id.tv_toast_title);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_context);
        // Kept as a field so the click listener can reach it; each call replaces it with the new
        // popup's button.
        tv_submit = (TextView) view.findViewById(R.id.tv_submit);
        LinearLayout ll_Gravity = (LinearLayout) view.findViewById(R.id.ll_Gravity);

        tv_content.setText(content);
        tv_content.setGravity(Gravity.CENTER);
        ll_Gravity.setGravity(Gravity.CENTER);
        tv_titleName.setVisibility(View.GONE);
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.col_red2));
                popupWindow.dismiss();
                // Closing the popup reopens the keyboard on the picture-code field after 500 ms so
                // the code can be typed again.
                KeyboardUtils.showKeyboardDelayed(et_pic_code, 500);
            }
        });
        // The popup is stored so that its own button and onDestroy can dismiss it.
        popupWindow = dialogUtils.showCenterPopup(view, mActivity.getWindow(), ll_parent, null);
    }
}
