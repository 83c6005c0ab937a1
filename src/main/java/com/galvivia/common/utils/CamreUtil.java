/*
 * Helpers for taking and cropping a photo. camre launches the system camera writing to a new file
 * and returns that file, so the caller can read it once the result arrives. getUriForFile builds
 * the URI that the camera needs on the running Android version. CropHead opens a square crop of an
 * image.
 */
package com.galvivia.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;

import com.galvivia.common.R;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.Date;

public class CamreUtil {
    public static Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

    /**
     * The file name is the current time in milliseconds: on API 24 and up it is a .png in the
     * app's external cache, and below that a .jpg in a ck folder of external storage. Code comes
     * back with the activity result.
     */
    @NonNull
    public static File camre(Activity activity, int Code) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file;
        if (Build.VERSION.SDK_INT >= 24) {
            file = new File(activity.getExternalCacheDir(), new Date().getTime() + ".png");
            Uri uriForFile = getUriForFile(activity, file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
        } else {
            file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/ck/"+System.currentTimeMillis() + ".jpg");
            Uri uri = getUriForFile(activity, file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }

        activity.startActivityForResult(intent, Code);
        return file;
    }


    /**
     * From API 24 this returns a content URI through FileProvider, whose authority string must
     * match a provider declared in the manifest; earlier versions get a plain file URI. Null input
     * throws before either path.
     */
    public static Uri getUriForFile(Context context, File file) {
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context, "xdkj.ck.com.FileProvider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }


    /*****该函数进行裁剪****/
    public static void CropHead(Context mContext, Uri uriForFile) {
        // Output goes to the internal cache under a millisecond name. The crop is 1:1 with a
        // circular dim overlay and no bottom controls, is capped at 300x300 and is saved as JPEG
        // at quality 100. mContext is cast, so it must be an Activity, which receives the crop
        // result.
        String cameraScalePath = System.currentTimeMillis() + ".png";
        Uri saveUrl = Uri.fromFile(new File(mContext.getCacheDir(), cameraScalePath));

        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(mContext.getResources().getColor(R.color.colorPrimary));
        options.setStatusBarColor(mContext.getResources().getColor(R.color.colorPrimaryDark));
        options.setHideBottomControls(true);
        options.setCircleDimmedLayer(true);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(100);
        options.setFreeStyleCropEnabled(false);
        UCrop.of(uriForFile, saveUrl)
                .withAspectRatio(1, 1)
                .withOptions(options)
                .withMaxResultSize(300, 300)
                .start((Activity) mContext);
    }


}
