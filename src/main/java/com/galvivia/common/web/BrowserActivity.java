/*
 * Shows a WebView screen built on BaseActivity. The toolbar hook keeps the title view, initView
 * configures the WebView and loads the URL extra, and the page's title fills the toolbar only when
 * no title extra was given. Back presses walk the WebView history before leaving, and onDestroy
 * releases the WebView.
 */
package com.galvivia.common.web;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvivia.common.R;
import com.galvivia.common.base.BaseActivity;
import com.galvivia.common.base.BaseActivityPresenter;

/**
 * 浏览器页面：loads the "param_url" extra in a WebView under the shared toolbar. The toolbar shows
 * "param_title", or the page's own title when none is given. Started by
 * WebMannage.startBrowserActivity.
 */
public class BrowserActivity extends BaseActivity<BaseActivityPresenter> {
    private WebView webView;
    private TextView titleView;

    @Override
    public int getLayoutId() {
        return R.layout.common_browser_activity;
    }

    @Override
    public String getToolbarTitle() {
        return getIntent().getStringExtra("param_title");
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initToolBar(FrameLayout baseActivityBack, FrameLayout baseActivityTollbar, ImageView baseActivityLeftimage, TextView baseActivityTitle, FrameLayout right) {
        super.initToolBar(baseActivityBack, baseActivityTollbar, baseActivityLeftimage, baseActivityTitle, right);
        // Kept so that onReceivedTitle can later replace the toolbar text with the page title.
        titleView = baseActivityTitle;
        // Calls the one-argument hook, so subclasses can add buttons to the right area without
        // overriding the full signature.
        initToolBar(right);
    }

    /**
     * 初始化ToolBar右侧区域，子类可在right中添加按钮
     *
     * @param right
     */
    public void initToolBar(FrameLayout right) {
    }

    @Override
    public void initView() {
        webView = (WebView) inflate.findViewById(R.id.common_browser_webview);
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are switched on for loaded pages; without them, scripts and
        // localStorage would not run.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links open in this page instead of an outside browser.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // clickTime is when the page was asked for in WebMannage.
                long clickTime = getIntent().getLongExtra("clickTime", -1);
                // A missing extra reads as -1, so load time is logged only when the starter passed
                // a positive timestamp.
                if (clickTime > 0) {
                    Log.i("BrowserActivity", url + " loaded in " + (System.currentTimeMillis() - clickTime) + "ms");
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Reads the title extra again on each title event; an empty or missing extra lets
                // the page title show.
                if (TextUtils.isEmpty(getToolbarTitle()) && titleView != null) {
                    titleView.setText(title);
                }
            }
        });
        webView.loadUrl(getIntent().getStringExtra("param_url"));
    }

    @Override
    public void onBackPressed() {
        // 网页可后退时先后退
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Destroying and nulling the WebView also makes onBackPressed fall through to the
            // default once teardown has happened.
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
