/*
 * Lists service areas, one row per ServiceAreaBean. The province name heads the row, and each
 * non-empty city name becomes a TextView added to a FlowLayout. A divider separates rows and is
 * hidden under the last one.
 */
package com.garlaren.east.eastapplication.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.ServiceAreaBean;
import com.garlaren.east.eastapplication.utils.DensityUtils;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

public class RecyAreaListAdapter extends RecyclerView.Adapter<RecyAreaListAdapter.ViewHolder> {
    private List<ServiceAreaBean> datas;
    private Context mContext;

    public RecyAreaListAdapter(Context mContext, List<ServiceAreaBean> datas) {
        this.datas = datas;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recy_area_list, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ServiceAreaBean serviceAreaBean = datas.get(position);
        String provinceName = serviceAreaBean.getProvinceName();
        List<String> cityNames = serviceAreaBean.getCityNames();
        // Recycled holders still contain the previous row's city views; without this removal,
        // cities would pile up across binds.
        holder.flowLayout.removeAllViews();
        holder.tvProvince.setText(provinceName == null ? "" : provinceName);
        if (cityNames != null && !cityNames.isEmpty()) {
            // Padding, size and colour are read once per bind and reused for every city view.
            int padding = (int) DensityUtils.getDimen(mContext, R.dimen.dp15);
            int textSize = (int) DensityUtils.getDimen(mContext, R.dimen.f13);
            int colorGrayLight = ContextCompat.getColor(mContext,R.color.main_gray7);

            for (String area : cityNames) {
                // Null or empty names are skipped, so a list of blanks leaves the flow layout
                // empty.
                if (TextUtils.isEmpty(area))
                    continue;
                TextView textView = new TextView(mContext);
                textView.setPadding(0, padding, padding, 0);
                // COMPLEX_UNIT_PX makes setTextSize take the value from getDimen as pixels.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                textView.setTextColor(colorGrayLight);
                textView.setText(area);
                holder.flowLayout.addView(textView);
            }
        }

        // Example: with 4 items, only position 3 hides the divider. Both branches set visibility
        // because a recycled holder keeps its previous state.
        if (getItemCount() - 1 == position) {
            holder.vLine.setVisibility(View.GONE);
        } else {
            holder.vLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        if (datas == null)
            return 0;
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvProvince)
        TextView tvProvince;
        @BindView(R.id.flowLayout)
        FlowLayout flowLayout;
        @BindView(R.id.vLine)
        View vLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
