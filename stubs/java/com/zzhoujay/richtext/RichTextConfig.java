// Stand-in for RichText (com.zzhoujay.richtext 3.0.x), which no registry serves. The builder keeps
// the settings that this stand-in can honour: image size, images on/off and clickable links.
// Images are always drawn without border, fitted to the given size (fit_auto) and not animated.
package com.zzhoujay.richtext;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class RichTextConfig {

    public static class RichTextConfigBuild {

        private final String source;
        private boolean noImage;
        private boolean clickable;
        private int width = ImageHolder.MATCH_PARENT;
        private int height = ImageHolder.WRAP_CONTENT;

        RichTextConfigBuild(String source) {
            this.source = source;
        }

        public RichTextConfigBuild type(RichType type) {
            return this;
        }

        public RichTextConfigBuild autoFix(boolean autoFix) {
            return this;
        }

        public RichTextConfigBuild autoPlay(boolean autoPlay) {
            return this;
        }

        public RichTextConfigBuild showBorder(boolean showBorder) {
            return this;
        }

        public RichTextConfigBuild scaleType(ImageHolder.ScaleType scaleType) {
            return this;
        }

        public RichTextConfigBuild resetSize(boolean resetSize) {
            return this;
        }

        /** Image size: pixels, or ImageHolder.MATCH_PARENT (TextView width) / WRAP_CONTENT (by aspect ratio). */
        public RichTextConfigBuild size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public RichTextConfigBuild noImage(boolean noImage) {
            this.noImage = noImage;
            return this;
        }

        public RichTextConfigBuild clickable(boolean clickable) {
            this.clickable = clickable;
            return this;
        }

        public void into(final TextView textView) {
            Html.ImageGetter imageGetter = new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String src) {
                    final LevelListDrawable drawable = new LevelListDrawable();
                    drawable.addLevel(0, 0, new ColorDrawable(Color.TRANSPARENT));
                    drawable.setBounds(0, 0, 0, 0);
                    if (!noImage && src != null) {
                        Glide.with(textView.getContext().getApplicationContext()).asBitmap().load(src)
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                        showImage(textView, drawable, bitmap);
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                    }
                                });
                    }
                    return drawable;
                }
            };
            textView.setText(Html.fromHtml(source == null ? "" : source, imageGetter, null));
            if (clickable) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }

        private void showImage(TextView textView, LevelListDrawable drawable, Bitmap bitmap) {
            int viewWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
            int w = width == ImageHolder.MATCH_PARENT ? (viewWidth > 0 ? viewWidth : bitmap.getWidth())
                    : width > 0 ? width : bitmap.getWidth();
            int h = height == ImageHolder.WRAP_CONTENT || height <= 0
                    ? Math.round((float) w * bitmap.getHeight() / Math.max(1, bitmap.getWidth())) : height;
            BitmapDrawable image = new BitmapDrawable(textView.getResources(), bitmap);
            image.setBounds(0, 0, w, h);
            drawable.addLevel(1, 1, image);
            drawable.setLevel(1);
            drawable.setBounds(0, 0, w, h);
            // 重新设置文字以按图片大小重新排版
            textView.setText(textView.getText());
        }
    }
}
