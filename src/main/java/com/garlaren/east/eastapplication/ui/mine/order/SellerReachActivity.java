/*
 * Collects a seller's on-site pickup confirmation for one order and posts it as a multipart
 * request. The confirmation holds a person name, a date-time chosen in a wheel picker, a remark
 * and one or more photos. Each photo comes from the camera or the gallery and passes through
 * CropPhotoActivity. onActivityResult chains these steps with three request codes, and the cropped
 * path joins a grid list whose last entry is an empty-path tile that opens the source chooser. The
 * camera file survives activity recreation through the saved-instance bundle, and a successful
 * submit finishes every activity in ActivityStack and sets the shared enterprise status code to 3.
 */
package com.garlaren.east.eastapplication.ui.mine.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.garlaren.east.eastapplication.adapter.RecyPubAskAdapter;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.PicNameBean;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.ActivityStack;
import com.garlaren.east.eastapplication.utils.DateTimePicker;
import com.garlaren.east.eastapplication.utils.ImageFileUtils;
import com.garlaren.east.eastapplication.utils.KeyboardUtils;
import com.garlaren.east.eastapplication.utils.MyListDialog;
import com.garlaren.east.eastapplication.utils.PhotoPicker;
import com.garlaren.east.eastapplication.utils.ToastUtils;
import com.garlaren.east.eastapplication.view.cropphoto.CropPhotoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 商家上门
 */
