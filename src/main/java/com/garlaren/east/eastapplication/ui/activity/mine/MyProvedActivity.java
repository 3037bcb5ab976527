/*
 * Identity verification screen: it reads the user's stored status and profile from StatusParam,
 * then shows the record either read-only, with submission and picture picking turned off, or
 * editable. Tapping a card picture checks camera and storage permissions, offers camera or
 * gallery, and sends the chosen image through CropPhotoActivityT. The cropped file path is then
 * kept for the front or back side according to position. Submitting checks four text fields and
 * builds a multipart map of text parts plus any picked images. It calls the update endpoint when a
 * record id exists and the insert endpoint otherwise, and on the success code it posts an
 * UpdateUserBean on EventBus and closes.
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.UpdateUserBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.global.StatusParam;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.BitmapUtils;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.MySelfSheetDialog;
import com.garlaren.east.eastapplication.utils.PermissionUtils;
import com.garlaren.east.eastapplication.utils.ToastCommom;
import com.garlaren.east.eastapplication.utils.UploadPicUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionGen;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的认证
 */

public class MyProvedActivity extends BaseActivity {

    /**
     * Request codes for startActivityForResult; onActivityResult switches on them, so the three
     * values must stay distinct.
     */
    public static final int PHOTOZOOM = 0; // 相册
    public static final int PHOTOTAKE = 1; // 拍照
    public static final int IMAGE_COMPLETE = 2; // 裁剪完成
    /**
     * 创建一个以当前时间为名称的文件
     */
    private String photoSaveName;
    @Bind(R.id.tv_Xing1)
    TextView tv_Xing1;
    @Bind(R.id.tv_Xing2)
    TextView tv_Xing2;
    @Bind(R.id.tv_Xing3)
    TextView tv_Xing3;
    @Bind(R.id.tv_Xing4)
    TextView tv_Xing4;
    @Bind(R.id.tv_Xing5)
    TextView tv_Xing5;
    @Bind(R.id.tv_Xing6)
    TextView tv_Xing6;
    @Bind(R.id.img_daoxiang)
    ImageView img_daoxiang;
    @Bind(R.id.tv_Xing11)
    TextView tv_Xing11;
    @Bind(R.id.tv_Xing12)
    TextView tv_Xing12;
    @Bind(R.id.et_Name)
    EditText et_Name;
    @Bind(R.id.et_phone)
    EditText et_phone;
    @Bind(R.id.et_Email)
    EditText et_Email;
    @Bind(R.id.et_MyCard)
    EditText et_MyCard;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.img_CardFront)
    ImageView img_CardFront;
    @Bind(R.id.img_CardBack)
    ImageView img_CardBack;
    @Bind(R.id.tv_commit)
    TextView tv_commit;

    private int userCertifStatus; // 认证状态   2为认证通过
    private int userStatus;  // 用户状态
    private int userId;  // 用户id
    private String userName; // 姓名
    private String userPhone; // 电话
    private String userEmail; // 邮箱
    private String userCardNo; // 身份证号
    private String userCard_f; // 身份证正面
    private String userCard_b; // 身份证背面

    /**
     * Set only in onActivityResult after a crop finishes and null until then; a null path means
     * submit sends no image part for that side.
     */
    private String cardFrontPicFilePath; // 身份证正面路径
    private String cardBackPicFilePath;  // 身份证背面路径

    /**
     * The card side the next picked picture is for: 1 for front, 2 for back, and 0 before any tap.
     * It is saved and restored with the instance state.
     */
    private int position;
    /**
     * Both permissions must be held before selectPic runs; they are checked together with
     * PermissionUtils and requested as a group with code 100.
     */
    public static String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    /**
     * Starts this screen from the given activity with no extras; all shown data comes from
     * StatusParam in initData.
     */
    public static void launch(Activity from) {
        Intent intent = new Intent(from, MyProvedActivity.class);
        from.startActivity(intent);
    }
    @Override
    public int setLayout() {
        return R.layout.activity_mine_one_ca;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        initInfo();
    }

    /**
     * True when the record is verified; onClick then ignores taps on both card pictures so the
     * shown images can't be replaced. It is set only in initInfo and never reset.
     */
    private boolean flag = false;

    /* 信息状态 */
    private void initInfo() {

        // Values are copied into fields once, so later changes in StatusParam are not reflected
        // until the screen is created again.
        userCertifStatus = StatusParam.getUserCertifStatus();
        userStatus = StatusParam.getUserStatus();

        userId = StatusParam.getId_User();
        userName = StatusParam.getUser_Name();
        userPhone = StatusParam.getUser_Phone();
        userEmail = StatusParam.getUser_Email();
        userCardNo = StatusParam.getUser_CardNo();
        userCard_f = StatusParam.getUser_CardImg_f();
        userCard_b = StatusParam.getUser_CardImg_b();

        // Either status equal to 2 counts as verified; for example, userCertifStatus 0 with
        // userStatus 2 still takes this branch. Views are made INVISIBLE rather than GONE, so they
        // keep their space in the layout.
        if (userCertifStatus == 2 || userStatus == 2){// 认证通过
            flag = true;
            tv_title.setText(getString(R.string.mine_my_caed));
            tv_Xing1.setVisibility(View.INVISIBLE);
            tv_Xing2.setVisibility(View.INVISIBLE);
            tv_Xing3.setVisibility(View.INVISIBLE);
            tv_Xing4.setVisibility(View.INVISIBLE);
            tv_Xing6.setVisibility(View.INVISIBLE);
            tv_Xing11.setVisibility(View.INVISIBLE);
            tv_Xing12.setVisibility(View.INVISIBLE);
            tv_commit.setVisibility(View.INVISIBLE);
            et_Name.setText(userName);
            et_phone.setText(userPhone);
            et_Email.setText(userEmail);
            et_MyCard.setText(userCardNo);
            GlobalApplication.loadImage(userCard_f,img_CardFront);
            GlobalApplication.loadImage(userCard_b,img_CardBack);

        }else {// 可编辑信息，已有记录时回显
            // Default editable title, replaced below when userStatus is 1.
            tv_title.setText(getString(R.string.mine_my_ca));

            if (userStatus ==1){
                tv_title.setText(getString(R.string.mine_my_sh1));
            }
            if (userStatus == 2 ){
                tv_title.setText(getString(R.string.mine_my_sh2));
            }

            // Markers and the commit button are shown again because this branch allows editing and
            // submission.
            tv_Xing1.setVisibility(View.VISIBLE);
            tv_Xing2.setVisibility(View.VISIBLE);
            tv_Xing3.setVisibility(View.VISIBLE);
            tv_Xing4.setVisibility(View.VISIBLE);
            tv_Xing6.setVisibility(View.VISIBLE);
            tv_Xing11.setVisibility(View.VISIBLE);
            tv_Xing12.setVisibility(View.VISIBLE);
            tv_commit.setVisibility(View.VISIBLE);
            // A positive userId means a record already exists. Its values are filled in and the
            // picture markers tv_Xing11 and tv_Xing12 are removed, as happens after a new picture
            // is cropped. Submit then sends this id and uses the update endpoint.
            if (userId >0){
                tv_Xing11.setVisibility(View.GONE);
                tv_Xing12.setVisibility(View.GONE);
                et_Name.setText(userName);
                et_phone.setText(userPhone);
                et_Email.setText(userEmail);
                et_MyCard.setText(userCardNo);
                GlobalApplication.loadImage(userCard_f,img_CardFront);
                GlobalApplication.loadImage(userCard_b,img_CardBack);
            }
        }
    }

    @Override
    public void initListener() {

    }

    /**
     * A single handler for the four clickable views, dispatched on view id; the ViewBinder routes
     * every click here.
     */
    @OnClick({R.id.tv_commit, R.id.img_daoxiang, R.id.img_CardFront, R.id.img_CardBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit://  提交
                // Values are trimmed, so input made only of spaces counts as empty and is
                // rejected.
                String name = et_Name.getText().toString().trim();
                String phone = et_phone.getText().toString().trim();
                String email = et_Email.getText().toString().trim();
                String myCard = et_MyCard.getText().toString().trim();

                // Checks run in field order. The first empty field shows its toast and breaks out
                // of the switch, so no request is sent.
                if (TextUtils.isEmpty(name)){
                    ToastCommom.createToastConfig().ToastShow_er(mActivity,getString(R.string.mine_my_name));
                    break;
                }
                if (TextUtils.isEmpty(phone)){
                    ToastCommom.createToastConfig().ToastShow_er(mActivity,getString(R.string.inquiry_contract_phone_hint));
                    break;
                }
                if (TextUtils.isEmpty(email)){
                    ToastCommom.createToastConfig().ToastShow_er(mActivity,getString(R.string.mine_ca_inemail2));
                    break;
                }
                if (TextUtils.isEmpty(myCard)){
                    ToastCommom.createToastConfig().ToastShow_er(mActivity,getString(R.string.mine_ca_mycard));
                    break;
                }

                // The multipart body maps part name to RequestBody; every value, numbers included,
                // is sent as a text part.
                Map<String, RequestBody> map = new HashMap<>();
                // This local shadows the userId field, which is why the record id below is read as
                // this.userId. The value here comes from GlobalParam, not StatusParam.
                RequestBody userId = UploadPicUtils.getTextRequestBody(GlobalParam.getUserId());
                map.put("userId", userId);
                RequestBody personName = UploadPicUtils.getTextRequestBody(name);
                map.put("personName", personName);
                RequestBody personPhone = UploadPicUtils.getTextRequestBody(phone);
                map.put("personPhone", personPhone);
                RequestBody personEmail = UploadPicUtils.getTextRequestBody(email);
                map.put("personEmail", personEmail);
                RequestBody idCardNo = UploadPicUtils.getTextRequestBody(myCard);
                map.put("idCardNo ", idCardNo);
                RequestBody categeryInt = UploadPicUtils.getTextRequestBody(String.valueOf("0"));
                map.put("categery", categeryInt);
                // id is added only for an existing record; for example, this.userId 15 adds id=15,
                // and a new record sends no id.
                if (this.userId >0){
                    RequestBody userID = UploadPicUtils.getTextRequestBody(String.valueOf(this.userId));
                    map.put("id", userID);
                }
                RequestBody enterpriseType = UploadPicUtils.getTextRequestBody("1");
                map.put("enterpriseType", enterpriseType);
                RequestBody cardType = UploadPicUtils.getTextRequestBody("1");
                map.put("cardType", cardType);

                // An image part is added only when a picture was cropped during this screen's
                // lifetime and its file still exists; otherwise that side is left out of the
                // request.
                if (!TextUtils.isEmpty(cardFrontPicFilePath)) {
                    File threePicFile = new File(cardFrontPicFilePath);
                    if (threePicFile.exists()) {
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), threePicFile);
                        // The key carries a quoted filename after the part name, so when it is
                        // written as name="key" the header also holds filename. For example, file
                        // a.png gives name="positiveimage_img"; filename="a.png".
                        map.put("positiveimage_img\"; filename=\"" + threePicFile.getName(), requestBody);
                    }
                }

                if (!TextUtils.isEmpty(cardBackPicFilePath)) {
                    File threePicFile = new File(cardBackPicFilePath);
                    if (threePicFile.exists()) {
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), threePicFile);
                        map.put("flipimage_img\"; filename=\"" + threePicFile.getName(), requestBody);
                    }
                }

                // The endpoint is chosen by the same record id test: update when positive, insert
                // otherwise. Both callbacks handle the result the same way.
                if (this.userId>0){
                    new RxHttp<BaseResult>().send(ApiManager.getService().enterpriseupdatePic(map), new Response<BaseResult>(mContext) {
                        @Override
                        public void onNext(BaseResult resultInfo) {
                            super.onNext(resultInfo);
                            // Only code 000000 counts as success: it posts an UpdateUserBean with
                            // updateInfo true to EventBus subscribers, shows a toast and closes
                            // the screen. Any other code shows the server's desc and keeps the
                            // form open.
                            if (resultInfo.code.equals("000000")){
                                UpdateUserBean info = new UpdateUserBean();
                                info.updateInfo = true;
                                EventBus.getDefault().post(info);
                                ToastCommom.createToastConfig().ToastShow_suc(GlobalApplication.context,getString(R.string.ask_commit_success));
                                finish();
                            }else {
                                ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context,resultInfo.desc);
                            }
                        }

                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                        }
                    });
                }else {
                    new RxHttp<BaseResult>().send(ApiManager.getService().insertEnterprise1(map), new Response<BaseResult>(mContext) {
                        @Override
                        public void onNext(BaseResult resultInfo) {
                            super.onNext(resultInfo);
                            if (resultInfo.code.equals("000000")){
                                UpdateUserBean info = new UpdateUserBean();
                                info.updateInfo = true;
                                EventBus.getDefault().post(info);
                                ToastCommom.createToastConfig().ToastShow_suc(GlobalApplication.context,getString(R.string.ask_commit_success));
                                finish();
                            }else {
                                ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context,resultInfo.desc);
                            }
                        }

                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                        }
                    });
                }
                break;
            // Closes the screen without submitting anything.
            case R.id.img_daoxiang:
                finish();
                break;
            case R.id.img_CardFront:
                // Ignored while verified (flag true). Otherwise it records side 1 before any
                // picker opens, because the crop result is matched to a side only through
                // position.
                if (!flag){
                    position = 1;
                    if (PermissionUtils.checkSelfPermissions(permissions)) {// 先判断是否被允许
                        // 弹出选择 拍照或者从相册选取
                        selectPic();
                    } else {
                        // Below API 23 no runtime request is made. When a request is made, the
                        // answer arrives in onRequestPermissionsResult with code 100, and the
                        // check below opens the sheet at once only if the permissions are already
                        // held.
                        if (Build.VERSION.SDK_INT >= 23) {// 先判断是否允许相机和读取权限
                            PermissionGen.needPermission(this, 100, permissions);
                        }
                        if (PermissionUtils.checkSelfPermissions(permissions)) {
                            // 弹出选择 拍照或者从相册选取
                            selectPic();
                        }
                    }
                }

                break;
            case R.id.img_CardBack:
                // Same flow as the front picture, but with position 2.
                if (!flag){
                    position = 2;
                    if (PermissionUtils.checkSelfPermissions(permissions)) {// 先判断是否被允许
                        // 弹出选择 拍照或者从相册选取
                        selectPic();
                    } else {
                        if (Build.VERSION.SDK_INT >= 23) {// 先判断是否允许相机和读取权限
                            PermissionGen.needPermission(this, 100, permissions);
                        }
                        if (PermissionUtils.checkSelfPermissions(permissions)) {
                            // 弹出选择 拍照或者从相册选取
                            selectPic();
                        }
                    }
                }

                break;
        }
    }

    /**
     * 弹出选择 拍照或者从相册选取
     */
    private void selectPic() {
        // Shows a two-item sheet for camera or gallery; each item starts an activity for result
        // whose code tells onActivityResult how to find the picture.
        new MySelfSheetDialog(this).builder()
                .addSheetItem(getResources().getString(R.string.camera), MySelfSheetDialog.SheetItemColor.Black, new MySelfSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // A fresh timestamp name is made for each camera use, so 1234 gives
                        // 1234.png. It is kept in a field because onActivityResult rebuilds the
                        // path from this name rather than from the returned intent.
                        photoSaveName = String.valueOf(System.currentTimeMillis()) + ".png";
                        //使用手机的摄像头 开启相机
                        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // Passing this Uri as EXTRA_OUTPUT asks the camera app to write the full
                        // image to this file under CommonUtils.getPhotoSavePath().
                        Uri imageUri = Uri.fromFile(new File(CommonUtils.getPhotoSavePath(), photoSaveName));
                        openCameraIntent.putExtra("orientation", 0);
                        //保存照片的路径
                        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                imageUri);
                        startActivityForResult(openCameraIntent, PHOTOTAKE);
                    }
                }).addSheetItem(getResources().getString(R.string.photo), MySelfSheetDialog.SheetItemColor.Black, new MySelfSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                //使用手机相册
                Intent openAlbumIntent = new Intent(Intent.ACTION_GET_CONTENT);
                openAlbumIntent.setType("image/*");
                startActivityForResult(openAlbumIntent, PHOTOZOOM);

            }
        }).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, perms, grantResults);
        // Code 100 is the one passed to PermissionGen.needPermission in onClick. The sheet opens
        // only if both permissions are now held, so a denial does nothing.
        if (requestCode == 100 && PermissionUtils.checkSelfPermissions(permissions)) {
            selectPic();
        }
    }

    /**
     * position and photoSaveName must survive the activity being recreated while the camera,
     * gallery or crop screen is in front; otherwise the result would be matched to no side or the
     * camera file could not be found.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photoSaveName", photoSaveName);
        outState.putInt("position", position);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reads back the two values saved above; this runs only when there is a saved bundle, so a
        // fresh launch keeps the defaults.
        photoSaveName = savedInstanceState.getString("photoSaveName");
        position = savedInstanceState.getInt("position");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled pick, is ignored and leaves any
        // earlier picture unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Both picture sources end in CropPhotoActivityT with a file path in the "path"
                // extra, and its result comes back under IMAGE_COMPLETE.
                case PHOTOZOOM: // 相册
                    //获得相册以后的数据进行图片的裁剪操作
                    if (data != null) {
                        //得到相册选择照片的path
                        String path = BitmapUtils.getInstance().getPath(this, data.getData());

                        // The gallery Uri was turned into a file path by BitmapUtils just above; a
                        // null data intent skips cropping entirely.
                        intent = new Intent(this, CropPhotoActivityT.class);
                        intent.putExtra("path", path);
                        startActivityForResult(intent, IMAGE_COMPLETE);
                    }
                    break;

                case PHOTOTAKE : // 拍照
                    // 调用裁剪图片的处理类
                    String path = CommonUtils.getPhotoSavePath() + "/" + photoSaveName;
                    // The camera wrote to the file named in selectPic, so its path is rebuilt from
                    // the save directory and photoSaveName, for example <dir>/1234.png.
                    intent = new Intent(this, CropPhotoActivityT.class);
                    intent.putExtra("path", path);
                    startActivityForResult(intent, IMAGE_COMPLETE);
                    break;

                case IMAGE_COMPLETE:
                    // The cropped file path arrives in the "path" extra and is stored for the side
                    // given by position. That side's marker is removed and its preview is loaded
                    // from the file. Any other position, such as 0, stores nothing.
                    switch (position){
                        case 1:
                            cardFrontPicFilePath = data.getStringExtra("path");
                            File file = new File(cardFrontPicFilePath);
                            GlobalApplication.loadImage(file,img_CardFront);
                            tv_Xing11.setVisibility(View.GONE);
                            break;
                        case 2:
                            cardBackPicFilePath = data.getStringExtra("path");
                            File file2 = new File(cardBackPicFilePath);
                            GlobalApplication.loadImage(file2,img_CardBack);
                            tv_Xing12.setVisibility(View.GONE);
                            break;
                    }
                    break;
            }
        }
    }

}
