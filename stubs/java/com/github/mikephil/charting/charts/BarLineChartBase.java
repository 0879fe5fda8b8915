// Stand-in for MPAndroidChart 3.0.x (charting library): a chart with x and y axes. It shows a window of the x range
// (setVisibleXRangeMaximum, moveViewToX), a horizontal drag moves that window and reports the
// gesture's start and end, a tap selects the nearest entry (listener and marker view), and it draws
// the limit lines, the axis labels and each subclass's series.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.utils.MPPointF;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    /**
     * Only the left axis is drawn here. The right axis is kept for its setters but is never drawn,
     * unlike the library, which draws it when it is enabled.
     */
    private final YAxis mAxisLeft = new YAxis(), mAxisRight = new YAxis();
    private boolean dragEnabled = true;
    private float visibleXRangeMax = Float.NaN, lowestX = Float.NaN, lastTouchX, downX;
    private Entry selected;
    private Highlight highlight;
    private float[] yRange;
    private RectF area;

    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    /**
     * These six setters do nothing here, since the stub has no zoom, grid background, borders or
     * visible-value limit; the library honours each one.
     */
    public void setScaleEnabled(boolean enabled) { }
    public void setScaleYEnabled(boolean enabled) { }
    public void setPinchZoom(boolean enabled) { }
    public void setDrawGridBackground(boolean enabled) { }
    public void setDrawBorders(boolean enabled) { }
    public void setMaxVisibleValueCount(int count) { }
    public void setVisibleXRangeMaximum(float range) { visibleXRangeMax = range; }

    public void moveViewToX(float xValue) {
        lowestX = xValue;
        invalidate();
    }

    /** {min, max} of the x axis: the axis bounds if set, else the entries' range. */
    protected float[] xBounds() {
        float[] r = mData != null ? mData.getRange() : null;
        float min = !Float.isNaN(mXAxis.getAxisMinimum()) ? mXAxis.getAxisMinimum() : r != null ? r[0] : 0;
        float max = !Float.isNaN(mXAxis.getAxisMaximum()) ? mXAxis.getAxisMaximum() : r != null ? r[1] : 0;
        return new float[]{min, Math.max(max, min)};
    }

    protected float visibleRange() {
        float[] b = xBounds();
        float range = Float.isNaN(visibleXRangeMax) ? b[1] - b[0] : Math.min(visibleXRangeMax, b[1] - b[0]);
        return range > 0 ? range : 1;
    }

    public float getLowestVisibleX() {
        float[] b = xBounds();
        float low = Float.isNaN(lowestX) ? b[0] : lowestX;
        return Math.max(b[0], Math.min(low, b[1] - visibleRange()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = downX = event.getX();
                if (mGestureListener != null) mGestureListener.onChartGestureStart(event, ChartTouchListener.ChartGesture.NONE);
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragEnabled && getWidth() > 0) {
                    float dx = event.getX() - lastTouchX;
                    lastTouchX = event.getX();
                    lowestX = getLowestVisibleX() - dx / getWidth() * visibleRange();
                    lowestX = getLowestVisibleX();
                    if (mGestureListener != null) mGestureListener.onChartTranslate(event, dx, 0);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) < px(8) && area != null) select(event); // then ends the gesture
            case MotionEvent.ACTION_CANCEL:
                // The end is always reported as DRAG here, even after a tap; the library passes
                // the gesture it recognised, such as SINGLE_TAP.
                if (mGestureListener != null) mGestureListener.onChartGestureEnd(event, ChartTouchListener.ChartGesture.DRAG);
                break;
        }
        return true;
    }

    /** A tap: the entry nearest in x to the tap becomes the selection (if within 24dp). */
    private void select(MotionEvent event) {
        if (mGestureListener != null) mGestureListener.onChartSingleTapped(event);
        // Only the marker view shows the selection here; the library also marks the selected entry
        // on the chart itself, with highlight lines or a shaded bar.
        selected = null;
        highlight = null;
        float best = px(24);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float d = Math.abs(toX(e.getX()) - event.getX());
                if (d < best && e.getY() >= yRange[0] && e.getY() <= yRange[1]) {
                    best = d;
                    selected = e;
                    highlight = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        if (mSelectionListener != null) {
            if (selected != null) mSelectionListener.onValueSelected(selected, highlight);
            else mSelectionListener.onNothingSelected();
        }
        invalidate();
    }

    protected float toX(float x) {
        return area.left + (x - getLowestVisibleX()) / visibleRange() * area.width();
    }

    protected float toY(float y) {
        return area.bottom - (y - yRange[0]) / (yRange[1] - yRange[0]) * area.height();
    }

    /** Draws the entries of one data set. */
    protected abstract void drawDataSet(Canvas canvas, IDataSet<? extends Entry> set, int index);

    @Override
    protected void drawData(Canvas canvas, RectF area) {
        this.area = area;
        float[] r = mData.getRange();
        yRange = mAxisLeft.range(r[2], r[3]);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(px(mAxisLeft.getTextSize()));
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            int n = Math.max(mAxisLeft.getLabelCount() - 1, 1);
            for (int i = 0; i <= n; i++) {
                float v = yRange[0] + (yRange[1] - yRange[0]) * i / n;
                paint.setColor(mAxisLeft.getGridColor());
                canvas.drawLine(area.left, toY(v), area.right, toY(v), paint);
                paint.setColor(mAxisLeft.getTextColor());
                String label = mAxisLeft.getFormattedLabel(v);
                canvas.drawText(label, area.left - px(4) - paint.measureText(label), toY(v), paint);
            }
        }
        for (LimitLine line : mAxisLeft.getLimitLines()) {
            paint.setColor(line.getLineColor());
            paint.setStrokeWidth(px(line.getLineWidth()));
            canvas.drawLine(area.left, toY(line.getLimit()), area.right, toY(line.getLimit()), paint);
            paint.setColor(line.getTextColor());
            paint.setTextSize(px(line.getTextSize()));
            canvas.drawText(line.getLabel(), area.right - paint.measureText(line.getLabel()), toY(line.getLimit()) - px(2), paint);
        }
        paint.setStrokeWidth(0);
        float low = getLowestVisibleX(), high = low + visibleRange();
        // X labels are placed only at the first data set's entry x values here; the library spaces
        // them by its own label count and granularity.
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() && mData.getDataSetCount() > 0) {
            IDataSet<? extends Entry> first = mData.getDataSetByIndex(0);
            paint.setColor(mXAxis.getTextColor());
            paint.setTextSize(px(mXAxis.getTextSize()));
            for (int i = 0; i < first.getEntryCount(); i++) {
                float x = first.getEntryForIndex(i).getX();
                if (x < low || x > high) continue;
                String label = mXAxis.getFormattedLabel(x);
                canvas.drawText(label, toX(x) - paint.measureText(label) / 2, area.bottom + px(14), paint);
            }
        }
        canvas.save();
        canvas.clipRect(area.left - px(8), area.top - px(8), area.right + px(8), area.bottom + px(8));
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            drawDataSet(canvas, set, i);
            if (!set.isDrawValuesEnabled()) continue;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getValueTextColor());
            paint.setTextSize(px(set.getValueTextSize()));
            IValueFormatter f = set.getValueFormatter();
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                if (e.getX() < low || e.getX() > high) continue;
                String text = f != null ? f.getFormattedValue(e.getY(), e, i, mViewPortHandler) : String.valueOf(e.getY());
                canvas.drawText(text, toX(e.getX()) - paint.measureText(text) / 2, toY(e.getY()) - px(6), paint);
            }
        }
        canvas.restore();
        MarkerView marker = getMarker();
        if (marker != null && selected != null) {
            marker.refreshContent(selected, highlight);
            marker.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            marker.layout(0, 0, marker.getMeasuredWidth(), marker.getMeasuredHeight());
            MPPointF offset = marker.getOffset();
            canvas.translate(toX(selected.getX()) + offset.x, toY(selected.getY()) + offset.y);
            marker.draw(canvas);
        }
    }
}
