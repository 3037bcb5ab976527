/*
 * Lets the user fill in and publish a sheet, either an inquiry when sheetType is 0 or a purchase
 * when it is 1. The form has an editable product table, contact details, invoice type, delivery
 * mode, address and a validity period in days. initView reads the mFlag argument and builds the
 * table, and initData fills or unlocks the contact fields by login state. initListener routes the
 * outer scroll position through myHandler to show a pinned copy of the table header and to switch
 * the activity header. onClick dispatches the buttons, and on submit commitInquiry validates the
 * form, then goToAskSubmit or goToBuySubmit sends it. A successful reply may store the returned
 * user data, opens a chat with the new sheet number and finishes the host activity. State shared
 * across these steps includes sheetType, mType, type1, mInvoiceType, the SMS timer and the et1–et6
 * references to the last table row.
 */
package com.garlaren.east.eastapplication.ui.activity.ask;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garlaren.east.eastapplication.MainActivity;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.CityBean;
import com.garlaren.east.eastapplication.bean.InquiryContractBean;
import com.garlaren.east.eastapplication.bean.InquiryProductBean;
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
import com.garlaren.east.eastapplication.ui.BaseFragment;
import com.garlaren.east.eastapplication.ui.activity.mine.UpdateInfo;
import com.garlaren.east.eastapplication.utils.CityUtils;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.ImeUtils;
import com.garlaren.east.eastapplication.utils.LogUtils;
import com.garlaren.east.eastapplication.utils.NewAskPriceUtils;
import com.garlaren.east.eastapplication.utils.PopupUtils;
import com.garlaren.east.eastapplication.utils.ToastCommom;
import com.garlaren.east.eastapplication.view.InquiryProductLayout;
import com.garlaren.east.eastapplication.view.ScrollListenerView;
import com.garlaren.east.eastapplication.view.SyncHorizontalScrollView;
import com.garlaren.east.jumpboxlibrary.kankan.wheel.widget.WheelView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class WriteInquiryFragment extends BaseFragment {
    @Bind(R.id.inquiry_product_layout)
    InquiryProductLayout inquiry_product_layout;

    @Bind(R.id.et_inquiry_name)
    EditText et_inquiry_name;
    @Bind(R.id.et_remark)
    EditText et_remark;

    @Bind(R.id.et_sms_code)
    EditText et_sms_code;

    @Bind(R.id.et_company_name)
    EditText et_company_name;
    @Bind(R.id.et_contract_name)
    EditText et_contract_name;
    @Bind(R.id.et_contract_phone)
    EditText et_contract_phone;
    //联动滚动
    @Bind(R.id.scroll_view)
    public ScrollListenerView scroll_view;

    @Bind(R.id.ll_fast_inquiry)
    LinearLayout ll_fast_inquiry;
    @Bind(R.id.fast_login_line)
    View fast_login_line;
    @Bind(R.id.tv_get_code)
    TextView tv_get_code;
    /**
     * Drives the one-second countdown on tv_get_code after an SMS request; onDestroy cancels it
     * and sets it to null, which the countdown checks before touching the button.
     */
    private Timer timer;

    @Bind(R.id.et_01)
    EditText et_01;
    @Bind(R.id.et_02)
    EditText et_02;
    @Bind(R.id.et_03)
    EditText et_03;
    @Bind(R.id.et_04)
    EditText et_04;
    @Bind(R.id.et_05)
    EditText et_05;
    @Bind(R.id.ll_city)
    LinearLayout llCity;
    @Bind(R.id.ll_parent)
    FrameLayout llParent;
    @Bind(R.id.tv_city)
    TextView tvCity;
    @Bind(R.id.tv_Xing1)
    TextView tv_Xing1;
    @Bind(R.id.tv_Xing2)
    TextView tv_Xing2;
    @Bind(R.id.llayout_title)
    LinearLayout llayouttitle;
    @Bind(R.id.table_Layout)
    TableLayout tableLayout00;
    @Bind(R.id.tv_putong)
    TextView tvPutong;
    @Bind(R.id.tv_zhuanye)
    TextView tvZhuanye;
    @Bind(R.id.ll_putong)
    LinearLayout llPutong;
    @Bind(R.id.ll_zhuanye)
    LinearLayout llZhuanye;
    @Bind(R.id.img_ll_putong)
    ImageView img_ll_putong;
    @Bind(R.id.img_ll_zhuanye)
    ImageView img_ll_zhuanye;
    @Bind(R.id.et_address)
    EditText etAddress;
    @Bind(R.id.rl_address)
    LinearLayout rlAddress;
    @Bind(R.id.synHorScrollView0)
    SyncHorizontalScrollView synHorScrollView0;
    @Bind(R.id.synHorScrollView1)
    SyncHorizontalScrollView synHorScrollView1;

    Context mContext;

    /**
     * Set in initData. The value 1 makes commitInquiry demand an SMS code, while 0 sends the fixed
     * code "0".
     */
    private int mType;//0已登录，1未登录
    /**
     * Running total of height changes reported by inquiry_product_layout: each add grows it and
     * each removal shrinks it by the reported height; it is only logged here.
     */
    public int contractTitleTop;
    @Bind(R.id.tv_commit)
    TextView tv_commit;

    @Bind(R.id.et_getGoods)
    TextView et_getGoods;
    @Bind(R.id.et_askDay)
    EditText et_askDay;
    @Bind(R.id.ll_postAddress)
    LinearLayout ll_postAddress;//地址收获布局
    /**
     * Parsed from the mFlag argument in initView; 0 means inquiry and any other value takes the
     * purchase branch there, but commitInquiry submits only for 0 or 1.
     */
    int sheetType;
    private UserInfoBean userInfo = null;

    /**
     * Returns the current height of the body table view plus a fixed 120 px, for example 600 + 120
     * = 720; it is 120 if the view has not been laid out yet.
     */
    public int scrollPosition() {
        return synHorScrollView1.getHeight() + 120;
    }

    public void WriteInquiryFragment() {

    }

    @Override
    public int setLayout() {
        return R.layout.fragment_write_inquiry_detail_test;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
    }

    @Override
    public void initView() {
        //0询价   1采购
        sheetType = Integer.valueOf(getArguments().getString("mFlag"));
        // Inquiries hide the delivery-address block and use the inquiry button text and chat
        // title; purchase sheets show it and use the buyer variants.
        if (sheetType == 0) {
            ll_postAddress.setVisibility(View.GONE);
            tv_commit.setText(R.string.inquiry_commit);
            inquiryTitle = getString(R.string.inquiry_title01);
        } else {
            ll_postAddress.setVisibility(View.VISIBLE);
            tv_commit.setText(R.string.inquiry_commit2);
            inquiryTitle = getString(R.string.inquiry_buyer_title01);
        }

        tableLayout00.setBackgroundColor(getResources().getColor(R.color.white));

        // Builds the header row as child 0 of the table; getProductList relies on this and starts
        // reading at child 1.
        TableRow tableRow0 = new TableRow(mContext);
        TextView tv1 = new TextView(mContext);
        TextView tv2 = new TextView(mContext);
        TextView tv3 = new TextView(mContext);
        TextView tv4 = new TextView(mContext);
        TextView tv5 = new TextView(mContext);
        TextView tv6 = new TextView(mContext);

        tv1.setBackgroundColor(getResources().getColor(R.color.inquiry1));
        tv2.setBackgroundColor(getResources().getColor(R.color.inquiry1));
        tv3.setBackgroundColor(getResources().getColor(R.color.inquiry1));
        tv4.setBackgroundColor(getResources().getColor(R.color.inquiry1));
        tv5.setBackgroundColor(getResources().getColor(R.color.inquiry1));
        tv6.setBackgroundColor(getResources().getColor(R.color.inquiry1));


        tv1.setText("*材料名称");
        tv2.setText("品牌");
        tv3.setText("规格型号");
        tv4.setText("单位");
        tv5.setText("数量");
        tv6.setText("厂家报价");


        // The 200 px minimum matches the minimum width of the body cells added by addRow, so
        // header and data columns start at the same width.
        tv1.setMinWidth(200);
        tv2.setMinWidth(200);
        tv3.setMinWidth(200);
        tv4.setMinWidth(200);
        tv5.setMinWidth(200);
        tv6.setMinWidth(200);

        tv1.setPadding(0,8,0,8);
        tv2.setPadding(0,8,0,8);
        tv3.setPadding(0,8,0,8);
        tv4.setPadding(0,8,0,8);
        tv5.setPadding(0,8,0,8);
        tv6.setPadding(0,8,0,8);
        //设置字体居中
        tv1.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        tv5.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        tv6.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);

        //设置字体大小
        tv1.setTextSize(17);
        tv2.setTextSize(17);
        tv3.setTextSize(17);
        tv4.setTextSize(17);
        tv5.setTextSize(17);
        tv6.setTextSize(17);

        tableRow0.addView(tv1);
        tableRow0.addView(tv2);
        tableRow0.addView(tv3);
        tableRow0.addView(tv4);
        tableRow0.addView(tv5);
        tableRow0.addView(tv6);

        tableLayout00.addView(tableRow0);


        // The table opens with three empty product rows below the header.
        int s = 3;
        addRow(s);


//联动滚动
        synHorScrollView0.setScrollView(synHorScrollView1);
        // Each synced scroll view is given the other, so the header copy and the body table are
        // tied together in both directions.
        synHorScrollView1.setScrollView(synHorScrollView0);
        synHorScrollView0.setMinimumWidth(synHorScrollView1.getWidth());
    }


    int column = 6;//列
    /**
     * num is not a fixed count: addRow reuses it as its loop counter, so after a call it equals
     * that call's rowCount.
     */
    int num = 5;

    /**
     * These always point at the cells of the most recently added row; the width syncing in
     * EditChangedListener, setWidth and the keyboard hiding in onClick all use them, whatever row
     * the user is editing.
     */
    private EditText et1;
    private EditText et2;
    private EditText et3;
    private EditText et4;
    private EditText et5;
    private EditText et6;

    /**
     * Appends rowCount rows of six cells to tableLayout00. The cells are name, brand, model, unit,
     * quantity and a disabled price cell. The first five cells get a newline-stripping watcher and
     * the width-sync focus listener. Calling it again only adds rows, so existing input is kept.
     */
    private void addRow(int rowCount) {
        for (num = 0; num < rowCount; num++) {

            TableRow tableRow = new TableRow(mContext);

            et1 = new EditText(mContext);
            et2 = new EditText(mContext);
            et3 = new EditText(mContext);
            et4 = new EditText(mContext);
            et5 = new EditText(mContext);
            et6 = new EditText(mContext);

            et1.setBackgroundResource(R.drawable.etshape1);
            et2.setBackgroundResource(R.drawable.etshape1);
            et3.setBackgroundResource(R.drawable.etshape1);
            et4.setBackgroundResource(R.drawable.etshape1);
            et5.setBackgroundResource(R.drawable.etshape1);
            et6.setBackgroundResource(R.drawable.etshape12);

            et1.setMinWidth(200);
            et2.setMinWidth(200);
            et3.setMinWidth(200);
            et4.setMinWidth(200);
            et5.setMinWidth(200);
            et6.setMinWidth(200);

            et1.setPadding(30, 0, 30, 0);
            et2.setPadding(30, 0, 30, 0);
            et3.setPadding(30, 0, 30, 0);
            et4.setPadding(30, 0, 30, 0);
            et5.setPadding(30, 0, 30, 0);

            et1.setTextSize(18);
            et2.setTextSize(18);
            et3.setTextSize(18);
            et4.setTextSize(18);
            et5.setTextSize(18);
            et6.setTextSize(18);

            // Only the quantity column is limited to numeric input.
            et5.setInputType(InputType.TYPE_CLASS_NUMBER);

            //不可用状态
            et6.setEnabled(false);

            et1.setTextColor(getResources().getColor(R.color.inquiry_word));
            et2.setTextColor(getResources().getColor(R.color.inquiry_word));
            et3.setTextColor(getResources().getColor(R.color.inquiry_word));
            et4.setTextColor(getResources().getColor(R.color.inquiry_word));
            et5.setTextColor(getResources().getColor(R.color.inquiry_word));
            et6.setTextColor(getResources().getColor(R.color.inquiry_word));

            // Puts the hint only on the first row of a batch while the table still has under four
            // children. At start the header alone gives one child, so the first row gets the hint.
            // After the three initial rows there are four children, so rows from a later addRow(5)
            // get none.
            if (num == 0 && tableLayout00.getChildCount() < 4) {
                et1.setHintTextColor(getResources().getColor(R.color.main_gray2));
                et1.setHint(" 点击输入");
            }

            //限制输入表情
            et1.setFilters(emojiFilters);
            et2.setFilters(emojiFilters);
            et3.setFilters(emojiFilters);
            et4.setFilters(emojiFilters);
            et5.setFilters(emojiFilters);
            et6.setFilters(emojiFilters);


            // Each cell gets its own watcher instance; none of them stores per-cell state that is
            // used.
            et1.addTextChangedListener(new EditChangedListener());
            et2.addTextChangedListener(new EditChangedListener());
            et3.addTextChangedListener(new EditChangedListener());
            et4.addTextChangedListener(new EditChangedListener());
            et5.addTextChangedListener(new EditChangedListener());
            et1.setOnFocusChangeListener(focusChangeListener);
            et2.setOnFocusChangeListener(focusChangeListener);
            et3.setOnFocusChangeListener(focusChangeListener);
            et4.setOnFocusChangeListener(focusChangeListener);
            et5.setOnFocusChangeListener(focusChangeListener);

            ImageView imageView = new ImageView(mContext);
            Drawable drawable = getResources().getDrawable(R.drawable.delete_aa);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            imageView.setImageDrawable(drawable);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TableRow tableRow = (TableRow) view.getParent();
                    tableLayout00.removeView(tableRow);
                }
            });

            tableRow.addView(et1);
            tableRow.addView(et2);
            tableRow.addView(et3);
            tableRow.addView(et4);
            tableRow.addView(et5);
            tableRow.addView(et6);

            tableLayout00.addView(tableRow);

        }
    }

    /**
     * Keeps table cells single-line by stripping newlines and, while typing, widens the
     * header-copy cells to track the last row's cells.
     */
    class EditChangedListener implements TextWatcher {

        private CharSequence temp;//监听前的文本
        private int editStart;//光标开始位置
        private int editEnd;//光标结束位置

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {


        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Header cells are set 10 px wider than the last-row cells (5 px for quantity). The
            // widths are read during the edit, so they reflect the last layout pass.
            et_01.setWidth(et1.getWidth() +10);
            et_02.setWidth(et2.getWidth() +10);
            et_03.setWidth(et3.getWidth() +10);
            et_04.setWidth(et4.getWidth() +10);
            et_05.setWidth(et5.getWidth() +5);

        }

        @Override
        public void afterTextChanged(Editable s) {

            //通过循环，让消除换行的Editable重新设值给EditText
            for (int i = s.length(); i > 0; i--) {
                if (i <= s.length() && s.subSequence(i - 1, i).toString().equals("\n")) {
                    s.replace(i - 1, i, "");
                }
            }
        }


    }


    /**
     * Copies the last row's cell widths onto the pinned header cells exactly, without the extra
     * pixels EditChangedListener adds.
     */
    private void setWidth() {

        et_01.setWidth(et1.getWidth());
        et_02.setWidth(et2.getWidth());
        et_03.setWidth(et3.getWidth());
        et_04.setWidth(et4.getWidth());
        et_05.setWidth(et5.getWidth());

    }

    /**
     * Each message's what field carries the outer scroll Y posted by initListener; every message
     * also resyncs the header widths.
     */
    private Handler myHandler = new Handler() {
        // 2.重写消息处理函数
        @Override
        public void handleMessage(Message msg) {
            // 处理消息
            super.handleMessage(msg);

            // With a table height of 800, the pinned header shows for Y from 130 to 790 and is
            // scrolled to match the table's horizontal offset; outside that band it is hidden.
            if (msg.what >= 130 && msg.what <= synHorScrollView1.getHeight() - 10) {
                synHorScrollView0.setVisibility(View.VISIBLE);
                synHorScrollView0.setScrollX(synHorScrollView1.getScrollX());
            } else {
                synHorScrollView0.setVisibility(View.GONE);
            }

            // Below 120 the activity header switches to state 0, above table height + 20 (820 in
            // the example) to state 1, and in between it stays as it was. The cast requires the
            // host to be WriteInquiryActivity.
            if (msg.what < 120) {
                ((WriteInquiryActivity) getActivity()).changeHeader(0);
            }

            if (msg.what > synHorScrollView1.getHeight() + 20) {
                ((WriteInquiryActivity) getActivity()).changeHeader(1);
            }

            setWidth();

        }
    };

    private View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Resyncs header widths whenever a table cell gains focus, but not when it loses it.
            if (hasFocus) {
                setWidth();
            }
        }
    };

    @Override
    public void initData() {
        // A logged-in user gets contact fields prefilled by getUserInfo. Otherwise the
        // quick-inquiry section, its divider and the get-code button are shown, because an SMS
        // code will be required.
        if (GlobalParam.isLogin(mActivity, false)) {
            mType = 0;
            getUserInfo();
        } else {
            mType = 1;
            ll_fast_inquiry.setVisibility(View.VISIBLE);
            fast_login_line.setVisibility(View.VISIBLE);
            tv_get_code.setVisibility(View.VISIBLE);
        }
        GlobalApplication.playAudio("j16.mp3");

        //禁止输入表情

        et_inquiry_name.setFilters(emojiFilters);
        et_remark.setFilters(emojiFilters);
        et_company_name.setFilters(emojiFilters);
        et_contract_name.setFilters(emojiFilters);


    }

    @Override
    public void initListener() {
        scroll_view.setOnScrollChangeListener(new ScrollListenerView.OnScrollChangeListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // Scroll callbacks are turned into messages so the header logic runs on myHandler
                // after the current scroll event.
                Message msg = new Message();
                msg.what = scroll_view.getScrollY();

                myHandler.sendMessage(msg);
            }
        });

        inquiry_product_layout.setOnViewChangedListener(new InquiryProductLayout.OnViewChangedListener() {
            @Override
            public void onChanged(boolean add, int height) {

                // The reported height is added on an add and subtracted on a removal.
                if (add) {
                    contractTitleTop += height;

                } else {
                    contractTitleTop -= height;
                }

                Log.v("111", "changeTop:" + contractTitleTop);

            }
        });
    }


    @Override
    public void scrollTop() {
    }


    @OnClick({
            R.id.ll_city, R.id.tv_commit, R.id.tv_get_code, R.id.tv_putong, R.id.tv_zhuanye,
            R.id.ll_upAsk,
            R.id.ll_add_inquiry_product,
            R.id.ll_sub_inquiry_product,
    })
    public void onClick(View view) {
        // All bound buttons arrive here and are told apart by view id.
        switch (view.getId()) {
            case R.id.ll_city://选择城市
                // The keyboard is hidden through et1, the first cell of the last table row, before
                // the city dialog opens.
                ImeUtils.hideSoftKeyboard(et1);
                //收集省市信息
                CityUtils.getInstance().showSelectDialog(mContext, llParent, new CityUtils.onSelectCityFinishListener() {
                    @Override
                    public void onFinish(CityBean province, CityBean city, CityBean area) {
                        // The city text becomes "province city area" separated by spaces;
                        // commitInquiry later prefixes it to the street address.
                        tvCity.setText(province.provinceName + " " + city.cityName + " " + area.areaName);
                    }
                });
                break;
            case R.id.tv_commit://提交
                commitInquiry();
                break;

            case R.id.tv_get_code://获取验证码
                getSmsCode();
                break;

            case R.id.tv_putong://普通
                // mInvoiceType is sent as "1" or "2", with "1" as the default before any choice;
                // the marker background shows on the chosen option and is cleared from the other.
                mInvoiceType = "1";
                img_ll_putong.setBackground(getResources().getDrawable(R.drawable.fapiaobackground));
                img_ll_zhuanye.setBackground(null);
                break;
            case R.id.tv_zhuanye://专业
                mInvoiceType = "2";
                img_ll_zhuanye.setBackground(getResources().getDrawable(R.drawable.fapiaobackground));
                img_ll_putong.setBackground(null);
                break;
            case R.id.ll_upAsk:
                final String[] contents = new String[]{getString(R.string.ask_self_get),
                        getString(R.string.ask_express_send)};
                PopupUtils.showView(mActivity, contents, new PopupUtils.OnFinishListener() {
                    @Override
                    public void onFinish(WheelView wv) {
                        // type1 takes the wheel index: 0 for the first option and 1 for the
                        // second, in the order of contents. Only purchase sheets toggle the
                        // address block from it.
                        et_getGoods.setText(contents[wv.getCurrentItem()]);
                        type1 = wv.getCurrentItem();
                        //询价：isNeedPost【1：否；2：是】  采购 0 提货 1 配送
                        if (sheetType != 0) {
                            if (type1 == 1) {
                                ll_postAddress.setVisibility(View.VISIBLE);
                            } else {
                                ll_postAddress.setVisibility(View.GONE);
                            }
                        }
                    }
                }, llParent);
                break;
            case R.id.ll_add_inquiry_product://添加产品
                // Each tap appends five more empty rows to the product table.
                addRow(5);
                break;
            case R.id.ll_sub_inquiry_product:
                // This removes a product view from inquiry_product_layout, not a row of
                // tableLayout00.
                inquiry_product_layout.removeProductView();
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the timer here keeps countdown ticks from running after the fragment is gone;
        // nulling it lets the final UI runnable see that.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Validates the contact phone, locks tv_get_code and starts a 180-second countdown. It then
     * asks the server to send a code. A rejected reply or error unlocks the button and stops the
     * timer at once.
     */
    private void getSmsCode() {
        final String phone = et_contract_phone.getText().toString().trim();
        GlobalApplication.playAudio("00018.mp3");
        if (TextUtils.isEmpty(phone)
                || !CommonUtils.isMobileNumber(phone)) {
            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getResources().getString(R.string.phone_error));
            return;
        }

        tv_get_code.setEnabled(false);
        timer = new Timer();
        timer.schedule(new TimerTask() {
            // time starts at 181 and is decremented before use. The first tick, after one second,
            // shows 180, and the tick at 181 s shows 0. The tick at 182 s finds -1, restores the
            // button text and cancels the timer.
            int time = 181;

            @Override
            public void run() {
                time--;
                if (time >= 0) {
                    GlobalApplication.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            // The view may already be unbound when a queued tick runs, so a null
                            // field means the update is skipped.
                            if (tv_get_code == null) {
                                return;
                            }
                            tv_get_code.setText(time + "");
                        }
                    });
                } else {
                    GlobalApplication.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            if (tv_get_code == null || timer == null) {
                                return;
                            }
                            tv_get_code.setText(getResources().getString(R.string.register_code));
                            tv_get_code.setEnabled(true);
                            timer.cancel();
                        }
                    });
                }
            }
        }, 1000, 1000);

        new RxHttp<BaseResult>().
                send(ApiManager.getService().fastLoginSendSms(phone), new Response<BaseResult>(mActivity) {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        super.onNext(baseResult);
                        // "000000" is treated as success; any other code shows the server's desc
                        // and resets the button and timer immediately.
                        if (baseResult.code.equals("000000")) {
                            ToastCommom.createToastConfig().ToastShow_suc(GlobalApplication.context, getResources().getString(R.string.get_sms_success));
                        } else {
                            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, baseResult.desc);
                            tv_get_code.setText(getResources().getString(R.string.register_code));
                            tv_get_code.setEnabled(true);
                            timer.cancel();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error path resets the button itself and does not call super.onError.
                        tv_get_code.setText(getResources().getString(R.string.register_code));
                        tv_get_code.setEnabled(true);
                        timer.cancel();
                        ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getResources().getString(R.string.get_sms_fail));
                    }
                });
    }


    InquiryProductBean inquiryProductBean;
    private String inquiryTitle;

    /**
     * Reads rows from child 1 on, skipping the header, and builds one bean per row with a
     * non-empty name. It takes the first five cells, trimmed. A row with a quantity but no name
     * makes the whole call return null after a toast. It also returns null with a toast when no
     * row has a name. Rows with both empty are skipped silently.
     */
    public List<InquiryProductBean> getProductList() {
        List<InquiryProductBean> productsList = new ArrayList<InquiryProductBean>();
        int num = tableLayout00.getChildCount();
        int m = 0;
        for (int i = 1; i < num; i++) {

            inquiryProductBean = new InquiryProductBean();

            // Every child after the header must be a TableRow whose first five children are
            // EditTexts, or this cast fails.
            TableRow trow = (TableRow) tableLayout00.getChildAt(i);

            //商品名称
            inquiryProductBean.productName = ((EditText) trow.getChildAt(0)).getText().toString().trim();
            //商品品牌
            inquiryProductBean.brandNames = ((EditText) trow.getChildAt(1)).getText().toString().trim();
            //商品型号
            inquiryProductBean.sku = ((EditText) trow.getChildAt(2)).getText().toString().trim();
            //商品单位
            String strUnit = ((EditText) trow.getChildAt(3)).getText().toString().trim();
            if (strUnit.equals("")) {
                inquiryProductBean.unit = "";
            } else {
                inquiryProductBean.unit = strUnit;
            }
            //商品数量
            inquiryProductBean.quantity = ((EditText) trow.getChildAt(4)).getText().toString().trim();
            if (TextUtils.isEmpty(inquiryProductBean.productName) &&
                    !TextUtils.isEmpty(inquiryProductBean.quantity)) {
                ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getString(R.string.inquiry_cl_name));
                productsList = null;
                return productsList;
            }
            if (!inquiryProductBean.productName.equals("")) {
                productsList.add(inquiryProductBean);
                m += 1;
            }
        }
        if (m == 0) {
            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getString(R.string.inquiry_cl_name));
            productsList = null;
        }
        return productsList;
    }


    /**
     * Starts at 1, so without opening the picker the sheet is sent as needing delivery.
     */
    private int type1 = 1;//收货方式


    /**
     * Builds and sends the sheet in order: title, validity end, address, delivery mode, contact
     * check, SMS code, product list. Each failed check shows a toast and returns before any
     * request is made.
     */
    private void commitInquiry() {
        String title = "";
        String inquiryName = et_inquiry_name.getText().toString().trim();//单据标题

        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        // An empty title becomes a prefix for inquiry or purchase followed by the current time in
        // yyyyMMddHHmmss form.
        if (TextUtils.isEmpty(inquiryName)) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
            String strTime = formatter.format(curDate);
            if (sheetType == 0) {
                inquiryName = "询价-" + strTime;
            } else {
                inquiryName = "采购-" + strTime;
            }
        }

        //询价有效期/购买时期
        int dayNum;
        // An empty or non-numeric day count stops submission; negative numbers are accepted.
        try {
            dayNum = Integer.parseInt(et_askDay.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, "请输入有效天数");
            return;
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(curDate);
        // quoteEnd is now plus dayNum calendar days, formatted yyyy-MM-dd HH:mm:ss; with 7 it is
        // the same time of day one week later.
        calendar.add(Calendar.DATE, dayNum);
        curDate = calendar.getTime();
        String quoteEnd = formatter.format(curDate);

        //收货地址
        String address = tvCity.getText().toString().trim() + etAddress.getText().toString().trim();

        //收货方式
        String isNeedPost = "0";
        // Picker index 1 maps to "2" and index 0 to "1"; isNeedPost stays "0" only if type1 were
        // neither.
        if (type1 == 1) {
            isNeedPost = "2";
        }
        //收货方式[1需要自提, 2需要配送]
        if (type1 == 0) {
            isNeedPost = "1";
        }

        //收货方式为配送
        if (type1 == 1 && sheetType == 1) {
            if (address.equals("")) {
                ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getString(R.string.inquiry_getadress_hint));
                return;
            }
        }
        String remark = et_remark.getText().toString().trim();//备注

        String errorMessage = "";
        if (!TextUtils.isEmpty(errorMessage)) {
            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, errorMessage);
            return;
        }
        //获取基本信息
        final InquiryContractBean contractInfo = getContractInfo();
        InquiryContractBean bean = contractInfo;
        // checkInfo's result is treated as an error message: non-empty stops submission and is
        // shown to the user.
        title = bean.checkInfo();

        if (!TextUtils.isEmpty(title)) {
            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, title);
            return;
        } else {
            //未登录时校验短信验证码
            String code = "0";
            // Only users who are not logged in must enter a code; logged-in users send "0".
            if (mType == 1) {
                code = et_sms_code.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getString(R.string.code_error));
                    return;
                }
            }
            String productListStr = "";
            // getProductList is called twice when it succeeds, and each call rebuilds the list
            // from the table; on null it has already shown its toast.
            if (getProductList() != null) {
                productListStr = JSON.toJSONString(getProductList());
            } else return;

            String askEndTime = getLastTimeStr();
            String userId = GlobalParam.getUserId();
            // Inquiries go through getParams and askPrice, purchases through getParamsBuy and
            // buyProducts, and the two builders take their arguments in different orders.
            if (sheetType == 0) {
                Map<String, RequestBody> params
                        = NewAskPriceUtils.getParams(
                        inquiryName, quoteEnd, mInvoiceType, isNeedPost, address, remark,
                        contractInfo.contractName, contractInfo.contractPhone, userId, contractInfo.companyName
                        , code, productListStr, null);

                goToAskSubmit(params);
            }
            else if (sheetType == 1) {
                Map<String, RequestBody> params = NewAskPriceUtils.getParamsBuy(
                        inquiryName, "0", contractInfo.companyName, userId,
                        contractInfo.contractName, contractInfo.contractPhone, quoteEnd, isNeedPost, address,
                        mInvoiceType, remark, code, productListStr, null);
                goToBuySubmit(params);
            }
        }
    }


    /**
     * Sends the inquiry. On code "000000" it plays a sound chosen by the activity's mFlag. For a
     * user not yet logged in, it replaces the stored user data with the returned account and posts
     * an UpdateInfo event. It then logs into the chat, opens it with the sheet number and finishes
     * the activity. Other codes only show the server's desc.
     */
    private void goToAskSubmit(Map<String, RequestBody> params) {
        new RxHttp<pubDanBean>().
                send(ApiManager.getService().askPrice(params), new Response<pubDanBean>(mActivity, true) {
                    @Override
                    public void onNext(pubDanBean stringBaseResult) {
                        super.onNext(stringBaseResult);
                        if (stringBaseResult.getCode().equals("000000")) {
                            if (((WriteInquiryActivity) getActivity()).mFlag != 1) {
                                GlobalApplication.playAudio("00006.mp3");
                            } else {
                                GlobalApplication.playAudio("00006-t.mp3");
                            }

                            // The returned data stands in for a login: stored data is cleared
                            // first, and the phone saved is the one typed in the form.
                            if (!GlobalParam.isLogin(mActivity)) {
                                GlobalParam.clearUserData();
                                GlobalParam.saveUserId(stringBaseResult.getData().getId() + "");
                                GlobalParam.saveRealName(stringBaseResult.getData().getRealName());
                                GlobalParam.saveUserPhone(et_contract_phone.getText().toString().trim());
                                GlobalParam.saveSellerType(String.valueOf(stringBaseResult.getData().getUserType()));
                                GlobalParam.saveAvatar(String.valueOf(stringBaseResult.getData().getPhoto()));
                                UpdateInfo updateInfo = new UpdateInfo();
                                updateInfo.updateInfo = true;
                                EventBus.getDefault().post(updateInfo);//更新用户信息
                            }

                            if (((WriteInquiryActivity) getActivity()).mFlag != 1) {
                                ToastCommom.createToastConfig().ToastShow_suc(GlobalApplication.context, getString(R.string.order_send_scuss1));
                            } else {
                                ToastCommom.createToastConfig().ToastShow_suc(GlobalApplication.context, getString(R.string.order_send_scuss2));
                            }

                            //进入客服登录以及登录成功之后,传用户信息
                            XiaoNeng.login(String.valueOf(stringBaseResult.getData().getId()), stringBaseResult.getData().getUserName(), 0);
                            //发送erp消息
                            String inquiryNo = stringBaseResult.getDesc();
                            // The sheet number comes from the reply's desc, giving for example
                            // "sheetType=0,isPic=false,inquiryNo=" followed by that desc.
                            String erpparam = "sheetType=" + sheetType + ",isPic=" + false + ",inquiryNo=" + inquiryNo;
                            Log.i("发布询价采购--erp参数", erpparam);
                            XiaoNeng.openXiaoNeng(mContext, inquiryTitle, erpparam);

                            // The host activity is closed only after the chat has been opened, so
                            // the user leaves the form only on success.
                            getActivity().finish();

                        } else {
                            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, stringBaseResult.getDesc());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(MainActivity.class, e.getMessage() + "22222");
                        super.onError(e);
                    }
                });
    }

    /**
     * Same success and failure handling as goToAskSubmit, but the request goes to buyProducts.
     */
    private void goToBuySubmit(Map<String, RequestBody> params) {
        new RxHttp<pubDanBean>().
                send(ApiManager.getService().buyProducts(params), new Response<pubDanBean>(mActivity, true) {
                    @Override
                    public void onNext(pubDanBean stringBaseResult) {
                        super.onNext(stringBaseResult);
                        if (stringBaseResult.getCode().equals("000000")) {
                            if (((WriteInquiryActivity) getActivity()).mFlag != 1) {
                                GlobalApplication.playAudio("00006.mp3");
                            } else {
                                GlobalApplication.playAudio("00006-t.mp3");
                            }

                            if (!GlobalParam.isLogin(mActivity)) {
                                GlobalParam.clearUserData();
                                GlobalParam.saveUserId(stringBaseResult.getData().getId() + "");
                                GlobalParam.saveRealName(stringBaseResult.getData().getRealName());
                                GlobalParam.saveUserPhone(et_contract_phone.getText().toString().trim());
                                GlobalParam.saveSellerType(String.valueOf(stringBaseResult.getData().getUserType()));
                                GlobalParam.saveAvatar(String.valueOf(stringBaseResult.getData().getPhoto()));
                                UpdateInfo updateInfo = new UpdateInfo();
                                updateInfo.updateInfo = true;
                                EventBus.getDefault().post(updateInfo);//更新用户信息
                            }

                            if (((WriteInquiryActivity) getActivity()).mFlag != 1) {
                                ToastCommom.createToastConfig().ToastShow_suc(GlobalApplication.context, getString(R.string.order_send_scuss1));
                            } else {
                                ToastCommom.createToastConfig().ToastShow_suc(GlobalApplication.context, getString(R.string.order_send_scuss2));
                            }

                            //进入客服登录以及登录成功之后,传用户信息
                            XiaoNeng.login(String.valueOf(stringBaseResult.getData().getId()), stringBaseResult.getData().getUserName(), 0);
                            //发送erp消息
                            String inquiryNo = stringBaseResult.getDesc();
                            String erpparam = "sheetType=" + sheetType + ",isPic=" + false + ",inquiryNo=" + inquiryNo;
                            Log.i("发布询价采购--erp参数", erpparam);
                            XiaoNeng.openXiaoNeng(mContext, inquiryTitle, erpparam);
                            getActivity().finish();
                        } else {
                            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, stringBaseResult.getDesc());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(MainActivity.class, e.getMessage() + "22222");
                        super.onError(e);
                    }
                });
    }

    private void toAskPrice(int type) {
        MainActivity.launch(mActivity, type);
    }

    /**
     * Returns tomorrow's date as yyyy-MM-dd, computed as now plus 86,400,000 ms.
     */
    private String getLastTimeStr() {
        long time = System.currentTimeMillis();
        long lastTime = time + (24 * 60 * 60 * 1000);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(lastTime);
    }

    private String mInvoiceType = "1";


    /**
     * 合同信息
     */
    public InquiryContractBean getContractInfo() {
        // Collects the three contact fields, trimmed, into a new InquiryContractBean for
        // commitInquiry.
        String companyName = et_company_name.getText().toString().trim();
        String contractName = et_contract_name.getText().toString().trim();
        String contractPhone = et_contract_phone.getText().toString().trim();

        InquiryContractBean info = new InquiryContractBean();
        info.companyName = companyName;
        info.contractName = contractName;
        info.contractPhone = contractPhone;
        return info;
    }


    /**
     * Posts an AskPriceUpdateEvent on the default EventBus.
     */
    private void updateHomeInquiryList() {
        EventBus.getDefault().post(new AskPriceUpdateEvent());
    }

    private void getUserInfo() {
        String compName = "";
        // The company name is prefilled only when the company certification status is 2; otherwise
        // the field is cleared.
        if (StatusParam.getCompCertifStatus() == 2) {
            compName = StatusParam.getComp_CompanyName();
        }
        String name = GlobalParam.getRealName();
        String phone = GlobalParam.getUserPhone();

        et_company_name.setText(compName);
        et_contract_name.setText(TextUtils.isEmpty(name) ? "" : name);
        et_contract_phone.setText(TextUtils.isEmpty(phone) ? "" : phone);
        // For logged-in users the name and phone come from the account and are locked, and
        // tv_Xing1 and tv_Xing2 are hidden.
        if (GlobalParam.isLogin(mActivity)) {
            et_contract_name.setEnabled(false);
            et_contract_phone.setEnabled(false);
            tv_Xing1.setVisibility(View.INVISIBLE);
            tv_Xing2.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow inflation by the base class, since the binder looks up ids in
        // rootView.
        ButterKnife.bind(this, rootView);


        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields so the fragment drops the old views; callbacks that run later
        // must null-check them.
        ButterKnife.unbind(this);
    }

    //限制输入表情符号
    private static InputFilter emojiFilter = new InputFilter() {

        // Matches characters in the listed surrogate-pair ranges and in U+2600 through U+27FF.
        Pattern emoji = Pattern.compile(
                "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // The whole source is matched, not just start to end. Any match rejects the entire
            // inserted text by returning "", so pasting "ab" plus one such character inserts
            // nothing. Returning null keeps the input unchanged.
            Matcher emojiMatcher = emoji.matcher(source);

            if (emojiMatcher.find()) {
                return "";
            }

            return null;
        }
    };

    /**
     * One shared, static filter array is handed to every field that blocks these characters.
     */
    public static InputFilter[] emojiFilters = {emojiFilter};


}
