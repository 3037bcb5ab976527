/*
 * Lists a user's company accounts in a RecyclerView, one row per CompListBean, showing logo, name,
 * certification status and whether the company is the default. onBindViewHolder hands each row to
 * ViewHolder.showUI, which reads the bean at that position and installs the click listeners.
 * Tapping a non-default checkbox calls enterpriseIsDefault, which asks the server to make that
 * company the default and, on the success code, rewrites every bean's flag and redraws the list.
 * The constructor stores the caller's list without copying it, so the caller sees those flag
 * changes too.
 */
package com.garlaren.east.eastapplication.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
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
import com.garlaren.east.eastapplication.bean.CompListBean;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.mine.certificate.QiyeProvedActivity;
import com.garlaren.east.eastapplication.utils.ImageLoader;

import java.util.List;

public class RecyAccountAdapter extends RecyclerView.Adapter<RecyAccountAdapter.ViewHolder> {
    private Context context;
    /**
     * A null list shows no rows; the success handler in enterpriseIsDefault changes these beans in
     * place.
     */
    private List<CompListBean> datas;

    public RecyAccountAdapter(Context context, List<CompListBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The whole list and position are passed so showUI reads the bean itself; the holder
        // argument is the same object that receives the call.
        holder.showUI(holder, datas, position);
    }

    @Override
    public int getItemCount() {
        if (datas == null)
            return 0;
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_setDefault)
        CheckBox cb_setDefault;
        @BindView(R.id.img_logo)
        ImageView img_logo;
        @BindView(R.id.tv_cer_status)
        TextView tv_cer_status;
        @BindView(R.id.tv_compName)
        TextView tv_compName;
        @BindView(R.id.ll_Comp_Item)
        LinearLayout ll_Comp_Item;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        void showUI(ViewHolder holder, List<CompListBean> datas, int position) {
            // compId is final so the listeners below capture the id of the bean bound now, not
            // whatever bean this recycled holder shows later.
            final int compId = datas.get(position).getId();
            String compName = datas.get(position).getCompanyName();
            String logo = datas.get(position).getLogo();
            int status = datas.get(position).getStatus();
            int isDefault = datas.get(position).getIsDefault();
            // A null or empty logo is passed on unchanged; otherwise a resize query for a
            // 200-pixel height is appended, so "a.png" becomes
            // "a.png?x-oss-process=image/resize,h_200".
            if (!TextUtils.isEmpty(logo))
                logo = logo + "?x-oss-process=image/resize,h_200";

            if (isDefault == 1) {//是默认
                holder.cb_setDefault.setChecked(true);
                // The listener must be cleared because holders are recycled: a holder that last
                // showed a non-default row would otherwise still send a set-default request.
                holder.cb_setDefault.setOnClickListener(null);
            } else {
                holder.cb_setDefault.setChecked(false);
                holder.cb_setDefault.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition is read at click time rather than the bound position,
                        // so the index is current if rows shifted since binding.
                        enterpriseIsDefault(compId, getAdapterPosition());
                    }
                });
            }

            //0:未认证 ; 1:待审核 ; 2:已审核 ; 3:离线状态
            switch (status) {
                // A status outside 0 to 3 matches no case and leaves the label's visibility, text
                // and colour as this recycled view last had them.
                case 0:
                    holder.tv_cer_status.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.tv_cer_status.setVisibility(View.VISIBLE);
                    holder.tv_cer_status.setText(context.getString(R.string.userinfo_state_sh));
                    holder.tv_cer_status.setTextColor(ContextCompat.getColor(context, R.color.col_red1));
                    break;
                case 2:
                    holder.tv_cer_status.setVisibility(View.VISIBLE);
                    holder.tv_cer_status.setText(context.getString(R.string.userinfo_state_ysh));
                    holder.tv_cer_status.setTextColor(ContextCompat.getColor(context, R.color.ps_colorAccent));
                    break;
                case 3:
                    holder.tv_cer_status.setVisibility(View.VISIBLE);
                    holder.tv_cer_status.setText(context.getString(R.string.offline));
                    holder.tv_cer_status.setTextColor(ContextCompat.getColor(context, R.color.col_red1));
                    break;
            }
            holder.ll_Comp_Item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //进入企业详情
                    QiyeProvedActivity.launch((Activity) context, compId);
                }
            });
            holder.tv_compName.setText(compName == null ? "" : compName);
            ImageLoader.getInstance().loadStringWithPlaceholder(context, logo, R.mipmap.index_img_news01, holder.img_logo);

        }
    }


    //设置默认企业账户
    private void enterpriseIsDefault(final int enterpriseId, final int position) {
        // The request carries the user id from GlobalSettings and the chosen company id. The
        // position captured at click time is used later as an index into datas.
        new RequestExecutor<BaseResult>()
                .execute(RetrofitClient.getApiService().setDefaultEnterprise(GlobalSettings.getUserId(), enterpriseId), new ProgressSubscriber<BaseResult>(context) {
                    @Override
                    public void onNext(BaseResult res) {
                        // The superclass handler runs first. Only the success code changes local
                        // state; any other code leaves every flag as it was.
                        super.onNext(res);
                        switch (res.code) {
                            case "000000"://成功
                                // Every flag is cleared before the chosen one is set, so at most
                                // one bean is marked default. notifyDataSetChanged then rebinds
                                // all rows, which moves the ticked box and the set-default
                                // listeners to match.
                                for (CompListBean bean : datas) {
                                    bean.setIsDefault(0);
                                }
                                datas.get(position).setIsDefault(1);
                                notifyDataSetChanged();
                                break;
                        }
                    }
                });
    }
}
