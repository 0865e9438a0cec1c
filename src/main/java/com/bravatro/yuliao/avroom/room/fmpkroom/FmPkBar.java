/*
 * A horizontal bar for a two-sided PK round: it shows each side's score and a proportional
 * progress bar, up to three contributor avatars per side with an MVP marker, a winner heart
 * animation and a countdown for the PK or punishment phase. The owner pushes data in through
 * updateProgress, updateContributeList, updateReslut and startCountDown, and hears back through
 * FmPkBarCallback when an avatar is tapped or the last minute of a ranked PK is reached. A
 * main-looper Handler drives the blinking countdown text and the last-minute callback. The
 * progress bar waits for the first layout before it moves, and destory must be called last because
 * it releases the binding that every other method reads.
 */
package com.bravatro.yuliao.avroom.room.fmpkroom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.ScreenUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.databinding.LayoutFmPkBarBinding;
import com.bravatro.yuliao.utils.SvgaParserUtil;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Avatar slots in avatarLayout are shared by both sides: the left team fills the low indexes
 * outward from the centre and the right team fills the high indexes, so the index arithmetic in
 * findAvatarLayoutChildView and updateContributeMvp must stay in step.
 */
public class FmPkBar extends ConstraintLayout {

    private static final String TAG = "FmPkBar";
    private static final int MSG_COUNT_DOWN_TEXT_ANIM = 1;
    private static final int MSG_COUNT_LAST_MIN = 2;

    private LayoutFmPkBarBinding mBinding;
    private Context mContext;
    private FmPkBarCallback callback;

    public FmPkBar(Context context) {
        this(context, null, -1);
    }

    public FmPkBar(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * All constructors funnel here so the layout is inflated and listeners wired however the view
     * is created, in code or from XML.
     */
    public FmPkBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setFmPkBarCallback(FmPkBarCallback callback) {
        this.callback = callback;
    }

    private Disposable disposable;

    private void init(Context context) {
        this.mContext = context;

        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.layout_fm_pk_bar, this, true);

        mBinding.pkCountDown.setFormatType(2);
        // The tick value is taken as whole seconds left and is saved into untilFinished for
        // isLastMin; at 30 or less the text turns red and starts blinking unless the PK is in its
        // punishment phase, and from 31 to 60 in a ranked PK the last-minute message is posted.
        mBinding.pkCountDown.setOnCountDownTickListener((countDownView, l) -> {
            untilFinished = l;
            if (l <= 30) {
                MultiRoomPkInfo pkInfo = MultiRoomPkModel.get().getPkInfo();
                if (pkInfo != null && !pkInfo.isPunishing()) {
                    countDownView.setTextColor(Color.RED);
                    if (!handler.hasMessages(MSG_COUNT_DOWN_TEXT_ANIM)) {
                        handler.sendEmptyMessage(MSG_COUNT_DOWN_TEXT_ANIM);
                    }
                }
            } else if (l <= 60 && MultiRoomPkModel.get().isRankPk()) {

                // The hasMessages guard only stops a second copy while one is still queued; the
                // message is handled at once, so the callback can fire on every tick in the 31 to
                // 60 range.
                if (!handler.hasMessages(MSG_COUNT_LAST_MIN)) {
                    handler.sendEmptyMessage(MSG_COUNT_LAST_MIN);
                }
            }
        });
        mBinding.pkProgress.setMax(100);

        for (int i = 0; i < mBinding.avatarLayout.getChildCount(); i++) {
            View view = mBinding.avatarLayout.getChildAt(i);
            if (view != null) {
                // Children in the upper half of avatarLayout report the right team; with six
                // children, count / 2 - 1 is 2, so indexes 0 to 2 are left and 3 to 5 are right.
                final boolean isRight = i > mBinding.avatarLayout.getChildCount() / 2 - 1;
                view.setOnClickListener(v -> {
                    if (callback != null) {
                        callback.onContributeClick(isRight);
                    }
                });
            }
        }

        if (AvRoomDataManager.get().isFmAvatarPkRoom()) {
            mBinding.ivLeftAvatar1.setVisibility(VISIBLE);
            mBinding.ivRightAvatar1.setVisibility(VISIBLE);
        }
    }

