/*
 * Fills the five annotated fields of PostPicView.Holder from an inflated post_pic layout and
 * clears them again on unbind. ButterKnife.bind in the Holder constructor creates this binding.
 */
package com.dalredex.weidgt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class PostPicView$Holder_ViewBinding implements Unbinder {
    private PostPicView.Holder target;

    @UiThread
    public PostPicView$Holder_ViewBinding(PostPicView.Holder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the source view, so a layout without any of
        // the five ids fails while the Holder is being built.
        target.postPicText = Utils.findRequiredViewAsType(source, R.id.post_pic_text, "field 'postPicText'", TextView.class);
        target.postPicIv = Utils.findRequiredViewAsType(source, R.id.post_pic_iv, "field 'postPicIv'", ImageView.class);
        // Bound as a plain View, so the layout may use any view type for this id.
        target.postPicTransparent = Utils.findRequiredView(source, R.id.post_pic_transparent, "field 'postPicTransparent'");
        target.postPicLoading = Utils.findRequiredViewAsType(source, R.id.post_pic_loading, "field 'postPicLoading'", ImageView.class);
        target.posPic_bg = Utils.findRequiredViewAsType(source, R.id.post_pic_bg, "field 'posPic_bg'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PostPicView.Holder target = this.target;
        // Unbinding a second time throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.postPicText = null;
        target.postPicIv = null;
        target.postPicTransparent = null;
        target.postPicLoading = null;
        target.posPic_bg = null;
    }
}
