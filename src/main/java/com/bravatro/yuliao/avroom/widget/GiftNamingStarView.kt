/*
 * Shows a horizontal, vertically centered row of identical star icons. Their count and size are
 * set through setData.
 */
package com.bravatro.yuliao.avroom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.SizeUtils
import com.bravatro.yuliao.R

/**
 * 礼物点亮星星控件
 */
class GiftNamingStarView : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Old stars are cleared first, so repeat calls replace the row, and a number of 0 or less
     * leaves it empty. size is in pixels for both sides, and every star, the first included, gets
     * a 1 dp left margin.
     */
    fun setData(number: Int, size: Int) {
        removeAllViews()
        for (i in 0 until number) {
            val image = AppCompatImageView(context)
            image.setImageResource(R.mipmap.ic_gift_exhibition_hall_star)
            val layoutParams = LayoutParams(size, size)
            layoutParams.leftMargin = SizeUtils.dp2px(1f)
            addView(image,layoutParams)
        }
    }
}
