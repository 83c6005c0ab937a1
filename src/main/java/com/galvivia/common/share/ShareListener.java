/*
 * Adapter from UMShareListener to platform-free callbacks. Each SDK callback drops the SHARE_MEDIA
 * argument and forwards to the matching no-argument abstract method, so one subclass serves every
 * platform.
 */
package com.galvivia.common.share;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public abstract class ShareListener implements UMShareListener {
    @Override
    public void onStart(SHARE_MEDIA share_media) {
        onStart();
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        onResult();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        // Only the throwable's message is passed on, and that message can be null.
        String message = throwable.getMessage();
        onError(message);
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        onCancel();
    }

    public abstract void onStart();

    public abstract void onResult();

    public abstract void onError(String msg);

    public abstract void onCancel();
}
