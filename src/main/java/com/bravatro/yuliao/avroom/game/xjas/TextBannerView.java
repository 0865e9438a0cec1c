/*
 * Shows a list of HTML strings one at a time in a ViewFlipper, advancing on a timer with slide-in
 * and slide-out animations. The constructor reads styling and timing attributes, adds an empty
 * flipper and starts the timer. setData fills the flipper with one TextView per string, each
 * wrapped in a LinearLayout; a later call either rebuilds those views or only swaps their text. A
 * single AnimRunnable reposts itself on this view's queue while isStarted is true, and
 * start/stopViewAnimator and the window attach callbacks toggle that flag. With auto-width on,
 * each flip also animates the flipper's width to fit the new item.
 */
package com.bravatro.yuliao.avroom.game.xjas;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.blankj.utilcode.util.SizeUtils;
import com.bravatro.yuliao.R;

import java.util.List;

public class TextBannerView extends RelativeLayout {
    /**
     * Delay in milliseconds between the end of one flip animation and the next flip; the runnable
     * reposts after mInterval + animDuration.
     */
    private int mInterval = 3000;
    private int mTextColor = Color.WHITE;
    /**
     * Size in sp, because it is passed to TextView.setTextSize(float); an attribute value arrives
     * in pixels and is converted in init.
     */
    private Float mTextSize = 12f;
    private int mGravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
    /**
     * Holds the raw attribute value (STRIKE, UNDER_LINE or other) only while init runs; afterwards
     * it holds the Paint flags applied to every TextView.
     */
    private int mFlags = -1;
    private int mTypeface = Typeface.NORMAL;
    private int direction = DIRECTION_TOP_TO_BOTTOM;
    private static final int DIRECTION_BOTTOM_TO_TOP = 0;
    private static final int DIRECTION_TOP_TO_BOTTOM = 1;
    private static final int DIRECTION_RIGHT_TO_LEFT = 2;
    private static final int DIRECTION_LEFT_TO_RIGHT = 3;
    /**
     * Default pair, kept when the direction attribute is absent or holds a value outside 0..3.
     */
    private int inAnimResId = R.anim.anim_right_in;
    private int outAnimResId = R.anim.anim_left_out;
    private ViewFlipper mViewFlipper;
    /**
     * One shared instance, so removeCallbacks in stopViewAnimator can find and cancel the pending
     * post.
     */
    private final AnimRunnable mRunnable = new AnimRunnable();
    /**
     * isStarted keeps the runnable from being posted twice; isDetachedFromWindow blocks starting
     * while the view is off the window.
     */
    private boolean isStarted, isDetachedFromWindow;
    private int animDuration = 1500;
    private List<String> mStrDataList;
    private boolean isAutoWidth;

    private static final int GRAVITY_LEFT = 0;
    private static final int GRAVITY_CENTER = 1;
    private static final int GRAVITY_RIGHT = 2;

    private static final int STRIKE = 0;

