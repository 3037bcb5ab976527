/*
 * Collects and submits an inquiry or purchase request. The intent's flag picks the role word used
 * in every label. The form gathers a name, end date, delivery method, invoice choice and contact
 * details, plus one or more product rows in ll_info_container, with a parallel moreInfoList kept
 * so that list index i matches child i. Tapping a row opens MorePriceInfoActivity, and onEvent
 * takes MoreInfoBean events that replace a list entry and refresh that row's title, or carry a
 * remark and media path. commitInfo validates the form, folds each row's picture URLs into its
 * Annex field and sends everything through AskPriceUtils.getParams; on success it posts an
 * AskPriceUpdateEvent and closes.
 */
package com.garlaren.east.eastapplication.ui.activity.ask;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseUserResult;
import com.garlaren.east.eastapplication.bean.MoreInfoBean;
import com.garlaren.east.eastapplication.bean.PicBean;
import com.garlaren.east.eastapplication.bean.UserInfoBean;
import com.garlaren.east.eastapplication.bean.pubDanBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.observer.AskPriceUpdateEvent;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.AskPriceUtils;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.DateWheelDialog;
import com.garlaren.east.eastapplication.utils.MessageUtils;
import com.garlaren.east.eastapplication.utils.MySelfSheetDialog;
import com.garlaren.east.eastapplication.utils.ToastCommom;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 询价信息发布
 */
