/*
 * Draws text with a three-colour linear gradient shader. Every setText rebuilds the gradient from
 * an estimated text width. When canLooper is set, a repeating ValueAnimator translates the
 * shader's local matrix so the colours sweep across the text once per second. cancel() and
 * detaching stop the sweep.
 */
package com.bravatro.yuliao.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 描述 ：
 * 变框变色文字.
 *
 * 在外面调用setText()就会自动显示动画
 *
 * 可动态调用canLooper 打开或关闭动画
 *
 * 外部调用 cancel() 取消动画
 */
class GradientTextView : AppCompatTextView {
    private var mLinearGradient: LinearGradient? = null
    private var mGradientMatrix: Matrix? = null
    private var mDx = 0f
    private var mValueAnimator: ValueAnimator? = null

    /**
     * Read only inside setText, so a change takes effect on the next setText.
     */
    var canLooper = true


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        //获取到文字的宽度 width
        val width: Float = (length() * textSize)
        // Cancelling first makes isStarted false, so start() creates a new animator for the new
        // width.
        cancel()
        // When looping, the gradient spans -width..0 and begins outside the text. Otherwise it
        // spans 0..width. CLAMP extends the edge colours beyond that span.
        mLinearGradient = LinearGradient(
            if (canLooper) -width else 0f,
            0f,
            if (canLooper) 0f else width,
            0f,
            intArrayOf(
                -0xd00017,
                -0xd709,
                -0x343d01
            ),
            floatArrayOf(0f, 0.5f, 1.0f),
            Shader.TileMode.CLAMP
        )
        mGradientMatrix = Matrix() //线性渲染

        paint.shader = mLinearGradient
        if (canLooper)
            start(width)
        else postInvalidate()
    }

    fun start(width: Float) {
        if (mValueAnimator != null) {
            // Only skips when start() is called while an animation is still running.
            if (mValueAnimator!!.isStarted) return
        }
        // A shift of 0 to 2·width moves a gradient spanning -200..0 to 200..400, so it passes
        // fully across the text.
        mValueAnimator = ValueAnimator.ofFloat(0f, width * 2).apply {
            duration = 1000
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                mDx = it.animatedValue as Float
                mGradientMatrix?.setTranslate(mDx, 0f)
                mLinearGradient?.setLocalMatrix(mGradientMatrix)
                postInvalidate()
            }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mValueAnimator?.cancel()
    }

    /**
     * Stops the sweep. The shader stays at its last translation.
     */
    fun cancel() {
        mValueAnimator?.cancel()
    }
}
