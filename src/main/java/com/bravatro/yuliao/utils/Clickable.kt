/*
 * A ClickableSpan that forwards taps on its span to a View.OnClickListener and draws the span
 * bold, without underline, in a color looked up from a color resource id.
 */
package com.bravatro.yuliao.utils

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.bravatro.yuliao.R

/**
 * 本类用于处理一个TextView含有多个点击位置的情况.
 */
class Clickable(
    private val listener: View.OnClickListener,
    color: Int = 0
) :
    ClickableSpan() {

    /**
     * A color of 0 means none was given, so the default color resource is used instead.
     */
    private var color: Int = if (color == 0) R.color.color_9af3ff else color

    override fun onClick(v: View) {
        listener.onClick(v)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isUnderlineText = false    //设置是否有下划线显示
        textPaint.color = com.blankj.utilcode.util.ColorUtils.getColor(color)       //设置颜色
        textPaint.typeface = Typeface.defaultFromStyle(Typeface.BOLD)   //设置字体
    }

}