public class WriteAskPriceActivity extends BaseActivity<MoreInfoBean> {
    @BindView(R.id.tv_ask_title_text)
    TextView tv_ask_title_text;
    @BindView(R.id.tv_ask_txt)
    TextView tv_ask_txt;
    @BindView(R.id.tv_express)
    TextView tv_express;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_fapiao)
    TextView tv_fapiao;
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R.id.ll_info_container)
    LinearLayout ll_info_container;

    @BindView(R.id.et_ask_name)
    EditText et_ask_name;

    @BindView(R.id.et_company_name)
    EditText et_company_name;
    @BindView(R.id.et_company_address)
    EditText et_company_address;
    @BindView(R.id.et_company_people)
    EditText et_company_people;
    @BindView(R.id.et_company_phone)
    EditText et_company_phone;


    private String placeHolder;
    private int flag; //1询价需求  2 求购需求
    /**
     * Role word (buyer or asker) joined into titles, hints and toasts.
     */
    private String mName;
    /**
     * Kept aligned with ll_info_container: the entry at index i belongs to child i, whose scroll
     * view carries i as its tag.
     */
    private List<MoreInfoBean> moreInfoList;//包含所有产品信息

    /**
     * The type is stored under "flag". getToolbarTitle reads it back with 1 as the default, so 1
     * gives the asker wording and any other value the buyer wording.
     */
    public static void launch(Activity ac, int type) {
        Intent intent = new Intent(ac, WriteAskPriceActivity.class);
        intent.putExtra("flag", type);
        ac.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_write_ask_price;
    }

    /**
     * flag, mName and placeHolder are set only here, yet initView, addInfos and commitInfo read
     * them, so this must run before those.
     */
    @Override
    public String getToolbarTitle() {
        // Chinese text needs no gap between joined strings, while other languages get one space.
        // Every label in this class is built by concatenating around placeHolder.
        placeHolder = "";
        if (!GlobalParam.isZh()) {
            placeHolder = " ";
        }
        flag = getIntent().getIntExtra("flag", 1);
        if (flag != 1) {
            mName = getString(R.string.buyer);
        } else {
            mName = getString(R.string.asker);
        }
        return mName + placeHolder + getString(R.string.ask_publish);
    }

    @Override
    public void initView() {
        initToolBar();
        tv_ask_title_text.setText(mName + placeHolder + getString(R.string.ask_name_str));
        et_ask_name.setHint(getString(R.string.ask_please_input) + placeHolder + mName + placeHolder + getString(R.string.ask_name_str));

        tv_ask_txt.setText(getString(R.string.ask_add) + placeHolder + mName);
    }

    @Override
    public void initData() {
        // addInfos creates row 0, which can never be deleted. getUserInfo then prefills the
        // company fields from the server.
        addInfos();
        initUserInfo();
    }

    @Override
    public void initListener() {

    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onEvent(MoreInfoBean event) {
        // isAudioClick 0 marks product data for a row. Any other value carries only the remark and
        // media path that commitInfo sends.
        if (event.isAudioClick == 0) {
            // type 2 first appends a blank row and bean, so the index sent from ll_add_info (the
            // old size) now exists. Example: size 1, tag 1, so addInfos makes size 2, then index 1
            // is removed and the event is inserted there.
            if (event.type == 2) {
                addInfos();
            }

            int pos = event.tag;
            // Indices past the end are appended; otherwise the entry at pos is replaced in place
            // so list order keeps matching row order.
            if (pos > moreInfoList.size()) {
                moreInfoList.add(event);
            } else {
                moreInfoList.remove(pos);
                moreInfoList.add(pos, event);
            }

            // The row view at the same index shows the product name entered for it.
            View view = ll_info_container.getChildAt(event.tag);
            TextView tv_ask_name = (TextView) view.findViewById(R.id.tv_ask_name);
            tv_ask_name.setText(event.ProductName);
        } else {
            // Kept for the next visit to MoreInformationActivity and for the submit request.
            remark = event.remark;
            MediaPath = event.mediaPath;
        }
    }

    String fapiaoXuqiu = "0";// 0为不需要发票。1为需要发票
    /**
     * Extra text from onEvent; sent with the request and passed back to MoreInformationActivity as
     * the "remark" extra.
     */
    private String remark;
    /**
     * Path of a recorded media file; commitInfo attaches it only when a file exists at that path.
     */
    private String MediaPath;

    @OnClick({R.id.tv_commit, R.id.ll_add_info, R.id.ll_invoice, R.id.ll_more_information, R.id.ll_express,
            R.id.ll_end_time, R.id.iv_kf})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit:
                commitInfo();
                break;

            case R.id.ll_add_info:
                // Passes the next free index (the current size) and size + 1 as a string. No row
                // is added here; onEvent adds one when an event with type 2 arrives.
                MorePriceInfoActivity.launch(mActivity, 2, flag, moreInfoList.size(), moreInfoList.size() + 1 + "", false, false);
                break;

            case R.id.ll_invoice:
                // Only the two sheet items change fapiaoXuqiu, so if neither is picked it stays
                // "0".
                new MySelfSheetDialog(WriteAskPriceActivity.this).builder().addSheetItem(getString(R.string.order_normal_fapiao),
                        MySelfSheetDialog.SheetItemColor.Orange, new MySelfSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                fapiaoXuqiu = "1";
                                tv_fapiao.setText(getString(R.string.order_normal_fapiao));
                            }
                        }).addSheetItem(getString(R.string.order_no_fapiao),
                        MySelfSheetDialog.SheetItemColor.Orange, new MySelfSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                fapiaoXuqiu = "0";
                                tv_fapiao.setText(getString(R.string.order_no_fapiao));
                            }
                        }).show();
                break;

            case R.id.ll_more_information:
                intent = new Intent(this, MoreInformationActivity.class);
                intent.putExtra("remark", remark);
                startActivity(intent);
                break;

            case R.id.ll_end_time:
                // The picked date replaces the label text as year-month-day, and commitInfo later
                // reads that text back.
                new DateWheelDialog(this).show(ll_parent, getString(R.string.ask_price_end_time), "0", "0", "0", new DateWheelDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(String year, String month, String day) {
                        tv_end_time.setText(year + "-" + month + "-" + day);
                    }
                });
                break;

            case R.id.ll_express:
                // The text set here is what commitInfo reads to derive express_type.
                new MySelfSheetDialog(this).builder().addSheetItem(getString(R.string.ask_self_get), MySelfSheetDialog.SheetItemColor.Orange,
                        new MySelfSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                tv_express.setText(getString(R.string.ask_self_get));

                            }
                        }).addSheetItem(getString(R.string.ask_express_send), MySelfSheetDialog.SheetItemColor.Orange, new MySelfSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tv_express.setText(getString(R.string.ask_express_send));
                    }
                }).show();
                break;
            case R.id.iv_kf: // 联系客服

                CommonUtils.callKeFu(mContext);
                break;

            default:
                break;
        }
    }

    /**
     * 最后提交信息
     */
    private void commitInfo() {
        // Nothing is validated or sent when isLogin returns false.
        if (GlobalParam.isLogin(mActivity, true)) {
            String ask_name = et_ask_name.getText().toString().trim();
            String end_time = tv_end_time.getText().toString().trim();
            String express = tv_express.getText().toString().trim();
            String company_name = et_company_name.getText().toString().trim();
            String company_address = et_company_address.getText().toString().trim();
            String company_people = et_company_people.getText().toString().trim(); // 客户名称
            String company_phone = et_company_phone.getText().toString().trim(); // 客户电话
            // Defaults to "1" and becomes "0" only when the delivery text equals the
            // ask_express_send_type string.
            String express_type = "1";
            // Checks run in a fixed order and stop at the first failure, each with its own toast:
            // name, end date, delivery, company, phone, contact, phone format, then the product
            // rows.
            if (TextUtils.isEmpty(ask_name)) {
                ToastCommom.createToastConfig().ToastShow(mContext, mName + getString(R.string.ask_name_empty));
            } else if (end_time.contains(getString(R.string.ask_price_end_time))) {
                ToastCommom.createToastConfig().ToastShow(mContext, getString(R.string.ask_select_end_time));
            } else if (express.contains(getString(R.string.ask_express_type))) {
                ToastCommom.createToastConfig().ToastShow(mContext, getString(R.string.ask_select_express_type));
            } else {
                if (express.equals(getString(R.string.ask_express_send_type))) {
                    express_type = "0";
                }
                if (TextUtils.isEmpty(company_name)) {
                    ToastCommom.createToastConfig().ToastShow(mContext, getString(R.string.ask_input_company_name));
                } else if (TextUtils.isEmpty(company_phone)) {
                    ToastCommom.createToastConfig().ToastShow(mContext, getString(R.string.phone_empty));
                } else if (TextUtils.isEmpty(company_people)) {
                    ToastCommom.createToastConfig().ToastShow(mContext, getString(R.string.contract_empty));
                } else if (!CommonUtils.isMobileNumber(company_phone)) {
                    ToastCommom.createToastConfig().ToastShow(mContext, getString(R.string.phone_error));
                } else if (moreInfoList == null || moreInfoList.isEmpty()) {
                    ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, getString(R.string.ask_please_check) + mName + getString(R.string.ask_info_is_ok));
                } else {
                    // A row that fails checkInfo aborts the whole submit. Rows before it have
                    // already had their Annex updated, and the duplicate check below keeps a retry
                    // from adding the same URLs again.
                    for (MoreInfoBean moreInfoBean : moreInfoList) {
                        String check_info = moreInfoBean.checkInfo();
                        if (!TextUtils.isEmpty(check_info)) {
                            ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, getString(R.string.ask_please_check) + mName + getString(R.string.ask_info_is_ok));
                            return;
                        } else {
                            List<PicBean> picList = moreInfoBean.picList;
                            if (picList != null && !picList.isEmpty()) {
                                for (PicBean picBean : picList) {
                                    if (!TextUtils.isEmpty(picBean.url)) {
                                        if (TextUtils.isEmpty(moreInfoBean.Annex)) {
                                            moreInfoBean.Annex = picBean.url;
                                        } else if (!(";" + moreInfoBean.Annex + ";").contains(";" + picBean.url + ";")) {
                                            moreInfoBean.Annex += ";" + picBean.url;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Serialized after the Annex merge so the JSON carries the joined picture
                    // URLs.
                    String MorePriceInfo = JSON.toJSONString(moreInfoList);
                    File mediaFile = null;
                    // A path whose file no longer exists is dropped, so no media file is passed to
                    // getParams.
                    if (!TextUtils.isEmpty(MediaPath)) {
                        mediaFile = new File(MediaPath);
                        if (!mediaFile.exists()) mediaFile = null;
                    }
                    Map<String, RequestBody> params = AskPriceUtils.getParams(ask_name, end_time, fapiaoXuqiu, express_type,
                            company_name, company_address, company_people, company_phone, MorePriceInfo, remark, "", "", "", mediaFile);
                    new RxHttp<pubDanBean>().send(ApiManager.getService().askPrice(params), new Response<pubDanBean>(mActivity, true) {
                        @Override
                        public void onNext(final pubDanBean result) {
                            super.onNext(result);
                            // Only "000000" counts as success. Any other code shows the server's
                            // description and leaves the form open for another try.
                            if (result.getCode().equals("000000")) {
                                // The two dialogs differ only in their role-specific strings.
                                // Either button refreshes the home inquiry list and closes this
                                // screen.
                                if (flag != 1) {
                                    MessageUtils.showMessage(mActivity, ll_parent, getString(R.string.ask_commit_success), getString(R.string.ask_commit_success_desc),
                                            getString(R.string.ask_buyer_num), "ccccc", getString(R.string.ask_go_index), getString(R.string.ask_buyer_see), new MessageUtils.onMessageClickListener() {
                                                @Override
                                                public void onCommit() {
                                                    updateHomeInquiryList();
                                                    finish();
                                                }

                                                @Override
                                                public void onCancel() {
                                                    updateHomeInquiryList();
                                                    finish();
                                                }
                                            }, true);
                                } else {
                                    MessageUtils.showMessage(mActivity, ll_parent, getString(R.string.ask_commit_success), getString(R.string.ask_commit_success_desc),
                                            getString(R.string.ask_asker_num), "ccccc", getString(R.string.ask_go_index), getString(R.string.ask_asker_see), new MessageUtils.onMessageClickListener() {
                                                @Override
                                                public void onCommit() {
                                                    updateHomeInquiryList();
                                                    finish();
                                                }

                                                @Override
                                                public void onCancel() {
                                                    updateHomeInquiryList();
                                                    finish();
                                                }
                                            }, true);
                                }
                            } else {
                                ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, result.getDesc());
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * 刷新首页询价区内容
     */
    private void updateHomeInquiryList() {
        // Posted to the default EventBus; subscribers to AskPriceUpdateEvent do the refreshing.
        EventBus.getDefault().post(new AskPriceUpdateEvent());
    }

    /**
     * Inflates one product row, wires its swipe-to-delete behaviour and its edit click, and
     * appends a blank MoreInfoBean so list index and child index stay aligned.
     */
    public void addInfos() {

        View view = View.inflate(this, R.layout.item_ask_info, null);
        final HorizontalScrollView horizontalScrollView = (HorizontalScrollView) view.findViewById(R.id.hsv_more_info);
        RelativeLayout rl_delete_content = (RelativeLayout) view.findViewById(R.id.rl_delete_content);
        final TextView tv_delete_view = (TextView) view.findViewById(R.id.tv_delete_view);
        TextView tv_ask_name = (TextView) view.findViewById(R.id.tv_ask_name);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_delete_content.getLayoutParams();
        // Making the content exactly screen-wide pushes the delete view past the visible area, so
        // it shows only after the row is scrolled left.
        layoutParams.width = GlobalApplication.mScreenWidth;

        tv_ask_name.setText(getString(R.string.ask_please_write) + placeHolder + mName + getString(R.string.ask_info));

        // A press closes any open row, and a release snaps the row fully open or fully closed.
        horizontalScrollView.setOnTouchListener(new View.OnTouchListener() {
            private int x1, x2, y1, y2;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Local result, unrelated to the activity's flag field. Returning true consumes
                // the release so a drag is not also taken as a click.
                boolean flag = false;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (horizontalScrollView != null) {
                            horizontalScrollView.smoothScrollTo(0, 0);
                        }
                        x1 = (int) event.getRawX();
                        y1 = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        x2 = (int) event.getRawX();
                        y2 = (int) event.getRawY();
                        double distance = Math.sqrt(
                                Math.abs(x1 - x2) * Math.abs(x1 - x2)
                                        + Math.abs(y1 - y2) * Math.abs(y1 - y2));
                        // A move under 15 px counts as a tap: false is returned and the click on
                        // the content can proceed.
                        if (distance < 15) {
                            break;
                        } else {
                            int scrollX = horizontalScrollView.getScrollX();
                            int actionW = tv_delete_view.getWidth();
                            // Snaps at the halfway point. Example: delete width 120 and scrollX 70
                            // (at least 60) opens to 120; scrollX 40 closes to 0.
                            if (scrollX < actionW / 2) {
                                horizontalScrollView.smoothScrollTo(0, 0);
                            } else {
                                horizontalScrollView.smoothScrollTo(actionW, 0);
                            }
                            flag = true;
                            break;
                        }

                    default:
                        break;
                }
                return flag;
            }
        });


        rl_delete_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(WriteAskPriceActivity.this, MorePriceInfoActivity.class);
                // The tag, not the creation order, is the row's current index, since deletions
                // renumber tags.
                int tag = (int) horizontalScrollView.getTag();
                intent.putExtra("tag", tag);
                intent.putExtra("size", moreInfoList.size() + "");
                intent.putExtra("flag", flag);
                // An existing entry is sent as cacheInfo so the editor starts from it; a tag past
                // the end opens the editor empty.
                if (moreInfoList != null && tag < moreInfoList.size()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cacheInfo", moreInfoList.get(tag));
                    intent.putExtras(bundle);
                }
                startActivity(intent);
            }
        });

        tv_delete_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int tag = (int) horizontalScrollView.getTag();
                // Row 0 can never be deleted, so at least one row always remains.
                if (tag == 0) {
                    ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, getString(R.string.ask_delete_error) + mName);
                } else {
                    moreInfoList.remove(tag);
                    ll_info_container.removeViewAt(tag);
                    // Rows after the removed one shift down by one, so their tags are renumbered
                    // to match. Example: with rows 0, 1, 2, deleting 1 gives old row 2 the tag 1.
                    for (int i = tag; i < ll_info_container.getChildCount(); i++) {
                        ll_info_container.getChildAt(i).findViewById(R.id.hsv_more_info).setTag(i);
                    }
                }
            }
        });
        // Created lazily because the first addInfos call, from initData, comes before any other
        // use of the list.
        if (moreInfoList == null) {
            moreInfoList = new ArrayList<>();
        }
        moreInfoList.add(new MoreInfoBean());
        // The tag is the index of the bean just appended, which matches the position of the view
        // added next.
        horizontalScrollView.setTag(moreInfoList.size() - 1);
        ll_info_container.addView(view);
    }

    /**
     * 获取保存的用户信息
     */
    private void getUserInfo() {
        // isCompany is "1" for seller accounts and "0" otherwise. It goes into the request with
        // the user id and language.
        String isCompany = "0";
        if (GlobalParam.getAccountIsSeller()) {
            isCompany = "1";
        }
        new RxHttp<BaseUserResult<UserInfoBean>>().send(ApiManager.getService().getUserInfo("0", GlobalParam.getUserId(), isCompany, GlobalParam.getLanguage()),
                new Response<BaseUserResult<UserInfoBean>>(mActivity) {
                    @Override
                    public void onNext(BaseUserResult<UserInfoBean> bean) {
                        super.onNext(bean);
                        // Only response "200" fills the fields, overwriting anything typed before
                        // the reply arrived. Other responses leave the fields as they are.
                        if (bean.response.equals("200")) {
                            UserInfoBean userBean = bean.data;
                            et_company_name.setText(userBean.CompanyName);
                            et_company_address.setText(userBean.CompanyAddress);
                            et_company_people.setText(userBean.ContactsName);
                            et_company_phone.setText(userBean.CellPhone);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    /**
     * Only delegates to getUserInfo.
     */
    private void initUserInfo() {
        getUserInfo();
    }
}
