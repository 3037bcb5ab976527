/*
 * Loads the signed-in user's company record, fills a registration form from it, lets the user
 * choose a logo image, a licence image and a region, and submits everything as one multipart
 * request that either inserts or updates the company. getCompanyDetail stores compId and
 * enterpriseId, then calls getCompPic to fill the fields, but only while getComp is 0, so the
 * refresh in upDate after a submit does not refill the form. Picking an image takes three steps
 * through onActivityResult: pick or capture, then crop, then store the cropped path. The path goes
 * to logoPicPath or threePicFilePath, depending on which tile set position. When either status
 * read from the server is 2, the form is locked and commit only moves on to RegInfoActivity.
 */
package com.garlaren.east.eastapplication.ui.bupin.reginfo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.CityBean;
import com.garlaren.east.eastapplication.bean.CompanyInfoBean;
import com.garlaren.east.eastapplication.bean.GetCompPicBean;
import com.garlaren.east.eastapplication.bean.UpdateUserBean;
import com.garlaren.east.eastapplication.db.RegionDatabase;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.ActivityStack;
import com.garlaren.east.eastapplication.utils.CityPicker2;
import com.garlaren.east.eastapplication.utils.ImageFileUtils;
import com.garlaren.east.eastapplication.utils.ImageLoader;
import com.garlaren.east.eastapplication.utils.MyListDialog;
import com.garlaren.east.eastapplication.utils.PermissionUtils;
import com.garlaren.east.eastapplication.utils.PhotoPicker;
import com.garlaren.east.eastapplication.utils.PopupHelper;
import com.garlaren.east.eastapplication.utils.RemoveEmoji;
import com.garlaren.east.eastapplication.utils.ToastUtils;
import com.garlaren.east.eastapplication.view.cropphoto.CropPhotoActivityT;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Form state lives in the fields below. Server responses and user picks overwrite them, and
 * sellerSubmit reads them back, so the order of those writes decides what is sent.
 */
