/*
 * Loads the page named by the launching intent's "url" extra into a WebView. Once a page finishes
 * loading, the tip view is hidden and the WebView is shown. Links with the weixin, alipays, mailto
 * or tel schemes are passed to other apps instead of loading in place. The screen closes itself
 * when it is restarted after being stopped.
 */
package com.bravatro.yuliao.ui.pay;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.bravatro.yuliao.R;

public class H5WebActivity extends Activity {

    private WebView webview;
    private TextView tvTip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_web);

        tvTip = findViewById(R.id.tv_tip);
        Bundle bundle = getIntent().getExtras();
        // With no extras there is no URL to load, so the screen closes, and the return skips
        // setting up the WebView.
        if(bundle == null){
            finish();
            return;
        }

        String url = bundle.getString("url");
        webview = findViewById(R.id.webview);
        /**打开js支持**/
        webview.getSettings().setJavaScriptEnabled(true);
        /**设置可以访问文件 **/
        webview.getSettings().setAllowFileAccess(true);
        /** 支持缩放 **/
        webview.getSettings().setBuiltInZoomControls(true);
        /** 关闭 HTML 默认的缓存模式。 **/
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        /** 是否允许WebView使用DOM 的存储接口。 **/
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setGeolocationEnabled(true);

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The tip stays visible until the first page finishes, and this runs again on each
                // later page load.
                tvTip.setVisibility(View.GONE);
                webview.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // Returning true keeps the WebView from loading these schemes itself and hands
                // them to another app instead. If no app can handle one, the error is only logged.
                // Any other URL returns false and loads inside the WebView.
                if (url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("mailto:") || url.startsWith("tel:")) {
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                return false;
            }
        });
        webview.loadUrl(url);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen after it was stopped, for example after an app opened by a
        // link, closes it rather than showing the old page again.
        finish();
    }
}
