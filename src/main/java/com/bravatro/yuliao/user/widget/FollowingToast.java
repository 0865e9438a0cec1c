/*
 * Shows a centered short toast with a custom inflated layout and keeps at most one on screen. The
 * static showToast cancels any earlier instance held in the shared static field, then builds and
 * shows a fresh one from the application context.
 */
package com.bravatro.yuliao.user.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.tordarel.utils.BasicConfig;
import com.bravatro.yuliao.R;

public class FollowingToast extends Toast {
    private static FollowingToast mFollowingToast;

    public FollowingToast(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // Inflated with a null parent, so no layout params come from a parent, which is why they
        // are set explicitly on the next line.
        final View view = LayoutInflater.from(context).inflate(R.layout.toast_following, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        this.setView(view);
        this.setGravity(Gravity.CENTER, 0, 0);
        this.setDuration(Toast.LENGTH_SHORT);
    }

    public static void showToast() {
        if (mFollowingToast != null) {
            mFollowingToast.cancel();
        }
        mFollowingToast = new FollowingToast(BasicConfig.INSTANCE.getAppContext());
        mFollowingToast.show();
    }
}
