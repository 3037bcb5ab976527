/*
 * Shows and edits the user's third-party company profile. On start it loads the saved record into
 * the form; a positive id locks the form and reveals an update toggle that switches between
 * read-only and edit mode. In edit mode the logo or licence row opens a camera/album sheet, the
 * image passes through a crop screen, is shown locally and uploaded at once, and the returned URL
 * replaces the local path. Service type and area come back from selector screens through
 * onActivityResult. Commit validates these fields, needs both images uploaded, and sends
 * everything as multipart text parts.
 */
package com.garlaren.east.eastapplication.ui.mine.certificate;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseListResult;
import com.garlaren.east.eastapplication.bean.ThirdCompBean;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ApiRepository;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.listener.OnResultListener;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.MyListDialog;
import com.garlaren.east.eastapplication.utils.PicShowDialog;
import com.garlaren.east.eastapplication.utils.PermissionUtils;
import com.garlaren.east.eastapplication.utils.ToastUtils;
import com.garlaren.east.eastapplication.utils.ImageFileUtils;
import com.garlaren.east.eastapplication.utils.PhotoPicker;
import com.garlaren.east.eastapplication.utils.ImageLoader;
import com.garlaren.east.eastapplication.view.cropphoto.CropPhotoActivityT;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ThirdCompActivity extends BaseActivity {
    /**
     * Created in initView with this activity, so it must not be used before initView runs.
     */
    private PhotoPicker getPhoto;
    /**
     *  0  从相册获取
     *  1  相机获取
     *  2  裁剪后的图片
     * */
    private static final int PHOTOZOOM = 0;
    private static final int PHOTOTAKE = 1;
    private static final int IMAGE_COMPLETE = 2;

    /**
     * Target file of the last camera capture; the PHOTOTAKE branch of onActivityResult reads the
     * photo from here, and it is saved and restored when the activity is recreated.
     */
    private File file;
    @BindView(R.id.rl_Logo)
    RelativeLayout rl_Logo;
    @BindView(R.id.rl_cer)
    RelativeLayout rl_cer;

    @BindView(R.id.tv_btn)
    TextView tv_btn;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tvStarComp)
    TextView tvStarComp;
    @BindView(R.id.tvStarLogo)
    TextView tvStarLogo;
    @BindView(R.id.tvStarYYZZ)
    TextView tvStarYYZZ;
    @BindView(R.id.tvStarType)
    TextView tvStarType;
    @BindView(R.id.tvStarArea)
    TextView tvStarArea;

    @BindView(R.id.img_load1)
    ImageView img_load1;
    @BindView(R.id.tv_upInfo)
    TextView tv_upInfo;
    @BindView(R.id.tv_info1)
    TextView tv_info1;

    @BindView(R.id.img_load2)
    ImageView img_load2;
    @BindView(R.id.tv_cerInfo)
    TextView tv_cerInfo;
    @BindView(R.id.tv_info2)
    TextView tv_info2;

    @BindView(R.id.etCompName)
    EditText etCompName;
    @BindView(R.id.img_logo)
    ImageView img_logo;
    @BindView(R.id.imgSerType)
    ImageView imgSerType;
    @BindView(R.id.imgSerArea)
    ImageView imgSerArea;

    @BindView(R.id.llServiceType)
    LinearLayout llServiceType;
    @BindView(R.id.llServiceArea)
    LinearLayout llServiceArea;
    @BindView(R.id.img_comp_cer)
    ImageView img_comp_cer;

    @BindView(R.id.et_linkman)
    EditText etLinkman;
    @BindView(R.id.et_telephone)
    EditText etTelephone;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tvServiceType)
    TextView tvServiceType;
    @BindView(R.id.tvServiceArea)
    TextView tvServiceArea;
    @BindView(R.id.tv_commit)
    TextView tv_commit;

    /**
     * False means read-only, where logo and licence taps preview the image; true means the form is
     * editable and those taps pick a new picture. Flipped only by tv_btn.
     */
    private boolean isUpdate = false;
    /**
     * Each image path holds either a remote URL (from the loaded record or a finished upload) or,
     * after cropping, a local file path until its upload returns. pubData accepts only values
     * containing "http", so a picture whose upload failed or is still running blocks commit.
     */
    private String logoPicPath = "";
    private String threePicFilePath = "";
    /**
     * Ids and display names for service type and area, filled from the loaded record and replaced
     * by the selector screens' results; pubData sends them as they are.
     */
    private String typeIds,typeNames,provinceIds,cityIds,provinceNames;
    /**
     * Per-category values returned with the type selection; each is sent only when non-empty.
     */
    private String cateWL,cateSG,cateAZ,cateSJ;
    private MyListDialog myListDialog;
    private PicShowDialog dialog;
    /**
     * Reused buffers for the preview dialog; they are cleared before each preview, so the dialog
     * always gets exactly one image and one path.
     */
    private List<ImageView> imgs;
    private List<String> imgPaths;

    /**1 logo   2营业执照*/
    private int position;

    @Override
    public void initView() {
        // tv_btn and tv_commit start hidden; the load result decides whether the update toggle
        // appears.
        tv_title.setText(getString(R.string.mine_company_user));
        tv_btn.setVisibility(View.GONE);
        tv_commit.setVisibility(View.GONE);
        getPhoto = new PhotoPicker(mActivity);
        addLimitAndFilter(etCompName,80);
        addLimitAndFilter(etRemark,500);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        getMyDefaultTrdEnterpriseInfo();
    }


    /**
     * Id of the saved record, 0 until loaded; a positive id switches the screen to read-only with
     * an update toggle and is sent as "id" in pubData.
     */
    private int compId = 0;
    private void getMyDefaultTrdEnterpriseInfo(){
        ApiRepository.getInstance().loadThirdComp(mContext, true, new OnResultListener<ThirdCompBean>() {
            @Override
            public void onResult(String code, String msg, ThirdCompBean obj) {
                // The callback can arrive after the activity is destroyed; returning early avoids
                // touching its views.
                if(isDestory()){
                    return;
                }
                // Only the "000000" code fills the form; any other code leaves it unfilled with no
                // message.
                if(TextUtils.equals(code,"000000")){
                    if(obj == null){
                        return;
                    }
                    compId = obj.getId();
                    // Only a positive id reveals tv_btn and locks the form through viewStatus;
                    // otherwise both stay as initView left them.
                    if(compId>0) {
                        tv_btn.setVisibility(View.VISIBLE);
                        viewStatus();
                    }
                    String comName = obj.getCompanyName();
                    logoPicPath = obj.getLogo();
                    threePicFilePath = obj.getEntLic();
                    typeIds = obj.getCate();
                    cateWL = obj.getCateWL();
                    cateSG = obj.getCateSG();
                    cateAZ = obj.getCateAZ();
                    cateSJ = obj.getCateSJ();
                    typeNames = obj.getServicetype();
                    cityIds = obj.getRegionIds();
                    provinceIds = obj.getProvinceIdstr();
                    if(TextUtils.isEmpty(provinceIds)) provinceIds = "";
                    provinceNames = obj.getServicescope();
                    // A region id of "0" is shown as the whole-country label instead of the
                    // returned scope text; cityIds itself keeps "0" and is sent back unchanged.
                    if(TextUtils.equals(cityIds, "0")) {
                        provinceNames = getString(R.string.whole_country);
                    }
                    String linkMan = obj.getContactName();
                    String linkPhone = obj.getContactsPhone();
                    String remark = obj.getRemark();

                    etCompName.setText(comName == null ? "":comName);

                    ImageLoader.getInstance().loadStringWithPlaceholder(mContext,logoPicPath,
                            R.mipmap.icon_centre_brand01, img_logo);
                    ImageLoader.getInstance().loadStringWithPlaceholder(mContext,threePicFilePath,
                            R.mipmap.center_img_license, img_comp_cer);


                    tvServiceType.setText(typeNames == null ? "":typeNames);
                    tvServiceArea.setText(provinceNames == null ? "":provinceNames);
                    etLinkman.setText(linkMan == null ? "":linkMan);
                    etTelephone.setText(linkPhone == null ? "":linkPhone);
                    etRemark.setText(remark == null ? "":remark);
                }
            }
        });
    }

    /**只读显示：隐藏编辑提示并禁用输入*/
    private void viewStatus(){
        // Called after a positive-id load and when edit mode is cancelled; it undoes every change
        // the edit branch of tv_btn makes, so the two lists of views must be kept in step.
        tv_btn.setText(getString(R.string.update));
        tvStarComp.setVisibility(View.GONE);
        tvStarLogo.setVisibility(View.GONE);
        tvStarYYZZ.setVisibility(View.GONE);
        tvStarType.setVisibility(View.GONE);
        tvStarArea.setVisibility(View.GONE);
        img_load1.setVisibility(View.GONE);
        tv_upInfo.setVisibility(View.GONE);
        tv_info1.setVisibility(View.GONE);
        img_load2.setVisibility(View.GONE);
        tv_cerInfo.setVisibility(View.GONE);
        tv_info2.setVisibility(View.GONE);

        etCompName.setEnabled(false);
        llServiceType.setEnabled(false);
        llServiceArea.setEnabled(false);
        imgSerType.setVisibility(View.GONE);
        imgSerArea.setVisibility(View.GONE);
        etLinkman.setEnabled(false);
        etTelephone.setEnabled(false);
        etRemark.setEnabled(false);
        tv_commit.setVisibility(View.GONE);
    }
    /**
     * One handler dispatches every bound click by view id.
     */
    @OnClick({R.id.ll_back,R.id.tv_btn,R.id.llServiceType,R.id.llServiceArea,
            R.id.rl_Logo,R.id.rl_cer,R.id.tv_commit
    })
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_btn:
                // Each tap flips the mode; entering edit mode shows the required-field stars,
                // upload hints and commit button and re-enables the inputs, while leaving it
                // delegates to viewStatus. Text typed while editing stays in the fields.
                isUpdate = !isUpdate;
                if(isUpdate){
                    tv_btn.setText(getString(R.string.cancel));
                    tvStarComp.setVisibility(View.VISIBLE);
                    tvStarLogo.setVisibility(View.VISIBLE);
                    tvStarYYZZ.setVisibility(View.VISIBLE);
                    tvStarType.setVisibility(View.VISIBLE);
                    tvStarArea.setVisibility(View.VISIBLE);
                    img_load1.setVisibility(View.VISIBLE);
                    tv_upInfo.setVisibility(View.VISIBLE);
                    tv_info1.setVisibility(View.VISIBLE);
                    img_load2.setVisibility(View.VISIBLE);
                    tv_cerInfo.setVisibility(View.VISIBLE);
                    tv_info2.setVisibility(View.VISIBLE);

                    tv_commit.setVisibility(View.VISIBLE);

                    etCompName.setEnabled(true);
                    llServiceType.setEnabled(true);
                    llServiceArea.setEnabled(true);
                    imgSerType.setVisibility(View.VISIBLE);
                    imgSerArea.setVisibility(View.VISIBLE);
                    etLinkman.setEnabled(true);
                    etTelephone.setEnabled(true);
                    etRemark.setEnabled(true);
                }else{
                    viewStatus();
                }

                break;
            case R.id.llServiceType:
                // Current typeIds are passed to the selector; its answer arrives with resultCode
                // 100.
                intent = new Intent(mActivity,SelectTypeActivity.class);
                intent.putExtra("typeIds",typeIds);
                startActivityForResult(intent,1);
                break;
            case R.id.llServiceArea:
                // The area selector also uses request code 1; onActivityResult tells it apart from
                // the type selector by resultCode 101, not by request code.
                intent = new Intent(mActivity,SelectAreaActivity.class);
                startActivityForResult(intent,1);
                break;
            case R.id.rl_Logo:
                if(isUpdate){
                    // position is set before the permission check, so a later crop result is
                    // routed to the logo slot; if permission is not granted yet, no picker opens
                    // on this tap.
                    position = 1;
                    if(PermissionUtils.getInstance().checkPermission(mActivity,PermissionUtils.PHOTO_PERMISSIONS)){
                        selectPic();
                    }
                }else{
                    // In read-only mode a tap previews the current logo in PicShowDialog; nothing
                    // happens when there is no logo path.
                    if(TextUtils.isEmpty(logoPicPath)) return;
                    if(imgs == null){
                        imgs = new ArrayList<>();
                    }else{
                        imgs.clear();
                    }
                    imgs.add(img_logo);
                    if(imgPaths == null){
                        imgPaths = new ArrayList<>();
                    }else{
                        imgPaths.clear();
                    }
                    imgPaths.add(logoPicPath);
                    // A new dialog is built per tap with index 0, the only entry in the lists.
                    dialog = new PicShowDialog(mActivity,imgPaths,imgs,0);
                    dialog.show();
                }
                break;
            // Same flow as the logo row, with position 2 routing the crop result to the licence
            // image.
            case R.id.rl_cer:
                if(isUpdate){
                    position = 2;
                    if(PermissionUtils.getInstance().checkPermission(mActivity,PermissionUtils.PHOTO_PERMISSIONS)){
                        selectPic();
                    }
                }else{
                    if(TextUtils.isEmpty(threePicFilePath)) return;
                    if(imgs == null){
                        imgs = new ArrayList<>();
                    }else{
                        imgs.clear();
                    }
                    imgs.add(img_comp_cer);
                    if(imgPaths == null){
                        imgPaths = new ArrayList<>();
                    }else{
                        imgPaths.clear();
                    }
                    imgPaths.add(threePicFilePath);
                    dialog = new PicShowDialog(mActivity,imgPaths,imgs,0);
                    dialog.show();
                }
                break;
            case R.id.tv_commit:
                pubData();
                break;
        }
    }

    /**
     *提交数据
     * */
    private void pubData(){
        String compName = etCompName.getText().toString().trim();
        String linkMan = etLinkman.getText().toString().trim();
        String linkPhone = etTelephone.getText().toString().trim();
        String remark = etRemark.getText().toString().trim();

        // Checks run in order and stop at the first failure, so at most one error toast appears
        // per tap.
        if(TextUtils.isEmpty(compName)){
            ToastUtils.getInstance().showErrorToast(getString(R.string.ask_input_company));
            return;
        }
        if(TextUtils.isEmpty(typeIds)){
            ToastUtils.getInstance().showErrorToast(getString(R.string.sel_serv_type));
            return;
        }
        // The area passes when either city ids or province ids are present; e.g. cityIds "0" with
        // empty provinceIds passes.
        if(TextUtils.isEmpty(cityIds) && TextUtils.isEmpty(provinceIds)){
            ToastUtils.getInstance().showErrorToast(getString(R.string.sel_serv_area));
            return;
        }
        // Each value becomes a text part keyed by its form field name.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("userId", getTextRequestBody(GlobalSettings.getUserId()));
        // id is included only for a loaded record with a positive id.
        if(compId>0){
            map.put("id", getTextRequestBody(String.valueOf(compId)));
        }
        map.put("companyName",getTextRequestBody(compName));
        map.put("enterpriseType",getTextRequestBody("3"));

        // A failure here simply drops the partly built map. A local crop path such as
        // /storage/x.jpg has no "http" and fails, which happens when the crop finished but its
        // upload did not replace the path.
        if(TextUtils.isEmpty(logoPicPath) || !logoPicPath.contains("http")){
            ToastUtils.getInstance().showErrorToast(getString(R.string.brand_up_info));
            return;
        }
        map.put("logo",getTextRequestBody(logoPicPath));

        if(TextUtils.isEmpty(threePicFilePath) || !threePicFilePath.contains("http")){
            ToastUtils.getInstance().showErrorToast(getString(R.string.mine_card_yyzz));
            return;
        }
        map.put("entLic",getTextRequestBody(threePicFilePath));

        map.put("cate",getTextRequestBody(typeIds));

        // Category values are optional parts; empty or null ones are left out instead of being
        // sent as empty text.
        if(!TextUtils.isEmpty(cateWL)){
            map.put("cateWL", getTextRequestBody(cateWL));
        }
        if(!TextUtils.isEmpty(cateSG)){
            map.put("cateSG", getTextRequestBody(cateSG));
        }
        if(!TextUtils.isEmpty(cateAZ)){
            map.put("cateAZ", getTextRequestBody(cateAZ));
        }
        if(!TextUtils.isEmpty(cateSJ)){
            map.put("cateSJ", getTextRequestBody(cateSJ));
        }

        // Province and region ids are each sent only when present, so a whole-country choice
        // stored as cityIds "0" still sends regionIds.
        if(!TextUtils.isEmpty(provinceIds)) {
            map.put("provinceIdstr", getTextRequestBody(provinceIds));
        }

        if(!TextUtils.isEmpty(cityIds)) {
            map.put("regionIds", getTextRequestBody(cityIds));
        }


        // Contact fields and remark are always sent, empty text included.
        map.put("contactName",getTextRequestBody(linkMan));
        map.put("contactsPhone",getTextRequestBody(linkPhone));
        map.put("remark",getTextRequestBody(remark));

        // On the success code the screen closes; any other code shows the returned msg and keeps
        // the form for another try.
        ApiRepository.getInstance().uploadFiles(mContext, map, true,new OnResultListener<String>() {
            @Override
            public void onResult(String code, String msg, String obj) {
                if(isDestory()){
                    return;
                }
                if(TextUtils.equals(code,"000000")){
                    ToastUtils.getInstance().showShortSuccessToast(getString(R.string.voice_commit_success));
                    finish();
                }else{
                    ToastUtils.getInstance().showErrorToast(msg);
                }
            }
        });
    }



    private void selectPic(){
        // The sheet is built once and its items are cleared before re-adding, so repeated taps do
        // not stack duplicate rows.
        if(myListDialog == null){
            myListDialog = new MyListDialog(mActivity,1);
        }else{
            myListDialog.clearItems();
        }
        myListDialog.addItem(getResources().getString(R.string.camera), MyListDialog.SheetItemColor.TextColor,
                new MyListDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(int pos) {
                        // The request codes passed here must be PHOTOTAKE and PHOTOZOOM so
                        // onActivityResult routes the result. The returned file is kept because
                        // the camera result is read from it rather than from the Intent.
                        file =  getPhoto.takePhoto(PHOTOTAKE);
                    }
                }).addItem(getResources().getString(R.string.photo), MyListDialog.SheetItemColor.TextColor,
                new MyListDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(int pos) {
                        // The album choice arrives as a Uri in data and is resolved to a file path
                        // in onActivityResult.
                        getPhoto.openAlbum(PHOTOZOOM);
                    }
                }).show();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so a recreated activity can still find the camera output and the target slot;
        // without them the PHOTOTAKE branch would have no file and the crop result no slot.
        if(file != null) outState.putString("photoFile", file.getAbsolutePath());
        outState.putInt("position", position);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String photoPath = savedInstanceState.getString("photoFile");
        // position falls back to its current value when the bundle has no entry.
        if(photoPath != null) file = new File(photoPath);
        position = savedInstanceState.getInt("position", position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Selector results are matched on resultCode: 100 carries service-type extras and 101
        // carries area extras. A missing Intent leaves the previous selection untouched.
        if(resultCode == 100){
            if(data == null) return;
            cateWL = data.getStringExtra("cateWL");
            cateSG = data.getStringExtra("cateSG");
            cateAZ = data.getStringExtra("cateAZ");
            cateSJ = data.getStringExtra("cateSJ");
            typeIds = data.getStringExtra("typeIds");
            typeNames = data.getStringExtra("typeNames");
            tvServiceType.setText(typeNames == null ? "":typeNames);
        }else if(resultCode == 101){
            if(data == null) return;
            provinceIds = data.getStringExtra("provinceIds");
            cityIds = data.getStringExtra("cityIds");
            provinceNames = data.getStringExtra("provinceNames");
            tvServiceArea.setText(provinceNames == null ? "":provinceNames);
        }
        // RESULT_OK is -1, so it never collides with 100 or 101; picture results are told apart by
        // requestCode below.
        if(resultCode == RESULT_OK){
            String imgPath ;
            int type = 0;
            switch (requestCode){
                case PHOTOZOOM:
                    if(data == null) return;
                    // The album gives a content Uri, which is turned into a file path because the
                    // crop screen takes a path extra.
                    Uri uri = data.getData();
                    imgPath = ImageFileUtils.getInstance().getRealPath(this, uri);
                    intent  = new Intent(this,CropPhotoActivityT.class);
                    intent.putExtra("path",imgPath);
                    startActivityForResult(intent, IMAGE_COMPLETE);
                    break;
                case PHOTOTAKE:
                    // The camera result is read from the saved file, not from data.
                    imgPath = file.getAbsolutePath();
                    intent = new Intent(this,CropPhotoActivityT.class);
                    intent.putExtra("path",imgPath);
                    startActivityForResult(intent, IMAGE_COMPLETE);
                    break;
                case IMAGE_COMPLETE:
                    // The crop screen returns the final path in the "path" extra; position, set
                    // when the row was tapped, decides which image it replaces.
                    switch (position){
                        case 1:
                            // The local path is stored at once and the picture is shown from a
                            // downsampled bitmap; the path becomes a URL only when uploadFile
                            // succeeds.
                            logoPicPath = data.getStringExtra("path");
                            File file = new File(logoPicPath);
                            Bitmap bitmap = ImageFileUtils.getInstance().decodeSampledBitmap(file);
                            img_logo.setImageBitmap(bitmap);
                            img_load1.setVisibility(View.GONE);
                            tv_upInfo.setVisibility(View.GONE);
                            tv_info1.setVisibility(View.INVISIBLE);
                            imgPath = logoPicPath;
                            type = 1;
                            break;
                        case 2:
                            threePicFilePath = data.getStringExtra("path");
                            File file1 = new File(threePicFilePath);
                            Bitmap bitmap1 = ImageFileUtils.getInstance().decodeSampledBitmap(file1);
                            img_comp_cer.setImageBitmap(bitmap1);
                            img_load2.setVisibility(View.GONE);
                            tv_cerInfo.setVisibility(View.GONE);
                            tv_info2.setVisibility(View.INVISIBLE);
                            type = 2;
                            imgPath = threePicFilePath;
                            break;
                        // Any other position, such as 0 before a row was tapped, ends here without
                        // an upload.
                        default:return;
                    }
                    // Upload starts as soon as the crop finishes, not at commit.
                    uploadFile(imgPath,type);
                    break;
            }
        }
    }



    private void uploadFile(String path,int type){
        // Without a path nothing is sent.
        if(TextUtils.isEmpty(path)) return;
        Map<String, RequestBody> map = new HashMap<>();
        // A fixed "path" text part goes with every upload.
        map.put("path", getTextRequestBody("ThirdEnterPic"));
        File file = new File(path);
        // If the file is gone the request is still sent, but with only the "path" part.
        if(file.exists()){
            RequestBody fileBody = RequestBody.create(
                    MediaType.parse("image/jpeg"), file);
            // The key closes the quoted part name and appends a filename attribute, so the
            // form-data header carries the file's own name, e.g. fileData"; filename="crop.jpg".
            map.put("fileData\"; filename=\"" + file.getName(), fileBody);
        }

        new RequestExecutor<BaseListResult<String>>().execute(RetrofitClient.getApiService().uploadFile(map), new ProgressSubscriber<BaseListResult<String>>(mContext) {
            @Override
            public void onNext(BaseListResult<String> objBaseListResult) {
                if(isDestory()){
                    return;
                }
                String code = objBaseListResult.code;
                switch (code){
                    case "000000":
                        // Only the first returned URL is used, and only for the slot named by
                        // type; an empty or null list leaves the local path in place.
                        List<String> arr = objBaseListResult.obj;
                        if(arr == null) return;
                        if(arr.isEmpty()) return;
                        if(type == 1){
                            logoPicPath = arr.get(0);
                        }
                        if(type == 2){
                            threePicFilePath = arr.get(0);
                        }
                        break;
                    // A failed upload keeps the local path, so pubData later rejects the image
                    // with the same message shown here.
                    default:
                        ToastUtils.getInstance().showErrorToast(getString(
                                type == 1 ? R.string.brand_up_info : R.string.mine_card_yyzz));
                        break;
                }

            }
        });
    }

    private RequestBody getTextRequestBody(String data){
        RequestBody requestBody;
        // Each form value is sent as a string part with this media type.
        requestBody = RequestBody.create(MediaType.parse("text/plan"), data);
        return requestBody;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_company_third;
    }







}
