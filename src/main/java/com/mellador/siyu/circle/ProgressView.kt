/*
 * Draws a circular progress ring: a gray full circle forms the track, and a white round-capped arc
 * on top of it sweeps in proportion to progress, read as a percentage. onLayout works out the
 * inset and the arc bounds from the measured width, and onDraw uses them, so the arc appears only
 * after the first layout. Setting progress redraws the view.
 */
package com.mellador.siyu.circle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.tordarel.utils.ScreenUtils
import com.ruffian.library.widget.RView

class ProgressView(context: Context, attributeSet: AttributeSet? = null, style: Int = 0) :
    RView(context, attributeSet, style) {

    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)

    /**
     * 画笔
     */
    private val paint: Paint

    /**
     * 圆环宽度
     */
    var mRingWidth = ScreenUtils.dp2px(6)

    /**
     * Null until the first onLayout, so until then onDraw draws only the gray track.
     */
    private var rectF: RectF? = null

    var progress = 0
        set(value) {
            field = value
            invalidate()
        }

    init {
        paint = Paint()
        paint.strokeWidth = mRingWidth.toFloat()
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND

    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (measuredWidth <= 0 || canvas == null) return
        paint.color = 0xff646464.toInt()
        canvas.drawCircle(
            measuredWidth / 2F,
            measuredHeight / 2F,
            measuredWidth / 2F - innerBorderWidth,
            paint
        )
        //设置画笔颜色
        paint.color = Color.WHITE
        rectF?.let {
            // The sweep is progress/100*360 degrees and starts at the 3 o'clock position; progress
            // 25 gives 90 degrees, and values are not clamped.
            canvas.drawArc(it, 0F, progress * 1F / 100 * 360, false, paint)
        }
    }

    private var innerBorderWidth = 0f

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // 用于定义的圆弧的形状和大小的界限
        innerBorderWidth = measuredWidth / 6F - (mRingWidth / 2F)
        // With a width of 120 and a 6 px ring, the inset is 20-3 = 17, so the arc box spans
        // 17..103 and its radius of 43 matches the track circle's radius of 60-17.
        rectF =
            RectF(
                innerBorderWidth,
                innerBorderWidth,
                measuredWidth - innerBorderWidth,
                measuredHeight - innerBorderWidth
            )

    }

}
