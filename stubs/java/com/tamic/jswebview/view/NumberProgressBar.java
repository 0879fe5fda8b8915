// Stand-in for tamic jswebview (com.tamic.jswebview.view): a thin progress line with the percentage.
package com.tamic.jswebview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class NumberProgressBar extends View {

    private final Paint reached = new Paint(Paint.ANTI_ALIAS_FLAG), text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        reached.setColor(0xFF3498DB);
        text.setColor(0xFF3498DB);
        text.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), (int) (text.getTextSize() * 1.5f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String label = progress + "%";
        float tw = text.measureText(label);
        float x = (getWidth() - tw) * progress / 100f;
        float cy = getHeight() / 2f;
        // Only the reached part is drawn; the library bar also draws the unreached rest of the
        // line in a second colour.
        canvas.drawRect(0, cy - 2, x, cy + 2, reached);
        canvas.drawText(label, x, cy - (text.descent() + text.ascent()) / 2, text);
    }
}
