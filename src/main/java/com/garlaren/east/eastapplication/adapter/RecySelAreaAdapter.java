/*
 * Lists provinces from SelectProvinceBean, each row with a province checkbox, an expand checkbox
 * and a nested four-column grid of its cities. Expanding a province whose city list was null at
 * bind time loads cities through ApiRepository; on result code "000000" the list is stored on the
 * bean and the row is rebound, which then builds the grid. Clicking a city updates its checked
 * flag, sets the province flag true only when every city is checked, forwards the click to the
 * shared listener and rebinds the row. Province checkbox clicks go straight to the shared
 * listener, with the row position in the view's tag.
 */
package com.garlaren.east.eastapplication.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.SelectCityBean;
import com.garlaren.east.eastapplication.bean.event.SelectProvinceBean;
import com.garlaren.east.eastapplication.http.ApiRepository;
import com.garlaren.east.eastapplication.listener.OnListResultListener;
import com.garlaren.east.eastapplication.ui.mine.certificate.SelectAreaActivity;

import java.util.List;

public class RecySelAreaAdapter extends RecyclerView.Adapter<RecySelAreaAdapter.ViewHolder> {
    private List<SelectProvinceBean> areaDatas;
    private View.OnClickListener onClickListener;
    private Context mContext;

    public RecySelAreaAdapter(Context mContext, List<SelectProvinceBean> areaDatas, View.OnClickListener onClickListener) {
        this.mContext = mContext;
        this.areaDatas = areaDatas;
        this.onClickListener = onClickListener;
    }


    /**
     * The loaded cities are applied only when flag is 1 and the result is non-null; other result
     * codes leave the bean untouched.
     */
    private void getCityByProvince(ViewHolder holder, int provinceId, int position, int flag, boolean checked) {
        ApiRepository.getInstance().loadCities(mContext, provinceId, true, new OnListResultListener<SelectCityBean>() {
            @Override
            public void onListResult(String resultCode, String message, List<SelectCityBean> result) {
                if (TextUtils.equals(resultCode, "000000")) {
                    if (flag == 1) {
                        if (result == null) {
                            return;
                        }
                        // When the province was checked at bind time, or
                        // SelectAreaActivity.selWhole is set, every loaded city starts checked so
                        // the cities agree with the province.
                        if (SelectAreaActivity.selWhole || checked) {
                            for (SelectCityBean city : result) {
                                city.setChecked(true);
                            }
                        }
                        // Rebinding the row makes onBindViewHolder see a non-null city list and
                        // build the grid for it.
                        areaDatas.get(position).setCity(result);
                        notifyItemChanged(position);
                    }

                }
            }
        });
    }

    /**
     * 绑定数据到适配器
     *
     * @param holder
     * @param citys
     * @param position
     */
    private void setRecyAdapter(final ViewHolder holder, final List<SelectCityBean> citys, final int position) {
        // Four columns per row; 10 cities take three grid rows.
        final GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        final RecyItemCityAdapter adapter = new RecyItemCityAdapter(citys, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox cbCity = (CheckBox) v;
                boolean ischeck = cbCity.isChecked();
                // The city's index in citys comes from the clicked view's tag, so each city
                // checkbox must carry its index as an Integer tag.
                int pos = (int) v.getTag();
                citys.get(pos).setChecked(ischeck);

                // The province counts as checked only if no city is unchecked: with 3 cities and 2
                // checked it becomes false, and an empty list leaves it true.
                boolean provinceCheck = true;
                for (SelectCityBean city : citys) {
                    if (!city.isChecked()) {
                        provinceCheck = false;
                    }
                }
                areaDatas.get(position).setChecked(provinceCheck);
                // The shared listener gets the city checkbox here, whose tag holds a city index,
                // whereas province clicks pass a view tagged with the province position.
                onClickListener.onClick(v);
                notifyItemChanged(position);

            }
        });

        holder.recyclerView.setFocusable(false); // 以下是不让重新定位
        holder.recyclerView.setFocusableInTouchMode(false);
        holder.recyclerView.setHasFixedSize(true);
        holder.recyclerView.setNestedScrollingEnabled(false);
        holder.recyclerView.setLayoutManager(manager);
        holder.recyclerView.setAdapter(adapter);
    }


    @Override
    public int getItemCount() {
        if (areaDatas == null) {
            return 0;
        }
        return areaDatas.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SelectProvinceBean province = areaDatas.get(position);
        final int provinceId = province.getProvinceId();
        String name = province.getProvinceName();
        final List<SelectCityBean> city = province.getCity();
        final boolean open = province.isOpen();
        final boolean checked = province.isChecked();

        // The checked states are applied 200 ms later with the values captured at this bind; until
        // then the boxes show whatever state the recycled view last had.
        holder.cbOpen.postDelayed(new Runnable() {
            @Override
            public void run() {
                holder.cbOpen.setChecked(open);
            }
        }, 200);
        holder.cbProvince.postDelayed(new Runnable() {
            @Override
            public void run() {
                holder.cbProvince.setChecked(checked);
            }
        }, 200);
        holder.cbProvince.setText(name == null ? "" : name);

        // A null list means the cities are not loaded yet; the grid's adapter is cleared so a
        // recycled holder shows no cities from another province.
        if (city != null) {
            setRecyAdapter(holder, city, position);
        } else {
            holder.recyclerView.setAdapter(null);
        }

        if (open) {
            holder.cbOpen.setText(mContext.getString(R.string.sel_close));
            holder.llRecyerView.setVisibility(View.VISIBLE);
        } else {
            holder.cbOpen.setText(mContext.getString(R.string.sel_open));
            holder.llRecyerView.setVisibility(View.GONE);
        }

        holder.cbProvince.setOnClickListener(onClickListener);
        holder.cbOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position comes from the tag set at the end of onBindViewHolder.
                int pos = (int) v.getTag();
                CheckBox cb = (CheckBox) v;
                boolean isOpen = cb.isChecked();
                // The open state is written to the bean and the views are updated in place,
                // without a rebind.
                province.setOpen(isOpen);
                if (isOpen) {
                    holder.cbOpen.setText(mContext.getString(R.string.sel_close));
                    holder.llRecyerView.setVisibility(View.VISIBLE);
                    // city was captured at bind time, so a load starts only if the list was null
                    // when the row was bound.
                    if (city == null) {
                        // The checked value passed on is the province state captured at bind time.
                        getCityByProvince(holder, provinceId, pos, 1, checked);
                    }
                } else {
                    holder.cbOpen.setText(mContext.getString(R.string.sel_open));
                    holder.llRecyerView.setVisibility(View.GONE);
                }
            }
        });
        holder.cbOpen.setTag(position);
        holder.cbProvince.setTag(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recy_item_sel_area, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cbProvince)
        CheckBox cbProvince;
        @BindView(R.id.cbOpen)
        CheckBox cbOpen;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.llRecyerView)
        LinearLayout llRecyerView;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
