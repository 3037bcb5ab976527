/*
 * Builds and submits a purchase inquiry form: a scrollable table of product rows, cropped photos,
 * delivery, deadline, invoice and contact fields, and, for users who are not logged in, an SMS
 * code obtained through a device-token request. initView builds the header row and then either
 * three blank editable rows or read-only rows from cart items passed in the arguments, while
 * initData picks logged-in or visitor mode and seeds the photo grid with one empty placeholder
 * entry. commitInquiry validates the form, reads the rows back through getProductList, and on a
 * background HandlerThread packs every field and photo into a multipart map for goToBuySubmit. A
 * successful submit caches the inquiry name, may save a login session and clear cart items, and
 * then showDialogMenu connects the chat client and offers navigation. Scroll events feed
 * myHandler, which shows a floating copy of the header and copies the column widths of the last
 * row into it.
 */
package com.garlaren.east.eastapplication.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.RecyPubAskAdapter;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.CityBean;
import com.garlaren.east.eastapplication.bean.GetCartDataBean;
import com.garlaren.east.eastapplication.bean.InquiryProductBean;
import com.garlaren.east.eastapplication.bean.PicNameBean;
import com.garlaren.east.eastapplication.bean.pubDanBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.listener.OnSingleResultListener;
import com.garlaren.east.eastapplication.ui.buy.BuyListActivity;
import com.garlaren.east.eastapplication.ui.login.SessionManager;
import com.garlaren.east.eastapplication.ui.rongcloud.RongCloudManager;
import com.garlaren.east.eastapplication.utils.ActivityStack;
import com.garlaren.east.eastapplication.utils.AppLog;
import com.garlaren.east.eastapplication.utils.CityPicker2;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.DateWheelDialog;
import com.garlaren.east.eastapplication.utils.DensityUtils;
import com.garlaren.east.eastapplication.utils.DialogUtils;
import com.garlaren.east.eastapplication.utils.EditChangedListener;
import com.garlaren.east.eastapplication.utils.ImageFileUtils;
import com.garlaren.east.eastapplication.utils.InstallationId;
import com.garlaren.east.eastapplication.utils.KeyboardUtils;
import com.garlaren.east.eastapplication.utils.MyHandler;
import com.garlaren.east.eastapplication.utils.MyListDialog;
import com.garlaren.east.eastapplication.utils.NumberFormatter;
import com.garlaren.east.eastapplication.utils.PermissionUtils;
import com.garlaren.east.eastapplication.utils.PhotoPicker;
import com.garlaren.east.eastapplication.utils.RemoveEmoji;
import com.garlaren.east.eastapplication.utils.SmsObserver;
import com.garlaren.east.eastapplication.utils.ToastUtils;
import com.garlaren.east.eastapplication.view.ScrollListenerView;
import com.garlaren.east.eastapplication.view.SyncHorizontalScrollView;
import com.garlaren.east.eastapplication.view.cropphoto.CropPhotoActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WriteInquiryFragment extends BaseFragment {
    /**
     * The three request codes go to PhotoPicker and startActivityForResult, and onActivityResult
     * tells the results apart by them.
     */
    private static final int PHOTOZOOM = 0; //相册
    private static final int PHOTOTAKE = 1; //相机
    private static final int IMAGE_COMPLETE = 2; //裁剪完成
    @BindView(R.id.tv_order_info)
    TextView tv_order_info;
    @BindView(R.id.tv_deadTimeStr)
    TextView tv_deadTimeStr;
    /**
     * et_01 to et_07 are the cells of the floating header; setWidth keeps each one as wide as the
     * matching column of the table.
     */
    @BindView(R.id.et_01)
    EditText et_01;
    @BindView(R.id.et_02)
    EditText et_02;
    @BindView(R.id.et_03)
    EditText et_03;
    @BindView(R.id.et_04)
    EditText et_04;
    @BindView(R.id.et_05)
    EditText et_05;
    @BindView(R.id.et_06)
    EditText et_06;
    @BindView(R.id.et_07)
    EditText et_07;
    @BindView(R.id.et_inquiry_name)
    EditText et_inquiry_name;
    @BindView(R.id.et_getGoods)
    TextView et_getGoods;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.et_contract_name)
    EditText et_contract_name;
    @BindView(R.id.et_sms_code)
    EditText et_sms_code;
    @BindView(R.id.et_contract_phone)
    EditText et_contract_phone;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.rv_picList)
    RecyclerView rvPicList;
    /**
     * Child 0 is the header row built by tableHeader and product rows follow it. getProductList,
     * the deletion path of addRow and the row limit in onClick all rely on that offset of one.
     */
    @BindView(R.id.table_Layout)
    TableLayout tableLayout00;
    /**
     * synHorScrollView0 is the view that myHandler shows or hides as a floating header, and it
     * takes its horizontal offset from synHorScrollView1.
     */
    @BindView(R.id.synHorScrollView0)
    SyncHorizontalScrollView synHorScrollView0;
    @BindView(R.id.synHorScrollView1)
    SyncHorizontalScrollView synHorScrollView1;
    @BindView(R.id.fast_login_line)
    View fast_login_line;
    @BindView(R.id.v_info)
    View v_info;
    @BindView(R.id.ll_fast_inquiry)
    LinearLayout ll_fast_inquiry;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_invoice_type)
    TextView et_invoice_type;
    @BindView(R.id.ll_info)
    LinearLayout ll_info;
    @BindView(R.id.tv_Xing1)
    TextView tv_Xing1;
    @BindView(R.id.tv_Xing2)
    TextView tv_Xing2;
    @BindView(R.id.rl_address)
    LinearLayout rlAddress;
    @BindView(R.id.ll_parent)
    FrameLayout llParent;
    @BindView(R.id.tv_packUp)
    TextView tv_packUp;
    @BindView(R.id.ll_postAddress)
    LinearLayout ll_postAddress;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.rl_address_line)
    View rl_address_line;
    @BindView(R.id.ll_add_inquiry_product)
    LinearLayout ll_add_inquiry_product;
    @BindView(R.id.scroll_view)
    public ScrollListenerView scroll_view;
    @BindView(R.id.ll_UpLoad_Pic)
    LinearLayout ll_UpLoad_Pic;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.ll_upload_title)
    LinearLayout ll_upload_title;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    /**
     * Set in onAttach and used by every row builder and dialog. Calls that need an Activity use
     * mActivity instead.
     */
    private Context mContext;
    private DateWheelDialog dateWheelViewUtils;
    /**
     * These hold the last picked deadline parts. They are passed back into DateWheelDialog so it
     * reopens on the previous choice, and they stay "0" until a date is picked.
     */
    private String strYear = "0";
    private String strMon = "0";
    private String strDay = "0";
    /**
     * Area id from the city picker, sent as the regionId part on submit. It stays "0" until an
     * area is chosen.
     */
    private String regionId = "0";
    private CityPicker2 cityUtils;
    /**
     * The grid adapter is built over the same list object as the list field, so the grid changes
     * when that list is changed and a notify call follows.
     */
    private RecyPubAskAdapter uploadAdapter;
    /**
     * One dialog is reused for the photo source, the invoice type and the delivery choice. Each
     * use clears the old items before it adds new ones.
     */
    private MyListDialog myListDialog;
    /**
     * Runs the multipart build on the looper of handlerThread. It is created on the first submit
     * and reused after that.
     */
    private MyHandler mHandler;
    /**
     * Each new row replaces these fields with its own listeners, so they only ever hold the ones
     * of the last row built. onDestroy clears them.
     */
    private EditChangedListener editChangedListener1;
    private EditChangedListener editChangedListener2;
    private EditChangedListener editChangedListener3;
    private EditChangedListener editChangedListener4;
    private EditChangedListener editChangedListener5;
    private EditChangedListener editChangedListener6;
    /**
     * Created lazily in selectPic and dropped in onDestroy.
     */
    private PhotoPicker getPhoto;
    /**
     * Photo entries in display order. initData and onActivityResult keep an entry with an empty
     * path last, and commitInquiry's size check relies on that placeholder.
     */
    private List<PicNameBean> list;
    /**
     * Cart items from the arguments. When this is non-null, those cart entries are deleted after a
     * successful submit.
     */
    private List<GetCartDataBean> cartDatas;
    private String inquiryTitle;
    /**
     * Target file of a camera capture. It is read back when the PHOTOTAKE result arrives.
     */
    private File file;
    /**
     * Parsed from the "mFlag" argument. A value of 2 builds cart rows and hides the photo and
     * add-row blocks, and a value of 0 hides the street address row when delivery is chosen.
     */
    private int sheetType;
    private int mPage = 0;//0: 跳转采购列表  1：关闭当前页面
    /**
     * Minimum width of every table cell and header cell, 100dp converted to pixels in initView
     * before any row is built.
     */
    private int row_width;
    private int row_Height;
    /**
     * Table text size in pixels, read from the f15 dimension. It is applied with COMPLEX_UNIT_PX
     * so it is not scaled a second time.
     */
    private float prod_tab_font;
    /**
     * Horizontal (12dp) and vertical (8dp) cell padding in pixels. The row builders apply it to
     * the first six cells only, so the seventh cell keeps its default padding.
     */
    private int left;
    private int top;


    //根据滚动位置显示或隐藏悬浮表头
    private final Handler myHandler = new android.os.Handler(new android.os.Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // msg.what carries scrollY from initListener. The header shows only between 80dp and
            // 10px short of the table's height. For example, with dp80 = 240px and a 1200px table,
            // scrollY 100 hides it, 500 shows it and aligns its horizontal offset, and 1195 hides
            // it again.
            int top = (int) DensityUtils.getDimen(mContext, R.dimen.dp80);
            if (msg.what < top || msg.what > (synHorScrollView1.getHeight() - 10)) {
                synHorScrollView0.setVisibility(View.GONE);
            } else {
                synHorScrollView0.setVisibility(View.VISIBLE);
                synHorScrollView0.setScrollX(synHorScrollView1.getScrollX());
            }
            // et1 is null until a row has been built, and setWidth reads the cells of that last
            // row.
            if (et1 != null) {
                setWidth();
            }
            return false;
        }
    });
    /**
     * Cells of the most recently built row. Each addRow or addCartRow call overwrites them, so
     * setWidth only ever measures that row.
     */
    private EditText et1, et2, et3, et4, et5, et6, et7;
    /**
     * Attached only to the editable cells built by addRow. When any of them gains focus, the
     * floating header widths are copied again from the table.
     */
    private final View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                // The widths are copied only when the table has at least one row.
                if (tableLayout00.getChildCount() != 0) {
                    setWidth();
                }
            }
        }
    };
    /**
     * Started on the first submit and quit in onDestroy.
     */
    private HandlerThread handlerThread;
    private String mInvoiceType = "1";//发票类型
    /**
     * Phone number captured when the code is requested. getCode sends this value, not the current
     * text of the field.
     */
    private String phone;
    /**
     * Device token returned by getImeiToken. It is sent with the SMS request and again as the
     * IMEIToken part on submit, and an absent token is sent as empty.
     */
    private String token;
    /**
     * Countdown timer of the get-code button. A new Timer is made each time a countdown starts.
     */
    private Timer timer;
    /**
     * Delivery choice. It decides which checks commitInquiry runs and which expressWay value is
     * sent; it starts at 1 (delivery).
     */
    private int type1 = 1;
    /**
     * Countdown state: 181 is idle before first use, 180 down to 0 are the seconds shown while
     * counting, and -1 is idle after resetShow.
     */
    private int time = 181;
    private String iMei = "0";//设备号
    private RemoveEmoji removeEmoji;
    /**
     * Name of the last inquiry that was submitted successfully. commitInquiry refuses a later
     * submit with the same name.
     */
    private String projectCache = "";
    private int mType;//0: 已登录 1：未登录
    /**
     * Registered in initView and unregistered in onDestroy.
     */
    private SmsObserver smsContentObserver;

    /**
     * Appends one read-only row built from a cart item: six value cells and an empty seventh cell,
     * all disabled, so getProductList can read the row but the user cannot edit it. Null text
     * shows as empty, and the count is formatted by NumberFormatter. Unlike addRow, it adds no
     * focus listener and passes 50 rather than 30 for the unit cell. The new cells replace et1 to
     * et7, so the floating header then follows this row.
     */
    private void addCartRow(GetCartDataBean getCartDataBean) {
        TableRow row = new TableRow(mContext);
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
        et1.setTextSize(TypedValue.COMPLEX_UNIT_PX, prod_tab_font);
        et2.setTextSize(TypedValue.COMPLEX_UNIT_PX, prod_tab_font);
        et3.setTextSize(TypedValue.COMPLEX_UNIT_PX, prod_tab_font);
        et4.setTextSize(TypedValue.COMPLEX_UNIT_PX, prod_tab_font);
        et5.setTextSize(TypedValue.COMPLEX_UNIT_PX, prod_tab_font);
        et6.setTextSize(TypedValue.COMPLEX_UNIT_PX, prod_tab_font);
        et7.setTextSize(TypedValue.COMPLEX_UNIT_PX, prod_tab_font);
        et1.setGravity(Gravity.CENTER);
        et2.setGravity(Gravity.CENTER);
        et3.setGravity(Gravity.CENTER);
        et4.setGravity(Gravity.CENTER);
        et5.setGravity(Gravity.CENTER);
        et6.setGravity(Gravity.CENTER);
        et7.setGravity(Gravity.CENTER);
        et6.setInputType(
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editChangedListener5 = new EditChangedListener(mContext);
        editChangedListener5.setInput(et5, 50);
        et5.addTextChangedListener(editChangedListener5);
        editChangedListener6 = new EditChangedListener(mContext);
        editChangedListener6.setInput(et6, 30, EditChangedListener.TYPE_NUMBER, true);
        et6.addTextChangedListener(editChangedListener6);
        et7.setEnabled(false);
        et1.setTextColor(ContextCompat.getColor(mContext, R.color.main_gray7));
        et2.setTextColor(ContextCompat.getColor(mContext, R.color.main_gray7));
        et3.setTextColor(ContextCompat.getColor(mContext, R.color.main_gray7));
        et4.setTextColor(ContextCompat.getColor(mContext, R.color.main_gray7));
        et5.setTextColor(ContextCompat.getColor(mContext, R.color.main_gray7));
        et6.setTextColor(ContextCompat.getColor(mContext, R.color.main_gray7));
        et7.setTextColor(ContextCompat.getColor(mContext, R.color.fuse));
        et1.setEnabled(false);
        et2.setEnabled(false);
        et3.setEnabled(false);
        et4.setEnabled(false);
        et5.setEnabled(false);
        et6.setEnabled(false);

        removeEmoji.applyEmojiFilter(et1);
        removeEmoji.applyEmojiFilter(et2);
        removeEmoji.applyEmojiFilter(et3);
        removeEmoji.applyEmojiFilter(et4);
        removeEmoji.applyEmojiFilter(et5);
        removeEmoji.applyEmojiFilter(et6);
        removeEmoji.applyEmojiFilter(et7);

        String productName = getCartDataBean.getProductName();
        String brandName = getCartDataBean.getBrandName();
        String model = getCartDataBean.getModel();
        String sku = getCartDataBean.getSku();
        String unit = getCartDataBean.getUnit();
        // The formatted count is what getProductList later reads back and sends as the quantity.
        String addCount = NumberFormatter.getInstance().formatNumber(getCartDataBean.getAddCount());

        et1.setText(productName == null ? "" : productName);
        et2.setText(brandName == null ? "" : brandName);
        et3.setText(model == null ? "" : model);
        et4.setText(sku == null ? "" : sku);
        et5.setText(unit == null ? "" : unit);
        et6.setText(addCount);
        row.addView(et1);
        row.addView(et2);
        row.addView(et3);
        row.addView(et4);
        row.addView(et5);
        row.addView(et6);
        row.addView(et7);
        // Cart rows go after the header in cart order.
        tableLayout00.addView(row);
    }

    /**
     * With type 0 it appends count blank editable rows and ignores i. With any other type it
     * removes the single row at child index i and ignores count. A row is removed only after
     * confirmation when one of its first six cells has text; an empty row is removed at once.
     */
    private void addRow(int count, int type, int i) {
        if (type == 0) {//0:添加
            for (int j = 0; j < count; j++) {
                TableRow row = new TableRow(mContext);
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
                et1.setTextSize(TypedValue.COMPLEX_UNIT_PX, prod_tab_font);
                et2.setTextSize(TypedValue.COMPLEX_UNIT_PX, prod_tab_font);
                et3.setTextSize(TypedValue.COMPLEX_UNIT_PX, prod_tab_font);
                et4.setTextSize(TypedValue.COMPLEX_UNIT_PX, prod_tab_font);
                et5.setTextSize(TypedValue.COMPLEX_UNIT_PX, prod_tab_font);
                et6.setTextSize(TypedValue.COMPLEX_UNIT_PX, prod_tab_font);
                et7.setTextSize(TypedValue.COMPLEX_UNIT_PX, prod_tab_font);
                et7.setEnabled(false);
                et1.setTextColor(ContextCompat.getColor(mContext, R.color.main_gray7));
                et2.setTextColor(ContextCompat.getColor(mContext, R.color.main_gray7));
                et3.setTextColor(ContextCompat.getColor(mContext, R.color.main_gray7));
                et4.setTextColor(ContextCompat.getColor(mContext, R.color.main_gray7));
                et5.setTextColor(ContextCompat.getColor(mContext, R.color.main_gray7));
                et6.setTextColor(ContextCompat.getColor(mContext, R.color.main_gray7));
                et7.setTextColor(ContextCompat.getColor(mContext, R.color.main_gray7));
                // Only the first of the new rows gets the input hint, and only while the table has
                // fewer than four children. In initView the header alone gives one child, so the
                // first of the three blank rows gets the hint. A later tv_add with the header plus
                // three rows sees four children and adds no hint.
                if (j == 0) {
                    if (tableLayout00.getChildCount() < 4) {
                        et1.setHintTextColor(ContextCompat.getColor(mContext, R.color.main_gray2));
                        et1.setHint(getString(R.string.input));
                    }
                }
                removeEmoji.applyEmojiFilter(et1);
                removeEmoji.applyEmojiFilter(et2);
                removeEmoji.applyEmojiFilter(et3);
                removeEmoji.applyEmojiFilter(et4);
                removeEmoji.applyEmojiFilter(et5);
                removeEmoji.applyEmojiFilter(et6);
                removeEmoji.applyEmojiFilter(et7);
                // The quantity cell uses a numeric keypad with a decimal point, and its listener
                // is also given TYPE_NUMBER.
                et6.setInputType(
                        InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // Each editable cell gets its own listener. The values 80, 50, 50, 50, 30 and 30
                // go to the six cells, and the disabled seventh cell gets no listener.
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
                editChangedListener6.setInput(et6, 30, EditChangedListener.TYPE_NUMBER, true);
                et6.addTextChangedListener(editChangedListener6);
                // The focus listener goes on the six editable cells only, so the floating header
                // follows changes in column width while the user types.
                et1.setOnFocusChangeListener(focusChangeListener);
                et2.setOnFocusChangeListener(focusChangeListener);
                et3.setOnFocusChangeListener(focusChangeListener);
                et4.setOnFocusChangeListener(focusChangeListener);
                et5.setOnFocusChangeListener(focusChangeListener);
                et6.setOnFocusChangeListener(focusChangeListener);

                row.addView(et1);
                row.addView(et2);
                row.addView(et3);
                row.addView(et4);
                row.addView(et5);
                row.addView(et6);
                row.addView(et7);
                tableLayout00.addView(row);
            }

        } else {//1:删除
            // Index i counts the header as 0, so a caller passes the number of data rows to reach
            // the last row.
            TableRow row = (TableRow) tableLayout00.getChildAt(i);//得到的是TableRow对象
            String string1 = ((EditText) row.getChildAt(0)).getText().toString().trim();
            String string2 = ((EditText) row.getChildAt(1)).getText().toString().trim();
            String string3 = ((EditText) row.getChildAt(2)).getText().toString().trim();
            String string4 = ((EditText) row.getChildAt(3)).getText().toString().trim();
            String string5 = ((EditText) row.getChildAt(4)).getText().toString().trim();
            String string6 = ((EditText) row.getChildAt(5)).getText().toString().trim();
            // The trimmed cells are joined so all six are tested at once; the row counts as empty
            // only when every cell is blank.
            if (!TextUtils.isEmpty(string1 + string2 + string3 + string4 + string5 + string6)) {
                DialogUtils.showTitleCheckboxDialog(mContext, "", getString(R.string.buy_del_info), getString(R.string.cancel), getString(R.string.buy_confirm),
                        v -> {
                        }, v -> {
                            // The row is removed only from the confirm button; cancel leaves it in
                            // place.
                            tableLayout00.removeViewAt(i);
                            ToastUtils.getInstance().showShortSuccessToast(getString(R.string.buy_del_succ));
                        });
            } else {
                tableLayout00.removeViewAt(i);
                ToastUtils.getInstance().showShortSuccessToast(getString(R.string.buy_del_succ));
            }
        }
    }

    /**
     * Validates the form in order and stops at the first failure with a toast, then hands the
     * upload to the background thread. The button is disabled first so that repeated taps cannot
     * start a second submit while one is running. Every early return re-enables it, and so does a
     * failed reply in goToBuySubmit.
     */
    private void commitInquiry() {
        tv_commit.setEnabled(false);
        String name = et_inquiry_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.request_input_project));
            tv_commit.setEnabled(true);
            return;
        } else if (projectCache.equals(name)) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.ask_repeat_info));
            tv_commit.setEnabled(true);
            return;
        }
        String deadTimeStr = tv_deadTimeStr.getText().toString().trim();

        // A deadline that was never picked is sent as an empty string.
        deadTimeStr = TextUtils.isEmpty(deadTimeStr) ? "" : deadTimeStr;
        String city = tvCity.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        // expressWay is "2" for delivery and "1" for pickup. City and street address are checked
        // only for delivery.
        String expressWay = "2";
        if (type1 == 0) {//0 自提 1 物流
            expressWay = "1";
        } else {//1 物流
            if (city.isEmpty()) {
                ToastUtils.getInstance().showErrorToast(getString(R.string.inquiry_getadress_hint1));
                tv_commit.setEnabled(true);
                return;
            }
            if (address.isEmpty()) {
                ToastUtils.getInstance().showErrorToast(getString(R.string.inquiry_getadress_hint));
                tv_commit.setEnabled(true);
                return;
            }
        }
        // For pickup the address is still sent, built from whatever the fields hold. For example,
        // it is " " when both fields are empty.
        String address1 = city + " " + address;
        String remark = et_remark.getText().toString().trim();
        String contractName = et_contract_name.getText().toString().trim();
        String phoneNum = et_contract_phone.getText().toString().trim();
        if (TextUtils.isEmpty(contractName)) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.inquiry_contract_hint));
            tv_commit.setEnabled(true);
            return;
        }
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.inquiry_contract_phone_hint));
            tv_commit.setEnabled(true);
            return;
        }
        // Contact name and phone are required in every mode. For logged-in users, getUserInfo has
        // already filled and locked them.
        if (!CommonUtils.isMobileNumber(phoneNum)) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.phone_error));
            tv_commit.setEnabled(true);
            return;
        }
        // Logged-in users send "0" as the code. Visitors must type the code they received by SMS.
        String smsCode = "0";
        if (mType == 1) {
            smsCode = et_sms_code.getText().toString().trim();
            if (TextUtils.isEmpty(smsCode)) {
                ToastUtils.getInstance().showErrorToast(getString(R.string.login_input_sms_code));
                tv_commit.setEnabled(true);
                return;
            }
        }
        // inqueryAddr comes from the city stored in EnterpriseInfo, not from the picked city, and
        // is empty when none is stored.
        String city2 = EnterpriseInfo.getInstance().getCity();
        city2 = city2 == null ? "" : city2;
        final List<InquiryProductBean> productList = getProductList();
        // A submit needs a named product row or a photo. getProductList returns null when no row
        // has a name, and list holds only the trailing placeholder when no photo was added. For
        // example, with no named rows and one photo, list has size 2 and the submit goes on.
        if (productList == null && list.size() <= 1) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.ask_less_one1));
            tv_commit.setEnabled(true);
            return;
        }
        // These local copies are final so the Runnable can capture them. regionId, mInvoiceType,
        // token and iMei are read from the fields when the Runnable runs.
        final String finalName = name;
        final String finalRemark = remark;
        final String finalCity = city2;
        final String finalSmsCode = smsCode;
        final String finalDeadTimeStr = deadTimeStr;
        final String finalAddress1 = address1;
        final String finalExpressWay = expressWay;
        final String finalContractName = contractName;
        final String finalPhoneNum = phoneNum;
        // JSON serialisation and the building of the part map run on this background looper, not
        // on the UI thread.
        if (handlerThread == null) {
            handlerThread = new HandlerThread("white_order");
            handlerThread.start();
        }
        if (mHandler == null)
            mHandler = new MyHandler(handlerThread.getLooper());
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String s = JSON.toJSONString(productList);
                String companyName = "";
                String companyId = "0";
                String userId = GlobalSettings.getUserId();
                // LinkedHashMap keeps the parts in insertion order, so the fields go out first and
                // the photos follow in display order.
                LinkedHashMap<String, RequestBody> maps = new LinkedHashMap<>();
                maps.put("name", RequestBody.create(MediaType.parse("text/plan"), finalName));
                maps.put("companyName", RequestBody.create(MediaType.parse("text/plan"), companyName));
                maps.put("companyId", RequestBody.create(MediaType.parse("text/plan"), companyId));
                maps.put("userId", RequestBody.create(MediaType.parse("text/plan"), userId));
                maps.put("contactName", RequestBody.create(MediaType.parse("text/plan"), finalContractName));
                maps.put("contactMobile", RequestBody.create(MediaType.parse("text/plan"), finalPhoneNum));
                maps.put("deadTimeStr", RequestBody.create(MediaType.parse("text/plan"), finalDeadTimeStr));
                maps.put("expressWay", RequestBody.create(MediaType.parse("text/plan"), finalExpressWay));
                maps.put("regionId", RequestBody.create(MediaType.parse("text/plan"), regionId));
                maps.put("address", RequestBody.create(MediaType.parse("text/plan"), finalAddress1));
                maps.put("invoiceType", RequestBody.create(MediaType.parse("text/plan"), mInvoiceType));
                maps.put("remark", RequestBody.create(MediaType.parse("text/plan"), finalRemark));
                maps.put("validataCode", RequestBody.create(MediaType.parse("text/plan"), finalSmsCode));
                maps.put("inqueryAddr", RequestBody.create(MediaType.parse("text/plan"), finalCity));
                // The field is read at run time, and a null token is sent as empty.
                String token = WriteInquiryFragment.this.token;
                maps.put("IMEIToken", RequestBody.create(MediaType.parse("text/plan"), token == null ? "" : token));
                maps.put("imei", RequestBody.create(MediaType.parse("text/plan"), iMei == null ? "" : iMei));
                maps.put("productList", RequestBody.create(MediaType.parse("text/plan"), s));
                RequestBody requestFile;
                // The placeholder has an empty path and is skipped, so only real photos become
                // parts.
                for (int i = 0; i < list.size(); i++) {
                    String orgPath = list.get(i).getOrgPath();
                    if (!TextUtils.isEmpty(orgPath)) {
                        File file = new File(orgPath);
                        requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);     //表单类型
                        // The key is written into the part's Content-Disposition header, so the
                        // quote and filename fragment make each photo a file part named file that
                        // carries its own file name. Two photos with the same file name share one
                        // key, so only the later one is kept.
                        maps.put("file\"; filename=\"" + file.getName(), requestFile);
                    }
                }
                // Called from the background thread with the finished map and the name that is
                // cached on success.
                goToBuySubmit(maps, finalName);
            }
        });


    }

    /**
     * 删除采购单中的商品
     */
    private void delProductCar() {
        // Joins every cart item id with commas and drops the trailing comma, then calls
        // deleteCartProducts. For example, ids 12 and 15 build "12,15," and are sent as "12,15".
        // The reply is not checked, because handleResult is empty.
        List<GetCartDataBean> list = cartDatas;
        StringBuilder carItemIdsBuilder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            carItemIdsBuilder.append(list.get(i).getId());
            carItemIdsBuilder.append(",");
        }
        String carItemIds = carItemIdsBuilder.substring(0, carItemIdsBuilder.length() - 1);
        String userId = GlobalSettings.getUserId();
        StringBuilder stringBuilder = new StringBuilder(carItemIds);
        new RequestExecutor<BaseResult>().execute(RetrofitClient.getApiService().deleteCartProducts(userId, "", stringBuilder.toString()), new ProgressSubscriber(mActivity) {
            @Override
            public void onNext(Object o) {
                handleResult((BaseResult) o);
            }

            public void handleResult(BaseResult result) {
            }
        });
    }

    /**
     * Sends the SMS request with the phone, iMei and token saved by getSmsCode and getToken, and
     * runs only from getToken's success path. On code "000000" the keyboard opens on the code
     * field and a success toast shows. Any other code, and any error, stops the countdown through
     * resetShow, and "020207" and "030003" each add their own toast.
     */
    private void getCode() {
        new RequestExecutor<BaseResult>().execute(RetrofitClient.getApiService().sendSmsCode(phone, iMei, token), new ProgressSubscriber(mActivity) {
            @Override
            public void onNext(Object o) {
                handleResult((BaseResult) o);
            }

            public void handleResult(BaseResult data) {
                // Returns early when isDestory() reports true, so a late reply touches no views.
                if (isDestory()) return;
                String code = data.code;
                switch (code) {
                    case "000000":
                        KeyboardUtils.showKeyboardDelayed(et_sms_code, 500);
                        ToastUtils.getInstance().showShortSuccessToast(getResources().getString(R.string.get_sms_success));
                        break;
                    case "020207":
                        resetShow();
                        ToastUtils.getInstance().showShortSuccessToast(getResources().getString(R.string.more_do));
                        break;
                    case "030003":
                        resetShow();
                        ToastUtils.getInstance().showErrorToast(getResources().getString(R.string.lostpwd_piccode_er));
                        break;
                    default:
                        resetShow();
                        break;
                }
            }

            @Override
            public void onError(Throwable throwable) {
                resetShow();
            }
        });
    }

    /**
     * Reads each data row from child 1 on, skipping the header. A row with a quantity but no name
     * shows a toast and makes the whole call return null. A row with no name is skipped, and the
     * other rows are kept in table order. For example, rows (Bolt, 10), ("", "") and (Nut, "")
     * give two beans, while a row ("", 5) anywhere gives null. The result is also null, not an
     * empty list, when no row qualifies.
     */
    private List<InquiryProductBean> getProductList() {
        List<InquiryProductBean> list = new ArrayList<>();
        int childCount = tableLayout00.getChildCount();
        int validChildCount = 0;
        for (int i = 1; i < childCount; i++) {
            InquiryProductBean inquiryProductBean = new InquiryProductBean();
            TableRow row = (TableRow) tableLayout00.getChildAt(i);
            inquiryProductBean.productName = ((EditText) row.getChildAt(0)).getText().toString().trim();
            inquiryProductBean.brandNames = ((EditText) row.getChildAt(1)).getText().toString().trim();
            inquiryProductBean.model = ((EditText) row.getChildAt(2)).getText().toString().trim();
            inquiryProductBean.sku = ((EditText) row.getChildAt(3)).getText().toString().trim();
            String unit = ((EditText) row.getChildAt(4)).getText().toString().trim();
            unit = unit.isEmpty() ? "" : unit;
            inquiryProductBean.unit = unit;
            inquiryProductBean.quantity = ((EditText) row.getChildAt(5)).getText().toString().trim();
            if (TextUtils.isEmpty(inquiryProductBean.productName) && !TextUtils.isEmpty(inquiryProductBean.quantity)) {
                ToastUtils.getInstance().showErrorToast(getString(R.string.inquiry_cl_name));
                return null;
            }
            if (!inquiryProductBean.productName.isEmpty()) {
                list.add(inquiryProductBean);
                validChildCount++;
            }
        }
        return validChildCount == 0 ? null : list;
    }

    /**
     * Starts a 180-second countdown on the get-code button and then requests the device token,
     * which leads on to getCode. An empty or malformed phone number instead focuses the phone
     * field and shows an error. A countdown starts only from idle, that is when time is 181 or
     * negative, so a tap during a countdown does nothing.
     */
    private void getSmsCode() {
        phone = et_contract_phone.getText().toString().trim();
        GlobalApplication.playAudio("00018.mp3");

        if (TextUtils.isEmpty(phone) || !CommonUtils.isMobileNumber(phone)) {
            KeyboardUtils.showKeyboardDelayed(et_contract_phone, 500);
            ToastUtils.getInstance().showErrorToast(getResources().getString(R.string.phone_error));
            return;
        } else {
            if (!(time < 181 && time >= 0)) {//空闲状态
                // Set back to 181 so that the first tick, one second later, shows 180.
                time = 181;
                tv_get_code.setEnabled(false);
                tv_get_code.setBackgroundResource(R.drawable.shape_btn_yz_solid);
                tv_get_code.setTextColor(ContextCompat.getColor(mActivity, R.color.main_gray7));
                timer = new Timer();
                // Ticks run on the Timer's own thread, so the text updates are posted to the UI
                // thread. For example, the ticks take time through 180, 179 … 0, each shown with
                // the unit string; the next tick makes it -1 and calls resetShow, which cancels
                // the timer.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        --time;
                        GlobalApplication.runOnUIThread(time >= 0 ?
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        String str = time + mActivity.getString(R.string.login_time_unit);
                                        tv_get_code.setText(str);
                                    }
                                } : new Runnable() {
                                    @Override
                                    public void run() {
                                        resetShow();
                                    }
                                }
                        );
                    }
                }, 1000, 1000);
                // The SMS request needs a token, so the calls are chained: getToken first, then
                // getCode.
                getToken();//获取短信
            }
        }
    }

    /**
     * Uses the installation id as the device id and falls back to TelephonyManager's device id
     * only when that id is empty. The result stays in iMei for the SMS request and the submit. On
     * "000000" the returned data becomes token and getCode follows; any other code, or an error,
     * resets the button.
     */
    @SuppressLint("MissingPermission")
    private void getToken() {
        iMei = InstallationId.getInstallationId(mContext);
        if (TextUtils.isEmpty(iMei)) {
            TelephonyManager telephonyManager = (TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE);
            iMei = telephonyManager.getDeviceId();

        }
        new RequestExecutor<BaseResult>().execute(RetrofitClient.getApiService().getImeiToken(iMei), new ProgressSubscriber(mContext) {
            @Override
            public void onNext(Object o) {
                handleResult((BaseResult) o);
            }

            public void handleResult(BaseResult data) {
                if (isDestory()) return;
                if (data.code.equals("000000")) {
                    token = String.valueOf(data.data);
                    getCode();//获取短信
                } else {
                    resetShow();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                resetShow();
            }
        });
    }

    /**
     * Fills in and locks the contact fields for a logged-in user. The name prefers the real name,
     * then the user name, then the phone, and the field is left as it is when all three are empty.
     * The required markers and the fast-inquiry row for visitors are hidden.
     */
    private void getUserInfo() {
        String username = GlobalSettings.getRealName();
        String userName = GlobalSettings.getUserName();
        String phone = GlobalSettings.getPhone();
        if (TextUtils.isEmpty(username)) {
            if (TextUtils.isEmpty(userName)) {
                if (!TextUtils.isEmpty(phone)) {
                    et_contract_name.setText(phone);
                }
            } else {
                et_contract_name.setText(userName);
            }
        } else {
            et_contract_name.setText(username);
        }
        tv_Xing1.setVisibility(View.GONE);
        et_contract_name.setEnabled(false);
        et_contract_phone.setText(TextUtils.isEmpty(phone) ? "" : phone);
        ll_fast_inquiry.setVisibility(View.GONE);
        fast_login_line.setVisibility(View.GONE);
        et_contract_phone.setEnabled(false);
        tv_Xing2.setVisibility(View.GONE);

    }

    /**
     * Posts the part map and handles the reply. On "000000" it caches the name, saves a session
     * for a visitor, deletes any submitted cart items and opens the success dialog, leaving the
     * submit button disabled. Any other code shows the server's description and re-enables the
     * button. A transport error re-enables it after the default error handling has run.
     */
    private void goToBuySubmit(Map<String, RequestBody> map, final String inputName) {
        new RequestExecutor<pubDanBean>().execute(RetrofitClient.getApiService().submitPurchaseBill(map), new ProgressSubscriber(mActivity, true) {
            @Override
            public void onNext(Object o) {
                handleResult((pubDanBean) o);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                tv_commit.setEnabled(true);
            }

            public void handleResult(pubDanBean data) {
                if (isDestory()) return;
                String code = data.getCode();
                switch (code) {
                    case "000000":
                        // Stored only on success, so a failed submit can be retried with the same
                        // name.
                        projectCache = inputName;
                        GlobalApplication.backgroundAudioDelaySeconds = 10;
                        pubDanBean.DataBean data1 = data.getData();
                        int userType = data1.getUserType();
                        GlobalApplication.playAudio("00006-t.mp3");
                        // For a visitor, the old session is cleared and a new one is saved from
                        // the reply, using the phone number typed in the form.
                        if (!GlobalSettings.checkLogin(mActivity)) {
                            GlobalSettings.clearSession();
                            SessionManager.saveLogin(data1.getId(), data1.getUserName(), data1.getRealName(), et_contract_phone.getText().toString().trim(), data1.getEmail(), data1.getCompanyName(), data1.getPhoto(), userType);
                        }
                        // cartDatas is non-null only when the arguments carried cart items.
                        if (cartDatas!=null){
                            delProductCar();
                        }


                        showDialogMenu();
                        break;
                    default:
                        ToastUtils.getInstance().showErrorToast(data.getDesc());
                        tv_commit.setEnabled(true);
                        break;

                }
            }
        });
    }

    /**
     * Restores the get-code button and returns time to idle. timer may already be null after
     * onDestroy, in which case there is nothing to cancel.
     */
    private void resetShow() {
        if (isDestory()) return;
        // -1 counts as idle in getSmsCode's check, so the next tap can start a new countdown.
        time = -1;
        tv_get_code.setBackgroundResource(R.drawable.btn_border_red);
        tv_get_code.setTextColor(ContextCompat.getColor(mActivity, R.color.col_red2));
        tv_get_code.setText(getString(R.string.register_code));
        tv_get_code.setEnabled(true);
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Offers the camera or the gallery in the shared list dialog. The camera choice keeps the File
     * returned by takePhoto so onActivityResult can pass its path to cropping. The gallery result
     * arrives as a Uri instead.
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
        myListDialog.addItem(getResources().getString(R.string.camera), MyListDialog.SheetItemColor.TextColor, new MyListDialog.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                file = getPhoto.takePhoto(WriteInquiryFragment.this, PHOTOTAKE);
            }
        }).addItem(getResources().getString(R.string.photo), MyListDialog.SheetItemColor.TextColor, new MyListDialog.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                getPhoto.pickPhoto(WriteInquiryFragment.this, PHOTOZOOM);
            }
        }).show();
    }

    /**
     * Copies each column width from the most recently built row into the floating header cells
     * et_01 to et_07, so the header and the table columns line up. The cells of that last row
     * stand in for their columns.
     */
    private void setWidth() {
        et_01.setWidth(et1.getWidth());
        et_02.setWidth(et2.getWidth());
        et_03.setWidth(et3.getWidth());
        et_04.setWidth(et4.getWidth());
        et_05.setWidth(et5.getWidth());
        et_06.setWidth(et6.getWidth());
        et_07.setWidth(et7.getWidth());
    }

    /**
     * Builds the disabled header row as child 0 of the table, with seven column titles, each 40dp
     * tall and at least 100dp wide. The local cells shadow the et1 to et7 fields, so the header
     * never becomes the row that setWidth measures. The first cell of the floating header also
     * gets the name title here.
     */
    private void tableHeader() {
        tableLayout00.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        TableRow row = new TableRow(mContext);
        EditText et1, et2, et3, et4, et5, et6, et7;
        et1 = new EditText(mContext);
        et2 = new EditText(mContext);
        et3 = new EditText(mContext);
        et4 = new EditText(mContext);
        et5 = new EditText(mContext);
        et6 = new EditText(mContext);
        et7 = new EditText(mContext);
        et1.setBackgroundResource(R.drawable.etshape11);
        et2.setBackgroundResource(R.drawable.etshape11);
        et3.setBackgroundResource(R.drawable.etshape11);
        et4.setBackgroundResource(R.drawable.etshape11);
        et5.setBackgroundResource(R.drawable.etshape11);
        et6.setBackgroundResource(R.drawable.etshape11);
        et7.setBackgroundResource(R.drawable.etshape11);
        et_01.setText(getString(R.string.cl_name2));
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

        et1.setTextSize(TypedValue.COMPLEX_UNIT_PX, prod_tab_font);
        et2.setTextSize(TypedValue.COMPLEX_UNIT_PX, prod_tab_font);
        et3.setTextSize(TypedValue.COMPLEX_UNIT_PX, prod_tab_font);
        et4.setTextSize(TypedValue.COMPLEX_UNIT_PX, prod_tab_font);
        et5.setTextSize(TypedValue.COMPLEX_UNIT_PX, prod_tab_font);
        et6.setTextSize(TypedValue.COMPLEX_UNIT_PX, prod_tab_font);
        et7.setTextSize(TypedValue.COMPLEX_UNIT_PX, prod_tab_font);
        et1.setEnabled(false);
        et2.setEnabled(false);
        et3.setEnabled(false);
        et4.setEnabled(false);
        et5.setEnabled(false);
        et6.setEnabled(false);
        et7.setEnabled(false);

        row.addView(et1);
        row.addView(et2);
        row.addView(et3);
        row.addView(et4);
        row.addView(et5);
        row.addView(et6);
        row.addView(et7);
        tableLayout00.addView(row);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_write_inquiry_detail_test;
    }

    @Override
    public void initView() {
        // Order matters: removeEmoji, the font size, the cell sizes and the padding must all be
        // set before tableHeader and the row builders run, because every cell uses them.
        removeEmoji = new RemoveEmoji();
        removeEmoji.applyEmojiFilter(etAddress);
        // The project name, remark and contact name get the values 60, 200 and 30 along with the
        // emoji filter; the address gets the filter alone.
        removeEmoji.applyEmojiFilterWithLimit(et_inquiry_name, 60);
        removeEmoji.applyEmojiFilterWithLimit(et_remark, 200);
        removeEmoji.applyEmojiFilterWithLimit(et_contract_name, 30);
        tv_packUp.setVisibility(View.GONE);
        rvPicList.setVisibility(View.VISIBLE);
        prod_tab_font = DensityUtils.getDimen(mContext, R.dimen.f15);
        row_width = DensityUtils.dpToPx(mContext, 100.0F);
        row_Height = DensityUtils.dpToPx(mContext, 40.0F);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // mFlag arrives as a string and is parsed to an int. Without arguments, sheetType
            // stays 0, mPage stays 0 and cartDatas stays null.
            sheetType = Integer.valueOf(arguments.getString("mFlag"));
            mPage = arguments.getInt("mPage", 0);
            cartDatas = arguments.getParcelableArrayList("cartDatas");
        }
        ll_postAddress.setVisibility(View.VISIBLE);
        rl_address_line.setVisibility(View.VISIBLE);
        rlAddress.setVisibility(View.VISIBLE);
        ll_UpLoad_Pic.setVisibility(View.VISIBLE);

        inquiryTitle = getString(R.string.inquiry_title01);
        // Each scroll view is given the other one, which ties the floating header's horizontal
        // position to the table's.
        synHorScrollView0.setScrollView(synHorScrollView1);
        synHorScrollView1.setScrollView(synHorScrollView0);
        synHorScrollView0.setMinimumWidth(synHorScrollView1.getWidth());
        left = DensityUtils.dpToPx(mContext, 12.0F);
        top = DensityUtils.dpToPx(mContext, 8.0F);
        tableHeader();
        // sheetType 2 builds a cart-based form: the photo upload, the info text and the add-row
        // block are hidden, and one read-only row per cart item follows the header. An empty or
        // missing cart leaves only the header. Any other type starts with three blank rows.
        if (sheetType == 2) {
            ll_upload_title.setVisibility(View.GONE);
            ll_UpLoad_Pic.setVisibility(View.GONE);
            tv_order_info.setVisibility(View.GONE);
            ll_add_inquiry_product.setVisibility(View.GONE);
            if (cartDatas != null && !cartDatas.isEmpty()) {
                for (GetCartDataBean cartDatasBean : cartDatas) {
                    addCartRow(cartDatasBean);
                }
            }
        } else {
            addRow(3, 0, 0);
        }
        //监听短信

        Handler handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Messages from the SMS observer arrive here. When what is 666 and the text is
                // non-empty, the text fills the code field and the cursor moves to its end.
                String str = msg.obj.toString();
                if (msg.what == 666 && !TextUtils.isEmpty(str)) {
                    et_sms_code.setText(str);
                    et_sms_code.setSelection(str.length());
                }
                return false;
            }
        });
        // The observer is built with mActivity and the handler above, and stays registered until
        // onDestroy.
        smsContentObserver = new SmsObserver(mActivity, handler);
        //注册短信变化监听
        smsContentObserver.registerSMSObserver();
    }


    @Override
    public void initData() {
        // Visitors (mType 1) see the contact block, the fast-inquiry row and the get-code button,
        // and must enter an SMS code. Logged-in users (mType 0) have those blocks hidden and their
        // contact fields filled by getUserInfo.
        if (!GlobalSettings.checkLoginOrRedirect(mActivity, false)) {//未登录
            mType = 1;
            ll_info.setVisibility(View.VISIBLE);
            v_info.setVisibility(View.VISIBLE);
            ll_fast_inquiry.setVisibility(View.VISIBLE);
            fast_login_line.setVisibility(View.VISIBLE);
            tv_get_code.setVisibility(View.VISIBLE);
        } else {
            mType = 0;
            ll_info.setVisibility(View.GONE);
            v_info.setVisibility(View.GONE);
            getUserInfo();
        }

        GlobalApplication.playAudio("j16.mp3");
        // The photo list starts with one empty-path entry, which stays last; onActivityResult
        // inserts photos in front of it.
        list = new ArrayList<>();
        PicNameBean picNameBean = new PicNameBean();
        picNameBean.setOrgPath("");
        list.add(picNameBean);
        uploadAdapter = new RecyPubAskAdapter(list, mContext);
        // Three photos per grid row.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        rvPicList.setLayoutManager(manager);
        uploadAdapter.setOnItemClickListener(new RecyPubAskAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap on the empty-path entry opens the picker when the storage permission check
                // passes. A tap on a real photo removes it through the adapter.
                if (TextUtils.isEmpty(list.get(position).getOrgPath())) {
                    if (PermissionUtils.getInstance().checkPermission(mActivity, PermissionUtils.PERMISSION_STORAGE)) {
                        selectPic();
                    }
                } else {
                    uploadAdapter.removeItem(position);
                }
            }
        });
        rvPicList.setAdapter(uploadAdapter);
    }

    @Override
    public void scrollTop() {
        //不用
    }

    @Override
    public void initListener() {
        // Every scroll change sends a new Message whose what is the new scrollY, and myHandler
        // decides from it whether the header is visible.
        scroll_view.setOnScrollChangeListener(new ScrollListenerView.OnScrollChangeListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                Message msg = new Message();
                msg.what = scroll_view.getScrollY();
                myHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        // Every row builder and dialog reads mContext, so it must be set here before initView
        // runs.
        super.onAttach(context);
        mContext = context;
    }

    @OnClick({R.id.ll_city, R.id.ll_date, R.id.ll_invoice_type, R.id.ll_upAsk,
            R.id.tv_add, R.id.tv_commit, R.id.tv_get_code, R.id.tv_packUp})
    public void onClick(View view) {
        // Counts data rows only, because child 0 is the header. i stays 0 and only affects the add
        // call, which ignores it.
        int childCount = tableLayout00.getChildCount() - 1;
        int i = 0;
        switch (view.getId()) {
            case R.id.ll_city://地区选择
                if (cityUtils == null) {
                    cityUtils = new CityPicker2(mActivity);
                }
                cityUtils.show(llParent, new CityPicker2.OnCitySelectedListener() {
                    @Override
                    public void onSelected(CityBean provdata, CityBean cityData, CityBean areaData) {
                        // The shown text joins the province, city and area names; only the area id
                        // is kept for the submit.
                        String s = provdata.provinceName + " " + cityData.cityName + " " + areaData.areaName;
                        tvCity.setText(s);
                        regionId = areaData.id;
                    }
                });
                break;
            case R.id.ll_date://选择时间日期
                if (dateWheelViewUtils == null) {
                    dateWheelViewUtils = new DateWheelDialog(mContext);
                }
                dateWheelViewUtils.show(llParent, getString(R.string.ask_stopdaynum), strYear, strMon, strDay, new DateWheelDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(String year, String month, String day) {
                        strYear = year;
                        strMon = month;
                        strDay = day;
                        // The text is year-month-day as the dialog returns the parts, and
                        // commitInquiry sends it as deadTimeStr.
                        String s = year + "-" + month + "-" + day;
                        tv_deadTimeStr.setText(s);
                    }
                });
                break;
            case R.id.ll_invoice_type://发票类型
                if (myListDialog == null) {
                    myListDialog = new MyListDialog(mActivity, 1);
                } else {
                    myListDialog.clearItems();
                }
                myListDialog.addItem(getString(R.string.inquiry_invoice1), MyListDialog.SheetItemColor.TextColor, new MyListDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(int pos) {
                        // mInvoiceType is sent as the invoiceType part; the shown text is only a
                        // label.
                        mInvoiceType = "1";
                        et_invoice_type.setText(getString(R.string.inquiry_invoice1));
                    }
                }).addItem(getString(R.string.inquiry_invoice2), MyListDialog.SheetItemColor.TextColor, new MyListDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(int pos) {
                        mInvoiceType = "2";
                        et_invoice_type.setText(getString(R.string.inquiry_invoice2));
                    }
                }).show();
                break;
            case R.id.ll_upAsk://选择上门自提 or 快递
                if (myListDialog == null) {
                    myListDialog = new MyListDialog(mActivity, 1);
                } else {
                    myListDialog.clearItems();
                }
                myListDialog.addItem(getString(R.string.ask_self_get), MyListDialog.SheetItemColor.TextColor, new MyListDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(int pos) {
                        // Pickup hides the whole postal address block, and commitInquiry then
                        // skips the city and address checks.
                        ll_postAddress.setVisibility(View.GONE);
                        rl_address_line.setVisibility(View.GONE);
                        et_getGoods.setText(getString(R.string.ask_self_get));
                        type1 = 0;
                    }
                }).addItem(getString(R.string.ask_express_send), MyListDialog.SheetItemColor.TextColor, new MyListDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(int pos) {
                        et_getGoods.setText(getString(R.string.ask_express_send));
                        ll_postAddress.setVisibility(View.VISIBLE);
                        type1 = 1;
                        // With sheetType 0, delivery hides the street address row; every other
                        // type shows it.
                        if (sheetType == 0) {
                            rl_address_line.setVisibility(View.GONE);
                            rlAddress.setVisibility(View.GONE);
                        } else {
                            rl_address_line.setVisibility(View.VISIBLE);
                            rlAddress.setVisibility(View.VISIBLE);
                        }
                    }
                }).show();
                break;
            case R.id.tv_add://手动添加
                // Adding stops once more than 100 data rows exist. The check runs before adding,
                // so up to 105 rows can appear: 100 rows passes and becomes 105, and 105 is
                // refused.
                if (childCount > 100) {
                    ToastUtils.getInstance().showErrorToast(getString(R.string.table_count));
                    break;
                }
                // tv_packUp appears once rows have been added by hand.
                tv_packUp.setVisibility(View.VISIBLE);
                addRow(5, 0, i);
                break;
            case R.id.tv_packUp:
                // Each tap removes one row, the last, and never takes the table below three data
                // rows; the count of 5 is ignored for deletion. For example, eight data rows give
                // childCount 8, child index 8 is the last row, and seven remain, after
                // confirmation if that row held text. The button hides based on the count before
                // removal, so with four rows one is removed and the button goes away.
                if (childCount > 3) {
                    addRow(5, 1, childCount);
                }
                if (childCount < 5) {
                    tv_packUp.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_commit:
                commitInquiry();
                break;

            case R.id.tv_get_code://获取验证码
                // Without the SMS permission the tap only requests it. No callback is attached, so
                // the user taps again after granting it.
                if (PermissionUtils.getInstance().hasPermission(mActivity, PermissionUtils.PERMISSION_SMS)) {
                    getSmsCode();
                } else {
                    com.yanzhenjie.permission.AndPermission.with(this).permission(PermissionUtils.PERMISSION_SMS).start();
                }
                break;
        }
    }

    /**
     * Gallery and camera results both go to CropPhotoActivity with a path extra, and its
     * IMAGE_COMPLETE result adds the cropped path to the photo list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and crops are ignored.
        if (resultCode == Activity.RESULT_OK) {//RESULT_OK 常量是-1
            switch (requestCode) {
                case PHOTOZOOM:
                    if (data == null) {
                        return;
                    }
                    // A gallery result gives a Uri, which is turned into a file path before
                    // cropping.
                    String path = ImageFileUtils.getInstance().getRealPath(mContext, data.getData());
                    uploadAdapter.notifyItemInserted(list.size() - 1);
                    uploadAdapter.notifyDataSetChanged();
                    intent = new Intent(mContext, CropPhotoActivity.class);
                    intent.putExtra("path", path);
                    startActivityForResult(intent, IMAGE_COMPLETE);
                    break;
                case PHOTOTAKE:
                    // For a camera result the path comes from the file kept by selectPic, not from
                    // the Intent.
                    if (file == null)
                        return;
                    String absolutePath = file.getAbsolutePath();
                    intent = new Intent(mContext, CropPhotoActivity.class);
                    intent.putExtra("path", absolutePath);
                    uploadAdapter.notifyDataSetChanged();
                    startActivityForResult(intent, IMAGE_COMPLETE);
                    break;
                case IMAGE_COMPLETE:
                    // Keeps the placeholder last: remove it, append the new photo, then append a
                    // fresh placeholder. For example, [A, blank] becomes [A, B, blank].
                    int size = list.size();
                    if (size > 0) {
                        list.remove(size - 1);
                    }
                    PicNameBean picNameBean = new PicNameBean();
                    picNameBean.setOrgPath(data.getStringExtra("path"));
                    list.add(picNameBean);
                    PicNameBean picNameBean2 = new PicNameBean();
                    picNameBean2.setOrgPath("");
                    list.add(picNameBean2);
                    uploadAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }


    @Override
    public void onDestroy() {
        // The city and date dialogs are dismissed first; the references to all the dialogs and
        // helpers are dropped afterwards.
        if (cityUtils != null) {
            cityUtils.dismiss();
        }
        if (dateWheelViewUtils != null) {
            dateWheelViewUtils.dismiss();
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
        if (cityUtils != null) {
            cityUtils = null;
        }

        editChangedListener1 = null;
        editChangedListener2 = null;
        editChangedListener3 = null;
        editChangedListener4 = null;
        editChangedListener5 = null;
        editChangedListener6 = null;
        // Cancelling the timer stops the countdown ticks, and isDestory in resetShow covers
        // callbacks that are already in flight.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        // Pending scroll messages and any queued submit Runnable are dropped, and then the
        // background looper is stopped.
        myHandler.removeCallbacksAndMessages(null);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (handlerThread != null) {
            handlerThread.quit();
        }

        // Undoes the registration made in initView.
        if (smsContentObserver!=null){
            smsContentObserver.unregisterSMSObserver();
        }

        // Removing every row takes the cells held by et1 to et7 out of the layout.
        if (tableLayout00 != null) {
            tableLayout00.removeAllViews();
            tableLayout00 = null;
        }
        llParent = null;
        super.onDestroy();
    }


    /**
     * Starts connecting the chat client and shows the success dialog without waiting for the
     * connection. With no stored login token it requests one and connects with it. With a token
     * but a status other than CONNECTED it calls RongIM.connect directly, and when already
     * connected it does nothing. Connection results are only logged or ignored.
     */
    public void showDialogMenu() {
        String rongToken = EnterpriseInfo.getInstance().getLoginToken();
        if (TextUtils.isEmpty(rongToken)) {
            RongCloudManager.getInstance().requestToken(mContext, new OnSingleResultListener<String>() {
                @Override
                public void onSingleResult(String resultCode, String rongToken) {
                    if (isDestory()) return;
                    if (rongToken != null && !rongToken.isEmpty()) {
                        try {
                            RongCloudManager.getInstance().connectWithToken(rongToken, new OnSingleResultListener<String>() {
                                @Override
                                public void onSingleResult(String result, String userId) {

                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } else if (!RongIM.getInstance().getCurrentConnectionStatus().equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED)) {
            if (!TextUtils.isEmpty(rongToken)) {
                RongIM.connect(rongToken, new RongIMClient.ConnectCallback() {
                    @Override
                    public void onTokenIncorrect() {
                        AppLog.logError("connect", "onTokenIncorrect");
                    }

                    @Override
                    public void onSuccess(String result) {
                        logConnected(result);
                    }

                    private void logConnected(String result) {
                        AppLog.logError("rong UserId", "connected" + result);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        AppLog.logError("connect", "onError errorcode:" + errorCode.getValue());
                    }
                });
            }
        }
        // The left button sets status code 1 and finishes every activity in the stack. The right
        // button sets status code 4 and then follows mPage: 0 starts BuyListActivity and finishes
        // the stack, and 1 finishes only the host activity.
        DialogUtils.showTitleCheckboxDialog(mContext, getString(R.string.ask_pub_succ),
                getString(R.string.ask_pub_succ_info), getString(R.string.ask_to_index), getString(R.string.ask_wait_price), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        EnterpriseInfo.getInstance().setStatusCode(1);
                        ActivityStack.getInstance().finishAllActivities();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EnterpriseInfo.getInstance().setStatusCode(4);
                        switch (mPage) {
                            case 0://跳转采购列表
                                intent = new Intent(mActivity, BuyListActivity.class);
                                mActivity.startActivity(intent);
                                ActivityStack.getInstance().finishAllActivities();
                                break;
                            case 1://关闭当前页面
                                mActivity.finish();
                                break;
                        }

                    }
                });
        // Hides the soft keyboard once the dialog has been shown.
        KeyboardUtils.hideKeyboard(mActivity);


    }


}
