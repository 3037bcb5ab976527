/*
 * A form that creates a patent record or edits an existing one, with a name, a number and a
 * certificate image. A patentId of 0 selects create mode. Any other id selects edit mode, which
 * prefills the form from the passed PatentListBean and shows a delete button. The image comes from
 * the camera or the gallery, goes through CropPhotoActivityT, and the cropped path is kept in
 * picFilePath. On submit the fields are checked and sent as a multipart map, with the file
 * attached only when the path does not contain "http". Delete is confirmed in a centered popup
 * before deletePatent sends the request.
 */
package com.garlaren.east.eastapplication.ui.bupin.patent;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.garlaren.east.eastapplication.bean.PatentListBean;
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
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CreatePatentActivity extends BaseActivity {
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
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_commit)
    TextView tv_commit;

    private String patentName;
    private String patentNo;
    /**
     * 0 means a new record. The same value is sent as "id" on submit.
     */
    private int patentId = 0;
    private MyListDialog myListDialog;
    private PhotoPicker getPhoto;
    private PopupWindow popupWindow = null;
    /**
     * Holds either the image address loaded in edit mode, with a resize query appended, or the
     * local path of the cropped image. Submit uses the "http" check to tell the two apart.
     */
    private String picFilePath = "";
    private PopupHelper dialogUtils;
    private TextView tv_context;
    private TextView tv_cancel;
    private TextView tv_submit;
    private PatentListBean patentListBean;

    /**
     * When patentId is non-zero, patentListBean must not be null, because initView reads its
     * fields without a check.
     */
    public static void launch(Activity activity, int patentId, PatentListBean patentListBean) {
        Intent intent = new Intent(activity, CreatePatentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("patentListBean", patentListBean);
        intent.putExtras(bundle);
        intent.putExtra("patentId", patentId);
        activity.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_create_patent;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        patentId = intent.getIntExtra("patentId", 0);
        patentListBean = (PatentListBean) intent.getSerializableExtra("patentListBean");
        tv_Xing1.setVisibility(View.VISIBLE);
        tv_Xing2.setVisibility(View.VISIBLE);
        tv_Xing3.setVisibility(View.VISIBLE);
        tv_info.setVisibility(View.VISIBLE);
        img_load.setVisibility(View.VISIBLE);
        // Create mode hides the delete button and leaves the fields empty.
        if (patentId == 0) {
            tv_btn.setVisibility(View.GONE);
            tv_title.setText(getString(R.string.patent_create));
        } else {
            tv_btn.setVisibility(View.VISIBLE);
            tv_title.setText(getString(R.string.patent_title));
            tv_btn.setText(getString(R.string.msg_delete));
            patentName = patentListBean.getPatentName();
            patentNo = patentListBean.getPatentNo();
            picFilePath = patentListBean.getImageUri();
            et_name.setText(patentName == null ? "" : patentName);
            et_code.setText(patentNo == null ? "" : patentNo);
            if (!TextUtils.isEmpty(picFilePath)) {
                // The resize suffix stays in picFilePath. It only changes how the image loads; a
                // path containing "http" is still not uploaded.
                picFilePath = picFilePath + "?x-oss-process=image/resize,h_350";
                tv_info.setText(getString(R.string.patent_update_info));
            }
            // The placeholder resource is passed together with the path, which may be empty when
            // the record has no image.
            ImageLoader.getInstance().loadStringWithPlaceholder(mContext, picFilePath, R.mipmap.fabricated_img_zhuanli, img_cer);
        }
    }

    @Override
    public void initListener() {

    }

    /**
     * The four click targets are wired by the binding class, which passes every click here.
     */
    @OnClick({R.id.ll_back, R.id.rl_cer, R.id.tv_btn, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_btn:
                showBottomMenu();
                break;
            case R.id.rl_cer:
                // The picker opens only when the camera permission check returns true. Otherwise
                // this click does nothing further.
                if (PermissionUtils.getInstance().checkPermission(mActivity, PermissionUtils.PERMISSION_CAMERA))
                    selectPic();
                break;
            case R.id.tv_commit:
                addOrEditPatent();
                break;
        }
    }

    /**
     * Name, number and image are all required and are checked in that order. For example, an empty
     * name shows its toast and returns before any request is sent, with the button still enabled.
     */
    private void addOrEditPatent() {
        patentName = et_name.getText().toString().trim();
        patentNo = et_code.getText().toString().trim();
        if (TextUtils.isEmpty(patentName)) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.patent_input_info));
            return;
        }
        if (TextUtils.isEmpty(patentNo)) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.patent_input_code));
            return;
        }
        if (TextUtils.isEmpty(picFilePath)) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.patent_input_cer));
            return;
        }
        // Disabled to block a double submit. It is re-enabled in the success and error callbacks.
        tv_commit.setEnabled(false);
        Map<String, RequestBody> par = new HashMap<>();
        // The id is always sent, and it is 0 when creating.
        par.put("id", RequestBody.create(MediaType.parse("text/plan"), String.valueOf(patentId)));
        int createEnId = 0;
        // The enterprise id is added only for new records. An edit relies on the patent id alone.
        if (patentId == 0) {
            createEnId = EnterpriseInfo.getInstance().getDecorateEnterpriseId();
            par.put("enterpriseId", RequestBody.create(MediaType.parse("text/plan"), String.valueOf(createEnId)));
        }
        par.put("patentName", RequestBody.create(MediaType.parse("text/plan"), patentName));
        par.put("patentNo", RequestBody.create(MediaType.parse("text/plan"), patentNo));
        // Only a local path is uploaded. An edit that keeps the existing image sends no file part.
        // The part key embeds the filename attribute so that the file name reaches the part's
        // header.
        if (!picFilePath.contains("http")) {
            File file = new File(picFilePath);
            if (file.exists()) {
                RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
                par.put("file\"; filename=\"" + file.getName(), body);
            }
        }

        new RequestExecutor<BaseResult>().execute(RetrofitClient.getApiService().saveDecoratePatent(par), new ProgressSubscriber(mActivity, true) {
            public void onSuccess(BaseResult baseBean) {
                if(isDestory()){
                    return;
                }
                tv_commit.setEnabled(true);
                // On success the toast depends on the mode and the screen closes. Any other code
                // shows the R.string.no_wifi toast and keeps the form open for another try.
                if (baseBean.code.equals("000000")) {
                    if(patentId == 0){
                        ToastUtils.getInstance().showShortSuccessToast(getString(R.string.reg_insert_scuss));
                    }else {
                        ToastUtils.getInstance().showShortSuccessToast(getString(R.string.reg_info_scuss));
                    }
                    finish();
                } else
                    ToastUtils.getInstance().showErrorToast(getString(R.string.no_wifi));
            }

            @Override
            public void onNext(Object o) {
                onSuccess((BaseResult) o);
            }

            // A failed request re-enables the button only while the screen is alive, so the user
            // can submit again.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (!isDestory()) {
                    tv_commit.setEnabled(true);
                }
            }
        });
    }

    /**
     * Request codes for the gallery result, the camera result and the crop result. They are
     * matched in onActivityResult.
     */
    public static final int PHOTOZOOM = 0;
    public static final int PHOTOTAKE = 1;
    public static final int IMAGE_COMPLETE = 2;
    /**
     * The camera's target file, kept from the moment of taking the photo until its result arrives.
     */
    private File file;

    /**
     * The helper and the dialog are reused between opens. The items are cleared before being added
     * again so the menu never shows them twice.
     */
    private void selectPic() {
        if (getPhoto == null) {
            getPhoto = new PhotoPicker(mActivity);
        }

        if (myListDialog == null) {
            myListDialog = new MyListDialog(mActivity, 1);
        } else {
            myListDialog.clearItems();
        }

        myListDialog.addItem(getResources().getString(R.string.camera), MyListDialog.SheetItemColor.TextColor, new MyListDialog.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The returned file is where the camera writes, so it is stored for the PHOTOTAKE
                // result.
                file = getPhoto.takePhoto(PHOTOTAKE);
            }
        }).addItem(getResources().getString(R.string.photo), MyListDialog.SheetItemColor.TextColor,
                new MyListDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        getPhoto.pickPhoto(PHOTOZOOM);
                    }
                }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path;
        // Results come in two stages. A gallery or camera result starts the crop screen, and the
        // crop result sets the image. A cancelled result at any stage changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PHOTOZOOM:
                    if (data == null)
                        return;
                    // A gallery result carries a content URI, which is turned into a file path for
                    // the crop screen.
                    path = ImageFileUtils.getInstance().getRealPath(CreatePatentActivity.this, data.getData());
                    intent = new Intent(CreatePatentActivity.this, CropPhotoActivityT.class);
                    startActivityForResult(intent.putExtra("path", path), IMAGE_COMPLETE);
                    break;
                case PHOTOTAKE:
                    if (file == null)
                        return;
                    path = file.getAbsolutePath();
                    intent = new Intent(CreatePatentActivity.this, CropPhotoActivityT.class);
                    startActivityForResult(intent.putExtra("path", path), IMAGE_COMPLETE);
                    break;
                case IMAGE_COMPLETE:
                    // After cropping, picFilePath becomes a local path, so the next submit uploads
                    // the file.
                    picFilePath = data.getStringExtra("path");
                    File avatorFile = new File(picFilePath);
                    Bitmap theBitmap = ImageFileUtils.getInstance().decodeSampledBitmap(avatorFile);
                    img_cer.setImageBitmap(theBitmap);
                    // The hint and the upload icon are hidden once a real image is shown.
                    tv_info.setVisibility(View.GONE);
                    img_load.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * 底部菜单
     */
    public void showBottomMenu() {
        // A new content view is inflated each time, so the listeners never point to an old popup.
        // Confirming closes the popup and then sends the delete.
        if (dialogUtils == null)
            dialogUtils = new PopupHelper(mContext);
        View contentView = View.inflate(mActivity, R.layout.dialog_window, null);
        tv_context = (TextView) contentView.findViewById(R.id.tv_context);
        tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        tv_submit = (TextView) contentView.findViewById(R.id.tv_submit);
        tv_cancel.setText(getString(R.string.cancel));
        tv_submit.setText(getString(R.string.commit));
        tv_context.setText(getString(R.string.pub_delete_item));
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                deletePatent();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // popupWindow is assigned from the helper's return value and then read by the button and
        // dismiss listeners above.
        popupWindow = dialogUtils.showCenterPopup(contentView, mActivity.getWindow(), ll_parent, new PopupHelper.OnPopupDismissListener() {
            @Override
            public void onDismissed(PopupWindow window) {
                popupWindow.dismiss();
            }
        });
    }


    /**
     * A successful delete only shows a toast. The screen stays open and the form keeps its values.
     */
    public void deletePatent() {
        new RequestExecutor<BaseResult>().execute(RetrofitClient.getApiService().deletePatent(patentId), new ProgressSubscriber(mContext) {
            public void onSuccess(BaseResult baseBean) {
                if(isDestory()){
                    return;
                }
                if (baseBean.code.equals("000000")) {
                    ToastUtils.getInstance().showShortSuccessToast(getString(R.string.msg_del_toast));
                } else
                    ToastUtils.getInstance().showErrorToast(getString(R.string.no_wifi));
            }

            @Override
            public void onNext(Object o) {
                onSuccess((BaseResult) o);
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (getPhoto != null) {
            getPhoto = null;
        }
        if (myListDialog != null) {
            myListDialog = null;
        }
        // An open popup is dismissed before the window goes away.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        if (dialogUtils != null) {
            dialogUtils = null;
        }
        // The keyboard is hidden before super.onDestroy runs.
        KeyboardUtils.hideKeyboard(mActivity);
        super.onDestroy();
    }
}
