/*
 * Formats a float with two decimals and at least one integer digit: 0.5f gives 0.50.
 */
package com.galvivia.common.utils;

import java.text.DecimalFormat;

public class MathUtils {
    /**
     * 将float型数据保留两位小数 返回字符串
     */
    public static String toEnd2(float f) {
        DecimalFormat df = new DecimalFormat("#0.00");
        String s = df.format(f);
        return s;
    }

}
