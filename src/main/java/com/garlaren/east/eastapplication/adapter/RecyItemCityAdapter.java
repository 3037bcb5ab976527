/*
 * Lists SelectCityBean entries as one checkbox per city, labelled with the city name. Clicks are
 * not handled here. Every checkbox gets the listener passed to the constructor and its row
 * position as tag, so the listener's owner reads the tag to learn which bean was hit. The checked
 * state is applied 200 ms after binding through a posted Runnable rather than directly.
 */
package com.garlaren.east.eastapplication.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.SelectCityBean;

import java.util.List;

public class RecyItemCityAdapter extends RecyclerView.Adapter<RecyItemCityAdapter.ViewHolder> {
    private View.OnClickListener onClickListener;
    private List<SelectCityBean> citys;

    public RecyItemCityAdapter(List<SelectCityBean> citys, View.OnClickListener onClickListener) {
        this.citys = citys;
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recy_item_city, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        SelectCityBean bean = citys.get(position);
        final String cityName = bean.getCityName();
       // Captured as final at bind time so the delayed Runnable applies this row's state even if
       // the bean changes before it runs.
       final boolean checked = bean.isChecked();
        holder.cbCity.setText(cityName==null?"":cityName);
        holder.cbCity.setOnClickListener(onClickListener);
        holder.cbCity.setTag(position);
        // The Runnable holds the holder, not the position. If the holder is rebound to another row
        // within 200 ms, both posted runnables run, and the later one sets the final state.
        holder.cbCity.postDelayed(new Runnable() {
            @Override
            public void run() {
                holder.cbCity.setChecked(checked);
            }
        },200);

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        if (citys == null) {
            return 0;
        }
        return citys.size();
    }

    public  class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cbCity)
        CheckBox cbCity;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
