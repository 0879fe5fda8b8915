// Stand-in for the Hikvision video player SDK: a rectangle for digital zoom.
package com.hikvision.open.hikvideoplayer;

public class CustomRect {
    private final float left, top, right, bottom;

    public CustomRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float getLeft() { return left; }
    public float getTop() { return top; }
    public float getRight() { return right; }
    public float getBottom() { return bottom; }
}
