/*
 * Draws a grey 270-degree track and, over it, a coloured arc for completeDegree clamped to 0..max,
 * with the raw value and unit as text in the centre. setCompleteDegree stores a new value and asks
 * for a redraw.
 */
package com.zl.yiaixiaofang.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dial gauge for a temperature reading: a 270-degree arc filled in proportion to the value over
 * the dial's range, with the value and unit in the middle.
 */
public class ClockView extends View {
    /**
     * Value that fills the whole arc; protected so subclasses can change the range and unit.
     */
    protected float max = 100f;
    protected String unit = "℃";
    private float completeDegree;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public ClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCompleteDegree(float degree) {
        this.completeDegree = degree;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The dial sits in a centred square of the smaller side, inset by one stroke: a 240 by 300
        // view gives size 240, stroke 20, oval from (20, 50) to (220, 250).
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12;
        oval.set((getWidth() - size) / 2 + stroke, (getHeight() - size) / 2 + stroke,
                (getWidth() + size) / 2 - stroke, (getHeight() + size) / 2 - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        // Starts at 135 degrees, lower left since angles run clockwise from three o'clock, and
        // sweeps 270, leaving the gap at the bottom.
        canvas.drawArc(oval, 135, 270, false, paint);
        paint.setColor(Color.rgb(47, 223, 189));
        // 40 with max 100 sweeps 108 degrees; 150 is clamped to 100 and fills the track; negative
        // values draw no arc.
        canvas.drawArc(oval, 135, 270 * Math.max(0, Math.min(completeDegree, max)) / max, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(size / 6);
        paint.setTextAlign(Paint.Align.CENTER);
        // The text uses the unclamped value, so 150 shows as "150.0℃" even though the arc stops at
        // max.
        canvas.drawText(completeDegree + unit, getWidth() / 2f, getHeight() / 2f + size / 12, paint);
    }
}
