// Stand-in for the Hikvision video player SDK: a rectangle for digital zoom.
package com.hikvision.open.hikvideoplayer;

public class CustomRect {
    public CustomRect(float left, float top, float right, float bottom) {
    }
}
