package com.garlaren.east.eastapplication.ui.experience;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.alibaba.fastjson.JSON;
import com.garlaren.east.eastapplication.MainActivity;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.uploadimgRecyAdapter;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.CityBean;
import com.garlaren.east.eastapplication.bean.GetCartDataBean;
import com.garlaren.east.eastapplication.bean.InquiryProductBean;
import com.garlaren.east.eastapplication.bean.SaveActivityUserBean;
import com.garlaren.east.eastapplication.bean.pubDanBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseFragment;
import com.garlaren.east.eastapplication.ui.buy.BuyListActivity;
import com.garlaren.east.eastapplication.utils.ActivityStack;
import com.garlaren.east.eastapplication.utils.AppLog;
import com.garlaren.east.eastapplication.utils.CityPicker2;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.DateUtils;
import com.garlaren.east.eastapplication.utils.DateWheelDialog;
import com.garlaren.east.eastapplication.utils.DensityUtils;
import com.garlaren.east.eastapplication.utils.DialogUtils;
import com.garlaren.east.eastapplication.utils.EditChangedListener;
import com.garlaren.east.eastapplication.utils.InstallationId;
import com.garlaren.east.eastapplication.utils.KeyboardUtils;
import com.garlaren.east.eastapplication.utils.MyHandler;
import com.garlaren.east.eastapplication.utils.MyListDialog;
import com.garlaren.east.eastapplication.utils.NumberFormatter;
import com.garlaren.east.eastapplication.utils.PermissionUtils;
import com.garlaren.east.eastapplication.utils.RemoveEmoji;
import com.garlaren.east.eastapplication.utils.SmsObserver;
import com.garlaren.east.eastapplication.utils.ToastUtils;
import com.garlaren.east.eastapplication.view.ScrollListenerView;
import com.garlaren.east.eastapplication.view.SyncHorizontalScrollView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static android.util.TypedValue.COMPLEX_UNIT_PX;

/**
 * 体验区 询报价 活动价格
 */
public class ExWriteInquiryFragment extends BaseFragment {

    @BindView(R.id.ll_add_inquiry_product)
    LinearLayout ll_add_inquiry_product;
    @BindView(R.id.ll_fast_inquiry)
    LinearLayout ll_fast_inquiry;
    @BindView(R.id.fast_login_line)
    View fast_login_line;
    @BindView(R.id.tv_commit)
    TextView tv_commit;

    @BindView(R.id.ll_parent)
    FrameLayout llParent;

