/*
 * Stand-in for the NetEase UI kit's base activity: tool bar set-up, view lookup, a main-thread
 * handler, fragment switching and keyboard helpers. It is an RxAppCompatActivity, so the app's
 * activities can bind their Rx chains to their lifecycle (bindToLifecycle, bindUntilEvent).
 */
package com.netease.nim.uikit.common.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.netease.nim.uikit.common.fragment.TFragment;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public abstract class UI extends RxAppCompatActivity {

    private Handler handler;
    private Toolbar toolbar;

    /** Finds the tool bar view and applies the title and back icon; the back icon finishes the page. */
    public void setToolBar(int toolBarId, ToolBarOptions options) {
        View view = findViewById(toolBarId);
        toolbar = view instanceof Toolbar ? (Toolbar) view : null;
        if (toolbar == null || options == null) return;
        if (options.titleString != null) toolbar.setTitle(options.titleString);
        if (options.navigateId != 0) {
            toolbar.setNavigationIcon(options.navigateId);
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
    }

    /** Whether the page asks for dark status-bar icons; the app's pages override it. */
    public boolean blackStatusBar() {
        return true;
    }

    /** Whether the page draws under a transparent status bar; subclasses decide. */
    protected boolean needSteepStateBar() {
        return false;
    }

    public Toolbar getToolBar() {
        return toolbar;
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (toolbar != null) toolbar.setTitle(title);
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int resId) {
        return (T) findViewById(resId);
    }

    protected final Handler getHandler() {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        return handler;
    }

    /** Puts the fragment into its container (TFragment.setContainerId) and returns it. */
    public TFragment switchContent(TFragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        fm.beginTransaction().replace(fragment.getContainerId(), fragment).commitAllowingStateLoss();
        try {
            fm.executePendingTransactions();
        } catch (IllegalStateException ignored) {
        }
        return fragment;
    }

    protected void showKeyboardDelayed(View focus) {
        final View view = focus;
        if (view != null) view.requestFocus();
        getHandler().postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && view != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }, 200);
    }
}
