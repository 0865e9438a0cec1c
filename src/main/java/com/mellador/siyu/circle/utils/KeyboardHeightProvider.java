/*
 * Watches the soft keyboard's height for an activity: from the difference between the window's
 * visible area and the screen, it tells its listeners each new keyboard height in pixels (0 when
 * it is closed). Observing runs between onResume and onPause.
 */
package com.mellador.siyu.circle.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

public class KeyboardHeightProvider {

    private final Activity mActivity;
    private final List<KeyboardListener> mListeners = new ArrayList<>();
    private int mLastHeight = -1;
    private boolean mObserving;

    private final ViewTreeObserver.OnGlobalLayoutListener mLayoutListener = this::dispatchHeight;

    public KeyboardHeightProvider(Activity activity) {
        mActivity = activity;
    }

    public void addKeyboardListener(KeyboardListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void onResume() {
        View root = root();
        if (root == null || mObserving) {
            return;
        }
        root.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
        mObserving = true;
        dispatchHeight();
    }

    public void onPause() {
        View root = root();
        if (root != null && mObserving) {
            root.getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
        }
        mObserving = false;
    }

    private View root() {
        return mActivity != null && mActivity.getWindow() != null ? mActivity.getWindow().getDecorView() : null;
    }

    private void dispatchHeight() {
        View root = root();
        if (root == null) {
            return;
        }
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int screenHeight = root.getRootView().getHeight();
        int height = Math.max(0, screenHeight - visible.bottom);
        // Below a small threshold the difference is the navigation bar, not a keyboard.
        if (height < screenHeight / 6) {
            height = 0;
        }
        if (height == mLastHeight) {
            return;
        }
        mLastHeight = height;
        for (KeyboardListener listener : new ArrayList<>(mListeners)) {
            listener.onHeightChanged(height);
        }
    }

    public interface KeyboardListener {
        void onHeightChanged(int height);
    }
}
