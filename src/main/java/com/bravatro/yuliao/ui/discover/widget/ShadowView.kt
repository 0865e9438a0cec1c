/*
 * Draws a filled card with a blurred drop shadow, either a rounded rectangle or a circle, for a
 * FrameLayout. initView reads the styled attributes once into pixel fields and pads the layout by
 * the shadow radius on every side. dispatchDraw then paints the shape from those fields on each
 * draw pass. The software layer set in init lets Paint.setShadowLayer blur shapes, which hardware
 * rendering on older API levels only did for text.
 */
package com.bravatro.yuliao.ui.discover.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.bravatro.yuliao.R

class ShadowView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The height, radius and offset defaults are in dp and go through dp2px in initView. The round
     * and shape defaults are passed as is: round as raw pixels, shape as an integer code.
     */
    companion object {
        private val DEFAULT_VALUE_SHADOW_BOTTOM_HEIGHT = 40
        private val DEFAULT_VALUE_SHADOW_RIGHT_HEIGHT = 40
        private val DEFAULT_VALUE_SHADOW_LEFT_HEIGHT = 40
        private val DEFAULT_VALUE_SHADOW_TOP_HEIGHT = 40
        private val DEFAULT_VALUE_SHADOW_RADIUS = 40
        private val DEFAULT_VALUE_SHADOW_OFFSET_X = 0
        private val DEFAULT_VALUE_SHADOW_OFFSET_Y = 0
        private val DEFAULT_VALUE_SHADOW_ROUND = 0
        private val DEFAULT_VALUE_SHADOW_SHAPE = 0
        /**
         * color resource value
         */
        private val DEFAULT_VALUE_SHADOW_COLOR = R.color.shadow_default_color
        private val DEFAULT_VALUE_SHADOW_CARD_COLOR = R.color.shadow_card_default_color

        /**
         * Rounds to the nearest pixel for positive input by adding 0.5 before truncating. For
         * example, 40dp at density 1.33 gives 53.2 + 0.5 = 53.7, which becomes 53.
         */
        fun dp2px(context: Context, dipValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            return (dipValue * scale + 0.5f).toInt()
        }
    }

    private var shadowRightHeight: Int = 0
    private var shadowBottomHeight: Int = 0
    private var shadowTopHeight: Int = 0
    private var shadowLeftHeight: Int = 0
    private var shadowShape: Int = 0
    private var shadowRadius: Int = 0 //阴影半径
    private var shadowOffsetX: Int = 0 //阴影偏移量x
    private var shadowOffsetY: Int = 0 //阴影偏移量y
    private var shadowRound: Int = 0 //圆角半径
    private var shadowColor: Int = 0 //阴影颜色
    private var shadowCardColor: Int = 0 //卡片颜色

    /**
     * Reads the attributes and sets the padding first. Then it switches to a software layer so the
     * shadow layer set in dispatchDraw is actually rendered.
     */
    init {
        initView(context, attrs)
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // Every dimension is read as whole pixels. The four heights are insets of the card from
        // the matching edge of the view.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShadowViewSecond)
        // 0 selects the rounded rectangle in dispatchDraw; any other value draws a circle.
        shadowShape = typedArray.getInteger(R.styleable.ShadowViewSecond_sv_shadowShape, DEFAULT_VALUE_SHADOW_SHAPE)//默认形状是矩形
        shadowRound = typedArray.getDimensionPixelSize(R.styleable.ShadowViewSecond_sv_roundWidth, DEFAULT_VALUE_SHADOW_ROUND)//默认圆角半径
        shadowColor = typedArray.getColor(R.styleable.ShadowViewSecond_sv_shadowColor, ContextCompat.getColor(context, DEFAULT_VALUE_SHADOW_COLOR))//默认阴影颜色
        shadowCardColor = typedArray.getColor(R.styleable.ShadowViewSecond_sv_shadowCardColor, ContextCompat.getColor(context, DEFAULT_VALUE_SHADOW_CARD_COLOR))//默认卡片背景色
        shadowTopHeight = typedArray.getDimensionPixelSize(R.styleable.ShadowViewSecond_sv_shadowTopHeight, dp2px(context, DEFAULT_VALUE_SHADOW_TOP_HEIGHT.toFloat()))//默认阴影高度
        shadowRightHeight = typedArray.getDimensionPixelSize(R.styleable.ShadowViewSecond_sv_shadowRightHeight, dp2px(context, DEFAULT_VALUE_SHADOW_RIGHT_HEIGHT.toFloat()))//默认阴影高度
        shadowLeftHeight = typedArray.getDimensionPixelSize(R.styleable.ShadowViewSecond_sv_shadowLeftHeight, dp2px(context, DEFAULT_VALUE_SHADOW_LEFT_HEIGHT.toFloat()))//默认阴影高度
        shadowBottomHeight = typedArray.getDimensionPixelSize(R.styleable.ShadowViewSecond_sv_shadowBottomHeight, dp2px(context, DEFAULT_VALUE_SHADOW_BOTTOM_HEIGHT.toFloat()))//默认阴影高度
        shadowOffsetX = typedArray.getDimensionPixelSize(R.styleable.ShadowViewSecond_sv_shadowOffsetX, dp2px(context, DEFAULT_VALUE_SHADOW_OFFSET_X.toFloat()))//阴影偏移量默认x是0
        shadowOffsetY = typedArray.getDimensionPixelSize(R.styleable.ShadowViewSecond_sv_shadowOffsetY, dp2px(context, DEFAULT_VALUE_SHADOW_OFFSET_Y.toFloat()))//阴影偏移量默认y是0
        shadowRadius = typedArray.getDimensionPixelSize(R.styleable.ShadowViewSecond_sv_shadowRadius, dp2px(context, DEFAULT_VALUE_SHADOW_RADIUS.toFloat()))//阴影半径默认高度
        typedArray.recycle()
        // The padding uses only shadowRadius, not the per-edge heights. With the defaults, each
        // side gets 40dp.
        setPadding(shadowRadius, shadowRadius, shadowRadius, shadowRadius)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // A new Paint is built on every draw, so all shadow settings come from the fields at draw
        // time.
        val paint = Paint()
        paint.color = shadowCardColor//设置卡片颜色
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        val rect = RectF()
        // The rect is the view bounds minus each edge height. For example, width 300 with left and
        // right heights of 40 gives left 40 and right 260.
        rect.left = shadowLeftHeight.toFloat()
        rect.top = shadowTopHeight.toFloat()
        rect.right = (getWidth() - shadowRightHeight).toFloat()
        rect.bottom = (height - shadowBottomHeight).toFloat()
        // Blur radius, x/y offset and shadow colour apply to the shape drawn next with this paint.
        paint.setShadowLayer(shadowRadius.toFloat(), shadowOffsetX.toFloat(), shadowOffsetY.toFloat(), shadowColor) //设置阴影半径、偏移量的x，y和颜色
        if (shadowShape == 0) {//形状是矩形
            canvas.drawRoundRect(rect, shadowRound.toFloat(), shadowRound.toFloat(), paint) //绘制矩形的圆角和阴影
        } else {
            // Uses measuredHeight for both centre coordinates and ignores the width and the edge
            // heights. For example, height 200 with radius 40 gives centre (100,100) and radius
            // 60.
            canvas.drawCircle(measuredHeight / 2f, measuredHeight / 2f, measuredHeight / 2f - shadowRadius, paint)//绘制圆形的圆角和阴影
        }
        // With no arguments, utilReset clears the shadow layer and falls back to the default
        // colour string.
        paint.utilReset()
        super.dispatchDraw(canvas)
        canvas.save()
    }

    /**
     * Resets the paint, then picks its colour: an explicit Int wins, otherwise the parsed
     * colorString, otherwise the fixed default string. It also restores anti-aliasing, fill style
     * and zero stroke width.
     */
    @JvmOverloads
    internal fun Paint.utilReset(colorString: String? = null, color: Int? = null) {
        reset()
        this.color = color ?: Color.parseColor(colorString ?: "#FFFFFF")
        isAntiAlias = true
        style = Paint.Style.FILL
        strokeWidth = 0f
    }
}
