/*
 * Adds InquiryProductView rows to a vertical list. It starts with one row, hides the first row's
 * divider and numbers each row by its index at the time of adding. It tells an optional listener
 * the height of the current last row before each add. Only adding is supported here: there is no
 * removal or data collection.
 */
package com.garlaren.east.eastapplication.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.garlaren.east.eastapplication.R;

public class InquiryProductTableLayout extends LinearLayout{
    private OnViewChangedListener listener;

    public InquiryProductTableLayout(Context context) {
        super(context);
        init();
    }

    public InquiryProductTableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void init(){
        addProductView();
    }
    public void addProductView(){
        InquiryProductView childView = new InquiryProductView(getContext());
        View view_line = childView.findViewById(R.id.view_line);
        if(getChildCount()==0){
            view_line.setVisibility(GONE);
        }else {
            view_line.setVisibility(VISIBLE);
        }
        // This is reached only after setOnViewChangedListener, which can only happen once the
        // constructor's first row exists, so a last child is present.
        if(listener!=null){
            listener.onChanged(true, getChildAt(getChildCount()-1).getHeight());
        }
        // The child count before addView becomes this row's zero-based position.
        childView.setCurPosition(getChildCount());
        addView(childView);
    }

    public void setOnViewChangedListener(OnViewChangedListener listener) {
        this.listener = listener;
    }
    public interface OnViewChangedListener{
        void onChanged(boolean add,int height);
    }

}
