/*
 * Circular progress view that on each onDraw draws four things: a two-digit number taken from
 * progress divided by 1000, a fixed caption below it, a gradient arc and a round marker at the
 * arc's leading end. The arc covers the share progress/max of a full turn, starting at the top.
 * Attributes supply the colours, ring width, caption size and max. setProgress clamps the value
 * and requests a redraw, and the synchronized accessors let progress and max be read or set from
 * other threads. All geometry comes from the view width, so the drawing assumes a square view.
 */
package com.zl.yiaixiaofang.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.zl.yiaixiaofang.R;

/**
 * description：圆形进度条
 */
public class ChaGangProgressBar extends View {

    public Context ctx;
    /**
     * 画笔对象
     */
    private Paint paint;

    /**
     * 圆环的颜色
     */
    private int roundColor;

    /**
     * 圆环进度的颜色
     */
    private int roundProgressColor;

    /**
     * 中间数字的颜色
     */
    private int textColor;

    /**
     * 下方说明文字的字号
     */
    private float xytextsize;

    /**
     * 圆环的宽度
     */
    private float roundWidth;

    /**
     * 最大进度
     */
    private int max;

    /**
     * 当前进度
     */
    private int progress;
    private Shader shader;
    //进度圆弧的渐变色
    private int[] r_colorSweep;

    public ChaGangProgressBar(Context context) {
        this(context, null);
    }

    public ChaGangProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChaGangProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ctx = context;
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);
        //获取自定义属性和默认值
        roundColor = mTypedArray.getColor(1, Color.RED);
        roundProgressColor = mTypedArray.getColor(2, Color.GREEN);
        textColor = mTypedArray.getColor(5, Color.GREEN);
        roundWidth = mTypedArray.getDimension(3, 5);
        xytextsize = mTypedArray.getDimension(7, 15);
        max = mTypedArray.getInteger(0, 100);

        // Two-stop gradient spread around the arc by the SweepGradient built in onDraw.
        r_colorSweep = new int[]{Color.parseColor("#36b2f1"), Color.parseColor("#0374d7")};

        mTypedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int centre = getWidth() / 2; //获取圆心的x坐标
        // The radius leaves half the stroke plus about 8% of the width as margin. For a 400 px
        // view with ring width 10, centre is 200 and radius is (int)(200 - 5 - 32.2) = 162.
        int radius = (int) (centre - roundWidth / 2 - getWidth() * 0.08050847); //圆环的半径
        //圆内字体
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(textColor);
        paint.setTextSize(175);
        paint.setTypeface(Typeface.DEFAULT); //设置字体
        Typeface typeface = Typeface.createFromAsset(ctx.getAssets(), "fonts/wwwt.ttf");
        paint.setTypeface(typeface);
        String percent;
        // Integer division keeps whole thousands of progress, padded to two digits: 5000 shows
        // "05" and 12000 shows "12". Values of 100000 or more give three digits.
        if (progress / 1000 < 10) {
            percent = "0" + String.valueOf((progress / 1000));
        } else {
            percent = String.valueOf((progress / 1000));
        }
        float textWidth = paint.measureText(percent);
        float iwidth = (centre - textWidth / 2);
        canvas.drawText(percent, iwidth, (float) (getWidth() * 0.58), paint);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#999999"));
        paint.setTextSize(xytextsize);
        paint.setTypeface(Typeface.DEFAULT); //设置字体
        float wwidth = (centre - paint.measureText("响应时间") / 2);
        canvas.drawText("响应时间", wwidth, (float) (getWidth() * 0.72), paint);
        /**
         * 画最外层的大圆环
         */
        paint = new Paint();
        paint.setAntiAlias(true); //消除锯齿
        paint.setStrokeWidth(roundWidth);
        //设置进度的颜色
        paint.setColor(roundProgressColor);
        shader = new SweepGradient(centre, centre, r_colorSweep, null);
        // Turned by -90° so that the colours run from the arc's start at the top, with no seam
        // inside the arc.
        Matrix matrix = new Matrix();
        matrix.setRotate(-90, centre, centre);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);

        RectF oval = new RectF(centre - radius, centre - radius, centre
                + radius, centre + radius); //用于定义的圆弧的形状和大小的界限

        paint.setStyle(Paint.Style.STROKE);
        // The sweep is the progress fraction of 360 degrees, running clockwise from the top; with
        // max 100 and progress 25 the arc spans 90 degrees.
        canvas.drawArc(oval, -90, progress * 360.0f / max, false, paint); //根据进度画圆弧

        //画头部圆点
        canvas.save();
        // The marker is drawn below the centre at the ring's radius, so rotating by sweep minus
        // 180 moves it to the arc's end. At progress 0 it rotates -180 to the top, and at a 90
        // degree sweep it rotates -90 to the right side.
        canvas.rotate(progress * 360.0f / max - 180, centre, centre);
        float initialStartX_circle = getWidth() / 2;
        // Equals centre plus radius, up to the integer rounding of radius: the ring's bottom point
        // before rotation.
        float initialStartY_circle = (float) (getWidth() - roundWidth / 2 - getWidth() * 0.08050847);
        paint = new Paint();
        //设置画笔相关属性
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#6baae8"));
        //画笔的样式为空心的圆
        paint.setStyle(Paint.Style.STROKE);
        //画笔的宽度
        paint.setStrokeWidth(3);
        //打开抗锯齿
        paint.setAntiAlias(true);
        //画圆
        canvas.drawCircle(initialStartX_circle, initialStartY_circle, 22, paint);

        //画白色实心圆点
        Paint drawPaint = new Paint();
        drawPaint.setAntiAlias(true);
        drawPaint.setColor(Color.WHITE);
        //填充风格为实心
        drawPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(initialStartX_circle, initialStartY_circle, 20, drawPaint);
        canvas.restore();
    }

    public synchronized int getMax() {
        return max;
    }

    /**
     * 设置进度的最大值
     *
     * @param max
     */
    public synchronized void setMax(int max) {
        // Negative values are rejected. Changing max does not redraw, so the new scale shows on
        // the next invalidate.
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    /**
     * 获取进度.需要同步
     *
     * @return
     */
    public synchronized int getProgress() {
        return progress;
    }

    /**
     * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步 刷新界面调用postInvalidate()能在非UI线程刷新
     *
     * @param progress
     */
    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        // Values above max are capped, so the arc never passes a full turn and the following check
        // always holds.
        if (progress > max) {
            progress = max;
        }
        if (progress <= max) {
            this.progress = progress;
            // postInvalidate queues a redraw and, unlike invalidate, can be called off the UI
            // thread.
            postInvalidate();
        }

    }

    public int getCricleColor() {
        return roundColor;
    }

    public void setCricleColor(int cricleColor) {
        this.roundColor = cricleColor;
    }

    public int getCricleProgressColor() {
        return roundProgressColor;
    }

    public void setCricleProgressColor(int cricleProgressColor) {
        this.roundProgressColor = cricleProgressColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }


    public float getRoundWidth() {
        return roundWidth;
    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }
}
