/*
 * Draws a solid horizontal bar of a fixed pixel height beneath each visible RecyclerView child.
 * getItemOffsets reserves that height below every item, and onDraw paints a rectangle into that
 * gap using a paint colored from a color resource.
 */
package com.garlaren.east.eastapplication.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class LineDividerDecoration extends RecyclerView.ItemDecoration{

    private Paint dividerPaint;
    private int dividerHeight;

    public LineDividerDecoration(Context context, int dividerHeight, int colorId) {
        super();
        this.dividerHeight = dividerHeight;
        dividerPaint = new Paint();
        dividerPaint.setColor(ContextCompat.getColor(context,colorId));

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the bottom inset is set, so the last item gets a gap too, and the value is used as
        // raw pixels.
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        //获取RecyclerView中列表项数量
        int childCount = parent.getChildCount();
        //获取列表左侧内边距，即需要绘制分割线的开始x坐标
        int left = parent.getPaddingLeft();
        //获取列表右侧内边距，需要绘制分割线的结束x坐标
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < childCount; i++) {
            //获取当前索引所对应的列表项
            View child = parent.getChildAt(i);
            // The bar runs from the child's bottom edge to dividerHeight pixels below it, and
            // across the parent's width inside its left and right padding.
            int top = child.getBottom()+0;
            int bottom = child.getBottom() + dividerHeight;
            c.drawRect(left, top, right, bottom, dividerPaint);
        }
    }
}
