/*
 * Binds a list of order line items into RecyclerView rows built from EditText fields, writing each
 * item's product name, SKU, quantity and sale price as text. The list is kept by reference, so
 * later changes to it show only once the adapter is notified.
 */
package com.garlaren.east.eastapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.OrderListBean;
import com.garlaren.east.eastapplication.utils.LogUtils;

import java.util.List;

public class OrderProductAdapter2 extends RecyclerView.Adapter<OrderProductAdapter2.ViewHolder>  {


    private List<OrderListBean.OrderItemsBean> list;
    private Context context;
    private int state ;

    public OrderProductAdapter2(Context context, List<OrderListBean.OrderItemsBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Same as the two-argument constructor but also stores state; the other constructor leaves it
     * at 0.
     */
    public OrderProductAdapter2(Context context, List<OrderListBean.OrderItemsBean> list, int state) {
        this.context = context;
        this.list = list;
        this.state = state ;
    }

    @Override
    public OrderProductAdapter2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the RecyclerView's layout
        // params without adding it to the parent; the RecyclerView adds it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragmentchulineicengitem2,parent,false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderListBean.OrderItemsBean info = list.get(position);
        // The thumbnail address is the fixed upload base followed by ThumbnailsUrl; here it is
        // only written to the log and is not loaded into any view.
        String url = "http://bucket.store.example/upload"+info.ThumbnailsUrl;
        LogUtils.e(getClass(),url);
        // Concatenating with "" turns numbers and strings alike into text; a null field shows as
        // the word "null" rather than failing.
        holder.et_cailiaoName.setText(""+info.ProductName);
        holder.et_guigeXinghao.setText(""+info.SKU);
        holder.et_shuLiang.setText(""+info.Quantity);
        holder.et_baojia.setText(""+info.SalePrice);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached with it.
        return list==null?0:list.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder{

        EditText et_baojia,et_cailiaoName,et_cailiaoPinpai,et_guigeXinghao,et_shuLiang;

        public ViewHolder(View itemView) {
            super(itemView);
            et_baojia = (EditText) itemView.findViewById(R.id.et_baojia) ;
            et_cailiaoName = (EditText) itemView.findViewById(R.id.et_cailiaoName) ;
            et_cailiaoPinpai = (EditText) itemView.findViewById(R.id.et_cailiaoPinpai) ;
            et_guigeXinghao = (EditText) itemView.findViewById(R.id.et_guigeXinghao) ;
            et_shuLiang = (EditText) itemView.findViewById(R.id.et_shuLiang) ;
        }
    }

}
