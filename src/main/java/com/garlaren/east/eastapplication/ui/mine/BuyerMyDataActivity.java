/*
 * Shows the logged-in user's profile page: user name, real name, phone, email, avatar and a list
 * of linked companies. On every onResume it rereads the stored profile through initDetail, which
 * redirects when not logged in. It also refetches the company list into datas and builds or
 * refreshes the RecyclerView adapter. Row clicks open editing screens. The avatar row runs a pick
 * or capture, crop and upload chain through onActivityResult, keyed by the PHOTOZOOM, PHOTOTAKE
 * and IMAGE_COMPLETE request codes. A successful upload stores the new avatar URL and posts a
 * WithMsgBean on EventBus; an UpdateUserBean event with mine set reloads the details.
 */
package com.garlaren.east.eastapplication.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.RecyAccountAdapter;
import com.garlaren.east.eastapplication.bean.BaseListResult;
import com.garlaren.east.eastapplication.bean.CompListBean;
import com.garlaren.east.eastapplication.bean.UpdateHeaderBean;
import com.garlaren.east.eastapplication.bean.UpdateUserBean;
import com.garlaren.east.eastapplication.bean.WithMsgBean;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.mine.certificate.QiyeProvedActivity;
import com.garlaren.east.eastapplication.ui.mine.email.EmailManageActivity;
import com.garlaren.east.eastapplication.utils.ImageFileUtils;
import com.garlaren.east.eastapplication.utils.ImageLoader;
import com.garlaren.east.eastapplication.utils.MyListDialog;
import com.garlaren.east.eastapplication.utils.PermissionUtils;
import com.garlaren.east.eastapplication.utils.PhotoPicker;
import com.garlaren.east.eastapplication.utils.PopupHelper;
import com.garlaren.east.eastapplication.utils.ToastUtils;
import com.garlaren.east.eastapplication.view.CircleImageView;
import com.garlaren.east.eastapplication.view.cropphoto.CropPhotoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BuyerMyDataActivity extends BaseActivity {

    @BindView(R.id.tv_cellPhone)
    TextView tv_cellPhone;
    @BindView(R.id.et_name)
    TextView et_name;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.civ_avatar)
    CircleImageView civ_avatar;
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R.id.tv_cer1)
    TextView tv_cer1;
    @BindView(R.id.ll_Add_comp)
    LinearLayout ll_Add_comp;
    @BindView(R.id.llCompTitle)
    LinearLayout llCompTitle;
    @BindView(R.id.llRecyerView)
    LinearLayout llRecyerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recy_view)
    RecyclerView recy_view;
    @BindView(R.id.tv_Email)
    TextView tv_Email;
    /**
     * This is the camera output file set by selectPic and read by the PHOTOTAKE branch. It is
     * saved under "photo_file" so it survives the activity being recreated while the camera is
     * open.
     */
    private File file;
    private PopupWindow popupWindow = null;
    /**
     * These values are cached from GlobalSettings and EnterpriseInfo by initDetail. contactsEmail
     * is also passed to EmailManageActivity.
     */
    private String userName, realName, userPhone, contactsEmail;
    private MyListDialog myListDialog;
    //图片
    public static final int PHOTOZOOM = 0;
    /**
     * The request codes must stay distinct, because onActivityResult picks its branch by
     * requestCode alone.
     */
    public static final int PHOTOTAKE = 1;
    public static final int IMAGE_COMPLETE = 2; //结果
    private PhotoPicker getPhoto;
    /**
     * This holds the cropped image path returned in the IMAGE_COMPLETE result and read by
     * updateHeader.
     */
    private String avatarFilePath;
    private PopupHelper dialogUtils;
    /**
     * restData creates this list once and later clears it in place, so it keeps one instance from
     * then on.
     */
    private List<CompListBean> datas;
    private RecyAccountAdapter recyAccountAdapter;

    @Override
    public int setLayout() {
        return R.layout.activity_buyer_my_data;
    }

    @Override
    protected boolean translucentStatusBar() {
        return true;
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    public void initData() {

    }

    /**
     * 获取企业信息
     */
    private void enterpriseinfolist() {
        // The list is requested for GlobalSettings.getUserId(), and ProgressSubscriber runs
        // against mContext.
        RequestExecutor executor = new RequestExecutor();
        executor.execute(RetrofitClient.getApiService().getCompanyList(GlobalSettings.getUserId()), new ProgressSubscriber<BaseListResult<CompListBean>>(mContext) {
            @Override
            public void onNext(BaseListResult<CompListBean> enterpriseInfoList) {
                // The response can arrive after the activity is destroyed; returning here avoids
                // touching views that are gone.
                if (isDestory()) {
                    return;
                }
                switch (enterpriseInfoList.code) {
                    case "000000":
                        // A null or empty list clears the previously shown companies. Other
                        // result codes are ignored.
                        restData();
                        if (enterpriseInfoList.obj != null && !enterpriseInfoList.obj.isEmpty()) {
                            datas.addAll(enterpriseInfoList.obj);
                        }
                        setOrModifyAdapter();
                        break;
                }
            }
        });
    }

    /**
     * This creates the list on first use and empties it on later calls, so each successful load
     * replaces the old rows instead of appending to them.
     */
    private void restData() {
        if (datas == null) {
            datas = new ArrayList<>();
        } else {
            datas.clear();
        }
    }

    @Override
    public void initView() {
        // selectPic and showBottomMenu depend on the picker and popup helper created here.
        initToolBar();

        getPhoto = new PhotoPicker(mActivity);
        dialogUtils = new PopupHelper(mContext);
    }

    private void initDetail() {
        // When checkLoginOrRedirect returns false, the method leaves before any view or cached
        // field is touched.
        if (!GlobalSettings.checkLoginOrRedirect(mActivity, true)) {
            return;
        }
        // The views below show "" in place of null, so a missing value clears the old text instead
        // of leaving it.
        tv_cer1.setVisibility(View.GONE);
        userName = GlobalSettings.getUserName();
        realName = GlobalSettings.getRealName();
        userPhone = GlobalSettings.getPhone();
        String avatarUrl = GlobalSettings.getAvatarUrl();
        contactsEmail = EnterpriseInfo.getInstance().getEmail();

        tv_username.setText(userName == null ? "" : userName);
        et_name.setText(realName == null ? "" : realName);
        tv_cellPhone.setText(userPhone == null ? "" : userPhone);
        tv_Email.setText(TextUtils.isEmpty(contactsEmail) ? "" : contactsEmail);
        ImageLoader.getInstance().loadLoginAvatar(mContext, avatarUrl, civ_avatar);

        // Row visibility is decided after the text is filled, from the seller type and company id.
        getCompanyDetail();

    }

    @Override
    public void initListener() {

    }

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, BuyerMyDataActivity.class));
    }

    /**
     * One handler serves all bound rows. The edit rows start their screen with the shared intent
     * field.
     */
    @OnClick({R.id.ll_update_phone, R.id.ll_UpdatePwd, R.id.ll_userName, R.id.ll_qq, R.id.ll_wx, R.id.ll_avatar, R.id.ll_realName, R.id.ll_Email, R.id.ll_Add_comp})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_update_phone:
                intent = new Intent();
                intent.setClass(this, UpdatePhoneActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_UpdatePwd:
                intent = new Intent();
                intent.setClass(this, UpdatePwdActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_userName:
                intent = new Intent();
                intent.setClass(this, UpdateUserNameActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_qq:

                break;
            case R.id.ll_wx:
                break;
            case R.id.ll_avatar://上传图片

                // The picker dialog opens only when checkPermission returns true for
                // PermissionUtils.PERMISSIONS; otherwise this click does nothing more here.
                if (PermissionUtils.getInstance().checkPermission(mActivity, PermissionUtils.PERMISSIONS)) {
                    selectPic();
                }
                break;
            case R.id.ll_realName:
                intent = new Intent();
                intent.setClass(this, UpdateRealNameActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_Email:
                // The email currently shown is passed on, so the email screen starts from the same
                // value.
                EmailManageActivity.launch(mActivity, contactsEmail);
                break;
            case R.id.ll_Add_comp:
                QiyeProvedActivity.launch(mActivity);
                break;

        }

    }

    @Subscribe
    public void onEvent(UpdateUserBean event) {
        // The handler acts only when mine is true, then resets the flag on the event object, so
        // that same object will not trigger a second reload.
        if (event.mine) {
            initDetail();
            event.mine = false;
        }
    }

    /**
     * toolbar 标题
     */
    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.mine_integra3);
    }

    /**
     * 上传头像
     */
    private void updateHeader() {
        // Nothing is sent when no cropped path is stored.
        if (!TextUtils.isEmpty(avatarFilePath)) {
            Map<String, RequestBody> bodyMap = new HashMap<>();
            String userId = GlobalSettings.getUserId();
            // The user id travels as a plain text part next to the image.
            bodyMap.put("userId", RequestBody.create(MediaType.parse("text/plan"), userId + ""));
            File file = new File(avatarFilePath);
            // A missing file still sends the request, with only the userId part.
            if (file.exists()) {
                RequestBody requestImageFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
                // The map key embeds quotes so the part's Content-Disposition reads name="file";
                // filename="<name>", which gives the upload a file name.
                bodyMap.put("file\"; filename=\"" + file.getName(), requestImageFile);
            }
            RequestExecutor executor = new RequestExecutor();
            executor.execute(RetrofitClient.getApiService().changeUserImage(bodyMap), new ProgressSubscriber<UpdateHeaderBean>(mContext) {
                @Override
                public void onNext(UpdateHeaderBean updateHeaderBean) {
                    if (isDestory()) {
                        return;
                    }
                    switch (updateHeaderBean.getCode()) {
                        case "000000":
                            String data1 = updateHeaderBean.getData();
                            // The URL returned in data becomes the stored avatar, and the same URL
                            // is loaded into civ_avatar below.
                            GlobalSettings.setAvatar(data1);
                            //通知其他界面刷新头像
                            WithMsgBean msgBean = new WithMsgBean();
                            msgBean.needUpdate = true;
                            // needUpdate tells other screens listening on EventBus to reload the
                            // avatar.
                            EventBus.getDefault().post(msgBean);
                            ImageLoader.getInstance().loadLoginAvatar(BuyerMyDataActivity.this.mContext, data1, civ_avatar);
                            ToastUtils.getInstance().showShortSuccessToast(updateHeaderBean.getDesc());
                            break;
                        default:
                            ToastUtils.getInstance().showErrorToast(updateHeaderBean.getDesc());
                            break;
                    }

                }
            });
        }
    }

    /**
     * 更新或者添加adapter
     */
    private void setOrModifyAdapter() {
        // The first call sets up the layout manager and adapter over datas. Later calls only
        // notify the existing adapter and do not hand it the list again.
        if (recyAccountAdapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            recy_view.setLayoutManager(manager);
            recyAccountAdapter = new RecyAccountAdapter(mContext, datas);
            recy_view.setHasFixedSize(true);
            recy_view.setNestedScrollingEnabled(false);
            recy_view.setAdapter(recyAccountAdapter);
        } else {
            recyAccountAdapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera result can arrive after the activity has been recreated; keeping the path
        // lets the PHOTOTAKE branch still find the file.
        if (file != null) {
            outState.putString("photo_file", file.getAbsolutePath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A missing "photo_file" entry leaves file as it is.
        String photoPath = savedInstanceState.getString("photo_file");
        if (photoPath != null) {
            file = new File(photoPath);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result is ignored for every request code.
        if (resultCode == RESULT_OK) {
            String path = null;
            switch (requestCode) {
                case PHOTOZOOM: //打开相册
                    // A gallery result without data stops here, so no crop screen is started.
                    if (data == null) {
                        return;
                    }
                    // The picked content Uri is turned into a file path for the crop screen.
                    path = ImageFileUtils.getInstance().getRealPath(this, data.getData());
                    intent = new Intent(this, CropPhotoActivity.class);
                    break;
                case PHOTOTAKE://点击相机回来
                    // The camera wrote to the file chosen in selectPic.
                    path = file.getAbsolutePath();
                    intent = new Intent(this, CropPhotoActivity.class);
                    break;
                case IMAGE_COMPLETE://裁剪后返回
                    // The crop screen returns its output path in the "path" extra. Uploading
                    // starts at once.
                    avatarFilePath = data.getStringExtra("path");
                    //上传头像
                    updateHeader();
                    break;
            }
            //拍照或选择图片后调转裁剪界面
            if (requestCode == BuyerMyDataActivity.PHOTOTAKE || requestCode == BuyerMyDataActivity.PHOTOZOOM) {
                // Only the two picking branches reach this point, with path and intent set above.
                // Cropping returns with IMAGE_COMPLETE, so a gallery pick runs PHOTOZOOM, then the
                // crop screen, then IMAGE_COMPLETE, then updateHeader.
                intent.putExtra("path", path);
                startActivityForResult(intent, BuyerMyDataActivity.IMAGE_COMPLETE);
            }
        }
    }

    /**
     * 选择图片弹窗
     */
    private void selectPic() {
        // The dialog is reused; clearItems stops its two entries from being added again each time
        // it opens.
        if (myListDialog == null) {
            myListDialog = new MyListDialog(mActivity, 1);
        } else {
            myListDialog.clearItems();
        }
        myListDialog.addItem(getResources().getString(R.string.camera), MyListDialog.SheetItemColor.TextColor, new MyListDialog.ItemClickListener() {
            @Override
            public void onItemClick(int postion) {
                // The returned file is kept so the PHOTOTAKE branch of onActivityResult can read
                // its path.
                file = getPhoto.takePhoto(BuyerMyDataActivity.PHOTOTAKE);
            }
        }).addItem(getResources().getString(R.string.photo), MyListDialog.SheetItemColor.TextColor, new MyListDialog.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                getPhoto.pickPhoto(BuyerMyDataActivity.PHOTOZOOM);
            }
        }).show();
    }


    /**
     * This builds a centered confirm popup from dialog_window. The submit button only dismisses
     * it, while the cancel button dismisses it and also finishes the activity.
     */
    public void showBottomMenu() {
        View contentView = View.inflate(mActivity, R.layout.dialog_window, null);
        TextView tv_context = (TextView) contentView.findViewById(R.id.tv_context);
        TextView cancel_tv = (TextView) contentView.findViewById(R.id.tv_cancel);
        TextView submit_tv = (TextView) contentView.findViewById(R.id.tv_submit);
        cancel_tv.setText(getString(R.string.myinfo_btn_back));
        submit_tv.setText(getString(R.string.myinfo_btn_tosave));
        tv_context.setText(getString(R.string.myinfo_tishi));
        /*保存资料*/
        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        /*返回*/
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                finish();
            }
        });
        // The popup is stored in the field that both click listeners read when clicked, after this
        // assignment.
        popupWindow = dialogUtils.showCenterPopup(contentView, mActivity.getWindow(), ll_parent, new PopupHelper.OnPopupDismissListener() {
            @Override
            public void onDismissed(PopupWindow popupWindow) {
                BuyerMyDataActivity.this.popupWindow.dismiss();
            }
        });
    }


    /**
     * With seller type 2, either the company list or the add-company row shows, depending on
     * whether idComp > 0. Type 3 hides the add row, the list container and the title. Any other
     * type always shows the add row and also shows the list when idComp > 0; e.g. type 1 with
     * idComp 5 shows both.
     */
    public void getCompanyDetail() {
        int sellerType = GlobalSettings.getSellerType();
        switch (sellerType) {
            case 2:

                if (EnterpriseInfo.getInstance().getIdComp() > 0) {
                    ll_Add_comp.setVisibility(View.GONE);
                    recy_view.setVisibility(View.VISIBLE);

                } else {
                    ll_Add_comp.setVisibility(View.VISIBLE);
                    recy_view.setVisibility(View.GONE);
                }
                break;
            case 3:

                ll_Add_comp.setVisibility(View.GONE);
                llRecyerView.setVisibility(View.GONE);
                llCompTitle.setVisibility(View.GONE);
                break;
            default:

                ll_Add_comp.setVisibility(View.VISIBLE);
                recy_view.setVisibility(View.GONE);
                if (EnterpriseInfo.getInstance().getIdComp() > 0) {
                    recy_view.setVisibility(View.VISIBLE);
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // An open popup is dismissed before the window goes away. Helper references are dropped as
        // well.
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


    @Override
    public void onResume() {
        super.onResume();
        // Both run on every resume, so values edited on the screens opened from onClick show up on
        // return.
        initDetail();
        enterpriseinfolist();
    }
}
