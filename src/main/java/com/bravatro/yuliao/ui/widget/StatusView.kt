/*
 * View whose height is the status bar height, read once when it is built, and whose width is the
 * size from the measure spec. getStatusHeight reads an internal dimen id by reflection and
 * converts it to pixels. Any failure returns 0, giving a zero-height view.
 */
package com.bravatro.yuliao.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 *  desc : 设置状态栏高度
 */
class StatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {
    private var mStatusHeight = 0

    init {
        mStatusHeight = getStatusHeight(context)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // heightMeasureSpec is ignored, and the mode of the width spec is ignored too.
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        super.setMeasuredDimension(widthSize, mStatusHeight)
    }

    companion object {
        /**
         * 通过反射，获取状态栏高度，失败时返回0
         */
        fun getStatusHeight(context: Context): Int {
            var statusHeight = 0
            try {
                val clazz = Class.forName("com.android.internal.R\$dimen")
                val `object` = clazz.newInstance()
                val height = Integer.parseInt(clazz.getField("status_bar_height")[`object`].toString())
                statusHeight = context.resources.getDimensionPixelSize(height)
            } catch (e: Exception) {
            }
            return statusHeight
        }
    }
}
