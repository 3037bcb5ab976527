/*
 * Lets the user write a supply or demand post, chosen by the flag extra, and attach photos from
 * the camera or a picker screen. Camera and gallery images go through a crop screen first.
 * onActivityResult rebuilds selectedImages so that it keeps ending with an empty-path entry, which
 * the grid shows as the add slot. publishTopic sends the text and each image as a multipart map.
 * On success it either finishes or shows a follow-up dialog, depending on fromFlag. The publish
 * button is disabled while a request runs and re-enabled on each outcome.
 */
package com.garlaren.east.eastapplication.ui.home.freetrade;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.RecyPubAdapter;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.CameraCapture;
import com.garlaren.east.eastapplication.utils.DialogUtils;
import com.garlaren.east.eastapplication.utils.ImageEntity;
import com.garlaren.east.eastapplication.utils.ImageFileUtils;
import com.garlaren.east.eastapplication.utils.MyListDialog;
import com.garlaren.east.eastapplication.utils.PageConfig;
import com.garlaren.east.eastapplication.utils.PermissionUtils;
import com.garlaren.east.eastapplication.utils.RemoveEmoji;
import com.garlaren.east.eastapplication.utils.ToastUtils;
import com.garlaren.east.eastapplication.view.cropphoto.CropPhotoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PublishListActivity extends BaseActivity {
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R.id.tv_PublisherName)
    TextView tv_title;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_pub)
    TextView tv_pub;
    /**
     * Separate from selectedImages. It starts with one entry, grows only when a crop is cancelled,
     * and its size is used only for a notify position in onActivityResult.
     */
    private List<String> list;
    /**
     * The grid's images in display order, with an empty-path ImageEntity at the end as the add
     * slot. publishTopic skips that entry because its path is empty.
     */
    private ArrayList<ImageEntity> selectedImages;
    private RecyPubAdapter uploadAdapter;
    private CameraCapture getPhoto;
    /**
     * The camera output file from takePhoto. onSaveInstanceState keeps its path so the PHOTOTAKE
     * result can still find it after the activity is recreated.
     */
    private File file;
    /**
     * Post type: 1 shows the supply title and any other value the demand title. The value is sent
     * as topicType.
     */
    private int flag;
    /**
     * 1 means show a toast and finish after publishing; any other value shows the follow-up
     * dialog.
     */
    private int fromFlag = 0;
    private MyListDialog myListDialog;

    /**
     * onActivityResult switches on these codes together with REQUEST_CODE_1, so all of them must
     * stay distinct. PHOTOTAKE is the code given to takePhoto, and IMAGE_COMPLETE is the code used
     * for the crop screen.
     */
    private static final int PHOTOZOOM = 0; // 相册
    private static final int PHOTOTAKE = 1; // 拍照
    private static final int IMAGE_COMPLETE = 2; // 结果
    private static final int IMAGE_COMPLETE2 = 3; // 结果
    private final int REQUEST_CODE_1 = 1001;
    private final int REQUEST_CODE_2 = 1002;
    private RemoveEmoji removeEmoji;
    private RequestExecutor<BaseResult> rxHttp;

    public static void launch(Activity activity, int flag, int fromFlag) {
        Intent intent = new Intent(activity, PublishListActivity.class);
        intent.putExtra("flag", flag);
        intent.putExtra("fromFlag", fromFlag);
        activity.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_publish_list;
    }

    @Override
    public void initView() {
        removeEmoji = new RemoveEmoji();
        // Filters emoji from the input and limits it to 2000 characters.
        removeEmoji.applyEmojiFilterWithLimit(et_content, 2000);
        // Defaults to flag 1 and fromFlag 0 when the keys are missing, though the extras bundle
        // itself must exist.
        flag = getIntent().getExtras().getInt("flag", 1);
        fromFlag = getIntent().getExtras().getInt("fromFlag", 0);
        tv_title.setText(flag == 1 ? getString(R.string.pub_btn_supply) : getString(R.string.pub_btn_need));
        selectedImages = new ArrayList<>();
        // Sets the shared picker settings before the picker opens, including a limit of nine
        // images.
        PageConfig.getInstance().setFlag(true)
                .setEnabled(true)
                .setFlag(true)
                .setLimit(9)
                .setColorRes(R.color.ps_colorprimarydark);
    }

    /**
     * Empties the image list and notifies the adapter, then drops the references. Because
     * et_content is nulled here, publishTopic cannot run after onDestroy.
     */
    private void clearData() {
        if (selectedImages != null)
            selectedImages.clear();
        if (uploadAdapter != null)
            uploadAdapter.notifyDataSetChanged();
        selectedImages = null;
        uploadAdapter = null;
        rxHttp = null;
        et_content = null;
    }

    @Override
    protected void onDestroy() {
        clearData();
        super.onDestroy();
    }

    @OnClick({R.id.iv_bt_back, R.id.tv_pub})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bt_back:
                back();
                break;
            case R.id.tv_pub:
                publishTopic();
                break;
            default:
                break;
        }
    }

    public void publishTopic() {
        // Disabled first to stop double submission. The early return and every callback below
        // re-enable it.
        tv_pub.setEnabled(false);
        String content = et_content.getText().toString().trim();
        String uid = GlobalSettings.getUserId();
        // Blank or whitespace-only text is rejected locally, before any request.
        if (TextUtils.isEmpty(content)) {
            tv_pub.setEnabled(true);
            ToastUtils.getInstance().showErrorToast(getString(R.string.pub_hint_info));
            return;
        }
        // LinkedHashMap keeps the parts in insertion order: the text fields first, then the images
        // in grid order.
        Map<String, RequestBody> map = new LinkedHashMap<>();
        // A missing user id is sent as an empty string.
        map.put("publisherId", getTextRequestBody(uid == null?"":uid));
        map.put("content", getTextRequestBody(content));
        map.put("topicType", getTextRequestBody(String.valueOf(flag)));
        map.put("title", getTextRequestBody(""));
        if (selectedImages != null && !selectedImages.isEmpty())
            for (int i = 0; i < selectedImages.size(); i++) {
                String path = selectedImages.get(i).getPath();
                if (!TextUtils.isEmpty(path)) {
                    // The file uploaded is the one returned by cropImageToCache, not the selected
                    // original.
                    File file = new File(ImageFileUtils.getInstance().cropImageToCache(mContext, path));
                    RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
                    // The part name carries a quote and a filename after "files", so each image
                    // becomes its own keyed entry. Two files with the same name would map to the
                    // same key, and the later one would replace the earlier.
                    map.put("files\"; filename=\"" + file.getName(), body);
                }
            }
        if (rxHttp == null)
            rxHttp = new RequestExecutor<>();
        rxHttp.execute(RetrofitClient.getApiService().publishTopic(map), new ProgressSubscriber<BaseResult>(mActivity,true) {
            @Override
            public void onNext(BaseResult response) {
                if (isDestory()) {
                    return;
                }
                // On "000000" the verify step is set to 1 in both branches. Any other code only
                // re-enables the button.
                switch (response.code) {
                    case "000000":
                        if (fromFlag == 1) {
                            ToastUtils.getInstance().showShortSuccessToast(getString(R.string.pub_succ_info2));
                            tv_pub.setEnabled(true);
                            finish();
                        } else
                            showBottomMenu();
                        EnterpriseInfo.getInstance().setVerifyStep(1);
                        break;
                    default:
                        tv_pub.setEnabled(true);
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                // The button is re-enabled only while the screen still exists.
                super.onError(e);
                if (!isDestory()) {
                    tv_pub.setEnabled(true);
                }
            }
        });
    }

    /**
     * Wraps a string as the body of a text part.
     */
    public RequestBody getTextRequestBody(String content) {
        return RequestBody.create(MediaType.parse("text/plan"), content);
    }

    /**
     * The capture helper and the dialog are created once. A reused dialog is cleared before items
     * are added again, so it does not show duplicate entries.
     */
    private void selectPic() {
        if (getPhoto == null)
            getPhoto = new CameraCapture(mActivity);
        if (myListDialog == null)
            myListDialog = new MyListDialog(mActivity, 1);
        else
            myListDialog.clearItems();
        myListDialog.addItem(getResources().getString(R.string.camera), MyListDialog.SheetItemColor.TextColor, new MyListDialog.ItemClickListener() {
            @Override
            public void onItemClick(int which) {
                // The camera result returns with PHOTOTAKE and is read back from file.
                file = getPhoto.takePhoto(PHOTOTAKE);
            }
        }).addItem(getResources().getString(R.string.photo), MyListDialog.SheetItemColor.TextColor, new MyListDialog.ItemClickListener() {
            @Override
            public void onItemClick(int which) {
                // The picker receives the current selection, placeholder included, and replies
                // with REQUEST_CODE_1.
                PictureSelectorActivity.launch(mActivity, REQUEST_CODE_1, selectedImages);
            }
        }).show();
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        list.add("");
        ImageEntity imageEntity = new ImageEntity("");
        // An entry with an empty path is the add slot.
        selectedImages.add(imageEntity);
        uploadAdapter = new RecyPubAdapter(selectedImages, mContext);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        uploadAdapter.setOnItemClickListener(new RecyPubAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping the add slot opens the source dialog only if storage permission is
                // already granted. Tapping a real image removes it.
                if (TextUtils.isEmpty(selectedImages.get(position).getPath())) {
                    if (PermissionUtils.getInstance().hasPermission(mContext, PermissionUtils.PERMISSION_STORAGE)) {
                        selectPic();
                    }
                } else {
                    uploadAdapter.removeItem(position);
                }
            }
        });
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(uploadAdapter);
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (file != null) {
            outState.putString("photo_file", file.getAbsolutePath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String savedPath = savedInstanceState.getString("photo_file");
        if (savedPath != null) {
            file = new File(savedPath);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Size before any change; for IMAGE_COMPLETE its last index is the placeholder. Example:
        // two images plus the placeholder give 3. Index 2 is removed, then the cropped image and a
        // new placeholder are added, making 4.
        int lastItem = selectedImages.size();
        if (resultCode == RESULT_OK) {
            // 结果回调
            switch (requestCode) {
                case PHOTOTAKE:
                    // The captured file goes to the crop screen. Returning here skips the final
                    // notify, since the crop result comes back later as IMAGE_COMPLETE.
                    String path1 = file.getAbsolutePath();
                    intent = new Intent(mContext, CropPhotoActivity.class);
                    intent.putExtra("path", path1);
                    uploadAdapter.notifyDataSetChanged();
                    startActivityForResult(intent, IMAGE_COMPLETE);
                    return;
                case PHOTOZOOM:
                    // A gallery result with no data intent is ignored.
                    if (data == null)
                        return;
                    String path2 = ImageFileUtils.getInstance().getRealPath(mContext, data.getData());
                    uploadAdapter.notifyItemInserted(list.size() - 1);
                    uploadAdapter.notifyDataSetChanged();
                    intent = new Intent(mContext, CropPhotoActivity.class);
                    intent.putExtra("path", path2);
                    startActivityForResult(intent, IMAGE_COMPLETE);
                    return;
                case IMAGE_COMPLETE:
                    if (lastItem > 0)
                        selectedImages.remove(lastItem - 1);
                    // The crop screen returns its output path in the "path" extra.
                    ImageEntity imageAddEntity = new ImageEntity(data.getStringExtra("path"), true);
                    selectedImages.add(imageAddEntity);
                    selectedImages.add(new ImageEntity(""));
                    break;
                case REQUEST_CODE_1:
                    // The picker's list replaces the whole selection, and a fresh placeholder is
                    // appended after it.
                    selectedImages.clear();
                    ArrayList<ImageEntity> selectedImages3 = data.getParcelableArrayListExtra("key2");
                    selectedImages.addAll(selectedImages3);
                    selectedImages.add(new ImageEntity(""));
                    break;
                default:
                    return;
            }
            uploadAdapter.notifyDataSetChanged();
        } else if (resultCode == RESULT_CANCELED) {
            // A cancelled crop only adds to list. selectedImages is not changed.
            if (requestCode == IMAGE_COMPLETE) {
                list.add("");
                uploadAdapter.notifyDataSetChanged();
            }
        }
        
    }

    /**
     * Both listeners re-enable publishing and finish. The first also sets the verify step to 1.
     * The second opens FreeTradeListActivity with 1 and sets status code 4.
     */
    public void showBottomMenu() {
        DialogUtils.showTitleCheckboxDialog(mContext, "", getString(R.string.pub_succ_info), getString(R.string.go_back), getString(R.string.mine_mypub), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EnterpriseInfo.getInstance().setVerifyStep(1);
                tv_pub.setEnabled(true);
                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FreeTradeListActivity.launch(mActivity, 1);
                EnterpriseInfo.getInstance().setStatusCode(4);
                tv_pub.setEnabled(true);
                finish();
            }
        });
    }
}