    //=================== 更新结果 ===================
    public void updateReslut(int winresult) {
        // A value of 3 shows no heart; 1 plays the red heart on the left, and every other value
        // plays the blue heart on the right.
        if (winresult == 3) {
            return;
        }
        String directory = "";
        if (winresult == 1) {
            directory = "fm_pk_heart_red.svga";
        } else {
            directory = "fm_pk_heart_blue.svga";
        }
        final int finalWinresult = winresult;
        Single<SVGAVideoEntity> entityLeft = SvgaParserUtil.decodeFromAssets(directory);
        entityLeft.subscribe(new SingleObserver<SVGAVideoEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Only the latest subscription is kept so destory can dispose it.
                disposable = d;
            }

            @Override
            public void onSuccess(SVGAVideoEntity svgaVideoEntity) {
                if (finalWinresult == 1) {
                    mBinding.vLeftHeart.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                    mBinding.vLeftHeart.setLoops(-1);
                    mBinding.vLeftHeart.startAnimation();
                } else {
                    mBinding.vRightHeart.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                    mBinding.vRightHeart.setLoops(-1);
                    mBinding.vRightHeart.startAnimation();
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });

    }
    //=================== 进度条 PK积分 ===================

    // 是否调用过OnLayout方法
    private boolean isCallOnLayout;

