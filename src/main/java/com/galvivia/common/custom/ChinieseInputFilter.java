/*
 * Accepts an edit only when all of the typed text lies in the common CJK ideograph range;
 * otherwise it replaces the edit with an empty string.
 */
package com.galvivia.common.custom;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChinieseInputFilter implements InputFilter {

    private final Pattern mPattern;


    public ChinieseInputFilter() {
        mPattern=Pattern.compile("^[\u4E00-\u9FA5]+$");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
        // The whole source is tested on each pass, not just start to end. Returning null keeps the
        // input unchanged, and empty input never enters the loop.
        Matcher matcher = mPattern.matcher(source);
            if(!matcher.matches()){
                return "";
            }
        }
        return null;
    }
}
