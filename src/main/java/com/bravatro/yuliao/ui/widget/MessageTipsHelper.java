/*
 * Shows an in-app banner for an incoming IM message at the top of an activity's window, sliding it
 * down from above and sliding it back up two seconds after it lands. Banners are tracked per
 * window in a map keyed by the decor view's hash code, and every show, update and detach call
 * finds its banner through that key. showView attaches the view when the slide-in starts and
 * starts the auto-dismiss timer when it ends. A tap cancels that timer and removes the banner at
 * once, while a swipe cancels it and slides the banner out. release tears down the map and the
 * timers for the helper as a whole.
 */
package com.bravatro.yuliao.ui.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.tordarel.utils.ScreenUtils;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.xchat_android_core.comfig.ConfigManager;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class MessageTipsHelper {

    /**
     * Holds only the most recently started auto-dismiss timer; each banner's listener callbacks
     * cancel that banner's own timer, and all timers stay in the composite until release.
     */
    private Disposable subscribe;
    /**
     * Maps a decor view's hash code to the banner recorded for that window, so each window has at
     * most one entry.
     */
    private HashMap<Integer, MessageTipsView> mViewMap;
    private CompositeDisposable mCompositeDisposable;

    public MessageTipsHelper() {
        if (mViewMap == null) {
            mViewMap = new HashMap<>();
        }
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
    }

    /**
     * Slides the recorded banner up by 114dp over 200ms and removes it only once the animation
     * ends. Does nothing if this window has no entry or its entry is null.
     */
    public void detachView(Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        final int key = decorView.hashCode();
        if (mViewMap.containsKey(key)) {
            MessageTipsView view = mViewMap.get(key);
            if (view == null) {
                return;
            }
            // Given a single value, the animator runs from the current translationY to -114dp, the
            // same offset that showView starts from.
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", -ScreenUtils.dp2px(114.0f));
            animator.setDuration(200);
            animator.setInterpolator(new LinearInterpolator());
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(@NonNull Animator animation) {

                }

                @Override
                public void onAnimationEnd(@NonNull Animator animation) {
                    // Removal waits until the animation ends so the banner stays visible while it
                    // slides out; until then the map still holds it.
                    mViewMap.remove(key);
                    decorView.removeView(view);
                }

                @Override
                public void onAnimationCancel(@NonNull Animator animation) {

                }

                @Override
                public void onAnimationRepeat(@NonNull Animator animation) {

                }
            });
            animator.start();
        }
    }

    /**
     * Builds a new banner for the message and animates it in, returning early if either argument
     * is null. A window that already has a banner gets the message in that banner instead.
     */
    public void showView(Activity activity, IMMessage message) {
        if (message == null || activity == null) {
            return;
        }
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        final int key = decorView.hashCode();
        if (mViewMap.containsKey(key)) {
            updateView(key, message);
            return;
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        // The banner spans the window's width and is pinned to its top edge.
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        MessageTipsView view = new MessageTipsView(activity);
        // Holds this banner's own auto-dismiss timer so its callbacks cancel only that one.
        final Disposable[] timer = new Disposable[1];
        view.setContent(message);
        view.setOnMessageTipListener(new MessageTipsView.OnMessageTipListener() {
            @Override
            public void onP2PClick() {
                // Stops the pending auto-dismiss so it does not run a second detach after the
                // banner has already been removed here.
                if (timer[0] != null && !timer[0].isDisposed()) {
                    timer[0].dispose();
                }
                // Removes the banner without animation, because a tap has already opened the chat
                // screen.
                suddenDetachView(activity);
            }

            @Override
            public void close() {
                if (timer[0] != null && !timer[0].isDisposed()) {
                    timer[0].dispose();
                }
                detachView(activity);
            }
        });
        // Slides in from 114dp above its resting place down to 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", -ScreenUtils.dp2px(114.0f), 0);
        animator.setDuration(200);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                // The entry is made only while this window has none, so the banner added below is
                // the one that detach finds.
                if (!mViewMap.containsKey(key)) {
                    mViewMap.put(key, view);
                }
                // The view joins the decor view only when the animation begins, so its first frame
                // already uses the animated offset.
                decorView.addView(view, layoutParams);
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                // The two-second countdown starts only after the slide-in finishes, and it is
                // delivered on the main thread because detachView changes views.
                subscribe = timer[0] = Single.timer(2, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            detachView(activity);
                        });
                // After release has set the composite to null, new timers are kept only in
                // subscribe.
                if (mCompositeDisposable != null) {
                    mCompositeDisposable.add(subscribe);
                }
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });
        animator.start();
    }

    /**
     * key must be the decor-view hash code that showView used; an unknown key changes nothing.
     */
    public void updateView(int key, IMMessage message) {
        if (mViewMap.containsKey(key)) {
            MessageTipsView view = mViewMap.get(key);
            view.setContent(message);
        }
    }

    /**
     * Same lookup as detachView, but the banner is removed from the map and the window at once,
     * with no animation.
     */
    public void suddenDetachView(Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        final int key = decorView.hashCode();
        if (mViewMap.containsKey(key)) {
            MessageTipsView view = mViewMap.get(key);
            if (view == null) {
                return;
            }
            mViewMap.remove(key);
            decorView.removeView(view);
        }
    }

    /**
     * Removes this activity's banner, forgets the entries for all windows, and disposes every
     * tracked timer. The composite is set to null, so timers started later are no longer collected
     * here.
     */
    public void release(Activity activity) {
        suddenDetachView(activity);
        if (mViewMap != null) {
            mViewMap.clear();
        }
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
    }

    public void showTips(Activity activity, IMMessage message) {
        //模拟器流畅模式下不显示
        if (ConfigManager.INSTANCE.getSimulatorFluencyMode()) {
            return;
        }
        if (message == null) {
            return;
        }
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        int key = decorView.hashCode();
    }
}
