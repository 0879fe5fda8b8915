/*
 * Draws a pale circle, clips to it and paints a blue rectangle from the bottom up to the current
 * level, then writes the percentage over it. setProgress only stores the clamped level; the view
 * changes only after start() or another redraw.
 */
package com.zl.yiaixiaofang.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round water-level gauge: the circle is filled with water up to the progress (0 to 100) and the
 * percentage is written in the middle. start() redraws it at the current level.
 */
public class WaterLevel extends View {
    private int progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path circle = new Path();

    public WaterLevel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        // Clamped, so 130 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(progress, 100));
    }

    public void start() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        circle.reset();
        circle.addCircle(cx, cy, r, Path.Direction.CW);
        canvas.save();
        // Clipping to the circle cuts the square water rectangle below to a round shape.
        canvas.clipPath(circle);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(220, 235, 250));
        canvas.drawCircle(cx, cy, r, paint);
        paint.setColor(Color.rgb(64, 158, 255));
        // Water top is progress% of the diameter above the bottom: radius 100, centre y 100,
        // progress 30 puts the top at 200 - 60 = 140.
        canvas.drawRect(cx - r, cy + r - 2 * r * progress / 100f, cx + r, cy + r, paint);
        // Restored before the text so the label is drawn without the clip.
        canvas.restore();
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(r / 2);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(progress + "%", cx, cy + r / 6, paint);
    }
}
