/*
 * Fills a RecyclerView grid with hot brands, one cell per entry showing a resized logo and the
 * brand name. Each cell view gets this adapter as its click listener when it is created.
 * onBindViewHolder stores the position in the cell's tag so that onClick can pass it to the
 * listener from setOnItemClickListener.
 */
package com.garlaren.east.eastapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.HotBrand;
import com.garlaren.east.eastapplication.listener.OnItemClickListener;
import com.garlaren.east.eastapplication.utils.ImageLoader;

import java.util.List;

public class SortHotAdapter extends RecyclerView.Adapter<SortHotAdapter.ViewHolder> implements View.OnClickListener{
    private LayoutInflater mInflater;
    private List<HotBrand> hotDatas;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public SortHotAdapter(Context context, List<HotBrand> data){
        this.mInflater = LayoutInflater.from(context);
        this.hotDatas=data;
        this.mContext=context;
    }

    @Override
    public int getItemCount() {
        // hotDatas must not be null, because its size is read directly.
        return hotDatas.size();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = mInflater.inflate(R.layout.item_recy_index_ii, parent, false); //创建View
        // The listener is attached once per created view rather than on each bind; the changing
        // position comes from the tag.
        view.setOnClickListener(this);
        return new ViewHolder(view); //创建ViewHolder
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        String logo = hotDatas.get(position).getLogo();
        String brandname = hotDatas.get(position).getBrandname();
        // A null or empty logo skips the resize suffix and reaches the loader unchanged.
        if (!TextUtils.isEmpty(logo)){
            logo+="?x-oss-process=image/resize,h_200";
        }
        ImageLoader.getInstance().loadPlaceholderImage(mContext,logo,holder.img_icon);
        // A null brand name becomes an empty string, so a recycled cell does not keep the previous
        // name.
        String signature=brandname==null?"":brandname;
        holder.tv_title1.setText(signature);
        // This tag is the index into hotDatas that onClick forwards; SortAdapter uses it to read
        // the brand name.
        holder.itemView.setTag(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener=listener;
    }

    @Override
    public void onClick(View v) {
        //通过tag来传递点击事件
        if (mOnItemClickListener!=null){
            mOnItemClickListener.onItemClick(v,(Integer)v.getTag());
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title1)
        TextView tv_title1;
        @BindView(R.id.img_icon)
        ImageView img_icon;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
