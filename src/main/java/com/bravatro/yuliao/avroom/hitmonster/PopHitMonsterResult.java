/*
 * Shows the monster-event result page in a dialog built around a WebView. The window starts at
 * zero size. When the page finishes loading, the result JSON from the constructor is passed to it
 * and the window expands to fill the screen. The page can close the dialog through the nested
 * JsInterface. Every dismissal runs release(), which destroys the WebView.
 */
package com.bravatro.yuliao.avroom.hitmonster;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.webview.JSInterface;
import com.bravatro.yuliao.ui.widget.dialog.BaseDialog;

public class PopHitMonsterResult extends BaseDialog {
    private Context mContext;
    private FragmentManager mFragmentManager;
    /**
     * Result data given to the page once it has fully loaded.
     */
    private String mJson;

    private WebView webView;
    private JsInterface jsInterface;
    private ConstraintLayout cl_root;

    public PopHitMonsterResult(@NonNull Context context, FragmentManager fragmentManager, String json) {
        super(context, R.style.common_dialog_theme);
        mContext = context;
        mFragmentManager = fragmentManager;
        mJson = json;
        init();
    }

    @Override
    public void dismiss() {
        // release runs before the dialog closes, so the WebView is destroyed on every dismissal
        // path, including the page's close call.
        release();
        super.dismiss();
    }

    public void release() {
        if (webView != null) {
            // The blank page stops the page's activity, and removing the view from cl_root
            // detaches it before destroy.
            webView.loadUrl("about:blank");
            if (cl_root != null) {
                cl_root.removeView(webView);
            }
            webView.destroy();
            webView = null;
            jsInterface = null;
        }
    }

    private void init() {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.pop_hit_monster_result, null, false);
        setContentView(rootView);

        Window window = getWindow();
        if (window == null) {
            // Without a window nothing else is set up, and webView stays null, which release
            // tolerates.
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Zero width and height keep the dialog invisible until the page has loaded.
        windowParams.width = 0;
        windowParams.height = 0;
        windowParams.dimAmount = 0;
        windowParams.gravity = Gravity.CENTER;
        // NOT_TOUCH_MODAL lets touches outside the dialog window reach the screen behind it.
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.setAttributes(windowParams);

        webView = rootView.findViewById(R.id.webview);
        cl_root = rootView.findViewById(R.id.cl_root);
        HitMonsterUtils.webViewSetting(webView);
        jsInterface = new JsInterface(webView.getContext(), webView, mFragmentManager, this);
        webView.addJavascriptInterface(jsInterface, "androidJsObj");

        // This client replaces the plain one set in webViewSetting, so it must be set after that
        // call.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {
                    // Each time progress reports 100, the JSON is sent to the page's
                    // getPrizeCurrent function and the window grows to full screen.
                    jsInterface.callJsInterface("getPrizeCurrent", mJson);
                    windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    windowParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    window.setAttributes(windowParams);
                }
            }
        });

        webView.loadUrl(UriProvider.hitMonsterResule());
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (isShowing()) {
                // Back closes the dialog through dismisDialog, and the event is not passed to the
                // superclass.
                dismisDialog();
            }
            return false;
        }
        return super.dispatchKeyEvent(event);
    }

    private static class JsInterface extends JSInterface {
        private PopHitMonsterResult mPopHitMonsterResult;

        public JsInterface(Context context, WebView webView, FragmentManager fragmentManager, PopHitMonsterResult popHitMonsterResult) {
            super(context, webView, fragmentManager);
            mPopHitMonsterResult = popHitMonsterResult;
        }

        // 结果弹框关闭
        @JavascriptInterface
        public void closePopHitMonsterResult() {
            // Posted through the inherited handler because page calls arrive off the UI thread;
            // the isShowing check ignores a close request that comes after dismissal.
            handler.post(() -> {
                if (mPopHitMonsterResult != null && mPopHitMonsterResult.isShowing()) {
                    mPopHitMonsterResult.dismiss();
                }
            });
        }

    }

}
