/*
 * Feeds a list of shop products to an AdapterView, one row per product, showing a thumbnail, the
 * product name and a supplier SKU line. getView reuses convertView when one is given and gets its
 * holder from the view tag through ViewHolder.getHolder. It then clears the texts and fills them
 * from the product at that index. getItem returns null and getItemId returns 0, so code that
 * handles clicks has to read the list it passed in.
 */
package com.garlaren.east.eastapplication.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.ShopProducts;
import com.garlaren.east.eastapplication.utils.ImageLoader;

import java.util.List;

public class ShopProductListAdapter extends BaseAdapter {
    private Context context;
    private List<ShopProducts> list;

    public ShopProductListAdapter(Context context, List<ShopProducts> list){
        this.context=context;
        this.list=list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, while getView indexes the list directly, relying on being
        // called only for positions below this count.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // Only a fresh row is inflated; a recycled convertView already carries its holder in the
        // tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_shop_product, null);
        }
        ViewHolder holder = ViewHolder.getHolder(convertView);
        {
            holder.tv_product_name.setText("");
            holder.tv_model.setText("");
        }

        String showPic = list.get(i).getShowPic();
        String productName = list.get(i).getProductName();
        String sku = list.get(i).getSku();
        // The SKU line joins a string resource with the raw sku, so a null sku shows as the text
        // "null".
        String s = context.getString(R.string.supplier_sku) + sku;
        // When showPic holds several pictures joined by '|', only the first is kept: "a.jpg|b.jpg"
        // splits on the literal bar (the regex [|]) into ["a.jpg","b.jpg"], and a.jpg is used.
        if (showPic != null && showPic.contains("|")) {
            String[] split = showPic.split("[|]");
            showPic = split[0];
        }
        // The resize query with h_120 is appended only to a non-empty URL, so a null or empty
        // picture goes to the loader unchanged along with the placeholder resource.
        if (!TextUtils.isEmpty(showPic)) {
            showPic += "?x-oss-process=image/resize,h_120";
        }
        ImageLoader.getInstance().loadStringWithPlaceholder(context, showPic, R.mipmap.index_img_goods01, holder.iv_img);
        holder.tv_product_name.setText(productName == null ? "" : productName);
        holder.tv_model.setText(s);
        // The divider is hidden only on the last row: with 3 products, index 2 meets 2 >= 2 and
        // becomes INVISIBLE, keeping its space. Rows 0 and 1 set it VISIBLE again, because a
        // recycled row may still carry a hidden line.
        if(i>=list.size()-1) {
            holder.view_line.setVisibility(View.INVISIBLE);
        }else {
            holder.view_line.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_model)
        TextView tv_model;
        @BindView(R.id.tv_product_name)
        TextView tv_product_name;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.view_line)
        View view_line;

        private ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Caches the holder in the view's tag so each row view is bound only once; later calls on
         * the same view return that same holder.
         */
        public static ViewHolder getHolder(View view) {
            ViewHolder holder = (ViewHolder) view.getTag();
            if (holder == null) {
                holder = new ViewHolder(view);
                view.setTag(holder);
            }
            return holder;
        }
    }
}
