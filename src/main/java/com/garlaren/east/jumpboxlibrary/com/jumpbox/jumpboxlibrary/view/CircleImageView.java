/*
 * Shows the image clipped to a circle. Each onDraw rebuilds a circle path centred in the view,
 * with a radius of half the shorter side, and clips the canvas to it. It then lets ImageView draw
 * and restores the canvas.
 */
package com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that shows its image cut to the largest circle that fits the view.
 */
public class CircleImageView extends ImageView {
    /**
     * Reused on every draw and reset first, so no Path is created per frame.
     */
    private final Path circle = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        circle.reset();
        // Example: a 200 by 100 px view gives centre 100,50 and radius 50.
        circle.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // The save/restore pair undoes the clip after ImageView has drawn, so later drawing on the
        // same canvas is not cut to the circle.
        canvas.save();
        canvas.clipPath(circle);
        super.onDraw(canvas);
        canvas.restore();
    }
}
