/*
 * Holds GradientBorderDrawable: a rounded-rectangle background whose border is drawn with a colour
 * gradient (borderColors) over a gradient fill (bgColors). The corners in radiusType get radius;
 * borderAngle and bgAngle pick each gradient's direction: 0 top to bottom, 1 left to right,
 * 2 top-left to bottom-right, 3 bottom-left to top-right.
 */
package com.bravatro.yuliao.utils

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

class GradientBorder {

    class GradientBorderDrawable(
        private val borderColors: IntArray,
        private val bgColors: IntArray,
        private val borderWidth: Float,
        private val radius: Float,
        private val radiusType: RadiusType,
        private val borderAngle: Int,
        private val bgAngle: Int
    ) : Drawable() {

        enum class RadiusType { ALL, TOP, BOTTOM, LEFT, RIGHT }

        private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
        private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
        private val path = Path()
        private val rect = RectF()

        override fun draw(canvas: Canvas) {
            val b = bounds
            val half = borderWidth / 2
            rect.set(b.left + half, b.top + half, b.right - half, b.bottom - half)
            path.reset()
            path.addRoundRect(rect, radii(radius - half), Path.Direction.CW)
            bgPaint.shader = gradient(bgColors, bgAngle)
            canvas.drawPath(path, bgPaint)
            borderPaint.strokeWidth = borderWidth
            borderPaint.shader = gradient(borderColors, borderAngle)
            canvas.drawPath(path, borderPaint)
        }

        private fun radii(r: Float): FloatArray {
            val v = if (r < 0) 0f else r
            return when (radiusType) {
                RadiusType.ALL -> floatArrayOf(v, v, v, v, v, v, v, v)
                RadiusType.TOP -> floatArrayOf(v, v, v, v, 0f, 0f, 0f, 0f)
                RadiusType.BOTTOM -> floatArrayOf(0f, 0f, 0f, 0f, v, v, v, v)
                RadiusType.LEFT -> floatArrayOf(v, v, 0f, 0f, 0f, 0f, v, v)
                RadiusType.RIGHT -> floatArrayOf(0f, 0f, v, v, v, v, 0f, 0f)
            }
        }

        private fun gradient(colors: IntArray, angle: Int): Shader {
            val b = bounds
            val c = if (colors.size >= 2) colors else intArrayOf(colors.firstOrNull() ?: 0, colors.firstOrNull() ?: 0)
            val l = b.left.toFloat()
            val t = b.top.toFloat()
            val r = b.right.toFloat()
            val btm = b.bottom.toFloat()
            return when (angle) {
                0 -> LinearGradient(l, t, l, btm, c, null, Shader.TileMode.CLAMP)
                2 -> LinearGradient(l, t, r, btm, c, null, Shader.TileMode.CLAMP)
                3 -> LinearGradient(l, btm, r, t, c, null, Shader.TileMode.CLAMP)
                else -> LinearGradient(l, t, r, t, c, null, Shader.TileMode.CLAMP)
            }
        }

        override fun setAlpha(alpha: Int) {
            borderPaint.alpha = alpha
            bgPaint.alpha = alpha
            invalidateSelf()
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            borderPaint.colorFilter = colorFilter
            bgPaint.colorFilter = colorFilter
            invalidateSelf()
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
