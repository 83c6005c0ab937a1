/*
 * A LinearLayout that displays load status for the content around it. It inflates a tip layout
 * into itself and starts hidden. Each show call first sets the message text, then switches the
 * icon and progress bar for one state. finish hides the whole view. The image for each icon state
 * comes from a field that callers can change before showing.
 */
package com.galvivia.common.status;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvivia.common.R;

public class ViewStub extends LinearLayout implements IViewStub {

    private int emptyIcon = R.drawable.nopic;
    private int serviceErroIcon = R.drawable.nowifi;
    /**
     * Copies the server-error icon once at construction, so a later setServiceErroIcon leaves this
     * unchanged and the two states then show different images.
     */
    private int erroIcon = serviceErroIcon;

    private ImageView img_tip_logo;
    private ProgressBar progress;
    private TextView tv_tips;
    private View ll;

    public ViewStub(Context context) {
        super(context);
        initView(context);
    }

    public ViewStub(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ViewStub(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public View getLl() {
        return ll;
    }

    private void initView(Context context) {
        // Passing this as root attaches the tip layout inside this view, so the lookups below
        // search it; the view then stays hidden until a show call.
        View view = View.inflate(context, R.layout.common_dialog_loading_tip, this);
        img_tip_logo = view.findViewById(R.id.img_tip_logo);
        progress = view.findViewById(R.id.img_tip_loading);
        tv_tips = view.findViewById(R.id.tv_tips);
        ll = view.findViewById(R.id.ll);
        setVisibility(GONE);
    }

    /**
     * findViewById returns null if the layout lacks this id, hence the guard; the text is kept
     * across state changes, including after finish.
     */
    public void setTips(String tips) {
        if (tv_tips != null) {
            tv_tips.setText(tips);
        }
    }

    /**
     * Every state except finish makes the whole view visible. The three icon states show their own
     * image and hide the progress bar, and loading does the reverse. finish only hides the outer
     * view and leaves the children as they were.
     */
    private void setLoadingTip(LoadStatus loadStatus) {
        switch (loadStatus) {
            case empty:
                setVisibility(VISIBLE);
                img_tip_logo.setVisibility(VISIBLE);
                img_tip_logo.setImageResource(emptyIcon);
                progress.setVisibility(GONE);
                break;
            case sereverError:
                setVisibility(VISIBLE);
                img_tip_logo.setVisibility(VISIBLE);
                img_tip_logo.setImageResource(serviceErroIcon);
                progress.setVisibility(GONE);
                break;
            case error:
                setVisibility(VISIBLE);
                img_tip_logo.setVisibility(VISIBLE);
                img_tip_logo.setImageResource(erroIcon);
                progress.setVisibility(GONE);
                break;
            case loading:
                setVisibility(VISIBLE);
                img_tip_logo.setVisibility(GONE);
                progress.setVisibility(VISIBLE);
                break;
            case finish:
                setVisibility(GONE);
                break;
        }
    }

    private onReloadListener onReloadListener;

    public void setOnReloadListener(onReloadListener onReloadListener) {
        this.onReloadListener = onReloadListener;
    }


    @Override
    public int getEmptyIcon() {
        return emptyIcon;
    }

    @Override
    public void setEmptyIcon(int emptyIcon) {
        this.emptyIcon = emptyIcon;
    }

    @Override
    public int getServiceErroIcon() {
        return serviceErroIcon;
    }

    @Override
    public void setServiceErroIcon(int serviceErroIcon) {
        this.serviceErroIcon = serviceErroIcon;
    }

    @Override
    public int getErroIcon() {
        return erroIcon;
    }

    @Override
    public void setErroIcon(int erroIcon) {
        this.erroIcon = erroIcon;
    }

    /**
     * The text is set before the state switch, so the view never appears with the previous
     * message.
     */
    @Override
    public void showEmpty(String msg) {
        setTips(msg);
        setLoadingTip(LoadStatus.empty);
    }

    @Override
    public void showLoading(String msg) {
        setTips(msg);
        setLoadingTip(LoadStatus.loading);
    }

    @Override
    public void showServiceError(String msg) {
        setTips(msg);
        setLoadingTip(LoadStatus.sereverError);
    }

    @Override
    public void showError(String msg) {
        setTips(msg);
        setLoadingTip(LoadStatus.error);
    }

    /**
     * Only hides the view; the message and icon stay set until the next show call replaces them.
     */
    @Override
    public void finish() {
        setLoadingTip(LoadStatus.finish);
    }

    public interface onReloadListener {
        void reload();
    }

}
