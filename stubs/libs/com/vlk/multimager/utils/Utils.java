// Stand-in for the Multimager library (not served by any registry here): colour helpers.
package com.vlk.multimager.utils;

import android.content.res.ColorStateList;
import android.graphics.Color;

public class Utils {
    // Normal/pressed colours for the picker's buttons, set by setViewsColorStateList.
    private static ColorStateList viewsColorStateList;

    public static int getDarkColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.8f;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }

    public static void setViewsColorStateList(int color, int pressedColor) {
        viewsColorStateList = new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_pressed}, new int[]{}},
                new int[]{pressedColor, color});
    }

    public static ColorStateList getViewsColorStateList() {
        return viewsColorStateList;
    }
}
