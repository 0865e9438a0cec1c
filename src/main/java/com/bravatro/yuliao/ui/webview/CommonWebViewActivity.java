/*
 * Hosts a web page in a full-screen activity that bridges the page and the native app for
 * navigation, payments, file picking, sharing and a car trial preview. A static start method
 * builds the final URL from optional query pairs and launches the activity with url, position and
 * channel extras. onCreate reads those extras, then initView binds the views, initData configures
 * the WebView, its clients and the JavaScript bridge, and loadUrl starts loading. initView must
 * run before initData and loadUrl, because both use the views it finds. Share menus arrive as
 * WebJsBeanInfo events over RxBus, while EventBus events trigger reloads, page script calls or
 * closing.
 */
package com.bravatro.yuliao.ui.webview;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;

import cn.sharesdk.framework.Platform;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.StatusBarUtil;
import com.tordarel.utils.StringUtils;
import com.lxj.xpopup.XPopup;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.bravatro.xchat_android_core.certification.event.CertificationResultEvent;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.share.ShareModel;
import com.bravatro.xchat_android_core.share.bean.SessionType;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.web.bean.WebJsBeanInfo;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.decoration.dialog.NewDecorationTryDriveDialog;
import com.bravatro.yuliao.decoration.view.SelectFriendActivity;
import com.bravatro.yuliao.ui.im.RouterHandler;
import com.bravatro.yuliao.ui.widget.ShareDialog;
import com.bravatro.yuliao.user.event.AccountAddSuccessEvent;
import com.bravatro.yuliao.utils.GlideHelper;
import com.mellador.siyu.circle.utils.UrlUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonWebViewActivity extends BaseActivity implements View.OnClickListener, ShareDialog.OnShareDialogItemClick {

    /**
     * Request code for the array-based file chooser; onActivityResult uses it to route the result
     * to mUploadMessage5.
     */
    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 5174;
    public static final int FILECHOOSER_RESULTCODE = 5173;
    /**
     * Request code whose result only asks the page for fresh user info through refresh().
     */
    public static final int REFRESH_WINDOW = 1000;

    private static final String POSITION = "position";
    /**
     * Channel sent when a caller gives none; onCreate also uses it as the fallback when the extra
     * is missing.
     */
    public static final int defaultChannel = -99;

    private WebView webView;
    private ProgressBar mProgressBar;
    /**
     * Fake progress value advanced by mProgressRunnable until the page reports it has finished.
     */
    private int mProgress;

    private TextView mTvRightText;
    private ImageView imgShare;

    // 推广渠道
    private int channel;
    private int mPosition;

    /**
     * Last menu or share description pushed by the page; it is null until the first ShareH5Event
     * arrives, so share paths check it first.
     */
    private WebJsBeanInfo mWebJsBeanInfo;

    /**
     * Pending single-file chooser callback from openFileChooser; it is answered and cleared in
     * onActivityResult.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending multi-file chooser callback from onShowFileChooser; the WebView expects each one to
     * be answered only once.
     */
    private ValueCallback<Uri[]> mUploadMessage5;
    private JSInterface jsInterface;

    private View titleBar;
    private TextView tvTitle;
    private View statusBar;

    private WebChromeClient wvcc;



    public static void start(Context context, String url) {
        start(context, url, null);
    }

    public static void start(Context context, String url, int position) {
        start(context, url, position, null);
    }

    public static void start(int channel, Context context, String url) {
        start(context, url, -1, channel, null);
    }

    @SafeVarargs
    public static void start(Context context, String url, Pair<String, String>... params) {
        start(context, url, -1, params);
    }

    @SafeVarargs
    public static void start(Context context, String url, int position,
                             Pair<String, String>... params) {
        start(context, url, position, defaultChannel, params);
    }

    /**
     * All other start overloads end here; a second call within 500 ms, or an empty URL, is dropped
     * silently.
     */
    public static void start(Context context, String url, int position, int channel,
                             Pair<String, String>... params) {
        if (ViewUtils.isFastDoubleClick(500)) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (params != null) {
            StringBuilder sb = new StringBuilder(url);
            boolean hasQuestionMark = url.contains("?");
            for (Pair<String, String> param : params) {
                // Pairs with a null key or value are skipped, so they never add a stray separator.
                if (param == null || param.first == null || param.second == null) {
                    continue;
                }
                if (hasQuestionMark) {
                    sb.append("&");
                } else {
                    hasQuestionMark = true;
                    sb.append("?");
                }
                sb.append(param.first).append("=").append(param.second);
            }
            url = sb.toString();
        }
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra(POSITION, position);
        intent.putExtra("channel", channel);
        context.startActivity(intent);
    }

    private String url;
    private Handler mHandler = new Handler();
    /**
     * Simulates loading by adding 3 every 10 ms while the value is below 96. Starting from 0 it
     * stops at exactly 96 after 32 steps, about 320 ms, and onPageFinished then sets 100.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web_view);
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        // A missing channel falls back to defaultChannel and a missing position to -1, which
        // initData treats as "no position".
        channel = intent.getIntExtra("channel", defaultChannel);
        mPosition = intent.getIntExtra(POSITION, -1);
        initView();
        initData();
        loadUrl(url);
        // Menu events are processed on the main thread, because showMenu touches views, and the
        // subscription ends on DESTROY. A null bean is ignored, so the previous menu stays.
        RxBus.get().toFlowable(ShareH5Event.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shareH5Event -> {
                    WebJsBeanInfo webJsBeanInfo = shareH5Event.getWebJsBeanInfo();
                    if (webJsBeanInfo != null) {
                        mWebJsBeanInfo = webJsBeanInfo;
                        showMenu(webJsBeanInfo.getData());
                    }
                });
        // Registration here is matched by the unregister in onDestroy; without it the @Subscribe
        // handlers below would never be called.
        EventBus.getDefault().register(this);
    }

    @Override
    public AssetManager getAssets() {
        if (Build.VERSION.SDK_INT < 23) {
            return getResources().getAssets();
        } else {
            return super.getAssets();
        }
    }

    /**
     * Reads the type from mWebJsBeanInfo rather than from dataBean, so callers must set that field
     * first. Type 1 shows a text button that loads a link in this WebView, type 2 shows the share
     * icon, type 3 shows a text button that routes natively, and any other type changes nothing.
     */
    private void showMenu(WebJsBeanInfo.DataBean dataBean) {
        switch (mWebJsBeanInfo.getType()) {
            case 1:
                mTvRightText.setVisibility(View.VISIBLE);
                mTvRightText.setText(dataBean.getTitle());
                mTvRightText.setOnClickListener(v -> webView.loadUrl(dataBean.getLink()));
                break;
            case 2:
                imgShare.setVisibility(View.VISIBLE);
                break;
            case 3:
                mTvRightText.setVisibility(View.VISIBLE);
                mTvRightText.setText(dataBean.getTitle());
                mTvRightText.setOnClickListener(v -> RouterHandler.handle(CommonWebViewActivity.this,
                        dataBean.getRouterType(), String.valueOf(dataBean.getRouterVal()), false));
                break;
            default:
                break;
        }
    }

    private void initView() {
        webView = findViewById(R.id.webview);
        mProgressBar = findViewById(R.id.progress_bar);
        mTvRightText = findViewById(R.id.tv_title_right);
        imgShare = findViewById(R.id.img_share);
        imgShare.setOnClickListener(this);

        titleBar = findViewById(R.id.box_title);
        tvTitle = findViewById(R.id.tv_title);

        findViewById(R.id.iv_back).setOnClickListener(this);
        statusBar = findViewById(R.id.status_bar);
        // Sizes the placeholder view to the status bar height so the title bar sits below it.
        ViewUtils.setHeight(statusBar, StatusBarUtil.getStaticStatusBarHeight(this));
    }

    /**
     * Calls the page function callFromAppGetUserInfo through the bridge; it does nothing if
     * initData has not yet created the bridge.
     */
    public void refresh() {
        if (jsInterface != null) {
            jsInterface.callJsInterface("callFromAppGetUserInfo");
        }
    }

    @SuppressLint({"AddJavascriptInterface", "JavascriptInterface"})
    private void initData() {
        // Starts the fake progress animation before any loading begins.
        mHandler.post(mProgressRunnable);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The lambda handles the page's car trial request. A rapid repeat tap or an empty JSON
        // string shows the "not supported" toast instead of opening the dialog.
        jsInterface = new JSInterface(this, webView, getSupportFragmentManager(), carInfoJson -> {
            if (ViewUtils.isFastDoubleClick() || TextUtils.isEmpty(carInfoJson)) {
                SingleToastUtil.showToast("暂不支持试驾");
            } else {
                CarInfo carInfo = GsonUtils.fromJson(carInfoJson, CarInfo.class);
                if (carInfo != null) {
                    // When a newer video URL is present it replaces the mp4 URL, so the dialog
                    // plays the newer one.
                    if (!TextUtils.isEmpty(carInfo.getNewMpUrl())) {
                        carInfo.setMp4Url(carInfo.getNewMpUrl());
                    }

                    // The trial dialog is destroyed on dismiss, so each request builds a fresh
                    // one.
                    new XPopup.Builder(CommonWebViewActivity.this)
                            .isDestroyOnDismiss(true)
                            .asCustom(new NewDecorationTryDriveDialog(CommonWebViewActivity.this,
                                    carInfo.getEffect(),
                                    carInfo.getMp4Url(),
                                    carInfo.getShowMpUrl(),
                                    carInfo.getAvatarFrameUrl()
                            ))
                            .show();
                } else {
                    SingleToastUtil.showToast("暂不支持试驾");
                }
            }
        });

        // Lets an https page load some http content, such as media, in the WebView's compatibility
        // mode.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // The position is sent to the bridge one-based, so an incoming 0 becomes 1; -1 means none
        // was given and is not sent.
        if (mPosition != -1) {
            mPosition++;
            jsInterface.setPosition(mPosition);
        }

        // Downloads are handed to an external browsable activity; a failure, such as no handler,
        // is swallowed so the page stays open.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } catch (Exception ignored) {
            }
        });

        // Pages reach the bridge as the global object androidJsObj.
        webView.addJavascriptInterface(jsInterface, "androidJsObj");
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("CommonWebView", "shouldOverrideUrlLoading: " + url);
                // URLs with the "alipay" prefixes open the external app and close this activity.
                // If no app can take them, a dialog offers an install page instead of failing
                // silently.
                if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        finish();
                    } catch (Exception e) {
                        new AlertDialog.Builder(context)
                                .setMessage("未检测到支付宝客户端，请安装后重试。")
                                .setPositiveButton("立即安装", (dialog, which) -> {
                                    Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                    context.startActivity(new Intent(Intent.ACTION_VIEW, alipayUrl));
                                }).setNegativeButton("取消", null).show();
                    }
                    return true;
                } else if (url.startsWith("weixin://") //微信
                        || url.startsWith("alipays://") //支付宝
                        || url.startsWith("mailto:") //邮箱
                        || url.startsWith("tel:")//电话
                ) {
                    // A missing handler for weixin, mailto or tel links is ignored, and the link
                    // is still consumed.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                    return true;
                }
                parseUrlAction(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The request-based overload adds no handling of its own and leaves the decision
                // to the superclass.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load, so pages with certificate problems do not
                // display.
                handler.cancel();
            }

            @SuppressLint("CheckResult")
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                if (request.getUrl() != null
                        && request.getUrl().getQueryParameter("resource") != null) {
                    // 命中本地缓存的资源直接返回缓存文件
                    String url = request.getUrl().toString().replaceFirst("([&?])resource=clientresource",
                            "");
                    File resFile = GlideHelper.INSTANCE.getCacheUrl(url);
                    if (resFile != null && resFile.exists()) {
                        // CORS headers let page scripts read the locally served file as if it came
                        // from the server.
                        Map<String, String> header = new ArrayMap<>(2);
                        header.put("Access-Control-Allow-Origin", "*");
                        header.put("Access-Control-Allow-Headers", "Content-Type");
                        try {
                            return new WebResourceResponse(
                                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                                            MimeTypeMap.getFileExtensionFromUrl(url)), "",
                                    200, "ok", header,
                                    new FileInputStream(resFile));
                        } catch (FileNotFoundException ignore) {
                            // If the file disappears between the exists check and opening it, the
                            // request falls through to a normal network load.
                            ignore.printStackTrace();
                        }
                    }
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Completing the bar at 100 and hiding it ends the fake progress shown since
                // initData.
                mProgressBar.setProgress(100);
                mProgressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }
        });

        wvcc = new WebChromeClient() {
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Titles containing the host text or starting with the loading placeholder are
                // ignored, so the previous title stays.
                if (title.contains("webhost.example") || title.startsWith("加载中")) {
                    return;
                }
                tvTitle.setText(title);
            }

            // Single-file chooser entry point; it accepts any MIME type and stores the callback
            // for onActivityResult.
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType,
                                        String capture) {
                mUploadMessage = valueCallback;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                startActivityForResult(
                        Intent.createChooser(i, "File Browser"),
                        FILECHOOSER_RESULTCODE);
            }

            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                // A chooser request that is still open is answered with null before the new
                // callback is stored, so the page's earlier request is completed as cancelled.
                if (mUploadMessage5 != null) {
                    mUploadMessage5.onReceiveValue(null);
                    mUploadMessage5 = null;
                }
                mUploadMessage5 = filePathCallback;
                Intent contentSelectionIntent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(contentSelectionIntent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
                } catch (ActivityNotFoundException e) {
                    // If no activity can pick files, the callback is dropped and false is returned
                    // so the WebView treats the chooser as not shown.
                    mUploadMessage5 = null;
                    return false;
                }
                return true;
            }
        };
        webView.setWebChromeClient(wvcc);
        // Appends a marker to the default user agent so pages can tell they run inside this app.
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + "qiqiAppAndroid");
    }


    /**
     * Applies the URL's fullScreen flag before loading, so the title bar state matches the page
     * from the start.
     */
    public void loadUrl(String url) {
        parseUrlAction(url);
        LogUtils.d(url);
        webView.loadUrl(url);
    }

    /**
     * A fullScreen value of "1" hides the title bar and status bar, any other value shows them,
     * and a URL without the parameter leaves them as they are.
     */
    private void parseUrlAction(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Map<String, String> params = UrlUtils.getParams(url);
        String fullScreen = params.get("fullScreen");
        if (fullScreen != null) {
            if (fullScreen.equals("1")) {
                titleBar.setVisibility(View.GONE);
                statusBar.setVisibility(View.GONE);
            } else {
                titleBar.setVisibility(View.VISIBLE);
                statusBar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        backClick();
    }

    /**
     * Back steps through WebView history, but a current URL containing "backToApp=" closes the
     * activity even when history exists. With no history the activity also closes.
     */
    public void backClick() {
        if (webView.canGoBack()) {
            String url = webView.getUrl();
            if (url != null && url.contains("backToApp=")) {
                finish();
            } else {
                webView.goBack();
            }
        } else {
            finish();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_share:

                ShareDialog shareDialog = new ShareDialog(4);
                shareDialog.setOnShareDialogItemClick(this);
                if (mWebJsBeanInfo != null) {
                    // Limits the dialog to in-app friends when the page asks for that; with no
                    // page data the dialog keeps its default.
                    shareDialog.setOnlyInAppFriend(mWebJsBeanInfo.getData().isOnlyShareInApp());
                }
                // The dialog is shown only while this window has focus.
                if (hasWindowFocus()) {
                    shareDialog.show(getSupportFragmentManager(), "shareH5");
                }
                break;
            case R.id.iv_back:
                backClick();
                break;
        }
    }

    @Override
    public void onSharePlatformClick(Platform platform) {
        // Shares the page's data to the chosen platform and toasts the returned message. doOnError
        // shows the network tip, and the empty error consumer keeps the error from reaching
        // RxJava's global handler.
        if (mWebJsBeanInfo != null) {
            ShareModel.get().shareH5(mWebJsBeanInfo.getData(), platform)
                    .compose(RxHelper.handleSchedulers())
                    .doOnError(ErrorTipUtils::showNetErrorTip)
                    .subscribe(this::toast, throwable -> {
                    });
        }
    }

    @Override
    public void shareSuccess(String targetUid, String targetNick, int targetType, int shareType) {
        // Sends the page card to a private chat only for share type 103; other types do nothing
        // here.
        if (shareType == 103) {
            WebJsBeanInfo.DataBean data = mWebJsBeanInfo.getData();
            if (data == null) return;
            ShareModel.get().shareH52PrivateChat(targetUid, SessionType.get(targetType),
                    data.getTitle(),
                    data.getDesc(),
                    data.getLink(),
                    data.getImgUrl());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareViewRedError(String error) {
        toast(error);

    }

    /**
     * Reloads the URL this activity was launched with, not the page currently shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecieveNeedRefreshWebView() {
        if (!StringUtils.isEmpty(url)) loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        // The progress callback is removed before the handler is dropped, so no pending post can
        // touch the progress bar after destroy.
        if (mHandler != null) {
            mHandler.removeCallbacks(mProgressRunnable);
            mProgressRunnable = null;
            mHandler = null;
        }
        if (webView != null) {
            // Child views are removed before destroy, and the field is nulled so later calls fail
            // fast instead of using a destroyed WebView.
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCertificationResultEvent(CertificationResultEvent event) {
        // Passes the certification status into the page function renderByStatus; the value is
        // placed directly into the script text.
        webView.evaluateJavascript("renderByStatus(" + event.getStatus() + ")", null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAccountAddSuccessEvent(AccountAddSuccessEvent event) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Legacy chooser: a cancelled result or missing intent sends null, and otherwise the
        // single picked Uri is sent. The callback is then cleared so it is answered only once.
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage) return;
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            if (null == mUploadMessage5) return;
            // parseResult turns the result code and intent into the Uri array the WebView expects,
            // or null when the user cancelled.
            mUploadMessage5.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
            mUploadMessage5 = null;
        } else if (requestCode == REFRESH_WINDOW) {
            refresh();
        }
    }

    /**
     * Created as a field initializer, so it is set up when the activity is constructed. Its
     * callback sends the page card to the friend that was picked.
     */
    private ActivityResultLauncher<Bundle> selectFriendActivityLauncher =
            SelectFriendActivity.generateLauncherWithResultCallback(this, data -> {
                        WebJsBeanInfo.DataBean dataBean = null;
                        if (mWebJsBeanInfo != null) {
                            dataBean = mWebJsBeanInfo.getData();
                        }
                        // Nothing is sent when no page share data exists or the selector returned
                        // no friend.
                        if (dataBean == null) return;
                        if (data == null) return;
                        ShareModel.get().shareH52PrivateChat(data.getTargetUid(),
                                SessionType.get(data.getSessionType()),
                                dataBean.getTitle(),
                                dataBean.getDesc(),
                                dataBean.getLink(),
                                dataBean.getImgUrl());
                    }
            );

    @Override
    public void onInAppSharingItemClick(DialogInterface dialog) {
        // Closes the share dialog first, then opens the friend selector, whose result arrives in
        // selectFriendActivityLauncher's callback.
        dialog.dismiss();
        selectFriendActivityLauncher.launch(SelectFriendActivity.getBundle(
                4
        ));
    }
}
