/*
 * Formats dates with SimpleDateFormat in the China locale and reads the current year and month
 * from the default Calendar.
 */
package com.galvivia.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    /**
     * 中文年月, 如 2019年05月
     */
    public static final String dateFormatYMofChinese = "yyyy年MM月";

    /**
     * 按格式返回当前时间
     */
    public static String getCurrentDate(String format) {
        return getStringByFormat(new Date(), format);
    }

    public static String getStringByFormat(Date date, String format) {
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // callers.
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    public static int getNowYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 当前月份, 1-12
     */
    public static int getNowMonth() {
        // Calendar.MONTH counts from zero, so January, which is 0, is returned as 1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }
}
