/*
 * Connects BigPicActivity's two annotated fields to their views and sends taps on the back frame
 * to onViewClicked. unbind reverses each of these steps and may run only once.
 */
package com.dalredex.weidgt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvivia.common.R;

import uk.co.senab.photoview.PhotoView;

public class BigPicActivity_ViewBinding implements Unbinder {
    private BigPicActivity target;

    private View bigBackView;

    @UiThread
    public BigPicActivity_ViewBinding(BigPicActivity target) {
        // With no explicit source, views are found in the window's decor view, so the content
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BigPicActivity_ViewBinding(final BigPicActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, so the layout must contain big_back.
        view = Utils.findRequiredView(source, R.id.big_back, "field 'bigBack' and method 'onViewClicked'");
        target.bigBack = Utils.castView(view, R.id.big_back, "field 'bigBack'", FrameLayout.class);
        // Kept so unbind can detach the listener after the target's field has been cleared.
        bigBackView = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.bigPic = Utils.findRequiredViewAsType(source, R.id.big_pic, "field 'bigPic'", PhotoView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BigPicActivity target = this.target;
        // A second call throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bigBack = null;
        target.bigPic = null;

        bigBackView.setOnClickListener(null);
        bigBackView = null;
    }
}
