/*
 * Shows and edits the signed-in buyer's profile: user name, real name, company, phone and avatar
 * from GlobalParam, plus company contact details and certification states from StatusParam. Loaded
 * values are kept in fields as a baseline. On commit the name and the contact fields are each
 * compared with it, and only changed groups are sent through RxHttp, with success posting an
 * UpdateUserBean on EventBus. The avatar flow runs from a click through a permission check, a
 * camera or album choice and cropping in CropPhotoActivity to a multipart upload. An UpdateInfo
 * event with mine set reloads the whole form.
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
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.MainActivity;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.UpdateHeaderBean;
import com.garlaren.east.eastapplication.bean.UpdateUserBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.global.StatusParam;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.activity.receiving.ReceivingListActivity;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.LogUtils;
import com.garlaren.east.eastapplication.utils.MySelfSheetDialog;
import com.garlaren.east.eastapplication.utils.PermissionUtils;
import com.garlaren.east.eastapplication.utils.ToastCommom;
import com.garlaren.east.eastapplication.utils.UploadPicUtils;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.bitmap.BitmapUtils;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.view.CircleImageView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionGen;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人信息页面
 */
public class BuyerMyDataActivity extends BaseActivity<UpdateInfo> {

    /**
     * Filled by the generated ViewBinder by resource id; package-private so that binder can assign
     * them.
     */
    @Bind(R.id.tv_phone)
    TextView tv_phone;
    @Bind(R.id.et_name)
    EditText et_name;
    @Bind(R.id.et_company_name)
    EditText et_company_name;
    /**
     * Declared as an EditText: its trimmed text is the user name compared with userName and
     * submitted on commit.
     */
    @Bind(R.id.tv_username)
    EditText tv_username;
    @Bind(R.id.tv_one_Rezeng)
    TextView tv_one_Rezeng;
    @Bind(R.id.et_linkname)
    EditText et_linkname;
    @Bind(R.id.et_linkname_phone)
    EditText et_linkname_phone;
    @Bind(R.id.et_phone)
    EditText et_phone;
    @Bind(R.id.et_Email)
    EditText et_Email;
    @Bind(R.id.tv_comp_Rezeng)
    TextView tv_comp_Rezeng;
    @Bind(R.id.civ_avatar)
    CircleImageView civ_avatar;

    /**
     * Baseline user name as last loaded or last accepted by the server; commit sends a rename only
     * when the field differs from it.
     */
    private String  userName;

    /**
     * Baseline contact values from StatusParam; updateCompInfo sends a request only when at least
     * one field differs, and regetCompInfo refreshes them after a successful save.
     */
    private String  linkName;
    private String  linkPhone;
    private String  linkTel;
    private String  linkEmail;
    /**
     * Raw status codes copied from StatusParam; getCompanyDetail maps them to the two
     * certification labels.
     */
    private int userCategery;
    private int userCertifstatus;
    private int userStatus;
    private int compCertifStatus;
    private int compStatus;
    /**
     * Company id from StatusParam; above zero makes commit update the existing record, zero or
     * less makes it insert one.
     */
    private int getPicId;
    /**
     * Needs no extras, since all displayed data is read from GlobalParam and StatusParam.
     */
    public static void launch(Activity from) {
        Intent intent = new Intent(from, BuyerMyDataActivity.class);
        from.startActivity(intent);
    }

    /**
     * Storage write and camera are checked together before the avatar picker opens, and the same
     * array is requested when they are not held.
     */
    public static String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    /**
     * Name of the file the camera writes to; kept in the instance state because the activity may
     * be recreated while the camera app is in front.
     */
    private String photoSaveName;
    /**
     * Path of the cropped image returned by CropPhotoActivity, read by updateHeader.
     */
    private String avatarFilePath;
    /**
     * Request codes for startActivityForResult; the three values must stay distinct because
     * onActivityResult tells the pipeline steps apart by them.
     */
    public static final int PHOTOZOOM = 0; // 相册
    public static final int PHOTOTAKE = 1; // 拍照
    public static final int IMAGE_COMPLETE = 2;//图片剪切完成

