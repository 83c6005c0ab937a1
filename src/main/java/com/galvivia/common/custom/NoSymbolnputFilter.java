/*
 * Accepts an edit only when all of the typed text is CJK ideographs, ASCII letters, digits or
 * underscores. Any other character blocks the whole edit by returning an empty string.
 */
package com.galvivia.common.custom;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NoSymbolnputFilter implements InputFilter {

    private final Pattern mPattern;


    public NoSymbolnputFilter() {
        mPattern=Pattern.compile("^[\u4E00-\u9FA5A-Za-z0-9_]+$");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
        // The whole source is matched each time; null tells the framework to keep the input as
        // typed.
        Matcher matcher = mPattern.matcher(source);
            if(!matcher.matches()){
                return "";
            }
        }
        return null;
    }
}
