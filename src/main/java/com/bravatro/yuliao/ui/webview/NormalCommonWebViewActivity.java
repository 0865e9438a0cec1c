/*
 * Shows a URL in a WebView screen with a title bar, a simulated progress bar and back navigation
 * that walks page history before closing. The start overloads funnel into one that appends query
 * pairs to the URL and passes url and a title resource id through the Intent. onCreate reads them,
 * wires views, configures the WebView and loads the page. parseUrlAction reads the fullScreen
 * parameter on the first load and on each link seen by the string shouldOverrideUrlLoading. The
 * page's own title fills the bar only when no title id was passed.
 */
package com.bravatro.yuliao.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tordarel.utils.StatusBarUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.mellador.siyu.circle.utils.UrlUtils;

import java.util.Map;

/**
 * <p> 通用的webView加载页面 </p>
 */

public class NormalCommonWebViewActivity extends AppCompatActivity implements View.OnClickListener {
    private View titleBar;
    private TextView tvTitle;
    private ImageView imgShare;
    private WebView webView;
    private String url;
    private View statusBar;
    /**
     * Created without a looper argument, so it uses the looper of the thread building the
     * activity, the main thread, and drives the simulated progress.
     */
    private Handler mHandler = new Handler();
    private int mProgress;
    private WebChromeClient wvcc;
    private ProgressBar mProgressBar;
    /**
     * Adds 3 every 10 ms while below 96, so from 0 it stops at 96 after 32 steps (about 320 ms)
     * and leaves 100 to onPageFinished.
     */
    private Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mProgress < 96) {
                mProgress += 3;
                mProgressBar.setProgress(mProgress);
                mHandler.postDelayed(mProgressRunnable, 10);
            }
        }
    };

    public static void start(Context context, String url) {
        // All overloads reach the four-argument start; a null varargs array means no query pairs.
        start(context, url, null);
    }

    public static void start(Context context, String url, int title) {
        start(context, url, title, null);
    }

    public static void start(Context context, String url, Pair<String, String>... params) {
        // -1 marks "no title resource", which onCreate and onReceivedTitle both test for.
        start(context, url, -1, params);
    }

    public static void start(Context context, String url, int title, Pair<String, String>... params) {
        //限制点击时间
        if (ViewUtils.isFastDoubleClick(500)) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A null params array skips appending; null pairs, or pairs with a null key or value, are
        // skipped one at a time.
        if (params != null) {
            StringBuilder builder = new StringBuilder(url);
            boolean hasQuestionmark = url.contains("?");
            for (Pair<String, String> param : params) {
                if (param == null) continue;
                if (param.first == null || param.second == null) continue;

                // The first appended pair gets ? unless the URL already has one, later pairs get
                // &; for example /p with (x,1) and (y,2) becomes /p?x=1&y=2.
                if (hasQuestionmark) {
                    builder.append("&");
                } else {
                    builder.append("?");
                    hasQuestionmark = true;
                }
                // Keys and values are appended without URL encoding.
                builder.append(param.first);
                builder.append("=");
                builder.append(param.second);
            }
            url = builder.toString();
        }
        Intent intent = new Intent(context, NormalCommonWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web_view);
        url = getIntent().getStringExtra("url");
        initView();
        // A title id other than -1 is shown now; otherwise onReceivedTitle fills the bar from the
        // page.
        int title = getIntent().getIntExtra("title", -1);
        if (title != -1) {
            tvTitle.setText(title);
        }
        // initData must run before loadUrl so the settings and clients apply to the first load.
        initData();
        loadUrl(url);
    }

    @Override
    public AssetManager getAssets() {
        // Below API 23 assets come from getResources(); newer versions use the default path.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return getResources().getAssets();
        } else {
            return super.getAssets();
        }
    }

    private void initView() {
        webView = findViewById(R.id.webview);
        mProgressBar = findViewById(R.id.progress_bar);
        imgShare = findViewById(R.id.img_share);
        imgShare.setOnClickListener(this);
        titleBar = findViewById(R.id.box_title);
        tvTitle = findViewById(R.id.tv_title);
        findViewById(R.id.iv_back).setOnClickListener(this);

        statusBar = findViewById(R.id.status_bar);
        StatusBarUtil.StatusBarLightMode(this, true);
        // The status_bar view is sized to the status bar height so the content starts below it.
        ViewUtils.setHeight(statusBar, StatusBarUtil.getStatusBarHeight());
    }

    private void initData() {
        // Starts the simulated progress before the page is requested.
        mHandler.post(mProgressRunnable);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Reads fullScreen from each navigated URL, then lets the WebView load it as
                // usual, since the super call returns false.
                parseUrlAction(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Completes and hides the bar whatever the simulated value has reached.
                mProgressBar.setProgress(100);
                mProgressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }
        });
        wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title is shown only when start was given no title id.
                if (getIntent().getIntExtra("title", -1) == -1) {
                    tvTitle.setText(title);
                }
            }
        };
        webView.setWebChromeClient(wvcc);
        // Appends a fixed marker directly to the default user agent string, with no separator.
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + "qiqiAppAndroid");
    }

    public void loadUrl(final String url) {
        // Title bar visibility is set from the URL before the load begins.
        parseUrlAction(url);
        webView.loadUrl(url);
    }

    private void parseUrlAction(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Map<String, String> maps = UrlUtils.getParams(url);
        // Only the exact value 1 hides the title bar; any other value shows it, and an absent
        // parameter leaves it as it is.
        String fullScreen = maps.get("fullScreen");
        if (fullScreen != null) {
            if (fullScreen.equals("1")) {
                titleBar.setVisibility(View.GONE);
            } else {
                titleBar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        backClick();
    }

    public void backClick() {
        // Back first steps through WebView history and finishes the activity only when no history
        // remains.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            backClick();
        }
    }
}
