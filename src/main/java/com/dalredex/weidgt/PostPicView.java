/*
 * Frame that shows an image-upload slot in one of three states. The constructor reads a label from
 * the postpic styleable, inflates post_pic and binds its children through Holder. setStatus then
 * switches their visibility: POSTING shows the image under a translucent cover with a spinning
 * loader, FINISH loads the uploaded url and remembers it, and ERROR shows either the remembered
 * image again or the labelled placeholder. Since it changes views, setStatus belongs on the UI
 * thread.
 */
package com.dalredex.weidgt;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvivia.common.loader.ILoader;
import com.galvivia.common.loader.LoaderManager;
import com.dalredex.xdchuangke.R;

import java.util.Date;

public class PostPicView extends FrameLayout {

    /**
     * Upload phases accepted by setStatus; each maps to one fixed set of visible children.
     */
    public enum Status {
        POSTING,FINISH,ERROR
    }

    private Context context;
    private String text;
    private Holder holder;
    /**
     * Last url passed with FINISH; ERROR reloads it.
     */
    private String url;

    public PostPicView(@NonNull Context context) {
        this(context, null);
    }

    public PostPicView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostPicView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.postpic);
        // Index 0 is the first attribute of the postpic styleable, used as the placeholder label;
        // it is null when that attribute is not set.
        text = typedArray.getString(0);
        typedArray.recycle();
        // Inflated with no parent, so the root's XML layout params are dropped and addView gives
        // it FrameLayout's default match-parent size.
        View view = View.inflate(context, R.layout.post_pic, null);
        holder = new Holder(view);
        addView(view);
        holder.postPicText.setText(text);
    }

    static class Holder {
        @BindView(R.id.post_pic_text)
        TextView postPicText;
        @BindView(R.id.post_pic_iv)
        ImageView postPicIv;
        @BindView(R.id.post_pic_transparent)
        View postPicTransparent;
        @BindView(R.id.post_pic_loading)
        ImageView postPicLoading;
        @BindView(R.id.post_pic_bg)
        FrameLayout posPic_bg;

        Holder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The url argument is loaded only by FINISH; ERROR uses it only to test for emptiness.
     */
    public void setStatus(Status status, String url) {
        if (status == Status.POSTING) {
            holder.posPic_bg.setVisibility(GONE);
            holder.postPicText.setVisibility(GONE);
            holder.postPicIv.setVisibility(VISIBLE);
            holder.postPicTransparent.setVisibility(VISIBLE);
            holder.postPicLoading.setVisibility(VISIBLE);
            // Turning 0 to 3600 degrees is ten turns; over 15000 ms that is one turn every 1.5 s,
            // pivoting on the loader's centre.
            RotateAnimation rotateAnimation = new RotateAnimation(0, 3600, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            // -1 is Animation.INFINITE, so the spin lasts until FINISH or ERROR clears it.
            rotateAnimation.setRepeatCount(-1);
            rotateAnimation.setDuration(15000);
            holder.postPicLoading.startAnimation(rotateAnimation);
        } else if (status == Status.FINISH) {
            // the timestamp query keeps the loader from showing a cached image
            LoaderManager.getLoader().loadNet(holder.postPicIv, url + "?v=" + new Date().getTime(), ILoader.Options.defaultOptions());
            holder.postPicLoading.clearAnimation();
            holder.posPic_bg.setVisibility(GONE);
            holder.postPicText.setVisibility(GONE);
            holder.postPicIv.setVisibility(VISIBLE);
            holder.postPicTransparent.setVisibility(GONE);
            holder.postPicLoading.setVisibility(GONE);
            // Stored after the load starts; ERROR relies on this value.
            this.url = url;
        } else if (status == Status.ERROR) {
            // A non-empty argument reloads the url remembered from FINISH with a new timestamp
            // query; an empty or null one brings back the background and the label.
            if (!TextUtils.isEmpty(url)) {
                LoaderManager.getLoader().loadNet(holder.postPicIv, this.url + "?v=" + new Date().getTime(), ILoader.Options.defaultOptions());
                holder.postPicLoading.clearAnimation();
                holder.posPic_bg.setVisibility(GONE);
                holder.postPicText.setVisibility(GONE);
                holder.postPicIv.setVisibility(VISIBLE);
                holder.postPicTransparent.setVisibility(GONE);
                holder.postPicLoading.setVisibility(GONE);
            } else {
                // The spinner is stopped before it is hidden, so it does not keep animating out of
                // sight.
                holder.postPicLoading.clearAnimation();
                holder.posPic_bg.setVisibility(VISIBLE);
                holder.postPicText.setVisibility(VISIBLE);
                holder.postPicIv.setVisibility(GONE);
                holder.postPicTransparent.setVisibility(GONE);
                holder.postPicLoading.setVisibility(GONE);
            }
        }
    }
}