    /**
     * Last progress computed by updateProgress, kept so onLayout can apply it; -1 means no score
     * has arrived yet, which performUpdateProgress rejects.
     */
    private float cacheProgress = -1.0f;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Before the first layout the bar and icon widths are zero, so any earlier update is only
        // cached and replayed here once real sizes exist.
        if (!isCallOnLayout) {
            isCallOnLayout = true;
            // 触发更新进度条
            performUpdateProgress((int) cacheProgress);
        }
    }

    /**
     * The score texts are always refreshed, even when the bar itself is left unchanged below.
     */
    public void updateProgress(int leftScore, int rightScore) {
        mBinding.pkLeftText.setText(String.valueOf(leftScore));
        mBinding.pkRightText.setText(String.valueOf(rightScore));

        // Left's share of the total as a percentage; for example 30 against 10 gives 30 / 40 * 100
        // = 75.
        float newProgress = 0;
        if (leftScore <= 0 && rightScore > 0) {
            newProgress = 0;
        } else if (rightScore <= 0 && leftScore > 0) {
            newProgress = 100;
        } else if (leftScore <= 0) {
            // Both scores zero or negative: there is no ratio to show, so the bar keeps its
            // previous position.
            return;
        } else {
            newProgress = (float) leftScore / (float) (leftScore + rightScore) * 100;
        }

        // The share is clamped to 15..83 so neither end ever fully hides; 5 against 95 gives 5,
        // which is raised to 15.
        if (newProgress < 15) {
            newProgress = 15;
        } else if (newProgress > 83) {
            newProgress = 83;
        }

        // Redrawing and restarting the icon animation only when the value changes avoids jitter on
        // repeated identical scores.
        if (cacheProgress != newProgress) {
            performUpdateProgress((int) newProgress);
            cacheProgress = newProgress;
        }
    }

    private void performUpdateProgress(int progress) {
        // Nothing is drawn until the first layout or while the cached value is still -1.
        if (!isCallOnLayout || progress < 0) {
            return;
        }

        // The animated setProgress overload exists from API 24, so older devices jump straight to
        // the value and move the icon without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mBinding.pkProgress.setProgress(progress, true);
            moveProgressIcon(progress, true);
        } else {
            mBinding.pkProgress.setProgress(progress);
            moveProgressIcon(progress, false);
        }
    }

    private void moveProgressIcon(float progress, boolean isAnim) {
        // The icon sits where the filled part ends, plus 1dp; on a 300px bar at progress 50 that
        // is 150px plus 1dp.
        float marginLeft = (float) mBinding.pkProgress.getWidth() * progress / 100 + ScreenUtils.dp2px(1);

        if (progress < 1) {
            marginLeft = ScreenUtils.dp2px(5);
        } else {
            // If the icon would overrun the container's right edge it is pulled back by half its
            // own width.
            if ((marginLeft + mBinding.pkProgressIcon.getWidth()) >= mBinding.pkContent.getWidth()) {
                marginLeft = marginLeft - (float) (mBinding.pkProgressIcon.getWidth() >> 1);
            }
        }

        if (isAnim) {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(mBinding.pkProgressIcon.getX(), marginLeft);
            valueAnimator.setDuration(80);
            valueAnimator.setInterpolator(new DecelerateInterpolator());
            valueAnimator.addUpdateListener(animation -> {
                // The animation can still be running after destory clears the binding, so each
                // frame checks for null.
                if (mBinding != null && mBinding.pkProgressIcon != null) {
                    mBinding.pkProgressIcon.setX((float) animation.getAnimatedValue());
                }
            });
            valueAnimator.start();
        } else {
            mBinding.pkProgressIcon.setX(marginLeft);
        }
    }

    //=================== 更新贡献榜 ===================

    public void updateContributeList(
            List<MultiRoomPkInfo.PkTeamsContributeBean> leftList, int leftPkScore,
            List<MultiRoomPkInfo.PkTeamsContributeBean> rightList, int rightPkScore) {

        // Each side's avatars and count badge are drawn first; the returned highest contribution
        // value of each side then decides where the MVP marker goes.
        double leftPkValPoint = updateContributeList(leftList, leftPkScore, false);
        double rightPkValPoint = updateContributeList(rightList, rightPkScore, true);

        updateContributeMvp(leftList, leftPkValPoint, rightList, rightPkValPoint);
    }

    private void updateContributeMvp(
            List<MultiRoomPkInfo.PkTeamsContributeBean> leftList, double leftPkValPoint,
            List<MultiRoomPkInfo.PkTeamsContributeBean> rightList, double rightPkValPoint) {

        ViewGroup mvpLayout = mBinding.mvpLayout;
        // Only the first three contributors of a side are drawn, so the MVP slot is derived from
        // at most 3.
        int leftListValidSize = Math.min(ListUtils.getListSize(leftList), 3);
        int rightListValidSize = Math.min(ListUtils.getListSize(rightList), 3);

        if (leftPkValPoint == rightPkValPoint) {
            // Both sides returned -1, which is what updateContributeList gives when no contributor
            // had a higher value, so every MVP marker is hidden.
            if (leftPkValPoint == -1) {
                for (int i = 0; i < mvpLayout.getChildCount(); i++) {
                    mvpLayout.getChildAt(i).setVisibility(View.INVISIBLE);
                }
            } else {
                // On a tie a marker is shown on both sides, at the slots where each side's list
                // entry 0 is drawn: n - 1 on the left and 6 - n on the right, matching
                // findAvatarLayoutChildView with i = 0.
                int leftMvpPos = leftListValidSize - 1;
                int rightMvpPos = 6 - rightListValidSize;
                for (int i = 0; i < mBinding.mvpLayout.getChildCount(); i++) {
                    View child = mBinding.mvpLayout.getChildAt(i);
                    if (leftMvpPos == i || rightMvpPos == i) {
                        child.setVisibility(View.VISIBLE);
                    } else {
                        child.setVisibility(View.INVISIBLE);
                    }
                }
            }
        } else {

            int mvpPos;
            if (leftListValidSize == 0 && rightListValidSize == 0) {
                // With no contributors on either side, -1 matches no child index, so the loop
                // below hides every marker.
                mvpPos = -1;
            } else {
                // The side with the larger top value gets the single marker over its list entry 0;
                // for example 3 right-side entries put it at 6 - 3 = 3.
                boolean isLeftMvp = leftPkValPoint > rightPkValPoint;
                if (isLeftMvp) {
                    mvpPos = leftListValidSize - 1;
                } else {
                    mvpPos = 6 - rightListValidSize;
                }
            }

            for (int i = 0; i < mBinding.mvpLayout.getChildCount(); i++) {
                View child = mBinding.mvpLayout.getChildAt(i);
                if (mvpPos == i) {
                    child.setVisibility(View.VISIBLE);
                } else {
                    child.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    private double updateContributeList(
            List<MultiRoomPkInfo.PkTeamsContributeBean> list, int pkScore, boolean isRightSort) {

        //更新积分榜背景和积分值
        if (pkScore > 0) {
            if (isRightSort) {
                mBinding.tvRightCount.setBackgroundResource(
                        R.drawable.ic_fm_pk_right_count
                );
                mBinding.tvRightCount.setText(makeCountText(pkScore));
            } else {
                mBinding.tvLeftCount.setBackgroundResource(
                        R.drawable.ic_fm_pk_left_count
                );
                mBinding.tvLeftCount.setText(makeCountText(pkScore));
            }
        } else {
            if (isRightSort) {
                mBinding.tvRightCount.setBackgroundResource(
                        R.drawable.ic_fm_pk_right_mic
                );
            } else {
                mBinding.tvLeftCount.setBackgroundResource(
                        R.drawable.ic_fm_pk_left_mic
                );
            }
        }

        int listValidSize = Math.min(ListUtils.getListSize(list), 3);
        double maxPkVal = -1.0;
        // Three slots are always visited; positions past the list map to this side's unused
        // slots so they are cleared, and the instanceof check skips any other child.
        for (int i = 0; i < 3; i++) {
            MultiRoomPkInfo.PkTeamsContributeBean contributeBean = CollectionsKt.getOrNull(list, i);

            View avatarChild = findAvatarLayoutChildView(mBinding.avatarLayout, i, isRightSort, listValidSize);
            if (!(avatarChild instanceof ImageView)) {
                continue;
            }

            ImageView ivAvatar = (ImageView) avatarChild;

            Object tag = ivAvatar.getTag();
            if (contributeBean != null) {
                //加载头像
                ImageLoadUtils.loadCircleImage(mContext, contributeBean.getAvatar(), ivAvatar, R.drawable.default_avatar);
                ivAvatar.setVisibility(View.VISIBLE);
                // The uid is stored on the view as a tag so the slot can be matched to its
                // contributor later.
                ivAvatar.setTag(contributeBean.getUid());

                // Tracks this side's highest contribution, starting from -1 so a side with no
                // contributors reports -1.
                if (contributeBean.getPkValPoint() > maxPkVal) {
                    maxPkVal = contributeBean.getPkValPoint();
                }
            } else {
                ivAvatar.setTag(null);
                ivAvatar.setImageDrawable(null);

                // An empty slot is cleared and any pending Glide load cancelled; slot 0 stays
                // visible as a blank so the side never vanishes entirely.
                if (i != 0) {
                    ivAvatar.setVisibility(View.GONE);
                } else {
                    ivAvatar.setVisibility(View.VISIBLE);
                }

                Glide.with(ivAvatar).clear(ivAvatar);
            }
        }

        return maxPkVal;
    }

    /**
     * Maps list position i to a child index with n = listValidSize: the right side runs 6 - n, 7 -
     * n, and so on; the left side runs n - 1, n - 2, and so on. Positions from n upward take the
     * side's unused slots, i on the left and 5 - i on the right, so with n = 2 the right side uses
     * 4, 5, 3 and the left side uses 1, 0, 2.
     */
    private View findAvatarLayoutChildView(ViewGroup avatarLayout, int i, boolean isRightSort, int listValidSize) {
        int index = 0;
        if (isRightSort) {
            // 从 6 - listValidSize 起向右递增
            int start = 3 - listValidSize + 3;
            index = i < listValidSize ? start + i : 5 - i;
        } else {
            // 从 listValidSize - 1 起向左递减
            int start = 2 - (3 - listValidSize);
            index = i < listValidSize ? start - i : i;
        }

        return avatarLayout.getChildAt(index);
    }

    /**
     * Integer division truncates, so 12345 becomes "1W" and 1500 becomes "1K"; values up to 999
     * are shown as they are.
     */
    private String makeCountText(int num) {
        if (num > 9999) {
            return num / 10000 + "W";
        }
        if (num > 999) {
            return num / 1000 + "K";
        }
        return String.valueOf(num);
    }


    //=================== 定时器 ===================
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // The countdown text alternates between alpha 1 and 0.7 every 500 ms and keeps
            // re-posting itself until stopCountDown or startCountDown removes the message, or the
            // binding is released.
            if (msg.what == MSG_COUNT_DOWN_TEXT_ANIM) {
                if (mBinding != null) {
                    mBinding.pkCountDown.setAlpha(mBinding.pkCountDown.getAlpha() == 1f ? 0.7f : 1f);
                    handler.sendEmptyMessageDelayed(MSG_COUNT_DOWN_TEXT_ANIM, 500);
                }
            } else if (msg.what == MSG_COUNT_LAST_MIN) {
                if (callback != null) {
                    callback.onLastMinListener();
                }
            }
        }
    };
    private boolean isCountDown;
    /**
     * Seconds left in the running countdown; it starts above 60 so isLastMin is false before any
     * countdown has started.
     */
    private long untilFinished = 100;

    public void startCountDown(long unixEndtime, boolean isPunish) {
        // Any running countdown and blink are cancelled first so two timers never drive the same
        // view.
        if (isCountDown) {
            stopCountDown();
        }

        // The end time and the current time are both in milliseconds here, as the 30 * 1000L
        // threshold below shows.
        long countDownDeltaTime = unixEndtime - CurrentTimeUtils.getCurrentTime();

        // The phase is already over, so a fixed 00:00 label is shown and no timer is started.
        if (countDownDeltaTime < 1) {
            String text;
            if (isPunish) {
                text = AvRoomDataManager.get().isFmAvatarPkRoom() || AvRoomDataManager.get().isFmCarouselPkRoom() ?
                        "互动时间 00:00" : "惩罚 00:00";
            } else {
                text = "PK 00:00";
            }
            mBinding.pkCountDown.setNormalText(text);
            return;
        }

        // Under 30 seconds the PK phase starts red and blinking at once instead of waiting for the
        // first tick, while the punishment phase is kept white and steady.
        if (countDownDeltaTime <= 30 * 1000L) {
            if (!isPunish) {
                mBinding.pkCountDown.setTextColor(Color.RED);
                mBinding.pkCountDown.setAlpha(1f);
                if (!handler.hasMessages(MSG_COUNT_DOWN_TEXT_ANIM)) {
                    handler.sendEmptyMessage(MSG_COUNT_DOWN_TEXT_ANIM);
                }
            } else {
                mBinding.pkCountDown.setTextColor(Color.WHITE);
                mBinding.pkCountDown.setAlpha(1f);
                if (handler.hasMessages(MSG_COUNT_DOWN_TEXT_ANIM)) {
                    handler.removeMessages(MSG_COUNT_DOWN_TEXT_ANIM);
                }
            }
        } else {
            mBinding.pkCountDown.setTextColor(Color.WHITE);
            mBinding.pkCountDown.setAlpha(1f);
            if (handler.hasMessages(MSG_COUNT_DOWN_TEXT_ANIM)) {
                handler.removeMessages(MSG_COUNT_DOWN_TEXT_ANIM);
            }
        }

        if (isPunish) {
            //惩罚中...
            mBinding.pkCountDown.setCountDownText(AvRoomDataManager.get().isFmAvatarPkRoom() ||
                    AvRoomDataManager.get().isFmCarouselPkRoom() ? "互动时间" : "惩罚 ", "");
        } else {
            mBinding.pkCountDown.setCountDownText("PK ", "");
        }
        // The countdown view is given whole seconds, matching the units of the tick listener and
        // untilFinished.
        long timeMillis = countDownDeltaTime / 1000;
        mBinding.pkCountDown.startCountDown(timeMillis);
        untilFinished = timeMillis;
        isCountDown = true;
    }

    /**
     * Stops the timer and leaves a fixed 00:00 punishment label in the default white, fully opaque
     * style.
     */
    public void updateToPunishEnd() {
        stopCountDown();
        mBinding.pkCountDown.setNormalText(AvRoomDataManager.get().isFmAvatarPkRoom() || AvRoomDataManager.get().isFmCarouselPkRoom()
                ? "互动时间 00:00" : "惩罚 00:00");
        mBinding.pkCountDown.setTextColor(Color.WHITE);
        mBinding.pkCountDown.setAlpha(1);
    }

    /**
     * Removing the blink message here leaves the text at whatever alpha it had last; callers that
     * need it opaque reset the alpha themselves.
     */
    private void stopCountDown() {
        mBinding.pkCountDown.cancel();
        isCountDown = false;
        if (handler.hasMessages(MSG_COUNT_DOWN_TEXT_ANIM)) {
            handler.removeMessages(MSG_COUNT_DOWN_TEXT_ANIM);
        }
    }

    /**
     * After this call mBinding is null, so every public method except isLastMin would fail; the
     * view must not be updated again.
     */
    public void destory() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        isCallOnLayout = false;
        stopCountDown();

        if (mBinding != null) {
            mBinding.unbind();
            mBinding = null;
        }
    }

    /**
     * True only while a countdown is running and 60 or fewer seconds remain.
     */
    public boolean isLastMin() {
        return isCountDown && untilFinished <= 60;
    }

    public interface FmPkBarCallback {
        void onContributeClick(boolean isRight);

        /**
         * A default body lets implementers handle only avatar taps.
         */
        default void onLastMinListener() {
        }
    }
}
