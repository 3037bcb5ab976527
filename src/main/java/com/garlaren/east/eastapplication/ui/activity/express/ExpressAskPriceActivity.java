/*
 * Lets the user attach pictures by camera or gallery, compresses each one, uploads it and shows it
 * in a grid. The picture list starts with one blank PicBean that stays last and acts as the add
 * button. Tapping it opens a sheet dialog that starts either the camera or a gallery pick for a
 * result. onActivityResult turns that result into a file path, and compactPic compresses it. Once
 * the upload returns a URL, the picture is inserted at the front of the list and the grid adapter
 * is refreshed. photoSaveName carries the camera file name from the launch to the result.
 */
package com.garlaren.east.eastapplication.ui.activity.express;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.PicAdapter;
import com.garlaren.east.eastapplication.bean.PicBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.CommonUtils;
import com.garlaren.east.eastapplication.utils.MySelfSheetDialog;
import com.garlaren.east.eastapplication.utils.ToastCommom;
import com.garlaren.east.eastapplication.utils.UploadPicUtils;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.bitmap.BitmapUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ExpressAskPriceActivity extends BaseActivity {
    /**
     * Request code for the gallery pick, matched in onActivityResult.
     */
    public static final int PHOTOZOOM = 0;
    /**
     * Request code for the camera capture, matched in onActivityResult.
     */
    public static final int PHOTOTAKE = 1;

    @BindView(R.id.grid_view)
    GridView pics_grid_view;

    /**
     * Holds uploaded pictures first and the blank add entry last; new entries go to index 0 to
     * keep that order.
     */
    public List<PicBean> picList;
    private PicAdapter picAdapter;
    /**
     * Set just before the camera is launched and read when its result arrives, so both refer to
     * the same file.
     */
    protected String photoSaveName;

    @Override
    public int setLayout() {
        return R.layout.activity_express_ask_price;
    }

    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.express_ask_price);
    }

    @Override
    public void initView() {
        initToolBar();
    }

    @Override
    public void initData() {
        initPic();
    }

    @Override
    public void initListener() {
        pics_grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the last cell, which is the add entry, opens the chooser; taps on other
                // cells do nothing.
                if (!picList.isEmpty() && position == picList.size() - 1) {
                    showSelectCamera();
                }
            }
        });
    }

    /**
     * Seeds the list with the blank add entry so the grid shows one cell before any picture
     * exists.
     */
    public void initPic() {
        picList = new ArrayList<>();
        picList.add(new PicBean());
        setOrNotifyPicAdapter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PHOTOZOOM:// 相册选取
                if (data != null) {
                    // Resolves the content URI returned by the gallery to a file path.
                    String path = BitmapUtils.getInstance().getPath(ExpressAskPriceActivity.this, data.getData());
                    compactPic(path);
                }
                break;
            case PHOTOTAKE://相机拍摄
                // The camera result carries no path, so the path is rebuilt from the save
                // directory and the name chosen when the camera was launched.
                String path = CommonUtils.getPhotoSavePath() + "/" + photoSaveName;
                if (TextUtils.isEmpty(path)) {
                    ToastCommom.createToastConfig().ToastShow(ExpressAskPriceActivity.this, getResources().getString(R.string.get_phone_error));
                } else {
                    compactPic(path);
                }
                break;
        }
    }

    /**
     * Compresses the picture at path, and the callback receives the compressed file's path, which
     * is then uploaded. When the upload finishes, a PicBean holding both the local path and the
     * returned URL is added to the list.
     */
    public void compactPic(String path) {
        BitmapUtils.getInstance().CompactPic(ExpressAskPriceActivity.this, path, new BitmapUtils.CallBack() {
            @Override
            public void resultPath(final String path) {
                if (TextUtils.isEmpty(path)) {
                    ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, getResources().getString(R.string.get_phone_error));
                } else {
                    UploadPicUtils.uploadPic(mContext, path, 1, new UploadPicUtils.OnUploadFinishListener() {
                        @Override
                        public void onUploadFinish(String url) {
                            PicBean picBean = new PicBean();
                            picBean.path = path;
                            picBean.url = url;
                            // Index 0 keeps the add entry last; for example, [add] becomes [pic,
                            // add] and the add cell stays at size-1.
                            picList.add(0, picBean);
                            setOrNotifyPicAdapter();
                        }
                    });
                }
            }
        });
    }

    /**
     * Creates the grid adapter once over picList and afterwards only notifies it of changes.
     */
    public void setOrNotifyPicAdapter() {
        if (picAdapter == null) {
            picAdapter = new PicAdapter(ExpressAskPriceActivity.this, picList);
            pics_grid_view.setAdapter(picAdapter);
        } else {
            picAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 图片拍摄或本地获取对话框
     */
    public void showSelectCamera() {
        // The size includes the add entry, so with [p1, p2, p3, add] (size 4) the chooser still
        // opens, while with four pictures (size 5) a toast is shown instead.
        if (picList != null && picList.size() > 4) {
            ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, getResources().getString(R.string.mast_photo));
        } else {
            new MySelfSheetDialog(ExpressAskPriceActivity.this).builder()
                    .addSheetItem(getResources().getString(R.string.camera), MySelfSheetDialog.SheetItemColor.Orange,
                            new MySelfSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // The camera writes into this directory, so it is created
                                    // first if it does not exist.
                                    File savePath = new File(CommonUtils.getPhotoSavePath());
                                    if (!savePath.exists()) {
                                        savePath.mkdirs();
                                    }
                                    // A timestamp name makes each capture a new file, and it is
                                    // stored in the field for onActivityResult.
                                    photoSaveName = String.valueOf(System.currentTimeMillis()) + ".png";
                                    Intent openCameraIntent = new Intent(
                                            MediaStore.ACTION_IMAGE_CAPTURE);
                                    Uri imageUri = Uri.fromFile(new File(CommonUtils.getPhotoSavePath(), photoSaveName));
                                    openCameraIntent.putExtra("orientation", 0);
                                    // EXTRA_OUTPUT makes the camera write the full image to this
                                    // file instead of returning it in the intent.
                                    openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                            imageUri);
                                    ExpressAskPriceActivity.this.startActivityForResult(
                                            openCameraIntent, PHOTOTAKE);
                                }
                            })
                    .addSheetItem(getResources().getString(R.string.photo), MySelfSheetDialog.SheetItemColor.Orange,
                            new MySelfSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    Intent openAlbumIntent = new Intent(
                                            Intent.ACTION_GET_CONTENT);
                                    // Restricts the picker to images; the chosen item comes back
                                    // as a URI in the result intent.
                                    openAlbumIntent.setType("image/*");
                                    ExpressAskPriceActivity.this.startActivityForResult(openAlbumIntent, PHOTOZOOM);
                                }
                            })
                    .show();
        }
    }
}
