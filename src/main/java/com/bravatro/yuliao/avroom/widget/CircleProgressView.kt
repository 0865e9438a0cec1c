/*
 * Draws a stroked ring whose arc shrinks as progress climbs from 0 to 100, with an optional
 * one-second tick counter alongside it. start() runs a linear ValueAnimator that writes mProgress
 * and invalidates, so draw() recomputes the arc on every frame. When asked, a Handler also posts a
 * message every second and reports the count to the listener until mCurrentMax is reached. stop()
 * cancels both, and detaching tears the animator down, so start() must be called again after
 * reattaching.
 */
package com.bravatro.yuliao.avroom.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.bravatro.yuliao.R

class CircleProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(
        context,
        attrs,
        defStyleAttr
    ) {
    private var mViewWidth = 0
    private var mViewHeight = 0
    private var mRadius = 0
    private var mStoreHalf = 0
    private var mStrokeWidth = 0
    private var mProgPaint: Paint? = null
    private var mProgress // 进度，大于0小于100
            = 0f
    private var mRectF: RectF? = null
    private var mValueAnimator: ValueAnimator? = null

    // 倒计时计数，单位s
    private var mCurrentValue = 0
    private var mCurrentMax = 0

    private var mProgressListener: (Int)->Unit = {

    }

    private val WHAT_COUNTDOWN = 1

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView)
        // styleable index 1: stroke width, index 0: stroke color
        mStrokeWidth = typedArray.getDimension(1, 0f).toInt()
        val progColor = typedArray.getColor(0, Color.BLACK)
        typedArray.recycle()
        mProgPaint = Paint()
        mProgPaint!!.style = Paint.Style.STROKE
        mProgPaint!!.strokeCap = Paint.Cap.ROUND
        mProgPaint!!.isAntiAlias = true
        mProgPaint!!.isDither = true
        mProgPaint!!.strokeWidth = mStrokeWidth.toFloat()
        mProgPaint!!.color = progColor
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mViewWidth = measuredWidth - paddingLeft - paddingRight // 宽度
        mViewHeight = measuredHeight - paddingTop - paddingBottom // 高度
        mRadius = mViewWidth shr 1
        mStoreHalf = mStrokeWidth shr 1
        // The rect is inset by half the stroke width on every side, because the stroke is centred
        // on the path; with a 100 px view and a 10 px stroke it spans 5 to 95.
        mRectF = RectF((0 + mStoreHalf).toFloat(),
            (0 + mStoreHalf).toFloat(),
            (mViewWidth - mStoreHalf).toFloat(),
            (mViewHeight - mStoreHalf).toFloat())
    }

    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        if (mRectF != null && canvas != null) {
            // The arc starts at 275 degrees and loses 3.6 degrees per progress point: progress 0
            // draws a full circle, 25 draws 270 degrees and 100 draws nothing.
            canvas.drawArc(mRectF!!, 275f, 360f - mProgress * 360 / 100, false, mProgPaint!!)
        }
    }

    fun start(totalTime: Int = 60, isHandlerCountdown: Boolean = false, listener: (Int) -> Unit = {}) {
        mCurrentValue = 0
        mCurrentMax = totalTime
        mProgressListener = listener
        if (mValueAnimator?.isRunning == true) {
            mValueAnimator?.cancel()
        }
        // Because the animation starts from the current mProgress, after setProgress(50) the
        // remaining 50 points take the whole totalTime.
        mValueAnimator = ValueAnimator.ofFloat(mProgress, 100f)
        mValueAnimator?.interpolator = LinearInterpolator()
        mValueAnimator?.addUpdateListener { valueAnimator ->
            mProgress = valueAnimator.animatedValue as Float
            invalidate()
        }
        mValueAnimator?.duration = totalTime.toLong() * 1000
        mValueAnimator?.start()

        // 计数
        if (isHandlerCountdown) mHandler.run {
            // Clearing pending ticks keeps a restart from running two message chains at once.
            removeMessages(WHAT_COUNTDOWN)
            sendEmptyMessageDelayed(WHAT_COUNTDOWN, 1000)
        }
    }

    fun pause() {
        // Only the animator pauses; a running handler countdown keeps ticking.
        if (mValueAnimator != null) mValueAnimator?.pause()
    }

    fun resume() {
        if (mValueAnimator != null) mValueAnimator?.resume()
    }

    fun stop() {
        if (mValueAnimator?.isRunning == true) {
            mValueAnimator?.cancel()
        }
        mHandler.removeMessages(WHAT_COUNTDOWN)
    }

    /**
     * The value is not clamped, and a running animator overwrites it on its next update.
     */
    fun setProgress(progress: Float) {
        mProgress = progress
        invalidate()
    }

    fun getProgress(): Float {
        return mProgress
    }

    /**
     * Handler() binds to the looper of the thread that creates the view, so ticks and listener
     * calls run on that thread.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when(msg.what) {
                WHAT_COUNTDOWN -> {
                    mCurrentValue++
                    mProgressListener(mCurrentValue)
                    if (mCurrentValue < mCurrentMax) {
                        sendEmptyMessageDelayed(WHAT_COUNTDOWN, 1000)
                    } else {
                        stop()
                    }
                }
            }
        }
    }

    /**
     * With the animator gone, pause() and resume() do nothing until the next start().
     */
    fun destory() {
        stop()
        mValueAnimator?.removeAllUpdateListeners()
        mValueAnimator = null
    }

    override fun onDetachedFromWindow() {
        destory()
        super.onDetachedFromWindow()
    }
}
