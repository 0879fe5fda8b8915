/*
 * Draws a semicircular gauge for the value nowp on a scale from min to max. setdata stores all
 * three numbers and posts a redraw, and onDraw then picks one of three routines according to where
 * nowp falls. Each routine paints a pale background arc, a rotated needle drawable, optional
 * coloured arcs and up to five scale labels: both ends, the middle and two quarter marks. When
 * nowp lies outside the range, the scale is rebased so that nowp becomes an end label. setdata and
 * onDraw lock on the same view, so a draw never reads a half-updated set of values.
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

public class YaLiViewTwo extends View {
	private Context ctx;
    private Paint paint;
    /**
     * Scale bounds and current value. The defaults 60, 300 and 60 send the first draw through the
     * in-range branch, with the needle at 10 degrees.
     */
    private float min = 60;
    private float max=300;
    private float nowp=60;
    /**
     * Recomputed from the view size at the start of every onDraw, before any drawing routine reads
     * them.
     */
    private int half_width;
    private int hight;
    private int width;
    /**
     * Prints non-integer middle and quarter labels with at most two decimals; for example, 100.333
     * becomes "100.33".
     */
    private DecimalFormat format = new DecimalFormat("#.##");

    public YaLiViewTwo(Context context) {
        this(context, null);
    }
    public YaLiViewTwo(Context ctx,AttributeSet attrs) {
        super(ctx, attrs);
        this.ctx = ctx;
    }
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Reading the size on every draw lets the gauge follow any change in layout.
        half_width = getWidth() / 2;
        width = getWidth();
        hight = getHeight();
        // Above max, the scale is rebased to min..nowp; below min, to nowp..max; otherwise
        // min..max is used as it is. A nowp equal to either bound takes the in-range branch.
        if (nowp > max) {
            setmaxView(canvas);
        } else if (nowp < min) {
            setminView(canvas);
        } else {
            setnormalView(canvas);
        }
    }

    /**
     * 最小值
     *
     * @param canvas
     */
    private void setminView(Canvas canvas) {
        // The oval is twice the view height tall, so the arc starting at 182 degrees with a
        // 176-degree sweep forms only the upper half-ring, inside a 10 px margin. Angles run
        // clockwise from three o'clock.
        RectF oval = new RectF(10, 10, width - 10, hight * 2 - 10);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(20);
        paint.setColor(Color.parseColor("#b7d8f9"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawArc(oval, 182, 176, false, paint);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(20);
        paint.setColor(Color.parseColor("#ff4945"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // A short 14-degree red segment at the left end marks a value below the range.
        canvas.drawArc(oval, 182, 14, false, paint);


        canvas.save();
        // The needle is fixed at 12 degrees here. The pivot is the horizontal centre of the view
        // and the vertical midpoint of the needle bounds; for a height of 200, that gives 191 -
        // (191 - 158) / 2 = 175.
        canvas.rotate(12, half_width, (int) (0.958 * hight) - ((int) (0.958 * hight) - (int) (0.793 * hight)) / 2);
        Drawable imgmabiao = ContextCompat.getDrawable(ctx,
                R.mipmap.mabiao_zhizhen);
        imgmabiao.setBounds((int) (0.3154 * width),
                (int) (0.793 * hight), (int) (0.5426 * width),
                (int) (0.958 * hight));
        imgmabiao.draw(canvas);
        // Restoring here keeps the needle's rotation off the text drawn afterwards.
        canvas.restore();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#8fb7f6"));
        paint.setTextSize((float) (width / 17.63888));
        // The left end label shows nowp itself, because the rebased scale starts at the current
        // value; whole numbers are printed without ".0".
        if (nowp == (int) nowp) {
            canvas.drawText((int) nowp + "", (float) (width * 0.1942), (float) (hight * 0.8677), paint);
        } else {
            canvas.drawText(nowp + "", (float) (width * 0.1942), (float) (hight * 0.8677), paint);
        }
        String widthString;
        if (max == (int) max) {
            widthString = (int) max + "";
        } else {
            widthString = max + "";
        }
        float textWidth = paint.measureText(widthString);
        // The right label is right-aligned at 79.75% of the width by subtracting its measured
        // width.
        canvas.drawText(widthString, (float) (width * 0.7975) - textWidth, (float) (hight * 0.8677), paint);

        // The middle label is the midpoint of nowp..max, centred on half_width; for example, nowp
        // 40 and max 300 give 170.
        if ((max - nowp) / 2 + nowp == (int) ((max - nowp) / 2 + nowp)) {
            widthString = String.valueOf((int) ((max - nowp) / 2 + nowp));
        } else {
            widthString = String.valueOf(format.format((max - nowp) / 2 + nowp));
        }
        textWidth = paint.measureText(widthString);
        canvas.drawText(widthString, half_width - textWidth / 2, (float) (hight * 0.3966), paint);
        // Quarter labels appear only when the span exceeds 1; for 40..300 they read 105 and 235.
        if (max - nowp > 1) {
            if ((max - nowp) / 4 + nowp == (int) ((max - nowp) / 4 + nowp)) {
                widthString = String.valueOf((int) ((max - nowp) / 4 + nowp));
            } else {
                widthString = format.format((max - nowp) / 4 + nowp);
            }
            textWidth = paint.measureText(widthString);
            canvas.drawText(widthString, (float) (width * 0.2907) - textWidth / 2, (float) (hight * 0.5371), paint);
            if ((max - nowp) / 4 * 3 + nowp == (int) ((max - nowp) / 4 * 3 + nowp)) {
                widthString = "" + (int) ((max - nowp) / 4 * 3 + nowp);
            } else {
                widthString = format.format((max - nowp) / 4 * 3 + nowp);
            }
            textWidth = paint.measureText(widthString);
            canvas.drawText(widthString, (float) (width * 0.6956) - textWidth / 2, (float) (hight * 0.5371), paint);
        }
    }

    /**
     * 最大值
     *
     * @param canvas
     */
    private void setmaxView(Canvas canvas) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(20);
        paint.setColor(Color.parseColor("#b7d8f9"));
        RectF oval = new RectF(10, 10, width - 10, hight * 2 - 10);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawArc(oval, 182, 176, false, paint);

        canvas.save();
        // The needle is fixed at 170 degrees, the far end of the 10–170 range used by the in-range
        // view.
        canvas.rotate(170, half_width, (int) (0.958 * hight) - ((int) (0.958 * hight) - (int) (0.793 * hight)) / 2);
        Drawable imgmabiao = ContextCompat.getDrawable(ctx,
                R.mipmap.mabiao_zhizhen);
        imgmabiao.setBounds((int) (0.3154 * width),
                (int) (0.793 * hight), (int) (0.5426 * width),
                (int) (0.958 * hight));
        imgmabiao.draw(canvas);
        canvas.restore();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(20);
        paint.setColor(Color.parseColor("#ff4945"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The red arc, with a 160-degree sweep, lies under the blue arc so that only its
        // over-range part stays visible.
        canvas.drawArc(oval, 182, 160, false, paint);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(20);
        paint.setColor(Color.parseColor("#207edb"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The blue arc ends where max falls on the rebased min..nowp scale. For min 60, max 300
        // and nowp 360, this gives 240/300*146+12 = 128.8 degrees, leaving red visible from 310.8
        // to 342 degrees.
        canvas.drawArc(oval, 182, (max - min) / (nowp - min) * 146 + 12, false, paint);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#8fb7f6"));
        paint.setTextSize((float) (width / 17.63888));
        if (min == (int) min) {
            canvas.drawText((int) min + "", (float) (width * 0.1942), (float) (hight * 0.8677), paint);
        } else {
            canvas.drawText(min + "", (float) (width * 0.1942), (float) (hight * 0.8677), paint);
        }

        String widthString;
        // The right end label is nowp, the top of the rebased scale.
        if (nowp == (int) nowp) {
            widthString = (int) nowp + "";
        } else {
            widthString = nowp + "";
        }
        float textWidth = paint.measureText(widthString);
        canvas.drawText(widthString, (float) (width * 0.7975) - textWidth, (float) (hight * 0.8677), paint);

        // The middle and quarter labels split min..nowp; for 60..360 they read 210, 135 and 285.
        if ((nowp - min) / 2 + min == (int) ((nowp - min) / 2 + min)) {
            widthString = String.valueOf((int) ((nowp - min) / 2 + min));
        } else {
            widthString = String.valueOf(format.format((nowp - min) / 2 + min));
        }
        textWidth = paint.measureText(widthString);
        canvas.drawText(widthString, half_width - textWidth / 2, (float) (hight * 0.3966), paint);
        if (nowp - min > 1) {
            if ((nowp - min) / 4 + min == (int) ((nowp - min) / 4 + min)) {
                widthString = String.valueOf((int) ((nowp - min) / 4 + min));
            } else {
                widthString = String.valueOf(format.format((nowp - min) / 4 + min));
            }
            textWidth = paint.measureText(widthString);
            canvas.drawText(widthString, (float) (width * 0.2907) - textWidth / 2, (float) (hight * 0.5371), paint);
            if ((nowp - min) / 4 * 3 + min == (int) ((nowp - min) / 4 * 3 + min)) {
                widthString = "" + (int) ((nowp - min) / 4 * 3 + min);
            } else {
                widthString = String.valueOf(format.format((nowp - min) / 4 * 3 + min));
            }
            textWidth = paint.measureText(widthString);
            canvas.drawText(widthString, (float) (width * 0.6956) - textWidth / 2, (float) (hight * 0.5371), paint);

        }
    }

    /**
     * 中间值
     *
     * @param canvas
     */
    private void setnormalView(Canvas canvas) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(20);
        paint.setColor(Color.parseColor("#b7d8f9"));
        RectF oval = new RectF(10, 10, width - 10, hight * 2 - 10);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawArc(oval, 182, 176, false, paint);

        canvas.save();
        // The needle angle maps nowp linearly onto 10–170 degrees; min 60, max 300 and nowp 180
        // give 0.5*160+10 = 90. With max equal to min, the ratio is 0/0 and becomes NaN.
        canvas.rotate((nowp - min) / (max - min) * 160 + 10, half_width, (int) (0.958 * hight) - ((int) (0.958 * hight) - (int) (0.793 * hight)) / 2);
        Drawable imgmabiao = ContextCompat.getDrawable(ctx,
                R.mipmap.mabiao_zhizhen);
        imgmabiao.setBounds((int) (0.3154 * width),
                (int) (0.793 * hight), (int) (0.5426 * width),
                (int) (0.958 * hight));
        imgmabiao.draw(canvas);
        canvas.restore();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(20);
        paint.setColor(Color.parseColor("#207edb"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The blue arc uses the same ratio over 12–158 degrees, giving 85 degrees in the example
        // above.
        canvas.drawArc(oval, 182, (nowp - min) / (max - min) * 146 + 12, false, paint);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#8fb7f6"));
        paint.setTextSize((float) (width / 17.63888));
        if (min == (int) min) {
            canvas.drawText((int) min + "", (float) (width * 0.1942), (float) (hight * 0.8677), paint);
        } else {
            canvas.drawText(min + "", (float) (width * 0.1942), (float) (hight * 0.8677), paint);
        }

        String widthString;
        if (max == (int) max) {
            widthString = (int) max + "";
        } else {
            widthString = max + "";
        }
        float textWidth = paint.measureText(widthString);
        canvas.drawText(widthString, (float) (width * 0.7975) - textWidth, (float) (hight * 0.8677), paint);

        // Logs the midpoint and its rounded value; nothing drawn depends on these two calls.
        LogUtils.e((max - min) / 2 + min + "");
        LogUtils.e(Math.round((max - min) / 2 + min) + "");
        // For 60..300, the labels read 60 and 300 at the ends, 180 in the middle, and 120 and 240
        // at the quarters.
        if ((max - min) / 2 + min == (int) ((max - min) / 2 + min)) {
            widthString = String.valueOf((int) ((max - min) / 2 + min));
        } else {
            widthString = String.valueOf(format.format((max - min) / 2 + min));
        }
        textWidth = paint.measureText(widthString);
        canvas.drawText(widthString, half_width - textWidth / 2, (float) (hight * 0.3966), paint);
        if (max - min > 1) {
            if ((max - min) / 4 + min == (int) ((max - min) / 4 + min)) {
                widthString = String.valueOf((int) ((max - min) / 4 + min));
            } else {
                widthString = String.valueOf(format.format((max - min) / 4 + min));
            }
            textWidth = paint.measureText(widthString);
            canvas.drawText(widthString, (float) (width * 0.2907) - textWidth / 2, (float) (hight * 0.5371), paint);
            if ((max - min) / 4 * 3 + min == (int) ((max - min) / 4 * 3 + min)) {
                widthString = "" + (int) ((max - min) / 4 * 3 + min);
            } else {
                widthString = String.valueOf(format.format((max - min) / 4 * 3 + min));
            }
            textWidth = paint.measureText(widthString);
            canvas.drawText(widthString, (float) (width * 0.6956) - textWidth / 2, (float) (hight * 0.5371), paint);

        }
    }

    /**
     * Replaces all three values under the lock shared with onDraw, then calls postInvalidate,
     * which may be called off the UI thread. Nothing here checks that min is below max.
     */
    public synchronized void setdata(float min, float max, float nowp) {
        this.min = min;
        this.max = max;
        this.nowp = nowp;
        postInvalidate();
    }
}
