/*
 * Shows device images in a three-column grid so the user can pick some, take new photos through a
 * camera-then-crop step, preview them, and hand the picks back to the caller. Callers open it with
 * launch, which passes earlier picks. loadData matches those picks to loaded images and fills the
 * grid from the folder at the PageConfig offset. mItems backs the adapter and selectedImages holds
 * the picks; initView must create both before loading or any callback runs. The PageConfig
 * singleton keeps the pick count, folder offset, limit and an enabled flag that puts a camera cell
 * at grid position 0.
 */
package com.garlaren.east.eastapplication.ui.home.freetrade;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.PictureSelectorAdapter;
import com.garlaren.east.eastapplication.listener.OnItemClickListener;
import com.garlaren.east.eastapplication.listener.OnItemSelectedListener;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.CameraCapture;
import com.garlaren.east.eastapplication.utils.DividerGridItemDecoration;
import com.garlaren.east.eastapplication.utils.FolderDialog;
import com.garlaren.east.eastapplication.utils.ImageEntity;
import com.garlaren.east.eastapplication.utils.ImageFolderEntity;
import com.garlaren.east.eastapplication.utils.ImageFolderLoader;
import com.garlaren.east.eastapplication.utils.PageConfig;
import com.garlaren.east.eastapplication.utils.PicReView;
import com.garlaren.east.eastapplication.view.cropphoto.CropPhotoActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectorActivity extends BaseActivity implements OnItemClickListener, OnItemSelectedListener, FolderDialog.OnFolderSelectedListener, PicReView.ResultCallback {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_ensure)
    TextView tv_ensure;
    @BindView(R.id.tv_review)
    TextView tvReview;
    @BindView(R.id.recy_view)
    RecyclerView recy_view;
    private PictureSelectorAdapter mAdapter;
    private List<ImageFolderEntity> mImageFolders;
    private FolderDialog folderDialog;
    private ArrayList<ImageEntity> mItems;
    private ArrayList<ImageEntity> selectedImages;
    private CameraCapture getPhoto;
    /**
     * Output file of the current camera capture, read when the camera returns and kept across
     * instance-state saves.
     */
    private File file;
    /**
     * Request codes that tell the camera result apart from the crop result in onActivityResult.
     */
    private final int PHOTOTAKE = 1;
    private final int IMAGE_COMPLETE = 2;

    /**
     * Stores the count in PageConfig and refreshes both buttons, disabling them at zero; with 3
     * picks and a limit of 9 the confirm text ends in "(3/9)" and the preview text ends in "(3)".
     */
    private void asyncShow(int count) {
        PageConfig.getInstance().setCount(count);
        boolean enable = count > 0;
        tv_ensure.setText(getEnsureText(count));
        tv_ensure.setEnabled(enable);

        tvReview.setText(getReviewText(count));
        tvReview.setEnabled(enable);
    }

    /**
     * false gives the images of the shown folder, true gives the current picks.
     */
    private ArrayList<ImageEntity> getReviewImages(boolean isReview) {
        return !isReview ? mItems : selectedImages;
    }

    private String getReviewText(int count) {
        return count == 0 ? getString(R.string.ps_review)
                : getString(R.string.ps_review) + "(" + count + ")";
    }

    public static void launch(Activity mActivity, int request, ArrayList<ImageEntity> selectedImages) {
        Intent intent = new Intent(mActivity, PictureSelectorActivity.class);
        intent.putParcelableArrayListExtra("selectedImages", selectedImages);
        mActivity.startActivityForResult(intent, request);
    }

    private void loadData() {
        // May be null when the caller passed no list.
        ArrayList<ImageEntity> preSelected = getIntent().getParcelableArrayListExtra("selectedImages");
        ImageFolderLoader.loadImageFolders(mContext).subscribe(new Observer<List<ImageFolderEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(List<ImageFolderEntity> value) {
                mImageFolders = value;
                // A null or empty folder list leaves the grid untouched and skips the
                // folder-offset check.
                if (mImageFolders != null && mImageFolders.size() > 0) {
                    if (preSelected != null && preSelected.size() > 0) {
                        for (ImageEntity old : preSelected) {
                            String oldPath = old.getPath();
                            boolean isSaved = false;

                            // Earlier picks are matched by path only against folder 0, the
                            // all-images folder. The loaded entity itself is flagged and stored,
                            // so the grid shows it ticked.
                            for (ImageEntity image : mImageFolders.get(0).getImages()) {
                                if (image.getPath().equals(oldPath)) {

                                    image.setSelected(true);
                                    selectedImages.add(image);
                                    isSaved = true;
                                    break;
                                }
                            }
                            // An earlier pick that was not found but whose file still exists
                            // becomes a new entity already marked selected and is put into the
                            // folders. Paths whose file is gone are dropped without notice.
                            if (!TextUtils.isEmpty(oldPath) && !isSaved) {
                                File file = new File(oldPath);
                                if (!file.exists()) {
                                    continue;
                                }

                                ImageEntity image = new ImageEntity(oldPath, file.lastModified(),
                                        file.length(), true);
                                selectedImages.add(image);
                                saveToFolder(image);
                            }
                        }
                    }
                    // The saved offset can outlive the folder list, for example offset 4 with 3
                    // folders, so it falls back to folder 0 with the camera cell on.
                    if (PageConfig.getInstance().getOffset() >= mImageFolders.size()) {
                        PageConfig.getInstance().setOffset(0);
                        PageConfig.getInstance().setEnabled(true);
                    }
                    mItems.addAll(mImageFolders.get(PageConfig.getInstance().getOffset()).getImages());
                    showTable();
                }
            }

            @Override
            public void onError(Throwable e) {
                // On a load failure, one empty all-images folder is built so the folder dialog
                // still has an entry.
                mImageFolders = new ArrayList<>();
                ImageFolderEntity allImageFolders = new ImageFolderEntity();
                allImageFolders.setCount(0);
                allImageFolders.setFirstImagePath("");
                allImageFolders.setFolderName(getString(R.string.ps_all_image));
                allImageFolders.setImages(new ArrayList<>());
                mImageFolders.add(allImageFolders);
                mAdapter.notifyDataSetChanged();
                asyncShow(selectedImages.size());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Puts the image at the front of folder 0 and updates that folder's cover path and count. It
     * then does the same in the "from_camera" folder, creating that folder at index 1 with a count
     * of 1 if it is missing. mImageFolders must hold at least one folder.
     */
    private void saveToFolder(ImageEntity image) {
        ImageFolderEntity folder = mImageFolders.get(0);
        folder.getImages().add(0, image);
        folder.setFirstImagePath(image.getPath());
        folder.setCount(folder.getCount() + 1);
        boolean isSaved = false;

        for (ImageFolderEntity items : mImageFolders) {
            if (items.getFolderName().equals("from_camera")) {
                items.getImages().add(0, image);
                items.setCount(items.getCount() + 1);
                isSaved = true;
                break;
            }
        }
        if (!isSaved) {
            List<ImageEntity> list = new ArrayList<>();
            list.add(image);
            mImageFolders.add(1, new ImageFolderEntity("from_camera", 1,
                    image.getPath(), list));
        }
    }

    private void showImageFolder() {
        // The dialog is reused, but the list is passed again because saveToFolder may have added a
        // folder since it was built.
        if (folderDialog == null) {
            folderDialog = new FolderDialog(mContext, mImageFolders);
            folderDialog.setOnFolderSelectedListener(this);
        } else {
            folderDialog.setImageFolders(mImageFolders);
        }

        folderDialog.show();
    }

    /**
     * Builds the grid, its decoration and the adapter listeners only once. Later calls just
     * refresh the grid and recompute the button states.
     */
    private void showTable() {
        if (mAdapter == null) {
            recy_view.setLayoutManager(new GridLayoutManager(mContext, 3));
            recy_view.addItemDecoration(new DividerGridItemDecoration(mContext));
            mAdapter = new PictureSelectorAdapter(mContext, mItems);
            recy_view.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(this);
            mAdapter.setOnItemSelectedListener(this);
        }
        mAdapter.notifyDataSetChanged();
        asyncShow(selectedImages.size());
    }

    /**
     * Receives the crop result path. A missing file is ignored. Otherwise the new image goes to
     * the front of the shown list, unselected, and into the folders.
     */
    private void takeImage(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return;
        }

        ImageEntity image = new ImageEntity(path, file.lastModified(), file.length());
        mItems.add(0, image);
        mAdapter.notifyDataSetChanged();
        saveToFolder(image);
    }

    /**
     * 拍照
     */
    public void choosePhotoFromCamera() {
        if (getPhoto == null) {
            getPhoto = new CameraCapture(mActivity);
        }
        // The returned file must be kept, since the camera result carries no path back.
        file = getPhoto.takePhoto(PHOTOTAKE);
    }

    protected String getEnsureText(int count) {
        return count == 0 ? getString(R.string.ps_ensure)
                : (getString(R.string.ps_ensure)
                + "(" + count + "/" + PageConfig.getInstance().getLimit() + ")");
    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        mItems = new ArrayList<>();
        selectedImages = new ArrayList<>();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. A camera result sends its file to the crop screen, and
        // only the crop result's path reaches takeImage.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PHOTOTAKE:
                    String path = file.getAbsolutePath();
                    intent = new Intent(mContext, CropPhotoActivity.class);
                    intent.putExtra("path", path);
                    startActivityForResult(intent, IMAGE_COMPLETE);
                    break;
                case IMAGE_COMPLETE:
                    String path1 = data.getStringExtra("path");
                    takeImage(path1);
                    break;
            }
        }
    }

    private PicReView dialog;

    @Override
    public void onCallBack(int index) {
        // The preview may have changed the picks, so the grid and counts are redrawn. Clearing the
        // dialog makes the next preview build a new one.
        showTable();
        dialog.cancel();
        dialog = null;
    }

    @OnClick({R.id.img_back, R.id.tv_ensure, R.id.tv_review, R.id.tv_selected_image_folder_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                back();
                break;
            case R.id.tv_ensure:
                Intent intent = new Intent();
                // The caller reads the picks back under this key.
                intent.putParcelableArrayListExtra("key2", selectedImages);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_review:
                if (dialog == null) {
                    dialog = new PicReView(mContext, R.style.Pic_Dialog2);
                }
                // Opens the preview on the picks at index 0 in review mode.
                dialog.loadData(mItems, getReviewImages(true), 0, true);
                dialog.setOnCallBackListener(this);
                dialog.show();
                break;
            case R.id.tv_selected_image_folder_name:
                showImageFolder();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (folderDialog != null && folderDialog.isShowing()) {
            folderDialog.dismiss();
        }
        folderDialog = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the capture path so a recreated activity can still find the photo when the camera
        // result arrives.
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
    public void onFolderSelected(View view, int index) {
        // Picking the folder already shown does nothing. Only folder 0 shows the camera cell.
        if (index == PageConfig.getInstance().getOffset()) {
            return;
        }

        PageConfig.getInstance().setOffset(index);
        PageConfig.getInstance().setEnabled(index == 0);

        mItems.clear();
        mItems.addAll(mImageFolders.get(index).getImages());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View view, int position) {
        boolean isEnabled = PageConfig.getInstance().isEnabled();
        // While the camera cell is shown, grid positions run one ahead of mItems: tapping position
        // 5 previews item 4, and tapping position 0 opens the camera.
        int offset = isEnabled ? 1 : 0;

        if (isEnabled && position == 0) {
            choosePhotoFromCamera();
            return;
        }

        position -= offset;

        if (dialog == null) {
            dialog = new PicReView(mContext, R.style.Pic_Dialog2);
        }
        dialog.loadData(selectedImages, getReviewImages(false), position, false);
        dialog.setOnCallBackListener(this);
        dialog.show();
    }

    @Override
    public void onItemSelected(View view, int position, boolean isChecked) {
        int count;
        // The count comes back from PageConfig and drives the buttons. The pick is added or
        // removed by list equality with the tapped item.
        if (isChecked) {
            count = PageConfig.getInstance().addCount(1);
            selectedImages.add(mItems.get(position));
        } else {
            count = PageConfig.getInstance().addCount(-1);
            selectedImages.remove(mItems.get(position));
        }
        asyncShow(count);
    }

    @Override
    public void onResume() {
        // Redrawing on each resume keeps the grid and button counts current after returning from
        // other screens.
        super.onResume();
        showTable();
    }

    @Override
    public int setLayout() {
        return R.layout.ps_activity_picture_selector;
    }
}
