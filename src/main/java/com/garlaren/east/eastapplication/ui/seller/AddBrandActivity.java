/*
 * Collects a brand application (Chinese and English name, remark, category selection, applicant
 * role, an optional logo and a required certificate image) and posts it as a multipart request.
 * Clicks all pass through onClick: the category row starts BrandTypeActivity and reads back ids
 * and names, the role row sets stateRole through a list dialog, and the logo and certificate rows
 * set position and then open selectPic. Camera or gallery images go to CropPhotoActivityT, and the
 * cropped path that comes back is stored in the slot that position names. saveBrandsapply
 * validates the fields in order, builds the part map, and closes the screen when the server
 * reports success.
 */
package com.garlaren.east.eastapplication.ui.seller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.MyListDialog;
import com.garlaren.east.eastapplication.utils.PermissionUtils;
import com.garlaren.east.eastapplication.utils.ToastUtils;
import com.garlaren.east.eastapplication.utils.ImageFileUtils;
import com.garlaren.east.eastapplication.utils.PhotoPicker;
import com.garlaren.east.eastapplication.view.cropphoto.CropPhotoActivityT;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

//申请品牌添加
public class AddBrandActivity extends BaseActivity{

    @BindView(R.id.tv_role)
    TextView tv_role;

    @BindView(R.id.et_Brand_name)
    EditText et_Brand_name;

    @BindView(R.id.et_Brand_en_name)
    EditText et_Brand_en_name;

    @BindView(R.id.et_remark)
    EditText et_remark;

    @BindView(R.id.tv_type)
    TextView tv_type;

    @BindView(R.id.img_logo)
    ImageView img_logo;

    @BindView(R.id.img_load1)
    ImageView img_load1;

    @BindView(R.id.tv_upInfo)
    TextView tv_upInfo;

    @BindView(R.id.img_cer)
    ImageView img_cer;

    @BindView(R.id.img_load2)
    ImageView img_load2;

    @BindView(R.id.tv_cerInfo)
    TextView tv_cerInfo;


