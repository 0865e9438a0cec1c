/*
 * Extension helpers for views. One turns chosen substrings of a TextView's text into Clickable
 * spans that report which substring was tapped. The others set a GradientBorderDrawable background
 * from border colors, fill colors, width, radius and angles.
 */
package com.bravatro.yuliao.utils

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.utils.GradientBorder.GradientBorderDrawable

fun TextView.setStringClick(str: String, textList: Array<String>, callback: (String) -> Unit) {
    val string = SpannableString(str)

    for (name in textList) {
        val clickable = Clickable(
            View.OnClickListener {
                callback(name)
            }, R.color.color_9af3ff
        )
        // Only the first occurrence of each name is marked; for example, in "Agree to Terms and
        // Privacy", "Terms" spans 9 to 14 and "Privacy" spans 19 to 26.
        val start = str.indexOf(name)
        if (start < 0) continue
        string.setSpan(
            clickable,
            start,
            start + name.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    text = string
    // Without LinkMovementMethod the TextView does not pass taps to its ClickableSpans.
    movementMethod = LinkMovementMethod.getInstance()//设置状态
    highlightColor = Color.TRANSPARENT//背景设置透明 否则点击后会有默认的灰色背景
}

/**
 * 设置渐变描边背景
 */
fun View.setGradientBorderBackground(
    borderColors:IntArray,
    borderWidth: Float = 5f,
    radius: Float = 10f,
    bgColors: IntArray = intArrayOf(Color.TRANSPARENT, Color.TRANSPARENT),
    radiusType: GradientBorderDrawable.RadiusType = GradientBorderDrawable.RadiusType.ALL,
    borderAngle:Int = 1,
    bgAngle:Int = 1
){
    setBackgroundDrawable(GradientBorderDrawable(borderColors, bgColors, borderWidth, radius, radiusType,borderAngle,bgAngle))
}

/**
 * The same with sizes in whole pixels; null bgColors or radiusType take the defaults above, and
 * angle sets the direction of both gradients.
 */
fun View.setGradientBorderBackground(
    borderColors: IntArray,
    borderWidth: Int,
    radius: Int,
    bgColors: IntArray?,
    radiusType: GradientBorderDrawable.RadiusType?,
    angle: Int
) {
    setGradientBorderBackground(borderColors, borderWidth.toFloat(), radius.toFloat(),
        bgColors ?: intArrayOf(Color.TRANSPARENT, Color.TRANSPARENT),
        radiusType ?: GradientBorderDrawable.RadiusType.ALL, angle, angle)
}

fun setLoginGradientBorderBackground(view:View){
    // Two-color border 1dp wide with a 100dp corner radius, both converted to pixels by
    // SizeUtils.dp2px.
    view.setGradientBorderBackground(intArrayOf(Color.parseColor("#FFC9F7"),Color.parseColor("#98F3FF")), SizeUtils.dp2px(1f).toFloat(),SizeUtils.dp2px(100f).toFloat())
}
