/*
 * Lets a user fill in and submit a company certification: a company name, a choice between two
 * licence layouts, a legal person or agent choice, and up to seven pictures. On start it reads the
 * company status and id from StatusParam, locks the form when either status equals 2, and then
 * fetches the saved record to fill in its pictures and choices. Every picture slot shares one
 * flow: a tap stores a slot code in position, selectPic opens the camera or the gallery, the
 * result goes through a crop screen, and onActivityResult stores the cropped path for that slot.
 * Submitting packs the text fields and every stored picture into one multipart map and calls the
 * update or the insert endpoint depending on compId.
 */
package com.garlaren.east.eastapplication.ui.activity.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.GetCompPicBean;
import com.garlaren.east.eastapplication.bean.UpdateUserBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.global.StatusParam;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.MySelfSheetDialog;
import com.garlaren.east.eastapplication.utils.PermissionUtils;
import com.garlaren.east.eastapplication.utils.PopupUtils;
import com.garlaren.east.eastapplication.utils.ToastCommom;
import com.garlaren.east.eastapplication.utils.UploadPicUtils;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.bitmap.BitmapUtils;
import com.garlaren.east.jumpboxlibrary.kankan.wheel.widget.WheelView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionGen;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class QiyeProvedActivity extends BaseActivity {

    /**
     * Request codes passed to startActivityForResult; onActivityResult switches on them, with the
     * gallery and camera codes both leading into a crop screen started under IMAGE_COMPLETE.
     */
    public static final int PHOTOZOOM = 0; // 相册
    public static final int PHOTOTAKE = 1; // 拍照
    public static final int IMAGE_COMPLETE = 2;// 结果

    /**
     * Storage write and camera permission are both checked before any picker opens;
     * onRequestPermissionsResult rechecks this same array.
     */
    public static String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA};
    /**
     * Name of the file the camera writes to, made fresh for each capture from the current time in
     * milliseconds; it is needed again when the camera returns, so it is kept in the saved
     * instance state.
     */
    private String photoSaveName;
    /**
     * When this or compStatus equals 2, initInfo sets flag and the whole form becomes read-only.
     */
    private int compCertifStatus;
    private int compStatus;
    /**
     * Id of the stored company record, read from StatusParam; a value above 0 adds an id part to
     * the request and selects the update endpoint, while 0 or less selects insert.
     */
    private int compId;

    /**
     * 展开更多信息
     */
    @Bind(R.id.ll_more_info)
    LinearLayout ll_more_info;
    /**
     * 向下图标
     */
    @Bind(R.id.img_down_up)
    ImageView img_down_up;
    /**
     * 委托人的信息
     */
    @Bind(R.id.ll_Weituo_Man)
    LinearLayout ll_Weituo_Man;
    /**
     * 代理人 的布局
     */
    @Bind(R.id.ll_daili_ren)
    LinearLayout ll_daili_ren;
    /**
     * 代理人
     */
    @Bind(R.id.tv_dailiren)
    TextView tv_dailiren;
    /**
     * 法人类型
     */
    @Bind(R.id.ll_fa_ren)
    RelativeLayout ll_fa_ren;
    /**
     * 三证合一
     */
    @Bind(R.id.ll_ThreeType)
    LinearLayout ll_ThreeType;
    /**
     * 三证合一和五证合一
     */
    @Bind(R.id.ll_threeFiveWhole)
    LinearLayout ll_threeFiveWhole;
    /**
     * 三证合一类型
     */
    @Bind(R.id.tv_type)
    TextView tv_type;
    /**
     *  三证/五证的图片
     */
    @Bind(R.id.img_threefive)
    ImageView img_threefive;
    /**
     *  身份证正面
     */
    @Bind(R.id.img_CardFront)
    ImageView img_CardFront;
    /**
     *  身份证反面
     */
    @Bind(R.id.img_CardBack)
    ImageView img_CardBack;
    /**
     *  委托书上传
     */
    @Bind(R.id.img_proxyimage)
    ImageView img_proxyimage;
    /**
     * 提交
     */
    @Bind(R.id.tv_commit)
    TextView tv_commit;
    /**
     * 公司名称
     */
    @Bind(R.id.et_company_name)
    EditText et_company_name;
    /**
     *  选择三证/五证类型
     */
    @Bind(R.id.rl_ThreeFive)
    RelativeLayout rl_ThreeFive;
    /**
     * 营业执照图片
     */
    @Bind(R.id.img_yyzz)
    ImageView img_yyzz;
    /**
     * 组织机构代码证
     */
    @Bind(R.id.img_zzjgdm)
    ImageView img_zzjgdm;
    /**
     * 税务登记证
     */
    @Bind(R.id.img_swdjz)
    ImageView img_swdjz;
    /**
     *委托书外套布局
     */
    @Bind(R.id.ll_wts)
    LinearLayout ll_wts;
    // 星号
    @Bind(R.id.tv_Xing1)
    TextView tv_Xing1;
    @Bind(R.id.tv_Xing2)
    TextView tv_Xing2;
    @Bind(R.id.tv_Xing3)
    TextView tv_Xing3;
    // 说明文字
    @Bind(R.id.tv_Shuomin)
    TextView tv_Shuomin;
    @Bind(R.id.tv_Shuomin1)
    TextView tv_Shuomin1;
    @Bind(R.id.tv_Shuomin2)
    TextView tv_Shuomin2;

    // 用于点击按钮显示或隐藏内容的判断
    private int show = 0;

    // 用于选择证明类型
    private int item;
    /**
     * item1 records the legal person or agent choice, holding the wheel index 0 or 1; 0 hides the
     * proxy-letter block and is sent as cardType 1, while 1 shows it and is sent as cardType 2.
     */
    private int item1;

    /**
     * Local paths of cropped pictures, one per slot, set only when a crop returns for that slot;
     * on submit a path is sent only if it is non-empty and its file still exists.
     */
    private String threePicFilePath;
    private String yyzzPicFilePath;
    private String zzjgPicFilePath;
    private String swdjPicFilePath;
    private String cardFrontPicFilePath;
    private String cardBackPicFilePath;
    private String proxyimagePicFilePath;

    @Bind(R.id.tv_three)
    TextView tv_three;
    @Bind(R.id.tv_yyzz)
    TextView tv_yyzz;
    @Bind(R.id.tv_zzjgdm)
    TextView tv_zzjgdm;
    @Bind(R.id.tv_swdjz)
    TextView tv_swdjz;
    @Bind(R.id.tv_cardf)
    TextView tv_cardf;
    @Bind(R.id.tv_cardb)
    TextView tv_cardb;
    @Bind(R.id.tv_weits)
    TextView tv_weits;
    @Bind(R.id.tv_title)
    TextView tv_title;

    /**
     * Set in initInfo when the record is certified or under review; while it is true the type,
     * agent and picture taps do nothing and the toolbar title reads as certified.
     */
    private boolean flag = false;


    /**
     * 打开该页面
     */
    public static void launch(Activity from){
        // Starts the screen from any activity; it takes no extras because everything it needs
        // comes from StatusParam and the server.
        Intent intent=new Intent(from,QiyeProvedActivity.class);
        from.startActivity(intent);
    }
    @Override
    public int setLayout() {
        return R.layout.activity_mine_company_ca;
    }

    @Override
    public String getToolbarTitle() {
        // The title depends on flag, so it only reads as certified if this is asked for after
        // initInfo has run.
        return flag ? getResources().getString(R.string.mine_company_caed) : getResources().getString(R.string.mine_company_ca);
    }

    /**
     * item starts at 1, so the first showHideThreeFive call shows rl_ThreeFive and hides
     * ll_threeFiveWhole until the server record says otherwise.
     */
    @Override
    public void initView() {
        // 证明类型，三证合一或五证合一
        item = 1;
    }

    @Override
    public void initData() {
        initInfo();
    }

    /**
     * Sets up the collapsed section and licence layout, applies the locked or editable look from
     * the two status values, and then asks the server for the saved record.
     */
    private void initInfo() {
        // 用于点击按钮显示或隐藏内容的判断
        showHide();
        // With show at its initial 0, the showHide call just above collapses the agent section and
        // leaves show at 1.
        showHideThreeFive();
        compCertifStatus = StatusParam.getCompCertifStatus();
        compStatus = StatusParam.getCompStatus();
        compId=StatusParam.getId_Comp();
        // Either status at 2 locks the form: asterisks, hints, picture captions and the submit
        // button become INVISIBLE rather than GONE, so the layout keeps its spacing.
        if (compCertifStatus == 2 || compStatus == 2) {
            flag=true;
            // 已认证或审核中，隐藏提交按钮及提示

            tv_title.setText(getString(R.string.mine_company_caed));
            tv_Xing1.setVisibility(View.INVISIBLE);
            tv_Xing2.setVisibility(View.INVISIBLE);
            tv_Xing3.setVisibility(View.INVISIBLE);

            tv_Shuomin.setVisibility(View.INVISIBLE);
            tv_Shuomin1.setVisibility(View.INVISIBLE);
            tv_Shuomin2.setVisibility(View.INVISIBLE);

            tv_three.setVisibility(View.INVISIBLE);
            tv_yyzz.setVisibility(View.INVISIBLE);
            tv_zzjgdm.setVisibility(View.INVISIBLE);
            tv_swdjz.setVisibility(View.INVISIBLE);
            tv_cardf.setVisibility(View.INVISIBLE);
            tv_cardb.setVisibility(View.INVISIBLE);
            tv_weits.setVisibility(View.INVISIBLE);
            tv_commit.setVisibility(View.INVISIBLE);



        }else{

            // 显示星号
            tv_title.setText(getString(R.string.mine_company_ca));
            // In the editable branch, a compStatus of 1 replaces the default title with a
            // review-state title; everything else here restores the hints and the submit button.
            if (compStatus==1){
                tv_title.setText(getString(R.string.mine_company_sh1));
            }
            if (compStatus==2){
                tv_title.setText(getString(R.string.mine_company_sh2));
            }
            tv_Xing1.setVisibility(View.VISIBLE);
            tv_Xing2.setVisibility(View.VISIBLE);
            tv_Xing3.setVisibility(View.VISIBLE);
            // 显示说明
            tv_Shuomin.setVisibility(View.VISIBLE);
            tv_Shuomin1.setVisibility(View.VISIBLE);
            tv_Shuomin2.setVisibility(View.VISIBLE);
            // 显示图片上的提示文字
            tv_three.setVisibility(View.VISIBLE);
            tv_yyzz.setVisibility(View.VISIBLE);
            tv_zzjgdm.setVisibility(View.VISIBLE);
            tv_swdjz.setVisibility(View.VISIBLE);
            tv_cardf.setVisibility(View.VISIBLE);
            tv_cardb.setVisibility(View.VISIBLE);
            tv_weits.setVisibility(View.VISIBLE);
            tv_commit.setVisibility(View.VISIBLE);
        }
        // Runs last because it needs the compId read above, and its callback overrides the
        // visibility and choices set in this method.
        getCompPic();
    }

    /**
     * Fetches the saved record by compId and, on success, fills the name, the pictures and both
     * choices, then re-runs the three visibility helpers so the layout matches the loaded values.
     */
    private void getCompPic() {

        new RxHttp<>().send(ApiManager.getService().getCompPicDetail(String.valueOf(compId)), new Response<GetCompPicBean>(mContext) {
            @Override
            public void onNext(GetCompPicBean info) {
                super.onNext(info);
                // Only the code "000000" counts as success; any other code, or a null obj, leaves
                // the form as initInfo set it.
                if (info.getCode().equals("000000")){
                    if (info.getObj()!=null){
                        // 1：三证合一，2：五证合一
                        int enterpriseType = info.getObj().getEnterpriseType();

                        // 1法人，2代理人
                        String cardType=info.getObj().getCardType();
                        //公司名称
                        et_company_name.setText(info.getObj().getCompanyName());


                        //三证/五证图片
                        String fitimage = info.getObj().getFitimage();
                        //营业执照
                        String businessImage = info.getObj().getBusinessimage();
                        //组织机构代码证
                        String organizationalimage = info.getObj().getOrganizationalimage();
                        //税务登记证
                        String taximage = info.getObj().getTaximage();
                        //身份证正面
                        String positiveimage = info.getObj().getPositiveimage();
                        //身份证反面
                        String flipimage = info.getObj().getFlipimage();
                        //授权委托书
                        String proxyimage = info.getObj().getProxyimage();

                        // Each non-empty image URL is loaded into its slot and that slot's caption
                        // is hidden; an empty URL leaves the placeholder and caption in place, so
                        // the user sees which pictures are still missing.
                        if (!TextUtils.isEmpty(fitimage)){
                            GlobalApplication.loadImage(fitimage,img_threefive);
                            tv_three.setVisibility(View.GONE);
                        }

                        if (!TextUtils.isEmpty(businessImage)){
                            GlobalApplication.loadImage(businessImage,img_yyzz);
                            tv_yyzz.setVisibility(View.GONE);
                        }

                        if (!TextUtils.isEmpty(organizationalimage)){
                            GlobalApplication.loadImage(organizationalimage,img_zzjgdm);
                            tv_zzjgdm.setVisibility(View.GONE);
                        }

                        if (!TextUtils.isEmpty(taximage)){
                            GlobalApplication.loadImage(taximage,img_swdjz);
                            tv_swdjz.setVisibility(View.GONE);
                        }

                        if (!TextUtils.isEmpty(positiveimage)){
                            GlobalApplication.loadImage(positiveimage,img_CardFront);
                            tv_cardf.setVisibility(View.GONE);
                        }

                        if (!TextUtils.isEmpty(flipimage)){
                            GlobalApplication.loadImage(flipimage,img_CardBack);
                            tv_cardb.setVisibility(View.GONE);
                        }

                        if (!TextUtils.isEmpty(proxyimage)){
                            GlobalApplication.loadImage(proxyimage,img_proxyimage);
                            tv_weits.setVisibility(View.GONE);
                        }

                        // Maps the server type back onto the wheel index: 1 gives item 0 and 2
                        // gives item 1; any other value leaves item at its default of 1.
                        if (enterpriseType==1){
                            item=0;
                            tv_type.setText(getString(R.string.mine_ca_threetype));
                        }else if (enterpriseType==2){
                            item=1;
                            tv_type.setText(getString(R.string.mine_ca_type));
                        }

                        // Card type "1" gives item1 0, and "2" gives item1 1; either way show is
                        // set to 1 so the next showHide expands the agent section.
                        if (cardType.equals("1")){
                            tv_dailiren.setText(getString(R.string.mine_ca_comp_card));
                            item1=0;
                            show=1;
                        }else if (cardType.equals("2")){
                            tv_dailiren.setText(getString(R.string.mine_ca_dailiren));
                            item1=1;
                            show=1;
                        }
                        // Trace: initInfo left show at 1, and here it is 1 again, so this call
                        // shows ll_Weituo_Man with the up arrow and resets show to 0; a loaded
                        // record therefore always opens with the section expanded.
                        showHide();
                        showHideMan();
                        showHideThreeFive();
                    }
                }
            }
        });


    }
    @Override
    public void initListener() {

    }
    /**
     * Reapplies the proxy-letter visibility from item1 after a server load; the agent wheel
     * callback in onClick sets the same visibility itself.
     */
    private void showHideMan() {
        if (item1 == 0) {
            // 法人类型则隐藏委托书
            ll_wts.setVisibility(View.GONE);
        } else {
            ll_wts.setVisibility(View.VISIBLE);
        }
    }
    /**
     * 用于点击按钮显示或隐藏内容的判断
     */
    private void showHide() {
        // show holds what the next toggle does: 0 collapses and sets it to 1, and 1 expands and
        // sets it to 0; the ll_more_info click repeats this same logic inline.
        if (show == 0) {
            // 显示图标反转
            img_down_up
                    .setBackgroundResource(R.drawable.arrowdown);
            // 隐藏内容
            ll_Weituo_Man.setVisibility(View.GONE);
            show = 1;
        } else {
            // 显示图标反转
            img_down_up.setBackgroundResource(R.drawable.arrowup);
            // 显示内容
            ll_Weituo_Man.setVisibility(View.VISIBLE);
            show = 0;
        }
    }
    /**
     * 选择三证合一还是五证合一类型，隐藏或显示所需展示的布局。
     */
    private void showHideThreeFive() {
        // Only 0 and 1 change anything; any other item value leaves both layouts as they were.
        if (item == 1) {
            rl_ThreeFive.setVisibility(View.VISIBLE);
            ll_threeFiveWhole.setVisibility(View.GONE);
        } else if (item == 0) {
            rl_ThreeFive.setVisibility(View.GONE);
            ll_threeFiveWhole.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One handler for every clickable view; ButterKnife routes clicks here by id, and the switch
     * dispatches on the same ids.
     */
    @OnClick({R.id.tv_commit, R.id.img_threefive, R.id.img_CardFront, R.id.img_CardBack, R.id.img_proxyimage, R.id.img_yyzz, R.id.img_zzjgdm, R.id.img_swdjz, R.id.ll_more_info, R.id.ll_daili_ren, R.id.ll_ThreeType,R.id.img_daoxiang})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                // 公司名称
                String companyName = et_company_name.getText()
                        .toString().trim();
                // 营业类型，企业为 1
                String categery = "1";
                //三证合一类型 1 三证合一 2 五证合一
                int enterpriseType=2;
                // Wheel index to request value: item 0 is sent as enterpriseType 1 and item 1 as
                // 2, the reverse of the mapping in getCompPic; any other item keeps the default of
                // 2.
                if (item==0){
                    enterpriseType=1;
                }else if (item==1){
                    enterpriseType=2;
                }
                // 代理人类型， 1 法人 2 代理人
                int cardType = 2;
                if (item1 == 0) {
                    cardType = 1;
                } else if (item1 == 1) {
                    cardType = 2;
                }
                // An empty or whitespace-only company name stops submission with a toast before
                // any request is built.
                if (TextUtils.isEmpty(companyName)) {
                    ToastCommom.createToastConfig().ToastShow_er(mActivity,getString(R.string.mine_mycard_comp));
                    return;
                }
                boolean update = false;
                Map<String, RequestBody> map = new HashMap<>();
                // All text values go in as request bodies keyed by field name, so the same map can
                // carry both text and files in one multipart call.
                RequestBody ue = UploadPicUtils.getTextRequestBody(GlobalParam.getUserId());
                map.put("userId", ue);
                // id is included only for an existing record, which is what tells the update
                // endpoint which record to change.
                if (compId>0){
                    RequestBody id = UploadPicUtils.getTextRequestBody(String.valueOf(compId));
                    map.put("id", id);
                }
                RequestBody partyName = UploadPicUtils.getTextRequestBody(companyName);
                map.put("companyName", partyName);
                RequestBody addressP1 = UploadPicUtils.getTextRequestBody(String.valueOf(categery));
                map.put("categery", addressP1);
                RequestBody eType = UploadPicUtils.getTextRequestBody(String.valueOf(enterpriseType));
                map.put("enterpriseType", eType);
                RequestBody cType = UploadPicUtils.getTextRequestBody(String.valueOf(cardType));
                map.put("cardType", cType);
                // The key closes the part name with a quote and appends a filename attribute, so a
                // part header built as name="key" also carries the file name. A path is skipped if
                // it is empty or its file has been deleted since cropping.
                if (!TextUtils.isEmpty(threePicFilePath)) {
                    File file = new File(threePicFilePath);
                    if (file.exists()) {
                        RequestBody filePic = RequestBody.create(MediaType.parse("image/jpeg"), file);
                        map.put("fitimage\"; filename=\"" + file.getName(), filePic);
                        update=true;
                    }
                }
                if (!TextUtils.isEmpty(yyzzPicFilePath)) {
                    File file = new File(yyzzPicFilePath);
                    if (file.exists()) {
                        RequestBody filePic1 = RequestBody.create(MediaType.parse("image/jpeg"), file);
                        map.put("businessimage\"; filename=\"" + file.getName(), filePic1);
                        update=true;
                    }
                }
                if (!TextUtils.isEmpty(zzjgPicFilePath)) {
                    File file = new File(zzjgPicFilePath);
                    if (file.exists()) {
                        RequestBody filePic2 = RequestBody.create(MediaType.parse("image/jpeg"), file);
                        map.put("organizationalimage\"; filename=\"" + file.getName(), filePic2);
                        update=true;
                    }
                }
                if (!TextUtils.isEmpty(swdjPicFilePath)) {
                    File file = new File(swdjPicFilePath);
                    if (file.exists()) {
                        RequestBody filePic3 = RequestBody.create(MediaType.parse("image/jpeg"), file);
                        map.put("taximage\"; filename=\"" + file.getName(), filePic3);
                        update=true;
                    }
                }
                if (!TextUtils.isEmpty(cardFrontPicFilePath)) {
                    File file = new File(cardFrontPicFilePath);
                    if (file.exists()) {
                        RequestBody filePic4 = RequestBody.create(MediaType.parse("image/jpeg"), file);
                        map.put("positiveimage_img\"; filename=\"" + file.getName(), filePic4);
                        update=true;
                    }
                }
                if (!TextUtils.isEmpty(cardBackPicFilePath)) {
                    File file = new File(cardBackPicFilePath);
                    if (file.exists()) {
                        RequestBody filePic5 = RequestBody.create(MediaType.parse("image/jpeg"), file);
                        map.put("flipimage_img\"; filename=\"" + file.getName(), filePic5);
                        update=true;
                    }
                }
                if (!TextUtils.isEmpty(proxyimagePicFilePath)) {
                    File file = new File(proxyimagePicFilePath);
                    if (file.exists()) {
                        RequestBody filePic6 = RequestBody.create(MediaType.parse("image/jpeg"), file);
                        map.put("proxyimage\"; filename=\"" + file.getName(), filePic6);
                        update=true;
                    }
                }
                // An existing record is always sent, even with no new pictures, so it can still
                // receive a name or type change; a new record is sent only if at least one picture
                // file was attached, and otherwise the tap does nothing with no message.
                if (compId>0){
                    update=true;
                }
                if (update){
                    if (compId>0){
                        // Success posts an UpdateUserBean with updateInfo set so other screens
                        // subscribed on EventBus can refresh, shows a toast and closes this
                        // screen; a failure shows the server's desc and keeps the form open.
                        new RxHttp<>().send(ApiManager.getService().enterpriseupdatePic(map), new Response<BaseResult>(mContext) {
                            @Override
                            public void onNext(BaseResult resultInfo) {
                                super.onNext(resultInfo);
                                if (resultInfo.code.equals("000000")) {
                                    UpdateUserBean info=new UpdateUserBean();
                                    info.updateInfo=true;
                                    EventBus.getDefault().post(info);
                                    ToastCommom.createToastConfig().ToastShow_suc(GlobalApplication.context, getString(R.string.ask_commit_success));
                                    finish();
                                } else {
                                    ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, resultInfo.desc);
                                }

                            }


                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                            }
                        });
                    }else{
                        // Same result handling as the update branch, but it creates the record,
                        // since no id part was added for compId at or below 0.
                        new RxHttp<>().send(ApiManager.getService().insertEnterprise1(map), new Response<BaseResult>(mContext) {
                            @Override
                            public void onNext(BaseResult resultInfo) {
                                super.onNext(resultInfo);
                                if (resultInfo.code.equals("000000")) {
                                    UpdateUserBean info=new UpdateUserBean();
                                    info.updateInfo=true;
                                    EventBus.getDefault().post(info);
                                    ToastCommom.createToastConfig().ToastShow_suc(GlobalApplication.context, getString(R.string.ask_commit_success));
                                    finish();
                                } else {
                                    ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, resultInfo.desc);
                                }

                            }


                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                            }
                        });

                    }

                }
                break;
            // 单击选择  法人/代理人
            case R.id.ll_daili_ren:
                // Ignored while the form is locked; otherwise a wheel popup anchored to this row
                // offers legal person or agent.
                if (!flag){
                    final String[] contentes = new String[]{
                            getString(R.string.mine_ca_faren),
                            getString(R.string.mine_ca_dailiren)
                    };
                    PopupUtils.showView(mActivity, contentes, new PopupUtils.OnFinishListener() {
                        @Override
                        public void onFinish(WheelView pickerView) {
                            tv_dailiren.setText(contentes[pickerView
                                    .getCurrentItem()]);
                            // The wheel index doubles as the choice code because the options array
                            // lists legal person first: index 0 hides the proxy-letter block, and
                            // index 1 shows it.
                            item1 = pickerView.getCurrentItem();
                            if (item1==0){
                                ll_wts.setVisibility(View.GONE);
                            }else{
                                ll_wts.setVisibility(View.VISIBLE);
                            }
                        }
                    }, ll_daili_ren);
                }

                break;
            //  单击选择  三证/五证
            case R.id.ll_ThreeType:
                if (!flag){
                    final String[] contentes = new String[]{
                            getString(R.string.mine_ca_threetype),
                            getString(R.string.mine_ca_type)
                    };
                    PopupUtils.showView(mActivity, contentes, new PopupUtils.OnFinishListener() {
                        @Override
                        public void onFinish(WheelView pickerView) {
                            tv_type.setText(contentes[pickerView
                                    .getCurrentItem()]);
                            // Index 0 is the first string, shown for server type 1, and index 1 is
                            // the second, shown for type 2; showHideThreeFive then swaps the
                            // layouts to match.
                            item = pickerView.getCurrentItem();
                            showHideThreeFive();
                        }
                    }, ll_ThreeType);
                }

                break;
            // 点击三证/五证上传
            case R.id.img_threefive:
                if (!flag){
                    // position tells onActivityResult which slot the cropped picture belongs to: 1
                    // is the combined licence, 11 to 13 are the separate licence pictures, and 2
                    // to 4 are the card front, the card back and the proxy letter.
                    position = 1;
                    // With both permissions held, the picker opens at once; otherwise they are
                    // requested under code 100 and the picker is opened again from
                    // onRequestPermissionsResult once both are granted.
                    if (!PermissionUtils.checkSelfPermissions(permissions)){
                        if (Build.VERSION.SDK_INT >= 23) {
                            PermissionGen.needPermission(QiyeProvedActivity.this, 100, permissions);
                        }
                        if (PermissionUtils.checkSelfPermissions(permissions)){
                            selectPic();
                        }
                    }else{
                        selectPic();
                    }
                }

                break;
            //  点击 营业执照
            case R.id.img_yyzz:
                if (!flag){
                    position = 11;
                    if (!PermissionUtils.checkSelfPermissions(permissions)){
                        if (Build.VERSION.SDK_INT >= 23) {
                            PermissionGen.needPermission(QiyeProvedActivity.this, 100, permissions);
                        }
                        if (PermissionUtils.checkSelfPermissions(permissions)){
                            selectPic();
                        }
                    }else{
                        selectPic();
                    }
                }

                break;
            // 点击 组织机构代码证
            case R.id.img_zzjgdm:
                if (!flag){
                    position = 12;
                    if (!PermissionUtils.checkSelfPermissions(permissions)){
                        if (Build.VERSION.SDK_INT >= 23) {
                            PermissionGen.needPermission(QiyeProvedActivity.this, 100, permissions);
                        }
                        if (PermissionUtils.checkSelfPermissions(permissions)){
                            selectPic();
                        }
                    }else{
                        selectPic();
                    }
                }

                break;
            //  点击 税务登记证
            case R.id.img_swdjz:
                if (!flag){
                    position = 13;
                    if (!PermissionUtils.checkSelfPermissions(permissions)){
                        if (Build.VERSION.SDK_INT >= 23) {
                            PermissionGen.needPermission(QiyeProvedActivity.this, 100, permissions);
                        }
                        if (PermissionUtils.checkSelfPermissions(permissions)){
                            selectPic();
                        }
                    }else{
                        selectPic();
                    }
                }

                break;
            //  点击 " 展开更多信息"
            case R.id.ll_more_info:
                // Same toggle as showHide: show 0 collapses the agent section and sets it to 1,
                // and show 1 expands it and sets it to 0.
                if (show == 0) {
                    // 显示图标反转
                    img_down_up
                            .setBackgroundResource(R.drawable.arrowdown);
                    // 隐藏内容
                    ll_Weituo_Man.setVisibility(View.GONE);
                    show = 1;
                } else {
                    // 显示图标反转
                    img_down_up.setBackgroundResource(R.drawable.arrowup);
                    // 显示内容
                    ll_Weituo_Man.setVisibility(View.VISIBLE);
                    show = 0;
                }
                break;
            //  点击身份证正面照
            case R.id.img_CardFront:
                if (!flag){
                    position = 2;
                    if (!PermissionUtils.checkSelfPermissions(permissions)){
                        if (Build.VERSION.SDK_INT >= 23) {
                            PermissionGen.needPermission(QiyeProvedActivity.this, 100, permissions);
                        }
                        if (PermissionUtils.checkSelfPermissions(permissions)){
                            selectPic();
                        }
                    }else{
                        selectPic();
                    }
                }

                break;
            // 点击身份证反面照
            case R.id.img_CardBack:
                if (!flag){
                    position = 3;
                    if (!PermissionUtils.checkSelfPermissions(permissions)){
                        if (Build.VERSION.SDK_INT >= 23) {
                            PermissionGen.needPermission(QiyeProvedActivity.this, 100, permissions);
                        }
                        if (PermissionUtils.checkSelfPermissions(permissions)){
                            selectPic();
                        }
                    }else{
                        selectPic();
                    }
                }

                break;
            // 点击 委托书上传
            case R.id.img_proxyimage:
                if (!flag){
                    position = 4;
                    if (!PermissionUtils.checkSelfPermissions(permissions)){
                        if (Build.VERSION.SDK_INT >= 23) {
                            PermissionGen.needPermission(QiyeProvedActivity.this, 100, permissions);
                        }
                        if (PermissionUtils.checkSelfPermissions(permissions)){
                            selectPic();
                        }
                    }else{
                        selectPic();
                    }
                }

                break;
            // The back arrow closes the screen without saving anything.
            case R.id.img_daoxiang:
                finish();
                break;
        }
    }

    /**
     * Slot code of the picture being picked, set before selectPic; it is kept in the saved
     * instance state so the crop result still reaches the right slot after the activity is
     * recreated.
     */
    private int position;
    /**
     * Offers camera or gallery in a sheet dialog; both paths end in onActivityResult, and neither
     * changes any slot field until the crop returns.
     */
    private void selectPic() {
        MySelfSheetDialog mySelfSheetDialog = new MySelfSheetDialog(this).builder().addSheetItem(getResources().getString(R.string.camera), MySelfSheetDialog.SheetItemColor.Black, new MySelfSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                // A fresh timestamped name keeps each capture from overwriting an earlier one, and
                // the same name is used in onActivityResult to find the file the camera wrote.
                photoSaveName = String.valueOf(System.currentTimeMillis()) + ".png";
                Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri imageUri = Uri.fromFile(new File(CommonUtils.getPhotoSavePath(), photoSaveName));
                openCameraIntent.putExtra("orientation", 0);
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(openCameraIntent, PHOTOTAKE);
            }
        }).addSheetItem(getResources().getString(R.string.photo), MySelfSheetDialog.SheetItemColor.Black, new MySelfSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                // The gallery returns a content URI, which onActivityResult turns into a file path
                // before cropping.
                Intent openAlbumIntent = new Intent(
                        Intent.ACTION_GET_CONTENT);
                openAlbumIntent.setType("image/*");
                startActivityForResult(openAlbumIntent, PHOTOZOOM);
            }
        });
        mySelfSheetDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so position and any earlier picture paths stay
        // as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PHOTOZOOM:
                    // A gallery result without data is skipped, so no crop screen opens.
                    if (data!=null) {
                        Uri uri = data.getData();
                        String path = BitmapUtils.getInstance().getPath(QiyeProvedActivity.this,uri);
                        intent = new Intent(QiyeProvedActivity.this,CropPhotoActivityT.class);
                        intent.putExtra("path",path);
                        startActivityForResult(intent, IMAGE_COMPLETE);
                    }
                    break;
                case PHOTOTAKE:
                    // The camera returns no path of its own, so it is rebuilt from the save
                    // directory and the stored photoSaveName, which has to survive recreation for
                    // this to work.
                    String path = CommonUtils.getPhotoSavePath() + "/" + photoSaveName;
                    intent = new Intent(QiyeProvedActivity.this,CropPhotoActivityT.class);
                    intent.putExtra("path",path);
                    startActivityForResult(intent, IMAGE_COMPLETE);
                    break;
                // The crop screen returns the cropped file under the "path" extra, which is stored
                // in the field chosen by position; the local file is shown at once and its caption
                // hidden.
                case IMAGE_COMPLETE:
                    switch (position){
                        case 1:
                            threePicFilePath = data.getStringExtra("path");
                            File f = new File(threePicFilePath);
                            GlobalApplication.loadImage(f,img_threefive);
                            tv_three.setVisibility(View.GONE);
                            break;
                        case 2:
                            cardFrontPicFilePath = data.getStringExtra("path");
                            File f1 = new File(cardFrontPicFilePath);
                            GlobalApplication.loadImage(f1,img_CardFront);
                            tv_cardf.setVisibility(View.GONE);
                            break;
                        case 3:
                            cardBackPicFilePath = data.getStringExtra("path");
                            File f2 = new File(cardBackPicFilePath);
                            GlobalApplication.loadImage(f2,img_CardBack);
                            tv_cardb.setVisibility(View.GONE);
                            break;
                        case 4:
                            proxyimagePicFilePath = data.getStringExtra("path");
                            File f3 = new File(proxyimagePicFilePath);
                            GlobalApplication.loadImage(f3,img_proxyimage);
                            tv_weits.setVisibility(View.GONE);
                            break;
                        case 11:
                            yyzzPicFilePath = data.getStringExtra("path");
                            File f4 = new File(yyzzPicFilePath);
                            GlobalApplication.loadImage(f4,img_yyzz);
                            tv_yyzz.setVisibility(View.GONE);
                            break;
                        case 12:
                            zzjgPicFilePath = data.getStringExtra("path");
                            File f5 = new File(zzjgPicFilePath);
                            GlobalApplication.loadImage(f5,img_zzjgdm);
                            tv_zzjgdm.setVisibility(View.GONE);
                            break;
                        case 13:
                            swdjPicFilePath = data.getStringExtra("path");
                            File f6 = new File(swdjPicFilePath);
                            GlobalApplication.loadImage(f6,img_swdjz);
                            tv_swdjz.setVisibility(View.GONE);
                            break;

                    }

                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 100 matches the request made in onClick; the field is qualified because the
        // parameter hides it, and the picker opens only when both permissions now pass the check.
        if (requestCode == 100 && PermissionUtils.checkSelfPermissions(QiyeProvedActivity.permissions)) {
            selectPic();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These two values link a capture to its result, since the camera or crop activity may run
        // while this activity is destroyed and recreated.
        outState.putString("photoSaveName", photoSaveName);
        outState.putInt("position", position);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the same two keys written in onSaveInstanceState; the picture paths and choices
        // are not part of this saved state.
        photoSaveName = savedInstanceState.getString("photoSaveName");
        position = savedInstanceState.getInt("position");
    }


}