    private static final int UNDER_LINE = 1;

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextBannerViewStyle, 0, 0);

        mInterval = typedArray.getInteger(R.styleable.TextBannerViewStyle_tbv_interval, mInterval);

        mTextColor = typedArray.getColor(R.styleable.TextBannerViewStyle_tbv_text_color, mTextColor);
        if (typedArray.hasValue(R.styleable.TextBannerViewStyle_tbv_text_size)) {
            // getDimension returns pixels; converting to sp keeps the visible size the same once
            // setTextSize reads it as sp.
            mTextSize = typedArray.getDimension(R.styleable.TextBannerViewStyle_tbv_text_size, mTextSize);
            mTextSize = Float.parseFloat(String.valueOf(SizeUtils.px2sp(mTextSize)));
        }

        // Maps the attribute's 0/1/2 to Gravity flags; any other value keeps the left, vertically
        // centred default.
        int gravity = typedArray.getInt(R.styleable.TextBannerViewStyle_tbv_gravity, GRAVITY_LEFT);
        switch (gravity) {
            case GRAVITY_LEFT:
                mGravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                break;
            case GRAVITY_CENTER:
                mGravity = Gravity.CENTER;
                break;
            case GRAVITY_RIGHT:
                mGravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                break;
            default:
                break;
        }

        animDuration = typedArray.getInt(R.styleable.TextBannerViewStyle_tbv_anim_duration, animDuration);

        // Each direction picks a matching in/out pair, e.g. DIRECTION_BOTTOM_TO_TOP pairs
        // anim_bottom_in with anim_top_out.
        if (typedArray.hasValue(R.styleable.TextBannerViewStyle_tbv_direction)) {
            direction = typedArray.getInt(R.styleable.TextBannerViewStyle_tbv_direction, direction);
            switch (direction) {
                case DIRECTION_BOTTOM_TO_TOP:
                    inAnimResId = R.anim.anim_bottom_in;
                    outAnimResId = R.anim.anim_top_out;
                    break;
                case DIRECTION_TOP_TO_BOTTOM:
                    inAnimResId = R.anim.anim_top_in;
                    outAnimResId = R.anim.anim_bottom_out;
                    break;
                case DIRECTION_RIGHT_TO_LEFT:
                    inAnimResId = R.anim.anim_right_in;
                    outAnimResId = R.anim.anim_left_out;
                    break;
                case DIRECTION_LEFT_TO_RIGHT:
                    inAnimResId = R.anim.anim_left_in;
                    outAnimResId = R.anim.anim_right_out;
                    break;
                default:
                    break;
            }
        } else {
            inAnimResId = R.anim.anim_right_in;
            outAnimResId = R.anim.anim_left_out;
        }

        // The default -1 falls to the default case, so text without the attribute gets
        // anti-aliasing only.
        mFlags = typedArray.getInt(R.styleable.TextBannerViewStyle_tbv_flags, mFlags);
        switch (mFlags) {
            case STRIKE:
                mFlags = Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG;
                break;
            case UNDER_LINE:
                mFlags = Paint.ANTI_ALIAS_FLAG | Paint.UNDERLINE_TEXT_FLAG;
                break;
            default:
                mFlags = Paint.ANTI_ALIAS_FLAG;
                break;
        }

        mTypeface = typedArray.getInt(R.styleable.TextBannerViewStyle_tbv_typeface, mTypeface);
        typedArray.recycle();

        mViewFlipper = new ViewFlipper(getContext());
        // Width starts as wrap content; setData later replaces it with the current item's measured
        // width.
        mViewFlipper.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(mViewFlipper);
        // Starts the timer already in the constructor; a later setData with exactly one string
        // stops it again.
        startViewAnimator();
    }

    public void stopViewAnimator() {
        if (isStarted) {
            removeCallbacks(mRunnable);
            isStarted = false;
        }
    }

    /**
     * The first flip waits a full interval, so the first item stays visible for mInterval ms.
     */
    public void startViewAnimator() {
        if (!isStarted && !isDetachedFromWindow) {
            isStarted = true;
            postDelayed(mRunnable, mInterval);
        }
    }

    /**
     * Each run flips once and schedules the next run; the chain lasts until isStarted turns false
     * or the pending post is removed.
     */
    private class AnimRunnable implements Runnable {

        @Override
        public void run() {
            if (isStarted) {
                // Animations are reloaded and given animDuration on every flip, so each tick uses
                // fresh Animation objects.
                setInAndOutAnimation(inAnimResId, outAnimResId);

                mViewFlipper.showNext();

                // Measuring with UNSPECIFIED specs yields the item's natural width, not clipped by
                // the flipper's current size.
                if (mViewFlipper.getChildCount() > 0 && isAutoWidth) {
                    mViewFlipper.getCurrentView().measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

                    ViewSizeChangeAnimation viewSizeChangeAnimation =
                            new ViewSizeChangeAnimation(mViewFlipper, -1, mViewFlipper.getCurrentView().getMeasuredWidth());

                    viewSizeChangeAnimation.setDuration(300);

                    AnimationSet animationSet = new AnimationSet(true);
                    animationSet.addAnimation(viewSizeChangeAnimation);
                    // The width change starts 1000 ms after the flip begins and lasts 300 ms.
                    animationSet.setStartOffset(1000);

                    // Runs on mViewFlipper itself while resizing its layout params, so
                    // initialize receives the flipper's size as the starting width.
                    mViewFlipper.startAnimation(animationSet);
                }

                // With defaults, 3000 + 1500 = 4500 ms between flips, so each flip starts
                // mInterval ms after the previous flip animation ends.
                postDelayed(this, mInterval + animDuration);
            } else {
                stopViewAnimator();
            }
        }
    }

    private void setInAndOutAnimation(int inAnimResId, int outAnimResId) {
        Animation animInAnimation = AnimationUtils.loadAnimation(getContext(), inAnimResId);
        animInAnimation.setDuration(animDuration);
        mViewFlipper.setInAnimation(animInAnimation);
        Animation animOutAnimation = AnimationUtils.loadAnimation(getContext(), outAnimResId);
        animOutAnimation.setDuration(animDuration);
        mViewFlipper.setOutAnimation(animOutAnimation);
    }

    /**
     * A list of the same size as the previous one only updates the existing TextViews; any other
     * size rebuilds every item view. Either path stops the timer for exactly one item and starts
     * it otherwise.
     */
    public void setData(List<String> strData, boolean isAutoWidth) {
        this.isAutoWidth = isAutoWidth;

        if (mStrDataList != null && mStrDataList.size() == strData.size()) {
            updateData(strData);
        } else {
            mStrDataList = strData;
            if (!mStrDataList.isEmpty()) {
                // Rebuilding from an empty flipper keeps child index i equal to list index i,
                // which updateData relies on.
                mViewFlipper.removeAllViews();
                for (int i = 0; i < mStrDataList.size(); i++) {
                    TextView textView = new TextView(getContext());
                    setTextView(textView, i);
                    LinearLayout linearLayout = new LinearLayout(getContext());
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setGravity(mGravity);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                    linearLayout.setLayoutParams(layoutParams);
                    linearLayout.addView(textView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
                    mViewFlipper.addView(linearLayout, i);

                }
                // Fixes the flipper's width to the item shown now; afterwards the width changes
                // only through the auto-width animation.
                mViewFlipper.getCurrentView().measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

                mViewFlipper.setLayoutParams(new LayoutParams(mViewFlipper.getCurrentView().getMeasuredWidth(), LayoutParams.MATCH_PARENT));
            }

            if (mStrDataList.size() == 1) {
                stopViewAnimator();
            } else {
                startViewAnimator();
            }

        }
    }

    /**
     * Expects the views built by setData: every flipper child a LinearLayout whose first child is
     * a TextView, and strData holding at least as many entries as there are children; extra
     * entries are not shown.
     */
    public void updateData(List<String> strData) {
        mStrDataList = strData;
        for (int i = 0; i < mViewFlipper.getChildCount(); i++) {
            LinearLayout v = (LinearLayout) mViewFlipper.getChildAt(i);
            TextView textView = (TextView) v.getChildAt(0);

            textView.setText(Html.fromHtml(mStrDataList.get(i)));
        }

        if (mStrDataList.size() == 1) {
            stopViewAnimator();
        } else {
            startViewAnimator();
        }
    }

    /**
     * Strings are parsed as HTML, so markup shows as formatting rather than as literal text.
     */
    private void setTextView(TextView textView, int positon) {
        textView.setText(Html.fromHtml(mStrDataList.get(positon)));

        textView.setSingleLine(true);
        textView.setTextColor(mTextColor);
        textView.setTextSize(mTextSize);
        textView.setGravity(mGravity);
        // setFlags replaces all paint flags, which is why every mFlags value includes
        // ANTI_ALIAS_FLAG.
        textView.getPaint().setFlags(mFlags);
        // mTypeface is a Typeface style constant such as NORMAL or BOLD, applied to the default
        // family.
        textView.setTypeface(null, mTypeface);

        textView.setCompoundDrawablePadding(SizeUtils.dp2px(2));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Set before stopping so a later startViewAnimator call cannot post again while detached.
        isDetachedFromWindow = true;
        stopViewAnimator();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Cleared first, because startViewAnimator refuses to start while the flag is set.
        isDetachedFromWindow = false;
        startViewAnimator();
    }

    /**
     * Animates only the width of the given view by rewriting its layout params on every frame.
     */
    public static class ViewSizeChangeAnimation extends Animation {

        View view;
        int targetHeight;
        int initialHeight;
        int targetWidth;
        int initialWidth;

        public ViewSizeChangeAnimation(View view, int targetHeight, int targetWidth) {
            this.view = view;
            this.targetHeight = targetHeight;
            this.targetWidth = targetWidth;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

            // Linear in interpolatedTime: from an initial 200 to a target 300, time 0.5 gives 200
            // + (100 * 0.5) = 250.
            layoutParams.width = initialWidth + (int) ((targetWidth - initialWidth) * interpolatedTime);

            view.requestLayout();
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            // Records the size passed in by the animation framework, which is that of the view the
            // animation was started on.
            initialHeight = height;
            initialWidth = width;
            super.initialize(width, height, parentWidth, parentHeight);
        }
    }

}
