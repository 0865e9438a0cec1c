/*
 * Implements a floating audio-player card that can be dragged around the screen, snaps to the left
 * or right edge when released, and narrows to an avatar-only strip after a delay. A close bar
 * slides up from the bottom during a drag, and dropping the card below it dismisses the card. The
 * touch handler, the pack-up and spread runnables and the public update methods all read and write
 * one shared FloatStateInfo, which holds position, packed state, play state and avatar angle.
 * Button taps and drag results are reported through OnClickActionListener and OnDragListener.
 * Callers must call release() to stop animators, pending runnables and the settings observer.
 */
package com.mellador.siyu.circle.widget.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.database.ContentObserver;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StatusBarUtil;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.RoundImageView;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class FloatAudioContainer extends RelativeLayout implements View.OnTouchListener, View.OnClickListener {
    /**
     * Height of the close bar, from dp2px(75); it also feeds mDefaultTranslateY and Max_Y.
     */
    private final int mBottomBarHeight = ScreenUtils.dp2px(75);
    /**
     * Offset that hides the close bar below its resting place. This initializer runs after
     * super(), so getContext() is already set. initView and the navigation observer overwrite it
     * according to the current navigation-bar setting.
     */
    private int mDefaultTranslateY = StatusBarUtil.getDeviceNavigationBarHeight(getContext()) + mBottomBarHeight;
    /**
     * True once the close bar's slide-up has started during the current drag, so later ACTION_MOVE
     * events don't start it again; ACTION_UP resets it.
     */
    private boolean isAni = false;
    /**
     * Carries the delayed pack-up and spread runnables. Every reschedule first clears all of its
     * callbacks, so at most one of them is pending.
     */
    private Handler mAniHandler = new Handler();
    /**
     * Stays true from ACTION_DOWN until a move passes the 10-pixel threshold; ACTION_UP reads it
     * to tell a tap from a drag.
     */
    private boolean isClick = true;
    /**
     * Raw screen coordinates at ACTION_DOWN; each move measures its offset from here.
     */
    private float startX, startY;
    /**
     * Touch x inside the card at ACTION_DOWN. On a tap it decides whether the avatar area, the
     * leftmost mPackUpWidth pixels, was hit.
     */
    private float clickX = 0;
    /**
     * Milliseconds the card stays spread after the last drag, tap or update before mPackUpRunnable
     * narrows it.
     */
    private int mSpreadDuration = 3000;
    private Context mContext;
    private LayoutInflater mInflater;

    private RelativeLayout mBottomBar;
    private FrameLayout mControlView;
    private RoundImageView ivAvatar;
    private ImageView ivControl;
    private ImageView ivNext;
    private ImageView ivLike;
    private ImageView ivGift;
    private TextView tvTips;
    private TextView tvCurDuration;
    private TextView tvTotalDuration;
    private FrameLayout recordRoot;
    private ImageView ivNeedle;
    private ProgressBar pbProgress;

    private int mControlHeight = ScreenUtils.dp2px(64);
    private int mPackUpWidth = ScreenUtils.dp2px(66);
    private int mSpreadWidth = ScreenUtils.dp2px(244);
    /**
     * Largest translationY that counts as above the close bar: screen height minus the bar and the
     * card height. Below this line the tip text changes and a release dismisses the card.
     */
    private final int Max_Y = ScreenUtils.getScreenHeight() - mBottomBarHeight - mControlHeight;

    /**
     * Shared position and playback state. updateFloatState replaces the reference with the
     * caller's object, and later touch and animation code writes back into that same object.
     */
    private FloatStateInfo mFloatInfo;
    private Format mTimeFormat;
    /**
     * Horizontal snap line. It is computed in int arithmetic before widening, e.g. a 1080 px
     * screen with a 198 px packed width gives 540 - 99 = 441. A release at translationX 441 snaps
     * left; a release at 442 snaps right.
     */
    private float midLine = ScreenUtils.getScreenWidth() / 2 - mPackUpWidth / 2;
    private float screenWidth = ScreenUtils.getScreenWidth();

    private ObjectAnimator bottomBarUpAni;

    private ValueAnimator avatarRotationAni;
    private ValueAnimator needleRotationAni;

    /**
     * Collects the one-off animators started here so release() can cancel them and drop their
     * listeners.
     */
    private Set<Animator> mAnimatorSet = new HashSet<>();

    private FloatAudioContainer.OnDragListener mDragListener;
    private OnClickActionListener mOnClickActionListener;

    public FloatAudioContainer(Context context) {
        this(context, null);
    }

    public FloatAudioContainer(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }


    /**
     * All field initializers, including the navigation observer and the update listener declared
     * further down, have already run when this body starts, so initView can register the observer
     * without it being null.
     */
    public FloatAudioContainer(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        mContext = context;
        mFloatInfo = new FloatStateInfo();
        mTimeFormat = new DecimalFormat("00");
        mInflater = LayoutInflater.from(mContext);
        // Listeners are attached only after initView, because the child views they target are
        // looked up there.
        initView(mContext);

        initListener();
    }


    private void initListener() {
        mControlView.setOnTouchListener(this);
        ivControl.setOnClickListener(this);
        ivNext.setOnClickListener(this);
        ivLike.setOnClickListener(this);
        ivGift.setOnClickListener(this);
    }

    /**
     * Builds the close bar and the card in code. The bar is aligned to the parent bottom and
     * shifted down by mDefaultTranslateY so it stays hidden until a drag begins. The card starts
     * at the spread width.
     */
    private void initView(Context context) {
        // Only devices that report a navigation bar take the setting into account and register for
        // changes. Other devices keep the initial offset and a visible-bar flag.
        if (StatusBarUtil.checkDeviceHasNavigationBar(context)) {
            if (!checkNavigation()) {
                isShowNavigationbar = false;
                mDefaultTranslateY = mBottomBarHeight;
            } else {
                isShowNavigationbar = true;
                mDefaultTranslateY = mBottomBarHeight + StatusBarUtil.getDeviceNavigationBarHeight(getContext());
            }
            // Watches the same key and table that checkNavigation reads for this brand.
            context.getContentResolver().registerContentObserver(
                    Build.BRAND.equalsIgnoreCase("VIVO") || Build.BRAND.equalsIgnoreCase("OPPO")
                            ? Settings.Secure.getUriFor(initDeviceInfo())
                            : Settings.Global.getUriFor(initDeviceInfo())
                    , true, mNavigationStatusObserver);
        }
        mBottomBar = new RelativeLayout(context);
        mBottomBar.setBackgroundColor(0xffe75858);
        mBottomBar.setTranslationY(mDefaultTranslateY);
        LayoutParams bottomBarParams = new LayoutParams(LayoutParams.MATCH_PARENT, mBottomBarHeight);
        // With the navigation bar shown, the bottom margin lifts the bar above it, and
        // mDefaultTranslateY already includes the same height so the hidden bar sits fully off
        // screen.
        if (isShowNavigationbar) {
            bottomBarParams.bottomMargin = StatusBarUtil.getDeviceNavigationBarHeight(getContext());
        } else {
            bottomBarParams.bottomMargin = 0;
        }
        bottomBarParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        addView(mBottomBar, bottomBarParams);
        tvTips = new TextView(context);
        tvTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvTips.setTextColor(0xffffffff);
        tvTips.setText("拖到此区域关闭");
        Drawable drawable = getResources().getDrawable(R.drawable.ic_floatview_delete);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvTips.setCompoundDrawables(drawable, null, null, null);
        tvTips.setCompoundDrawablePadding(ScreenUtils.dp2px(3));
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mBottomBar.addView(tvTips, titleParams);

        mControlView = new FrameLayout(context);
        LayoutParams controlParams = new LayoutParams(mSpreadWidth, mControlHeight);
        addView(mControlView, controlParams);
        // Inflated without a parent and then added to mControlView. The findViewById lookups below
        // search this view's own tree, so they work only after this addView call.
        CardView controlMainFl = (CardView) mInflater.inflate(R.layout.control_main_view, null);
        FrameLayout.LayoutParams mainParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        int margin = ScreenUtils.dp2px(2);
        mainParams.setMargins(margin, margin, margin, margin);
        mControlView.addView(controlMainFl, mainParams);
        ivAvatar = findViewById(R.id.ivAvatar);
        recordRoot = findViewById(R.id.fl_circle);
        ivNeedle = findViewById(R.id.iv_needle);
        ivControl = findViewById(R.id.ivControl);
        ivNext = findViewById(R.id.ivNext);
        ivLike = findViewById(R.id.ivLike);
        ivGift = findViewById(R.id.ivGift);
        tvCurDuration = findViewById(R.id.tvCurDuration);
        tvTotalDuration = findViewById(R.id.tvTotalDuration);
        pbProgress = findViewById(R.id.pbProgress);
        // Puts the needle's rotation pivot at half its laid-out width on both axes, so the 0 to 10
        // degree needle rotation in updatePlayState turns around that point.
        ivNeedle.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int pivot = (right - left) >> 1;
                v.setPivotX(pivot);
                v.setPivotY(pivot);
            }
        });
    }

    /**
     * Whether the navigation bar is taken as shown. It is set by initView and the observer and
     * decides the close bar's margin and hidden offset.
     */
    public boolean isShowNavigationbar = true;

    /**
     * Reads the brand-specific setting, as an int defaulting to 0, from Secure for two brands and
     * from Global for all others. It returns true only when the value is 0 (the bar is not hidden
     * or replaced by gestures), so a missing key gives true and 1 gives false.
     */
    private boolean checkNavigation() {
        String tag = initDeviceInfo();
        int session = 0;
        if (Build.BRAND.equalsIgnoreCase("VIVO") || Build.BRAND.equalsIgnoreCase("OPPO")) {
            session = Settings.Secure.getInt(getContext().getContentResolver(), tag, 0);
        } else {
            session = Settings.Global.getInt(getContext().getContentResolver(), tag, 0);
        }
        if (session == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Maps Build.BRAND, ignoring case, to the settings key that checkNavigation reads. Unknown
     * brands share the first brand's key.
     */
    private String initDeviceInfo() {
        if (Build.BRAND.equalsIgnoreCase("HUAWEI")) {
            return "navigationbar_is_min";
        } else if (Build.BRAND.equalsIgnoreCase("XIAOMI")) {
            return "force_fsg_nav_bar";
        } else if (Build.BRAND.equalsIgnoreCase("VIVO") || Build.BRAND.equalsIgnoreCase("OPPO")) {
            return "navigation_gesture_on";
        } else {
            return "navigationbar_is_min";
        }
    }


    /**
     * Runs again when the watched setting changes. It recomputes the flag, the hidden offset and
     * the bottom margin, and snaps the bar straight to the new hidden offset, even if a drag has
     * it raised.
     */
    ContentObserver mNavigationStatusObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            if (!checkNavigation()) {
                isShowNavigationbar = false;
                mDefaultTranslateY = mBottomBarHeight;
            } else {
                isShowNavigationbar = true;
                mDefaultTranslateY = mBottomBarHeight + StatusBarUtil.getDeviceNavigationBarHeight(getContext());
            }
            LayoutParams bottomBarParams = (LayoutParams) mBottomBar.getLayoutParams();
            if (isShowNavigationbar) {
                bottomBarParams.bottomMargin = StatusBarUtil.getDeviceNavigationBarHeight(getContext());
            } else {
                bottomBarParams.bottomMargin = 0;
            }
            mBottomBar.setTranslationY(mDefaultTranslateY);
            mBottomBar.setLayoutParams(bottomBarParams);
        }
    };

    /**
     * Handles drag and tap on the card. It always returns true so that this listener keeps
     * receiving the rest of the gesture.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getRawX();
                startY = event.getRawY();
                isClick = true;
                clickX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float mRawMoveX = event.getRawX() - startX;
                float mRawMoveY = event.getRawY() - startY;
                //偏移大于一个距离阈值 才算真正拖动事件
                if (Math.abs(mRawMoveX) > 10 || Math.abs(mRawMoveY) > 10) {
                    // A move past the threshold cancels a pending pack-up or spread, so the card
                    // keeps its width while it is being dragged.
                    mAniHandler.removeCallbacksAndMessages(null);
                    isClick = false;
                    // The offset is added to the saved resting position rather than to the current
                    // translation, so the card follows the finger without drift. For example, a
                    // resting x of 0 and a raw move of +50 gives translationX 50.
                    float mMoveX = mFloatInfo.mLocationX + mRawMoveX;
                    float mMoveY = mFloatInfo.mLocationY + mRawMoveY;
                    mControlView.setTranslationX(mMoveX);
                    mControlView.setTranslationY(mMoveY);
                    // Animates the close bar from its hidden offset up to 0 once per drag. The
                    // animator is kept so ACTION_UP can cancel it if it is still running.
                    if (!isAni) {
                        isAni = true;
                        bottomBarUpAni = ObjectAnimator.ofFloat(mBottomBar, "translationY", mBottomBar.getTranslationY(), 0);
                        bottomBarUpAni.setDuration(400);
                        bottomBarUpAni.setInterpolator(new AccelerateDecelerateInterpolator());
                        bottomBarUpAni.start();
                    }
                    // The tip uses >= Max_Y, while the release check below uses > Max_Y, so
                    // exactly Max_Y shows the release-to-close text but snaps back instead of
                    // dismissing.
                    if (mControlView.getTranslationY() >= Max_Y) {
                        tvTips.setText("松手关闭控件");
                    } else {
                        tvTips.setText("拖到此区域关闭");
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Tap handling: a packed card spreads on any tap, while a spread card forwards
                // only taps in the avatar area to clickAvatar. Other taps on the card body do
                // nothing here.
                if (isClick) {
                    if (mFloatInfo.mIsPackUp) {
                        mAniHandler.removeCallbacksAndMessages(null);
                        mAniHandler.post(mSpreadRunnable);
                    } else if (clickX <= mPackUpWidth) {
                        // The leftmost mPackUpWidth pixels are the avatar column that remains
                        // visible when packed.
                        toOpusDetails();

                    }
                } else {
                    isAni = false;

                    // Y is clamped only at the top. A value below Max_Y is kept so the dismiss
                    // branch below can fire.
                    mFloatInfo.mLocationY = (mControlView.getTranslationY() < 0 ? 0 : mControlView.getTranslationY());
                    // Snaps to the nearest edge. The right-edge x uses the width for the current
                    // packed state, e.g. 1080 - 198 = 882 for a packed 198 px card.
                    mFloatInfo.mLocationX = (mControlView.getTranslationX() <= midLine ? 0 : screenWidth - (mFloatInfo.mIsPackUp ? mPackUpWidth : mSpreadWidth));
                    //拖动结束时若为展开状态，延时后自动收起
                    if (!mFloatInfo.mIsPackUp) {
                        // A drag ends the spread period again, so the card narrows mSpreadDuration
                        // milliseconds after release.
                        mAniHandler.removeCallbacksAndMessages(null);
                        mAniHandler.postDelayed(mPackUpRunnable, mSpreadDuration);
                    }
                    if (bottomBarUpAni != null) {
                        bottomBarUpAni.cancel();
                    }
                    // Slides the close bar back to the current hidden offset, starting from
                    // wherever the cancelled slide-up left it.
                    ObjectAnimator bottomBarAni = ObjectAnimator.ofFloat(mBottomBar, "translationY", mBottomBar.getTranslationY(), mDefaultTranslateY);
                    bottomBarAni.setDuration(300);
                    bottomBarAni.setInterpolator(new AccelerateDecelerateInterpolator());
                    bottomBarAni.start();
                    mAnimatorSet.add(bottomBarAni);

                    // Dropped below the close bar: the card slides off the bottom edge, and only
                    // after that animation ends is onDragToDismiss called. mFloatInfo still holds
                    // the dropped Y.
                    if (mFloatInfo.mLocationY > Max_Y) {
                        ObjectAnimator downAni = ObjectAnimator.ofFloat(mControlView, "translationY", mControlView.getTranslationY(), ScreenUtils.getScreenHeight());
                        downAni.setDuration(300);
                        downAni.setInterpolator(new AccelerateDecelerateInterpolator());
                        downAni.start();
                        downAni.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                if (mDragListener != null) {
                                    mDragListener.onDragToDismiss();
                                }
                            }
                        });
                        mAnimatorSet.add(downAni);
                    } else {
                        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(
                                mControlView, "translationX", mControlView.getTranslationX(), mFloatInfo.mLocationX);
                        translationXAnimator.setDuration(300);
                        translationXAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                        translationXAnimator.start();
                        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(
                                mControlView, "translationY", mControlView.getTranslationY(), mFloatInfo.mLocationY);
                        translationYAnimator.setDuration(300);
                        translationYAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                        translationYAnimator.start();
                        mAnimatorSet.add(translationXAnimator);
                        mAnimatorSet.add(translationYAnimator);

                        // Reports the snapped target at release, while the slide toward it is
                        // still running.
                        if (mDragListener != null) {
                            mDragListener.onDrag(mFloatInfo.mLocationX, mFloatInfo.mLocationY);
                        }
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 跳转到详情
     */
    private void toOpusDetails() {
        // Does nothing when no click listener is set.
        if (mOnClickActionListener != null) {
            mOnClickActionListener.clickAvatar();
        }
    }


    /**
     * 收起控件
     */
    private Runnable mPackUpRunnable = new Runnable() {
        @Override
        public void run() {
            // Animates the card's layout width from spread to packed. Each frame sets
            // LayoutParams.width, which triggers a relayout.
            ValueAnimator hideAnimator = ValueAnimator.ofInt(mSpreadWidth, mPackUpWidth);
            hideAnimator.setDuration(300);
            hideAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            hideAnimator.start();
            hideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    updateControlLayout(value);
                }
            });
            hideAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // A card docked on the right has to move so its right edge stays flush with
                    // the screen at the narrower width. A card docked on the left (x == 0) keeps
                    // its x.
                    if (mFloatInfo.mLocationX > 0) {
                        mFloatInfo.mLocationX = screenWidth - mPackUpWidth;

                        if (mDragListener != null) {
                            mDragListener.onDrag(mFloatInfo.mLocationX, mFloatInfo.mLocationY);
                        }

                        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(
                                mControlView, "translationX", mControlView.getTranslationX(), screenWidth - mPackUpWidth);
                        translationXAnimator.setDuration(300);
                        translationXAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                        translationXAnimator.start();
                        mAnimatorSet.add(translationXAnimator);
                    }

                }
            });
            mAnimatorSet.add(hideAnimator);
            // The packed flag and the onPackUp callback take effect at once, before the width
            // animation finishes. A tap during the animation is therefore already treated as a tap
            // on a packed card.
            mFloatInfo.mIsPackUp = true;

            if (mDragListener != null) {
                mDragListener.onPackUp(mFloatInfo.mIsPackUp);
            }
        }
    };

    /**
     * 展开控件
     */
    private Runnable mSpreadRunnable = new Runnable() {
        @Override
        public void run() {
            // Mirror of the pack-up runnable: widens the card to the spread width and, if it is
            // docked right, shifts it left to screenWidth - mSpreadWidth.
            ValueAnimator showAnimator = ValueAnimator.ofInt(mPackUpWidth, mSpreadWidth);
            showAnimator.setDuration(300);
            showAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            showAnimator.start();
            showAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    updateControlLayout(value);
                }
            });
            showAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // On the right edge the spread card would overflow the screen, so x is
                    // recomputed and the listener is given the new resting place.
                    if (mFloatInfo.mLocationX > 0) {
                        mFloatInfo.mLocationX = screenWidth - mSpreadWidth;
                        if (mDragListener != null) {
                            mDragListener.onDrag(mFloatInfo.mLocationX, mFloatInfo.mLocationY);
                        }
                        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(
                                mControlView, "translationX", mControlView.getTranslationX(), screenWidth - mSpreadWidth);
                        translationXAnimator.setDuration(300);
                        translationXAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                        translationXAnimator.start();
                        mAnimatorSet.add(translationXAnimator);
                    }
                }
            });
            mAnimatorSet.add(showAnimator);
            // Set before the animation completes, like the pack-up runnable, so the spread state
            // is already visible to the touch handler.
            mFloatInfo.mIsPackUp = false;

            if (mDragListener != null) {
                mDragListener.onPackUp(mFloatInfo.mIsPackUp);
            }

            // Each spread starts the auto pack-up timer, replacing any pending runnable.
            mAniHandler.removeCallbacksAndMessages(null);
            mAniHandler.postDelayed(mPackUpRunnable, mSpreadDuration);
        }
    };

    /******************************************更新事件********************************************/

    /**
     * 更新
     *
     * @param info
     */
    public void updateFloatState(FloatStateInfo info) {
        // Adopts the caller's object as the shared state, so later drags, snaps and avatar
        // rotation write straight into it.
        mFloatInfo = info;
        mControlView.setTranslationX(mFloatInfo.mLocationX);
        mControlView.setTranslationY(mFloatInfo.mLocationY);

        if (!TextUtils.isEmpty(mFloatInfo.mAvatarUrl)) {
            ImageLoadUtils.loadImage(ivAvatar, mFloatInfo.mAvatarUrl);
        } else {
            ivAvatar.setImageResource(R.drawable.default_avatar);
        }

        updatePlayState(mFloatInfo.mIsPlay);
        updateLikeState(mFloatInfo.mIsLike);
        //按收起/展开状态更新布局宽度
        updateControlLayout(mFloatInfo.mIsPackUp ? mPackUpWidth : mSpreadWidth);
        //进度更新
        updateAudioProgress(mFloatInfo);
        // Scheduled last, after width and progress are applied, so a spread state starts a fresh
        // mSpreadDuration countdown.
        checkPackUpState(mFloatInfo.mIsPackUp);
    }

    /**
     * Only LayoutParams.width changes; the height stays mControlHeight from initView.
     */
    private void updateControlLayout(int chartWidth) {
        LayoutParams mController = (LayoutParams) mControlView.getLayoutParams();
        mController.width = chartWidth;
        mControlView.setLayoutParams(mController);
    }

    /**
     * 收起状态
     *
     * @param isPackUp
     */
    private void checkPackUpState(boolean isPackUp) {
        // A packed state schedules nothing, and any callback already pending is left as it is.
        if (!isPackUp) {
            mAniHandler.removeCallbacksAndMessages(null);
            mAniHandler.postDelayed(mPackUpRunnable, mSpreadDuration);
        }
    }

    /**
     * 设置播放状态
     *
     * @param isPlaying
     */
    private void updatePlayState(boolean isPlaying) {
        if (isPlaying) {
            // The first play creates the spinning animator; later plays restart the same one from
            // the stored angle, so the disc resumes where it paused instead of jumping back to 0.
            if (avatarRotationAni == null) {
                avatarRotationAni = ValueAnimator.ofFloat();
                // One full turn every 9000 ms at constant speed, repeating forever. The values run
                // from the saved angle to that angle + 360, e.g. 90 to 450.
                avatarRotationAni = ValueAnimator.ofFloat(mFloatInfo.mAvatarRotation, mFloatInfo.mAvatarRotation + 360f);
                avatarRotationAni.setDuration(9000);
                avatarRotationAni.setInterpolator(new LinearInterpolator());
                avatarRotationAni.setRepeatMode(ValueAnimator.RESTART);
                avatarRotationAni.setRepeatCount(ValueAnimator.INFINITE);
                avatarRotationAni.start();
                avatarRotationAni.addUpdateListener(mUpdateListener);
            } else {
                avatarRotationAni.cancel();
                // Reuses the listener added at creation. Only the start and end angles change.
                avatarRotationAni.setFloatValues(mFloatInfo.mAvatarRotation, mFloatInfo.mAvatarRotation + 360f);
                avatarRotationAni.start();
            }

            if (needleRotationAni == null) {
                // The needle tilts from 0 to 10 degrees when playback starts. Pausing calls
                // reverse(), which plays the same tilt back toward 0.
                needleRotationAni = ObjectAnimator.ofFloat(ivNeedle, View.ROTATION, 0, 10);
                needleRotationAni.setDuration(300);
                needleRotationAni.setInterpolator(new AccelerateDecelerateInterpolator());
            } else {
                needleRotationAni.cancel();
            }
            needleRotationAni.start();
            ivControl.setImageResource(R.drawable.ic_float_music_stop);
        } else {
            if (avatarRotationAni != null) {
                avatarRotationAni.cancel();
            }
            if (needleRotationAni != null) {
                // Reversing an animator that has already finished plays it back from 10 to 0
                // degrees.
                needleRotationAni.reverse();
            }
            ivControl.setImageResource(R.drawable.ic_float_music_play);
        }
        // Applies the saved angle immediately, so a paused state set by updateFloatState still
        // shows the disc at its last angle.
        recordRoot.setRotation(mFloatInfo.mAvatarRotation);
    }

    /**
     * Copies each animated angle into mFloatInfo, which keeps the rotation so pause, resume and a
     * later updateFloatState can continue from it.
     */
    ValueAnimator.AnimatorUpdateListener mUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            Object value = animation.getAnimatedValue();
            if (value != null) {
                mFloatInfo.mAvatarRotation = (float) value;
                recordRoot.setRotation(mFloatInfo.mAvatarRotation);
            }
        }
    };

    /**
     * 设置喜欢状态
     *
     * @param isLike
     */
    private void updateLikeState(int isLike) {
        // Only the value 1 counts as liked; any other int shows the not-liked icon.
        if (isLike == 1) {
            ivLike.setImageResource(R.drawable.ic_music_box_like_s);
        } else {
            ivLike.setImageResource(R.drawable.ic_music_follow);
        }
    }

    /**
     * 设置进度
     *
     * @param info
     */
    public void updateAudioProgress(FloatStateInfo info) {
        // Both times are taken as milliseconds and shown as min:sec.
        tvCurDuration.setText(initTime(info.mCurTime));
        tvTotalDuration.setText(initTime(info.mTotalTime));
        // The maximum is set before the progress, so the current value is judged against the new
        // total.
        pbProgress.setMax(info.mTotalTime);
        pbProgress.setProgress(info.mCurTime);
    }

    /**
     * 初始化时间
     *
     * @param time
     * @return time(min:sec)
     */
    private String initTime(int time) {
        // Seconds come from float division, truncated after mod 60; minutes come from integer
        // division and are not capped at 60. Example: 125500 gives sec = (int)(125.5 % 60) = 5 and
        // min = 2, shown as "2:05".
        int sec = (int) (time * 1.0f / 1000 % 60);
        int min = time / 60000;
        return min + ":" + mTimeFormat.format(sec);
    }

    /**
     * Teardown: removes listeners before cancelling, so end callbacks such as onDragToDismiss or
     * the edge re-snap do not run during cleanup. The collection is then emptied through its
     * iterator.
     */
    public void release() {
        for (Iterator<Animator> iterator = mAnimatorSet.iterator(); iterator.hasNext(); ) {
            Animator animator = iterator.next();
            if (animator != null) {
                animator.removeAllListeners();
                animator.cancel();
            }
            iterator.remove();
        }
        if (avatarRotationAni != null) {
            avatarRotationAni.removeAllListeners();
            avatarRotationAni.cancel();
        }

        if (needleRotationAni != null) {
            needleRotationAni.removeAllListeners();
            needleRotationAni.cancel();
        }

        mAniHandler.removeCallbacksAndMessages(null);
        // Always unregisters, including on devices where initView did not register the observer.
        getContext().getContentResolver().unregisterContentObserver(mNavigationStatusObserver);
    }

    /******************************************点击事件********************************************/

    @Override
    public void onClick(View v) {
        if (ivControl == v) {
            if (mOnClickActionListener != null) {
                mOnClickActionListener.clickPlayControl();
            }
        } else if (ivLike == v) {
            if (mOnClickActionListener != null) {
                mOnClickActionListener.clickLike();
            }
        } else if (ivNext == v) {
            if (mOnClickActionListener != null) {
                mOnClickActionListener.clickNext();
            }
        } else if (ivGift == v) {
            if (mOnClickActionListener != null) {
                mOnClickActionListener.clickGift();
            }

        }

        // Any button tap on a spread card restarts the auto pack-up countdown.
        if (!mFloatInfo.mIsPackUp) {
            mAniHandler.removeCallbacksAndMessages(null);
            mAniHandler.postDelayed(mPackUpRunnable, mSpreadDuration);
        }
    }

    /**
     * Receives the card's button taps. clickAvatar comes from a tap on the avatar area of a spread
     * card, not from a child view's click listener.
     */
    public interface OnClickActionListener {
        void clickPlayControl();

        void clickLike();

        void clickNext();

        void clickGift();

        void clickAvatar();
    }


    public void setOnDragViewListener(FloatAudioContainer.OnDragListener listener) {
        this.mDragListener = listener;
    }

    public void setOnClickActionListener(OnClickActionListener listener) {
        this.mOnClickActionListener = listener;
    }

    /**
     * Reports layout changes: the new packed state, the resting position after a snap or width
     * change, and the end of the slide-off after a drop below the close bar.
     */
    public interface OnDragListener {
        void onPackUp(boolean isPack);
        void onDrag(float x, float y);
        void onDragToDismiss();
    }

}
