package com.galvivia.common.rxview;

import android.os.SystemClock;
import android.view.View;

/**
 * Click binding that drops repeat taps.
 */
public class RxClick {
    /**
     * Window after a handled click in which further clicks on the same view are ignored.
     */
    private static final long WINDOW_MILLIS = 1000;

    /**
     * Replaces the view's OnClickListener; the first click fires, the next ones within
     * WINDOW_MILLIS are dropped.
     */
    public static void SingleClick(View view, final SingleClickImpl singleClick) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick = -WINDOW_MILLIS;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (now - lastClick >= WINDOW_MILLIS) {
                    lastClick = now;
                    singleClick.onSingleClick();
                }
            }
        });
    }
}
