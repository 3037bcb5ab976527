/*
 * Shows a form for creating or editing one success case, with a name, a description and one
 * picture, and sends it to the server as a multipart request. initView reads the "patentId" extra:
 * 0 means create mode, and any other value loads the passed CaseList into the form and shows a
 * delete button. Picking a picture runs a chain of activity results: first the camera or the
 * gallery, then CropPhotoActivityT, whose returned path lands in picFilePath. addOrSuccessCase
 * validates the three inputs and posts them, while showBottomMenu asks for confirmation before
 * deleteSuccessCase removes the case by patentId.
 */
package com.garlaren.east.eastapplication.ui.bupin.succcase;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.CaseList;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.ImageFileUtils;
import com.garlaren.east.eastapplication.utils.ImageLoader;
import com.garlaren.east.eastapplication.utils.KeyboardUtils;
import com.garlaren.east.eastapplication.utils.MyListDialog;
import com.garlaren.east.eastapplication.utils.PermissionUtils;
import com.garlaren.east.eastapplication.utils.PhotoPicker;
import com.garlaren.east.eastapplication.utils.PopupHelper;
import com.garlaren.east.eastapplication.utils.ToastUtils;
import com.garlaren.east.eastapplication.view.cropphoto.CropPhotoActivityT;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CreateCaseActivity extends BaseActivity {
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_btn)
    TextView tv_btn;

    @BindView(R.id.tv_Xing1)
    TextView tv_Xing1;
    @BindView(R.id.tv_Xing2)
    TextView tv_Xing2;
    @BindView(R.id.tv_Xing3)
    TextView tv_Xing3;


    @BindView(R.id.img_load)
    ImageView img_load;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.img_cer)
    ImageView img_cer;

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_remark)
    EditText et_remark;

    @BindView(R.id.tv_commit)
    TextView tv_commit;

    /**
     * Created lazily by selectPic and then reused, so the camera or gallery call and its later
     * result go through one picker.
     */
    private PhotoPicker getPhoto;
    /**
     * Target file of the last camera shot; onActivityResult reads it for PHOTOTAKE, so it must be
     * set before the camera returns.
     */
    private File file;

    private CaseList caseList;
    private MyListDialog myListDialog;

    /**
     * Request codes: the first two return an image that still has to be cropped, and
     * IMAGE_COMPLETE returns the cropped file path.
     */
    public static final int PHOTOZOOM = 0;     // 相册
    public static final int PHOTOTAKE = 1;     // 拍照
    public static final int IMAGE_COMPLETE = 2;

    private PopupHelper dialogUtils;
    /**
     * Id of the case being edited, or 0 in create mode; it decides the title, the delete button,
     * the request fields and the success message.
     */
    private int patentId = 0;
    private TextView tv_context;
    private TextView tv_cancel;
    private TextView tv_submit;
    private String caseName;
    private String remark;
    private PopupWindow popupWindow = null;

    /**
     * Empty means no picture yet; otherwise it holds either a local cropped file path or the URL
     * loaded in edit mode with a resize suffix.
     */
    private String picFilePath = "";

    /**
     * Reads the inputs into the caseName and remark fields and stops with a toast at the first
     * empty one, checked in the order name, description, picture; then it sends every value as a
     * multipart part.
     */
    private void addOrSuccessCase() {
        caseName = et_name.getText().toString().trim();
        remark = et_remark.getText().toString().trim();
        if (TextUtils.isEmpty(caseName)) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.case_input_info));
            return;
        }
        if (TextUtils.isEmpty(remark)) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.case_detail_info));
            return;
        }
        if (TextUtils.isEmpty(picFilePath)) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.case_up_info));
            return;
        }
        // Blocks a second submit while the request is in flight. onResult or onError turns the
        // button back on.
        tv_commit.setEnabled(false);

        Map<String, RequestBody> params = new HashMap<>();
        // id is always sent, as "0" when creating; enterpriseId is added only in that case, taken
        // from the decorate enterprise id held by EnterpriseInfo.
        params.put("id", RequestBody.create(MediaType.parse("text/plan"), String.valueOf(patentId)));
        if (patentId == 0) {
            int enterpriseId = EnterpriseInfo.getInstance().getDecorateEnterpriseId();
            params.put("enterpriseId", RequestBody.create(MediaType.parse("text/plan"), String.valueOf(enterpriseId)));
        }
        params.put("projectName", RequestBody.create(MediaType.parse("text/plan"), caseName));
        params.put("content", RequestBody.create(MediaType.parse("text/plan"), remark));
        File file;
        RequestBody body;
        // A value containing "http" is the picture loaded for editing, so no file part is sent; a
        // local path whose file no longer exists also sends none.
        if (!picFilePath.contains("http")) {
            file = new File(picFilePath);
            if (file.exists()) {
                body = RequestBody.create(MediaType.parse("image/jpeg"), file);
                // Retrofit puts a part map key into the Content-Disposition header, so this key
                // closes the name value and adds a filename; for crop.jpg the header reads
                // name="file"; filename="crop.jpg".
                params.put("file\"; filename=\"" + file.getName(), body);
            }
        }

        new RequestExecutor<>().execute(RetrofitClient.getApiService().saveSuccessCase(params), new ProgressSubscriber(mActivity, true) {
            public void onResult(BaseResult baseResult) {
                // The reply can arrive after the screen is gone, and touching views then would act
                // on a destroyed activity.
                if (isDestory()) {
                    return;
                }
                tv_commit.setEnabled(true);
                // Only code "000000" counts as success and closes the screen; any other code keeps
                // the form open with its input intact.
                if (baseResult.code.equals("000000")) {
                    if (patentId == 0) {
                        ToastUtils.getInstance().showShortSuccessToast(getString(R.string.case_insert_info));
                    } else {
                        ToastUtils.getInstance().showShortSuccessToast(getString(R.string.case_update_info));
                    }
                    CreateCaseActivity.this.finish();
                } else {
                    ToastUtils.getInstance().showErrorToast(getString(R.string.no_wifi));
                }
            }

            @Override
            public void onNext(Object o) {
                // The subscriber delivers an untyped item; the cast expects saveSuccessCase to
                // emit a BaseResult.
                onResult((BaseResult) o);
            }

            @Override
            public void onError(Throwable e) {
                // Only the submit button is restored here; the rest of the error handling is left
                // to ProgressSubscriber.
                super.onError(e);
                if (!isDestory()) {
                    tv_commit.setEnabled(true);
                }
            }
        });
    }

    /**
     * The int is stored under "patentId", so passing 0 opens create mode; a non-zero id also needs
     * a non-null caseList, because initView reads its fields at once.
     */
    public static void launch(Activity activity, int enterpriseId, CaseList caseList) {
        Intent intent = new Intent(activity, CreateCaseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("caseList", caseList);
        intent.putExtras(bundle);
        intent.putExtra("patentId", enterpriseId);
        activity.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_create_case;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        patentId = intent.getIntExtra("patentId", 0);
        caseList = (CaseList) intent.getSerializableExtra("caseList");
        // The required-field markers and the upload hint are shown in both modes.
        tv_Xing1.setVisibility(View.VISIBLE);
        tv_Xing2.setVisibility(View.VISIBLE);
        tv_Xing3.setVisibility(View.VISIBLE);
        tv_info.setVisibility(View.VISIBLE);
        img_load.setVisibility(View.VISIBLE);
        if (patentId == 0) {
            tv_btn.setVisibility(View.GONE);
            tv_title.setText(getString(R.string.case_insert));
        } else {
            tv_btn.setVisibility(View.VISIBLE);
            tv_title.setText(getString(R.string.case_title));
            tv_btn.setText(getString(R.string.msg_delete));

            caseName = caseList.getProjectName();
            remark = caseList.getContent();

            // Only the first photo of the case is used; an empty or missing list leaves
            // picFilePath empty, so the placeholder image shows.
            List<String> photolist = caseList.getFullPhotoUriList();
            picFilePath = photolist == null || photolist.isEmpty() ? "" : photolist.get(0);

            et_name.setText(caseName == null ? "" : caseName);
            et_remark.setText(remark == null ? "" : remark);
            if (!TextUtils.isEmpty(picFilePath)) {
                // The suffix asks the image storage for a copy scaled to 700 pixels high, e.g.
                // ".../a.jpg" becomes ".../a.jpg?x-oss-process=image/resize,h_700".
                picFilePath += "?x-oss-process=image/resize,h_700";
                tv_info.setText(getString(R.string.case_m_info));
            }
            // Runs even with an empty path, so the placeholder is shown in that case.
            ImageLoader.getInstance().loadStringWithPlaceholder(mContext, picFilePath, R.mipmap.case_img_info, img_cer);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or crop returns another result code, which leaves the current picture
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            Uri uri = null;
            String currentFilePath = null;
            switch (requestCode) {
                // The gallery hands back a content Uri, which is turned into a file path because
                // the crop screen takes a path.
                case PHOTOZOOM:       // 相册
                    if (data == null)
                        return;
                    uri = data.getData();
                    currentFilePath = ImageFileUtils.getInstance().getRealPath(this, uri);
                    intent = new Intent(this, CropPhotoActivityT.class);
                    break;
                case PHOTOTAKE:    // 拍照
                    // The camera writes to the file chosen in selectPic and returns no data, so
                    // the path comes from that field.
                    if (file == null)
                        return;
                    currentFilePath = file.getAbsolutePath();//获取路径
                    intent = new Intent(this, CropPhotoActivityT.class);
                    break;
                case IMAGE_COMPLETE:
                    // The cropped image is decoded sampled down before display; picFilePath now
                    // holds a local path, so addOrSuccessCase will upload it.
                    String path = data.getStringExtra("path");//获取用户保存的路径
                    picFilePath = path;
                    File file = new File(picFilePath);
                    Bitmap bitmap = ImageFileUtils.getInstance().decodeSampledBitmap(file);
                    img_cer.setImageBitmap(bitmap);
                    // Hides the upload hint and icon that sat over the picture.
                    tv_info.setVisibility(View.GONE);
                    img_load.setVisibility(View.GONE);
                    return;
                default:
                    return;
            }
            // Both source cases reach here; the crop screen reads the "path" extra and replies
            // with IMAGE_COMPLETE.
            intent.putExtra("path", currentFilePath);//跳转会携带地址
            startActivityForResult(intent, IMAGE_COMPLETE);
        }
    }

    @OnClick({R.id.tv_commit, R.id.ll_back, R.id.rl_cer, R.id.tv_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                addOrSuccessCase();
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_btn:
                showBottomMenu();
                break;
            case R.id.rl_cer:
                // The picker only opens when the permission check passes; otherwise the tap does
                // nothing further in this method.
                boolean checkPermission = PermissionUtils.getInstance().checkPermission(mActivity, PermissionUtils.permission);
                if (checkPermission) {
                    selectPic();
                }
                break;
        }
    }

    /**
     * 选取照片
     */
    private void selectPic() {
        // The dialog is reused, so its items are cleared before the two options are added again;
        // without this each opening would add another pair.
        if (getPhoto == null) {
            getPhoto = new PhotoPicker(mActivity);
        }
        if (myListDialog == null) {
            myListDialog = new MyListDialog(mActivity, 1);
        } else {
            myListDialog.clearItems();
        }
        myListDialog
                .addItem(getResources().getString(R.string.camera),
                        MyListDialog.SheetItemColor.TextColor,
                        new MyListDialog.ItemClickListener() {
                            @Override
                            public void onItemClick(int which) {
                                // takePhoto returns the file the camera will write, kept in the
                                // field for onActivityResult.
                                file = getPhoto.takePhoto(PHOTOTAKE);
                            }
                        })
                .addItem(getResources().getString(R.string.photo),
                        MyListDialog.SheetItemColor.TextColor,
                        new MyListDialog.ItemClickListener() {
                            @Override
                            public void onItemClick(int which) {
                                getPhoto.pickPhoto(PHOTOZOOM);
                            }
                        }).show();

    }

    @Override
    protected void onDestroy() {
        if (getPhoto != null) {
            getPhoto = null;
        }
        if (myListDialog != null) {
            myListDialog = null;
        }
        // A popup still showing when the activity ends is dismissed so its window is not left
        // attached.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        if (dialogUtils != null) {
            dialogUtils = null;
        }
        KeyboardUtils.hideKeyboard(mActivity);
        super.onDestroy();
    }

    /**
     * Builds a fresh confirmation view on every call and shows it centred over ll_parent;
     * confirming dismisses it and then deletes.
     */
    public void showBottomMenu() {
        if (dialogUtils == null) {
            dialogUtils = new PopupHelper(mContext);
        }
        View view = View.inflate(mActivity, R.layout.dialog_window, null);
        tv_context = (TextView) view.findViewById(R.id.tv_context);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_submit = (TextView) view.findViewById(R.id.tv_submit);
        tv_cancel.setText(getString(R.string.cancel));
        tv_submit.setText(getString(R.string.commit));
        tv_context.setText(getString(R.string.pub_delete_item));
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popupWindow is assigned only after these listeners are set, but they run on a
                // later tap, when the field is already filled.
                popupWindow.dismiss();
                deleteSuccessCase();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow = dialogUtils.showCenterPopup(view, mActivity.getWindow(), ll_parent, new PopupHelper.OnPopupDismissListener() {
            @Override
            public void onDismissed(PopupWindow popupWindow) {
                // Dismisses through the activity's field rather than the popup passed in.
                CreateCaseActivity.this.popupWindow.dismiss();
            }
        });
    }

    /**
     * Deletes the case with id patentId; on success it only shows a toast and leaves the screen
     * open.
     */
    public void deleteSuccessCase() {
        new RequestExecutor<>().execute(RetrofitClient.getApiService().deleteSuccessCase(patentId), new ProgressSubscriber(mContext) {
            public void onResult(BaseResult basebean) {
                if (isDestory()) {
                    return;
                }
                if (basebean.code.equals("000000")) {
                    ToastUtils.getInstance().showShortSuccessToast(getString(R.string.msg_del_toast));
                } else {
                    ToastUtils.getInstance().showErrorToast(getString(R.string.no_wifi));
                }
            }

            @Override
            public void onNext(Object o) {
                onResult((BaseResult) o);
            }
        });
    }
}
