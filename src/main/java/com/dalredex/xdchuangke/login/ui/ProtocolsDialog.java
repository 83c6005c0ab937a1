/*
 * Shows a list of protocol pages one at a time inside an AlertDialog, each page loaded into a
 * WebView placed in a frame from the inflated layout. setProtocols must come before show(int),
 * because show reads the list and the last index. Each button press before the last page throws
 * away the current WebView and loads the next URL into a new one. On the last page the button
 * dismisses the dialog.
 */
package com.dalredex.xdchuangke.login.ui;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.login.data.ProtoclData;

import java.util.ArrayList;

public class ProtocolsDialog extends AlertDialog {

    static class Holder {
        @BindView(R.id.protocols_frame)
        FrameLayout protocolsFrame;
        @BindView(R.id.protocols_button)
        TextView protocolsButton;

        Holder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private Context context;
    private Holder holder;
    private WebView webView;
    private ArrayList<ProtoclData.DataBean> protocols;
    /**
     * This is the last valid index, not the count: three protocols give 2, and an empty list gives
     * -1.
     */
    private int maxSize;
    /**
     * Index of the page now on screen. It starts at the value passed to show and only moves
     * forward.
     */
    private int index;


    public ProtocolsDialog(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = View.inflate(context, R.layout.protocls, null);
        holder = new Holder(view);
        webView = new WebView(context);
        holder.protocolsFrame.addView(webView);
        holder.protocolsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the last page the button only closes the dialog and loads nothing.
                if (index == maxSize) {
                    dismiss();
                } else {
                    if (webView != null) {
                        // Replace the current WebView with a fresh one for the next protocol
                        onDestroy();
                        webView = new WebView(context);
                        holder.protocolsFrame.addView(webView);
                        // This loads the entry after the current one before index moves: at index
                        // 0 with maxSize 2 it loads entry 1, index becomes 1, and the label stays
                        // on the continue text.
                        webView.loadUrl(protocols.get(index + 1).getUrl());
                        index = index + 1;
                        if (index == maxSize) {
                            holder.protocolsButton.setText("确定");
                        } else {
                            holder.protocolsButton.setText("同意查看下一个");
                        }
                    }
                }
            }
        });
        setView(view);
    }

    /**
     * Removes every child of the frame, destroys the WebView and drops its reference. It also runs
     * on dismiss.
     */
    public void onDestroy() {
        holder.protocolsFrame.removeAllViews();
        if (webView != null) {
            webView.destroy();
        }
        webView = null;
    }

    public void setProtocols(ArrayList<ProtoclData.DataBean> protocols) {
        this.protocols = protocols;
        // With an empty list this is -1, so index 0 never matches it and show(0) would fail when
        // it reads the list.
        maxSize = protocols.size() - 1;
    }

    public void show(int index) {
        this.index = index;
        // webView is null only after onDestroy. In that case the dialog opens without loading a
        // page or setting the button label.
        if (webView != null) {
            ProtoclData.DataBean dataBean = protocols.get(index);
            webView.loadUrl(dataBean.getUrl());
            if (index == maxSize) {
                holder.protocolsButton.setText("确定");
            } else {
                holder.protocolsButton.setText("同意查看下一个");
            }
        }
        // The page load and the label are set before the dialog opens.
        show();
    }
}