public class SellerReachActivity extends BaseActivity {

    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R.id.rv_picList)
    RecyclerView rvPicList;
    @BindView(R.id.et_get_man)
    TextView et_get_man;
    @BindView(R.id.tv_get_date)
    TextView tv_get_date;
    @BindView(R.id.et_remark)
    EditText et_remark;

    /**
     * Read from the "orderNo" extra that launch puts, and sent as the orderNo part.
     */
    private String orderNo;
    private DateTimePicker dateWheelViewUtils;
    /**
     * The date parts start at "0" and are passed back to the picker, so it reopens on the last
     * choice. strDate stays empty until a date is picked and is sent as reachTimeStr.
     */
    private String strYear = "0", strMon = "0", strDay = "0", strHour = "0", strMinute = "0", strDate = "";

    private PhotoPicker getPhoto;
    private MyListDialog myListDialog;
    private RecyPubAskAdapter uploadAdapter;
    /**
     * PHOTOZOOM and PHOTOTAKE results both lead on to cropping, and IMAGE_COMPLETE brings the
     * cropped path back.
     */
    private static final int PHOTOZOOM = 0;//相册
    private static final int PHOTOTAKE = 1;//拍照
    private static final int IMAGE_COMPLETE = 2; // 结果
    /**
     * Holds the camera output file returned by PhotoPicker.takePhoto. The PHOTOTAKE result reads
     * it, and it is saved across recreation.
     */
    private File file;
    /**
     * Grid data: the picked images in order, followed by one entry with an empty path that acts as
     * the add tile.
     */
    private List<PicNameBean> list;

    public static void launch(Activity activity, String orderCode) {
        Intent intent = new Intent(activity, SellerReachActivity.class);
        intent.putExtra("orderNo", orderCode);
        activity.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_seller_reach;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.order_reach);
    }

    @Override
    public void initView() {
        // Pushed onto ActivityStack so that finishAllActivities after a successful submit also
        // closes this screen.
        ActivityStack.getInstance().pushActivity(mActivity);
        initToolBar();
    }

    @Override
    public void initData() {
        KeyboardUtils.showKeyboardDelayed(et_get_man, 200);
        orderNo = getIntent().getStringExtra("orderNo");
        // Seeds the list with the placeholder alone, so the grid starts with a single add tile.
        list = new ArrayList<>();
        PicNameBean bean = new PicNameBean();
        bean.setOrgPath("");
        list.add(bean);

        uploadAdapter = new RecyPubAskAdapter(list, mContext);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        rvPicList.setLayoutManager(gridLayoutManager);
        uploadAdapter.setOnItemClickListener(new RecyPubAskAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap on the placeholder (empty path) opens the camera/gallery chooser, while a
                // tap on a picked image removes it through the adapter.
                String imagePath = list.get(position).getOrgPath();
                if (TextUtils.isEmpty(imagePath)) {
                    selectPic();
                } else {
                    uploadAdapter.removeItem(position);
                }
            }
        });

        rvPicList.setAdapter(uploadAdapter);
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera file path so that, if the activity is recreated while the camera is
        // open, the PHOTOTAKE result can still find the photo.
        if (file != null)
            outState.putString("photoFile", file.getAbsolutePath());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String path = savedInstanceState.getString("photoFile");
        if (path != null)
            file = new File(path);
    }

    @OnClick({R.id.ll_get_date, R.id.tv_submit})
    public void onClick(View view) {
        int id = view.getId();
        // Routes the two bound ids: tv_submit submits, ll_get_date falls through to the picker,
        // and any other id returns.
        if (id != R.id.ll_get_date) {
            if (id != R.id.tv_submit) return;
            sendProduct4Seller();
            return;
        }

        // The picker is created on first use and reused afterwards.
        if (dateWheelViewUtils == null)
            dateWheelViewUtils = new DateTimePicker(mContext, true);

        dateWheelViewUtils.show(ll_parent, getString(R.string.order_reach), strYear, strMon, strDay, strHour, strMinute, new DateTimePicker.OnDateTimeSelectedListener() {

            @Override
            public void onSelected(String year, String month, String day, String hour, String minute) {
                strYear = year;
                strMon = month;
                strDay = day;
                strHour = hour;
                strMinute = minute;
                // Joins the picker's strings as given, in the form year-month-day hour:minute,
                // with no padding added here.
                strDate = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                tv_get_date.setText(strDate);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, which leaves the list untouched.
        if (resultCode != RESULT_OK)
            return;

        String imagePath = null;
        switch (requestCode) {
            case PHOTOZOOM:
                if (data == null)
                    return;

                // Resolves the gallery content Uri to a file path, which is then handed to the
                // crop screen.
                imagePath = ImageFileUtils.getInstance().getRealPath(mContext, data.getData());
                uploadAdapter.notifyItemInserted(list.size() - 1);
                uploadAdapter.notifyDataSetChanged();

                // The crop intent built here is launched after the switch with IMAGE_COMPLETE.
                intent = new Intent(mContext, CropPhotoActivity.class);
                intent.putExtra("path", imagePath);

                break;
            case PHOTOTAKE:
                // Uses the file stored when the camera item was chosen, or the one restored from
                // the bundle.
                imagePath = file.getAbsolutePath();

                intent = new Intent(mContext, CropPhotoActivity.class);
                intent.putExtra("path", imagePath);
                uploadAdapter.notifyDataSetChanged();

                break;
            case IMAGE_COMPLETE://截取图片
                // Drops the trailing placeholder, appends the cropped path and re-adds the
                // placeholder, so the add tile stays last: [A, ""] becomes [A, B, ""].
                int n = list.size();
                if (n > 0)
                    list.remove(n - 1);
                PicNameBean bean = new PicNameBean();
                bean.setOrgPath(data.getStringExtra("path"));
                list.add(bean);
                bean = new PicNameBean();
                bean.setOrgPath("");
                list.add(bean);

                uploadAdapter.notifyDataSetChanged();
                return;
            default:
                return;
        }

        // Only PHOTOZOOM and PHOTOTAKE reach this line. Both start the crop screen, whose result
        // returns as IMAGE_COMPLETE.
        startActivityForResult(intent, IMAGE_COMPLETE);
    }

    private void selectPic() {
        // The picker and the dialog are created once. clearItems runs before the items are
        // re-added, so repeated opens don't stack duplicate entries.
        if (getPhoto == null)
            getPhoto = new PhotoPicker(mActivity);

        if (myListDialog == null) {
            myListDialog = new MyListDialog(mActivity, 1);
        } else {
            myListDialog.clearItems();
        }

        myListDialog.addItem(getResources().getString(R.string.camera), MyListDialog.SheetItemColor.TextColor,
                new MyListDialog.ItemClickListener() {

                    @Override
                    public void onItemClick(int position) {
                        //拍照
                        file = getPhoto.takePhoto(PHOTOTAKE);
                    }
                }).addItem(getResources().getString(R.string.photo), MyListDialog.SheetItemColor.TextColor,
                new MyListDialog.ItemClickListener() {

                    @Override
                    public void onItemClick(int position) {
                        //相册
                        getPhoto.pickPhoto(PHOTOZOOM);
                    }
                }).show();
    }

    /**
     * 商家上门确认
     */
    private void sendProduct4Seller() {
        // Needs at least one picked image. A list of size 1 holds only the placeholder, and an
        // empty first path means nothing was picked, so an error toast is shown and nothing is
        // sent.
        if (list == null || list.size() == 1 || TextUtils.isEmpty(list.get(0).getOrgPath())) {
            ToastUtils.getInstance().showErrorToast(getString(R.string.order_get_order));
            return;
        }

        String reachUser = et_get_man.getText().toString().trim();
        String reachDesc = et_remark.getText().toString().trim();

        // LinkedHashMap keeps the parts in the order they are put.
        Map<String, RequestBody> map = new LinkedHashMap<>();

        map.put("orderNo", RequestBody.create(MediaType.parse("text/plan"), orderNo));
        map.put("reachUser", RequestBody.create(MediaType.parse("text/plan"), reachUser));
        map.put("reachTimeStr", RequestBody.create(MediaType.parse("text/plan"), strDate));
        map.put("reachDescr", RequestBody.create(MediaType.parse("text/plan"), reachDesc));

        for (int i = 0; i < list.size(); i++) {
            String path = list.get(i).getOrgPath();
            if (TextUtils.isEmpty(path))
                continue;

            File file = new File(path);
            RequestBody file_upload = RequestBody.create(MediaType.parse("image/jpeg"), file);
            // The key carries the file name into the part header, so each image goes as a "file"
            // part with its own filename. Two images with the same file name share a key, and the
            // later one replaces the earlier.
            String fileTag = "file\"; filename=\"" + file.getName();
            map.put(fileTag, file_upload);
        }

        RequestExecutor requestExecutor = new RequestExecutor();
        requestExecutor.execute(RetrofitClient.getApiService().reachProduct(map),
                new ProgressSubscriber(mActivity) {
                    public void onSuccess(BaseResult response) {
                        // A response that arrives after the activity is destroyed is dropped.
                        if (isDestory())
                            return;

                        // Success closes all stacked activities and sets status code 3. Any other
                        // code shows a fixed error string rather than the server's text.
                        if (response.code.equals("000000")) {
                            ActivityStack.getInstance().finishAllActivities();
                            EnterpriseInfo.getInstance().setStatusCode(3);
                            ToastUtils.getInstance().showShortSuccessToast(getString(R.string.voice_commit_success));
                        } else {
                            ToastUtils.getInstance().showErrorToast(getString(R.string.lostpwd_sub_er));
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // Each emitted item is cast to BaseResult and handled in onSuccess.
                        onSuccess((BaseResult) o);
                    }
                });
    }


}
