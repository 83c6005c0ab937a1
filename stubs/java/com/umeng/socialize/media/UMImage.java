// Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core), which no registry serves: an image
// to share.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

public class UMImage {

    /** WeChat takes thumbnails of up to 32 KB: this edge keeps them well under. */
    private static final int THUMB_EDGE = 100;

    private final Bitmap bitmap;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    Bitmap thumbnail() {
        return Bitmap.createScaledBitmap(bitmap, THUMB_EDGE, THUMB_EDGE, true);
    }

    /** The image as a WeChat message, with its thumbnail. */
    public WXMediaMessage toWeChat() {
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        message.setThumbImage(thumbnail());
        return message;
    }
}
