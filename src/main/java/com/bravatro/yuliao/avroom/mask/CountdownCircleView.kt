/*
 * Draws a countdown ring that starts full and shrinks to nothing over the given duration. start
 * records the wall-clock start time, and onDraw works out progress from the elapsed time on every
 * frame. onDraw keeps requesting redraws until progress reaches 1 or stop clears isRunning.
 */
package com.bravatro.yuliao.avroom.mask

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import kotlin.math.min

/**
 * 倒计时圆环动画
 */
class CountdownCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private var startTime: Long = 0
    private var duration: Long = 3000
    private var isRunning: Boolean = false
    private val rect = RectF()

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 6f
        color = 0xFF743FFF.toInt()
    }

    fun start(durationMs: Long = 3000) {
        duration = durationMs
        startTime = System.currentTimeMillis()
        isRunning = true
        invalidate()
    }

    fun stop() {
        isRunning = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isRunning) return

        val now = System.currentTimeMillis()
        // For example, 1500 ms into a 3000 ms run gives a progress of 0.5, so a 180° arc remains.
        val progress = ((now - startTime).toFloat() / duration).coerceIn(0f, 1f)
        val offset = progressPaint.strokeWidth / 2
        val size = min(width, height)
        // The rectangle is inset by half the stroke so the stroke is not clipped, and it fills the
        // top-left square of side min(width, height).
        rect.set(offset, offset, size - offset, size - offset)

        // The arc starts at 12 o'clock (-90°) and sweeps clockwise over the part of the time that
        // remains.
        canvas.drawArc(rect, -90f, 360f * (1 - progress), false, progressPaint)

        if (progress < 1) {
            postInvalidateOnAnimation()
        } else {
            isRunning = false
        }
    }

    /** 可选：设置圆环宽度（dp） */
    fun setStrokeWidthDp(dp: Float) {
        // Converts dp to pixels; the new width shows on the next draw.
        val px = resources.displayMetrics.density * dp
        progressPaint.strokeWidth = px
    }

    /** 可选：设置圆环颜色 */
    fun setColor(color: Int) {
        progressPaint.color = color
    }
}
