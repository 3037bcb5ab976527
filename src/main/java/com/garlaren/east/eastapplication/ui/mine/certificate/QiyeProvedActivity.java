/*
 * Shows and edits a company's certification profile. At start it fetches the company's details and
 * pictures for the compId passed in the launching intent, fills the form, and uses the returned
 * status values to make the form read-only or editable. The isUpdate flag, flipped by the bar
 * button, decides whether tapping the logo or licence area opens a camera/album picker and then
 * the crop screen, or opens a full-screen viewer. Submitting checks the name, logo and licence,
 * builds a multipart map, and posts it to an insert or update endpoint chosen by compId; seller
 * endpoints are used when the global seller type is 2. The target image slot and the camera file
 * are kept in the saved-state bundle so a crop result still lands in the right place after the
 * activity is recreated.
 */
package com.garlaren.east.eastapplication.ui.mine.certificate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.CityBean;
import com.garlaren.east.eastapplication.bean.GetCompPicBean;
import com.garlaren.east.eastapplication.bean.UpdateUserBean;
import com.garlaren.east.eastapplication.db.RegionDatabase;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.CityPicker2;
import com.garlaren.east.eastapplication.utils.DialogUtils;
import com.garlaren.east.eastapplication.utils.ImageFileUtils;
import com.garlaren.east.eastapplication.utils.ImageLoader;
import com.garlaren.east.eastapplication.utils.KeyboardUtils;
import com.garlaren.east.eastapplication.utils.MyListDialog;
import com.garlaren.east.eastapplication.utils.PermissionUtils;
import com.garlaren.east.eastapplication.utils.PhotoPicker;
import com.garlaren.east.eastapplication.utils.PicShowDialog;
import com.garlaren.east.eastapplication.utils.RemoveEmoji;
import com.garlaren.east.eastapplication.utils.ToastUtils;
import com.garlaren.east.eastapplication.view.cropphoto.CropPhotoActivityT;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：企业认证
 */
