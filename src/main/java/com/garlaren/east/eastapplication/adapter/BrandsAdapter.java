/*
 * Feeds an alphabetical brand list from SortModel rows. Row 0 holds a grid of hot brands built
 * with GridBrandAdapter, and tapping a grid item opens SearchProductActivity with that brand's
 * name. Every later row shows one brand's logo and name. A letter header appears on the first row
 * of each letter group, found by pairing getSectionForPosition with getPositionForSection, and the
 * '#' group is labelled HOT. Taps on a brand row go to the listener given to
 * setOnItemClickListener, which receives the row index stored in the tapped view's tag.
 */
package com.garlaren.east.eastapplication.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.HotBrand;
import com.garlaren.east.eastapplication.listener.OnItemClickListener;
import com.garlaren.east.eastapplication.ui.home.SearchProductActivity;
import com.garlaren.east.eastapplication.utils.ImageLoader;
import com.garlaren.east.eastapplication.view.MyGridView;
import com.garlaren.east.eastapplication.view.hotlist.SortModel;

import java.util.List;

public class BrandsAdapter extends BaseAdapter implements View.OnClickListener{
    private Context context;
    private List<SortModel> mData;
    private List<HotBrand> hotDatas;
    private OnItemClickListener mOnItemClickListener;

    /**
     * A new instance replaces this one each time row 0 is bound while hot brands exist. It is kept
     * only so that an empty refresh can notify the last one.
     */
    private GridBrandAdapter gridBrandAdapter;
    public BrandsAdapter(Context context, List<SortModel> mData, List<HotBrand> hotDatas) {
        this.context = context;
        this.mData = mData;
        this.hotDatas = hotDatas;
    }

    //热门品牌
    private void showData(ViewHolder holder) {
        // With no hot brands, nothing is bound to holder.gv_view. Only the last grid adapter, if
        // any, is told to redraw.
        if (hotDatas == null || hotDatas.isEmpty()) {
            if (gridBrandAdapter != null){
                gridBrandAdapter.notifyDataSetChanged();
            }

            return;
        }

        gridBrandAdapter = new GridBrandAdapter(context, hotDatas);
        holder.gv_view.setAdapter(gridBrandAdapter);
        holder.gv_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The name is looked up by grid position when the item is tapped. A null or empty
                // name opens nothing, and context must be an Activity for the cast to succeed.
                Object brandName = hotDatas.get(position).getBrandname();
                String searchStr = brandName == null ? null : String.valueOf(brandName);

                if (!TextUtils.isEmpty(searchStr)) {
                    SearchProductActivity.launch((Activity) context, searchStr, "3");
                }


            }
        });
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Returns the first row whose uppercased letters value starts with the character coded by
     * section, or -1 if none does. The scan is linear per call, and each letters value must be
     * non-null and non-empty or charAt throws.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = mData.get(i).getLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the code of the row's first letter without uppercasing, so 'A' gives 65.
     */
    public int getSectionForPosition(int position) {
        return mData.get(position).getLetters().charAt(0);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        String catagory;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_name, null);
        }
        ViewHolder holder = ViewHolder.getOrCreate(convertView);
        catagory = mData.get(i).getLetters();
        // For letters # A A B, row 2 maps to 'A', whose first row is 1, so its header is hidden.
        // Rows 0, 1 and 3 show HOT, A and B.
        if (i == getPositionForSection(getSectionForPosition(i))) {
            if (catagory.equals("#")) {
                catagory = "HOT";
            }
            holder.tvTag.setVisibility(View.VISIBLE);
            holder.tvTag.setText(catagory);
        } else {
            holder.tvTag.setVisibility(View.GONE);
        }
        //品牌gridview
        if (i == 0) {
            holder.ll_title.setVisibility(View.GONE);
            holder.tvName.setVisibility(View.GONE);
            holder.gv_view.setVisibility(View.VISIBLE);
            showData(holder);
        } else {
            holder.gv_view.setVisibility(View.GONE);
            holder.ll_title.setVisibility(View.VISIBLE);
            holder.tvName.setVisibility(View.VISIBLE);

            String logo = mData.get(i).getLogo();
            String name = mData.get(i).getName();

            // The height-120 resize query is added only to a non-empty logo. A null or empty logo
            // reaches the loader unchanged.
            if (!TextUtils.isEmpty(logo)){
                logo = logo + "?x-oss-process=image/resize,h_120";
            }

            ImageLoader.getInstance().loadWithTransform(context, logo, 0, holder.img_pic, 1000);

            holder.tvName.setText(name == null ? "" : name);
            holder.ll_title.setOnClickListener(this);
        }
        holder.ll_title.setTag(i);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null){
            // The tag is the Integer row index set in getView, so the view must have been bound
            // there before it is tapped.
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    static class ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.img_pic)
        ImageView img_pic;
        @BindView(R.id.ll_title)
        LinearLayout ll_title;
        @BindView(R.id.tag)
        TextView tvTag;
        @BindView(R.id.gv_view)
        MyGridView gv_view;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

        /**
         * Keeps the holder in the row view's tag, so the ButterKnife lookups run only the first
         * time a row view is bound.
         */
        public static ViewHolder getOrCreate(View v) {
            ViewHolder holder = (ViewHolder) v.getTag();
            if (holder == null) {
                holder = new ViewHolder(v);
                v.setTag(holder);
            }
            return holder;
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
