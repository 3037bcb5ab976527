/*
 * Builds and submits a price inquiry in one of two modes chosen by the "flag" argument: 1 gives
 * asker wording, anything else gives buyer wording and marks screens and events as home-buy. Each
 * product entry is a row in ll_info_container backed by the MoreInfoBean at the same index in
 * moreInfoList, and each row's scroll view carries that index as its tag. Rows are edited in
 * MorePriceInfoActivity, whose results come back through onEvent and replace the bean at the
 * tagged index. commitInfo checks the form, folds picture URLs into each bean, and sends
 * everything as multipart parts. A successful send resets the form through clearData, and user
 * info fills the company fields at start.
 */
package com.garlaren.east.eastapplication.ui.fragment;

import android.annotation.SuppressLint;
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
import com.garlaren.east.eastapplication.ui.BaseFragment;
import com.garlaren.east.eastapplication.ui.activity.ask.MoreInformationActivity;
import com.garlaren.east.eastapplication.ui.activity.ask.MorePriceInfoActivity;
import com.garlaren.east.eastapplication.utils.AskPriceUtils;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.DateWheelDialog;
import com.garlaren.east.eastapplication.utils.MessageUtils;
import com.garlaren.east.eastapplication.utils.MySelfSheetDialog;
import com.garlaren.east.eastapplication.utils.ToastCommom;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class AskerFragment extends BaseFragment<MoreInfoBean> {
    //发布询价
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;//截止询价日期
    @BindView(R.id.tv_express)
    TextView tv_express;//交货方式
    @BindView(R.id.tv_ask_txt)
    TextView tv_ask_txt;//增加买家询价
    @BindView(R.id.tv_fapiao)
    TextView tv_fapiao;//发票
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

    @BindView(R.id.tv_ask_title_text)
    TextView tv_ask_title_text;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private String mName;

    /**
     * Invoice choice sent with the inquiry: the invoice sheet sets "1" for the normal-invoice item
     * and "0" for the no-invoice item, and clearData restores "0".
     */
    String fapiaoXuqiu = "0";//发票需求
    private String placeHolder;
    /**
     * Kept parallel to the rows of ll_info_container: index i here is the row whose tag is i. It
     * is set to null by clearData and recreated by addInfos.
     */
    private List<MoreInfoBean> moreInfoList;
    /**
     * Path of recorded media taken from an event; commitInfo attaches it only if the file still
     * exists.
     */
    private String MediaPath;
    private String remark;
    /**
     * Mode read from the arguments in getToolbarTitle; 1 selects asker wording, any other value
     * buyer wording and the isHomeBuy extras.
     */
    private int flag;

    @Override
    public int setLayout() {
        return R.layout.fragment_asker;
    }

    /**
     * Besides building the title, this sets placeHolder, flag and mName, which initView, addInfos
     * and the validation messages all read, so it has to run before them. placeHolder is empty in
     * Chinese and a single space otherwise, so joined resource strings read as separate words only
     * where the language needs spaces.
     */
    public String getToolbarTitle() {
        placeHolder = "";
        if (!GlobalParam.isZh())
            placeHolder = " ";
        // Missing arguments would fail here; a missing key falls back to 1, the asker mode.
        flag = getArguments().getInt("flag", 1);
        if (flag != 1) {
            mName = getString(R.string.buyer);
        } else {
            mName = getString(R.string.asker);
        }
        return mName + placeHolder + getString(R.string.ask_publish);
    }


    @Override
    public void initView() {
        tv_title.setText(getToolbarTitle());
        tv_ask_title_text.setText(mName + placeHolder + getString(R.string.ask_name_str));
        et_ask_name.setHint(getString(R.string.ask_please_input) + placeHolder + mName + placeHolder + getString(R.string.ask_name_str));
        tv_ask_txt.setText(getString(R.string.ask_add) + placeHolder + mName);
    }

    @Override
    public void initData() {

        // Starts the form with one blank row at index 0, which the delete handler refuses to
        // remove.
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
    public void scrollTop() {

    }


    @Override
    public void onEvent(MoreInfoBean moreInfoBean) {
        if (moreInfoBean.updateUserInfo) {
            getUserInfo();
        } else if (moreInfoBean.isFromHome) {
            // && binds tighter than ||, so this reads (buyer mode and home-buy event) or (asker
            // mode and non-home-buy event).
            if (flag != 1 && moreInfoBean.isHomeBuy || (flag == 1 && !moreInfoBean.isHomeBuy)) {
                if (moreInfoBean.isAudioClick == 0) {
                    int pos = moreInfoBean.tag;
                    // A type 2 event first appends a blank row so the new entry has a slot.
                    // Example: one row exists, the add screen returns tag 1, addInfos makes the
                    // size 2, and since 1 is not greater than 2 the blank bean at index 1 is
                    // replaced by the returned one.
                    if (moreInfoBean.type == 2) {
                        addInfos();
                    }
                    if (pos > moreInfoList.size()) {
                        moreInfoList.add(moreInfoBean);
                    } else {
                        moreInfoList.remove(pos);
                        moreInfoList.add(pos, moreInfoBean);
                    }
                    // The row's label shows the product name, found through the child view at the
                    // same tag index as the list entry.
                    TextView tv_ask_name = (TextView) ll_info_container.getChildAt(moreInfoBean.tag).findViewById(R.id.tv_ask_name);
                    tv_ask_name.setText(moreInfoBean.ProductName);
                } else {
                    // Events with a non-zero isAudioClick carry the remark and media path from the
                    // more-information screen, not a product row.
                    remark = moreInfoBean.remark;
                    MediaPath = moreInfoBean.mediaPath;
                }
            }

        }


    }


    @OnClick({R.id.tv_commit, R.id.ll_add_info, R.id.ll_invoice, R.id.ll_express, R.id.ll_end_time, R.id.ll_more_information, R.id.iv_kf})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit://发布
                commitInfo();
                break;
            case R.id.ll_add_info://添加更多信息
                // Passes the current row count and that count plus one as text, and marks the
                // screen as home-buy only in buyer mode.
                MorePriceInfoActivity.launch(mActivity, 2, flag, moreInfoList.size(), moreInfoList.size() + 1 + "", true, flag == 1 ? false : true);
                break;
            case R.id.ll_invoice://发票
                new MySelfSheetDialog(mActivity)
                        .builder()
                        .addSheetItem(getString(R.string.order_normal_fapiao), MySelfSheetDialog.SheetItemColor.Orange,
                                new MySelfSheetDialog.OnSheetItemClickListener() {

                                    @Override
                                    public void onClick(int which) {
                                        fapiaoXuqiu = "1";
                                        tv_fapiao.setText(getString(R.string.order_normal_fapiao));
                                    }
                                }).addSheetItem(getString(R.string.order_no_fapiao), MySelfSheetDialog.SheetItemColor.Orange,
                        new MySelfSheetDialog.OnSheetItemClickListener() {

                            @Override
                            public void onClick(int which) {
                                fapiaoXuqiu = "0";
                                tv_fapiao.setText(getString(R.string.order_no_fapiao));
                            }
                        }).show();

                break;


            case R.id.ll_more_information://更多信息
                // intent is not declared here; it is inherited from the base fragment.
                intent = new Intent(mActivity, MoreInformationActivity.class);
                intent.putExtra("remark", remark);
                intent.putExtra("isFromHome", true);
                // The extra matches the mode so the event sent back passes the isHomeBuy test in
                // onEvent.
                intent.putExtra("isHomeBuy", flag == 1 ? false : true);
                startActivity(intent);
                break;


            case R.id.ll_end_time://截止询价日期
                new DateWheelDialog(mActivity).show(ll_parent, getString(R.string.ask_price_end_time), "0", "0", "0", new DateWheelDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(String year, String month, String day) {
                        // The label becomes year-month-day, which replaces the placeholder that
                        // commitInfo checks for.
                        tv_end_time.setText(year + "-" + month + "-" + day);

                    }
                });
                break;

            case R.id.ll_express://交货方式
                new MySelfSheetDialog(mActivity)
                        .builder()
                        .addSheetItem(getString(R.string.ask_self_get), MySelfSheetDialog.SheetItemColor.Orange,
                                new MySelfSheetDialog.OnSheetItemClickListener() {

                                    @Override
                                    public void onClick(int which) {

                                        tv_express.setText(getString(R.string.ask_self_get));
                                    }
                                }).addSheetItem(getString(R.string.ask_express_send), MySelfSheetDialog.SheetItemColor.Orange,
                        new MySelfSheetDialog.OnSheetItemClickListener() {

                            @Override
                            public void onClick(int which) {

                                tv_express.setText(getString(R.string.ask_express_send));
                            }
                        }).show();
                break;

            case R.id.iv_kf://客服
                CommonUtils.callKeFu(mActivity);
                break;

            default:
                break;

        }
    }

    /**
     * 发布询盘请求
     */
    private void commitInfo() {
        // The checks below run in a fixed order and stop at the first failure with a toast, so
        // only one problem is reported per tap.
        if (GlobalParam.isLogin(mActivity, true)) {
            String askName = et_ask_name.getText().toString().trim();//询盘名称
            String endTime = tv_end_time.getText().toString().trim();//截止时间
            String express = tv_express.getText().toString().trim();//发货
            String companyName = et_company_name.getText().toString().trim();//公司名称
            String companyAddress = et_company_address.getText().toString().trim();//公司地址
            String companyPeople = et_company_people.getText().toString().trim();//联系人
            String companyPhone = et_company_phone.getText().toString().trim();//电话
            // Delivery flag defaults to "1" and becomes "0" only when the delivery text equals the
            // ask_express_send_type string.
            String isDelivery = "1";
            if (TextUtils.isEmpty(askName)) {
                ToastCommom.createToastConfig().ToastShow_er(mActivity, mName + getString(R.string.ask_name_empty));
                return;
            }

            // The label still holding its placeholder text means no date was picked; clearData
            // puts the same text back after each send.
            if (endTime.contains(getString(R.string.ask_price_end_time))) {
                ToastCommom.createToastConfig().ToastShow_er(mActivity, getString(R.string.ask_select_end_time));
                return;
            }
            if (express.contains(getString(R.string.ask_express_type))) {
                ToastCommom.createToastConfig().ToastShow_er(mActivity, getString(R.string.ask_select_express_type));
                return;
            }
            if (express.equals(getString(R.string.ask_express_send_type))) {
                isDelivery = "0";
            }

            if (TextUtils.isEmpty(companyName)) {
                ToastCommom.createToastConfig().ToastShow_er(mActivity, getString(R.string.ask_input_company_name));
                return;
            }

            if (TextUtils.isEmpty(companyPhone)) {
                ToastCommom.createToastConfig().ToastShow_er(mActivity, getString(R.string.phone_empty));
                return;
            }
            if (!CommonUtils.isMobileNumber(companyPhone)) {
                ToastCommom.createToastConfig().ToastShow_er(mActivity, getString(R.string.phone_error));
                return;
            }

            if (TextUtils.isEmpty(companyPeople)) {
                ToastCommom.createToastConfig().ToastShow_er(mActivity, getString(R.string.contract_empty));
                return;
            }
            // Also covers a list set to null, which is its state only briefly inside clearData.
            if (moreInfoList == null || moreInfoList.isEmpty()) {
                ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getString(R.string.ask_please_check) + mName + getString(R.string.ask_info_is_ok));
                return;
            }


            for (MoreInfoBean moreInfoBean : moreInfoList) {
                // A non-empty message from checkInfo marks that bean as incomplete, and one such
                // bean blocks the whole send.
                if (!TextUtils.isEmpty(moreInfoBean.checkInfo())) {
                    ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getString(R.string.ask_please_check) + mName + getString(R.string.ask_info_is_ok));
                    return;
                }
                // Picture URLs are merged into Annex as a semicolon-separated list without
                // duplicates. Wrapping both sides in semicolons makes the match whole-entry: with
                // Annex "a.jpg;b.jpg", URL "b.jpg" is found in ";a.jpg;b.jpg;" and skipped,
                // "c.jpg" gives "a.jpg;b.jpg;c.jpg", and "ab.jpg" is not mistaken for "b.jpg".
                if (moreInfoBean.picList != null && !moreInfoBean.picList.isEmpty()) {
                    for (PicBean picBean : moreInfoBean.picList) {
                        if (!TextUtils.isEmpty(picBean.url)) {
                            if (TextUtils.isEmpty(moreInfoBean.Annex)) {
                                moreInfoBean.Annex = picBean.url;
                            } else if (!(";" + moreInfoBean.Annex + ";").contains(";" + picBean.url + ";")) {
                                moreInfoBean.Annex = moreInfoBean.Annex + ";" + picBean.url;
                            }

                        }
                    }
                }

            }
            // Serialized only after the loop so the merged Annex values are part of the JSON.
            String MorePriceInfo = JSON.toJSONString(moreInfoList);
            // Region fields are always sent empty from this screen.
            String provinceName = "", cityName = "", districtName = "";
            File mediaFile = null;
            // A path whose file is gone sends no media part, the same as no recording.
            if (!TextUtils.isEmpty(MediaPath)) {
                mediaFile = new File(MediaPath);
                if (!mediaFile.exists()) {
                    mediaFile = null;
                }
            }

            // All form values go through AskPriceUtils into the multipart map that the askPrice
            // request takes.
            Map<String, RequestBody> map = AskPriceUtils.getParams(askName, endTime, fapiaoXuqiu, isDelivery, companyName, companyAddress, companyPeople, companyPhone, MorePriceInfo, remark, provinceName, cityName, districtName, mediaFile);
            new RxHttp<pubDanBean>().send(ApiManager.getService().askPrice(map),
                    new Response<pubDanBean>(mActivity, true) {
                        @Override
                        public void onNext(pubDanBean stringBaseResult) {
                            super.onNext(stringBaseResult);
                            // Only the code "000000" counts as success; any other code shows the
                            // server's description and leaves the form as typed.
                            if (stringBaseResult.getCode().equals("000000")) {
                                if (flag != 1) {
                                    // Both dialog buttons reset the form, so after a successful
                                    // send the user always starts from a blank inquiry whichever
                                    // button they pick.
                                    MessageUtils.showMessage(mActivity, ll_parent, getString(R.string.ask_commit_success),
                                            getString(R.string.ask_commit_success_desc), getString(R.string.ask_buyer_num), "cccc", getString(R.string.ask_go_index),
                                            getString(R.string.ask_buyer_see), new MessageUtils.onMessageClickListener() {
                                                @Override
                                                public void onCommit() {
                                                    clearData();

                                                }

                                                @Override
                                                public void onCancel() {
                                                    clearData();

                                                }
                                            }, false);
                                } else {
                                    MessageUtils.showMessage(mActivity, ll_parent, getString(R.string.ask_commit_success),
                                            getString(R.string.ask_commit_success_desc), getString(R.string.ask_asker_num), "ccccc", getString(R.string.ask_go_index),
                                            getString(R.string.ask_asker_see), new MessageUtils.onMessageClickListener() {
                                                @Override
                                                public void onCommit() {
                                                    clearData();

                                                }

                                                @Override
                                                public void onCancel() {
                                                    clearData();

                                                }
                                            }, false);
                                }
                            } else {
                                ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, stringBaseResult.getDesc());
                            }
                        }


                    });


        }


    }

    /**
     * Resets the inquiry after a send but leaves the company and contact fields, which come from
     * the user profile.
     */
    public void clearData() {
        // Nulling the list and clearing the views before addInfos makes addInfos start a new list,
        // so the fresh blank row gets index and tag 0.
        moreInfoList = null;
        ll_info_container.removeAllViews();
        addInfos();
        // Placeholder texts go back so the contains checks in commitInfo again catch an unset date
        // or delivery method.
        tv_end_time.setText(getString(R.string.ask_price_end_time));
        tv_express.setText(getString(R.string.ask_express_type));
        tv_fapiao.setText(getString(R.string.ask_fapiao_xuqiu));
        et_ask_name.setText("");
        fapiaoXuqiu = "0";
        remark = null;
        MediaPath = null;
    }

    public void addInfos() {
        // Each row is a horizontal scroll view: the content part is stretched to the screen width
        // and the delete button sits past it on the right, shown only by sliding the row left.
        View inflate = View.inflate(mActivity, R.layout.item_ask_info, null);
        HorizontalScrollView hsv_more_info = (HorizontalScrollView) inflate.findViewById(R.id.hsv_more_info);
        RelativeLayout rl_delete_content = (RelativeLayout) inflate.findViewById(R.id.rl_delete_content);
        TextView tv_delete_view = (TextView) inflate.findViewById(R.id.tv_delete_view);
        TextView tv_ask_name = (TextView) inflate.findViewById(R.id.tv_ask_name);
        LinearLayout.LayoutParams layoutparams = (LinearLayout.LayoutParams) rl_delete_content.getLayoutParams();
        // The content must fill the screen so the delete button starts fully off-screen.
        layoutparams.width = GlobalApplication.mScreenWidth;
        tv_ask_name.setText(getString(R.string.ask_please_write) + placeHolder + mName + getString(R.string.ask_info));

        // Snaps a swipe to fully open or fully closed once the finger lifts. Move events return
        // false, so the scroll view itself follows the finger.
        hsv_more_info.setOnTouchListener(new View.OnTouchListener() {
            private int x1;
            private int y1;
            private int x2;
            private int y2;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // This local flag hides the fragment's mode field inside onTouch.
                boolean flag = false;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN://点击
                        // A new touch first closes any partly open delete button.
                        if (hsv_more_info != null) {
                            hsv_more_info.smoothScrollTo(0, 0);
                        }
                        //当手点击时,记录一下坐标
                        x1 = (int) event.getRawX();
                        y1 = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP://抬起
                        x2 = (int) event.getRawX();
                        y2 = (int) event.getRawY();
                        double distance = Math.sqrt((Math.abs(x1 - x2) * Math.abs(x1 - x2))
                                + (Math.abs(y1 - y2) * Math.abs(y1 - y2)));
                        if (distance < 15) {
                            // 移动距离很小时视为点击,交给点击事件处理
                            break;
                        }

                        // Example: with a 120 px delete button, a release at scroll 50 is under 60
                        // and closes the row, and one at 70 opens it to 120.
                        int scroll = hsv_more_info.getScrollX();
                        int width = tv_delete_view.getWidth();
                        if (scroll < width / 2) {
                            //滑动距离小于删除按钮一半宽度时滚回原位,否则滚动到显示删除按钮处
                            hsv_more_info.smoothScrollTo(0, 0);
                        } else {
                            hsv_more_info.smoothScrollTo(width, 0);
                        }
                        // Returning true consumes the release of a swipe so it does not also count
                        // as a click on the row.
                        flag = true;
                        break;

                }

                return flag;
            }
        });
        // Tapping a row opens the editor for that index, with the tag and list size as extras and
        // a copy of the existing bean under "cacheInfo" when the index is inside the list.
        rl_delete_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(mActivity, MorePriceInfoActivity.class);
                int tag = (int) hsv_more_info.getTag();
                intent.putExtra("tag", tag);
                intent.putExtra("size", moreInfoList.size() + "");
                intent.putExtra("flag", flag);
                intent.putExtra("isFromHome", true);
                // isHomeBuy is added only in buyer mode; in asker mode the extra is absent.
                if (flag != 1) {
                    intent.putExtra("isHomeBuy", true);
                }
                if (moreInfoList != null) {
                    if (tag < moreInfoList.size()) {
                        MoreInfoBean moreInfoBean = moreInfoList.get(tag);
                        Bundle bundle = new Bundle();
                        // The bean is passed as Serializable so the editor opens with the values
                        // already entered.
                        bundle.putSerializable("cacheInfo", (Serializable) moreInfoBean);
                        intent.putExtras(bundle);
                    }
                }
                startActivity(intent);
            }
        });
        // Deleting keeps list and views in step: the bean and the view at the same index are
        // removed together.
        tv_delete_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int tag = (int) hsv_more_info.getTag();
                // Row 0 cannot be deleted, so the form always keeps at least one row.
                if (tag == 0) {
                    ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getString(R.string.ask_delete_error) + mName);
                    return;
                }
                moreInfoList.remove(tag);
                ll_info_container.removeViewAt(tag);
                // Rows after the removed one move up one index, so their tags are renumbered.
                for (int i = tag; i < ll_info_container.getChildCount(); i++) {
                    ll_info_container.getChildAt(i).findViewById(R.id.hsv_more_info).setTag(i);
                }
            }
        });
        // The list is created lazily here, both on first use and after clearData has nulled it.
        if (moreInfoList == null) {
            moreInfoList = new ArrayList<MoreInfoBean>();
        }
        moreInfoList.add(new MoreInfoBean());
        // The tag is the new bean's index, which every later lookup by tag relies on.
        hsv_more_info.setTag(moreInfoList.size() - 1);
        ll_info_container.addView(inflate);
    }

    /**
     * 获取用户信息
     */
    private void initUserInfo() {
        getUserInfo();
    }

    /**
     * Set after the first failed user-info request and never reset, so at most one retry happens
     * while this fragment exists.
     */
    private boolean userInfoRetried;

    private void getUserInfo() {
        // Account type "1" for sellers and "0" otherwise is sent with the user id and language.
        String type = "0";
        if (GlobalParam.getAccountIsSeller()) {
            type = "1";
        }
        new RxHttp<BaseUserResult<UserInfoBean>>().send(ApiManager.getService().
                        getUserInfo("0",
                                GlobalParam.getUserId(), type, GlobalParam.getLanguage()),
                new Response<BaseUserResult<UserInfoBean>>(mActivity) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The first error sends the request once more; a second error leaves the
                        // company fields as typed.
                        if (!userInfoRetried) {
                            userInfoRetried = true;
                            getUserInfo();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onNext(BaseUserResult<UserInfoBean> stringBaseResult) {
                        super.onNext(stringBaseResult);
                        // Only a "200" response fills the company fields; other responses leave
                        // them as they are.
                        if (stringBaseResult.response.equals("200")) {
                            UserInfoBean infoBean = stringBaseResult.data;
                            et_company_name.setText(infoBean.CompanyName);
                            et_company_address.setText(infoBean.CompanyAddress);
                            et_company_people.setText(infoBean.ContactsName);
                            et_company_phone.setText(infoBean.CellPhone);
                        }

                    }

                });

    }
}
