/*
 * Renders the FM room headline strip: an avatar block with a countdown, and a scrolling
 * announcement text beside a title. initHeadLinesView snaps the strip to the state given by the
 * current room's headline info, while refreshHeadlines and setHasHeadlines reach the same states
 * through animations. When a headline exists, one CountDownTimer counts down to its end time and
 * refreshes the strip when it expires. A second, nine-second timer collapses the announcement
 * text, and a leftward horizontal drag collapses it sooner. layoutUserWidth and tvTextWidth mirror
 * the dp widths last applied, so each path can tell whether a collapse or reset is needed.
 */
package com.bravatro.yuliao.avroom.room.fmroom.weight;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.ScreenUtils;
import com.bravatro.xchat_android_core.headlines.bean.FmHeadlinesBean;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.ScrollTextView;

import java.util.ArrayList;

/**
 * 电台房头条
 */

public class FmHeadlinesView extends LinearLayout {
    private ImageView ivAvatar;
    private ScrollTextView tvText;
    private TextView tvNum;
    private LinearLayout layoutUser, layoutTitle;
    /**
     * Only one animation set is kept. New transitions either cancel a running set or, for the text
     * collapse, wait until none is running.
     */
    private AnimatorSet animSet;
    /**
     * Touch-down position, compared with later move and up events to find the drag direction.
     */
    private float downX, downY;
    /**
     * mCountDownTimer follows the headline end time; mCountDownTimerForAnim fires once after nine
     * seconds to collapse the text.
     */
    private CountDownTimer mCountDownTimer, mCountDownTimerForAnim;
    private GestureDetector mGestureDetector;
    /**
     * Last widths passed to setUserLayoutWidth and setTvTextWidth. 0 means collapsed; 49 and 188
     * are the expanded widths the animations reach.
     */
    private float layoutUserWidth = 0, tvTextWidth = 0;
    /**
     * Chooses between the right-hand and left-hand layout; initView reads it from the styled
     * attributes.
     */
    private Boolean isRight = false;
    private View viewNullTitle;

    public FmHeadlinesView(Context context) {
        this(context, null);
    }

    public FmHeadlinesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public float getLayoutUserWidth() {
        return layoutUserWidth;
    }

    public float getTvTextWidth() {
        return tvTextWidth;
    }

