/*
 * Lists purchaser records from DecorateBean.DataBean. Each row shows the company logo or, without
 * one, the company name, along with the name, region and purchaser code, plus a link that opens
 * the certificate image in a dialog. The adapter itself is the click listener for every row view.
 * onBindViewHolder stores the row's position as the view's tag, and onClick reads it back to call
 * the OnViewPositionListener given through setOnItemClickListener. Row clicks do nothing until a
 * listener is set.
 */
package com.garlaren.east.eastapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.DecorateBean;
import com.garlaren.east.eastapplication.listener.OnViewPositionListener;
import com.garlaren.east.eastapplication.utils.ImageLoader;
import com.garlaren.east.eastapplication.utils.PicShowBackCenterDialog;

import java.util.ArrayList;
import java.util.List;

public class RecyBpManageAdapter extends RecyclerView.Adapter<RecyBpManageAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<DecorateBean.DataBean> datas;
    private OnViewPositionListener myItemClickListener;

    public RecyBpManageAdapter(Context context, List<DecorateBean.DataBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public RecyBpManageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bp_manage, parent, false);
        RecyBpManageAdapter.ViewHolder vh = new RecyBpManageAdapter.ViewHolder(v);
        // One listener, the adapter, serves all rows; this relies on onBindViewHolder tagging each
        // row view with its position.
        v.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyBpManageAdapter.ViewHolder holder, int position) {
        // Both start empty, so a missing enterpriseinfo gives blank name text and the no-logo
        // branch.
        String compName = "";
        String logo = "";
        // Only the first certificate URL is used. With no certificates it stays null.
        final List<String> certList = datas.get(position).getCertificates();
        final String certificates = (certList == null || certList.isEmpty()) ? null : certList.get(0);//营业执照url
        String purchCode = datas.get(position).getCode();//采购商编码
        DecorateBean.DataBean.EnterpriseinfoBean enterpriseinfo = datas.get(position).getEnterpriseinfo();//获取采购商信息
        if (enterpriseinfo != null) {
            // The name may still be null after this, hence the null checks at each setText.
            compName = enterpriseinfo.getCompanyName();
            logo = enterpriseinfo.getLogo();
        }
        String region = datas.get(position).getRegionName();//采购商地区
        //判读是否有logo
        if (!TextUtils.isEmpty(logo)) {
            // Example: "x.png" becomes "x.png?x-oss-process=image/resize,h_200", and the image
            // takes the place of the name text.
            logo = logo + "?x-oss-process=image/resize,h_200";
            holder.tv_compName.setVisibility(View.GONE);
            holder.iv_img.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadWithTransform(context, logo, R.mipmap.index_img_news01, holder.iv_img, 1000);
        } else {
            // Both views are set in each branch because a recycled holder may carry the other
            // branch's visibility.
            holder.iv_img.setVisibility(View.GONE);
            holder.tv_compName.setVisibility(View.VISIBLE);
            holder.tv_compName.setText(compName==null?"":compName);
        }

        //以下为对各个项赋值
        holder.tv_supplier_name.setText(compName==null?"":compName);
        holder.tv_address.setText(region==null?"":region);
        holder.tv_cer_code.setText(purchCode==null?"":purchCode);
        //查看营业执照
         holder.tv_view_code.setOnClickListener(new View.OnClickListener() {
            // Kept per listener and cleared before reuse, so the dialog always receives a
            // one-element list.
            private List<String> barCodes;
            @Override
            public void onClick(View v) {
                // Rows without a certificate ignore the tap.
                if (certificates == null)
                    return;
                if (barCodes == null)
                    barCodes = new ArrayList<>();
                else
                    barCodes.clear();
                barCodes.add(certificates);
                PicShowBackCenterDialog backCenterDialog = new PicShowBackCenterDialog(context, barCodes, 0);
                backCenterDialog.show();
            }
        });
        // The last row hides its divider and every other row shows it.
        if (position == getItemCount() - 1) {
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }
        // This is the position at bind time; onClick reads it back.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        if (datas == null)
            return 0;
        return datas.size();
    }

    @Override
    public void onClick(View view) {
        if (myItemClickListener != null) {
            // The Integer cast depends on the tag that onBindViewHolder set on this row view.
            myItemClickListener.onPositionClick(view, (Integer) view.getTag());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_content)
        LinearLayout ll_content;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_supplier_name)
        TextView tv_supplier_name;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_cer_code)
        TextView tv_cer_code;
        @BindView(R.id.tv_view_code)
        TextView tv_view_code;
        @BindView(R.id.tv_compName)
        TextView tv_compName;
        @BindView(R.id.viewLine)
        View viewLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //设置OnItemClickListener
    public void setOnItemClickListener(OnViewPositionListener listener) {
        // Replaces any earlier listener; passing null turns row clicks off again.
        this.myItemClickListener = listener;
    }
}
