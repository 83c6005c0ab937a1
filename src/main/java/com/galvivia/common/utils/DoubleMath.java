package com.galvivia.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact division with BigDecimal, result kept to two decimals (half up).
 */
public class DoubleMath {
    private static final int SCALE = 2;

    /**
     * v1 / v2, e.g. 150 / 200 = 0.75; 0 when v2 is 0
     */
    public static double div1(int v1, int v2) {
        return div(BigDecimal.valueOf(v1), BigDecimal.valueOf(v2));
    }

    /**
     * v1 / v2 for byte counts; 0 when v2 is 0
     */
    public static double div2(long v1, long v2) {
        return div(BigDecimal.valueOf(v1), BigDecimal.valueOf(v2));
    }

    private static double div(BigDecimal v1, BigDecimal v2) {
        if (v2.signum() == 0) {
            return 0;
        }
        return v1.divide(v2, SCALE, RoundingMode.HALF_UP).doubleValue();
    }
}
