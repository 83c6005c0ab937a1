// Stand-in for Matisse (com.zhihu.android:matisse), which no registry serves: how the picker
// loads its grid thumbnails.
package com.zhihu.matisse.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {

    /** Loads a square, centre-cropped thumbnail of about resize px for the media at uri. */
    void loadThumbnail(Context context, int resize, ImageView imageView, Uri uri);
}
