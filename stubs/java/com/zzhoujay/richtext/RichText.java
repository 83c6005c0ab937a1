// Stand-in for RichText (com.zzhoujay.richtext:richtext 3.0.x), which no registry serves:
// shows HTML in a TextView through Html.fromHtml, with images loaded by Glide.
package com.zzhoujay.richtext;

import android.content.Context;

public class RichText {

    public static void initCacheDir(Context context) {
        // 图片由 Glide 的磁盘缓存保存, 无需另设缓存目录
    }

    public static RichTextConfig.RichTextConfigBuild from(String source) {
        return new RichTextConfig.RichTextConfigBuild(source);
    }
}
