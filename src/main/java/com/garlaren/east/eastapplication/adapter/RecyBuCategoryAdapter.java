/*
 * Lists BupinCategoryBean items as rows with a name and an optional keyword line. One click
 * listener, the adapter itself, serves all rows. It reports the clicked row's position to an
 * OnViewPositionListener.
 */
package com.garlaren.east.eastapplication.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BupinCategoryBean;
import com.garlaren.east.eastapplication.listener.OnViewPositionListener;

import java.util.List;

public class RecyBuCategoryAdapter extends RecyclerView.Adapter<RecyBuCategoryAdapter.ViewHolder>
        implements View.OnClickListener {

    private List<BupinCategoryBean> datas;
    private OnViewPositionListener myItemClickListener;
    /**
     * 0 hides the keyword line; any other value shows getMetaKeyword().
     */
    private int flag = 0;

    public RecyBuCategoryAdapter(List<BupinCategoryBean> datas, int flag) {
        this.datas = datas;
        this.flag = flag;
    }

    /**
     * No notify is issued, so rows already bound keep their current look until they are bound
     * again.
     */
    public void changeFlag(int flag) {
        this.flag = flag;
    }

    @Override
    public int getItemCount() {
        if (datas == null) {
            return 0;
        }
        return datas.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String title = datas.get(position).getName();
        String content = datas.get(position).getMetaKeyword();

        if (flag == 0) {
            holder.tv_content.setVisibility(View.GONE);
        } else {
            holder.tv_content.setVisibility(View.VISIBLE);
            holder.tv_content.setText(content == null ? "" : content);
        }

        holder.tv_title.setText(title == null ? "" : title);

        // The position stored here is what onClick passes on. It is refreshed on every bind, so
        // recycled views report their current row.
        holder.itemView.setTag(position);
    }

    @Override
    public void onClick(View v) {
        // Without a registered listener, clicks are ignored.
        if (myItemClickListener != null) {
            myItemClickListener.onPositionClick(v, (Integer) v.getTag());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bu_category, parent, false);

        // The listener is attached once per created view, not on every bind.
        view.setOnClickListener(this);

        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_content)
        TextView tv_content;

        public ViewHolder(View holderView) {
            super(holderView);
            ButterKnife.bind(this, holderView);
        }
    }

    /**
     * Passing null turns click reporting off.
     */
    public void setOnItemClickListener(OnViewPositionListener listener) {
        this.myItemClickListener = listener;
    }

}
