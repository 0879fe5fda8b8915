// Stand-in for MPAndroidChart 3.0.x (charting library): easing options for chart animation (charts here draw at once).
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption { EaseInOutQuad }
}