    @BindView(R.id.ll_info)
    LinearLayout ll_info;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.et_inquiry_name)
    EditText et_inquiry_name;
    @BindView(R.id.et_sms_code)
    EditText et_sms_code;
    @BindView(R.id.et_remark)
    EditText et_remark;
    /**
     * Holds the product table: child 0 is the header from tableHeader, and every later child is a
     * seven-cell TableRow that getProductList reads.
     */
    @BindView(R.id.table_Layout)
    TableLayout tableLayout00;
    @BindView(R.id.et_getGoods)
    TextView et_getGoods;
    @BindView(R.id.et_contract_name)
    EditText et_contract_name;
    @BindView(R.id.et_contract_phone)
    EditText et_contract_phone;

    @BindView(R.id.rl_address)
    LinearLayout rlAddress;
    @BindView(R.id.rl_address_line)
    View rl_address_line;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ll_postAddress)
    LinearLayout ll_postAddress;
    @BindView(R.id.ll_city)
    LinearLayout llCity;

    @BindView(R.id.synHorScrollView1)
    SyncHorizontalScrollView synHorScrollView1;
    @BindView(R.id.scroll_view)
    public ScrollListenerView scroll_view;
    @BindView(R.id.tv_Xing1)
    TextView tv_Xing1;
    @BindView(R.id.tv_Xing2)
    TextView tv_Xing2;
    @BindView(R.id.v_info)
    View v_info;
    /**
     * Read by commitInquiry as the deadline text; an empty value is sent as an empty string.
     */
    @BindView(R.id.tv_deadTimeStr)
    TextView tv_deadTimeStr;
    @BindView(R.id.et_invoice_type)
    TextView et_invoice_type;
    /**
     * Hidden in initView when sheetType is 2.
     */
    @BindView(R.id.tv_order_info)
    TextView tv_order_info;
    /**
     * Set in onAttach; every header and row cell is created with it, so rows can only be built
     * after attach.
     */
    private Context mContext;
    /**
     * Created lazily by commitInquiry on handlerThread's looper; onDestroy clears its queue.
     */
    private MyHandler mHandler;
    /**
     * File paths that commitInquiry sends as image parts; empty entries are skipped when the parts
     * are built.
     */
    private List<String> list;
    /**
     * Background thread for building the multipart body, started once on first submission and quit
     * in onDestroy.
     */
    private HandlerThread handlerThread;

    /**
     * initData sets it; commitInquiry_hd sends userType "1" for 0 and requires the SMS code for 1.
     */
    private int mType;//获取的数据，判断是否登录，0-->登陆，1-->未登录
    /**
     * Defaults to "0" and becomes the district id chosen in the city picker; commitInquiry sends
     * it as regionId.
     */
    private String regionId = "0";
    /**
     * Created on the first city tap and reused afterwards.
     */
    private CityPicker2 cityUtils;
    /**
     * Built in initView; addRow and addCartRow apply it to every cell, so it must exist before
     * rows are added.
     */
    private RemoveEmoji removeEmoji;
    private MyListDialog myListDialog;
    /**
     * Cart items from the host activity's intent; when non-null after a successful goToBuySubmit,
     * they are deleted from the cart.
     */
    private List<GetCartDataBean> cartDatas;
    /**
     * Delivery choice read by commitInquiry: 1 gives expressWay "2" and makes city and address
     * required, while 0 gives expressWay "1".
     */
    private int type1 = 1;
    /**
     * Filled by getToken and sent together with the phone in getCode.
     */
    private String iMei = "0";//手机唯一标识
    private String phone;//手机号
    /**
     * Incremented at the start of each getToken call and never reset in this class, so the
     * six-request limit counts across Get Code taps.
     */
    private int num = 0;//token发送次数
    private DateWheelDialog dateWheelViewUtils;
    private String strYear = "0";
    private String strMon = "0";
    private String strDay = "0";
    /**
     * Sent as invoiceType by commitInquiry.
     */
    private String mInvoiceType = "1";
    private String inquiryTitle;
    /**
     * Parsed from the "mFlag" argument; 2 means rows come from cartDatas and the add-product area
     * is hidden.
     */
    private int sheetType;
    /**
     * Pixel sizes from 100dp and 40dp; every cell gets row_width as its minimum width so columns
     * line up with the header, and only header cells get the fixed height.
     */
    private int row_width, row_Height;
    /**
     * Reassigned for each row built, so after setup they point at the cells of the last row only;
     * tableHeader uses locals of the same names instead.
     */
    private EditText et1;
    private EditText et2;
    private EditText et3;
    private EditText et4;
    private EditText et5;
    private EditText et6;
    private EditText et7;
    /**
     * Text size already in pixels, used with COMPLEX_UNIT_PX on every cell.
     */
    private float prod_tab_font;
    /**
     * Cell padding in pixels, from 12dp horizontally and 8dp vertically.
     */
    private int left, top;
    private uploadimgRecyAdapter uploadAdapter;

    @Override
    public int setLayout() {
        // Layout resource id handed to BaseFragment; its views are bound in onCreateView.
        return R.layout.ex_fragment_write_inquiry_detail_test;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the view builders, which run later from initView.
        mContext = context;

    }

    /**
     * Appends one read-only row for a cart item, with cells for product name, brand, model, sku,
     * unit and count, plus a seventh quote cell with its own background and text colour; null text
     * fields show as empty strings.
     */
    private void addCartRow(GetCartDataBean getCartDataBean) {
        TableRow tabRow = new TableRow(mContext);
        et1 = new EditText(mContext);
        et2 = new EditText(mContext);
        et3 = new EditText(mContext);
        et4 = new EditText(mContext);
        et5 = new EditText(mContext);
        et6 = new EditText(mContext);
        et7 = new EditText(mContext);
        et1.setBackgroundResource(R.drawable.etshape1);
        et2.setBackgroundResource(R.drawable.etshape1);
        et3.setBackgroundResource(R.drawable.etshape1);
        et4.setBackgroundResource(R.drawable.etshape1);
        et5.setBackgroundResource(R.drawable.etshape1);
        et6.setBackgroundResource(R.drawable.etshape1);
        et7.setBackgroundResource(R.drawable.etshape12);
        // Same minimum width as the header cells, so the columns line up.
        et1.setMinWidth(row_width);
        et2.setMinWidth(row_width);
        et3.setMinWidth(row_width);
        et4.setMinWidth(row_width);
        et5.setMinWidth(row_width);
        et6.setMinWidth(row_width);
        et7.setMinWidth(row_width);
        et1.setPadding(left, top, left, top);
        et2.setPadding(left, top, left, top);
        et3.setPadding(left, top, left, top);
        et4.setPadding(left, top, left, top);
        et5.setPadding(left, top, left, top);
        et6.setPadding(left, top, left, top);
        // prod_tab_font is a pixel value, hence COMPLEX_UNIT_PX rather than the default sp unit.
        et1.setTextSize(COMPLEX_UNIT_PX, prod_tab_font);
        et2.setTextSize(COMPLEX_UNIT_PX, prod_tab_font);
        et3.setTextSize(COMPLEX_UNIT_PX, prod_tab_font);
        et4.setTextSize(COMPLEX_UNIT_PX, prod_tab_font);
        et5.setTextSize(COMPLEX_UNIT_PX, prod_tab_font);
        et6.setTextSize(COMPLEX_UNIT_PX, prod_tab_font);
        et7.setTextSize(COMPLEX_UNIT_PX, prod_tab_font);
        et1.setGravity(Gravity.CENTER);
        et2.setGravity(Gravity.CENTER);
        et3.setGravity(Gravity.CENTER);
        et4.setGravity(Gravity.CENTER);
        et5.setGravity(Gravity.CENTER);
        et6.setGravity(Gravity.CENTER);
        et7.setGravity(Gravity.CENTER);
        // The count cell takes digits with a decimal point.
        et6.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The unit cell gets 50 passed to setInput here, where addRow passes 30; the listener
        // fields keep only those of the most recent row.
        editChangedListener5 = new EditChangedListener(mContext);
        editChangedListener5.setInput(et5, 50);
        et5.addTextChangedListener(editChangedListener5);
        editChangedListener6 = new EditChangedListener(mContext);
        editChangedListener6.setInput(et6, 30, EditChangedListener.TYPE_NUMBER);
        et6.addTextChangedListener(editChangedListener6);
        et7.setEnabled(false);
        et1.setTextColor(ContextCompat.getColor(mContext, R.color.main_gray7));
        et2.setTextColor(ContextCompat.getColor(mContext, R.color.main_gray7));
        et3.setTextColor(ContextCompat.getColor(mContext, R.color.main_gray7));
        et4.setTextColor(ContextCompat.getColor(mContext, R.color.main_gray7));
        et5.setTextColor(ContextCompat.getColor(mContext, R.color.main_gray7));
        et6.setTextColor(ContextCompat.getColor(mContext, R.color.main_gray7));
        et7.setTextColor(ContextCompat.getColor(mContext, R.color.fuse));
        // With et7 disabled above, all seven cells are disabled, so cart rows cannot be edited.
        et1.setEnabled(false);
        et2.setEnabled(false);
        et3.setEnabled(false);
        et4.setEnabled(false);
        et5.setEnabled(false);
        et6.setEnabled(false);
        // Emoji filtering is applied to all seven cells, including the quote cell.
        removeEmoji.applyEmojiFilter(et1);
        removeEmoji.applyEmojiFilter(et2);
        removeEmoji.applyEmojiFilter(et3);
        removeEmoji.applyEmojiFilter(et4);
        removeEmoji.applyEmojiFilter(et5);
        removeEmoji.applyEmojiFilter(et6);
        removeEmoji.applyEmojiFilter(et7);
        String name = getCartDataBean.getProductName();
        String pinpai = getCartDataBean.getBrandName();
        String model = getCartDataBean.getModel();
        String sku = getCartDataBean.getSku();
        String unit = getCartDataBean.getUnit();
        // The count is formatted by NumberFormatter from getAddCount() instead of being copied as
        // text.
        String addCount = NumberFormatter.getInstance().formatNumber(getCartDataBean.getAddCount());
        et1.setText(name == null ? "" : name);
        et2.setText(pinpai == null ? "" : pinpai);
        et3.setText(model == null ? "" : model);
        et4.setText(sku == null ? "" : sku);
        et5.setText(unit == null ? "" : unit);
        et6.setText(addCount);
        tabRow.addView(et1);
        tabRow.addView(et2);
        tabRow.addView(et3);
        tabRow.addView(et4);
        tabRow.addView(et5);
        tabRow.addView(et6);
        tabRow.addView(et7);
        // Rows are appended in call order, so cart items keep their list order below the header.
        tableLayout00.addView(tabRow);
    }

    /**
     * Countdown seconds for the Get Code button: 181 is idle, 0 to 180 means a countdown is
     * running, and -1 triggers resetShow.
     */
    private int time = 181;
    /**
     * Created for each countdown in getSmsCode; cancelled by resetShow and onDestroy.
     */
    private Timer timer;
    /**
     * Registered in initView with a main-thread handler and unregistered in onDestroy.
     */
    private SmsObserver smsContentObserver;
    /**
     * Application context taken in initView; the JPush alias calls use it.
     */
    private Context appContext;
    /**
     * Each one points at the listener of the matching column in the last row built.
     */
    private EditChangedListener editChangedListener1;
    private EditChangedListener editChangedListener2;
    private EditChangedListener editChangedListener3;
    private EditChangedListener editChangedListener4;
    private EditChangedListener editChangedListener5;
    private EditChangedListener editChangedListener6;

    /**
     * Appends addRow read-only rows. The first row of each call is prefilled with a fixed sample
     * product and count 1, and the rest stay empty; addRow(3) on a fresh table gives the header
     * plus three rows.
     */
    private void addRow(int addRow) {
        for (int i = 0; i < addRow; i++) {
            TableRow tabRow = new TableRow(mContext);
            et1 = new EditText(mContext);
            et2 = new EditText(mContext);
            et3 = new EditText(mContext);
            et4 = new EditText(mContext);
            et5 = new EditText(mContext);
            et6 = new EditText(mContext);
            et7 = new EditText(mContext);
            et1.setBackgroundResource(R.drawable.etshape1);
            et2.setBackgroundResource(R.drawable.etshape1);
            et3.setBackgroundResource(R.drawable.etshape1);
            et4.setBackgroundResource(R.drawable.etshape1);
            et5.setBackgroundResource(R.drawable.etshape1);
            et6.setBackgroundResource(R.drawable.etshape1);
            et7.setBackgroundResource(R.drawable.etshape12);
            et1.setMinWidth(row_width);
            et2.setMinWidth(row_width);
            et3.setMinWidth(row_width);
            et4.setMinWidth(row_width);
            et5.setMinWidth(row_width);
            et6.setMinWidth(row_width);
            et7.setMinWidth(row_width);
            et1.setPadding(left, top, left, top);
            et2.setPadding(left, top, left, top);
            et3.setPadding(left, top, left, top);
            et4.setPadding(left, top, left, top);
            et5.setPadding(left, top, left, top);
            et6.setPadding(left, top, left, top);
            et1.setTextSize(COMPLEX_UNIT_PX, prod_tab_font);
            et2.setTextSize(COMPLEX_UNIT_PX, prod_tab_font);
            et3.setTextSize(COMPLEX_UNIT_PX, prod_tab_font);
            et4.setTextSize(COMPLEX_UNIT_PX, prod_tab_font);
            et5.setTextSize(COMPLEX_UNIT_PX, prod_tab_font);
            et6.setTextSize(COMPLEX_UNIT_PX, prod_tab_font);
            et7.setTextSize(COMPLEX_UNIT_PX, prod_tab_font);
            et1.setEnabled(false);
            et2.setEnabled(false);
            et3.setEnabled(false);
            et4.setEnabled(false);
            et5.setEnabled(false);
            et6.setEnabled(false);
            et7.setEnabled(false);
            et1.setGravity(Gravity.CENTER);
            et2.setGravity(Gravity.CENTER);
            et3.setGravity(Gravity.CENTER);
            et4.setGravity(Gravity.CENTER);
            et5.setGravity(Gravity.CENTER);
            et6.setGravity(Gravity.CENTER);
            et7.setGravity(Gravity.CENTER);

            et1.setTextColor(ContextCompat.getColor(mContext, R.color.main_gray7));
            et2.setTextColor(ContextCompat.getColor(mContext, R.color.main_gray7));
            et3.setTextColor(ContextCompat.getColor(mContext, R.color.main_gray7));
            et4.setTextColor(ContextCompat.getColor(mContext, R.color.main_gray7));
            et5.setTextColor(ContextCompat.getColor(mContext, R.color.main_gray7));
            et6.setTextColor(ContextCompat.getColor(mContext, R.color.main_gray7));
            et7.setTextColor(ContextCompat.getColor(mContext, R.color.main_gray7));
            // The hint goes on the first new row only while the table has fewer than four rows:
            // with just the header (1 child) it applies, and once the header and three rows exist
            // (4 children) a later call adds no hint.
            if (i == 0 && tableLayout00.getChildCount() < 4) {
                et1.setHintTextColor(ContextCompat.getColor(mContext, R.color.main_gray2));
                et1.setHint(getString(R.string.input));
            }
            // Runs for i == 0 on every call, so each call prefills its own first row; because that
            // row has a name, getProductList counts it.
            if (i == 0) {
                et1.setText("苹果安卓两用移动电源");
                et2.setText("ZKCOOL");
                et3.setText("B25");
                et4.setText("96x62x7mm");
                et5.setText("个");
                et6.setText("1");
            }
            // Each cell gets a new EditChangedListener; setInput receives 80 for the name, 50 for
            // brand, model and sku, 30 for the unit, and the number type for the count.
            editChangedListener1 = new EditChangedListener(mContext);
            editChangedListener1.setInput(et1, 80);
            et1.addTextChangedListener(editChangedListener1);
            editChangedListener2 = new EditChangedListener(mContext);
            editChangedListener2.setInput(et2, 50);
            et2.addTextChangedListener(editChangedListener2);
            editChangedListener3 = new EditChangedListener(mContext);
            editChangedListener3.setInput(et3, 50);
            et3.addTextChangedListener(editChangedListener3);
            editChangedListener4 = new EditChangedListener(mContext);
            editChangedListener4.setInput(et4, 50);
            et4.addTextChangedListener(editChangedListener4);
            editChangedListener5 = new EditChangedListener(mContext);
            editChangedListener5.setInput(et5, 30);
            et5.addTextChangedListener(editChangedListener5);
            editChangedListener6 = new EditChangedListener(mContext);
            editChangedListener6.setInput(et6, 30, EditChangedListener.TYPE_NUMBER);
            et6.addTextChangedListener(editChangedListener6);
            tabRow.addView(et1);
            tabRow.addView(et2);
            tabRow.addView(et3);
            tabRow.addView(et4);
            tabRow.addView(et5);
            tabRow.addView(et6);
            tabRow.addView(et7);
            tableLayout00.addView(tabRow);
        }
    }

    @OnClick({R.id.tv_get_code, R.id.ll_city, R.id.ll_upAsk
            , R.id.tv_commit, R.id.ll_invoice_type})
    public void onClick(View view) {
        // Dispatches the bound clicks by view id.
        switch (view.getId()) {
            case R.id.tv_get_code://获取验证码
                // SMS permissions gate the code flow: when they are granted it starts at once, and
                // otherwise AndPermission asks for them and nothing is sent on this tap.
                if (PermissionUtils.getInstance().checkPermission(mActivity, PermissionUtils.SMS_CODE_PERMISSIONS)) {
                    getSmsCode();
                } else {
                    com.yanzhenjie.permission.AndPermission.with(this).permission(PermissionUtils.SMS_CODE_PERMISSIONS).start();
                }
                break;
            //选择城市
            case R.id.ll_city:
                if (cityUtils == null) {
                    cityUtils = new CityPicker2(mActivity);
                }
                // The picker is anchored to llParent; its callback writes "province city district"
                // into tvCity and keeps the district id in regionId.
                cityUtils.show(llParent, new CityPicker2.OnCitySelectedListener() {
                    @Override
                    public void onSelected(CityBean province, CityBean city, CityBean district) {
                        tvCity.setText(province.provinceName + " " + city.cityName + " " + district.areaName);
                        regionId = district.id;
                    }
                });
                break;
            case R.id.ll_invoice_type:
                break;
            //提交
            case R.id.tv_commit:
                // Submission goes through commitInquiry_hd.
                commitInquiry_hd();
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        // Picks the form mode from the login check and, when the activity flag is 1, prefills
        // delivery and contact fields from the values that commitInquiry_hd stores after a
        // successful save.
        if (GlobalSettings.checkLoginOrRedirect(mActivity, false)) {
            // Logged in: the SMS block is hidden, and getUserInfo fills and locks the contact
            // fields.
            mType = 0;
            ll_info.setVisibility(View.GONE);
            v_info.setVisibility(View.GONE);
            getUserInfo();
        } else {
            // Not logged in: the SMS code row and Get Code button are shown, and submission will
            // require the code.
            mType = 1;
            ll_info.setVisibility(View.VISIBLE);
            v_info.setVisibility(View.VISIBLE);
            ll_fast_inquiry.setVisibility(View.VISIBLE);
            fast_login_line.setVisibility(View.VISIBLE);
            tv_get_code.setVisibility(View.VISIBLE);
        }
        if (GlobalSettings.loadActivityFlag() == 1) {
            // The local phone shadows the field of the same name, and null settings show as empty
            // text; for a logged-in user this rewrites what getUserInfo set, using the same
            // settings values.
            String livingCity = GlobalSettings.getAddress();
            String address = GlobalSettings.getAddressDetail();
            String realName = GlobalSettings.getRealName();
            String phone = GlobalSettings.getPhone();

            tvCity.setText(livingCity == null ? "" : livingCity);
            etAddress.setText(address == null ? "" : address);
            et_contract_name.setText(realName == null ? "" : realName);
            et_contract_phone.setText(phone == null ? "" : phone);
        }
    }

    @Override
    public void initView() {
        // Order matters: the emoji filter, font size, cell sizes and padding are set before
        // tableHeader, and the header is added before any data row, so cells line up and the
        // header stays child 0.
        appContext = mActivity.getApplicationContext();
        removeEmoji = new RemoveEmoji();
        removeEmoji.applyEmojiFilter(etAddress);
        removeEmoji.applyEmojiFilterWithLimit(et_inquiry_name, 60);
        removeEmoji.applyEmojiFilterWithLimit(et_remark, 200);
        removeEmoji.applyEmojiFilterWithLimit(et_contract_name, 30);
        prod_tab_font = DensityUtils.getDimen(mContext, R.dimen.f15);
        row_width = DensityUtils.dpToPx(mContext, 100);
        row_Height = DensityUtils.dpToPx(mContext, 40);
        // The fragment must carry an "mFlag" argument holding an integer string; a missing bundle
        // or non-numeric text throws here.
        sheetType = Integer.valueOf(getArguments().getString("mFlag"));
        // Read from the host activity's intent; for sheetType 2 it is iterated, so it must be
        // present in that case.
        cartDatas = mActivity.getIntent().getParcelableArrayListExtra("cartDatas");
        ll_postAddress.setVisibility(View.VISIBLE);
        rl_address_line.setVisibility(View.VISIBLE);
        rlAddress.setVisibility(View.VISIBLE);
        inquiryTitle = getString(R.string.inquiry_title01);
        left = DensityUtils.dpToPx(mContext, 12);
        top = DensityUtils.dpToPx(mContext, 8);
        tableHeader();
        // sheetType 2 gives one row per cart item and no product-add area; any other value gives
        // three rows from addRow.
        if (sheetType == 2) {
            tv_order_info.setVisibility(View.GONE);
            ll_add_inquiry_product.setVisibility(View.GONE);
            for (GetCartDataBean cartData : cartDatas) {
                addCartRow(cartData);
            }
        } else {
            addRow(3);
        }
        // Built on the UI thread, so the handler runs there. It calls msg.obj.toString() before
        // checking what, so every message sent to it must carry a non-null obj; only what 666 with
        // non-empty text fills the code field and moves the cursor to its end.
        Handler mHandlerSMS = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                String yanzhengma = msg.obj.toString();
                if (msg.what == 666) {
                    if (!TextUtils.isEmpty(yanzhengma)) {
                        et_sms_code.setText(yanzhengma);
                        et_sms_code.setSelection(yanzhengma.length());
                    }
                }
                return false;
            }
        });
        // Registered for the fragment's lifetime; onDestroy unregisters it.
        smsContentObserver = new SmsObserver(mActivity, mHandlerSMS);
        smsContentObserver.registerSMSObserver();
    }

    @Override
    public void initListener() {
        scroll_view.setOnScrollChangeListener(new ScrollListenerView.OnScrollChangeListener() {
            @Override
            public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Message msg = new Message();
                msg.what = scroll_view.getScrollY();
            }
        });

    }

    @Override
    public void scrollTop() {

    }

    /**
     * 获取客户信息
     */
    private void getUserInfo() {
        // Copies the name and phone from GlobalSettings into the contact fields, then disables
        // them and hides the fast-inquiry row, its line and tv_Xing1/tv_Xing2, so a logged-in user
        // submits the stored contact.
        String realName = GlobalSettings.getRealName();
        String phone = GlobalSettings.getPhone();
        et_contract_name.setText(TextUtils.isEmpty(realName) ? "" : realName);
        et_contract_phone.setText(TextUtils.isEmpty(phone) ? "" : phone);
        ll_fast_inquiry.setVisibility(View.GONE);
        fast_login_line.setVisibility(View.GONE);
        et_contract_name.setEnabled(false);
        et_contract_phone.setEnabled(false);
        tv_Xing1.setVisibility(View.GONE);
        tv_Xing2.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the @BindView fields to the view returned by the base class; they stay null until
        // this runs.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Dialog and picker references are dropped, and the timer, the handler queue, the
        // background thread and the SMS observer are stopped before super.onDestroy().
        if (myListDialog != null) {
            myListDialog = null;
        }
        if (dateWheelViewUtils != null) {
            dateWheelViewUtils = null;
        }
        if (cityUtils != null) {
            cityUtils = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (mHandler != null) {
            // Drops any submission runnable still waiting on the background thread.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (handlerThread != null) {
            handlerThread.quit();
        }
        if (smsContentObserver != null)
            smsContentObserver.unregisterSMSObserver();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 获取验证码
     */
    private void getSmsCode() {
        // A running countdown (time 0 to 180) ignores the tap. Otherwise time is reset to 181 and
        // the phone is checked before anything is disabled, so an invalid number leaves the button
        // usable.
        if (time < 181 && time >= 0) {
            return;
        }
        time = 181;
        // Stored in the field because getCode sends it later.
        phone = et_contract_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || !CommonUtils.isMobileNumber(phone)) {
            // Opens the keyboard on the phone field after 500 ms and shows the error toast.
            KeyboardUtils.showKeyboardDelayed(et_contract_phone, 500);
            ToastUtils.getInstance().showErrorToast(getResources().getString(R.string.phone_error));
            return;
        }
        tv_get_code.setEnabled(false);
        tv_get_code.setBackgroundResource(R.drawable.shape_btn_yz_solid);
        tv_get_code.setTextColor(ContextCompat.getColor(mActivity, R.color.main_gray7));
        // The first tick comes after 1 s and then one every 1 s on the timer's own thread. Each
        // tick decrements time there and posts to the UI: tick 1 shows 180, tick 181 shows 0, and
        // tick 182 brings time to -1 and runs resetShow, which cancels the timer and sets 181
        // again.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                --time;
                GlobalApplication.runOnUIThread(time >= 0 ? new Runnable() {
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
        // The token request starts right away and runs alongside the countdown; failures further
        // down call resetShow.
        getToken();
    }

    /**
     * 重置timer
     */
    private void resetShow() {
        // Restores the Get Code button's look, text and enabled state. It is called when the
        // countdown ends, on token and SMS failures, and after a successful save with mType 1, and
        // it expects timer to have been created by getSmsCode.
        tv_get_code.setBackgroundResource(R.drawable.btn_border_red);
        tv_get_code.setTextColor(ContextCompat.getColor(mActivity, R.color.col_red2));
        tv_get_code.setText(getString(R.string.register_code));
        tv_get_code.setEnabled(true);
        // The timer is cancelled here, and time goes back to its idle value.
        timer.cancel();
        time = 181;
    }

    /**
     * 获取图形验证码
     */
    @SuppressLint("MissingPermission")
    private void getToken() {
        // num goes up before each request: the first call makes it 1, and each failed reply
        // retries while num < 6, so there are six requests at most before resetShow; later taps
        // continue from the count already reached.
        num++;
        // Prefers the installation id; only an empty one falls back to
        // TelephonyManager.getDeviceId(), which needs the phone-state permission whose lint check
        // the annotation suppresses.
        iMei = InstallationId.getInstallationId(mContext);//手机唯一标识
        if (TextUtils.isEmpty(iMei)) {
            iMei = ((TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        }
        // On a "000000" reply, data is turned into a string and used as the token for getCode;
        // isDestory() stops all UI work once the fragment is gone.
        new RequestExecutor<BaseResult>().execute(
                RetrofitClient.getApiService().getImeiToken(iMei), new ProgressSubscriber(mContext) {
                    public void handleTokenResult(BaseResult baseResult) {
                        if (isDestory()) {
                            return;
                        }
                        if (baseResult.code.equals("000000")) {
                            String token = String.valueOf(baseResult.data);
                            getCode(token);
                        } else {
                            if (num < 6) {
                                getToken();
                            } else {
                                resetShow();
                            }
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleTokenResult((BaseResult) o);
                    }
                });
    }

    /**
     * 获取短信验证码
     */
    private void getCode(String token) {
        // Sends the phone, iMei and token. "000000" moves focus to the code field with the
        // keyboard and a success toast; "030003" resets the countdown and shows the
        // lostpwd_piccode_er message; any other code or a network error resets it without a
        // specific message.
        new RequestExecutor<BaseResult>().execute(
                RetrofitClient.getApiService().sendSmsCode(phone, iMei, token), new ProgressSubscriber(mActivity) {
                    public void handleCodeResult(BaseResult baseResult) {
                        if (isDestory()) {
                            return;
                        }
                        if (baseResult.code.equals("000000")) {
                            KeyboardUtils.showKeyboardDelayed(et_sms_code, 500);
                            ToastUtils.getInstance().showShortSuccessToast(getResources().getString(R.string.get_sms_success));
                        } else if (baseResult.code.equals("030003")) {
                            resetShow();
                            ToastUtils.getInstance().showErrorToast(getResources().getString(R.string.lostpwd_piccode_er));
                        } else {
                            resetShow();
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleCodeResult((BaseResult) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isDestory()) {
                            return;
                        }
                        resetShow();
                    }
                });
    }


    /**
     * 页头
     */
    private void tableHeader() {
        // Adds the header row with the seven column titles, each disabled, row_width wide and
        // row_Height tall on the etshape11 background. Locals shadow et1 to et7, so the fields
        // still refer to data rows; it is called once in initView before any data row, which keeps
        // the header at child index 0.
        tableLayout00.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        TableRow tabRow0 = new TableRow(mContext);
        EditText et1 = new EditText(mContext);
        EditText et2 = new EditText(mContext);
        EditText et3 = new EditText(mContext);
        EditText et4 = new EditText(mContext);
        EditText et5 = new EditText(mContext);
        EditText et6 = new EditText(mContext);
        EditText et7 = new EditText(mContext);
        et1.setBackgroundResource(R.drawable.etshape11);
        et2.setBackgroundResource(R.drawable.etshape11);
        et3.setBackgroundResource(R.drawable.etshape11);
        et4.setBackgroundResource(R.drawable.etshape11);
        et5.setBackgroundResource(R.drawable.etshape11);
        et6.setBackgroundResource(R.drawable.etshape11);
        et7.setBackgroundResource(R.drawable.etshape11);

        et1.setText(getString(R.string.cl_name2));
        et2.setText(getString(R.string.cl_pinpai));
        et3.setText(getString(R.string.cl_sku));
        et4.setText(getString(R.string.cl_sku1));
        et5.setText(getString(R.string.cl_unit));
        et6.setText(getString(R.string.cl_num));
        et7.setText(getString(R.string.cl_baojia));
        et1.setMinWidth(row_width);
        et2.setMinWidth(row_width);
        et3.setMinWidth(row_width);
        et4.setMinWidth(row_width);
        et5.setMinWidth(row_width);
        et6.setMinWidth(row_width);
        et7.setMinWidth(row_width);
        et1.setHeight(row_Height);
        et2.setHeight(row_Height);
        et3.setHeight(row_Height);
        et4.setHeight(row_Height);
        et5.setHeight(row_Height);
        et6.setHeight(row_Height);
        et7.setHeight(row_Height);
        et1.setGravity(Gravity.CENTER);
        et2.setGravity(Gravity.CENTER);
        et3.setGravity(Gravity.CENTER);
        et4.setGravity(Gravity.CENTER);
        et5.setGravity(Gravity.CENTER);
        et6.setGravity(Gravity.CENTER);
        et7.setGravity(Gravity.CENTER);

        et1.setTextColor(ContextCompat.getColor(mContext, R.color.main_gray7));
        et2.setTextColor(ContextCompat.getColor(mContext, R.color.main_gray7));
        et3.setTextColor(ContextCompat.getColor(mContext, R.color.main_gray7));
        et4.setTextColor(ContextCompat.getColor(mContext, R.color.main_gray7));
        et5.setTextColor(ContextCompat.getColor(mContext, R.color.main_gray7));
        et6.setTextColor(ContextCompat.getColor(mContext, R.color.main_gray7));
        et7.setTextColor(ContextCompat.getColor(mContext, R.color.main_gray7));
        et1.setTextSize(COMPLEX_UNIT_PX, prod_tab_font);
        et2.setTextSize(COMPLEX_UNIT_PX, prod_tab_font);
        et3.setTextSize(COMPLEX_UNIT_PX, prod_tab_font);
        et4.setTextSize(COMPLEX_UNIT_PX, prod_tab_font);
        et5.setTextSize(COMPLEX_UNIT_PX, prod_tab_font);
        et6.setTextSize(COMPLEX_UNIT_PX, prod_tab_font);
        et7.setTextSize(COMPLEX_UNIT_PX, prod_tab_font);

        et1.setEnabled(false);
        et2.setEnabled(false);
        et3.setEnabled(false);
        et4.setEnabled(false);
        et5.setEnabled(false);
        et6.setEnabled(false);
        et7.setEnabled(false);
        tabRow0.addView(et1);
        tabRow0.addView(et2);
        tabRow0.addView(et3);
        tabRow0.addView(et4);
        tabRow0.addView(et5);
        tabRow0.addView(et6);
        tabRow0.addView(et7);
        tableLayout00.addView(tabRow0);
    }

    /*****************************************
     *   数据Demo结构
     * -----dataMap
     * --------key
     * -----------data[value的json格式]
     * --------key
     * -----------data
     ******************************************/
    private void commitInquiry() {
        // Validates the form and sends it as a multipart map. The checks run in order: inquiry
        // name, then city and address when type1 is 1, then contact name, phone presence and
        // mobile format, then the SMS code when mType is 1, then the product rows; the first
        // failure shows a toast and returns.
        String city = "0";
        String validataCode = "0";
        String inquiryName = et_inquiry_name.getText().toString().trim();
        if (TextUtils.isEmpty(inquiryName)) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.request_input_project));
            return;
        }
        String deadTimeStr = tv_deadTimeStr.getText().toString().trim();
        if (TextUtils.isEmpty(deadTimeStr)) {
            deadTimeStr = "";
        }
        String expressWay = "0";

        city = tvCity.getText().toString().trim();
        final String address = etAddress.getText().toString().trim();
        // type1 1 sends expressWay "2" and requires city and address, type1 0 sends "1", and any
        // other value keeps "0".
        if (type1 == 1) {
            expressWay = "2";
            if (city.equals("")) {
                ToastUtils.getInstance().showErrorToast(getString(R.string.inquiry_getadress_hint1));
                return;
            }
            if (address.equals("")) {
                ToastUtils.getInstance().showErrorToast(getString(R.string.inquiry_getadress_hint));
                return;
            }
        }
        if (type1 == 0) {
            expressWay = "1";
        }
        // City and address are joined with a space, so "Province City District" and "No. 5 Road"
        // become "Province City District No. 5 Road", sent as address.
        city = city + " " + address;
        String remark = et_remark.getText().toString().trim();
        String invoiceType = "";
        if (!TextUtils.isEmpty(invoiceType)) {
            ToastUtils.getInstance().showErrorToast("");
            return;
        }

        String contactName = et_contract_name.getText().toString().trim();
        String contactPhone = et_contract_phone.getText().toString().trim();

        if (TextUtils.isEmpty(contactName)) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.inquiry_contract_hint));
            return;
        }
        if (TextUtils.isEmpty(contactPhone)) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.inquiry_contract_phone_hint));
            return;
        }
        if (!CommonUtils.isMobileNumber(contactPhone)) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.phone_error));
            return;
        }
        if (mType == 1) {
            validataCode = et_sms_code.getText().toString().trim();
            if (TextUtils.isEmpty(validataCode)) {
                ToastUtils.getInstance().showErrorToast(getString(R.string.login_input_sms_code));
                return;
            }
        }
        // The enterprise city is sent as inqueryAddr, with null replaced by an empty string.
        String inqueryAddr = EnterpriseInfo.getInstance().getCity();
        if (inqueryAddr == null) {
            inqueryAddr = "";
        }
        // Copies into finals so the runnable below can capture them.
        final String deadTimeStrF = deadTimeStr;
        final String cityF = city;
        final String inquiryNameF = inquiryName;
        final String contactNameF = contactName;
        final String contactPhoneF = contactPhone;

        final String remarkF = remark;
        final String validataCodeF = validataCode;
        final String inqueryAddrF = inqueryAddr;
        final String expressWayF = expressWay;


        final List<InquiryProductBean> productList = getProductList();
        // getProductList returns null when no row has a name or when a row has a count without a
        // name; submission stops only when, in addition, list holds no file path.
        if (productList == null && list.isEmpty()) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.ask_less_one1));
            return;
        }
        // The background thread and its handler are created on first use and reused for later
        // submissions.
        if (handlerThread == null) {
            handlerThread = new HandlerThread("white_order");
            handlerThread.start();
        }
        if (mHandler == null) {
            mHandler = new MyHandler(handlerThread.getLooper());
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // productList becomes a JSON array string, sent as one text part.
                String pcs = JSON.toJSONString(productList);
                String userId = GlobalSettings.getUserId();
                Map<String, RequestBody> doc = new HashMap<>();
                // Each text value becomes a RequestBody with the media type string given here,
                // keyed below by the server field name.
                RequestBody inquiryFormName = RequestBody.create(MediaType.parse("text/plan"), inquiryNameF);
                RequestBody companyName = RequestBody.create(MediaType.parse("text/plan"), "");
                RequestBody companyId = RequestBody.create(MediaType.parse("text/plan"), "0");
                RequestBody id = RequestBody.create(MediaType.parse("text/plan"), userId);
                RequestBody contactName = RequestBody.create(MediaType.parse("text/plan"), contactNameF);
                RequestBody contactMobile = RequestBody.create(MediaType.parse("text/plan"), contactPhoneF);
                RequestBody deadTimeStr = RequestBody.create(MediaType.parse("text/plan"), deadTimeStrF);
                RequestBody expressWay = RequestBody.create(MediaType.parse("text/plan"), expressWayF);
                RequestBody regionid = RequestBody.create(MediaType.parse("text/plan"), regionId);//区域ID
                RequestBody address = RequestBody.create(MediaType.parse("text/plan"), cityF);
                RequestBody invoiceType = RequestBody.create(MediaType.parse("text/plan"), mInvoiceType);
                RequestBody remark = RequestBody.create(MediaType.parse("text/plan"), remarkF);
                RequestBody validateCode = RequestBody.create(MediaType.parse("text/plan"), validataCodeF);
                RequestBody inquiryAddrCode = RequestBody.create(MediaType.parse("text/plan"), inqueryAddrF);
                RequestBody productList0 = RequestBody.create(MediaType.parse("text/plan"), pcs);
                doc.put("name", inquiryFormName);
                doc.put("companyName", companyName);
                doc.put("companyId", companyId);
                doc.put("userId", id);
                doc.put("contactName", contactName);
                doc.put("contactMobile", contactMobile);
                doc.put("deadTimeStr", deadTimeStr);
                doc.put("expressWay", expressWay);
                doc.put("regionId", regionid);
                doc.put("address", address);
                doc.put("invoiceType", invoiceType);

                doc.put("remark", remark);
                doc.put("validataCode", validateCode);
                doc.put("inqueryAddr", inquiryAddrCode);
                doc.put("productList", productList0);


                // Each non-empty path becomes an image/jpeg part. The key embeds quotes so that,
                // inside a multipart name="..." header, it also sets a filename; two paths with
                // the same file name produce the same key, and the later one replaces the earlier
                // in the HashMap.
                for (int i = 0; i < list.size(); i++) {
                    if (!TextUtils.isEmpty(list.get(i))) {
                        File file = new File(list.get(i));
                        RequestBody requestBody_file = RequestBody.create(MediaType.parse("image/jpeg"), file);
                        doc.put("file\"; filename=\"" + file.getName(), requestBody_file);
                    }
                }
                // The request is started from the background thread.
                goToBuySubmit(doc);
            }
        });
    }


    /**
     * @return checkoutData
     */
    private List<InquiryProductBean> getProductList() {
        // Reads the table back into beans, starting at index 1 to skip the header and reading only
        // the first six cells. A row counts only if its name is non-empty: the sample row plus two
        // empty rows gives a list of one, while a row with an empty name and count "2" shows a
        // toast and returns null at once. With no named row the result is null, never an empty
        // list.
        boolean isHasproduce = false;
        // This local list shadows the field of the same name.
        List<InquiryProductBean> list = new ArrayList<>();
        int rowCount = tableLayout00.getChildCount();
        for (int i = 1; i < rowCount; i++) {
            InquiryProductBean inquiryProductBean = new InquiryProductBean();
            TableRow tableRow = (TableRow) tableLayout00.getChildAt(i);
            //产品名称
            String et1 = ((EditText) tableRow.getChildAt(0)).getText().toString().trim();
            inquiryProductBean.productName = et1;
            //品牌
            String et2 = ((EditText) tableRow.getChildAt(1)).getText().toString().trim();
            inquiryProductBean.brandNames = et2;
            //SKU
            String et3 = ((EditText) tableRow.getChildAt(2)).getText().toString().trim();
            inquiryProductBean.model = et3;
            //SKU1
            String et4 = ((EditText) tableRow.getChildAt(3)).getText().toString().trim();
            inquiryProductBean.sku = et4;
            //单位
            String et5 = ((EditText) tableRow.getChildAt(4)).getText().toString().trim();
            if (et5.equals("")) {
                et5 = "";
            }
            inquiryProductBean.unit = et5;
            //数量
            String et6 = ((EditText) tableRow.getChildAt(5)).getText().toString().trim();
            inquiryProductBean.quantity = et6;
            if (TextUtils.isEmpty(et1) && !TextUtils.isEmpty(et6)) {
                ToastUtils.getInstance().showErrorToast(getString(R.string.inquiry_cl_name));
                return null;
            }
            if (!et1.equals("")) {
                list.add(inquiryProductBean);
                isHasproduce = true;
            }

        }
        if (isHasproduce) {
            return list;
        }
        return null;
    }

    /**
     * 提交询报价
     */
    private void goToBuySubmit(Map<String, RequestBody> map) {
        // Posts the multipart map through submitPurchaseBill. On "000000", a user who was not
        // logged in is signed in locally from the returned data, the cart items are deleted when
        // cartDatas is non-null, and the success dialog opens; any other code shows the server's
        // desc text.
        new RequestExecutor<pubDanBean>().execute(
                RetrofitClient.getApiService().submitPurchaseBill(map), new ProgressSubscriber(mActivity, true) {
                    public void handlePubDanResult(pubDanBean result) {
                        if (isDestory()) {
                            return;
                        }
                        if (result.getCode().equals("000000")) {
                            // The session is cleared first. The user id, name, type and avatar
                            // then come from the reply, while the phone comes from the contact
                            // field; the JPush alias is "WM_" plus the id, and Umeng records the
                            // sign-in with the same id.
                            if (!GlobalSettings.checkLogin(mActivity)) {
                                GlobalSettings.clearSession();
                                String user_id = "" + result.getData().getId();
                                GlobalSettings.setUserId(user_id);
                                GlobalSettings.setRealName(result.getData().getRealName());
                                GlobalSettings.setPhone(et_contract_phone.getText().toString().trim());
                                GlobalSettings.setSellerType(result.getData().getUserType());
                                GlobalSettings.setAvatar(String.valueOf(result.getData().getPhoto()));
                                JPushInterface.setAlias(appContext, "WM_" + user_id, new TagAliasCallback() {
                                    @Override
                                    public void gotResult(int requestCode, String alias, Set<String> tags) {
                                        if (requestCode == 0) {
                                            AppLog.logWarningWithTag("JPush", "设置别名成功");
                                        }
                                    }
                                });
                                MobclickAgent.onProfileSignIn(String.valueOf(user_id));
                            }
                            if (cartDatas != null) {
                                delProductCar();
                            }

                            showDialogMenu();
                        } else {
                            ToastUtils.getInstance().showErrorToast(result.getDesc());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logs the error message with a fixed suffix, then lets ProgressSubscriber
                        // handle the error.
                        String le = e.getMessage();
                        AppLog.logInfo(MainActivity.class, le + "22222");
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        handlePubDanResult((pubDanBean) o);
                    }
                });

    }

    public void showDialogMenu() {
        // Hides the keyboard and shows the success dialog. The first button sets EnterpriseInfo
        // status 1 and finishes every activity on ActivityStack; the second sets status 4, opens
        // BuyListActivity and finishes the host activity.
        KeyboardUtils.hideKeyboard(mActivity);
        DialogUtils.showTitleCheckboxDialog(mContext, getString(R.string.ask_pub_succ), getString(R.string.ask_pub_succ_info)
                , getString(R.string.ask_to_index), getString(R.string.ask_wait_price), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EnterpriseInfo.getInstance().setStatusCode(1);
                        ActivityStack.getInstance().finishAllActivities();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EnterpriseInfo.getInstance().setStatusCode(4);
                        intent = new Intent(mActivity, BuyListActivity.class);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    }
                });
    }

    private void delProductCar() {
        // Joins the cart item ids with commas and drops the trailing one, so ids 12 and 15 give
        // "12,15," and then "12,15". cartDatas must be non-empty, since an empty list makes
        // substring(0, -1) throw. The ids are sent with the current user id and an empty second
        // argument, and the reply only passes through the isDestory() check.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < cartDatas.size(); i++) {
            sb.append(cartDatas.get(i).getId() + ",");
        }
        String product_ids = sb.substring(0, sb.length() - 1);
        new RequestExecutor<BaseResult>().execute(
                RetrofitClient.getApiService().deleteCartProducts(GlobalSettings.getUserId(), "", product_ids), new ProgressSubscriber(mActivity) {
                    public void handleDeleteResult(BaseResult baseResult) {
                        if (isDestory()) {
                            return;
                        }
                        baseResult.code.equals("000000");
                    }

                    @Override
                    public void onNext(Object o) {
                        handleDeleteResult((BaseResult) o);
                    }
                });
    }
    private void commitInquiry_hd() {
        // Saves the contact as an activity user and signs them in locally. It checks city,
        // address, contact name, contact phone and, when mType is 1, the SMS code; the phone is
        // checked only for emptiness.
        String validataCode = et_sms_code.getText().toString().trim();
        String city = tvCity.getText().toString().trim();
        final String address = etAddress.getText().toString().trim();
        String contactName = et_contract_name.getText().toString().trim();
        String contactPhone = et_contract_phone.getText().toString().trim();
        // City and address joined by a space, so "A B C" and "Room 2" give "A B C Room 2".
        String inviewTime=city + " " + address;
        // Today's date as yyyy-MM-dd is sent as the date and also starts activityName, which adds
        // a fixed suffix.
        String currentData=DateUtils.getInstance().formatNow("yyyy-MM-dd", 0);
        String activityName=currentData+"活动";
        if(TextUtils.isEmpty(city)){
            ToastUtils.getInstance().showErrorToast(getString(R.string.receiving_city2));
            return ;
        }
        if(TextUtils.isEmpty(address)){
            ToastUtils.getInstance().showErrorToast(getString(R.string.receiving_address3));
            return ;
        }
        if(TextUtils.isEmpty(contactName)){
            ToastUtils.getInstance().showErrorToast(getString(R.string.inquiry_contract_hint));
            return ;
        }
        if(TextUtils.isEmpty(contactPhone)){
            ToastUtils.getInstance().showErrorToast(getString(R.string.your_phone));
            return ;
        }
        if(TextUtils.isEmpty(city)){
            ToastUtils.getInstance().showErrorToast(getString(R.string.receiving_city2));
            return ;
        }
        if(mType==1&&TextUtils.isEmpty(validataCode)){
            ToastUtils.getInstance().showErrorToast(getString(R.string.login_input_sms_code));
            return ;
        }
        // userType is "1" for a logged-in user (mType 0) and empty otherwise.
        String userType="";
        if(mType==0){
            userType="1";
        }else {
            userType="";
        }
        // city, address, contactName and contactPhone are captured by the callback, so they must
        // stay effectively final.
        new RequestExecutor<SaveActivityUserBean>().execute(
                RetrofitClient.getApiService().saveActivityUser(validataCode,contactName,contactPhone,currentData,inviewTime,activityName,userType), new ProgressSubscriber(mActivity, true) {
                    public void handleSaveResult(SaveActivityUserBean result) {
                        if (isDestory()) {
                            return;
                        }
                        if (result.getCode().equals("000000")) {
                            int id=result.getData().getId();
                            String realName=result.getData().getRealName();
                            String userName=result.getData().getUserName();
                            String cellPhone=result.getData().getCellPhone();
                            int sellerType=result.getData().getUserType();
                            String photo=result.getData().getPhoto();
                            // The session is cleared first, and the address, id, user name and
                            // type then come from the reply; a null realName or cellPhone falls
                            // back to the typed name or phone. initData prefills from these
                            // address, name and phone settings next time when the activity flag is
                            // 1.
                            GlobalSettings.clearSession();
                            GlobalSettings.setAddress(city);
                            GlobalSettings.setAddressDetail(address);
                            GlobalSettings.setUserId(String.valueOf(id));
                            GlobalSettings.setUserName(userName);
                            GlobalSettings.setRealName(realName == null ? contactName : realName);
                            GlobalSettings.setPhone(cellPhone == null ? contactPhone : cellPhone);
                            GlobalSettings.setSellerType(sellerType);
                            GlobalSettings.setAvatar(photo);
                            // The JPush alias is "WM_" plus the id; success is only logged.
                            JPushInterface.setAlias(appContext, "WM_" + id, new TagAliasCallback() {
                                @Override
                                public void gotResult(int requestCode, String alias, Set<String> tags) {
                                    if (requestCode == 0) {

                                        AppLog.logWarningWithTag("JPush", "设置别名成功");
                                    }
                                }
                            });
                            MobclickAgent.onProfileSignIn(String.valueOf(id));
                            // Stops a running countdown for users who came through the SMS step.
                            if(mType==1){
                               resetShow();
                            }
                            // The host activity finishes after ExBuyListActivity starts, so
                            // pressing back does not return to this form.
                            intent =new Intent(mActivity, ExBuyListActivity.class);
                            mActivity.startActivity(intent);
                            mActivity.finish();

                        } else {
                            ToastUtils.getInstance().showErrorToast(result.getDesc());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleSaveResult((SaveActivityUserBean) o);
                    }
                });
    }
}
