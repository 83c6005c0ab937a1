/*
 * Limits an amount field to digits and one decimal point, with at most two fractional digits and a
 * value no larger than MAX_VALUE. It answers each edit by checking the typed text against the
 * current text: no second point, no leading point and no digit after a lone leading zero. The
 * final value check parses the old text with the new text appended at its end.
 */
package com.galvivia.common.custom;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CashierInputFilter implements InputFilter {
    Pattern mPattern;
    /**
     * Starts at the int maximum; setMAX_VALUE lowers or raises the limit that the parse check
     * compares against.
     */
    private double MAX_VALUE = 2147483647;
    private static final int POINTER_LENGTH = 2;
    private static final String POINTER = ".";
    private static final String ZERO = "0";

    /**
     * to limit the max input value
     */
    public void setMAX_VALUE(double max_value) {
        this.MAX_VALUE = max_value;
    }

    public CashierInputFilter() {
        // Matches any run of digits and points, including several points; the duplicate-point
        // rules below handle that case.
        mPattern = Pattern.compile("([0-9]|\\.)*");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        if (TextUtils.isEmpty(sourceText)) {
            return "";
        }
        Matcher matcher = mPattern.matcher(source);
        if (destText.contains(POINTER)) {
            //有小数点的金额
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source.toString())) {  //已经存在小数点的情况下，不能重复输入小数点
                    return "";
                }
            }
            //验证小数点精度，保证小数点后只能输入两位
            int index = destText.indexOf(POINTER);
            // Distance from the point to the end of the edit. Example: dest "12.34" with the
            // cursor at the end gives dend 5 and index 2, so length 3 > 2 and the digit is
            // refused.
            int length = dend - index;
            if (length > POINTER_LENGTH) {
                // For a plain insertion dstart equals dend, so this returns an empty string and
                // the keystroke is dropped.
                return dest.subSequence(dstart, dend);
            }
        } else {
            //没有小数点的金额（整数），
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source.toString()) && TextUtils.isEmpty(destText)) {
                    //首位不能输入小数点
                    return "";
                } else if (!POINTER.equals(source.toString()) && ZERO.equals(destText)) {
                    //如果第一位输入是0，则后面一位只能输入小数点
                    return "";
                }
            }
        }
        try {
            // The typed text is appended to the end of the old text whatever the cursor position.
            // Example: "99" plus "9" with MAX_VALUE 100 gives 999, so the edit is dropped.
            if (Double.parseDouble(destText + sourceText) > MAX_VALUE) {
                return dest.subSequence(dstart, dend);
            }
        } catch (NumberFormatException e) {
            // Text that does not parse, such as "1..", is refused the same way.
            return dest.subSequence(dstart, dend);
        }
        // On a plain insertion the subsequence is empty, so only sourceText is inserted.
        return dest.subSequence(dstart, dend) + sourceText;
    }
}
