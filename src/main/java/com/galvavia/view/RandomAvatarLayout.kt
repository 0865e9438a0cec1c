/*
 * Cycles a list of bitmaps through two stacked square ImageViews that slide from the right edge to
 * the left while fading in and out. start fetches the bitmaps on the IO dispatcher through the
 * stored callback. It then uses the activity's lifecycle scope to create the two children and one
 * infinite animator per child, delaying the second by half a cycle so the views alternate. Both
 * animators share mIndex, which each start or repeat advances to pick the next bitmap. stop and
 * detaching cancel the animators and blank the views.
 */
package com.galvavia.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.FloatEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 *
 * 两个头像视图交替平移、淡入淡出，循环展示回调提供的图片
 *
 */
class RandomAvatarLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var mAvatarSize = 0
    private var mWhite = 0
    private var mHeight = 0

    private val mFloatEvaluator = FloatEvaluator()
    private val mAnims: MutableList<ValueAnimator> = ArrayList()

    /**
     * Supplies the bitmaps; a null result makes start give up and leaves it free to be called
     * again.
     */
    private var mBitmapsInoke: (suspend () -> List<Bitmap>?) = { null }
    private var mBitmapSize: Int = 0
    /**
     * Counts bitmaps shown so far; this value minus one, taken modulo the list size, is the index
     * of the most recently counted bitmap.
     */
    private var mIndex: Int = 0
    private var mIsStart = false
    private val mBitmaps: MutableList<Bitmap> = ArrayList()

    private var mEndListener: ((Int) -> Unit) = {}

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Avatars are square, with a side equal to the measured height, and the travel distance is
        // the measured width minus that side, so a measure pass must come before start.
        mAvatarSize = measuredHeight
        mWhite = measuredWidth
        mHeight = measuredHeight
    }

    /**
     * Returns this so configuration calls can be chained before start.
     */
    fun setCallback(
        bitmapsInoke: (suspend () -> List<Bitmap>?), endListener: ((Int) -> Unit) = {}
    ): RandomAvatarLayout {
        mBitmapsInoke = bitmapsInoke
        mEndListener = endListener
        return this
    }

    fun setDuration(duration: Long): RandomAvatarLayout {
        mDuration = duration
        return this
    }

    fun startLocal() {
        if (mIsStart) return
        mIsStart = true
    }

    /**
     * The cast requires the view's context to be a FragmentActivity, and the loading work is
     * cancelled when that activity's lifecycle ends.
     */
    fun start() {
        if (mIsStart) return
        mIsStart = true
        flow {
            emit(mBitmapsInoke())
        }.flowOn(Dispatchers.IO).onEach {
            // A null or empty list, a detached view or a thrown exception clears mIsStart so a
            // later start can retry.
            if (it.isNullOrEmpty() || !isAttachedToWindow) {
                mIsStart = false
                return@onEach
            }
            mBitmapSize = it.size
            mBitmaps.clear()
            mBitmaps.addAll(it)

            createChildView()
            runAnim()
        }.catch {
            mIsStart = false
        }.launchIn((context as FragmentActivity).lifecycleScope)
    }

    fun stop() {
        mIsStart = false
        reset()
    }

    fun getCurrentPosition(): Int {
        // Example: with three bitmaps and mIndex 4, this returns (4 - 1) % 3 = 0; before any
        // bitmaps are loaded it returns -1.
        return if (mBitmapSize == 0) -1 else (mIndex - 1) % mBitmapSize
    }

    private fun runAnim() {
        // 动画重排
        mIndex = 0
        if (mAnims.size == 0) {
            for (i in 0 until childCount) {
                // 首个动画开始时会 bringToFront，因此下一轮取到的是另一个子视图
                val view = getChildAt(0)
                if (view !is ImageView) {
                    continue
                }
                val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
                animator.interpolator = LinearInterpolator()
                animator.addUpdateListener { animation ->
                    val rate = animation.animatedValue as Float
                    // Slides from mWhite - mAvatarSize to 0; with width 300 and height 100, rate
                    // 0.25 gives translationX 150 and alpha 0.5, rate 0.75 gives 50 and alpha 0.5,
                    // and the view is fully opaque at rate 0.5.
                    val des = mWhite - mAvatarSize
                    val translationX = mFloatEvaluator.evaluate(rate, des, 0)
                    if (rate > 0.5f) {
                        view.alpha = 2.0f - rate * 2.0f
                    } else {
                        view.alpha = 2 * rate
                    }
                    view.translationX = translationX
                }
                animator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator?) {
                        super.onAnimationStart(animation)
                        view.bringToFront()
                        view.setImageBitmap(
                            mBitmaps[mIndex % mBitmaps.size]
                        )
                        ++mIndex
                    }

                    override fun onAnimationRepeat(animation: Animator?) {
                        super.onAnimationRepeat(animation)

                        view.bringToFront()
                        view.setImageBitmap(
                            mBitmaps[mIndex % mBitmaps.size]
                        )

                        // When mIsStart is false the cycle ends here: every animator is cancelled
                        // and the end listener receives the index derived from mIndex - 1.
                        if (!mIsStart) {
                            mAnims.forEach {
                                it.cancel()
                            }
                            mEndListener.invoke((mIndex - 1) % mBitmaps.size)
                        } else {
                            ++mIndex
                        }
                    }
                })
                animator.repeatCount = ValueAnimator.INFINITE
                animator.repeatMode = ValueAnimator.RESTART
                animator.duration = mDuration
                // With the default 1500 ms, the first child starts at once and the second at 750
                // ms, so one view is halfway across when the other enters.
                animator.startDelay = i * (mDuration shr 1)
                animator.start()
                mAnims.add(animator)
            }
        } else {
            mAnims?.forEach {
                it.start()
            }
        }
    }

    /**
     * Read only when the animators are built, so a new duration takes effect only for animators
     * created after a reset.
     */
    private var mDuration = 1500L

    private fun createChildView() {
        // Children are built only once; later starts reuse the same two views.
        if (childCount == 0) {
            removeAllViews()
            for (i in 0..1) {
                val image = ImageView(context)
                image.scaleType = ImageView.ScaleType.CENTER_CROP
                val layoutParams = LayoutParams(
                    mAvatarSize, mAvatarSize
                )
                image.alpha = 0.0f
                image.layoutParams = layoutParams
                addView(image)
            }
        }
    }

    private fun reset() {
        // Listeners are removed before cancelling so that no listener fires from the cancel.
        mAnims.forEach {
            it.removeAllUpdateListeners()
            it.removeAllListeners()
            it.cancel()
        }
        for (i in 0 until childCount) {
            // The cast requires every child to be an ImageView.
            val imageView = getChildAt(i) as ImageView
            imageView.setImageBitmap(null)
            imageView.setImageResource(0)
            imageView.alpha = 0.0f
            imageView.translationX = 0.0f
        }
        mAnims.clear()
    }

    override fun onDetachedFromWindow() {
        mIsStart = false
        reset()
        super.onDetachedFromWindow()
    }
}