    @Override
    public int setLayout() {
        return R.layout.activity_add_brand;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.home_add_brand);
    }


    /**
     * Request codes for the gallery, camera and crop screens; onActivityResult tells their results
     * apart by these values.
     */
    private static final int PHOTOZOOM = 0; // 相册
    private static final int PHOTOTAKE = 1; // 拍照
    private static final int IMAGE_COMPLETE = 2; // 图片返回
    private PhotoPicker getPhoto;
    private MyListDialog myListDialog;
    /**
     * Camera output file returned by takePhoto; onSaveInstanceState keeps it so the PHOTOTAKE
     * result can still be cropped after recreation.
     */
    private File file;
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    /**
     * Progress subscribers of the two duplicate-name checks, kept so their dialogs can be
     * dismissed before a new check starts and in onDestroy.
     */
    private ProgressSubscriber<BaseResult> mCurRequestObservable, mCurRequestObservable1;

    @Override
    public void initListener() {

    }

    /**
     * Starts this screen from the given activity with no extras, so every field begins empty or at
     * zero.
     */
    public static void launth(Activity context) {
        Intent intent = new Intent(context, AddBrandActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        initToolBar();
        // Created after the toolbar is set up; selectPic uses it for both the camera and the
        // gallery.
        getPhoto = new PhotoPicker(mActivity);
    }


    /**
     * Image slot that the next cropped picture fills: 1 for the logo, 2 for the certificate.
     * onClick sets it before selectPic, and the IMAGE_COMPLETE branch reads it.
     */
    private int position;

    //0 未选择 1 品牌持有商 2 代理商
    private int stateRole = 0;
    //品牌图片地址
    private String logoPicPath;
    //认证图片地址
    private String authCertificatePath;

    @Override
    public void initData() {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera writes to this file while another activity is in front, so its path is saved
        // in case this activity is destroyed meanwhile.
        if (file != null) outState.putString("photoFile", file.getAbsolutePath());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String photoPath = savedInstanceState.getString("photoFile");
        // Restores the camera file so that a later PHOTOTAKE result still has a path to crop.
        if (photoPath != null) file = new File(photoPath);
    }


    /**
     * Category ids and display names from BrandTypeActivity. The ids go back to it on the next
     * visit, and both values are submitted as parts.
     */
    private String categoryIds;
    private String categoryNames;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked before RESULT_OK and keyed on the result code, not the request code, so a result
        // of 100 is always read as a category choice and then returns.
        if (resultCode == 100) {
            categoryIds = data.getStringExtra("categoryIds");
            categoryNames = data.getStringExtra("categoryNames");

            // A null name list clears the label instead of showing the text null.
            tv_type.setText(categoryNames == null ? "" : categoryNames);
            return;
        }

        if (resultCode==RESULT_OK){
            String picPath;
            switch (requestCode){
                case PHOTOZOOM://相册选取
                    if (data==null){
                        return;
                    }
                    // A gallery result carries a content Uri, so it is resolved to a file path
                    // before being handed to the cropper.
                    picPath = ImageFileUtils.getInstance().getRealPath(this,data.getData());
                    intent = new Intent(this,CropPhotoActivityT.class);
                    intent.putExtra("path",picPath);
                    startActivityForResult(intent,IMAGE_COMPLETE);
                    break;

                case PHOTOTAKE://相机拍摄
                    // Without a saved camera file there is nothing to crop, so the result is
                    // ignored.
                    if (file == null)
                        return;
                    picPath = file.getAbsolutePath();
                    intent = new Intent(this,CropPhotoActivityT.class);
                    intent.putExtra("path",picPath);
                    startActivityForResult(intent,IMAGE_COMPLETE);
                    break;

                case IMAGE_COMPLETE:
                    //裁剪后的图片返回
                    switch (position){
                        case 1://LOGO
                            logoPicPath = data.getStringExtra("path");
                            File logoFile = new File(logoPicPath);
                            // Shows the cropped file as a preview, then hides the placeholder icon
                            // and hint for that slot.
                            img_logo.setImageBitmap(ImageFileUtils.getInstance().decodeSampledBitmap(logoFile));
                            img_load1.setVisibility(View.GONE);
                            tv_upInfo.setVisibility(View.GONE);
                            break;
                        case 2://认证文件
                            authCertificatePath = data.getStringExtra("path");
                            File cerFile = new File(authCertificatePath);
                            img_cer.setImageBitmap(ImageFileUtils.getInstance().decodeSampledBitmap(cerFile));
                            img_load2.setVisibility(View.GONE);
                            tv_cerInfo.setVisibility(View.GONE);
                            break;
                    }
                    break;
            }

        }


    }

    @OnClick({R.id.ll_role,R.id.rl_Logo,R.id.rl_cer,R.id.tv_commit,R.id.ll_Type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_Type:
                intent = new Intent(mContext, BrandTypeActivity.class);
                intent.putExtra("categoryIds", categoryIds);
                // Uses request code 1; onActivityResult recognises the reply by result code 100
                // instead.
                startActivityForResult(intent, 1);
                break;
            case R.id.rl_Logo://品牌LOGO
                position = 1;
                // selectPic runs only when checkPermission returns true, but position is set
                // either way.
                if (PermissionUtils.getInstance().checkPermission(mActivity, PermissionUtils.storagePermission))
                    selectPic();
                break;

            case R.id.rl_cer://认证文件
                position = 2;
                if (PermissionUtils.getInstance().checkPermission(mActivity, PermissionUtils.storagePermission))
                    selectPic();
                break;
            case R.id.ll_role:
                // The same dialog object is shared with selectPic, so clearing it first stops
                // items from a previous menu from piling up.
                if (myListDialog == null)
                    myListDialog = new MyListDialog(mActivity, 1);
                else myListDialog.clearItems();

                myListDialog.addItem(getString(R.string.brand_prod_client),
                        MyListDialog.SheetItemColor.TextColor, new MyListDialog.ItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // Role codes are 1 for brand holder and 2 for agent; 0 means none
                                // chosen and blocks submission.
                                stateRole = 1;
                                tv_role.setText(getString(R.string.brand_prod_client));
                            }
                        }).addItem(getString(R.string.brand_agent),
                        MyListDialog.SheetItemColor.TextColor, new MyListDialog.ItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                stateRole = 2;
                                tv_role.setText(getString(R.string.brand_agent));
                            }
                        }).show();
                break;
            case R.id.tv_commit:
                saveBrandsapply();
                break;
        }
    }


    private void selectPic() {
        if (myListDialog == null)
            myListDialog = new MyListDialog(mActivity, 1);
        else myListDialog.clearItems();

        myListDialog.addItem(getResources().getString(R.string.camera), MyListDialog.SheetItemColor.TextColor, new MyListDialog.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The returned file is where the camera will write; the PHOTOTAKE branch reads it
                // back.
                file = getPhoto.takePhoto(PHOTOTAKE);
            }

        }).addItem(getResources().getString(R.string.photo), MyListDialog.SheetItemColor.TextColor, new MyListDialog.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                getPhoto.pickPhoto(PHOTOZOOM);
            }
        }).show();
    }





    //品牌是否存在
    private void checkBrand(String content) {
        // Empty input skips both lookups.
        if (TextUtils.isEmpty(content)) return;
        // The flag is reset before the two lookups, and either lookup on its own can set it back
        // to true.
        isExist = false;
        // Dismisses dialogs left from an earlier check before their subscribers are replaced.
        if (mCurRequestObservable != null) mCurRequestObservable.dismissProgressDialog();
        if (mCurRequestObservable1 != null) mCurRequestObservable1.dismissProgressDialog();
        mCurRequestObservable = new ProgressSubscriber<BaseResult>(mActivity) {

            public void onSuccess(BaseResult t) {
                if (isDestory()) return;

                switch (t.code) {
                    case "000000": {
                        // Only code 000000 with data "1" marks the name as taken; any other code
                        // leaves isExist false without a message.
                        if (t.data.equals("1")) {
                            isExist = true;
                            ToastUtils.getInstance().showErrorToast(getString(R.string.brand_is_exist));
                        }
                    }

                    break;
                }
            }

            @Override
            public void onNext(BaseResult t) {
                onSuccess(t);
            }
        };
        new RequestExecutor<BaseResult>().execute(
                RetrofitClient.getApiService().checkBrandExists(content), mCurRequestObservable);

        //新增品牌 - 英文品牌名重复校验
        mCurRequestObservable1 = new ProgressSubscriber<BaseResult>(mActivity) {

            public void onSuccess(BaseResult result) {
                if (isDestory()) return;

                switch (result.code) {
                    case "000000": {
                        if (result.data.equals("1")) {
                            isExist = true;
                            ToastUtils.getInstance().showErrorToast(getString(R.string.brand_is_exist));
                        }
                    }

                    break;
                }
            }

            @Override
            public void onNext(BaseResult result) {
                onSuccess(result);
            }
        };
        new RequestExecutor<BaseResult>().execute(
                RetrofitClient.getApiService().checkBrandApplyExists(content), mCurRequestObservable1);
    }

    @Override
    protected void onDestroy() {
        // Progress dialogs are closed before the activity goes away so they do not outlive its
        // window.
        if (mCurRequestObservable != null) mCurRequestObservable.dismissProgressDialog();
        if (mCurRequestObservable1 != null) mCurRequestObservable1.dismissProgressDialog();
        super.onDestroy();
    }

    //品牌名是否存在
    private boolean isExist = false;

    @BindView(R.id.tv_commit)
    TextView tv_commit;

    private void saveBrandsapply() {
        // Each field is trimmed, so surrounding spaces neither pass the empty checks nor reach the
        // server.
        String bChName = et_Brand_name.getText().toString().trim();
        String bEnName = et_Brand_en_name.getText().toString().trim();
        String remark = et_remark.getText().toString().trim();

        if (TextUtils.isEmpty(bChName)) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.brand_name_info));
            return;
        }

        if (TextUtils.isEmpty(bEnName)) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.brand_en_name_info));
            return;
        }

        // Only letters pass: "Nike" passes, but "Nike 2" or "Niké" fails. Spaces inside the name
        // also fail because only the ends were trimmed.
        if(!bEnName.matches("^[A-Za-z]+$")){
            ToastUtils.getInstance().showErrorToast(getString(R.string.brand_en_name_check));
            return;
        }

        // Checks run in form order and stop at the first failure with its own message; the logo is
        // optional, but the certificate is required.
        if(TextUtils.isEmpty(categoryIds)){
            ToastUtils.getInstance().showErrorToast(getString(R.string.brand_select_info));
            return;
        }

        if (stateRole == 0) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.brand_role_info));
            return;
        }

        if (TextUtils.isEmpty(authCertificatePath)) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.brand_cer_info));
            return;
        }

        //提交申请品牌
        Map<String, RequestBody> map = new HashMap<>();
        map.put("userId", getTextRequestBody(GlobalSettings.getUserId()));
        map.put("brandName", getTextRequestBody(bChName));
        map.put("englishName", getTextRequestBody(bEnName));
        map.put("roleType", getTextRequestBody(String.valueOf(stateRole)));
        map.put("remark", getTextRequestBody(remark));
        map.put("categoryIds", getTextRequestBody(categoryIds == null ? "" : categoryIds));
        map.put("categoryNames", getTextRequestBody(categoryNames == null ? "" : categoryNames));

        //品牌logo
        if(!TextUtils.isEmpty(logoPicPath)){
            // A path containing http is not read as a local file, and a local file that no longer
            // exists is skipped, so the logo part is simply absent.
            if(!logoPicPath.contains("http")){
                File logoFile = new File(logoPicPath);
                if(logoFile.exists()){
                    RequestBody logoPic = RequestBody.create(MediaType.parse("image/jpeg"), logoFile);
                    // The key carries a closing quote and a filename attribute. Written as the
                    // part name, the header reads name="logo_f"; filename="x.jpg", so the server
                    // sees a file upload.
                    map.put("logo_f\"; filename=\"" + logoFile.getName(), logoPic);
                }
            }
        }

        //认证文件
        if(!authCertificatePath.contains("http")){
            File cerFile = new File(authCertificatePath == null ? "" : authCertificatePath);
            if(cerFile.exists()){
                RequestBody authCertificate_f = RequestBody.create(MediaType.parse("image/jpeg"), cerFile);
                map.put("authCertificate_f\"; filename=\"" + cerFile.getName(), authCertificate_f);
            }
        }

        new RequestExecutor<BaseResult>().execute(RetrofitClient.getApiService().saveBrandApply(map), new ProgressSubscriber<BaseResult>(mContext, true) {
            public void onSuccess(BaseResult t) {
                if (isDestory()) return;

                switch (t.code) {
                    case "000000": {
                        ToastUtils.getInstance().showShortSuccessToast(getString(R.string.voice_commit_success));
                        // On success the shared enterprise info gets account type 2 before the
                        // screen closes.
                        EnterpriseInfo.getInstance().accountType = 2;
                        finish();
                    }
                    break;
                    // Code 020027 shows the server's own description; 030041 and any other failure
                    // code show fixed local messages.
                    case "020027": ToastUtils.getInstance().showErrorToast(t.desc); break;
                    case "030041": ToastUtils.getInstance().showErrorToast(getString(R.string.brand_no_comp));break;
                    default: ToastUtils.getInstance().showErrorToast(getString(R.string.host_error1));break;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(BaseResult t) {
                onSuccess(t);
            }
        });
    }



    /**
     * Wraps a plain string as a request part; every non-file value in the map goes through here.
     */
    private RequestBody getTextRequestBody(String content) {
        return RequestBody.create(MediaType.parse("text/plan"), content);
    }

}
