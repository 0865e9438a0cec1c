/*
 * Constrains a ConstraintLayout so that width divided by height equals ratio. The value comes from
 * the first attribute of its styleable, and 0 turns the constraint off. An exact width takes
 * priority over an exact height, and any other combination of measure specs is measured normally.
 */
package com.bravatro.yuliao.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.ruffian.library.widget.RConstraintLayout
import com.bravatro.yuliao.R

open class CustomRatioConstraintLayout : RConstraintLayout {
    var ratio: Float = 0f
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRatioConstraintLayout)
        // The default of 0 keeps normal measuring when the attribute is absent.
        ratio = typeArray.getFloat(0, ratio)
        typeArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (ratio == 0f) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            val widthMode = MeasureSpec.getMode(widthMeasureSpec)
            val width = MeasureSpec.getSize(widthMeasureSpec)
            val heightMode = MeasureSpec.getMode(heightMeasureSpec)
            val height = MeasureSpec.getSize(heightMeasureSpec)
            // Width 300 with ratio 1.5 forces the height to exactly 200. If only the height is
            // exact, a height of 200 forces the width to 300. Results are truncated to Int.
            if (widthMode == MeasureSpec.EXACTLY && width > 0) {
                val heightMeasureSpec = MeasureSpec.makeMeasureSpec((width / ratio).toInt(), MeasureSpec.EXACTLY)
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            } else if (heightMode == MeasureSpec.EXACTLY && height > 0) {
                val widthMeasureSpec = MeasureSpec.makeMeasureSpec((height * ratio).toInt(), MeasureSpec.EXACTLY)
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        }
    }
}
