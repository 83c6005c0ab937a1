/*
 * Loads network, resource and file images into an ImageView through Glide, using one shared
 * options object that turns off animation.
 */
package com.galvivia.common.loader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * ILoader over Glide. Loads are bound to the target view's lifecycle.
 */
public class GlideLoader implements ILoader {

    /**
     * No cross-fade: CircleImageView cannot draw Glide's TransitionDrawable.
     */
    private static final RequestOptions REQUEST_OPTIONS = new RequestOptions().dontAnimate();

    @Override
    public void loadNet(ImageView target, String url, Options options) {
        // Glide replaces any earlier load into the same view, so a recycled view shows only its
        // latest image.
        Glide.with(target).load(url).apply(REQUEST_OPTIONS).into(target);
    }

    @Override
    public void loadResource(ImageView target, int resId, Options options) {
        // The resource goes through Glide rather than straight onto the view, so it follows the
        // same options.
        Glide.with(target).load(resId).apply(REQUEST_OPTIONS).into(target);
    }

    @Override
    public void loadFile(ImageView target, File file, Options options) {
        Glide.with(target).load(file).apply(REQUEST_OPTIONS).into(target);
    }
}
