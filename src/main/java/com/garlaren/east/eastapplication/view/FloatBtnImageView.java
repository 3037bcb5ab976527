package com.garlaren.east.eastapplication.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The floating hotline button on the home tab. */
public class FloatBtnImageView extends ImageView {

    public FloatBtnImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
