/*
 * Labels each courier company on the wheel with its name. A null name becomes empty text, so the
 * wheel always gets a string to draw.
 */
package com.garlaren.east.eastapplication.view.wheel;

import android.content.Context;

import com.garlaren.east.eastapplication.adapter.GenericWheelAdapter;
import com.garlaren.east.eastapplication.bean.PostCompBean;

import java.util.List;

/**
 * Wheel of courier companies by name.
 */
public class PostCompWheelAdapter extends GenericWheelAdapter<PostCompBean> {

    public PostCompWheelAdapter(Context context, List<PostCompBean> comps) {
        super(context, comps);
    }

    @Override
    protected CharSequence getItemText(int index) {
        String name = getItem(index).getName();
        return name == null ? "" : name;
    }
}
