/*
 * Appends read-only rows, one inflated item per call, showing a product name, a unit price and a
 * service price.
 */
package com.garlaren.east.eastapplication.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlaren.east.eastapplication.R;

public class InquiryServiceTableLayout extends LinearLayout {
    public InquiryServiceTableLayout(Context context) {
        super(context);
    }

    public InquiryServiceTableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InquiryServiceTableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public void addInquiryServiceView(int size,String productName,String unitPrice,String servicePrice){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_inquiry_service, this,false);
        View view_line = view.findViewById(R.id.view_line);
        TextView tv_product_name = (TextView) view.findViewById(R.id.tv_product_name);
        TextView tv_unit_price = (TextView) view.findViewById(R.id.tv_unit_price);
        TextView tv_service_price = (TextView) view.findViewById(R.id.tv_service_price);

        tv_product_name.setText(productName);
        tv_unit_price.setText(unitPrice);
        tv_service_price.setText(servicePrice);

        // The divider is hidden when size equals the child count before adding. For example, with
        // size 2 the third call, made at child count 2, gets no divider.
        if (size==getChildCount()) {
            view_line.setVisibility(View.GONE);
        }
        addView(view);
    }
}
