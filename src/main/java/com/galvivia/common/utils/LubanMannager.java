/*
 * Eager singleton that compresses images with Luban into the app's external cache directory. It
 * relays Luban's start, success and error callbacks to a CompressListener. The single-path
 * compress first decodes the file to check that it is a readable image; the list version skips
 * that check. ignoreBy is shared by all callers and sent with every request.
 */
package com.galvivia.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.galvivia.common.base.BaseApp;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class LubanMannager {

    private LubanMannager() {
    }

    private static LubanMannager instance = new LubanMannager();

    public static LubanMannager getInstance() {
        return instance;
    }


    public void compress(Context context, String pic, final CompressListener compressListener) {
        // If the file is missing or not an image, decoding yields null. A toast is then shown and
        // the method returns without calling any listener method.
        Bitmap bitmap= BitmapFactory.decodeFile(pic);
        Bitmap bitmap1 = versonBitmap(bitmap);
        if (bitmap1==null){
            ToastUtil.show(context,"该文件不存在",Toast.LENGTH_SHORT);
            return;
        }
        Luban.with(context)
                .load(pic)
                .ignoreBy(ignoreBy)
                .setTargetDir(getPath(context))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        compressListener.onStart();
                    }

                    @Override
                    public void onSuccess(File file) {
                        compressListener.onSuccess(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message is relayed, and it can be null for exceptions created
                        // without one.
                        compressListener.onError(e.getMessage());
                    }
                }).launch();
    }
    /*验证图片是否可用*/
    private Bitmap versonBitmap(Bitmap bitmap) {
        // A null bitmap makes getWidth throw, which is caught and turned into a null result.
        try {
            int width = bitmap.getWidth();
        } catch (Exception e) {
            bitmap = null;
        }
        return bitmap;
    }

    public void compress(Context context, final ArrayList<String> pics, final CompressListener compressListener) {
        Luban.with(context)
                .load(pics)
                .ignoreBy(ignoreBy)
                .setTargetDir(getPath(context))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        compressListener.onStart();
                    }

                    @Override
                    public void onSuccess(File file) {
                        compressListener.onSuccess(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        compressListener.onError(e.getMessage());
                    }
                }).launch();
    }

    private static String getPath(Context context) {
        // The context argument is ignored; the directory comes from the application object.
        return BaseApp.getContent().getExternalCacheDir().getPath();
    }

    public interface CompressListener {
        void onStart();

        void onSuccess(File file);

        void onError(String msg);
    }

    /**
     * Size threshold handed to Luban's ignoreBy; it is 0 by default, and a change affects every
     * later compress on this singleton.
     */
    private int ignoreBy=0;

    public int getIgnoreBy() {
        return ignoreBy;
    }

    public void setIgnoreBy(int ignoreBy) {
        this.ignoreBy = ignoreBy;
    }

}
