// Stand-in for RichText (com.zzhoujay.richtext 3.0.x): image size constants and scale types.
package com.zzhoujay.richtext;

public class ImageHolder {

    public static final int MATCH_PARENT = Integer.MAX_VALUE;
    public static final int WRAP_CONTENT = Integer.MIN_VALUE;

    public enum ScaleType {
        // 按宽度缩放, 高度随比例
        fit_auto
    }
}
