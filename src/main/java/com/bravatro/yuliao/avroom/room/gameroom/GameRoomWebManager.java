/*
 * Sets up the WebView that hosts the room's H5 game and relays lifecycle and answer calls to it.
 * init must run first: it configures the WebView, creates the GameRoomJsInterface, exposes it to
 * page script and shares it through GameRoomWebViewUtils, then loads the room game URL. The pause,
 * resume and answer methods forward to that interface and do nothing until init has created it.
 */
package com.bravatro.yuliao.avroom.room.gameroom;

import android.content.Context;
import android.graphics.Color;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentManager;

import com.tordarel.utils.StringUtils;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.yuliao.avroom.room.gameroom.utils.GameRoomWebViewUtils;

import java.util.Objects;

/**
 * 游戏房Webview操作管理类
 */
public class GameRoomWebManager {

    private WebView webviewGame;

    private GameRoomJsInterface gameRoomJsInterface;

    private Context mContext;

    private FragmentManager mFragmentManager;

    public GameRoomWebManager(Context mContext, WebView webviewGame, FragmentManager mFragmentManager) {
        this.webviewGame = webviewGame;
        this.mContext = mContext;
        this.mFragmentManager = mFragmentManager;
    }

    public void init() {
        webviewGame.setBackgroundColor(Color.TRANSPARENT); //设置背景
        // setBackgroundColor installs a color drawable, so getBackground is non-null here. Alpha 0
        // makes that drawable fully transparent.
        webviewGame.getBackground().setAlpha(0); // 设置填充透明度 范围：0-255

        WebSettings webSettings = webviewGame.getSettings();
        webSettings.setJavaScriptEnabled(true);// 设置与Js交互的权限
        webviewGame.getSettings().setDomStorageEnabled(true);// 开启DOM storage

        // Cached resources are used even when they have expired; the network is used only when
        // nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        //允许混合内容
        webviewGame.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        gameRoomJsInterface = new GameRoomJsInterface(webviewGame.getContext(), webviewGame, mFragmentManager);
        // Page script reaches the @JavascriptInterface methods through the global name
        // androidJsObj, so the H5 side must use exactly this name.
        webviewGame.addJavascriptInterface(gameRoomJsInterface, "androidJsObj");
        GameRoomWebViewUtils.getInstance().setJsInterface(gameRoomJsInterface);

        webviewGame.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load rather than letting it proceed.
                handler.cancel();
            }
        });

        webviewGame.setWebChromeClient(new WebChromeClient());

        webviewGame.getSettings().setUserAgentString(webviewGame.getSettings().getUserAgentString() + "qiqiAppAndroid");

        String url ="";
        // With no game info or an empty URL, the WebView is hidden instead of loaded.
        if (AvRoomDataManager.get().getRoomGameInfo()!=null){
            url= AvRoomDataManager.get().getRoomGameInfo().getUrl();
        }
        if (StringUtils.isEmpty(url)){
            webviewGame.setVisibility(View.GONE);
        }else {
            // The page is reloaded only when the utility flags a reload or the WebView holds a
            // different URL, so an already loaded page at the same URL keeps running. cancelRemove
            // runs in both cases.
            if (GameRoomWebViewUtils.getInstance().isReLoadGame() || !Objects.equals(webviewGame.getUrl(), url)){
                webviewGame.loadUrl(url);
            }
            GameRoomWebViewUtils.getInstance().cancelRemove();
            webviewGame.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears only the context and fragment manager references; the WebView and JS interface stay
     * set.
     */
    public void miniGameRoomRelease() {
        if (mFragmentManager != null) {
            mFragmentManager = null;
        }
        if (mContext != null) {
            mContext = null;
        }
    }
    /**
     * Tells the page to minimize. Nothing happens if init has not run.
     */
    public void webViewOnPause() {
        if (gameRoomJsInterface != null) {
            gameRoomJsInterface.js_minimizeApp();
        }
    }

    public void webViewOnResume() {
        if (gameRoomJsInterface !=null) {
            gameRoomJsInterface.js_maximizeApp();
        }
    }

    public GameRoomJsInterface getGameRoomJsInterface() {
        return gameRoomJsInterface;
    }

    /**
     * 【调用H5】上报回答问题的答案
     * @param answer 回答的答案
     */
    public void sendAnswer(String answer){
        if (gameRoomJsInterface != null) {
            gameRoomJsInterface.js_getAnswer(answer);
        }
    }

}