    public FmHeadlinesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs, defStyle);
    }

    public FmHeadlinesView(Context context, boolean isRight) {
        super(context);
        this.isRight = isRight;
        inflateSide(context);
    }

    private void initView(Context context, AttributeSet attrs, int defStyle) {
        // The FmHeadlinesView styleable's fhv_is_right is read as the side flag, and the left
        // layout is the default.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FmHeadlinesView, defStyle, 0);
        isRight = a.getBoolean(R.styleable.FmHeadlinesView_fhv_is_right, false);
        a.recycle();
        inflateSide(context);
    }

    /** Inflates the layout of the side that isRight names and finds its views. */
    private void inflateSide(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (isRight) {
            inflater.inflate(R.layout.view_fm_headlines_right, this);
        } else {
            inflater.inflate(R.layout.view_fm_headlines_left, this);
        }
        onFindView();
    }

    /**
     * Both layouts must provide these ids, since the other methods use these fields without null
     * checks.
     */
    private void onFindView() {
        layoutUser = findViewById(R.id.layout_user);
        layoutTitle = findViewById(R.id.layout_title);
        ivAvatar = findViewById(R.id.iv_avatar);
        tvNum = findViewById(R.id.tv_num);
        tvText = findViewById(R.id.tv_content);
        viewNullTitle = findViewById(R.id.view_null_title);
    }

    /**
     * Applies the state without animation. With a headline, the avatar snaps to its expanded width
     * and the text stays hidden; otherwise the empty title shows.
     */
    public void initHeadLinesView() {
        FmHeadlinesBean mData = null;
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
            mData = AvRoomDataManager.get().mCurrentRoomInInfo.getHeadlinesBaseInfoVo();
        }
        if (mData == null) {
            setViewInitNoAnim();
            return;
        }

        if (mData.isHasHeadlines()) {
            setHasHeadlinesNoAnim(mData);
        } else {
            setViewInitNoAnim();
        }
    }

    /**
     * Animated counterpart of initHeadLinesView. It also runs when the headline countdown ends, so
     * the strip follows the latest room info.
     */
    public void refreshHeadlines() {
        FmHeadlinesBean mData = null;
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
            mData = AvRoomDataManager.get().mCurrentRoomInInfo.getHeadlinesBaseInfoVo();
        }
        if (mData == null) {
            setViewInit();
            return;
        }

        if (mData.isHasHeadlines()) {
            setHasHeadlines(mData);
        } else {
            setViewInit();
        }
    }

    /**
     * Animated entry of a headline: the end-time countdown starts, the announcement text with the
     * nick expands and scrolls, and the text collapses again nine seconds later.
     */
    public void setHasHeadlines(FmHeadlinesBean data) {
        //头像
        ImageLoadUtils.loadAvatar(getContext(), data.getRoomAvatar(), ivAvatar);
        //计时器
        createTimer(data.getEndTime());
        //文字
        tvText.setRichText("劲爆！" + data.getNick() + "为主播昵称抢得头条，快来围观~", new ArrayList<>());
        //动画
        startAnim();
        //倒计时
        startCountTimer();
    }

    /**
     * Jumps straight to the settled look of a shown headline: avatar at 49, text hidden, title
     * opaque. The end-time countdown still starts, but the nine-second collapse timer is not
     * started because the text is already hidden.
     */
    public void setHasHeadlinesNoAnim(FmHeadlinesBean data) {
        if (animSet != null && animSet.isRunning()) {
            animSet.cancel();
        }
        //头像
        ImageLoadUtils.loadAvatar(getContext(), data.getRoomAvatar(), ivAvatar);
        //计时器
        createTimer(data.getEndTime());
        //文字
        if (tvTextWidth > 0) {
            setTvTextWidth(0f);
        }
        ViewUtils.setGone(tvText);
        //头像布局
        if (layoutUserWidth < 49) {
            setUserLayoutWidth(49f);
        }
        ViewUtils.setVisible(layoutUser);
        //标题
        if (layoutTitle.getAlpha() < 1.0) {
            layoutTitle.setAlpha(1.0f);
        }
        ViewUtils.setVisible(layoutTitle);
        ViewUtils.setGone(viewNullTitle);
    }

    /**
     * Plays the animated entry with a made-up nick and an end time 20 seconds ahead, without
     * reading room data.
     */
    public void testHeadlines() {
        createTimer(CurrentTimeUtils.getCurrentTime() + 20 * 1000);
        viewNullTitle.setVisibility(View.GONE);
        tvText.setRichText("劲爆！xxxxx为主播昵称抢得条快来围观~", new ArrayList<>());
        startAnim();
        startCountTimer();
    }

    /**
     * Expands the avatar from 0 to 49 in 250 ms and the text from 0 to 188 in 600 ms. The title
     * fade-out from 1 to 0 is added only when the title is visible, so a hidden title is not set
     * back to 1 at the start.
     */
    private void startAnim() {
        if (animSet != null && animSet.isRunning()) {
            animSet.cancel();
        }

        animSet = new AnimatorSet();
        // Repeated playTogether calls add to the same set, so all child animations begin at the
        // same moment.
        animSet.playTogether(userLayoutAnimStart());
        animSet.playTogether(tvTextAnimStart());
        if (layoutTitle.getAlpha() > 0) {
            animSet.playTogether(titleLayoutAnimStart());
        }
        animSet.start();
    }

    /**
     * Collapses the text only when it is expanded and nothing else is animating, so repeated move
     * events during one drag start it only once. The text shrinks over 600 ms, and the title fades
     * in from 400 ms, overlapping the last 200 ms.
     */
    private void endTvTextAnim() {
        if (tvTextWidth > 0 && !animSet.isRunning()) {
            animSet = new AnimatorSet();
            animSet.play(tvTextAnimEnd());
            animSet.play(titleLayoutAnimEnd()).after(400);
            animSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animSet.start();
            // Dropping the nine-second timer keeps it from running this collapse a second time.
            resetTimerForAnim();
        }
    }

    /**
     * Snaps to the no-headline state: the avatar and text are collapsed and hidden, the
     * placeholder and title show at full opacity, and any pending text-collapse timer is
     * cancelled.
     */
    private void setViewInitNoAnim() {
        if (animSet != null && animSet.isRunning()) {
            animSet.cancel();
        }
        //头像布局
        if (layoutUserWidth > 0) {
            setUserLayoutWidth(0f);
        }
        ViewUtils.setGone(layoutUser);
        //文字
        if (tvTextWidth > 0) {
            setTvTextWidth(0f);
        }
        ViewUtils.setGone(tvText);
        //标题
        ViewUtils.setVisible(viewNullTitle);
        ViewUtils.setVisible(layoutTitle);
        if (layoutTitle.getAlpha() < 1.0f) {
            layoutTitle.setAlpha(1.0f);
        }

        resetTimerForAnim();
    }

    /**
     * Animated no-headline state. Only parts that are still expanded or faded get an animation,
     * and the set starts only if it has children. For example, after the text has already
     * collapsed, only the avatar animates from 49 back to 0.
     */
    private void setViewInit() {
        viewNullTitle.setVisibility(View.VISIBLE);
        ViewUtils.setVisible(layoutTitle);
        if (animSet != null && animSet.isRunning()) {
            animSet.cancel();
        }
        animSet = new AnimatorSet();
        //头像布局
        if (layoutUserWidth > 0) {
            animSet.playTogether(userLayoutAnimEnd());
        }
        //文字
        if (tvTextWidth > 0) {
            animSet.playTogether(tvTextAnimEnd());
        }
        //标题
        if (layoutTitle.getAlpha() <= 0f) {
            animSet.playTogether(titleLayoutAnimEnd());
        }
        if (animSet.getChildAnimations().size() > 0) {
            animSet.start();
        }

        resetTimerForAnim();
    }

    /**
     * Watches touches without consuming them; super still dispatches every event to the children.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int motionEvent = event.getAction();
        switch (motionEvent) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            // Move and up share this check, so a drag can collapse the text before the finger
            // lifts.
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                float upY = event.getY();
                float disX = Math.abs(upX - downX);
                float disY = Math.abs(upY - downY);
                double disXY = Math.sqrt(disX * disX + disY * disY);
                // agLef is the angle from vertical, so it passes 45 when horizontal travel exceeds
                // vertical travel. A drag of 30 px left and 10 px up gives disXY about 31.6 and
                // agLef about 72. With no movement, disXY is 0, asin yields NaN and Math.round
                // gives 0, so nothing collapses.
                int agUp = Math.round((float) (Math.asin(disY / disXY) / Math.PI * 180));
                int agLef = Math.round((float) (Math.asin(disX / disXY) / Math.PI * 180));
                Boolean isVerticalSlide = false;
                if (agLef > 45) {
                    isVerticalSlide = true;
                }

                Boolean isUp = false, isDown = false, isRight = false, isLeft = false;
                if (upY < downY) {
                    isUp = true;
                } else if (upY == downY) {

                } else {
                    isDown = true;
                }
                if (upX > downX) {
                    isRight = true;
                } else if (upX == downX) {

                } else {
                    isLeft = true;
                }
                // 向左滑动时收起文字
                if (isLeft && isVerticalSlide) {
                    endTvTextAnim();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Replaces any earlier countdown. The remaining time ticks into tvNum every second in whole
     * seconds, so 19500 ms shows 19s. If the end time has already passed, CountDownTimer finishes
     * at once and refreshHeadlines runs immediately.
     */
    private void createTimer(long endTime) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

        long countdown = endTime - CurrentTimeUtils.getCurrentTime();
        mCountDownTimer = new CountDownTimer(countdown, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvNum.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                refreshHeadlines();
            }
        };

        mCountDownTimer.start();
    }

    /**
     * Restarts the nine-second delay before the text collapses; onTick is empty because only the
     * finish matters.
     */
    public void startCountTimer() {
        resetTimerForAnim();
        mCountDownTimerForAnim = new CountDownTimer(9000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                endTvTextAnim();
            }
        };
        mCountDownTimerForAnim.start();
    }

    /**
     * Stops both timers and the animation so that no callback resizes or refreshes the view after
     * it leaves the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        resetTimerForAnim();
        if (animSet != null) {
            animSet.cancel();
            animSet.removeAllListeners();
        }
    }

    /**
     * Nulling the reference lets later calls treat the timer as absent.
     */
    private void resetTimerForAnim() {
        if (mCountDownTimerForAnim != null) {
            mCountDownTimerForAnim.cancel();
            mCountDownTimerForAnim = null;
        }
    }

    /**
     * A 20 ms fade makes the title disappear almost at once while the headline expands.
     */
    private ObjectAnimator titleLayoutAnimStart() {
        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(layoutTitle, "alpha", 1.0f, 0.0f);
        mAnimator.setDuration(20);
        return mAnimator;
    }

    private ObjectAnimator titleLayoutAnimEnd() {
        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(layoutTitle, "alpha", 0.0f, 1.0f);
        mAnimator.setDuration(250);
        return mAnimator;
    }

    /**
     * Visibility changes on start, so the avatar appears before its width grows and the
     * placeholder disappears at once.
     */
    private ValueAnimator userLayoutAnimStart() {
        ValueAnimator anim = ValueAnimator.ofFloat(0.0f, 49.0f);
        anim.setDuration(250);
        anim.addUpdateListener(animation -> setUserLayoutWidth((float) animation.getAnimatedValue()));
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                layoutUser.setVisibility(View.VISIBLE);
                viewNullTitle.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        return anim;
    }

    /**
     * Reverse of userLayoutAnimStart: visibility changes only at the end, after the width reaches
     * 0.
     */
    private ValueAnimator userLayoutAnimEnd() {
        ValueAnimator anim = ValueAnimator.ofFloat(49.0f, 0.0f);
        anim.setDuration(250);
        anim.addUpdateListener(animation -> setUserLayoutWidth((float) animation.getAnimatedValue()));
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                layoutUser.setVisibility(View.GONE);
                viewNullTitle.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        return anim;
    }

    /**
     * The stored value is the unconverted width that the state checks compare against, and
     * ScreenUtils.dp2px converts it on every frame.
     */
    private void setUserLayoutWidth(float width) {
        ViewGroup.LayoutParams layoutParams = layoutUser.getLayoutParams();
        layoutUserWidth = width;
        layoutParams.width = ScreenUtils.dp2px(width);
        layoutUser.setLayoutParams(layoutParams);
    }

    /**
     * Starts the scroll and shows the text as its width begins to grow from 0 to 188.
     */
    private ValueAnimator tvTextAnimStart() {
        ValueAnimator anim = ValueAnimator.ofFloat(0.0f, 188.0f);
        anim.setDuration(600);
        anim.addUpdateListener(animation -> setTvTextWidth((float) animation.getAnimatedValue()));
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                tvText.scrollText();
                tvText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        return anim;
    }

    /**
     * Scrolling pauses and the text hides only once its width has shrunk to 0.
     */
    private ValueAnimator tvTextAnimEnd() {
        ValueAnimator anim = ValueAnimator.ofFloat(188.0f, 0.0f);
        anim.setDuration(600);
        anim.addUpdateListener(animation -> setTvTextWidth((float) animation.getAnimatedValue()));
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                tvText.pauseScroll();
                tvText.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        return anim;
    }

    /**
     * Same scheme as setUserLayoutWidth, for the announcement text.
     */
    private void setTvTextWidth(float width) {
        ViewGroup.LayoutParams layoutParams = tvText.getLayoutParams();
        tvTextWidth = width;
        layoutParams.width = ScreenUtils.dp2px(width);
        tvText.setLayoutParams(layoutParams);
    }
}