    private int categery1 = 0;

    @Override
    public int setLayout() {
        return R.layout.activity_buyer_my_data;
    }

    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.mine_integra3);
    }

    @Override
    public void initView() {
        initToolBar();

    }



    /**
     * Loading is kept in initDetail so onEvent can repeat it.
     */
    @Override
    public void initData() {
        initDetail();
    }

    /**
     * Fills the form only when GlobalParam reports a login. Each missing value becomes an empty
     * string, so the views get blank text and the rename check has a non-null baseline. Example:
     * no stored user name gives userName "", and an untouched empty field also trims to "", so no
     * rename is sent.
     */
    private void initDetail() {
        if (GlobalParam.isLogin(mContext, true)){

            userName = GlobalParam.getUserName();
            String realName = GlobalParam.getRealName();
            String userPhone = GlobalParam.getUserPhone();
            String userCompany = GlobalParam.getUserCompanyName();
            String userPhoto = GlobalParam.getAvatarUrl();
            if (TextUtils.isEmpty(userName)) {
                userName = "";
            }
            if (TextUtils.isEmpty(realName)) {
                realName = "";
            }
            if (TextUtils.isEmpty(userPhone)) {
                userPhone = "";
            }
            if (TextUtils.isEmpty(userCompany)) {
                userCompany = "";
            }
            if (TextUtils.isEmpty(userPhoto)) {
                userPhoto = "";
            }
            tv_username.setText(userName);
            et_name.setText(realName);
            et_company_name.setText(userCompany);
            tv_phone.setText(userPhone);
            GlobalApplication.loadAvatar(userPhoto, civ_avatar);
            // Contact fields and certification labels are filled next, from StatusParam.
            getCompanyDetail();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Copies cached contact values and status codes into the baseline fields, then sets each label
     * through independent ifs where a later match overwrites an earlier one. Example:
     * userCertifstatus 2 with userStatus 1 first shows the under-review text, then the certified
     * check replaces it with the user name. userCertifstatus 0 with userStatus 2 shows the
     * not-certified text, then the reviewed text. A code matching none of the checks leaves the
     * label's previous text.
     */
    public void getCompanyDetail() {
                        linkName = StatusParam.getComp_ContactsName();
                        linkPhone = StatusParam.getComp_ContactsPhone();
                        linkTel = StatusParam.getComp_ContactsTel();
                        linkEmail = StatusParam.getComp_ContactsEmail();
                        userCategery = StatusParam.getUserCategery();

                        userCertifstatus = StatusParam.getUserCertifStatus();
                        userStatus = StatusParam.getUserStatus();
                        compCertifStatus = StatusParam.getCompCertifStatus();
                        compStatus = StatusParam.getCompStatus();

                    if (userCertifstatus == 1 || userCertifstatus == 0) {
                        tv_one_Rezeng.setText(getString(R.string.userinfo_state_no));
                    }
                    if (userStatus == 1) {
                        tv_one_Rezeng.setText(getString(R.string.userinfo_state_sh));
                    }
                    if (userStatus == 2) {
                        tv_one_Rezeng.setText(getString(R.string.userinfo_state_ysh));
                    }
                    // Checked last for the user label, so certification status 2 wins over any
                    // userStatus; the company label below follows the same order.
                    if (userCertifstatus == 2) {
                        tv_one_Rezeng.setText(StatusParam.getUser_Name());
                    }
                    if (compCertifStatus == 1 || compCertifStatus ==0) {
                        tv_comp_Rezeng.setText(getString(R.string.userinfo_state_no));
                    }
                    if (compStatus == 1) {
                        tv_comp_Rezeng.setText(getString(R.string.userinfo_state_sh));
                    }
                    if (compStatus == 2) {
                        tv_comp_Rezeng.setText(getString(R.string.userinfo_state_ysh));
                    }
                    if (compCertifStatus == 2) {
                        tv_comp_Rezeng.setText(StatusParam.getComp_CompanyName());
                    }
                    // The fields start from the same values stored as the baseline, which
                    // updateCompInfo later compares against.
                    et_linkname.setText(linkName);
                    et_linkname_phone.setText(linkPhone);
                    et_phone.setText(linkTel);
                    et_Email.setText(linkEmail);
                categery1=1;
                getPicId = StatusParam.getId_Comp();

    }

    @Override
    public void initListener() {

    }

    /**
     * One handler serves all bound click views, branching on the view id.
     */
    @OnClick({R.id.tv_commit, R.id.ll_avatar, R.id.ll_UpdatePwd,
            R.id.ll_UserAC, R.id.ll_CompanyCA,R.id. ll_address_manager, R.id.ll_update_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                // Trimmed before comparing, so added surrounding spaces alone do not count as a
                // change.
                final String userName2 = tv_username.getText().toString().trim();
                String userId = GlobalParam.getUserId();
                if (!userName2.equals(userName)) {
                    // The rename request runs asynchronously; updateCompInfo below is called
                    // without waiting, so both requests may be in flight together.
                    new RxHttp<BaseResult>().send(ApiManager.getService().changeUserInfo( userId, userName2),
                            new Response<BaseResult>(mActivity) {
                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                        }

                        @Override
                        public void onNext(BaseResult resultInfo) {
                            super.onNext(resultInfo);
                            // "000000" is the success code checked by every request in this class.
                            if (resultInfo.code.equals("000000")) {
                                // The baseline is refreshed from the field and stored via
                                // GlobalParam, so a repeated commit without edits sends no rename.
                                userName = tv_username.getText()
                                        .toString().trim();
                                GlobalParam.saveUserName(userName);
                                Log.e("更新用户名：", resultInfo.desc);
                                ToastCommom.createToastConfig().ToastShow_suc(GlobalApplication.context, getString(
                                        R.string.userinfo_state_suss));
                            } else {
                                ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context,
                                        resultInfo.desc);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                    });
                }
                // Contact changes are checked on every commit, whether or not the name changed.
                updateCompInfo();

                break;
            // Opens the picker at once when the permissions are held. Otherwise, on API 23 and
            // above, it asks for them with request code 100, and onRequestPermissionsResult opens
            // the picker after they are granted. The second check opens it right away if they are
            // held by that point.
            case R.id.ll_avatar:
                if (PermissionUtils.checkSelfPermissions(permissions)) {
                    selectPic();
                } else {
                    if (Build.VERSION.SDK_INT >= 23) {
                        PermissionGen.needPermission(this, 100, permissions);
                    }
                    if (PermissionUtils.checkSelfPermissions(permissions)) {
                        selectPic();
                    }
                }
                break;
            case R.id.ll_UpdatePwd:
                Intent intent1 = new Intent();
                intent1.setClass(this, UpdatePwdActivity.class);
                startActivity(intent1);
                break;
            case R.id.ll_UserAC:
                MyProvedActivity.launch(mActivity);
                break;
            case R.id.ll_CompanyCA:
                QiyeProvedActivity.launch(mActivity);
                break;
            //收货地址管理
            case R.id.ll_address_manager:
                ReceivingListActivity.launch(mActivity,  1);
                break;
        }
    }

    /**
     * Copies the submitted field values into the baseline after the server accepts them, so the
     * next commit only sends later edits.
     */
    private void regetCompInfo() {
        linkName = et_linkname.getText().toString().trim();
        linkPhone = et_linkname_phone.getText().toString().trim();
        linkTel = et_phone.getText().toString().trim();
        linkEmail = et_Email.getText().toString().trim();
    }
    private void updateCompInfo() {
        final String contactsName = et_linkname.getText().toString().trim();//联系人
        final String contactsPhone = et_linkname_phone.getText().toString().trim();//联系人电话
        final String contactsTelPhone = et_phone.getText().toString().trim();//联系人手机号
        final String contactsEmail = et_Email.getText().toString().trim();//联系人邮箱
        if (!contactsName.equals(linkName) || !contactsPhone.equals(linkPhone)
                || !contactsTelPhone.equals(linkTel)
                || !contactsEmail.equals(linkEmail) ) {
            if (getPicId > 0) {
                // Arguments go in the order name, contact phone, email, mobile phone, then the
                // string "1", which differs from the order the fields are read above.
                new RxHttp<BaseResult>().send(ApiManager.getService().enterpriseupdate(GlobalParam.getUserId(), contactsName, contactsPhone, contactsEmail, contactsTelPhone,
                        "" + 1),
                        new Response<BaseResult>(mActivity) {
                    @Override
                    public void onNext(BaseResult msgInfo) {
                        super.onNext(msgInfo);
                        if (msgInfo.code.equals("000000")) {
                            // The baseline is taken from the fields at response time, and the
                            // UpdateUserBean with needUpdate set announces the change to EventBus
                            // subscribers.
                            regetCompInfo();
                            UpdateUserBean info = new UpdateUserBean();
                            info.needUpdate = true;
                            EventBus.getDefault().post(info);
                            ToastCommom.createToastConfig().ToastShow_suc(GlobalApplication.context, getString(R.string.mine_company_info));
                        } else
                            ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context,
                                    msgInfo.desc);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtils.e(MainActivity.class, "服务1" + e.getMessage());
                    }
                });
            } else {
                // Same arguments and success handling as the update branch; only the service call
                // differs, creating the record when no company id is known.
                new RxHttp<BaseResult>().send(ApiManager.getService().insertEnterprise(GlobalParam.getUserId(), contactsName, contactsPhone, contactsEmail, contactsTelPhone,
                        "" + 1),
                        new Response<BaseResult>(mActivity) {
                            @Override
                            public void onNext(BaseResult msgInfo) {
                                super.onNext(msgInfo);
                                if (msgInfo.code.equals("000000")) {
                                    regetCompInfo();
                                    UpdateUserBean info = new UpdateUserBean();
                                    info.needUpdate = true;
                                    EventBus.getDefault().post(info);
                                    ToastCommom.createToastConfig().ToastShow_suc(GlobalApplication.context, getString(R.string.mine_company_info));
                                } else
                                    ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context,
                                            msgInfo.desc);
                            }

                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                LogUtils.e(MainActivity.class, "服务1" + e.getMessage());
                            }
                        });
            }
        }
    }

    /**
     * Uploads the cropped avatar as a multipart map holding the user id and, when the file exists,
     * the image. Nothing is sent when avatarFilePath is empty, while a path whose file is missing
     * still sends a request with only userId. On success the returned URL is saved, loaded into
     * civ_avatar and posted in an UpdateUserBean.
     */
    private void updateHeader() {
        Map<String, RequestBody> map = new HashMap<>();
        RequestBody userId = UploadPicUtils.getTextRequestBody(GlobalParam.getUserId() + "");
        map.put("userId", userId);
        if (!TextUtils.isEmpty(avatarFilePath)) {
            File avatarFile = new File(avatarFilePath);
            if (avatarFile.exists()) {
                RequestBody avatarRequestBody = RequestBody.create(MediaType.parse("image/jpeg"), avatarFile);
                map.put("file\"; filename=\"" + avatarFile.getName(), avatarRequestBody);
            }
            new RxHttp<UpdateHeaderBean>().send(ApiManager.getService().changeUserImage(map), new Response<UpdateHeaderBean>(mContext) {
                @Override
                public void onNext(UpdateHeaderBean info) {
                    super.onNext(info);
                    if (info.getCode().equals("000000")) {
                        String headerPic = info.getData();
                        GlobalParam.saveAvatar(headerPic);
                        UpdateUserBean updateUserBean = new UpdateUserBean();
                        updateUserBean.needUpdate = true;
                        updateUserBean.headerPic = headerPic;
                        EventBus.getDefault().post(updateUserBean);
                        GlobalApplication.loadAvatar(headerPic,
                                civ_avatar);
                        ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, info.getDesc());
                    } else {
                        ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, info.getDesc());
                    }
                }

                @Override
                public void onCompleted() {
                    super.onCompleted();
                }
            });
        }
    }

    /**
     * Shows a two-item sheet: the camera item starts a capture into a new file under
     * CommonUtils.getPhotoSavePath(), and the album item starts an image picker. Each reports to
     * onActivityResult under its own request code.
     */
    private void selectPic() {
        new MySelfSheetDialog(this).builder()
                .addSheetItem(getResources().getString(R.string.camera), MySelfSheetDialog.SheetItemColor.Black,
                        new MySelfSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // A millisecond timestamp gives each capture a new file name; it
                                // is kept in photoSaveName because onActivityResult rebuilds the
                                // path from it.
                                photoSaveName = String.valueOf(System.currentTimeMillis()) + ".png";
                                // 调用相机拍照
                                Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                Uri imageUri = Uri.fromFile(new File(CommonUtils.getPhotoSavePath(), photoSaveName));
                                openCameraIntent.putExtra(MediaStore.Images.Media.ORIENTATION, 0);
                                // EXTRA_OUTPUT makes the camera app write the full image to this
                                // file instead of returning it in the result.
                                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                                startActivityForResult(openCameraIntent, PHOTOTAKE);
                            }
                        }).addSheetItem(getResources().getString(R.string.photo),
                MySelfSheetDialog.SheetItemColor.Black, new MySelfSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        Intent openAlbumIntent = new Intent(Intent.ACTION_GET_CONTENT);
                        openAlbumIntent.setType("image/*");
                        startActivityForResult(openAlbumIntent, PHOTOZOOM);
                    }
                }).show();
    }

    /**
     * Request code 100 matches the request made on the avatar click; the picker opens only if
     * PermissionUtils now reports the permissions as held, so a denial leaves the screen
     * unchanged.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, perms, grantResults);
        if (requestCode == 100 && PermissionUtils.checkSelfPermissions(permissions)) {
            selectPic();
        }
    }

    /**
     * photoSaveName must survive recreation while the camera is open, since the PHOTOTAKE result
     * rebuilds the file path from it.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photoSaveName", photoSaveName);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        photoSaveName = savedInstanceState.getString("photoSaveName");
    }

    /**
     * Handles only results with RESULT_OK. Album and camera results both go to CropPhotoActivity
     * with a "path" extra under IMAGE_COMPLETE, and the cropped path it returns triggers
     * updateHeader.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PHOTOZOOM://选择相册的图片
                    if (data != null) {
                        Uri photoUri = data.getData();
                        // The picked content Uri is turned into a file path by BitmapUtils,
                        // because the crop screen takes a path.
                        String path = BitmapUtils.getInstance().getPath(this, photoUri);
                        intent = new Intent(this, CropPhotoActivity.class);
                        intent.putExtra("path", path);
                        startActivityForResult(intent, IMAGE_COMPLETE);
                    }
                    break;
                case PHOTOTAKE://相机
                    // The capture's path is not read from data; it is rebuilt from the save
                    // directory and photoSaveName. Example: a name of 123.png gives the save path
                    // followed by "/123.png".
                    String imagePath = CommonUtils.getPhotoSavePath() + "/" + photoSaveName;
                    intent = new Intent(this, CropPhotoActivity.class);
                    intent.putExtra("path", imagePath);
                    startActivityForResult(intent, IMAGE_COMPLETE);
                    break;
                case IMAGE_COMPLETE:
                    // The cropped file's path becomes avatarFilePath, which updateHeader then
                    // uploads.
                    avatarFilePath = data.getStringExtra("path");
                    updateHeader();
                    break;
            }
        }
    }

    /**
     * Only events with mine set reload the profile, and other events are ignored. A reload
     * refreshes both the GlobalParam fields and the StatusParam contact baseline, overwriting
     * unsaved edits in the form.
     */
    @Override
    public void onEvent(UpdateInfo info) {
        if (info.mine) {
            initDetail();
        }
    }

}
