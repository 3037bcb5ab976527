/*
 * Labels each bank entry on the wheel with its bank name. A null name becomes empty text, so the
 * wheel always gets a string to draw.
 */
package com.garlaren.east.eastapplication.view.wheel;

import android.content.Context;

import com.garlaren.east.eastapplication.adapter.GenericWheelAdapter;
import com.garlaren.east.eastapplication.bean.BankBean;

import java.util.List;

/**
 * Wheel of banks by name.
 */
public class BankWheelAdapter extends GenericWheelAdapter<BankBean.DataBean> {

    public BankWheelAdapter(Context context, List<BankBean.DataBean> banks) {
        super(context, banks);
    }

    @Override
    protected CharSequence getItemText(int index) {
        String name = getItem(index).getBankName();
        return name == null ? "" : name;
    }
}
