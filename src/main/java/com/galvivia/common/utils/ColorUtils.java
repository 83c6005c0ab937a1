/*
 * Blends two ARGB colours channel by channel at a given fraction.
 */
package com.galvivia.common.utils;

import android.graphics.Color;

public class ColorUtils {

    /**
     * 按比例取两色之间的颜色: fraction 0 gives startColor, 1 gives endColor, each ARGB channel
     * linear in between.
     */
    public static int getCurrentColor(float fraction, int startColor, int endColor) {
        // Each channel is truncated toward zero: fraction 0.5 from alpha 0 to 255 gives 0 + 0.5 *
        // 255 = 127.5, stored as 127.
        int alpha = (int) (Color.alpha(startColor) + fraction * (Color.alpha(endColor) - Color.alpha(startColor)));
        int red = (int) (Color.red(startColor) + fraction * (Color.red(endColor) - Color.red(startColor)));
        int green = (int) (Color.green(startColor) + fraction * (Color.green(endColor) - Color.green(startColor)));
        int blue = (int) (Color.blue(startColor) + fraction * (Color.blue(endColor) - Color.blue(startColor)));
        return Color.argb(alpha, red, green, blue);
    }
}
