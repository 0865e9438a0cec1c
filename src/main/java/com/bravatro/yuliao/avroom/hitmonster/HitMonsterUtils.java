/*
 * Prepares a WebView to host the monster-event web pages, and both HitMonsterView and
 * PopHitMonsterResult call it.
 */
package com.bravatro.yuliao.avroom.hitmonster;

import android.graphics.Color;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bravatro.yuliao.R;

public class HitMonsterUtils {
    public static void webViewSetting(WebView webView) {
        webView.setBackgroundResource(R.color.transparent);
        webView.setBackgroundColor(Color.TRANSPARENT);
        // The alpha is set on the drawable itself, so the web content draws over whatever lies
        // behind the view.
        webView.getBackground().setAlpha(0); // 设置填充透明度 范围：0-255
        WebSettings webSettings = webView.getSettings();
        //JS交互
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true); //开启 DOM storage API 功能
        //混合模式
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.setWebViewClient(
                new WebViewClient() {
                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        // Any certificate error stops the page load rather than going on.
                        handler.cancel(); // 证书校验失败时取消加载
                    }
                }
        );

        // A plain chrome client; PopHitMonsterResult replaces it afterwards with its own client to
        // watch progress.
        webView.setWebChromeClient(new WebChromeClient());

        // 在 UserAgent 末尾增加标记
        String userAgent = webView.getSettings().getUserAgentString();
        // The marker is appended with no separator, so pages can detect the app by a substring
        // match on the user agent.
        userAgent = userAgent + "qiqiAppAndroid";
        webView.getSettings().setUserAgentString(userAgent);
    }
}
