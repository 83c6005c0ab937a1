package com.galvivia.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImageUtils {

    /**
     * 网络图片转Bitmap (Glide, 回调在主线程). If the picture cannot be loaded the callback gets
     * null, so a share can go on without its thumbnail.
     */
    public static void urlToBitmap(Context context, String url, final BitmapCall bitmapCall) {
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                bitmapCall.urlToBitmap(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                bitmapCall.urlToBitmap(null);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    public interface BitmapCall {
        void urlToBitmap(Bitmap resource);
    }
}
