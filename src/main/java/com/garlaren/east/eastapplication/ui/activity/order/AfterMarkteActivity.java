/*
 * Collects photos for an after-sales request in a grid whose last cell is an empty placeholder
 * that opens the photo picker. Results from the gallery or camera come back through
 * onActivityResult and are compressed and uploaded. Each uploaded image is inserted at the front
 * of picList so the placeholder stays last. The grid adapter is created once and afterwards only
 * notified.
 */
package com.garlaren.east.eastapplication.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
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
import com.garlaren.east.eastapplication.utils.BitmapUtils;
import com.garlaren.east.eastapplication.utils.SeletePhotoUtils;
import com.garlaren.east.eastapplication.utils.ToastCommom;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请售后服务页
 */
public class AfterMarkteActivity extends BaseActivity {

	@BindView(R.id.grid_view)
	GridView pics_grid_view;
	/**
	 * Holds uploaded pictures followed by one empty PicBean that acts as the add cell.
	 */
	private List<PicBean> picList;

	private PicAdapter picAdapter;

	public static void launch(Activity from) {
		Intent intent = new Intent(from, AfterMarkteActivity.class);
		from.startActivity(intent);
	}

	@Override
	public String getToolbarTitle() {
		return getString(R.string.aftermarket_title);
	}

	@Override
	public int setLayout() {
		return R.layout.activity_after_markte;
	}

	@Override
	public void initView() {
	}

	@Override
	public void initData() {
		picList = new ArrayList<>();
		// Seeds the placeholder that the click listener treats as the add cell.
		picList.add(new PicBean());
		setOrNotifyPicAdapter();
	}

	@Override
	public void initListener() {
		pics_grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Only the last position, the placeholder, reacts; taps on uploaded pictures do
				// nothing here.
				if (!picList.isEmpty() && position == picList.size() - 1) {
					showSelectCamera();
				}
			}
		});
	}

	public void setOrNotifyPicAdapter(){
		// The first call creates the adapter over picList; later calls only ask it to redraw after
		// the list changed.
		if (picAdapter == null) {
			picAdapter = new PicAdapter(this, picList);
			pics_grid_view.setAdapter(picAdapter);
		}else {
			picAdapter.notifyDataSetChanged();
		}
	}

	//图片压缩上传
	public void compactPic(final String path) {
		BitmapUtils.getInstance().CompactPic(mActivity, path, new BitmapUtils.UploadListener() {
			@Override
			public void uploadSuccess(String url) {
				if (picList == null) {
					picList = new ArrayList<>();
				}
				PicBean picBean = new PicBean();
				picBean.url = url;
				picBean.path = path;
				// Inserting at index 0 keeps the placeholder as the last item, which the click
				// listener relies on.
				picList.add(0, picBean);
				setOrNotifyPicAdapter();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed picks are ignored.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}

		// PHOTOZOOM takes its path from the returned intent's Uri. PHOTOTAKE reads the path
		// SeletePhotoUtils kept and shows an error toast if it is empty.
		switch (requestCode) {
			case SeletePhotoUtils.PHOTOZOOM:
				if (data != null) {
					String path = BitmapUtils.getInstance().getPath(this, data.getData());
					compactPic(path);
				}
				break;
			case SeletePhotoUtils.PHOTOTAKE:
				String photoPath = SeletePhotoUtils.getPhotoPath();
				if (TextUtils.isEmpty(photoPath)) {
					ToastCommom.createToastConfig().ToastShow_er(this, getString(R.string.get_photo_error));
					break;
				}
				compactPic(photoPath);
				break;
		}
	}


	//显示选择照片方式的弹窗
	public void showSelectCamera() {
		// The size includes the placeholder, so with four uploaded pictures the size is 5 and the
		// picker is refused, capping uploads here at four.
		if (picList != null && picList.size() > 4) {
			ToastCommom.createToastConfig().ToastShow_er(GlobalApplication.context, getString(R.string.more_photo_num));
		} else {
			SeletePhotoUtils.showDialog(mActivity);
		}
	}
}
