/*
 * Mutable share request read by UMMannage.initShare. shareType chooses which payload is used: url
 * reads urlData and image reads imageShareData, and the other payload is ignored. The payload that
 * matches shareType must be set before sharing, because initShare dereferences it without a null
 * check.
 */
package com.galvivia.common.share;

import android.graphics.Bitmap;

public class ShareData {


    /**
     * Must be non-null when sharing, since initShare switches on it.
     */
    private ShareType shareType;

    private UrlData urlData;

    private ImageShareData imageShareData;


    public ImageShareData getImageShareData() {
        return imageShareData;
    }

    public void setImageShareData(ImageShareData imageShareData) {
        this.imageShareData = imageShareData;
    }

    public ShareType getShareType() {
        return shareType;
    }

    public void setShareType(ShareType shareType) {
        this.shareType = shareType;
    }

    public UrlData getUrlData() {
        return urlData;
    }

    public void setUrlData(UrlData urlData) {
        this.urlData = urlData;
    }

    /**
     * Web link payload: url is required, title is applied only if non-empty, content becomes the
     * description, and the bitmap becomes the thumbnail.
     */
    public static class UrlData {
        String url;

        String title;

        String content;

        /**
         * Optional; with null, no thumbnail is attached to the link.
         */
        Bitmap shareBitmap;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public Bitmap getShareBitmap() {
            return shareBitmap;
        }

        public void setShareBitmap(Bitmap shareBitmap) {
            this.shareBitmap = shareBitmap;
        }
    }

    /**
     * Image payload; its bitmap is the whole shared media.
     */
    public static class ImageShareData {
        Bitmap shareBitmap;

        public Bitmap getShareBitmap() {
            return shareBitmap;
        }

        public void setShareBitmap(Bitmap shareBitmap) {
            this.shareBitmap = shareBitmap;
        }
    }
}
