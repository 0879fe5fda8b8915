/*
 * Draws a semicircular gauge: a light background arc, a needle image rotated by where the current
 * value sits between min and max, a coloured progress arc, and up to five scale labels. Callers
 * pass new values through setdata, which stores them and requests a redraw. onDraw then recomputes
 * all geometry from the current view size on every pass. Both methods are synchronized on the
 * view, so a draw never runs while the three values are being replaced.
 */
package com.zl.yiaixiaofang.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.utils.LogUtils;

import java.text.DecimalFormat;

public class YaLiViewBeiFen extends View {
    private int width;
    private int hight;
    private int half_width;
    /**
     * With these defaults the needle starts at the low end of the scale, since nowp equals min.
     */
    private float min = 60;
    private float max = 300;
    private float nowp = 60;
    private DecimalFormat format = new DecimalFormat("#.##");
    private Paint paint;
    private Context ctx;

    public YaLiViewBeiFen(Context context) {
        this(context, null);
    }

    public YaLiViewBeiFen(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.ctx = context;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        half_width = getWidth() / 2;
        width = getWidth();
        hight = getHeight();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(20);
        paint.setColor(Color.parseColor("#b7d8f9"));
        // The oval is twice the view height, so only its upper half falls inside the view;
        // starting at 182° and sweeping 176° passes through the top (270°) and leaves 2° gaps at
        // each end.
        final RectF oval = new RectF(10, 10, width - 10, hight * 2 - 10);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawArc(oval, 182, 176, false, paint);//绘制弧线
        // The needle is rotated around the vertical middle of its bounds
        if (nowp < min) {
            canvas.save();
            canvas.rotate(0
                    , half_width, ((int) (hight * 0.958)) - (((int) (hight * 0.958)) - (int) (0.793 * hight)) / 2);
            Drawable drawable = ContextCompat.getDrawable(ctx, R.mipmap.mabiao_zhizhen);
            drawable.setBounds((int) (width * 0.3154), (int) (0.793 * hight), (int) (width * 0.5426), (int) (0.958 * hight));
            drawable.draw(canvas);
            canvas.restore();
        } else if (nowp > max) {
            canvas.save();
            canvas.rotate(170, half_width, ((int) (hight * 0.958)) - (((int) (hight * 0.958)) - (int) (0.793 * hight)) / 2);
            Drawable drawable = ContextCompat.getDrawable(ctx, R.mipmap.mabiao_zhizhen);
            drawable.setBounds((int) (width * 0.3154), (int) (0.793 * hight), (int) (width * 0.5426), (int) (0.958 * hight));
            drawable.draw(canvas);
            canvas.restore();
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStrokeWidth(20);
            paint.setColor(Color.parseColor("#ff4945"));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            canvas.drawArc(oval, 182, 176, false, paint);//绘制弧线
        } else {
            canvas.save();
            // Inside the range the needle turns between 10° and 170°; for min 60, max 300 and nowp
            // 180 the fraction is 0.5, giving 10 + 80 = 90°.
            canvas.rotate(10 + ((nowp - min) / (max - min)) * 160
                    , half_width, ((int) (hight * 0.958)) - (((int) (hight * 0.958)) - (int) (0.793 * hight)) / 2);
            Drawable drawable = ContextCompat.getDrawable(ctx, R.mipmap.mabiao_zhizhen);
            drawable.setBounds((int) (width * 0.3154), (int) (0.793 * hight), (int) (width * 0.5426), (int) (0.958 * hight));
            drawable.draw(canvas);
            canvas.restore();
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStrokeWidth(20);
            paint.setColor(Color.parseColor("#207edb"));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            // The progress sweep runs from 12° to 158°; with the same fraction of 0.5 it is 12 +
            // 73 = 85°, ending at 267°.
            canvas.drawArc(oval, 182, 12 + ((nowp - min) / (max - min)) * 146, false, paint);//绘制弧线
        }


        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#8fb7f6"));
        // Text size scales with width, for example a width of 635 gives about 36 px.
        paint.setTextSize((float) (width / 17.63888));
        // Whole numbers are printed without a decimal part, so 60.0 shows as "60" while 60.5 stays
        // "60.5".
        if (min == (int) min) {
            canvas.drawText("" + (int) min, (float) (width * 0.1942), (float) (hight * 0.8677), paint);
        } else {
            canvas.drawText("" + min, (float) (width * 0.1942), (float) (hight * 0.8677), paint);
        }


        String s;
        if (max == (int) max) {
            s = "" + (int) max;
        } else {
            s = "" + max;
        }
        float measureText = paint.measureText(s);
        // Subtracting the measured width makes the max label end at 0.7975 of the width, mirroring
        // the left-anchored min label.
        canvas.drawText(s, (float) (width * 0.7975) - measureText, (float) (hight * 0.8677), paint);
        LogUtils.e("" + ((max - min) / 2 + min));
        LogUtils.e("" + (Math.round((max - min) / 2 + min)));
        String s2;
        // The midpoint label is centred; for 60..300 it is 180. Fractional values go through
        // "#.##", giving at most two decimals.
        if ((max - min) / 2 + min == (int) ((max - min) / 2 + min)) {
            s2 = String.valueOf((int) ((max - min) / 2 + min));
        } else {
            s2 = String.valueOf(format.format((max - min) / 2 + min));
        }
        float measureText2 = paint.measureText(s2);
        canvas.drawText(s2, half_width - measureText2 / 2, (float) (hight * 0.3966), paint);
        // Quarter labels appear only when the span exceeds 1; for 60..300 they read 120 and 240.
        if (max - min > 1) {
            String s3;
            if ((max - min) / 4 + min == (int) ((max - min) / 4 + min)) {
                s3 = String.valueOf((int) ((max - min) / 4 + min));
            } else {
                s3 = format.format((max - min) / 4 + min);
            }
            float measureText3 = paint.measureText(s3);
            canvas.drawText(s3, (float) (width * 0.2907) - measureText3 / 2, (float) (hight * 0.5371), paint);
            String s4;
            if ((max - min) / 4 * 3 + min == (int) ((max - min) / 4 * 3 + min)) {
                s4 = (int) ((max - min) / 4 * 3 + min) + "";
            } else {
                s4 = format.format((max - min) / 4 * 3 + min);
            }

            float measureText4 = paint.measureText(s4);
            canvas.drawText(s4, (float) (width * 0.6956) - measureText4 / 2, (float) (hight * 0.5371), paint);
        }

    }

    public synchronized void setdata(float minp, float maxp, float nowPost) {
        min = minp;
        max = maxp;
        nowp = nowPost;
        // postInvalidate schedules the redraw on the UI thread, so this setter may be called from
        // a background thread.
        postInvalidate();

    }

}
