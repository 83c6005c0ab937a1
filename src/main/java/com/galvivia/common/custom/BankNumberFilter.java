/*
 * Keeps only numeric input and makes typed card numbers show as space-separated four-digit groups.
 * After a digit it appends a space when the existing text has 3 characters or its fourth-last
 * character is a space. Position is judged from the length of the current text, not from the
 * cursor.
 */
package com.galvivia.common.custom;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.galvivia.common.utils.FormatUtil;

import java.util.regex.Pattern;

public class BankNumberFilter implements InputFilter {
    Pattern mPattern;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String dstStr = dest.toString();
        String newStr = source.toString();
        if (TextUtils.isEmpty(newStr)) {
            newStr = "";
        } else {
            if (!FormatUtil.isNumeric(newStr)) {
                newStr = "";
            } else {
                if (dstStr.length() >= 3) {
                    // Example: dest "123" plus "4" gives "4 ", so the text becomes "1234 ". dest
                    // "1234 567" has a space at charAt(4), so the next digit also gets a trailing
                    // space.
                    if (dstStr.length() == 3 || String.valueOf(dstStr.charAt(dstStr.length() - 4)).equals(" ")) {
                        newStr = newStr + " ";
                    }
                }
            }
        }
        return newStr;
    }
}
