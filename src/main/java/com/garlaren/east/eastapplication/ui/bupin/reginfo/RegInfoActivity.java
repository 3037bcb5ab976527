/*
 * Shows a decorating enterprise's registration details, a certificate image and a list of
 * categories, and lets the user change and submit them. initView reads the launch flag and pushes
 * the activity onto a temporary stack, and initData fetches the detail from the server. getInfo
 * then fills picFilePath, status and categoriesData and sets which controls are visible based on
 * status and flag. Tapping the certificate either previews it or opens a camera/gallery picker
 * whose result goes through a crop screen and comes back as a new local picFilePath. The category
 * screen returns a replacement list. Commit sends all of it as a multipart request, either adding
 * or updating depending on whether an enterprise id is known.
 */
package com.garlaren.east.eastapplication.ui.bupin.reginfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.RecyRegInfoAdapter;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.KeyValueVo;
import com.garlaren.east.eastapplication.bean.RegInfoBean;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.listener.OnViewPositionListener;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.MyListDialog;
import com.garlaren.east.eastapplication.utils.PicShowDialog;
import com.garlaren.east.eastapplication.utils.ActivityStack;
import com.garlaren.east.eastapplication.utils.AppLog;
import com.garlaren.east.eastapplication.utils.PermissionUtils;
import com.garlaren.east.eastapplication.utils.ToastUtils;
import com.garlaren.east.eastapplication.utils.ImageFileUtils;
import com.garlaren.east.eastapplication.utils.PhotoPicker;
import com.garlaren.east.eastapplication.utils.ImageLoader;
import com.garlaren.east.eastapplication.view.cropphoto.CropPhotoActivityT;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RegInfoActivity extends BaseActivity {

    @BindView(R.id.tv_select)
    TextView tv_select;
    @BindView(R.id.img_arrow)
    ImageView img_arrow;
    @BindView(R.id.recy_view)
    RecyclerView recy_view;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.img_cer)
    ImageView img_cer;
    @BindView(R.id.tv_upInfo)
    TextView tv_upInfo;
    @BindView(R.id.img_load)
    ImageView img_load;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_btn)
    TextView tv_btn;
    @BindView(R.id.ll_Type)
    LinearLayout ll_Type;
    @BindView(R.id.rl_cer)
    RelativeLayout rl_cer;
    @BindView(R.id.v_line)
    View v_line;
    @BindView(R.id.v_line1)
    View v_line1;
    @BindView(R.id.tv_Xing1)
    TextView tv_Xing1;
    @BindView(R.id.tv_Xing2)
    TextView tv_Xing2;
    @BindView(R.id.tv_info)
    TextView tv_info;

    /**
     * Selected categories; the same list object is cleared and refilled by resetData and is the
     * one passed to the adapter, so it is not replaced once created.
     */
    private List<KeyValueVo> categoriesData;
    private RecyRegInfoAdapter recyRegInfoAdapter;
    /**
     * Zero means no registration exists yet: commit then calls addDecorateEnterprise and shows the
     * insert-success text, otherwise updateDecorateEnterprise and the update-success text.
     */
    private int enterpriseid = 0;//装潢企业ID
    /**
     * Read from the launch intent; with 1 the screen opens read-only and the tv_btn toggle must be
     * used before anything can be changed.
     */
    private int flag = 0;
    /**
     * Only consulted when flag is 1; toggled by tv_btn.
     */
    private boolean isModify = false;//是否为修改状态，默认false
    /**
     * Holds either the server URL of the first certificate or the local path of a cropped picture;
     * empty means no certificate, which blocks commit, and only a value without "http" is
     * uploaded.
     */
    private String picFilePath = "";//资质证图片路径

    /**
     * Single-element lists reused for each preview, cleared rather than reallocated on every tap.
     */
    private List<String> imgPaths;
    private List<ImageView> imgs;


    private PhotoPicker getPhoto;
    private MyListDialog myListDialog;
    /**
     * Camera output file returned by takePhoto, read back when the PHOTOTAKE result arrives.
     */
    private File file;

    /**
     * PHOTOZOOM and PHOTOTAKE are the picker request codes; IMAGE_COMPLETE is the request code for
     * the crop screen.
     */
    public static final int PHOTOZOOM = 0; // 相册
    public static final int PHOTOTAKE = 1; // 拍照
    public static final int IMAGE_COMPLETE = 2; // 结果

    /**
     * Registration status from the server; "1" and "4" lock the certificate and categories. Null
     * until the detail response has been handled.
     */
    private String status;

    /**
     * flag 0是编辑 1是查看
     */
    public static void launch(Activity mActivity, int flag) {
        // The flag extra selects edit mode (0) or view mode (1) for the new screen.
        Intent intent = new Intent(mActivity, RegInfoActivity.class);
        intent.putExtra("flag", flag);
        mActivity.startActivity(intent);
    }


    @Override
    public int setLayout() {
        return R.layout.activity_reg_info;
    }


    @Override
    public void initView() {
        // Paired with finishTempActivity in onDestroy; a successful commit calls
        // finishAllTempActivities, which closes this screen together with the others on that
        // stack.
        ActivityStack.getInstance().pushTempActivity(mActivity);
        enterpriseid = EnterpriseInfo.getInstance().getDecorateEnterpriseId();
        // A missing extra defaults to 0, which means edit mode.
        flag = getIntent().getIntExtra("flag", 0);
        tv_title.setText(getString(R.string.reg_info));
        if (flag == 0) {
            tv_btn.setVisibility(View.GONE);
        } else {
            tv_btn.setVisibility(View.VISIBLE);
            tv_btn.setText(getString(R.string.update));
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

        getDecorateEnterpriseDetail();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The outer switch is on resultCode: RESULT_OK carries picker and crop results, while the
        // category screen is recognised by resultCode 1 whatever the request code.
        switch (resultCode) {

            case Activity.RESULT_OK:
                String path = "";
                switch (requestCode) {
                    case PHOTOZOOM:
                        if (data == null) {
                            return;
                        }
                        // The gallery returns a content Uri, which is turned into a file path for
                        // the crop screen.
                        path = ImageFileUtils.getInstance().getRealPath(RegInfoActivity.this, data.getData());
                        intent = new Intent(this, CropPhotoActivityT.class);
                        break;
                    case PHOTOTAKE:
                        if (file == null) {
                            return;
                        }
                        path = file.getAbsolutePath();
                        intent = new Intent(this, CropPhotoActivityT.class);
                        break;
                    // The crop screen returns the cropped file's path; storing it in picFilePath
                    // makes the next commit upload that file, and the upload hints are hidden
                    // because an image is now present.
                    case IMAGE_COMPLETE:
                        picFilePath = data.getStringExtra("path");
                        File file = new File(picFilePath);
                        img_cer.setImageBitmap(ImageFileUtils.getInstance().decodeSampledBitmap(file));
                        tv_upInfo.setVisibility(View.GONE);
                        img_load.setVisibility(View.GONE);
                        return;
                    default:
                        return;
                }
                // Both the gallery and the camera path funnel into the crop screen, whose answer
                // comes back under IMAGE_COMPLETE.
                intent.putExtra("path", path);
                startActivityForResult(intent, IMAGE_COMPLETE);
                break;
            // The returned list replaces the current one wholesale. For example, keys {2,5}
            // returned for an old list {2,3} leave exactly {2,5}.
            case 1:
                resetData();
                categoriesData.addAll((List<KeyValueVo>) data.getSerializableExtra("keyValueVo"));
                setOrNotifyAdapter();
                break;
        }
    }

    @OnClick({R.id.ll_back, R.id.rl_cer, R.id.tv_btn, R.id.tv_commit, R.id.ll_Type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_Type:
                // The category screen receives the current status and the current list, and is
                // started with request code 1.
                Intent intent = new Intent(mActivity, RegCategoryActivity.class);
                intent.putExtra("status", status);
                Bundle bundle = new Bundle();
                bundle.putSerializable("keyValueVo", (Serializable) categoriesData);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_cer:
                // flag 0 lets an unlocked status pick a new image; flag 1 picks only while
                // isModify is on, and otherwise previews.
                switch (flag) {
                    case 0:
                        // With flag 0, status "1" or "4" means the certificate is locked and
                        // tapping previews it. Any other status opens the picker once
                        // camera permission is granted.
                        if (status != null && (status.equals("1") || status.equals("4"))) {
                            if (TextUtils.isEmpty(picFilePath)) {
                                return;
                            }

                            if (imgs == null) {
                                imgs = new ArrayList<>();
                            } else {
                                imgs.clear();
                            }
                            imgs.add(img_cer);

                            if (imgPaths == null) {
                                imgPaths = new ArrayList<>();
                            } else {
                                imgPaths.clear();
                            }
                            imgPaths.add(picFilePath);

                            // Opens the preview on index 0, the only image in the lists.
                            PicShowDialog dialog = new PicShowDialog(mActivity, imgPaths, imgs, 0);
                            dialog.show();
                        } else {
                            if (PermissionUtils.getInstance().checkPermission(mActivity, PermissionUtils.PERMISSION_CAMERA)) {
                                selectPic();
                            }
                        }
                        break;
                    case 1:
                        if (isModify) {
                            if (PermissionUtils.getInstance().checkPermission(mActivity, PermissionUtils.PERMISSION_CAMERA)) {
                                selectPic();
                            }
                        } else {
                            if (TextUtils.isEmpty(picFilePath)) {
                                return;
                            }

                            if (imgs == null) {
                                imgs = new ArrayList<>();
                            } else {
                                imgs.clear();
                            }
                            imgs.add(img_cer);

                            if (imgPaths == null) {
                                imgPaths = new ArrayList<>();
                            } else {
                                imgPaths.clear();
                            }
                            imgPaths.add(picFilePath);

                            PicShowDialog dialog = new PicShowDialog(mActivity, imgPaths, imgs, 0);
                            dialog.show();
                        }
                        break;
                }
                break;
            case R.id.tv_btn://修改按钮
                // Each tap flips the mode. From view mode one tap turns on editing (adapter flag
                // 0, commit button shown, categories selectable), and a second tap restores the
                // read-only layout.
                isModify = !isModify;

                if (isModify) {//编辑状态
                    if (recyRegInfoAdapter != null) {
                        recyRegInfoAdapter.setFlag(0);
                    }
                    tv_btn.setText(getString(R.string.cancel));
                    tv_commit.setText(getString(R.string.reg_update));
                    tv_Xing1.setVisibility(View.VISIBLE);
                    tv_Xing2.setVisibility(View.VISIBLE);
                    img_load.setVisibility(View.VISIBLE);
                    tv_upInfo.setVisibility(View.VISIBLE);
                    tv_commit.setVisibility(View.VISIBLE);
                    tv_info.setVisibility(View.VISIBLE);
                    tv_select.setVisibility(View.VISIBLE);
                    img_arrow.setVisibility(View.VISIBLE);
                    ll_Type.setEnabled(true);
                } else {

                    if (recyRegInfoAdapter != null) {
                        recyRegInfoAdapter.setFlag(1);
                    }
                    tv_btn.setText(getString(R.string.update));
                    tv_Xing1.setVisibility(View.GONE);
                    tv_Xing2.setVisibility(View.GONE);
                    img_load.setVisibility(View.GONE);
                    tv_upInfo.setVisibility(View.GONE);
                    tv_commit.setVisibility(View.GONE);
                    tv_info.setVisibility(View.INVISIBLE);
                    tv_select.setVisibility(View.GONE);
                    img_arrow.setVisibility(View.GONE);
                    ll_Type.setEnabled(false);
                }
                // The adapter's flag has just changed, so its rows are redrawn.
                setOrNotifyAdapter();
                break;
            case R.id.tv_commit:
                addDecorateEnterpriseInfo();//入驻
                break;
        }
    }

    /**
     * 新增或修改入驻参数
     */
    private void addDecorateEnterpriseInfo() {

        // Disabled at once so repeated taps cannot send twice. Every failure path turns it back on
        // (no image, non-success code, network error); success leaves it off because the screens
        // are being finished.
        tv_commit.setEnabled(false);
        // The request's enterpriseid field comes from getIdComp, while the member enterpriseid
        // only chooses between add and update.
        int compId = EnterpriseInfo.getInstance().getIdComp();
        if (TextUtils.isEmpty(picFilePath)) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.reg_info_upload));
            tv_commit.setEnabled(true);
            return;
        }

        StringBuilder builder = new StringBuilder();
        // Keys are joined with commas and no trailing separator. For example, keys 3, 7 and 9 give
        // "3,7,9"; a null or empty list gives "".
        if (categoriesData != null && !categoriesData.isEmpty()) {
            for (int i = 0; i < categoriesData.size(); i++) {
                if (i != 0) {
                    builder.append(",");
                }
                builder.append(categoriesData.get(i).getKey());
            }
        }
        Map<String, RequestBody> map = new HashMap<>();
        map.put("enterpriseid", RequestBody.create(MediaType.parse("text/plan"), String.valueOf(compId)));
        map.put("cateIds", RequestBody.create(MediaType.parse("text/plan"), builder.toString()));


        // A server URL already in picFilePath is not re-uploaded, so an update without a new
        // picture sends no file part; a local path whose file no longer exists is skipped the same
        // way.
        if (!TextUtils.isEmpty(picFilePath) && !picFilePath.contains("http")) {
            File file = new File(picFilePath);
            if (file.exists()) {
                RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
                // The part name embeds a filename, so the part header carries the local file's
                // name in addition to the field name "file".
                map.put("file\"; filename=\"" + file.getName(), body);
            }
        }


        AppLog.logError("新增与修改入驻参数", "------------------------");
        AppLog.logError("enterpriseid", String.valueOf(compId));
        AppLog.logError("cateIds", builder.toString());
        AppLog.logError("参数", "------------------------");

        ProgressSubscriber subscriber = new ProgressSubscriber(mActivity) {
            public void handleResult(BaseResult result) {
                // The response can arrive after the activity is destroyed; touching its views or
                // toasts is skipped then.
                if (isDestory()) {
                    return;
                }
                // "000000" is the success code here and in the detail request.
                if (result.code.equals("000000")) {
                    if (enterpriseid == 0) {
                        ToastUtils.getInstance().showShortSuccessToast(getString(R.string.reg_insert_scuss));
                    } else {
                        ToastUtils.getInstance().showShortSuccessToast(getString(R.string.reg_info_scuss));
                    }
                    ActivityStack.getInstance().finishAllTempActivities();

                } else {
                    // Any other code shows the no_wifi message regardless of the actual reason.
                    ToastUtils.getInstance().showErrorToast(getString(R.string.no_wifi));
                    tv_commit.setEnabled(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The button is re-enabled before the default error handling runs.
                tv_commit.setEnabled(true);
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {
                handleResult((BaseResult) o);
            }
        };

        if (enterpriseid == 0) {
            new RequestExecutor<BaseResult>().execute(RetrofitClient.getApiService().addDecorateEnterprise(map), subscriber);
        } else {
            new RequestExecutor<BaseResult>().execute(RetrofitClient.getApiService().updateDecorateEnterprise(map), subscriber);
        }


    }

    /**
     * 获取装潢企业详情
     */
    private void getDecorateEnterpriseDetail() {

        RequestExecutor<RegInfoBean> executor = new RequestExecutor<>();
        ProgressSubscriber subscriber = new ProgressSubscriber(mActivity) {
            public void handleDetail(RegInfoBean bean) {
                if (isDestory()) {
                    return;
                }
                // Only a success code with non-null data updates the screen; otherwise the layout
                // stays as initView left it.
                if (bean.getCode().equals("000000") && bean.getData() != null) {
                    getInfo(bean);
                }

            }

            @Override
            public void onNext(Object o) {
                handleDetail((RegInfoBean) o);
            }
        };
        executor.execute(RetrofitClient.getApiService().getDecorateEnterpriseDetail(enterpriseid), subscriber);

    }

    private void getInfo(RegInfoBean bean) {

        // Cleared first so a response without certificates does not keep an older path; only the
        // first certificate is used.
        picFilePath = "";
        List<String> certificates = bean.getData().getCertificates();
        if (certificates != null && !certificates.isEmpty()) {
            picFilePath = certificates.get(0);
        }


        // When picFilePath is empty the placeholder image is what appears.
        ImageLoader.getInstance().loadStringWithPlaceholder(mContext, picFilePath, R.mipmap.fabricated_img_dengji, img_cer);

        status = bean.getData().getStatu();
        // "1" and "4" hide all editing controls including the modify button; any other status
        // shows them, and then flag 1 hides them again until tv_btn is tapped.
        switch (status) {
            case "4"://不可编辑，不可上传
            case "1":
                tv_Xing1.setVisibility(View.GONE);
                tv_Xing2.setVisibility(View.GONE);
                tv_select.setVisibility(View.GONE);
                img_arrow.setVisibility(View.GONE);
                tv_commit.setVisibility(View.GONE);
                v_line.setVisibility(View.GONE);
                img_load.setVisibility(View.GONE);
                tv_upInfo.setVisibility(View.GONE);
                tv_btn.setVisibility(View.GONE);
                tv_info.setVisibility(View.INVISIBLE);
                v_line1.setVisibility(View.VISIBLE);
                ll_Type.setEnabled(false);
                break;
            default:
                tv_Xing1.setVisibility(View.VISIBLE);
                tv_Xing2.setVisibility(View.VISIBLE);
                tv_select.setVisibility(View.VISIBLE);
                img_arrow.setVisibility(View.VISIBLE);
                v_line.setVisibility(View.VISIBLE);
                v_line1.setVisibility(View.GONE);
                tv_info.setVisibility(View.VISIBLE);
                img_load.setVisibility(View.VISIBLE);
                tv_upInfo.setVisibility(View.VISIBLE);

                if (flag == 1) {
                    tv_Xing1.setVisibility(View.GONE);
                    tv_Xing2.setVisibility(View.GONE);
                    tv_upInfo.setVisibility(View.GONE);
                    tv_commit.setVisibility(View.GONE);
                    ll_Type.setEnabled(false);
                    tv_select.setVisibility(View.GONE);
                    img_arrow.setVisibility(View.GONE);
                    tv_info.setVisibility(View.INVISIBLE);
                    img_load.setVisibility(View.GONE);
                }
                break;
        }

        //具体类目
        if (bean.getData().getCategories() != null) {
            resetData();
            categoriesData.addAll(bean.getData().getCategories());
            setOrNotifyAdapter();
        }


    }

    /**
     * Clears in place rather than allocating, so categoriesData stays the same object that was
     * given to the adapter.
     */
    private void resetData() {
        if (categoriesData == null) {
            categoriesData = new ArrayList<>();
        } else {
            categoriesData.clear();
        }
    }

    @Override
    protected void onDestroy() {
        // Removes this activity from the temporary stack it joined in initView.
        ActivityStack.getInstance().finishTempActivity(mActivity);
        if (getPhoto != null) {
            getPhoto = null;
        }
        if (myListDialog != null) {
            myListDialog = null;
        }
        if (ll_Type != null) {
            ll_Type = null;
        }
        super.onDestroy();
    }

    /**
     * 选择图片
     */
    private void selectPic() {
        // The picker and the dialog are created on first use and reused afterwards.
        if (getPhoto == null) {
            getPhoto = new PhotoPicker(mActivity);
        }
        if (myListDialog == null) {
            myListDialog = new MyListDialog(mActivity, 1);
        } else {
            // Items are cleared before being added again, so reopening the dialog does not
            // duplicate its two entries.
            myListDialog.clearItems();
        }
        myListDialog.addItem(getResources().getString(R.string.camera), MyListDialog
                .SheetItemColor.TextColor, new MyListDialog.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The returned file is kept so the PHOTOTAKE result can find the picture once the
                // camera returns.
                file = getPhoto.takePhoto(PHOTOTAKE);
            }
        }).addItem(getResources().getString(R.string.photo), MyListDialog
                .SheetItemColor.TextColor, new MyListDialog.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                getPhoto.pickPhoto(PHOTOZOOM);
            }
        }).show();
    }


    /**
     * 设置或者更新adapter
     */
    private void setOrNotifyAdapter() {
        // The adapter is built only once, and only when the list has items; later calls just
        // notify. A null list is treated as empty.
        if (recyRegInfoAdapter == null && categoriesData != null && !categoriesData.isEmpty()) {
            LinearLayoutManager staggeredGridLayoutManager = new LinearLayoutManager(mContext);
            recy_view.setLayoutManager(staggeredGridLayoutManager);
            // status and flag are fixed at creation; later mode changes reach the adapter only
            // through setFlag in the tv_btn handler.
            recyRegInfoAdapter = new RecyRegInfoAdapter(categoriesData, status, flag);
            recy_view.setHasFixedSize(true);
            recy_view.setNestedScrollingEnabled(false);//禁止滑动
            recy_view.setAdapter(recyRegInfoAdapter);

            recyRegInfoAdapter.setOnItemClickListener(new OnViewPositionListener() {
                @Override
                public void onPositionClick(View view, int position) {
                    // Removing a row edits the shared list directly. For example, tapping position
                    // 1 of {2,3,5} leaves {2,5}, and notifyDataSetChanged redraws it.
                    categoriesData.remove(position);
                    setOrNotifyAdapter();
                }
            });
        } else {
            if (recyRegInfoAdapter != null) {
                recyRegInfoAdapter.notifyDataSetChanged();
            }
        }
    }
}
