/*
 * Holds one shared game-room WebView in a lazily created singleton, together with its paired JS
 * interface object and a reLoadGame flag. createGameWebView asks MainActivity.instance to build
 * the view only when none is held. Release can run immediately or after 400 ms on the main thread.
 * It blanks the page, detaches the view, destroys it and drops the JS interface. cancelRemove
 * stops a pending delayed release, so a view scheduled for teardown can be kept if it is needed
 * again before the timer fires.
 */
package com.bravatro.yuliao.avroom.room.gameroom.utils;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import com.tordarel.log.L;
import com.bravatro.yuliao.MainActivity;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.room.gameroom.GameRoomJsInterface;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class GameRoomWebViewUtils {

    /**
     * It is volatile so that the double-checked locking in getInstance never hands another thread
     * a partly built instance.
     */
    private static volatile GameRoomWebViewUtils instance;
    private WebView gameWebView;
    private Disposable gameReleaseDis;
    private GameRoomJsInterface mGameRoomJsInterface;
    /**
     * Set to true on creation and on every release. Otherwise it changes only through
     * setReLoadGame.
     */
    private boolean reLoadGame=true;

    public static GameRoomWebViewUtils getInstance() {
        if (instance == null) {
            synchronized (GameRoomWebViewUtils.class) {
                if (instance == null) {
                    instance = new GameRoomWebViewUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 创建webView
     */
    public WebView createGameWebView() {
        if (gameWebView == null) {
            // If MainActivity.instance is null, nothing is created and null is returned, but
            // reLoadGame is still set to true.
            if(MainActivity.instance != null){
                gameWebView = MainActivity.instance.createGameWebview();
                gameWebView.setId(R.id.game_webview);
            }
            reLoadGame=true;
        }
        return gameWebView;
    }

    public void setReLoadGame(boolean reLoadGame) {
        this.reLoadGame = reLoadGame;
    }

    /**
     * 获取webView
     */
    public WebView getGameWebView() {
        return gameWebView;
    }


    /**
     * 释放webView
     */
    public void releaseImmediately() {
        release(0);
    }

    public void releaseDelay() {
        release(400);
    }

    public void cancelRemove() {
        if (gameReleaseDis != null) {
            gameReleaseDis.dispose();
        }
    }

    public void release(int pDelay) {
        reLoadGame=true;
        // Any earlier pending release is cancelled first, so only the timer from the latest call
        // can fire.
        if (gameReleaseDis != null && !gameReleaseDis.isDisposed()) {
            gameReleaseDis.dispose();//尽早回收
        }
        if (pDelay != 0) {
            gameReleaseDis = Observable.timer(pDelay, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> {
                        L.e(throwable.toString());
                    })
                    .subscribe(aLong -> {
                        webViewRelease();
                    });
        } else {
            webViewRelease();
        }
    }

    private void webViewRelease() {
        if (gameWebView != null) {
            // An empty page replaces the running game before destroy. The view is then removed
            // from its parent so that no layout still holds the destroyed view.
            gameWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            gameWebView.clearHistory();


            ViewParent parent = gameWebView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(gameWebView);
            }
            gameWebView.destroy();
            // Clearing the field makes the next createGameWebView build a new view.
            gameWebView = null;
        }
        if (mGameRoomJsInterface != null) {
            mGameRoomJsInterface = null;
        }
    }

    public boolean isReLoadGame() {
        return reLoadGame;
    }

    public void setJsInterface(GameRoomJsInterface pJsInterface) {
        mGameRoomJsInterface = pJsInterface;
    }

    public GameRoomJsInterface getJsInterface() {
        return mGameRoomJsInterface;
    }

    public void setGameWebView(WebView webView) {
        this.gameWebView = webView;
    }
}
