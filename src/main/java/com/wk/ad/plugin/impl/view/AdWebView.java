/*
 * WebView that loads the given URL on construction and takes focus so it gets key events. Settings
 * turn on JavaScript, DOM storage, database and cache, wide viewport with overview mode, and zoom
 * controls. A Back key press runs the supplied action, then still goes to normal WebView key
 * handling.
 */
package com.wk.ad.plugin.impl.view;

import android.content.Context;
import android.os.Build;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.wk.ad.plugin.impl.util.LayoutCalculator;

public class AdWebView extends WebView {

    private Runnable backAction;

    public AdWebView(Context context, String url, Runnable backAction) {
        super(context);
        LayoutCalculator.initScale(context);
        this.backAction = backAction;
        this.setWebChromeClient(new WebChromeClient());
        // A plain WebViewClient keeps link navigation inside this view rather than opening an
        // external app.
        this.setWebViewClient(new WebViewClient());

        configureSettings();

        this.loadUrl(url);
        this.requestFocus();

    }

    private void configureSettings() {
        WebSettings settings = this.getSettings();
        if (null != settings) {
            // An exception from any setter stops the remaining setters and is swallowed.
            try {
                settings.setDomStorageEnabled(true);
                settings.setAllowFileAccess(true);
                settings.setAppCacheEnabled(true);
                settings.setBuiltInZoomControls(true);
                settings.setCacheMode(WebSettings.LOAD_DEFAULT);
                settings.setJavaScriptEnabled(true);
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                }
                settings.setDatabaseEnabled(true);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (backAction != null) {
                    backAction.run();
                }
            }
        }
        // The super call still decides the return value, so running backAction does not consume
        // the event.
        return super.onKeyDown(keyCode, event);
    }
}
