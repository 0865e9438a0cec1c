/*
 * Draws a matching radar: a static circle, a rotating sweep image, a centered main avatar, and six
 * small avatars at fixed spots. The small avatars fade in and out in turn while cycling through a
 * list of image paths. The constructor stacks the two background images and prepares six
 * ImageContainer slots whose x and y are fractions of the screen width. addMainImage places the
 * central avatar, and addOtherImage or startScan launches doViewAlphaAnim. That method starts one
 * slot's looping fade and posts itself a second later for the next slot, until all six are
 * running. Each fade cycle pulls the next path through switchImagePath, and stopScan cancels the
 * sweep, the pending posts and every fade.
 */
package com.bravatro.yuliao.game_match.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.erban.liveness.utils.DisplayUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RadarView extends RelativeLayout {

    ImageView radarImageView;
    private Animation radarAnim;
    private List<String> childPaths = new ArrayList<>();
    /**
     * Six slots, listed in the order they start fading. Each holds its fractional position and is
     * added to this layout only on its first fade.
     */
    ArrayList<ImageContainer> childViews = new ArrayList<>();
    /**
     * Every fade animator that has been started, kept so stopScan can cancel them all; the list is
     * cleared there.
     */
    ArrayList<ValueAnimator> animators = new ArrayList<>();
    int mWidth;
    int center;
    int mainImageWidth;
    int childImageWidth;
    RelativeLayout.LayoutParams layoutParams;
    /**
     * Index of the next slot for doViewAlphaAnim to start. It runs from 0 up to 6 and is reset to
     * 0 only when it passes the last slot or by restartAlphaAnim.
     */
    private int currentDoAlphaViewPosition;
    /**
     * Round-robin index into childPaths, shared by all slots, so consecutive fade cycles show
     * consecutive paths whichever slot they belong to.
     */
    private int lastShowChildPathPosition;
    /**
     * Main-thread handler used only for the one-second stagger between slot starts, so stopScan
     * can drop pending steps with removeCallbacksAndMessages(null).
     */
    private final Handler switchHandler = new Handler(Looper.getMainLooper());

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ImageView circleBg = new ImageView(context);
        circleBg.setImageResource(R.drawable.ic_wait_match_circle);
        addView(circleBg, layoutParams);

        radarImageView = new ImageView(context);
        radarImageView.setImageResource(R.drawable.ic_wait_match_radar);
        addView(radarImageView, layoutParams);
        radarAnim = AnimationUtils.loadAnimation(getContext(), R.anim.radar_anim);
        radarAnim.setInterpolator(new LinearInterpolator());

        mWidth = context.getResources().getDisplayMetrics().widthPixels;
        // The main avatar is a fifth of the screen width, rounded down by integer division: for
        // 1080 px, 1080 / 10 * 2 = 216.
        mainImageWidth = context.getResources().getDisplayMetrics().widthPixels / 10 * 2;
        center = context.getResources().getDisplayMetrics().widthPixels / 2;
        childImageWidth = DisplayUtils.dp2px(context, 32);

        // Positions are fractions of mWidth on both axes; doViewAlphaAnim turns them into margins.
        childViews.addAll(Arrays.asList(
                new ImageContainer(context, 0.35f, 0.15f),
                new ImageContainer(context, 0.7f, 0.25f),
                new ImageContainer(context, 0.68f, 0.55f),
                new ImageContainer(context, 0.50f, 0.75f),
                new ImageContainer(context, 0.20f, 0.7f),
                new ImageContainer(context, 0.3f, 0.40f)
        ));

    }

    public void startScan() {
        if (radarAnim != null)
            radarImageView.startAnimation(radarAnim);
        if (childPaths.size() > 0) {
            restartAlphaAnim();
        }
    }

    public void stopScan() {
        // Stopping leaves the slot index where it was; a later startScan restarts from the first
        // slot.
        if (radarAnim != null && radarAnim.hasStarted()) {
            radarAnim.cancel();
        }
        cancelAlphaAnims();
    }

    private void cancelAlphaAnims() {
        // Dropping pending posts before the cancel loop below stops new fades from starting after
        // it.
        switchHandler.removeCallbacksAndMessages(null);
        for (ValueAnimator animator : animators) {
            animator.cancel();
        }
        animators.clear();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps the view square using the width spec
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);

    }

    private void doViewAlphaAnim() {
        if (childPaths.size() == 0) {
            return;
        }
        int allSize = childViews.size();
        // Past the last slot every fade is already running, so the index wraps to 0 and the chain
        // of posts ends here.
        if (currentDoAlphaViewPosition >= allSize) {
            currentDoAlphaViewPosition = 0;
            return;
        }
        ImageContainer imageContainer = childViews.get(currentDoAlphaViewPosition);
        if (imageContainer.getParent() == null) {
            layoutParams = new RelativeLayout.LayoutParams(childImageWidth, childImageWidth);
            // These margins put the slot's center on the fractional point. For mWidth 1080, x 0.35
            // and a 96 px slot, leftMargin = 378 - 48 = 330.
            layoutParams.leftMargin = (int) (mWidth * imageContainer.x - childImageWidth / 2);
            layoutParams.topMargin = (int) (mWidth * imageContainer.y - childImageWidth / 2);
            addView(imageContainer, layoutParams);
        }

        // Eight keyframes over 5000 ms give about 714 ms per step: hidden, fade up to full, hold,
        // fade back down, hidden. With RESTART, each slot keeps blinking.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(imageContainer, "alpha",
                0, 0, 0.5f, 1, 1,0.5f,0,0);

        alpha.setDuration(5000);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        alpha.setInterpolator(linearInterpolator);
        alpha.setRepeatCount(5000);

        alpha.setRepeatMode(ValueAnimator.RESTART);
        alpha.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation, boolean isReverse) {
                // The path is switched at the start of each cycle, while alpha is 0, so the image
                // changes out of sight.
                switchImagePath(imageContainer);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                switchImagePath(imageContainer);
            }

            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                // This also runs when stopScan cancels the fade, so the slot is left invisible.
                imageContainer.setAlpha(0);
            }
        });
        alpha.start();
        animators.add(alpha);
        // Starting the next slot one second later staggers the six fades across the 5 s cycle.
        switchHandler.postDelayed(() -> {
            currentDoAlphaViewPosition++;
            doViewAlphaAnim();
        }, 1000);
    }

    public void addOtherImage(List<String> childPaths) {
        // The list is kept by reference, and the slot index restarts so fades begin from the first
        // slot.
        this.childPaths = childPaths;
        restartAlphaAnim();
    }

    private void restartAlphaAnim() {
        cancelAlphaAnims();
        currentDoAlphaViewPosition = 0;
        doViewAlphaAnim();
    }

    private void switchImagePath(ImageContainer imageContainer) {
        int allSize = childPaths.size();
        // Wraps the shared index; this is only reached from animators started after
        // doViewAlphaAnim saw a non-empty list. With three paths, slots 0 to 5 first show paths 0,
        // 1, 2, 0, 1, 2.
        if (lastShowChildPathPosition >= allSize) {
            lastShowChildPathPosition = 0;
        }
        String imagePath = childPaths.get(lastShowChildPathPosition);
        imageContainer.removeAllViews();
        imageContainer.setImagePath(imagePath, childImageWidth);
        lastShowChildPathPosition++;
    }

    public void addMainImage(String imagePath, String subImagePath) {
        // The main avatar is centered rather than placed by fractions, so its container's x and y
        // stay 0.
        layoutParams = new RelativeLayout.LayoutParams(mainImageWidth, mainImageWidth);
        layoutParams.addRule(CENTER_IN_PARENT);
        ImageContainer imageContainer = new ImageContainer(getContext(), 0f, 0f);
        imageContainer.setImagePath(imagePath, subImagePath, mainImageWidth);
        addView(imageContainer, layoutParams);
    }

    /**
     * A square layout holding a bordered circular avatar and an optional badge. Its x and y are
     * read only by RadarView, to place the small slots.
     */
    public static class ImageContainer extends RelativeLayout {

        public float x;
        public float y;
        LayoutParams layoutParams;

        public ImageContainer(Context context, float x, float y) {
            this(context, null);
            this.x = x;
            this.y = y;
        }

        public ImageContainer(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public ImageContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(CENTER_IN_PARENT);
        }

        public void setImagePath(String imagePath, float imageWidth) {
            setImagePath(imagePath, "", imageWidth);
        }

        /**
         * Each call adds a new circular image that fills the container. The badge is added only
         * when subImagePath is non-empty, and the one-path overload always passes an empty one.
         */
        public void setImagePath(String imagePath, String subImagePath, float imageWidth) {
            int padding = ScreenUtils.dp2px(1.5f);
            CircleImageView imageView = new CircleImageView(getContext());
            imageView.setPadding(padding, padding, padding, padding);
            imageView.setBorderWidth(DisplayUtils.dp2px(getContext(), 1f));
            imageView.setBorderColor(Color.WHITE);
            ImageLoadUtils.loadImage(imageView, imagePath);
            addView(imageView, layoutParams);
            if (!TextUtils.isEmpty(subImagePath)) {
                ImageView subImageView = new ImageView(getContext());
                ImageLoadUtils.loadImage(subImageView, subImagePath);
                int w = DisplayUtils.dp2px(getContext(), 24);

                double imgRadius = imageWidth / 2f;
                // Puts the badge's center on the avatar circle at 45 degrees toward the lower
                // right. r minus r/sqrt(2) is that point's inset from the corner, and half the
                // badge width is then subtracted. For a 216 px avatar and a 72 px badge, 108 -
                // 76.4 - 36 is negative, so no margin is set and the badge sits in the corner.
                double needMargin = imgRadius - Math.sqrt(Math.pow(imgRadius, 2) / 2f) - (w / 2);
                LayoutParams layoutParams = new LayoutParams(w, w);
                layoutParams.addRule(ALIGN_PARENT_END);
                layoutParams.addRule(ALIGN_PARENT_BOTTOM);
                if (needMargin > 0) {
                    layoutParams.rightMargin = layoutParams.bottomMargin = (int) needMargin;
                }
                addView(subImageView, layoutParams);
            }
        }
    }
}