public class RegCompActivity extends BaseActivity {
    @BindView(R.id.et_comp_name)
    EditText et_comp_name;
    @BindView(R.id.et_telephone)
    EditText et_telephone;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.et_social_credit)
    EditText et_social_credit;
    @BindView(R.id.et_legal_person)
    EditText et_legal_person;
    @BindView(R.id.et_registered_capital)
    EditText et_registered_capital;
    @BindView(R.id.et_address_detail)
    EditText et_address_detail;
    @BindView(R.id.ll_company_address)
    LinearLayout ll_company_address;
    @BindView(R.id.img_logo)
    ImageView img_logo;
    @BindView(R.id.img_load1)
    ImageView img_load1;
    @BindView(R.id.img_comp_cer)
    ImageView img_comp_cer;
    @BindView(R.id.img_load2)
    ImageView img_load2;
    @BindView(R.id.tv_cerInfo)
    TextView tv_cerInfo;
    @BindView(R.id.et_linkman)
    EditText et_linkman;
    @BindView(R.id.et_fax)
    EditText et_fax;
    @BindView(R.id.tv_sXing2)
    TextView tv_sXing2;
    @BindView(R.id.tv_Xing1)
    TextView tv_Xing1;
    @BindView(R.id.tv_Xing2)
    TextView tv_Xing2;
    @BindView(R.id.sv_Comp)
    ScrollView sv_Comp;
    @BindView(R.id.tv_company_address)
    TextView tv_company_address;
    @BindView(R.id.rl_cer)
    RelativeLayout rl_cer;
    @BindView(R.id.rl_Logo)
    RelativeLayout rl_Logo;
    @BindView(R.id.tv_info1)
    TextView tv_info1;
    @BindView(R.id.tv_info2)
    TextView tv_info2;
    @BindView(R.id.tv_upInfo)
    TextView tv_upInfo;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.tv_bar_title)
    TextView tv_bar_title;
    @BindView(R.id.tv_bar_update)
    TextView tv_bar_update;
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    private TextView tv_context;
    private TextView tv_submit;
    private TextView tv_toast_title;
    private PopupWindow popupWindow = null;

    /**
     * Request codes handed to PhotoPicker and startActivityForResult and matched in
     * onActivityResult. IMAGE_COMPLETE is the code of the crop screen's result, which carries the
     * final path in the "path" extra.
     */
    public static final int PHOTOZOOM = 0; // 相册
    public static final int PHOTOTAKE = 1; // 拍照
    public static final int IMAGE_COMPLETE = 2; // 结果
    private String yyzzPicFilePath;
    private String zzjgPicFilePath;
    private MyListDialog myListDialog;
    private PhotoPicker getPhoto;
    /**
     * Capture target returned by takePhoto. onSaveInstanceState and onRestoreInstanceState keep it
     * so the PHOTOTAKE result can still find the image.
     */
    private File file;
    /**
     * Set to 20 by the logo tile or 21 by the licence tile before a pick starts. In
     * onActivityResult it decides which path field the cropped image fills.
     */
    private int position;
    private RemoveEmoji removeEmoji;
    private PopupHelper dialogUtils;
    /**
     * Holds either the URL loaded from the server or a local cropped file path. sellerSubmit
     * checks for "http" to decide whether to attach the file.
     */
    private String logoPicPath = "";
    private String swdjPicFilePath;
    /**
     * Same two-source rule as logoPicPath. A remote value is sent as the text field
     * photolist.fitimage, and a local one is sent as a file part.
     */
    private String threePicFilePath = "";
    /**
     * Kept as a string so it can go straight into the request. It is "0" by default, clamped to at
     * least 0 when read from the server, and replaced by the picked district id.
     */
    private String regionId = "0";
    /**
     * Zero after loading means getCompPic calls createComp. A positive value makes a newly cropped
     * logo upload at once through modifyCompLogo.
     */
    private int enterpriseId;
    /**
     * Filled from the server for display only. sellerSubmit declares a local variable of the same
     * name and sends the edited text instead.
     */
    private String registeredCapital = "0";
    /**
     * A positive value adds "id" to the submit body and routes the submit to the update call.
     * Otherwise the insert call is used.
     */
    private int compId = 0;
    /**
     * 0 lets getCompanyDetail go on to getCompPic and fill the form. upDate sets it to 1 so the
     * refresh after a save only re-reads the ids.
     */
    private int getComp = 0;
    /**
     * Parsed from the server. A value of 2 here or in compStatus locks the form and turns commit
     * into plain navigation.
     */
    private int compCertifStatus;
    private int compStatus;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, RegCompActivity.class));
    }

    @Override
    public void initData() {
        // Reset before loading so that the first load also fetches the company's pictures and
        // fields.
        getComp = 0;
        getCompanyDetail();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // Registered as a temporary activity. onDestroy removes it with finishTempActivity.
        ActivityStack.getInstance().pushTempActivity(mActivity);
        removeEmoji = new RemoveEmoji();
        // Only the company name gets the emoji filter; the other inputs accept any text.
        removeEmoji.applyEmojiFilter(et_comp_name);
        getPhoto = new PhotoPicker(mActivity);
        dialogUtils = new PopupHelper(mContext);
        tv_bar_update.setVisibility(View.GONE);
        // The update button in the bar is hidden, so commit, labelled as the next step, is the
        // only way to save.
        tv_commit.setText(getString(R.string.sign_next));
    }

    /**
     * 获取企业信息
     */
    public void getCompanyDetail() {

        // Fetches the enterprise record for the current user id. The enterprise id comes from
        // getDataExt and the company id from the first entry of getData. Both are stored here and
        // in the EnterpriseInfo singleton before the pictures request.
        new RequestExecutor<CompanyInfoBean>()
                .execute(RetrofitClient.getApiService().getEnterpriseInfo(GlobalSettings.getUserId()),
                        new ProgressSubscriber<CompanyInfoBean>(mActivity) {
                            @Override
                            public void onNext(CompanyInfoBean companyInfoBean) {
                                // The reply can arrive after the screen has closed. This guard
                                // stops it from touching views of a destroyed activity.
                                if (isDestory()) {
                                    return;
                                }
                                if (companyInfoBean.getCode().equals("000000")) {
                                    // Without dataExt nothing is stored, so compId and
                                    // enterpriseId keep their previous values.
                                    if (null != companyInfoBean.getDataExt()) {
                                        enterpriseId = companyInfoBean.getDataExt().getDecorateEnterpriseId();
                                        compId = companyInfoBean.getData().get(0).getId();
                                        EnterpriseInfo.getInstance().setIdComp(compId);
                                        EnterpriseInfo.getInstance().setDecorateEnterpriseId(enterpriseId);
                                        // False after upDate sets getComp to 1, so a post-save
                                        // refresh does not overwrite what the user sees.
                                        if (getComp == 0) {
                                            getCompPic(compId);
                                        }
                                    }
                                }
                            }
                        });
    }


    /**
     * Fetches the company details and image URLs and copies them into the form fields. It also
     * sets logoPicPath, threePicFilePath, registeredCapital and regionId, which sellerSubmit later
     * relies on.
     */
    private void getCompPic(int compId) {
        new RequestExecutor<GetCompPicBean>().execute(RetrofitClient.getApiService().getCompanyPics(String.valueOf(compId)),
                new ProgressSubscriber<GetCompPicBean>(mContext) {
                    @Override
                    public void onNext(GetCompPicBean getCompPicBean) {
                        if (isDestory()) {
                            return;
                        }
                        if (getCompPicBean.getCode().equals("000000")) {
                            // A successful reply with no object leaves every field and image at
                            // its layout default.
                            if (getCompPicBean.getObj() == null) {
                                return;
                            }
                            String compName = getCompPicBean.getObj().getCompanyName();
                            logoPicPath = getCompPicBean.getObj().getLog();
                            String threePic = getCompPicBean.getObj().getFitimage();
                            String sellName = getCompPicBean.getObj().getContactsName();
                            String sellPhone = getCompPicBean.getObj().getContactsPhone();
                            String remark = getCompPicBean.getObj().getRemark();
                            //认证信息
                            String socialCredit = getCompPicBean.getObj().getCompanycode();
                            registeredCapital = getCompPicBean.getObj().getRegisteredCapital();
                            String legalPerson = getCompPicBean.getObj().getLegalPerson();
                            String fax = getCompPicBean.getObj().getContactsFix();
                            String companyaddr = getCompPicBean.getObj().getCompanyAddress();
                            String certifStatus = getCompPicBean.getObj().getCertifStatus();
                            String status = getCompPicBean.getObj().getStatus();
                            int regId = getCompPicBean.getObj().getRegionId();
                            // The region id is clamped to zero. For example, -1 becomes "0", and
                            // that value is both looked up in RegionDatabase and sent back on
                            // submit.
                            regionId = String.valueOf(regId < 0 ? 0 : regId);
                            // With no enterprise id, the screen is treated as a new registration:
                            // createComp sets the default title and resets both statuses to 0.
                            if (enterpriseId == 0) {
                                createComp();
                            } else {
                                //判断是否进行过企业认证
                                tv_bar_title.setText(compName);
                                // An empty status string counts as 0. "2" parses to 2 and, through
                                // the check below, locks the form.
                                compCertifStatus = TextUtils.isEmpty(certifStatus) ? 0 : Integer.parseInt(certifStatus);
                                compStatus = TextUtils.isEmpty(status) ? 0 : Integer.parseInt(status);
                                if (compCertifStatus == 2 || compStatus == 2) {
                                    sellerHide();
                                }
                            }
                            String reulst = "";
                            // The region lookup rebuilds the "province city area" label in the
                            // same format the picker writes. That label is removed from the stored
                            // address, so that "P C A No.5" with label "P C A" shows "No.5" in the
                            // detail box, and sellerSubmit joins them back with a space.
                            CityBean cityBean = RegionDatabase.getInstance().getRegion(regionId);
                            if (cityBean != null) {
                                reulst = cityBean.provinceName + " " + cityBean.cityName + " " + cityBean.areaName;
                                if (companyaddr != null && companyaddr.contains(reulst)) {
                                    companyaddr = companyaddr.substring(reulst.length()).trim();
                                }
                            }

                            et_comp_name.setText(compName == null ? "" : compName);
                            et_telephone.setText(sellPhone == null ? "" : sellPhone);
                            et_remark.setText(remark == null ? "" : remark);
                            et_linkman.setText(sellName == null ? "" : sellName);
                            et_social_credit.setText(socialCredit == null ? "" : socialCredit);
                            et_legal_person.setText(legalPerson == null ? "" : legalPerson);
                            et_registered_capital.setText(registeredCapital == null ? "" : registeredCapital);
                            et_fax.setText(fax == null ? "" : fax);
                            tv_company_address.setText(reulst);
                            et_address_detail.setText(companyaddr == null ? "" : companyaddr);

                            // A remote logo is loaded with a resize query asking for a
                            // 350-pixel-high version. Without one, the placeholder is shown along
                            // with the upload hint views.
                            if (!TextUtils.isEmpty(logoPicPath)) {
                                ImageLoader.getInstance().loadStringWithPlaceholder(mContext, logoPicPath + "?x-oss-process=image/resize,h_350",
                                        R.mipmap.icon_centre_brand01, img_logo);
                            } else {
                                ImageLoader.getInstance().loadResource(mContext, R.mipmap.icon_centre_brand01, img_logo);
                                img_load1.setVisibility(View.VISIBLE);
                                tv_upInfo.setVisibility(View.VISIBLE);
                            }

                            if (!TextUtils.isEmpty(threePic)) {
                                // The path is stored only when the server has one. An existing
                                // licence therefore passes the licence check in sellerSubmit
                                // without being picked again.
                                threePicFilePath = threePic;
                                ImageLoader.getInstance().loadStringWithPlaceholder(mContext, threePic + "?x-oss-process=image/resize,h_350",
                                        R.mipmap.center_img_license, img_comp_cer);
                            } else {
                                ImageLoader.getInstance().loadResource(mContext, R.mipmap.center_img_license, img_comp_cer);
                                img_load2.setVisibility(View.VISIBLE);
                                tv_cerInfo.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Any other response code also falls back to the new-registration
                            // state.
                            createComp();
                        }

                    }
                });
    }

    /**
     * Shows the default title and makes commit visible. Resetting both statuses to 0 makes commit
     * submit the form instead of skipping to RegInfoActivity.
     */
    private void createComp() {
        tv_bar_title.setText(R.string.user_comp_title);
        compCertifStatus = 0;
        compStatus = 0;
        tv_commit.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_bt_back, R.id.rl_Logo, R.id.rl_cer, R.id.ll_company_address, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bt_back:
                finish();
                break;
            case R.id.tv_commit:
                // A locked form is not resubmitted; commit just opens the next registration step.
                if (compCertifStatus == 2 || compStatus == 2) {
                    RegInfoActivity.launch(mActivity, 0);
                    return;
                }
                sellerSubmit();
                break;
            case R.id.rl_Logo:
                //点击logo
                position = 20;
                if (PermissionUtils.getInstance().checkPermissions(mActivity, PermissionUtils.PHOTO_PERMISSIONS)) {
                    selectPic();
                }
                break;
            case R.id.rl_cer:
                position = 21;
                if (PermissionUtils.getInstance().checkPermissions(mActivity, PermissionUtils.PHOTO_PERMISSIONS)) {
                    selectPic();
                }
                break;
            case R.id.ll_company_address:
                //地址选择
                if (cityUtils == null) {
                    cityUtils = new CityPicker2(mActivity);
                }
                cityUtils.show(ll_parent, new CityPicker2.OnCitySelectedListener() {
                    @Override
                    public void onSelected(CityBean prov, CityBean city, CityBean dist) {
                        // Same "province city area" format that getCompPic strips from the stored
                        // address.
                        String result = prov.provinceName + " " + city.cityName + " " + dist.areaName;
                        tv_company_address.setText(result);
                        // The district id becomes the region sent on submit. Only the label text
                        // is combined into companyAddress.
                        regionId = dist.id;
                    }
                });
                break;
        }
    }

    private CityPicker2 cityUtils;

    /**
     * Commit stays disabled from the start of sellerSubmit until a validation failure or a
     * response re-enables it, which blocks double submits.
     */
    private void notEnable() {
        tv_commit.setEnabled(false);
    }

    private void enable() {
        tv_commit.setEnabled(true);
    }

    /**
     * Reads every input, checks that a name, a logo and a licence image exist, and builds a
     * multipart map of text parts plus any local image files. It then calls update when compId is
     * positive and insert otherwise; either success leads to upDate.
     */
    private void sellerSubmit() {
        notEnable();
        //商家
        String compName = et_comp_name.getText().toString().trim();
        String socialCredit = et_social_credit.getText().toString().trim();
        String legalPerson = et_legal_person.getText().toString().trim();
        String registeredCapital = et_registered_capital.getText().toString().trim();
        String cityName = tv_company_address.getText().toString().trim();
        String detail = et_address_detail.getText().toString().trim();
        // The chosen region label is joined to the typed detail. For example, "P C A" and "No.5"
        // give "P C A No.5". With no region label, only the detail is sent.
        String companyDetailAddress = "";
        if (!TextUtils.isEmpty(cityName)) {
            companyDetailAddress = cityName + " " + detail;
        } else {
            companyDetailAddress = detail;
        }
        String linkName = et_linkman.getText().toString().trim();
        String sellPhone = et_telephone.getText().toString().trim();
        String linkPhone = et_fax.getText().toString().trim();
        String remark = et_remark.getText().toString().trim();
        if (TextUtils.isEmpty(regionId)) {
            regionId = "0";
        }
        // This local copy shadows the field; an empty input is sent as "0".
        if (TextUtils.isEmpty(registeredCapital)) {
            registeredCapital = "0";
        }
        // Each failed check re-enables commit before returning, since notEnable already ran.
        if (TextUtils.isEmpty(compName)) {
            enable();
            ToastUtils.getInstance().showErrorToast(getString(R.string.mine_mycard_comp));
            return;
        }
        if (TextUtils.isEmpty(logoPicPath)) {
            enable();
            ToastUtils.getInstance().showErrorToast(getString(R.string.brand_up_info));
            return;
        }

        if (TextUtils.isEmpty(threePicFilePath)) {
            enable();
            ToastUtils.getInstance().showErrorToast(getString(R.string.mine_card_yyzz));
            return;
        }

        Map<String, RequestBody> bodyMap = new HashMap<>();
        // The id part is included only for an existing company, so an insert carries no id.
        if (this.compId > 0) {
            bodyMap.put("id", getTextRequestBody(String.valueOf(this.compId)));
        }
        bodyMap.put("userId", getTextRequestBody(GlobalSettings.getUserId()));
        // Fixed values sent with every registration from this screen.
        bodyMap.put("categery", getTextRequestBody(String.valueOf(1)));
        bodyMap.put("enterpriseType", getTextRequestBody(String.valueOf(2)));
        bodyMap.put("companyName", getTextRequestBody(compName));
        bodyMap.put("companycode", getTextRequestBody(socialCredit));
        bodyMap.put("legalPerson", getTextRequestBody(legalPerson));
        bodyMap.put("registeredCapital", getTextRequestBody(registeredCapital));
        bodyMap.put("regionId", getTextRequestBody(regionId));
        bodyMap.put("companyAddress", getTextRequestBody(companyDetailAddress));
        bodyMap.put("contactsName", getTextRequestBody(linkName));
        bodyMap.put("contactsPhone", getTextRequestBody(sellPhone));
        bodyMap.put("contactsFix", getTextRequestBody(linkPhone));
        bodyMap.put("remark", getTextRequestBody(remark));

        // A logo path that contains "http" is the existing remote image. It is not re-sent in this
        // map, and only an existing local file is attached.
        if (!TextUtils.isEmpty(logoPicPath) && !logoPicPath.contains("http")) {
            File photo = new File(logoPicPath);
            if (photo.exists()) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), photo);
                // The part key carries a filename after an embedded quote. When the key is used as
                // a multipart part name, the Content-Disposition header then includes both name
                // and filename.
                bodyMap.put("logo_f\"; filename=\"" + photo.getName(), requestBody);
            }
        }

        // A local licence file is uploaded as a file part if it exists. A remote licence URL is
        // passed back as text under photolist.fitimage.
        if (!threePicFilePath.contains("http")) {
            File photo = new File(threePicFilePath == null ? "" : threePicFilePath);
            if (photo.exists()) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), photo);
                bodyMap.put("fitimage\"; filename=\"" + photo.getName(), requestBody);
            }
        } else {
            bodyMap.put("photolist.fitimage", getTextRequestBody(threePicFilePath));
        }

        if (this.compId > 0) {
            // Updates the existing company. On an error, commit is re-enabled so the user can
            // retry.
            new RequestExecutor<BaseResult>().execute(RetrofitClient.getApiService().updateEnterprisePic(bodyMap),
                    new ProgressSubscriber<BaseResult>(mContext) {
                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            enable();
                        }

                        @Override
                        public void onNext(BaseResult updateGoodsResult) {
                            if (isDestory()) {
                                return;
                            }
                            // "020202" shows its own toast, and every other code shows the generic
                            // network message.
                            switch (updateGoodsResult.code) {
                                case "000000":
                                    upDate();
                                    break;
                                case "020202":
                                    ToastUtils.getInstance().showErrorToast(getString(R.string.already_in));
                                    enable();
                                    break;
                                default:
                                    ToastUtils.getInstance().showErrorToast(getString(R.string.network_timeout1));
                                    enable();
                                    break;
                            }
                            // Runs after every handled code, so commit is enabled again even after
                            // a successful update.
                            enable();
                        }
                    });
        } else {
            //新增公司认证信息
            new RequestExecutor<BaseResult>().execute(RetrofitClient.getApiService().insertEnterprise(bodyMap),
                    new ProgressSubscriber<BaseResult>(mContext) {
                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            enable();
                        }

                        @Override
                        public void onNext(BaseResult updateGoodsResult) {
                            if (isDestory()) {
                                return;
                            }
                            String msg;
                            switch (updateGoodsResult.code) {
                                case "000000":
                                    upDate();
                                    break;
                                case "020202":
                                    msg = getString(R.string.already_in);
                                    ToastUtils.getInstance().showErrorToast(msg);
                                    enable();
                                    break;
                                default:
                                    msg = getString(R.string.network_timeout1);
                                    ToastUtils.getInstance().showErrorToast(msg);
                                    enable();
                                    break;
                            }
                        }
                    });
        }


    }

    /**
     * Wraps a plain string as a request part. Each text field of the multipart map goes through
     * here.
     */
    public RequestBody getTextRequestBody(String str) {
        return RequestBody.create(MediaType.parse("text/plan"), str);
    }

    private void sellerShow() {
        et_comp_name.setEnabled(true);
        et_telephone.setEnabled(true);
        rl_cer.setEnabled(true);
        rl_Logo.setEnabled(true);
        et_remark.setEnabled(true);
        tv_Xing1.setVisibility(View.VISIBLE);
        tv_Xing2.setVisibility(View.VISIBLE);
        tv_sXing2.setVisibility(View.VISIBLE);
    }

    /**
     * Locks the form: every input, the address picker and both image tiles are disabled. The
     * required-field markers and upload hints are hidden, and the info texts are made invisible
     * but keep their space.
     */
    private void sellerHide() {
        et_comp_name.setEnabled(false);
        et_telephone.setEnabled(false);
        rl_cer.setEnabled(false);
        rl_Logo.setEnabled(false);
        et_remark.setEnabled(false);
        tv_Xing1.setVisibility(View.GONE);
        tv_Xing2.setVisibility(View.GONE);
        tv_sXing2.setVisibility(View.GONE);
        //社会信用
        et_social_credit.setEnabled(false);
        et_legal_person.setEnabled(false);
        et_registered_capital.setEnabled(false);
        ll_company_address.setEnabled(false);
        et_address_detail.setEnabled(false);
        et_linkman.setEnabled(false);
        et_fax.setEnabled(false);
        img_load1.setVisibility(View.GONE);
        tv_upInfo.setVisibility(View.GONE);
        img_load2.setVisibility(View.GONE);
        tv_cerInfo.setVisibility(View.GONE);
        tv_info1.setVisibility(View.INVISIBLE);
        tv_info2.setVisibility(View.INVISIBLE);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_mine_company_ca;
    }

    /**
     * 拍照或选图
     */
    private void selectPic() {
        // The dialog is built once. clearItems runs before the two options are added again, so
        // they are not duplicated on later opens.
        if (myListDialog == null) {
            myListDialog = new MyListDialog(mActivity, 1);
        } else {
            myListDialog.clearItems();
        }
        myListDialog.addItem(getResources().getString(R.string.camera), MyListDialog.SheetItemColor.TextColor,
                new MyListDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(int which) {
                        // takePhoto returns the file the camera writes to, and that file is read
                        // later under PHOTOTAKE.
                        file = getPhoto.takePhoto(PHOTOTAKE);
                    }
                })
                .addItem(getResources().getString(R.string.photo), MyListDialog.SheetItemColor.TextColor,
                        new MyListDialog.ItemClickListener() {
                            @Override
                            public void onItemClick(int which) {
                                getPhoto.pickPhoto(PHOTOZOOM);
                            }
                        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            String path;
            switch (requestCode) {
                case PHOTOZOOM:
                    // A gallery result without data has nothing to crop.
                    if (data == null) return;
                    Uri uri = data.getData();
                    // The content URI from the gallery is resolved to a file path, because the
                    // crop screen is given a path extra.
                    path = ImageFileUtils.getInstance().getRealPath(this, uri);
                    intent = new Intent(this, CropPhotoActivityT.class);
                    break;
                case PHOTOTAKE:
                    // Relies on file having been set by takePhoto when the camera option was
                    // chosen; if the activity was recreated in the meantime, it is restored from
                    // the saved state.
                    path = file.getAbsolutePath();
                    intent = new Intent(this, CropPhotoActivityT.class);
                    break;
                case IMAGE_COMPLETE:
                    File photo;
                    switch (position) {
                        case 20:
                            //Logo
                            logoPicPath = data.getStringExtra("path");
                            photo = new File(logoPicPath);
                            ImageLoader.getInstance().loadFileWithPlaceholder(mContext, photo, R.mipmap.icon_centre_brand01, img_logo);
                            img_load1.setVisibility(View.GONE);
                            tv_upInfo.setVisibility(View.GONE);
                            // For an existing enterprise the logo is uploaded at once, without
                            // waiting for commit.
                            if (enterpriseId > 0) {
                                modifyCompLogo();
                            }
                            break;
                        case 21:
                            //三证合一
                            threePicFilePath = data.getStringExtra("path");
                            photo = new File(threePicFilePath);
                            ImageLoader.getInstance().loadFileWithPlaceholder(mContext, photo, R.mipmap.center_img_license, img_comp_cer);
                            img_load2.setVisibility(View.GONE);
                            tv_cerInfo.setVisibility(View.GONE);
                            break;
                    }
                    // Returning here skips the crop relaunch below, because this result is already
                    // the cropped image.
                    return;
                default:
                    return;
            }
            // Shared end of the gallery and camera branches: the source path is handed to the crop
            // screen.
            intent.putExtra("path", path);
            startActivityForResult(intent, IMAGE_COMPLETE);
        }
    }

    /**
     * Uploads the current logo on its own, keyed by enterpriseId rather than compId. The file part
     * is added only if the local file exists. A reply of "000000" posts an UpdateUserBean event
     * with certifStatus set.
     */
    private void modifyCompLogo() {
        if (!TextUtils.isEmpty(logoPicPath)) {
            Map<String, RequestBody> bodyMap = new HashMap<>();
            bodyMap.put("id", RequestBody.create(MediaType.parse("text/plan"), String.valueOf(enterpriseId)));

            File photo = new File(logoPicPath);
            if (photo.exists()) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), photo);
                bodyMap.put("file\"; filename=\"" + photo.getName(), requestBody);
            }
            new RequestExecutor<BaseResult>().execute(RetrofitClient.getApiService().identifyLogo(bodyMap),
                    new ProgressSubscriber<BaseResult>(mContext) {

                        @Override
                        public void onNext(BaseResult baseResult) {
                            if (isDestory()) {
                                return;
                            }
                            if (baseResult.code.equals("000000")) {
                                UpdateUserBean updateUserMessEvent = new UpdateUserBean();
                                updateUserMessEvent.certifStatus = true;
                                EventBus.getDefault().post(updateUserMessEvent);
                            }
                        }
                    });
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the capture file is saved. Other form state is reloaded from the server by
        // initData.
        super.onSaveInstanceState(outState);
        if (file != null) {
            outState.putString("photo_file", file.getAbsolutePath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the camera target so that a PHOTOTAKE result arriving after recreation still
        // has a file to read.
        String filePath = savedInstanceState.getString("photo_file");
        if (filePath != null) {
            file = new File(filePath);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes this screen from the temporary stack filled in initView. It also dismisses any
        // popup and drops the picker, dialog and helper references.
        ActivityStack.getInstance().finishTempActivity(mActivity);
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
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
        super.onDestroy();
    }

    /**
     * Runs after a successful save. With getComp set to 1, the refresh re-reads compId and
     * enterpriseId without refilling the form. It then posts the same certifStatus event as
     * modifyCompLogo and opens RegInfoActivity.
     */
    public void upDate() {
        getComp = 1;
        getCompanyDetail();
        UpdateUserBean updateUserMessEvent = new UpdateUserBean();
        updateUserMessEvent.certifStatus = true;
        EventBus.getDefault().post(updateUserMessEvent);
        RegInfoActivity.launch(mActivity, 0);
    }
}
