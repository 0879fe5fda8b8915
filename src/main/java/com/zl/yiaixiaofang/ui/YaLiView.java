/*
 * Draws a semicircular pressure gauge: a red arc with a blue arc over its middle, a needle turned
 * in proportion to where the current value sits between min and max, and scale labels at min,
 * quarter, half, three-quarter and max. setdata stores the three numbers under the view's lock and
 * requests a redraw, and onDraw copies them under the same lock so one frame never mixes old and
 * new values. All positions are fractions of the view's current width and height.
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

public class YaLiView extends View{
    /**
     * Defaults shown until setdata is called: a scale from 60 to 300 with the needle at 60.
     */
    private float min=60,max=300,nowp=60;
    private Paint paint;
    private int width;
    private int hight;
    private int half_width;
    /**
     * Formats non-integral labels with at most two decimals, so 2.5 prints as "2.5".
     */
    private DecimalFormat format=new DecimalFormat("#.##");
    private Context ctx;
    public YaLiView(Context context) {
        this(context,null);
    }
    public YaLiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ctx=context;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final float min, max, nowp;
        synchronized (this) {
            min = this.min;
            max = this.max;
            nowp = this.nowp;
        }
        half_width=getWidth()/2;
        width=getWidth();
        hight=getHeight();
        // The oval is twice the view height, so only its upper half, which holds the arcs between
        // 180 and 360 degrees, lands inside the view.
        RectF oval = new RectF(10, 10, width-10,hight*2-10);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(20);
        paint.setColor(Color.parseColor("#ff4945"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawArc(oval, 182, 176, false, paint);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(20);
        paint.setColor(Color.parseColor("#207edb"));
        paint.setStyle(Paint.Style.STROKE);
        // Blue covers 198 to 342 degrees, leaving the round-capped red arc visible only at the two
        // ends, 182 to 198 and 342 to 358.
        canvas.drawArc(oval, 198, 144, false, paint);
        int mipmap;
        // The needle turns red whenever the value lies outside the scale.
        if (nowp<min||nowp>max){
            mipmap= R.mipmap.mabiao_zhizhen_red;
        }else {
            mipmap= R.mipmap.mabiao_zhizhen;
        }
        canvas.save();
        // Maps min to 10 degrees and max to 170; with the defaults and nowp 180 the angle is
        // 120/240*160+10 = 90. Values far off the scale are held between -20 and 200 degrees
        // below.
        float sweepAngle = (nowp - min) / (max - min) * 160  +10 ;
        // rotate the needle around the middle of its drawable's vertical extent
        if(sweepAngle > 200)
            canvas.rotate(200, half_width, (int)(hight*0.958)-((int)(hight*0.958)-(int)(hight*0.793))/2);
        else if(sweepAngle < -20)
            canvas.rotate(-20, half_width, (int)(hight*0.958)-((int)(hight*0.958)-(int)(hight*0.793))/2);
        else
            canvas.rotate(sweepAngle, half_width, (int)(hight*0.958)-((int)(hight*0.958)-(int)(hight*0.793))/2);
        Drawable drawable = ContextCompat.getDrawable(ctx, mipmap);
        drawable.setBounds((int)(width*0.3154), (int)(hight*0.793),
                (int)(width*0.5426), (int)(hight*0.958));
        drawable.draw(canvas);
        // Restoring undoes the rotation so the labels that follow are drawn upright.
        canvas.restore();
        paint = new Paint();
        paint.setAntiAlias(true);
        //画笔颜色
        paint.setColor(Color.parseColor("#8fb7f6"));
        paint.setTextSize((float) (width/17.63888));
        // An integral value such as 60.0 prints as "60" rather than "60.0".
        if (min==(int)min){
            canvas.drawText(""+(int)min, (float) (width*0.1942), (float) (hight*0.8677), paint);
        }else {
            canvas.drawText(""+min, (float) (width*0.1942), (float) (hight*0.8677), paint);
        }
        String maxstring;
        if (max==(int)max){
            maxstring=""+(int)max;
        }else {
            maxstring=""+max;
        }
        float textsize4max=paint.measureText(maxstring);
        // The max label is right-aligned to 0.7975 of the width by subtracting its measured width.
        canvas.drawText(maxstring, (float) (width*0.7975)-textsize4max, (float) (hight*0.8677), paint);
        LogUtils.e(""+((max-min)/2+min));
        LogUtils.e(""+Math.round((max-min)/2+min));
        String middle;
        // With 60 to 300 the midpoint is 180 and prints as "180"; with 0 to 5 it is 2.5 and goes
        // through the formatter.
        if ((max-min)/2+min==(int)((max-min)/2+min)){
            middle= String.valueOf((int) ((max - min) / 2 + min)) ;
        }else {
            middle= format.format((max-min)/2+min);
        }
        float textsize4middle=paint.measureText(middle);
        canvas.drawText(middle, half_width-textsize4middle/2, (float) (hight*0.3966), paint);
        // Quarter labels appear only when the scale spans more than 1; with 60 to 300 they read
        // 120 and 240, centred at 0.2907 and 0.6956 of the width.
        if (max-min>1){
            String q1;
            if ((max-min)/4+min==(int)((max-min)/4+min)){
                q1=String.valueOf((int)((max-min)/4+min));
            }else {
                q1= format.format((max-min)/4+min);
            }
            float q1len=paint.measureText(q1);
               canvas.drawText(q1, (float) (width*0.2907)-q1len/2, (float) (hight*0.5371), paint);
            String q3;
            if ((max-min)/4*3+min==(int)((max-min)/4*3+min)){
                q3=""+(int)((max-min)/4*3+min);
            }else {
                q3= format.format((max-min)/4*3+min);
            }
            float q3len=paint.measureText(q3);
              canvas.drawText(q3, (float) (width*0.6956)-q3len/2, (float) (hight*0.5371), paint);

        }

    }
    /**
     * The lock pairs with the copy taken in onDraw, so the three values always change together.
     */
    public synchronized void setdata( float min, float max, float nowp) {
        this.min=min;
        this.max=max;
        this.nowp=nowp;
        postInvalidate();//在非ui线程重绘视图
    }
}
