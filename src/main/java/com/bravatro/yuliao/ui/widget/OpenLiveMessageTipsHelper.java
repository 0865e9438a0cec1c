/*
 * Shows one sliding banner per activity window for live-start notifications and queues the rest.
 * showTips either calls showView or, when a banner is already up, calls replaceView. showView
 * builds a SubscribeOpenLiveView, records the view in mViewMap under the decor view's hash and the
 * notification in mIMMessageMap under its room uid, then slides the banner down into view.
 * replaceView queues the new notification and slides the current banner out. When a banner leaves
 * through detachView or suddenDetachView, showBefore shows the last-inserted queued notification,
 * and the shared flags isShow, isDownRunning and isTopRunning keep these paths from overlapping.
 */
package com.bravatro.yuliao.ui.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.TimeUtils;
import com.bravatro.xchat_android_core.bean.OpenLiveNotifyInfo;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.base.BaseActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;

public class OpenLiveMessageTipsHelper {

    /**
     * Keyed by the decor view's hashCode, so each window has at most one banner entry.
     */
    private LinkedHashMap<Integer, SubscribeOpenLiveView> mViewMap;
    /**
     * IM消息缓存队列,
     * 用户中断展示后后,
     * 会从最底下展示一次
     */
    private LinkedHashMap<String, OpenLiveNotifyInfo> mIMMessageMap;
    private CompositeDisposable mCompositeDisposable;
    /**
     * True while the enter animation runs; during this time replaceView only queues.
     */
    private boolean isDownRunning;
    /**
     * True while the exit animation runs; showView refuses to add a banner then.
     */
    private boolean isTopRunning;
    /**
     * Set when showView commits to showing, and cleared only when the banner has been removed or
     * could not be found.
     */
    private boolean isShow;
    /**
     * mClickCount, mFirstClickTime and mContinuityTime count ignore clicks within a 60-second
     * window that starts with the first counted click.
     */
    private int mClickCount = 0;
    private long mFirstClickTime = 0;
    private long mContinuityTime = 0;

    public OpenLiveMessageTipsHelper() {
        if (mViewMap == null) {
            mViewMap = new LinkedHashMap<>();
        }
        if (mIMMessageMap == null) {
            mIMMessageMap = new LinkedHashMap<>();
        }
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
    }


    /**
     * 优雅的移除View,会弹上去紧接着弹下来
     */
    private void detachView(final Activity activity, boolean isReplace) {
        // Nothing is on screen, so there is nothing to animate out.
        if (!isShow) {
            return;
        }
        if (isTopRunning) {
            return;
        }
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        final int key = decorView.hashCode();
        if (mViewMap.containsKey(key)) {
            SubscribeOpenLiveView subscribeOpenLiveView = mViewMap.get(key);
            if (subscribeOpenLiveView == null) {
                isShow = false;
                return;
            }
            final String liveUid = subscribeOpenLiveView.getRoomUid();
            // The single-value ofFloat animates from the banner's current offset up to -179dp,
            // taking it above the top edge in 200ms.
            ObjectAnimator translationDown = ObjectAnimator.ofFloat(subscribeOpenLiveView, "translationY", -ScreenUtils.dp2px(179f));
            translationDown.setDuration(200);
            translationDown.setInterpolator(new LinearInterpolator());
            translationDown.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    isTopRunning = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // When replacing, the current notification stays queued so it can be shown
                    // again later; otherwise the user dismissed it and it is dropped.
                    if (!isReplace) {
                        if (!TextUtils.isEmpty(liveUid) && mIMMessageMap.containsKey(liveUid)) {
                            mIMMessageMap.remove(liveUid);
                        }
                    }
                    mViewMap.remove(key);
                    decorView.removeView(subscribeOpenLiveView);
                    isTopRunning = false;
                    // isShow is cleared before showBefore so that showView is not blocked by the
                    // old banner.
                    isShow = false;
                    showBefore(activity);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            translationDown.start();
        } else {
            isShow = false;
        }
    }

    /**
     * 从集合中取出最后一条开播消息并展示
     */
    private void showBefore(Activity activity) {
        if (mIMMessageMap != null) {
            // LinkedHashMap keeps insertion order, so an iterator started at the end yields the
            // newest entry; an empty queue shows nothing.
            List<Map.Entry<String, OpenLiveNotifyInfo>> entries = new ArrayList<>(mIMMessageMap.entrySet());
            ListIterator<Map.Entry<String, OpenLiveNotifyInfo>> it = entries.listIterator(mIMMessageMap.size());
            if (it.hasPrevious()) {
                OpenLiveNotifyInfo value = it.previous().getValue();
                showView(activity, value);
            }
        }
    }

