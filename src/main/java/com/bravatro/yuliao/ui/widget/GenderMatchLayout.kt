/*
 * Swaps the front and back of its first two children in a two-phase animation. The back child sits
 * at half alpha and a lower offset. In the first half the two move apart. In the second half the
 * back child is brought to the front, the alphas cross-fade, and both return to the opposite
 * resting positions. Because bringToFront reorders the children, each call to start() swaps them
 * again. It throws during inflation if there are fewer than two children.
 */
package com.bravatro.yuliao.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.FloatEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tordarel.utils.ScreenUtils

/**
 * 性别相亲动画 .
 *
 *  start()
 */

class GenderMatchLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Blocks a second start() until the end listener clears it.
     */
    private var mAnimRun = false
    /**
     * This default is used in onFinishInflate. onMeasure later replaces it with the measured
     * height.
     */
    private var mHeight = ScreenUtils.dp2px(118)
    private var mChildHeight = 0
    private var mAlpha = .5f
    /**
     * Extra offset for the back child's resting position. It is 0 in this code.
     */
    private var mOffset = 0
    private var mTop = 0

    private var mAnimator: ValueAnimator? = null
    private var mEnd: () -> Unit = {}
    private val mFloatEvaluator by lazy {
        FloatEvaluator()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        if (childCount < 2) throw IllegalArgumentException("最少两个子view")

        // Integer shifts give child height H/2 and rest top H/2 - H/4. With H=236 that is 118 and
        // 59.
        mChildHeight = mHeight shr 1
        mTop = mChildHeight - (mHeight shr 2)
        val child1 = getChildAt(0)
        val child2 = getChildAt(1)
        child1.alpha = mAlpha
        child1.translationY = (mTop + mOffset).toFloat()

        child2.translationY = mTop.toFloat()

        child1.isEnabled = false
        child2.isEnabled = true
    }

    fun start(
        end: () -> Unit = {},
        duration: Int = 800,
    ) {
        if (mAnimRun) return
        mAnimRun = true
        mEnd = end
        val child1 = getChildAt(0)
        val child2 = getChildAt(1)

        // The animator and its end listener are created once and reused. The listener looks
        // children up by index, so it follows the reordering, and runs the latest call's end.
        if (mAnimator == null) {
            mAnimator = ValueAnimator
                .ofFloat(0f, 2f)
                .apply {
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator?) {
                            super.onAnimationEnd(animation)
                            // After bringToFront, index 1 is the child that moved to the front, so
                            // only the front child is enabled.
                            getChildAt(0).isEnabled = false
                            getChildAt(1).isEnabled = true
                            mAnimRun = false
                            mEnd()
                        }
                    })
                }
        }

        mAnimator?.run {
            this.duration = duration.toLong()
            // The update listener captures this call's child1/child2, so any stale listener is
            // removed before a new one is added.
            removeAllUpdateListeners()
            addUpdateListener {
                val process = it.animatedValue as Float
                var translationY1: Float
                var translationY2: Float
                // Progress runs from 0 to 2; values up to 1 are the first half. With H=236, child2
                // goes 59→0 and child1 goes 59→118.
                if (process <= 1) {
                    translationY2 = mFloatEvaluator.evaluate(
                        process,
                        mTop,
                        0
                    )

                    translationY1 = mFloatEvaluator.evaluate(
                        process,
                        mTop + mOffset,
                        mHeight - mChildHeight
                    )
                } else {
                    // This is true only on the first frame of the second half. After bringToFront,
                    // child1 is no longer at index 0, so the cross-fade starts once.
                    if (getChildAt(0) == child1) {
                        child1.bringToFront()
                        child1.animate().alpha(1f).setDuration(300).start()
                        child2.animate().alpha(mAlpha).setDuration(300).start()
                    }
                    // Second half: child2 goes 0→59 (the back rest) and child1 goes 118→59 (the
                    // front rest).
                    translationY2 = mFloatEvaluator.evaluate(
                        process - 1f,
                        0,
                        mTop + mOffset
                    )

                    translationY1 = mFloatEvaluator.evaluate(
                        process - 1f,
                        mHeight - mChildHeight,
                        mTop
                    )
                }
                child1.translationY = translationY1
                child2.translationY = translationY2
            }
            start()
        }
    }

    fun isAnimRun() = mAnimRun


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mHeight = measuredHeight
    }

    /**
     * cancel() also triggers onAnimationEnd, which resets mAnimRun and runs the end callback. The
     * per-child alpha animations are stopped separately.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mAnimator?.cancel()
        val childCount = childCount
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            view.animate().cancel()
        }
    }


}
