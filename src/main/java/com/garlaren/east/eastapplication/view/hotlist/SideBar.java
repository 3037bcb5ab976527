/*
 * Draws the letters of words evenly down its height and maps each touch's y position to one of
 * them. When the touched letter changes, the bar highlights it, tells the listener and shows it in
 * the optional text view. Lifting the finger clears the highlight and hides that text view.
 */
package com.garlaren.east.eastapplication.view.hotlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The letter bar beside the brand list: touching a letter reports it and shows it big in the
 * text view set with setTextView.
 */
public class SideBar extends View {
    /**
     * This order is both the top-to-bottom drawing order and the index a touch maps to.
     */
    public static String[] words = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O",
            "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private OnTouchingLetterChangedListener listener;
    private TextView textView;
    /**
     * Index of the highlighted letter, or -1 when none is touched.
     */
    private int choose = -1;
    private Paint paint = new Paint();

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer division: a 540 px bar over 27 letters gives 20 px rows and 14 px text.
        int singleHeight = getHeight() / words.length;
        paint.setAntiAlias(true);
        paint.setTextSize(singleHeight * 0.7f);
        for (int i = 0; i < words.length; i++) {
            paint.setColor(i == choose ? Color.BLUE : Color.DKGRAY);
            float x = getWidth() / 2f - paint.measureText(words[i]) / 2;
            // The baseline sits at the bottom of each row, so letter i fills the band from
            // i*singleHeight to (i+1)*singleHeight.
            canvas.drawText(words[i], x, singleHeight * (i + 1), paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Example: on a 540 px bar, a touch at y 65 gives 65/540*27 = 3.25, so index 3, letter C.
        // Indexes outside 0..26 are ignored below.
        int index = (int) (event.getY() / getHeight() * words.length);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            choose = -1;
            if (textView != null) {
                textView.setVisibility(View.INVISIBLE);
            }
        } else if (index != choose && index >= 0 && index < words.length) {
            choose = index;
            if (listener != null) {
                listener.onTouchingLetterChanged(words[index]);
            }
            if (textView != null) {
                textView.setText(words[index]);
                textView.setVisibility(View.VISIBLE);
            }
        }
        invalidate();
        // Consuming every event in dispatchTouchEvent keeps the whole gesture on this bar.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
