/*
 * Lists success cases as RecyclerView rows with edit and delete controls. Each row shows the
 * project name, the publish date and the first photo. Edit opens CreateCaseActivity with the case.
 * Delete asks for confirmation through showDialogMenu, then calls deleteSuccessCase, which sends
 * the request and on success posts the string "case_del" on EventBus. Taps on a whole row go to
 * the adapter's own onClick, which passes the position stored in the row's tag to the listener
 * from setOnItemClickListener.
 */
package com.garlaren.east.eastapplication.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.CaseList;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.listener.OnViewPositionListener;
import com.garlaren.east.eastapplication.ui.bupin.succcase.CreateCaseActivity;
import com.garlaren.east.eastapplication.utils.DateUtils;
import com.garlaren.east.eastapplication.utils.DialogUtils;
import com.garlaren.east.eastapplication.utils.ImageLoader;
import com.garlaren.east.eastapplication.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 项目名称：EastApplication
 * 类描述：  个人中心成功案例列表的Adapter
 */

public class RecyCaseListAdapter extends RecyclerView.Adapter<RecyCaseListAdapter.ViewHolder> implements View.OnClickListener {
	private Context context;
	private List<CaseList> datas;
	private OnViewPositionListener myItemClickListener;
	/**
	 * When flag is 0 every row shows the v_line divider; any other value hides it.
	 */
	private int flag = 0;

	public RecyCaseListAdapter(Context context, List<CaseList> datas, int flag) {
		this.context = context;
		this.datas = datas;
		this.flag = flag;
	}

	public void deleteSuccessCase(int id) {
		// Runs the delete request through a ProgressSubscriber. Its onNext casts the response to
		// BaseResult and hands it to handleResult.
		new RequestExecutor<>().execute(RetrofitClient.getApiService().deleteSuccessCase(id), new ProgressSubscriber(context) {
			public void handleResult(BaseResult basebean) {
				super.onNext(basebean);
				// Only a code equal to this fixed string counts as success. Any other code shows
				// the no-network message and posts nothing, so the list is not refreshed.
				if (basebean.code.equals("000000")) {
					//删除成功，通知刷新
					String msg = "case_del";
					EventBus.getDefault().post(msg);
					ToastUtils.getInstance().showShortSuccessToast(context.getString(R.string.msg_del_toast));
				} else {
					ToastUtils.getInstance().showErrorToast(context.getString(R.string.no_wifi));
				}
			}

			@Override
			public void onNext(Object o) {
				handleResult((BaseResult) o);
			}
		});
	}

	@Override
	public int getItemCount() {
		return datas == null ? 0 : datas.size();
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		CaseList bean = datas.get(position);
		final int caseId = bean.getId();
		String imgUrl = "";
		String projectName = bean.getProjectName();
		String pubDate = bean.getCreateTime();
		final CaseList caseList = bean;
		// Only the first photo is shown. A null or empty photo list leaves imgUrl empty, and then
		// no resize query is added.
		if (bean.getFullPhotoUriList() != null && !bean.getFullPhotoUriList().isEmpty()) {
			imgUrl = bean.getFullPhotoUriList().get(0);
		} else {
			imgUrl = "";
		}
		if (!TextUtils.isEmpty(imgUrl)) {
			// The suffix asks for a 350-pixel-high image.
			imgUrl += "?x-oss-process=image/resize,h_350";
		}
		if (!TextUtils.isEmpty(projectName)) {
			projectName = context.getString(R.string.protocol_proj_name) + projectName;
		}
		if (!TextUtils.isEmpty(pubDate)) {
			// The creation time is reformatted to year-month-day before the label is added in
			// front. A null or empty value skips both steps and shows as empty text.
			pubDate = DateUtils.getInstance().formatDateString(pubDate, "yyyy-MM-dd", 0);
			pubDate = context.getString(R.string.case_pub_date) + pubDate;
		}
		holder.tv_name.setText(projectName == null ? "" : projectName);
		holder.tv_pub_date.setText(pubDate == null ? "" : pubDate);
		ImageLoader.getInstance().loadStringWithPlaceholder(context, imgUrl, R.mipmap.place_holder1, holder.img_pic);
		holder.cb_upDate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				CreateCaseActivity.launch((Activity) context, caseId, caseList);
			}
		});
		holder.cb_Delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showDialogMenu(caseId);
			}
		});
		if (flag == 0) {
			holder.v_line.setVisibility(View.VISIBLE);
		} else {
			holder.v_line.setVisibility(View.GONE);
		}
		// Only the first row hides the v_line0 divider.
		if (position == 0) {
			holder.v_line0.setVisibility(View.GONE);
		} else {
			holder.v_line0.setVisibility(View.VISIBLE);
		}
		// The tag holds the position that onClick reads. It is set again on every bind, so it
		// stays correct when rows are recycled.
		holder.itemView.setTag(position);
	}


	@Override
	public void onClick(View view) {
		if (myItemClickListener != null) {
			// The cast needs every clicked view to carry an Integer tag; onBindViewHolder sets one
			// on each item view.
			myItemClickListener.onPositionClick(view, (Integer) view.getTag());
		}
	}

	public class ViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.tv_name)
		TextView tv_name;//项目名字

		@BindView(R.id.tv_pub_date)
		TextView tv_pub_date;//发布日期

		@BindView(R.id.img_pic)
		ImageView img_pic;//项目图片

		@BindView(R.id.cb_upDate)
		CheckBox cb_upDate;//修改按钮

		@BindView(R.id.cb_Delete)
		CheckBox cb_Delete;//删除按钮

		@BindView(R.id.ll_modify)
		LinearLayout ll_modify;

		@BindView(R.id.v_line)
		View v_line;//分割线

		@BindView(R.id.v_line0)
		View v_line0;//第一条分割线

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_case_list, parent, false);
		// The adapter itself handles row clicks. One listener serves all rows and tells them apart
		// by their tag.
		view.setOnClickListener(this);
		return new ViewHolder(view);
	}

	public void setOnItemClickListener(OnViewPositionListener listener) {
		this.myItemClickListener = listener;
	}

	/**
	 * 弹出一个选择Dialog框
	 */
	public void showDialogMenu(final int caseId) {
		// Cancel does nothing; confirm sends the delete request for caseId.
		DialogUtils.showTitleCheckboxDialog(context,
				context.getString(R.string.msg_delete),
				context.getString(R.string.pub_delete_item),
				context.getString(R.string.cancel),
				context.getString(R.string.commit), new View.OnClickListener() {
					@Override
					public void onClick(View view) {

					}
				}, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						deleteSuccessCase(caseId);
					}
				});
	}
}
