/*
 * Hosts an H5 mini game in a WebView inside the room, switching between a full panel (rootView)
 * and a small floating icon (miniView) with scale animations. The constructor loads the game URL
 * and icon. Page scripts reach back through the JsInterface bridge, which can minimize or close
 * the game and read its play collection id. showGameWeb and hideGameWeb swap the two views by
 * shrinking one to 0 before growing the other to 1, and closeGame hides both. destroy must be
 * called when the host goes away; after it, rootView and webView are null.
 */
package com.bravatro.yuliao.avroom.presenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.net.http.SslError;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.bravatro.xchat_android_core.bean.WebGameConfigInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.webview.JSInterface;

public class RoomGameWebManager implements View.OnClickListener {

    private WebView webView;
    private ImageView miniView;
    private View rootView;
    private WebGameConfigInfo gameConfig;
    private JsInterface jsInterface;
    /**
     * Read only in init, which the constructor calls after setting it, so the bridge that the
     * page loads with has it.
     */
    private FragmentManager mFragmentManager;

    @SuppressLint("SetJavaScriptEnabled")
    public RoomGameWebManager(View rootView, ImageView miniView, WebGameConfigInfo gameConfig, FragmentManager fragmentManager) {
        this.rootView = rootView;
        this.mFragmentManager = fragmentManager;
        this.miniView = miniView;
        this.gameConfig = gameConfig;
        // rootView must contain a WebView with id webview, and destroy casts rootView to ViewGroup
        // to detach it.
        webView = (WebView) rootView.findViewById(R.id.webview);
        ImageLoadUtils.loadImage(miniView, gameConfig.miniLogo, R.drawable.default_cover);
        miniView.setOnClickListener(this);
        // Raised above its siblings so the floating icon stays clickable over the room.
        miniView.bringToFront();
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        // A transparent background with alpha 0 lets the room show through areas the game page
        // leaves empty.
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getBackground().setAlpha(0);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        jsInterface = new JsInterface(rootView.getContext(), webView, this, mFragmentManager);
        // Page scripts call the bridge by this exact name, so renaming it breaks the game's calls
        // into the app.
        webView.addJavascriptInterface(jsInterface, "androidJsObj");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // refuse pages with invalid certificates
                handler.cancel();
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        String userAgent = webView.getSettings().getUserAgentString();
        // The marker is appended with no separator, so the page can detect that it runs inside the
        // app by checking the user agent.
        webView.getSettings().setUserAgentString(userAgent + "qiqiAppAndroid");
        webView.loadUrl(gameConfig.h5Url);
    }

    @Override
    public void onClick(View v) {
        showGameWeb();
    }

    /**
     * The panel is made visible at scale 0 so nothing shows until the icon has shrunk away. The
     * listener is then cleared before the grow animation so it does not fire again. The null check
     * turns this into a no-op after destroy.
     */
    public void showGameWeb() {
        if (rootView == null) {
            return;
        }
        rootView.setVisibility(View.VISIBLE);
        rootView.setScaleX(0);
        rootView.setScaleY(0);
        miniView.animate().scaleX(0).scaleY(0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                miniView.setVisibility(View.GONE);
                rootView.animate().setListener(null).scaleX(1).scaleY(1).start();
            }
        }).start();
    }

    /**
     * With the same URL and the panel already open, this does nothing. With the same URL while
     * minimized, it only expands, keeping the running game without a reload. With a different URL
     * or no current config, it loads the new page and swaps the icon before expanding.
     */
    public void showGameWeb(WebGameConfigInfo gameConfig) {
        if (this.gameConfig != null && this.gameConfig.h5Url != null && this.gameConfig.h5Url.equals(gameConfig.h5Url)) {
            if (rootView.getVisibility() == View.VISIBLE) {
                return;
            }
        } else {
            this.gameConfig = gameConfig;
            webView.loadUrl(gameConfig.h5Url);
            ImageLoadUtils.loadImage(miniView, gameConfig.miniLogo, R.drawable.default_cover);
        }
        showGameWeb();
    }

    /**
     * Mirror of showGameWeb: the icon becomes visible at scale 0, the panel shrinks and hides, and
     * only then does the icon grow back.
     */
    public void hideGameWeb() {
        miniView.setVisibility(View.VISIBLE);
        miniView.setScaleX(0);
        miniView.setScaleY(0);
        rootView.animate().scaleX(0).scaleY(0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                rootView.setVisibility(View.GONE);
                miniView.animate().setListener(null).scaleX(1).scaleY(1).start();
            }
        }).start();
    }

    /**
     * Clears the game config both in AvRoomDataManager and locally, so getGameId returns -1 from
     * here on. Loading about:blank stops the game page. When the panel is open, the page is
     * blanked after the shrink ends. When minimized, the panel is already hidden, so the page is
     * blanked at once and only the icon animates out.
     */
    public void closeGame() {
        AvRoomDataManager.get().setGameConfig(null);
        gameConfig = null;
        if (rootView.getVisibility() == View.GONE && miniView.getVisibility() == View.GONE) {
            return;
        }
        if (rootView.getVisibility() == View.VISIBLE) {
            miniView.setVisibility(View.GONE);
            rootView.animate().scaleX(0).scaleY(0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    rootView.setVisibility(View.GONE);
                    webView.loadUrl("about:blank");
                }
            }).start();
        } else {
            rootView.setVisibility(View.GONE);
            webView.loadUrl("about:blank");
            miniView.animate().scaleX(0).scaleY(0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    miniView.setVisibility(View.GONE);
                }
            }).start();
        }
    }

    /**
     * Static so it holds only the explicit manager reference. Bridge methods are not called on the
     * UI thread, so view work is posted through the inherited handler.
     */
    private static class JsInterface extends JSInterface {
        private RoomGameWebManager roomGameWebManager;

        public JsInterface(Context context, WebView webView, RoomGameWebManager roomGameWebManager, FragmentManager fragmentManager) {
            super(context, webView, fragmentManager);
            this.roomGameWebManager = roomGameWebManager;
        }

        @JavascriptInterface
        public int getPlayCollection() {
            // Returns -1 when no game config is held.
            return roomGameWebManager.getGameId();
        }

        @JavascriptInterface
        public void minimizeMiniGame() {
            handler.post(() -> roomGameWebManager.hideGameWeb());
        }

        @JavascriptInterface
        public void closeMiniGame() {
            handler.post(() -> roomGameWebManager.closeGame());
        }
    }

    private int getGameId() {
        return gameConfig != null ? gameConfig.playCollection : -1;
    }

    /**
     * Blanks the page, detaches the WebView from rootView, and destroys it. Nulling the fields
     * makes the mic callbacks no-ops and makes showGameWeb() return early afterwards.
     */
    public void destroy() {
        if (webView != null) {
            webView.loadUrl("about:blank");
            if (rootView != null) {
                ((ViewGroup) rootView).removeView(webView);
                webView.destroy();
            }
            rootView = null;
            webView = null;
            jsInterface = null;
        }
    }

    public void onUserDownMic() {
        if (jsInterface != null) {
            // Calls the named JavaScript handler on the page so the game reacts to mic changes;
            // the same happens with the slot position in onUserUpMic.
            jsInterface.callJsInterface("userDownMicHandler");
        }
    }

    public void onUserUpMic(int position) {
        if (jsInterface != null) {
            jsInterface.callJsInterface("userUpMicHandler", position);
        }
    }
}
