/*
 * In-app banner for a push message that arrives while the app is in front: the message's title
 * and text slide in at the top of the activity for four seconds (one banner at a time); a tap
 * opens the message's target through RouterHandler. release removes the banner from the activity.
 */
package com.bravatro.yuliao.ui.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravatro.xchat_android_core.msg.sys.PushMsgBean;
import com.bravatro.yuliao.ui.im.RouterHandler;

/**
 * Each instance holds at most one banner at a time. Its Handler runs on the main looper, so the
 * timed removal happens on the UI thread, where view changes are allowed.
 */
public class PushTipsHelper {

    /**
     * This handler is used only for the auto-hide timer; release clears everything posted to it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The banner now on screen, or null when there is none.
     */
    private View mTipsView;

    public void showTips(Activity activity, PushMsgBean bean) {
        if (activity == null || bean == null) {
            return;
        }
        // Any earlier banner is removed and its pending timeout cancelled first. Otherwise the old
        // timer could remove the new banner before its full four seconds are up.
        release(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (12 * density);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(12 * density);
        content.setBackground(bg);
        content.setElevation(6 * density);
        TextView title = new TextView(activity);
        title.setText(bean.getTitle());
        title.setTextColor(Color.parseColor("#222222"));
        title.setTextSize(15);
        content.addView(title);
        TextView msg = new TextView(activity);
        msg.setText(bean.getMsg());
        msg.setTextColor(Color.parseColor("#666666"));
        msg.setTextSize(13);
        msg.setMaxLines(2);
        content.addView(msg);
        // On a tap, the banner is removed before routing, and its timer is cancelled.
        content.setOnClickListener(v -> {
            release(activity);
            RouterHandler.handle(activity, bean.getRouterType(), bean.getRouterValue(), false);
        });
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        int margin = (int) (10 * density);
        lp.setMargins(margin, (int) (30 * density), margin, 0);
        // The banner is added to the window's decor view, a FrameLayout, so it floats above the
        // activity's content. The TOP gravity and the margins of its FrameLayout params take
        // effect there.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(content, lp);
        // The banner starts 200dp above its resting place and slides down into place over 250 ms.
        content.setTranslationY(-200 * density);
        content.animate().translationY(0).setDuration(250).start();
        mTipsView = content;
        // The banner is removed after 4000 ms unless release is called earlier by a tap, a new
        // banner or the caller.
        mHandler.postDelayed(() -> release(activity), 4000);
    }

    public void release(Activity activity) {
        // Passing null removes every pending callback on this handler, including the auto-hide
        // timer.
        mHandler.removeCallbacksAndMessages(null);
        // If the banner has already left its parent, there is nothing to remove, but the field is
        // still cleared.
        if (mTipsView != null && mTipsView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mTipsView.getParent()).removeView(mTipsView);
        }
        mTipsView = null;
    }
}
