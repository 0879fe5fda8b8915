// Stand-in for MPAndroidChart 3.0.x (charting library): the base chart view. It keeps the data it is given (getData) and draws it plainly: the
// plot area comes from the subclass, then the legend (data set labels) and the description.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected final XAxis mXAxis = new XAxis();
    private Description description = new Description();
    private final Legend legend = new Legend();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density = getResources().getDisplayMetrics().density;
    protected boolean mTouchEnabled = true;
    protected OnChartGestureListener mGestureListener;
    protected OnChartValueSelectedListener mSelectionListener;
    private MarkerView marker;

    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
        invalidate();
    }

    public T getData() { return mData; }
    /**
     * Does nothing here, since each draw reads the data afresh; the library recomputes axis ranges
     * and offsets in this call.
     */
    public void notifyDataSetChanged() { }

    /** Removes the data sets; the data object stays. */
    public void clearValues() {
        if (mData != null) mData.getDataSets().clear();
        invalidate();
    }

    public XAxis getXAxis() { return mXAxis; }
    public Legend getLegend() { return legend; }
    public Description getDescription() { return description; }
    public void setDescription(Description description) { this.description = description; }
    public void setMarker(MarkerView marker) { this.marker = marker; }
    public MarkerView getMarker() { return marker; }
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public void setOnChartGestureListener(OnChartGestureListener l) { mGestureListener = l; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { mSelectionListener = l; }
    /**
     * These three do nothing here. There is no fling and the offsets are fixed, and
     * highlightValues neither selects an entry nor shows the marker, unlike the library.
     */
    public void setDragDecelerationFrictionCoef(float coef) { }
    public void setExtraOffsets(float left, float top, float right, float bottom) { }
    public void highlightValues(Highlight[] highs) { }
    /**
     * Draws at once here; the library animates the values rising over durationMillis with the
     * easing.
     */
    public void animateY(int durationMillis, Easing.EasingOption easing) { invalidate(); }

    /** Draws the plot of the data into the area. */
    protected abstract void drawData(Canvas canvas, RectF area);

    protected float px(float dp) { return dp * density; }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(px(12));
        paint.setColor(Color.GRAY);
        if (mData == null || mData.getEntryCount() == 0) {
            canvas.drawText("No chart data available.", px(8), getHeight() / 2f, paint);
            return;
        }
        float legendHeight = legend.isEnabled() ? px(legend.getTextSize() + 8) : 0;
        RectF area = new RectF(px(40), px(10), getWidth() - px(16), getHeight() - px(24) - legendHeight);
        canvas.save();
        drawData(canvas, area);
        canvas.restore();
        if (legend.isEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(px(legend.getTextSize()));
            float x = px(8);
            for (int i = 0; i < mData.getDataSetCount(); i++) {
                IDataSet<?> set = mData.getDataSetByIndex(i);
                if (set.getLabel() == null || set.getLabel().isEmpty()) continue;
                paint.setColor(set.getColor(0));
                canvas.drawRect(x, getHeight() - px(14), x + px(8), getHeight() - px(6), paint);
                paint.setColor(legend.getTextColor());
                canvas.drawText(set.getLabel(), x + px(12), getHeight() - px(6), paint);
                x += px(24) + paint.measureText(set.getLabel());
            }
        }
        if (description != null && description.isEnabled() && !description.getText().isEmpty()) {
            paint.setColor(description.getTextColor());
            paint.setTextSize(px(description.getTextSize()));
            canvas.drawText(description.getText(), getWidth() - px(8) - paint.measureText(description.getText()), px(12), paint);
        }
    }
}
