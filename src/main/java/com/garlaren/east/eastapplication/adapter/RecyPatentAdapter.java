/*
 * Shows a list of patents; each row has a name, a number, a certificate image, and edit and delete
 * controls. onBindViewHolder fills a row from the PatentListBean at its position and wires three
 * click handlers. Edit opens CreatePatentActivity, delete passes through the confirmation dialog
 * in showDialogMenu to deletePatent, and tapping the image opens a picture dialog. On success
 * deletePatent posts the string "update" on the default EventBus so subscribers can reload, and it
 * leaves datas unchanged. Each row's position is kept in its item view's tag.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.PatentListBean;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.listener.OnViewPositionListener;
import com.garlaren.east.eastapplication.ui.bupin.patent.CreatePatentActivity;
import com.garlaren.east.eastapplication.utils.DialogUtils;
import com.garlaren.east.eastapplication.utils.ImageLoader;
import com.garlaren.east.eastapplication.utils.PicShowDialog;
import com.garlaren.east.eastapplication.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecyPatentAdapter extends RecyclerView.Adapter<RecyPatentAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<PatentListBean> datas;
    private OnViewPositionListener myItemClickListener;
    /**
     * Shared by all rows and refilled on each image click, so it never holds more than one entry.
     */
    private List<ImageView> imgs;
    private List<String> imgPaths;

    public RecyPatentAdapter(Context context, List<PatentListBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void deletePatent(int position, int patentId) {
        // The call runs through RequestExecutor with a ProgressSubscriber built on this adapter's
        // context. onNext casts each emitted value to BaseResult and passes it to onSuccess.
        new RequestExecutor<>().execute(RetrofitClient.getApiService().deletePatent(patentId), new ProgressSubscriber(context) {
            public void onSuccess(BaseResult baseResult) {
                super.onNext(baseResult);
                // Only a result code equal to this literal counts as success; any other code shows
                // the error toast text instead.
                if (baseResult.code.equals("000000")) {
                    EventBus.getDefault().post("update");
                    ToastUtils.getInstance().showShortSuccessToast(context.getString(R.string.msg_del_toast));
                } else {
                    ToastUtils.getInstance().showErrorToast(context.getString(R.string.no_wifi));
                }
            }

            @Override
            public void onNext(Object value) {
                BaseResult baseResult = (BaseResult) value;
                onSuccess(baseResult);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than failing.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        final PatentListBean patentListBean = datas.get(position);
        final int patentId = patentListBean.getId();
        String patentName = patentListBean.getPatentName();
        String patentNo = patentListBean.getPatentNo();
        String imgUrl = patentListBean.getImageUri();
        // A non-empty URL gets a resize query with h_350 appended so the thumbnail is fetched
        // smaller. An empty or null URL is passed on unchanged, with the patent placeholder image.
        if (!TextUtils.isEmpty(imgUrl)) {
            imgUrl = imgUrl + "?x-oss-process=image/resize,h_" + 350;
        }
        viewHolder.tv_name.setText(patentName == null ? "" : patentName);
        viewHolder.tv_code.setText(patentNo == null ? "" : patentNo);
        ImageLoader.getInstance().loadStringWithPlaceholder(context, imgUrl, R.mipmap.fabricated_img_zhuanli, viewHolder.img_cer);
        viewHolder.cb_upDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast requires the adapter to have been built with an Activity context; any
                // other Context throws ClassCastException here.
                CreatePatentActivity.launch((Activity) context, patentId, patentListBean);
            }
        });
        viewHolder.cb_Delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the tag set at the end of onBindViewHolder rather than the bind argument,
                // so a reused holder reports its current position.
                int position = (int) viewHolder.itemView.getTag();
                showDialogMenu(position, patentId);
            }
        });
        viewHolder.img_cer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The raw URI is used here, not the resized one. An empty URI ends the click
                // without opening a dialog.
                String imgUrl = patentListBean.getImageUri();
                if (TextUtils.isEmpty(imgUrl)) {
                    return;
                }
                // imgs and imgPaths each end up holding just the tapped image view and its URL, so
                // the dialog opens at index 0 on that image.
                if (imgs == null){
                    imgs = new ArrayList<>();
                }else {
                    imgs.clear();
                }
                imgs.add(viewHolder.img_cer);
                if (imgPaths == null){
                    imgPaths = new ArrayList<>();
                }else {
                    imgPaths.clear();
                }
                imgPaths.add(imgUrl);
                PicShowDialog dialog = new PicShowDialog(context, imgPaths, imgs, 0);
                dialog.show();
            }
        });
        // Set on every bind so the tag follows the holder's current position; the delete handler
        // and onClick both read it as an Integer.
        viewHolder.itemView.setTag(position);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, clicks are ignored.
        if (myItemClickListener != null) {
            myItemClickListener.onPositionClick(v, (Integer) v.getTag());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // 实例化展示视图
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_patent_list, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    public void setOnItemClickListener(OnViewPositionListener listener) {
        this.myItemClickListener = listener;
    }

    /**
     * Asks for confirmation first. The cancel handler does nothing, and only the commit handler
     * calls deletePatent with the same position and id.
     */
    public void showDialogMenu(final int position, final int patentId) {
        DialogUtils.showTitleCheckboxDialog(context, context.getString(R.string.msg_delete),
                context.getString(R.string.pub_delete_item),
                context.getString(R.string.cancel), context.getString(R.string.commit),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deletePatent(position, patentId);
                    }
                });
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_code)
        TextView tv_code;
        @BindView(R.id.img_cer)
        ImageView img_cer;
        @BindView(R.id.cb_upDate)
        CheckBox cb_upDate;
        @BindView(R.id.cb_Delete)
        CheckBox cb_Delete;

        /**
         * ButterKnife.bind fills the annotated fields by id through
         * RecyPatentAdapter$ViewHolder_ViewBinding; the constructor fails if a view is missing.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
