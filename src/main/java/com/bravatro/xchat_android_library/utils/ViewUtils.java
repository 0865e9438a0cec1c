/*
 * Small view helpers: visibility, size and margins of a view's layout params, removal from the
 * parent, dimming of an activity's window behind a popup, the line count of a TextView, cancelling
 * an animator when its view leaves the window, and a guard against fast repeated clicks (one shared
 * time of the last accepted click).
 */
package com.bravatro.xchat_android_library.utils;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class ViewUtils {

    /**
     * The interval is in milliseconds, because it is compared with differences of
     * System.currentTimeMillis().
     */
    private static final long DEFAULT_CLICK_INTERVAL = 500;
    /**
     * This one value is shared by every caller in the process. It starts at 0, so the first click
     * is accepted.
     */
    private static long sLastClickTime;

    public static void setVisible(View view) {
        if (view != null) view.setVisibility(View.VISIBLE);
    }

    public static void setGone(View view) {
        if (view != null) view.setVisibility(View.GONE);
    }

    public static void setInvisible(View view) {
        if (view != null) view.setVisibility(View.INVISIBLE);
    }

    /**
     * True when the last accepted click was less than the default interval ago; otherwise this click
     * becomes the accepted one.
     */
    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(DEFAULT_CLICK_INTERVAL);
    }

    /**
     * Worked example with an interval of 500: the last accepted click is at 1000. A click at 1300
     * differs by 300, so it returns true and leaves the time unchanged. A click at 1600 differs by
     * 600, so it is accepted and the time becomes 1600. A negative difference, when the clock has
     * moved back, is accepted and resets the time.
     */
    public static synchronized boolean isFastDoubleClick(long interval) {
        long now = System.currentTimeMillis();
        if (now - sLastClickTime >= 0 && now - sLastClickTime < interval) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }

    /**
     * Setting the time to 0 makes the next click count as accepted.
     */
    public static synchronized void resetClickTime() {
        sLastClickTime = 0;
    }

    public static void setMargin(View view, int left, int top, int right, int bottom) {
        if (view == null) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Margins are applied only when the params are MarginLayoutParams. Null or plain params
        // leave the view untouched.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).setMargins(left, top, right, bottom);
            // Setting the params again is what makes the view request a new layout with the
            // changed margins.
            view.setLayoutParams(lp);
        }
    }

    public static void setSize(View view, int width, int height) {
        if (view == null) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // A view without params gets plain ViewGroup.LayoutParams, which have no margins.
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(width, height);
        } else {
            lp.width = width;
            lp.height = height;
        }
        view.setLayoutParams(lp);
    }

    public static void setWidth(View view, int width) {
        if (view == null) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            // The dimension that was not given defaults to WRAP_CONTENT here; setHeight uses
            // MATCH_PARENT instead.
            lp = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            lp.width = width;
        }
        view.setLayoutParams(lp);
    }

    public static void setHeight(View view, int height) {
        if (view == null) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            lp.height = height;
        }
        view.setLayoutParams(lp);
    }

    public static void removeViewThis(View view) {
        if (view == null) return;
        ViewParent parent = view.getParent();
        // A view that has no parent, or whose parent is not a ViewGroup, is left as it is.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /**
     * Cancels the animator when the view is detached from its window.
     */
    public static void attachViewAndAnimator(View view, Animator animator) {
        if (view == null || animator == null) return;
        // Each call adds one more listener, so calling twice for the same view registers two.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // The listener removes itself, so it acts on the first detach only. A view
                // attached again later has no listener, and its animator stays cancelled.
                v.removeOnAttachStateChangeListener(this);
                animator.cancel();
            }
        });
    }

    /**
     * Dims the activity's window to the given alpha (0 to 1).
     */
    public static void addAlpha(Context context, float alpha) {
        // windowOf unwraps the context to its Activity. A context with no Activity behind it, such
        // as the application context, makes this a no-op.
        Window window = windowOf(context);
        if (window == null) return;
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        // The dim flag is added along with the alpha. removeAlpha clears the flag again.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(lp);
    }

    public static void removeAlpha(Context context) {
        Window window = windowOf(context);
        if (window == null) return;
        WindowManager.LayoutParams lp = window.getAttributes();
        // This undoes addAlpha by restoring full alpha and clearing FLAG_DIM_BEHIND.
        lp.alpha = 1f;
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(lp);
    }

    public static int getLineNum(TextView textView) {
        if (textView == null) return 0;
        // getLayout() is null until the text has been laid out; in that case the TextView's own
        // getLineCount() is used.
        if (textView.getLayout() != null) {
            return textView.getLayout().getLineCount();
        }
        return textView.getLineCount();
    }

    private static Window windowOf(Context context) {
        // The extra Activity test is needed because Activity is itself a ContextWrapper; without
        // it the loop would unwrap past the Activity. For example, a ContextThemeWrapper around an
        // Activity unwraps to that Activity.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? ((Activity) context).getWindow() : null;
    }
}
