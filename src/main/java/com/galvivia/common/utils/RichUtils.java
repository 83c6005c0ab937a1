/*
 * Renders an HTML string into a TextView with the RichText library after removing its CSS style
 * block.
 */
package com.galvivia.common.utils;

import android.widget.TextView;

import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.RichType;

import org.apache.commons.lang.StringEscapeUtils;
import org.jsoup.Jsoup;
import org.jsoup.select.Elements;

public class RichUtils {

    public static void setRich(String RichTxt, TextView textView) {
        // Entities are decoded only to find the style contents. The removal works on the raw text
        // and matches only a block written exactly as a text/css style tag with the CSS on its own
        // lines; otherwise the text is rendered unchanged.
        String unescapeHtml = StringEscapeUtils.unescapeHtml(RichTxt);
        org.jsoup.nodes.Document document = Jsoup.parse(unescapeHtml);
        Elements style = document.getElementsByTag("style");
        String RichTxts = RichTxt.replace
                ("<style type=\"text/css\">\n" +style.html()+"\n</style>", "");
        RichText.from(RichTxts)
                .type(RichType.html)
                .autoFix(true)
                .autoPlay(true)
                .showBorder(false)
                .scaleType(ImageHolder.ScaleType.fit_auto)
                .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                .noImage(false)
                .resetSize(false)
                .clickable(true)
                .into(textView);
    }


}
