package com.galvivia.common.loader;

import android.widget.ImageView;

import java.io.File;

/**
 * Image loading used by the views; the implementation is chosen in BaseApp.Configuration.
 */
public interface ILoader {

    //加载网络图片
    void loadNet(ImageView target, String url, Options options);

    //加载资源图片
    void loadResource(ImageView target, int resId, Options options);

    //加载本地文件
    void loadFile(ImageView target, File file, Options options);

    /**
     * Per-load settings. Callers pass defaultOptions() or null; both load the same way.
     */
    class Options {

        public static Options defaultOptions() {
            return new Options();
        }
    }
}