public class QiyeProvedActivity extends BaseActivity {
    /**
     * Request codes for the album, camera and crop screens. onActivityResult matches the album and
     * camera results as the literals 0 and 1, so these values must stay as they are.
     */
    private static final int PHOTOZOOM = 0; // 相册
    private static final int PHOTOTAKE = 1;
    private static final int IMAGE_COMPLETE = 2; // 裁剪
    @BindView(R.id.tv_Xing1)
    TextView tv_Xing1;
    @BindView(R.id.et_comp_name)
    EditText et_comp_name;
    @BindView(R.id.tv_sXing2)
    TextView tv_sXing2;
    @BindView(R.id.et_telephone)
    EditText et_telephone;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.et_linkman)
    EditText et_linkman;
    @BindView(R.id.et_social_credit)
    EditText et_social_credit;
    @BindView(R.id.et_legal_person)
    EditText et_legal_person;
    @BindView(R.id.et_registered_capital)
    EditText et_registered_capital;
    @BindView(R.id.sv_Comp)
    ScrollView sv_Comp;
    @BindView(R.id.img_logo)
    ImageView img_logo;
    @BindView(R.id.rl_cer)
    RelativeLayout rl_cer;
    @BindView(R.id.rl_Logo)
    RelativeLayout rl_Logo;
    @BindView(R.id.img_comp_cer)
    ImageView img_comp_cer;
    @BindView(R.id.et_fax)
    EditText et_fax;
    @BindView(R.id.et_address_detail)
    EditText et_address_detail;
    @BindView(R.id.tv_cerInfo)
    TextView tv_cerInfo;
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R.id.tv_company_address)
    TextView tv_company_address;
    @BindView(R.id.tv_bar_title)
    TextView tv_bar_title;
    @BindView(R.id.tv_bar_update)
    TextView tv_bar_update;
    @BindView(R.id.ll_company_address)
    LinearLayout ll_company_address;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.img_load1)
    ImageView img_load1;
    @BindView(R.id.tv_upInfo)
    TextView tv_upInfo;
    @BindView(R.id.img_load2)
    ImageView img_load2;
    @BindView(R.id.tv_info1)
    TextView tv_info1;
    @BindView(R.id.tv_info2)
    TextView tv_info2;
    /**
     * Used only to apply the emoji filter to the company name field in initView.
     */
    private RemoveEmoji removeEmoji;        //去除输入框特殊符号
    private CityPicker2 cityUtils;          //代码写城市选择器
    /**
     * Region id kept as a string and sent as the regionId part. It starts at "0", comes from the
     * server with negative values clamped to 0, or from the city picker's area id.
     */
    private String regionId = "0";          //地区id
    /**
     * Read once from the intent in initView and 0 when no extra was given. A value above 0 selects
     * the update endpoints, adds an id part, and makes a newly cropped logo upload at once.
     */
    private int compId;             //公司id(PS:若此值为0，则表示没有公司)
    /**
     * Parsed from the server's status string, with blank read as 0. Any value above 0 locks the
     * form, and 2 also hides the edit button.
     */
    private int compStatus;         //公司状态
    private String cityName;
    /**
     * Certification status parsed the same way as compStatus and checked with the same rules in
     * getCompPic.
     */
    private int compCertifStatus;
    /**
     * Camera output file returned by openCamera. It is read when request 1 returns and kept in
     * saved state, because the activity can be recreated while the camera app is in front.
     */
    private File file;
    private PhotoPicker getPhoto;
    /**
     * Image slot the next crop result fills: 20 for the logo and 21 for the licence. It is set
     * before the picker opens and saved with instance state.
     */
    private int position;

    /**
     * Overwritten with the server value in getCompPic. The submit methods read a local value of
     * the same name from the input field instead.
     */
    private String registeredCapital = "0";
    /**
     * True means edit mode: image taps open the picker, and the bar button returns to view mode.
     * noCompId sets it to true, and each bar button tap or "view" choice after a submit flips it.
     */
    private boolean isUpdate = false;

    /**
     * Holds either the server logo URL or a local cropped file path. Submit sends it as a file
     * part only when it does not contain "http".
     */
    private String logoPicPath = "";
    /**
     * Server licence URL. The viewer shows it, and getCompPic copies it into threePicFilePath.
     */
    private String fitimage = "";
    /**
     * Licence picture to submit. It starts as the server URL and is replaced by the local cropped
     * path; a URL is sent back as a text part and a local path as a file part.
     */
    private String threePicFilePath = "";
    private PicShowDialog dialog;
    /**
     * One-item lists reused for the viewer dialog and refilled on every view tap.
     */
    private List<ImageView> imgs;
    private List<String> imgPaths;

    /**
     * No compId extra is added, so initView reads 0 and the screen opens in create mode once the
     * fetch finishes.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, QiyeProvedActivity.class));
    }

    /**
     * Opens the screen for an existing company; the extra key "compId" must match the key read in
     * initView.
     */
    public static void launch(Activity activity, int compId) {
        Intent intent = new Intent(activity, QiyeProvedActivity.class);
        intent.putExtra("compId", compId);
        activity.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_mine_company_ca;
    }


    @Override
    public void initData() {
        // getCompPic sends compId, so initView must already have read it from the intent;
        // otherwise "0" is requested.
        getCompPic();
    }

    /**
     * 获取公司图片及其基本信息
     */
    private void getCompPic() {
        // Requests the pictures and details for compId, sent as a string, so no company is sent as
        // "0". Any response code other than "000000" switches to create mode and unlocks every
        // field. A null body leaves the form as it is.
        new RequestExecutor<GetCompPicBean>().execute(RetrofitClient.getApiService().getCompanyPics(String.valueOf(compId)), new ProgressSubscriber<GetCompPicBean>(mContext) {
            @Override
            public void onNext(GetCompPicBean data) {
                // The response can arrive after the user has left, so views are not touched once
                // the activity is destroyed.
                if (isDestory()) {
                    return;
                }
                switch (data.getCode()) {
                    case "000000":
                        break;
                    default:
                        // Any other code is handled like having no company: the title becomes the
                        // create title, submit is shown, and all inputs are enabled.
                        noCompId();
                        sellerShow();
                        return;
                }
                if (data.getObj() == null) {
                    return;
                }
                String comName = data.getObj().getCompanyName();
                logoPicPath = data.getObj().getLog();
                fitimage = data.getObj().getFitimage();
                String linkman = data.getObj().getContactsName();
                String phone = data.getObj().getContactsPhone();
                String remark = data.getObj().getRemark();
                String comCode = data.getObj().getCompanycode();
                registeredCapital = data.getObj().getRegisteredCapital();
                String legalPerson = data.getObj().getLegalPerson();
                String fax = data.getObj().getContactsFix();
                String companyAddress = data.getObj().getCompanyAddress();
                String certifStatus = data.getObj().getCertifStatus();
                String status = data.getObj().getStatus();
                int RegionId = data.getObj().getRegionId();
                // A negative region id is clamped, so -1 becomes "0" and the region lookup below
                // finds nothing for it.
                regionId = String.valueOf(RegionId < 0 ? 0 : RegionId);
                // Even after a successful response, compId 0 keeps create mode. Only an existing
                // company shows its name as the title and shows the edit button.
                if (compId == 0) {
                    noCompId();
                } else {
                    tv_bar_update.setVisibility(View.VISIBLE);
                    tv_bar_title.setText(comName);
                    {
                        // A blank status string counts as 0, so a company with no status stays
                        // editable.
                        compCertifStatus = TextUtils.isEmpty(certifStatus) ? 0 : Integer.parseInt(certifStatus);
                    }
                    {
                        compStatus = TextUtils.isEmpty(status) ? 0 : Integer.parseInt(status);
                    }
                    // Either status above 0 locks the form and labels the bar button "update". A
                    // status of 2 in either field also hides that button. For example, certif "1"
                    // with status "0" shows the button on a read-only form, while certif "2"
                    // leaves no way to edit.
                    if (compCertifStatus > 0 || compStatus > 0) {
                        tv_bar_update.setText(getString(R.string.update));
                        sellerHide();
                    }
                    if (compCertifStatus == 2 || compStatus == 2) {
                        tv_bar_update.setVisibility(View.GONE);
                        sellerHide();
                    }
                }
                CityBean cityBean;
                String region = "";
                // Builds a "province city area" label from the local region database. Submit
                // stores the address as that label, a space, then the detail, so the label's
                // length is cut off the front here. For example, label "A B C" and address "A B C
                // 12 Road" leave "12 Road" for the detail field.
                if ((cityBean = RegionDatabase.getInstance().getRegion(regionId)) != null) {
                    region = cityBean.provinceName + " " + cityBean.cityName + " " + cityBean.areaName;
                    if (companyAddress != null && companyAddress.contains(region)) {
                        companyAddress = companyAddress.substring(region.length()).trim();
                    }
                }
                // Null server fields are shown as empty text rather than the string "null".
                et_comp_name.setText(comName == null ? "" : comName);
                et_telephone.setText(phone == null ? "" : phone);
                et_remark.setText(remark == null ? "" : remark);
                et_linkman.setText((linkman == null ? "" : linkman));
                et_social_credit.setText((comCode == null ? "" : comCode));
                et_legal_person.setText(legalPerson == null ? "" : legalPerson);
                et_registered_capital.setText(registeredCapital == null ? "" : registeredCapital);
                et_fax.setText(fax == null ? "" : fax);
                tv_company_address.setText(region);
                et_address_detail.setText(companyAddress == null ? "" : companyAddress);
                if (!TextUtils.isEmpty(logoPicPath)) {
                    // A remote logo is loaded with an image-processing query appended so a resized
                    // version is fetched. Because a picture already exists, the upload icon and
                    // hints are hidden.
                    ImageLoader.getInstance().loadStringWithPlaceholder(mContext, logoPicPath + "?x-oss-process=image/resize,h_350", R.mipmap.icon_centre_brand01, img_logo);
                    img_load1.setVisibility(View.GONE);
                    tv_upInfo.setVisibility(View.GONE);
                    tv_info1.setVisibility(View.INVISIBLE);
                } else {
                    ImageLoader.getInstance().loadResource(mContext, R.mipmap.icon_centre_brand01, img_logo);
                    tv_info1.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(fitimage)) {
                    // Seeding threePicFilePath with the server URL lets a submit without a new
                    // licence pick pass validation and send the URL back as text.
                    threePicFilePath = fitimage;
                    ImageLoader.getInstance().loadStringWithPlaceholder(mContext, fitimage + "?x-oss-process=image/resize,h_350", R.mipmap.center_img_license, img_comp_cer);
                    img_load2.setVisibility(View.GONE);
                    tv_cerInfo.setVisibility(View.GONE);
                    tv_info2.setVisibility(View.INVISIBLE);
                } else {
                    ImageLoader.getInstance().loadResource(mContext, R.mipmap.center_img_license, img_comp_cer);
                    tv_info2.setVisibility(View.VISIBLE);
                }
            }

        });
    }

    @Override
    public void initListener() {


    }

    @Override
    public void initView() {
        // Defaults to 0 when the activity was started by the launch method without a compId.
        compId = getIntent().getIntExtra("compId", 0);
        removeEmoji = new RemoveEmoji();
        removeEmoji.applyEmojiFilter(et_comp_name);  //禁止使用表情
        // The picker is bound to this activity, so its camera and album results come back to
        // onActivityResult.
        getPhoto = new PhotoPicker(mActivity);
    }

    /**
     * Sets up create mode: clears both statuses, shows submit, hides the bar button, and sets
     * isUpdate so image taps open the picker instead of the viewer.
     */
    private void noCompId() {
        tv_bar_title.setText(R.string.user_comp_title);
        compCertifStatus = 0;
        compStatus = 0;
        tv_commit.setVisibility(View.VISIBLE);
        tv_bar_update.setText(getString(R.string.insert));
        tv_bar_update.setVisibility(View.GONE);
        isUpdate = true;
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picker or crop screens are ignored, so the current image and paths stay
        // unchanged.
        if (resultCode == RESULT_OK) {
            String filepath = null;
            switch (requestCode) {
                case 0://相册
                     /*相册请求*/
                    if (data == null) {
                        return;
                    }
                    // An album result carries a content URI. It is resolved to a file path and
                    // passed to the crop screen, which returns with IMAGE_COMPLETE.
                    filepath = ImageFileUtils.getInstance().getRealPath(this, data.getData());
                    intent = new Intent(this, CropPhotoActivityT.class);
                    intent.putExtra("path", filepath);
                    startActivityForResult(intent, IMAGE_COMPLETE);
                    break;
                case 1://拍照
                    // A camera result carries no path of its own. The picture is in file, which
                    // was set when the camera opened or restored from saved state.
                    filepath = file.getAbsolutePath();
                    intent = new Intent(this, CropPhotoActivityT.class);
                    intent.putExtra("path", filepath);
                    startActivityForResult(intent, IMAGE_COMPLETE);
                    break;
                case IMAGE_COMPLETE://剪切
                    // position, set when the image area was tapped, decides whether the cropped
                    // path becomes the logo (20) or the licence (21).
                    switch (position) {
                        case 20:
                            logoPicPath = data.getStringExtra("path");  //图片路径
                            // This local file stays in scope for the rest of the switch block, so
                            // the assignment in case 21 goes to this local and not to the camera
                            // file field.
                            File file = new File(logoPicPath);
                            img_logo.setImageBitmap(ImageFileUtils.getInstance().decodeSampledBitmap(file));
                            img_load1.setVisibility(View.GONE);
                            tv_upInfo.setVisibility(View.GONE);
                            tv_info1.setVisibility(View.INVISIBLE);
                            // An existing company gets the new logo uploaded at once. The licence
                            // is only sent on submit.
                            if (compId > 0) {//公司正式存在，则立即更新图片
                                modifyCompLogo();
                            }
                            break;
                        case 21:
                            threePicFilePath = data.getStringExtra("path");  //图片路径
                            file = new File(threePicFilePath);
                            img_comp_cer.setImageBitmap(ImageFileUtils.getInstance().decodeSampledBitmap(file));
                            img_load2.setVisibility(View.GONE);
                            tv_cerInfo.setVisibility(View.GONE);
                            tv_info2.setVisibility(View.INVISIBLE);
                            break;
                    }
                    break;
            }
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the camera file path and the slot so a result that arrives after recreation can
        // still be handled.
        if (file != null) {
            outState.putString("cameraFile", file.getAbsolutePath());
        }
        outState.putInt("position", position);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String cameraFile = savedInstanceState.getString("cameraFile");
        if (cameraFile != null) {
            file = new File(cameraFile);
        }
        // If the key is missing, the current position is kept as the default.
        position = savedInstanceState.getInt("position", position);
    }

    @OnClick({R.id.iv_bt_back, R.id.tv_commit, R.id.rl_Logo, R.id.rl_cer, R.id.tv_bar_update, R.id.ll_company_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bt_back:
                finish();
                break;
            case R.id.ll_company_address:
                // The city picker is created once and reused; onDestroy dismisses it.
                if (cityUtils == null) {    //地区选择器
                    cityUtils = new CityPicker2(mContext);
                }
                cityUtils.show(ll_parent, new CityPicker2.OnCitySelectedListener() {
                    @Override
                    public void onSelected(CityBean cityProvinceBean, CityBean cityBean, CityBean cityAreaBean) {
                        // The label uses the same "province city area" form that getCompPic strips
                        // from the stored address, and regionId takes the area's id.
                        cityName = cityProvinceBean.provinceName + " " + cityBean.cityName + " " + cityAreaBean.areaName;
                        tv_company_address.setText(cityName);
                        regionId = cityAreaBean.id;
                    }
                });
                break;
            case R.id.tv_commit:
                // Submit is disabled to block a double tap. Every failure path, and both dialog
                // choices after success, call enable to turn it back on.
                notEnable();
                /**
                 * 设为2到商户
                 */
                if (GlobalSettings.getSellerType() != 2) {
                    // Both paths send identical fields. They differ only in endpoints and in how
                    // response codes other than "000000" are reported.
                    submit();
                } else {
                    sellerSubmit();
                }
                break;
            case R.id.rl_Logo:
                // In edit mode the logo slot is recorded first. selectPic then runs only when
                // checkPermissions returns true.
                if (isUpdate) {
                    position = 20;
                    if (PermissionUtils.getInstance().checkPermissions(mActivity, PermissionUtils.PICTURE_PERMISSIONS))
                        selectPic();
                } else {
                    // In view mode the logo opens a one-image viewer; nothing happens when there
                    // is no logo.
                    if (TextUtils.isEmpty(logoPicPath)) return;
                    if (imgs == null) {
                        imgs = new ArrayList<>();
                    } else {
                        imgs.clear();
                    }
                    imgs.add(img_logo);
                    if (imgPaths == null) {
                        imgPaths = new ArrayList<>();
                    } else {
                        imgPaths.clear();
                    }
                    imgPaths.add(logoPicPath);
                    dialog = new PicShowDialog(mActivity, imgPaths, imgs, 0);
                    dialog.show();
                }
                break;
            case R.id.rl_cer:
                if (isUpdate) {
                    position = 21;
                    if (PermissionUtils.getInstance().checkPermissions(mActivity, PermissionUtils.PICTURE_PERMISSIONS))
                        selectPic();
                } else {
                    // The viewer shows fitimage, the server URL, not a licence picture that was
                    // just cropped.
                    if (TextUtils.isEmpty(fitimage)) return;
                    if (imgs == null) {
                        imgs = new ArrayList<>();
                    } else {
                        imgs.clear();
                    }
                    imgs.add(img_comp_cer);
                    if (imgPaths == null) {
                        imgPaths = new ArrayList<>();
                    } else {
                        imgPaths.clear();
                    }
                    imgPaths.add(fitimage);
                    dialog = new PicShowDialog(mActivity, imgPaths, imgs, 0);
                    dialog.show();
                }
                break;
            case R.id.tv_bar_update:
                // In edit mode the button returns to view mode. In view mode it shows the upload
                // hints, changes its label to cancel, and unlocks the fields. The flag is flipped
                // after either branch.
                if (isUpdate) {
                    viewDetail();
                } else {
                    tv_bar_update.setText(R.string.cancel);
                    img_load1.setVisibility(View.VISIBLE);
                    tv_upInfo.setVisibility(View.VISIBLE);
                    img_load2.setVisibility(View.VISIBLE);
                    tv_cerInfo.setVisibility(View.VISIBLE);
                    tv_info1.setVisibility(View.VISIBLE);
                    tv_info2.setVisibility(View.VISIBLE);
                    sellerShow();
                }
                isUpdate = !isUpdate;
                break;
        }
    }

    /**
     * 查看明细
     */
    private void viewDetail() {
        // Restores the read-only look: the label goes back to update, all upload hints are hidden,
        // and the inputs are locked. Callers flip isUpdate themselves.
        tv_bar_update.setText(R.string.update);
        img_load1.setVisibility(View.GONE);
        tv_upInfo.setVisibility(View.GONE);
        img_load2.setVisibility(View.GONE);
        tv_cerInfo.setVisibility(View.GONE);
        tv_info1.setVisibility(View.INVISIBLE);
        tv_info2.setVisibility(View.INVISIBLE);
        sellerHide();
    }

    /**
     * 选择上传图标方式
     */
    private void selectPic() {
        // The dialog is reused, and its items are cleared first so the two choices are not added
        // again on every tap.
        if (myListDialog == null) {
            myListDialog = new MyListDialog(mActivity, 1);
        } else {
            myListDialog.clearItems();
        }
        // The camera choice stores the file openCamera returns, which is needed when request 1
        // comes back. The album choice needs no file because its result carries a URI.
        myListDialog
                .addItem(getResources().getString(R.string.camera),
                        MyListDialog.SheetItemColor.TextColor,
                        new MyListDialog.ItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                //拍照
                                file = getPhoto.openCamera(PHOTOTAKE);
                            }
                        })
                .addItem(getResources().getString(R.string.photo),
                        MyListDialog.SheetItemColor.TextColor,
                        new MyListDialog.ItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                getPhoto.openAlbum(PHOTOZOOM);
                            }
                        }).show();
    }

    private MyListDialog myListDialog;    //选择上传图片的方式提示框


    /**
     * 企业资料提交
     */
    private void submit() {
        // Company submit: every field is read and trimmed, so whitespace-only input counts as
        // empty.
        String companyName = et_comp_name.getText().toString().trim();
        String companycode = et_social_credit.getText().toString().trim();
        String legalPerson = et_legal_person.getText().toString().trim();
        String registeredCapital = et_registered_capital.getText().toString().trim();

        String companyAddress = tv_company_address.getText().toString().trim();
        String companyAddress2 = et_address_detail.getText().toString().trim();
        // The address is sent as the region label, a space, then the detail. For example, "A B C"
        // and "12 Road" become "A B C 12 Road"; with no region it is just "12 Road".
        companyAddress2 = (TextUtils.isEmpty(companyAddress) ? "" : (companyAddress + " ")) + companyAddress2;

        String contactsName = et_linkman.getText().toString().trim();
        String contactsPhone = et_telephone.getText().toString().trim();
        String contactsFix = et_fax.getText().toString().trim();
        String remark = et_remark.getText().toString().trim();
        // A blank region or capital is sent as "0" instead of an empty part.
        if (TextUtils.isEmpty(regionId)) {
            regionId = "0";
        }
        if (TextUtils.isEmpty(registeredCapital)) {
            registeredCapital = "0";
        }
        // Only the first missing item is reported, checked in the order name, logo, licence.
        // Submit is re-enabled so the user can fix it and retry.
        int errorInfo = 0;
        if (TextUtils.isEmpty(companyName)) {
            errorInfo = R.string.mine_mycard_comp;
        } else if (TextUtils.isEmpty(logoPicPath)) {
            errorInfo = R.string.brand_up_info;
        } else if (TextUtils.isEmpty(threePicFilePath)) {
            errorInfo = R.string.mine_card_yyzz;
        }

        if (errorInfo != 0) {
            ToastUtils.getInstance().showErrorToast(getString(errorInfo));
            enable();
            return;
        }

        Map<String, RequestBody> map = new HashMap<>();
        // The id part is added only for an existing company, matching the update endpoint chosen
        // below.
        if (compId > 0) {
            map.put("id", getTextRequestBody(String.valueOf(this.compId)));
        }
        map.put("userId", getTextRequestBody(GlobalSettings.getUserId()));
        // As written, the "categery" part carries "1" and the "enterpriseType" part carries "2".
        String enterpriseType = String.valueOf(1);
        String categery = String.valueOf(2);
        map.put("categery", getTextRequestBody(enterpriseType));
        map.put("enterpriseType", getTextRequestBody(categery));
        map.put("companyName", getTextRequestBody(companyName));
        map.put("companycode", getTextRequestBody(companycode));
        map.put("legalPerson", getTextRequestBody(legalPerson));
        map.put("registeredCapital", getTextRequestBody(registeredCapital));
        map.put("regionId", getTextRequestBody(regionId));
        map.put("companyAddress", getTextRequestBody(companyAddress2));
        map.put("contactsName", getTextRequestBody(contactsName));
        map.put("contactsPhone", getTextRequestBody(contactsPhone));
        map.put("contactsFix", getTextRequestBody(contactsFix));
        map.put("remark", getTextRequestBody(remark));

        // The logo is attached only when it is a local path that exists, so a server URL is not
        // sent again. The part key embeds a quote and a filename, so Retrofit's form-data name
        // header also carries the file's name.
        if (!TextUtils.isEmpty(logoPicPath) && !logoPicPath.contains("http")) {
            File file = new File(logoPicPath);
            if (file.exists()) {
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
                map.put("logo_f\"; filename=\"" + file.getName(), requestFile);
            }
        }
        // A local licence path becomes a file part if the file exists. A server URL is sent back
        // as the text part "photolist.fitimage".
        if (!threePicFilePath.contains("http")) {
            File file = new File(threePicFilePath == null ? "" : threePicFilePath);
            if (file.exists()) {
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
                map.put("fitimage\"; filename=\"" + file.getName(), requestFile);
            }
        } else {
            map.put("photolist.fitimage", getTextRequestBody(threePicFilePath));
        }
        RequestExecutor<BaseResult> req;
        Observable<BaseResult> observable;
        ProgressSubscriber<BaseResult> subscriber;
        // compId above 0 selects the update endpoint; otherwise a new company is inserted.
        if (this.compId > 0) {
            req = new RequestExecutor<>();
            observable = RetrofitClient.getApiService().updateEnterprisePic(map);
            subscriber = new ProgressSubscriber<BaseResult>(mContext, true) {
                @Override
                public void onNext(BaseResult data) {
                    if (isDestory()) {
                        return;
                    }
                    // "000000" posts the refresh event and shows the result dialog. Any other code
                    // re-enables submit and shows the already_in message.
                    switch (data.code) {
                        case "000000":
                            showDialogMenu();
                            break;
                        default:
                            enable();
                            ToastUtils.getInstance().showErrorToast(getString(R.string.already_in));
                            break;
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    enable();
                }
            };
        } else {
            req = new RequestExecutor<>();
            observable = RetrofitClient.getApiService().insertEnterprise(map);
            subscriber = new ProgressSubscriber<BaseResult>(mContext, true) {
                @Override
                public void onNext(BaseResult data) {
                    if (isDestory()) {
                        return;
                    }
                    switch (data.code) {
                        case "000000":
                            showDialogMenu();
                            break;
                        default:
                            enable();
                            ToastUtils.getInstance().showErrorToast(getString(R.string.already_in));
                            break;
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    enable();
                }
            };
        }
        req.execute(observable, subscriber);
    }

    /**
     * 商户资料提交
     */
    private void sellerSubmit() {
        // Seller submit reads, checks and builds exactly the same parts as submit, then posts to
        // the seller insert or update endpoint.
        String companyName = et_comp_name.getText().toString().trim();
        String companycode = et_social_credit.getText().toString().trim();
        String legalPerson = et_legal_person.getText().toString().trim();
        String registeredCapital = et_registered_capital.getText().toString().trim();
        String companyAddress = tv_company_address.getText().toString().trim();
        String companyAddress2 = et_address_detail.getText().toString().trim();
        companyAddress2 = (TextUtils.isEmpty(companyAddress) ? "" : (companyAddress + " ")) + companyAddress2;
        String contactsName = et_linkman.getText().toString().trim();
        String contactsPhone = et_telephone.getText().toString().trim();
        String contactsFix = et_fax.getText().toString().trim();
        String remark = et_remark.getText().toString().trim();
        if (TextUtils.isEmpty(regionId)) {
            regionId = "0";
        }
        if (TextUtils.isEmpty(registeredCapital)) {
            registeredCapital = "0";
        }
        int errorInfo = 0;
        if (TextUtils.isEmpty(companyName)) {
            errorInfo = R.string.mine_mycard_comp;
        } else if (TextUtils.isEmpty(logoPicPath)) {
            errorInfo = R.string.brand_up_info;
        } else if (TextUtils.isEmpty(threePicFilePath)) {
            errorInfo = R.string.mine_card_yyzz;
        }

        if (errorInfo != 0) {
            ToastUtils.getInstance().showErrorToast(getString(errorInfo));
            enable();
            return;
        }

        Map<String, RequestBody> map = new HashMap<>();
        if (compId > 0) {
            map.put("id", getTextRequestBody(String.valueOf(this.compId)));
        }
        map.put("userId", getTextRequestBody(GlobalSettings.getUserId()));
        String enterpriseType = String.valueOf(1);
        String categery = String.valueOf(2);
        map.put("categery", getTextRequestBody(enterpriseType));
        map.put("enterpriseType", getTextRequestBody(categery));
        map.put("companyName", getTextRequestBody(companyName));
        map.put("companycode", getTextRequestBody(companycode));
        map.put("legalPerson", getTextRequestBody(legalPerson));
        map.put("registeredCapital", getTextRequestBody(registeredCapital));
        map.put("regionId", getTextRequestBody(regionId));
        map.put("companyAddress", getTextRequestBody(companyAddress2));
        map.put("contactsName", getTextRequestBody(contactsName));
        map.put("contactsPhone", getTextRequestBody(contactsPhone));
        map.put("contactsFix", getTextRequestBody(contactsFix));
        map.put("remark", getTextRequestBody(remark));

        if (!TextUtils.isEmpty(logoPicPath) && !logoPicPath.contains("http")) {
            File file = new File(logoPicPath);
            if (file.exists()) {
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
                map.put("logo_f\"; filename=\"" + file.getName(), requestFile);
            }
        }
        if (!threePicFilePath.contains("http")) {
            File file = new File(threePicFilePath == null ? "" : threePicFilePath);
            if (file.exists()) {
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
                map.put("fitimage\"; filename=\"" + file.getName(), requestFile);
            }
        } else {
            map.put("photolist.fitimage", getTextRequestBody(threePicFilePath));
        }
        RequestExecutor<BaseResult> req;
        Observable<BaseResult> observable;
        ProgressSubscriber<BaseResult> subscriber;
        if (this.compId > 0) {
            req = new RequestExecutor<>();
            observable = RetrofitClient.getApiService().updateSellerEnterprisePic(map);
            subscriber = new ProgressSubscriber<BaseResult>(mContext, true) {
                @Override
                public void onNext(BaseResult data) {
                    if (isDestory()) {
                        return;
                    }
                    // Unlike the company path, "020202" shows the already_in message, and every
                    // other code shows network_timeout1.
                    switch (data.code) {
                        case "000000":
                            showDialogMenu();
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
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    enable();
                }
            };
        } else {
            req = new RequestExecutor<>();
            observable = RetrofitClient.getApiService().insertSellerEnterprise(map);
            subscriber = new ProgressSubscriber<BaseResult>(mContext, true) {
                @Override
                public void onNext(BaseResult data) {
                    if (isDestory()) {
                        return;
                    }
                    switch (data.code) {
                        case "000000":
                            showDialogMenu();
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
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    enable();
                }
            };
        }
        req.execute(observable, subscriber);
    }


    /**
     * 提交成功提示
     */
    private void showDialogMenu() {
        // Posts an UpdateUserBean with certifStatus true on the default EventBus so subscribers
        // can refresh. It then offers two choices: go back, which finishes the activity, or view,
        // which returns to the read-only view and flips isUpdate.
        UpdateUserBean updateUserBean = new UpdateUserBean();
        updateUserBean.certifStatus = true;
        EventBus.getDefault().post(updateUserBean);
        DialogUtils.showTitleCheckboxDialog(mContext, "", getString(R.string.cer_pub_info),
                getString(R.string.cer_back), getString(R.string.cer_to_view), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        enable();
                        finish();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        enable();
                        viewDetail();
                        isUpdate = !isUpdate;
                    }
                });
        KeyboardUtils.hideKeyboard(mActivity);
    }

    /**
     * Wraps a plain string as a request part; every text field in the multipart maps goes through
     * this.
     */
    private RequestBody getTextRequestBody(String param) {
        return RequestBody.create(MediaType.parse("text/plan"), param);
    }

    /**
     * 修改公司logo
     */
    private void modifyCompLogo() {
        // Called only for compId above 0. It sends the id and the local logo as a part named
        // "file"; if the file is missing, only the id is sent.
        if (!TextUtils.isEmpty(logoPicPath)) {
            Map<String, RequestBody> map = new HashMap<>();
            map.put("id", RequestBody.create(MediaType.parse("text/plan"), String.valueOf(this.compId)));

            File f = new File(logoPicPath);
            if (f.exists()) {
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), f);
                map.put("file\"; filename=\"" + f.getName(), requestFile);
            }

            new RequestExecutor<BaseResult>().execute(RetrofitClient.getApiService().identifyLogo(map), new ProgressSubscriber<BaseResult>(mContext) {
                @Override
                public void onNext(BaseResult data) {
                    if (isDestory()) {
                        return;
                    }
                    // Only "000000" posts the refresh event; other codes are dropped with no
                    // message.
                    switch (data.code) {
                        case "000000":
                            break;
                        default:
                            return;
                    }
                    UpdateUserBean updateUserBean = new UpdateUserBean();
                    updateUserBean.certifStatus = true;
                    EventBus.getDefault().post(updateUserBean);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses the city picker and cancels an open viewer before super.onDestroy, and drops
        // references to the dialogs and the photo picker.
        if (cityUtils != null) {
            cityUtils.dismiss();
            cityUtils = null;
        }
        if (getPhoto != null) {
            getPhoto = null;
        }
        if (myListDialog != null) {
            myListDialog = null;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
            dialog = null;
        }
        super.onDestroy();
    }

    private void enable() {
        // The only way submit is turned back on after notEnable disabled it in onClick.
        tv_commit.setEnabled(true);
    }

    private void notEnable() {
        tv_commit.setEnabled(false);
    }

    /**
     * 商户不可编辑
     */
    private void sellerHide() {
        // Locks every input, including the address picker row. It also hides submit, the required
        // marks, and the logo upload hints; the licence hints are left untouched.
        et_comp_name.setEnabled(false);
        et_telephone.setEnabled(false);
        et_remark.setEnabled(false);
        et_social_credit.setEnabled(false);
        et_legal_person.setEnabled(false);
        et_registered_capital.setEnabled(false);
        et_fax.setEnabled(false);
        et_address_detail.setEnabled(false);
        et_linkman.setEnabled(false);
        ll_company_address.setEnabled(false);

        tv_commit.setVisibility(View.GONE);
        tv_Xing1.setVisibility(View.GONE);
        tv_sXing2.setVisibility(View.GONE);
        img_load1.setVisibility(View.GONE);
        tv_upInfo.setVisibility(View.GONE);
    }

    /**
     * 商户可编辑
     */
    private void sellerShow() {

        // Reverses sellerHide: unlocks all inputs and the address row, and shows submit, the
        // required marks, and the logo upload hints.
        et_comp_name.setEnabled(true);
        et_telephone.setEnabled(true);
        et_remark.setEnabled(true);
        et_social_credit.setEnabled(true);
        et_legal_person.setEnabled(true);
        et_registered_capital.setEnabled(true);
        et_fax.setEnabled(true);
        et_address_detail.setEnabled(true);
        et_linkman.setEnabled(true);
        ll_company_address.setEnabled(true);

        tv_Xing1.setVisibility(View.VISIBLE);
        tv_commit.setVisibility(View.VISIBLE);
        tv_sXing2.setVisibility(View.VISIBLE);
        img_load1.setVisibility(View.VISIBLE);
        tv_upInfo.setVisibility(View.VISIBLE);
    }

}