    /**
     * 优雅的显示View,过渡动画显示开播提示框
     */
    private void showView(final Activity activity, OpenLiveNotifyInfo openLiveNotifyInfo) {
        if (openLiveNotifyInfo == null) {
            return;
        }
        if (isTopRunning) {
            return;
        }
        if (isShow) {
            return;
        }
        isShow = true;
        final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        final int key = decorView.hashCode();
        final FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        flp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        final SubscribeOpenLiveView subscribeOpenLiveView = new SubscribeOpenLiveView(activity);
        subscribeOpenLiveView.setContent(openLiveNotifyInfo);
        subscribeOpenLiveView.setOnLiveMsgListener(new SubscribeOpenLiveView.OnLiveMsgListener() {
            @Override
            public void onEnterRoom() {
                detachView(activity, false);
                EnterRoomUtil.get().enterRoom(activity, JavaUtil.str2long(openLiveNotifyInfo.getRoomUid()), 2, 38, -1);
            }

            @Override
            public void onIgnoreClick() {
                detachView(activity, false);
                // Once the hint dialog has been shown the preference is false, and clicks are no
                // longer counted.
                if (!SharedPreferenceUtils.get("key_first_show_open_live", true)) {
                    return;
                }
                if (mClickCount == 0) {
                    mFirstClickTime = TimeUtils.currentTimeMillis();
                    mContinuityTime = 0;
                } else {
                    // For example, clicks at 0s, 20s and 50s give counts 1, 2 and 3 and open the
                    // dialog. A click 70s after the first resets the count to 0, so the next click
                    // starts a new window.
                    mContinuityTime = (TimeUtils.currentTimeMillis() - mFirstClickTime) / 1000;
                }
                if (mContinuityTime < 60) {
                    mClickCount++;
                } else {
                    mClickCount = 0;
                }
                if (mClickCount == 3) {
                    showHideDialog(activity);
                }
            }

            @Override
            public void close() {
                detachView(activity, false);
            }
        });
        // The banner starts 179dp above its final place and slides to 0 in 200ms.
        ObjectAnimator translationUp = ObjectAnimator.ofFloat(subscribeOpenLiveView, "translationY", -ScreenUtils.dp2px(179f), 0);
        translationUp.setDuration(200);
        translationUp.setInterpolator(new LinearInterpolator());

        translationUp.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isDownRunning = true;
                // The view is registered and added in onAnimationStart, so it joins the decor view
                // as the slide begins.
                if (!mViewMap.containsKey(key)) {
                    mViewMap.put(key, subscribeOpenLiveView);
                }
                if (!TextUtils.isEmpty(openLiveNotifyInfo.getRoomUid()) && !mIMMessageMap.containsKey(openLiveNotifyInfo.getRoomUid())) {
                    mIMMessageMap.put(openLiveNotifyInfo.getRoomUid(), openLiveNotifyInfo);
                }
                // The banner is inserted at index at most 2 among the decor view's children, not
                // always on top.
                decorView.addView(subscribeOpenLiveView, Math.min(decorView.getChildCount(), 2), flp);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isDownRunning = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        translationUp.start();
    }

    public void replaceView(Activity activity, OpenLiveNotifyInfo openLiveNotifyInfo) {
        String liveUid = openLiveNotifyInfo.getRoomUid();
        if (TextUtils.isEmpty(liveUid)) {
            return;
        }
        // A notification whose room uid is already queued keeps its old data and its queue
        // position.
        if (!mIMMessageMap.containsKey(liveUid)) {
            mIMMessageMap.put(liveUid, openLiveNotifyInfo);
        }
        // While an animation runs the notification only waits in the queue; showBefore picks it up
        // when the current banner leaves.
        if (isDownRunning) {
            return;
        }
        if (isTopRunning) {
            return;
        }
        // isReplace true keeps the current notification queued after it slides out.
        detachView(activity, true);
    }

    /**
     * 突兀的移除View,不会有动画过渡效果
     */
    private void suddenDetachView(Activity activity, boolean isRelease) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        final int key = decorView.hashCode();
        if (mViewMap.containsKey(key)) {
            SubscribeOpenLiveView subscribeOpenLiveView = mViewMap.get(key);
            if (subscribeOpenLiveView == null) {
                isShow = false;
                return;
            }
            String liveUid = subscribeOpenLiveView.getRoomUid();
            // Unlike a replacement, an abrupt removal always drops the shown notification from the
            // queue.
            if (!TextUtils.isEmpty(liveUid) && mIMMessageMap.containsKey(liveUid)) {
                mIMMessageMap.remove(liveUid);
            }
            mViewMap.remove(key);
            decorView.removeView(subscribeOpenLiveView);
            isShow = false;
            // On release nothing further is shown.
            if (isRelease) {
                return;
            }
            showBefore(activity);
        } else {
            isShow = false;
        }
    }


    public void suddenDetachViewByRoomUid(Activity activity, String roomUid) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        final int key = decorView.hashCode();
        SubscribeOpenLiveView view = mViewMap.get(key);
        if (view == null) {
            return;
        }
        // Only the banner for this exact non-empty room uid is removed; any other banner, or a
        // missing uid, leaves the screen as it is.
        if (TextUtils.isEmpty(view.getRoomUid()) || TextUtils.isEmpty(roomUid)) {
            return;
        }
        if (!Objects.equals(view.getRoomUid(), roomUid)) {
            return;
        }
        suddenDetachView(activity, false);
    }


    private void showHideDialog(Activity activity) {
        // The preference is cleared first, so later ignore clicks never reach the counting code.
        // activity must be a BaseActivity or the cast fails.
        SharedPreferenceUtils.put("key_first_show_open_live", false);
        ((BaseActivity) activity).getDialogManager().showOkCancelDialog("如不想收到此类消息，可前往设置页进行隐藏", "前往设置", "再想想", false, () -> UIHelper.showSettingAct(activity));
    }

    public void showTips(Activity activity, OpenLiveNotifyInfo openLiveNotifyInfo) {
        if (openLiveNotifyInfo == null) {
            return;
        }
        // An already visible banner is replaced rather than stacked, so only one is shown at a
        // time.
        if (isShow) {
            replaceView(activity, openLiveNotifyInfo);
        } else {
            showView(activity, openLiveNotifyInfo);
        }
    }

    /**
     * Removes the current banner without animation or follow-up, empties both maps, and disposes
     * the disposable container, which is then set to null.
     */
    public void release(Activity activity) {
        suddenDetachView(activity, true);
        if (mViewMap != null) {
            mViewMap.clear();
        }

        if (mIMMessageMap != null) {
            mIMMessageMap.clear();
        }

        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
    }

}
