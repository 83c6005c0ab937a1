/*
 * Builds styled text for amounts and multi-colour labels. RelativeSizeSpan shrinks chosen
 * characters to 80 percent and ForegroundColorSpan colours them. Separately styled pieces are
 * joined with append, which keeps each piece's spans on the combined text.
 */
package com.galvivia.common.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

public class SpanUtils {
    /**
     * Shrinks the first character and, when the text has a dot, the last two characters. For
     * "¥12.50" (length 6), index 0 gets one span and indices 4 to 6, "50", get the other. The span
     * on index 0 needs at least one character, so an empty string cannot be styled.
     */
    public static CharSequence getMoney(String money) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(money);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.8f);//标签内文字大小
        ssb.setSpan(sizeSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (money.contains(".")) {
            if (money.indexOf(".") != money.length() - 3) {
                new Throwable("传入金钱的格式不正确");
            }
            RelativeSizeSpan sizeSpan2 = new RelativeSizeSpan(0.8f);//标签内文字大小
            // This span covers the last two characters wherever the dot is, so "3.5" shrinks ".5".
            ssb.setSpan(sizeSpan2, money.length() - 2, money.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }
    public static CharSequence getMoneyNoRmb(String money) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(money);
        if (money.contains(".")) {
            if (money.indexOf(".") != money.length() - 3) {
                new Throwable("传入金钱的格式不正确");
            }
            RelativeSizeSpan sizeSpan2 = new RelativeSizeSpan(0.8f);//标签内文字大小
            ssb.setSpan(sizeSpan2, money.length() - 2, money.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }
    /**
     * The "¥" prefix is shrunk and given color1, and the amount from MathUtils.toEnd2 gets color2;
     * appending keeps both colours.
     */
    public static CharSequence getMoney1(float money,int color1,int color2) {
        SpannableStringBuilder ssb1 = new SpannableStringBuilder("¥");
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.8f);//标签内文字大小
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(color1);//图标
        ssb1.setSpan(sizeSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb1.setSpan(colorSpan1, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        String moneyStr=MathUtils.toEnd2(money);
        SpannableStringBuilder ssb=new SpannableStringBuilder(moneyStr);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color2);
        ssb.setSpan(colorSpan, 0, moneyStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb1.append(ssb);
        return ssb1;
    }

    /**
     * Each part gets its own colour over its full length, and the parts are joined in argument
     * order.
     */
    public static CharSequence getXXandYY(String XXStr,String YYStr,int color1,int color2) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(XXStr);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(color1);
        ssb.setSpan(colorSpan1, 0, XXStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder ssbItem = new SpannableStringBuilder(YYStr);
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(color2);
        ssbItem.setSpan(colorSpan2, 0, YYStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(ssbItem);
        return ssb;
    }

    public static CharSequence getXXandYYandZZ(String XXStr,String YYStr,String ZZStr,int color1,int color2,int color3) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(XXStr);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(color1);
        ssb.setSpan(colorSpan1, 0, XXStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder ssbItem = new SpannableStringBuilder(YYStr);
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(color2);
        ssbItem.setSpan(colorSpan2, 0, YYStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(ssbItem);
        SpannableStringBuilder ssbItem3 = new SpannableStringBuilder(ZZStr);
        ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(color3);
        ssbItem3.setSpan(colorSpan3, 0, ZZStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(ssbItem3);
        return ssb;
    }

}
