// Stand-in for Matisse (com.zhihu.android:matisse), which no registry serves: the picker's
// options, handed to MatisseActivity by forResult.
package com.zhihu.matisse;

import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.Set;

public final class SelectionCreator {

    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    private boolean capture;
    private int themeId;
    private CaptureStrategy captureStrategy;
    private ImageEngine imageEngine;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    /** The stand-in's grid always holds one media type (video only when every type is a video). */
    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        return this;
    }

    /** Number badges only matter for several picks; the stand-in picks one item. */
    public SelectionCreator countable(boolean countable) {
        return this;
    }

    /** The stand-in picker returns the first tapped item, so it always selects one (as every caller asks). */
    public SelectionCreator maxSelectable(int maxSelectable) {
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        this.capture = enable;
        return this;
    }

    public SelectionCreator theme(int themeId) {
        this.themeId = themeId;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        this.captureStrategy = captureStrategy;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    /** Opens the picker; its result comes back to the activity's onActivityResult under requestCode. */
    public void forResult(int requestCode) {
        boolean video = !mimeTypes.isEmpty();
        for (MimeType type : mimeTypes) {
            video &= type.isVideo();
        }
        MatisseActivity.engine = imageEngine;
        Intent intent = new Intent(matisse.activity, MatisseActivity.class)
                .putExtra(MatisseActivity.EXTRA_THEME, themeId)
                .putExtra(MatisseActivity.EXTRA_VIDEO, video)
                .putExtra(MatisseActivity.EXTRA_CAPTURE, capture && captureStrategy != null);
        if (captureStrategy != null) {
            intent.putExtra(MatisseActivity.EXTRA_PUBLIC, captureStrategy.isPublic)
                    .putExtra(MatisseActivity.EXTRA_AUTHORITY, captureStrategy.authority);
        }
        matisse.activity.startActivityForResult(intent, requestCode);
    }
}
