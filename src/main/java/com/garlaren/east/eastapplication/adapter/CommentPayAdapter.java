/*
 * Fills five EditTexts per RecyclerView row from one quote entry: price, product name, brand,
 * specification and quantity. onBindViewHolder writes the brand and specification fields several
 * times over. Only the last write to each field is what the row ends up showing.
 */
package com.garlaren.east.eastapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.AskPriceBean2;

import java.util.List;

public class CommentPayAdapter extends RecyclerView.Adapter<CommentPayAdapter.ViewHolder> {
  Context context;
  List<AskPriceBean2.DataBean> list;

  public CommentPayAdapter(Context context, List<AskPriceBean2.DataBean> list) {
    this.context = context;
    this.list = list;
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_comment_pay_item, parent, false);
    ViewHolder vh = new ViewHolder(view);
    return vh;
  }

  @Override public void onBindViewHolder(ViewHolder holder, int position) {
    // The numeric price is turned into text with String.valueOf before it is shown.
    holder.et_baojia.setText(String.valueOf(list.get(position).getPrice()));
    holder.et_cailiaoName.setText(list.get(position).getProductName());
    // These brand and spec values are overwritten below. getSheetProduct() is still dereferenced
    // here, so each entry must have a non-null sheet product.
    holder.et_cailiaoPinpai.setText(list.get(position).getSheetProduct().getBrandName());
    holder.et_guigeXinghao.setText(list.get(position).getSheetProduct().getSpecification());

    holder.et_cailiaoPinpai.setText(list.get(position).getBrand());
    holder.et_guigeXinghao.setText(list.get(position).getSpec());
    // The final brand text is the brand name joined directly to the extra brand names, with no
    // separator. For example, "A" and "B" become "AB".
    holder.et_cailiaoPinpai.setText(list.get(position).getSheetProduct().getBrandName() + list.get(position).getSheetProduct().getExtraBrandNames());
    // The final spec text is the SKU, replacing both earlier spec writes.
    holder.et_guigeXinghao.setText(list.get(position).getSKU());
    holder.et_shuLiang.setText(String.valueOf(list.get(position).getQuantity()));
  }

  @Override public int getItemCount() {
    // A null list yields zero rows.
    return list == null ? 0 : list.size();
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    EditText et_cailiaoName;
    EditText et_cailiaoPinpai;
    EditText et_guigeXinghao;
    EditText et_shuLiang;
    EditText et_baojia;

    public ViewHolder(View view) {
      super(view);
      // Each lookup runs once per holder. The casts require these ids to be EditText views in
      // activity_comment_pay_item.
      et_baojia = (EditText) view.findViewById(R.id.et_baojia);
      et_cailiaoName = (EditText) view.findViewById(R.id.et_cailiaoName);
      et_cailiaoPinpai = (EditText) view.findViewById(R.id.et_cailiaoPinpai);
      et_guigeXinghao = (EditText) view.findViewById(R.id.et_guigeXinghao);
      et_shuLiang = (EditText) view.findViewById(R.id.et_shuLiang);
    }
  }
}
