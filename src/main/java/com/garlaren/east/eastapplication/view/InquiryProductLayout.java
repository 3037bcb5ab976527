/*
 * Vertical list of InquiryProductView rows for an inquiry form. Each constructor starts it with
 * one row. Rows are added or removed only at the end, and getProductList collects one
 * InquiryProductBean per row in child order. An optional listener is told of each add or remove,
 * with a row height, so the caller can resize. Removal never goes below one row.
 */
package com.garlaren.east.eastapplication.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.InquiryProductBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.utils.ToastCommom;

import java.util.ArrayList;
import java.util.List;

public class InquiryProductLayout extends LinearLayout{
    private OnViewChangedListener listener;

    public InquiryProductLayout(Context context) {
        super(context);
        init();
    }

    public InquiryProductLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InquiryProductLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    public void init(){
        addProductView();
    }
    /**
     * The new row's position is the child count before the add, so rows are numbered 0, 1, 2 in
     * order. The first row's divider is hidden.
     */
    public void addProductView(){
        InquiryProductView childView = new InquiryProductView(getContext());
        View view_line = childView.findViewById(R.id.view_line);
        if(getChildCount()==0){
            view_line.setVisibility(GONE);
        }else {
            view_line.setVisibility(VISIBLE);
        }
        // The listener runs before addView and gets the height of the current last row, not the
        // new one. During construction the listener is still null, so getChildAt is never reached
        // with zero children.
        if(listener!=null){
            listener.onChanged(true, getChildAt(getChildCount()-1).getHeight());
        }
        childView.setCurPosition(getChildCount());
        addView(childView);
    }
    public void removeProductView(){
        // The last remaining row cannot be removed; a toast is shown instead.
        if (getChildCount()<=1){
            ToastCommom.createToastConfig().ToastShow(GlobalApplication.context,getContext().getString(R.string.inquiry_product_delete_error));
        }else {
            removeViewAt(getChildCount()-1);
            if(listener!=null){
                // Reports the height of the row that is now last.
                listener.onChanged(false,getChildAt(getChildCount()-1).getHeight());
            }
        }
    }

    /**
     * Returns the first non-empty message from the rows, checked top to bottom, or "" when every
     * row passes.
     */
    public String checkInfo(){
        List<InquiryProductBean> productList = getProductList();
        for (InquiryProductBean info: productList){
            String s = info.checkInfo();
            if(!TextUtils.isEmpty(s)){
                return s;
            }
        }
        return "";
    }
    public List<InquiryProductBean> getProductList(){
        List<InquiryProductBean> productList=new ArrayList<>();
        for (int i=0;i<getChildCount();i++){
            // The cast relies on children being InquiryProductView rows, as added by
            // addProductView.
            InquiryProductView childView = (InquiryProductView) getChildAt(i);
            InquiryProductBean info = childView.getInquiryProductBean();
            productList.add(info);
        }
        return productList;
    }
    public void setOnViewChangedListener(OnViewChangedListener listener) {
        this.listener = listener;
    }
    public interface OnViewChangedListener{
        void onChanged(boolean add,int height);
    }

}
