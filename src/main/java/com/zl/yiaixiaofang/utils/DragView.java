/*
 * An ImageView that follows the finger once it has moved more than 10 pixels from where it was
 * pressed. Each move is clamped so the view stays within the screen width and within the screen
 * height minus the status bar. onMeasure caches the view size and screen bounds that the clamping
 * uses. isDrag() reports whether the latest gesture became a drag, so a click handler can tell a
 * tap apart from a move.
 */
package com.zl.yiaixiaofang.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;

public class DragView extends ImageView {

    // 按下的X坐标
    private float downX;
    // 按下的Y坐标
    private float downY;
    // 控件的宽度
    private int width;
    // 控件的高度
    private int height;
    // 屏幕的宽度
    private int screenWidth;
    // 屏幕的高度（不含状态栏）
    private int screenHeight;
    //是否为拖拽事件
    private boolean isDrag = false;
    private Context mcontenx;

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mcontenx=context;

    }

    public boolean isDrag() {
        return isDrag;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
//        通过该方法获取控件自身的宽和高
        width = this.getMeasuredWidth();
        height = this.getMeasuredHeight();
        //获取屏幕的宽和高
        screenWidth = ScreenUtil.getScreenWidth(mcontenx);
        // The status bar height is subtracted because the layout coordinates used in onTouchEvent
        // are compared against this bottom limit.
        screenHeight = ScreenUtil.getScreenHeight(mcontenx) - getStatusBarHeight();
    }

    public int getStatusBarHeight() {
        // getIdentifier returns 0 when no such resource exists, and getDimensionPixelSize(0) then
        // throws Resources.NotFoundException.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return getResources().getDimensionPixelSize(resourceId);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The superclass is still called so the ImageView keeps its own press and click handling,
        // but its return value is ignored.
        super.onTouchEvent(event);
        // 控件不可用时不处理触摸事件
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //-----------------手指按下之后记录一下坐标
                isDrag = false;
                //downX记录当前这个view在横坐标的时候，手指对应的是view横坐标的哪一个像素，比如我手指点到的是按钮的50像素，
                // 等全部的滑动过程，一次downX=50,就是恒定不变，只是为了记录是手指点中按钮的哪一个像素而已
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                //--------------手指移动了一段距离之后，记录一下当前的坐标
                Log.e("kid", "ACTION_MOVE");
                // getX() is relative to the view, and the view moves with the finger, so downX
                // stays the grab point. For example, with a grab at 50 and the finger now at
                // view-local x 70, deltaX is 20 and the view shifts right by 20.
                float x = event.getX();
                float y = event.getY();
                //-------------移动的距离
                float deltaX = x - downX;
                float deltaY = y - downY;
                //------------先判断手指移动的距离是不是够大，我们一般设定为10像素
                if (Math.abs(deltaX) > 10 || Math.abs(deltaY) > 10) {//如果手指移动的距离超过10像素，我就认为是一个滑动事件，否则认为是一个点击事件
                    Log.e("kid", "Drag");
                    isDrag = true;
                    int left = (int) (getLeft() + deltaX);//当前view的左边的距离加上手指要滑动的距离，记录下来控件的左边所在的坐标位置
                    int right = left + width;//左边的距离+控件自身的宽度，这个就是移动之后的控件右边所在的位置
                    int top = (int) (getTop() + deltaY);//上边也是相同的距离
                    int bottom = top + height;
                    //----------这个就是移动的最大范围也是我们的限定条件，左边最多滑到0的位置（负数是没有的），
                    //----------右边最多就滑到总宽度的位置（限制右边边界）
                    //---------上边和下边的道理相同，自己考虑下
                    if (left < 0) {
                        left = 0;
                        right = left + width;
                    } else if (right > screenWidth) {
                        right = screenWidth;
                        left = right - width;
                    }
                    if (top < 0) {
                        top = 0;
                        bottom = top + height;
                    } else if (bottom > screenHeight) {
                        bottom = screenHeight;
                        top = bottom - height;
                    }
                    // 超出屏幕之后不继续滑动
                    layout(left, top, right, bottom);
                }
                break;

            // isDrag is not cleared on release. It keeps its value until the next ACTION_DOWN, so
            // a click delivered after the finger lifts can still read it.
            case MotionEvent.ACTION_UP:
                setPressed(false);//结束的时候仅仅是标示一下按压事件失效
                break;
            case MotionEvent.ACTION_CANCEL:
                //-----------取消的时候释放资源，方式错误事件
                setPressed(false);
        }
        return true;//如果返回false就会传递给其他控件事件进行不了拖拽事件，直接设置为true就好
    }


}
