/*
 * Shows one follow-notification tip at a time at the top of an activity's window and queues the
 * rest. showTips drops accounts already recorded in AttentionTipsSQLiteHelper. It then either
 * slides a new AttentionMessageTipsView in through showView, or queues the message and swaps the
 * visible tip through replaceView. A tip leaves by a 200 ms slide up (detachView) or at once
 * (suddenDetachView), and both then call showBefore to display the newest queued message. The
 * shared flags isShow, isDownRunning and isTopRunning keep a second tip from being added while one
 * is visible or moving.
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
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.ui.utils.AttentionTipsSQLiteHelper;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.ListIterator;
import java.util.Map;

public class AttentionMessageTipsHelper {

    /**
     * 控件视图集合
     * {@link ViewGroup#hashCode}：ViewGroup hash码。
     * {@link AttentionMessageTipsView}：关注提示控件
     */
    private LinkedHashMap<Integer, AttentionMessageTipsView> mViewMap;

    /**
     * 接收的消息集合
     * {@link String}：consult from account
     * {@link IMMessage}: consult message
     */
    private LinkedHashMap<String, IMMessage> mIMMessageMap;

    private CompositeDisposable mCompositeDisposable;

    /**
     * 展示中。
     */
    private boolean isShow;

    /**
     * 向下动画中。
     */
    private boolean isDownRunning;

    /**
     * 向上动画中。
     */
    private boolean isTopRunning;

    /**
     * 8秒消失时间
     */
    private final long dismissTime = 8 * 1000;

    /**
     * Created lazily in showTips from the application context; it records every account that has
     * produced a tip, so a later message from a recorded account is dropped.
     */
    private AttentionTipsSQLiteHelper mHelper;

    /**
     * Counts ignore swipes inside a 60-second window that starts at the first counted swipe;
     * reaching 3 opens the settings dialog.
     */
    private int mClickCount = 0;

    /**
     * Time of the first counted swipe, taken from TimeUtils.currentTimeMillis.
     */
    private long mFirstClickTime = 0;
    /**
     * Whole seconds elapsed since mFirstClickTime, recomputed on every swipe after the first.
     */
    private long mContinuityTime = 0;

    /**
     * Only creates the empty collections; the SQLite helper waits for the first showTips call
     * because it needs a Context.
     */
    public AttentionMessageTipsHelper(){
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
     * 移除提示控件
     */
    private void detachView(final Activity context, boolean isReplace) {
        // Nothing is on screen, so there is nothing to animate out and no queued message is
        // promoted.
        if (!isShow) {
            return;
        }
        final ViewGroup decorView = (ViewGroup) context.getWindow().getDecorView();
        // The decor view's hashCode is the key showView registered the tip under, so a miss means
        // no tip is up in this window.
        final int key = decorView.hashCode();
        if (mViewMap.containsKey(key)) {
            final AttentionMessageTipsView attentionMessageTipsView = mViewMap.get(key);
            if (attentionMessageTipsView == null) {
                isShow = false;
                return;
            }

            // Arms another 8-second timer on the leaving view; it acts only if that view is still
            // the tip registered on this window and its account is still queued, then dequeues it
            // and calls suddenDetachView.
            attentionMessageTipsView.postDelayed(() -> {
                if (attentionMessageTipsView == null) {
                    return;
                }

                String fromAccount = attentionMessageTipsView.getFromAccount();
                if (!TextUtils.isEmpty(fromAccount)) {
                    if (mIMMessageMap.containsKey(fromAccount) && mViewMap.get(key) == attentionMessageTipsView) {
                        mIMMessageMap.remove(fromAccount);

                        suddenDetachView(context, false);
                    }
                }
            }, dismissTime);

            final String fromAccount = attentionMessageTipsView.getFromAccount();

            // With a single value the animator starts from the current offset and ends 179 dp
            // above the resting place in 200 ms; while it runs, isTopRunning makes showView and
            // replaceView return early.
            ObjectAnimator translationY = ObjectAnimator.ofFloat(attentionMessageTipsView, "translationY", -ScreenUtils.dp2px(179f));
            translationY.setDuration(200);
            translationY.setInterpolator(new LinearInterpolator());
            translationY.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    isTopRunning = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // With isReplace true the outgoing account stays in mIMMessageMap, so that
                    // message is still queued and a later showBefore can bring it back.
                    if (!isReplace) {
                        if (!TextUtils.isEmpty(fromAccount)) {
                            if (mIMMessageMap.containsKey(fromAccount)) {
                                mIMMessageMap.remove(fromAccount);
                            }
                        }
                    }
                    // The view must be unregistered and isShow cleared before showBefore, because
                    // showView returns early while isShow or isTopRunning is true.
                    mViewMap.remove(key);
                    decorView.removeView(attentionMessageTipsView);
                    isTopRunning = false;
                    isShow = false;
                    showBefore(context);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            translationY.start();
        } else {
            // No tip is registered for this window, so only the flag is reset.
            isShow = false;
        }
    }

    /**
     * 如果队列中还存有消息，先取出上一个作为展示。
     *
     * @param activity 当前页面activity
     */
    private void showBefore(Activity activity) {
        if (mIMMessageMap != null) {
            // Copies the entries into a list and starts the iterator at the end, so previous()
            // yields the newest insertion: for a queue A then B, B is shown, and an empty queue
            // shows nothing. Messages are only put when their account is absent, so a repeat
            // account keeps its older entry and position.
            ListIterator<Map.Entry<String, IMMessage>> mapIterator = new ArrayList<>(mIMMessageMap.entrySet())
                    .listIterator(mIMMessageMap.size());

            if (mapIterator.hasPrevious()) {
                Map.Entry<String, IMMessage> previous = mapIterator.previous();
                IMMessage imMessage = previous.getValue();
                // showView will not put this entry again, so the shown message stays queued until
                // its tip leaves.
                showView(activity, imMessage);
            }

        }
    }

    /**
     * 展示关注的提示消息控件
     *
     * @param context   activity
     * @param imMessage IMMessage
     */
    private void showView(final Activity context, final IMMessage imMessage) {
        if (imMessage == null) {
            return;
        }

        // While a tip is sliding out or is still shown, nothing is created, and this method does
        // not queue the message.
        if (isTopRunning) {
            return;
        }

        if (isShow) {
            return;
        }

        // Set before the view exists, so another showTips before the animation starts goes through
        // replaceView instead of adding a second tip.
        isShow = true;

        final String fromAccount = imMessage.getFromAccount();

        final ViewGroup decorView = (ViewGroup) context.getWindow().getDecorView();
        final int key = decorView.hashCode();

        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;

        final AttentionMessageTipsView attentionMessageTipsView = new AttentionMessageTipsView(context);
        attentionMessageTipsView.setContent(imMessage);

        attentionMessageTipsView.hideBg(true);

        // Auto-dismiss after dismissTime (8000 ms): if this tip is still the one registered on
        // this window and its account is still queued, the tip is removed without animation and
        // the newest remaining message is shown. If the tip already left, the callback does
        // nothing.
        attentionMessageTipsView.postDelayed(() -> {
            if (attentionMessageTipsView == null) {
                return;
            }

            String fromAccount1 = attentionMessageTipsView.getFromAccount();
            if (!TextUtils.isEmpty(fromAccount1)) {
                if (mIMMessageMap.containsKey(fromAccount1) && mViewMap.get(key) == attentionMessageTipsView) {
                    mIMMessageMap.remove(fromAccount1);

                    suddenDetachView(context, false);
                }
            }
        }, dismissTime);

        attentionMessageTipsView.setOnAttentionTipListener(new AttentionMessageTipsView.OnAttentionTipListener() {

            @Override
            public void onUserInfoClick() {
                // Parses the account string as a long user id for the profile page, then removes
                // the tip at once.
                UIHelper.showUserInfoAct(context, JavaUtil.str2long(fromAccount));
                suddenDetachView(context, false);
            }

            @Override
            public void onIgnoreClick() {
                detachView(context, false);

                // Once showHideDialog has stored false under this key, swipes are no longer
                // counted.
                if (!SharedPreferenceUtils.get("first_show_attention_msg", true)) {
                    return;
                }

                //0代表初始状态
                if (mClickCount == 0) {
                    mFirstClickTime = TimeUtils.currentTimeMillis();
                    mContinuityTime = 0;
                } else {
                    // Example: a first swipe at 0 s sets the start time, and swipes at 20 s and 45
                    // s give counts 2 and 3 and open the dialog. A swipe at 70 s gives 70, which
                    // is not under 60, so the count drops to 0 and the next swipe starts a new
                    // window.
                    mContinuityTime = (TimeUtils.currentTimeMillis() - mFirstClickTime) / 1000;
                }

                //要在持续时间60s内
                if (mContinuityTime < 60) {
                    mClickCount++;
                } else {
                    mClickCount = 0;
                }

                if (mClickCount == 3) {
                    //显示设置提示
                    showHideDialog(context);
                }
            }

            @Override
            public void close() {
                // Also fired by the view after a successful follow request.
                detachView(context, false);
            }
        });

        // Starts 179 dp above the resting place and slides down to 0 in 200 ms, linearly.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(attentionMessageTipsView, "translationY", -ScreenUtils.dp2px(179f), 0);
        translationY.setDuration(200);
        translationY.setInterpolator(new LinearInterpolator());
        translationY.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isDownRunning = true;

                if (!mViewMap.containsKey(key)) {
                    mViewMap.put(key, attentionMessageTipsView);
                }

                if (!mIMMessageMap.containsKey(fromAccount)) {
                    mIMMessageMap.put(fromAccount, imMessage);
                }

                // Inserted at index 1 of the decor view, so any decor children after that index
                // draw above it; the full-width, top-centre params pin it to the top edge.
                decorView.addView(attentionMessageTipsView, 1, params);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only the slide-in flag is cleared; isShow stays true until the tip is detached.
                isDownRunning = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        translationY.start();
    }

    /**
     * 更新view内容
     *
     * @param activity       activity
     * @param consultMessage consult message
     */
    public void replaceView(final Activity activity, IMMessage consultMessage) {
        // consultMessage is dereferenced without a null check, so callers must pass a message.
        final String fromAccount = consultMessage.getFromAccount();
        if (TextUtils.isEmpty(fromAccount)) {
            return;
        }

        // Queued first, so even when a running animation blocks the swap below, the message is
        // shown later by showBefore once the current tip leaves.
        if (!mIMMessageMap.containsKey(fromAccount)) {
            mIMMessageMap.put(fromAccount, consultMessage);
        }

        if (isDownRunning) {
            return;
        }

        if (isTopRunning) {
            return;
        }

        // isReplace true keeps the outgoing account queued; after the slide-up, showBefore shows
        // the newest entry, which is this message unless its account was already queued.
        detachView(activity, true);
    }

    /**
     * 立即移除提示控件，canNot 为 true 时不展示下一条。
     */
    private void suddenDetachView(final Activity activity, boolean canNot) {
        // Removes without animation and without checking isShow; the current tip's account is
        // dequeued first.
        final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        final int hashCode = decorView.hashCode();
        if (mViewMap.containsKey(hashCode)) {
            final AttentionMessageTipsView consultTipsView = mViewMap.get(hashCode);
            if (consultTipsView == null) {
                isShow = false;
                return;
            }

            final String fromAccount = consultTipsView.getFromAccount();
            if (!TextUtils.isEmpty(fromAccount)) {
                if (mIMMessageMap.containsKey(fromAccount)) {
                    mIMMessageMap.remove(fromAccount);
                }
            }

            mViewMap.remove(hashCode);

            decorView.removeView(consultTipsView);

            isShow = false;

            // release passes true so nothing new appears while the activity goes away; every other
            // caller passes false, and the newest queued message is shown at once.
            if (canNot) {
                return;
            }

            showBefore(activity);
        } else {
            isShow = false;
        }
    }

    /**
     * Stores false under first_show_attention_msg so the ignore counter stops for good, then
     * offers the settings page; the unchecked cast requires the activity to be a BaseActivity.
     */
    private void showHideDialog(Activity context) {
        SharedPreferenceUtils.put("first_show_attention_msg", false);
        DialogManager dialogManager = ((BaseActivity) context).getDialogManager();
        dialogManager.showOkCancelDialog("如不想收到此类消息，可前往设置页进行隐藏", "前往设置", "再想想", false,
                new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        UIHelper.showSettingAct(context);
                    }
        });
    }

    /**
     * @param activity activity
     * @param message  IMMessage
     */
    public void showTips(final Activity activity, IMMessage message) {
        if (mHelper == null) {
            mHelper = new AttentionTipsSQLiteHelper(activity.getApplicationContext());
        }

        if (message == null) {
            return;
        }

        String fromAccount = message.getFromAccount();

        // An account already stored never shows a tip again, and a new one is stored before
        // showing, so a second message from the same account is dropped rather than queued.
        boolean hasData = mHelper.hasData(fromAccount);
        if (hasData) {
            return;
        }

        if (!mHelper.hasData(fromAccount)) {
            mHelper.insertData(fromAccount);
        }

        // While a tip is visible the message is queued and may replace it; otherwise it slides in
        // directly.
        if (isShow) {
            replaceView(activity, message);
        } else {
            showView(activity, message);
        }
    }

    public void release(final Activity activity) {
        // true suppresses showing the next message; clearing the queue afterwards also makes any
        // pending 8-second callback find nothing to remove.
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

        // Dropped so the next showTips recreates it.
        if (mHelper != null) {
            mHelper = null;
        }
    }
}
