/*
 * Extension helpers for views and strings that set visibility and margins, branch on null and
 * parse HTML; clickNoRepeat throttles clicks through one top-level timestamp that every view using
 * it shares.
 */
package com.bravatro.yuliao.ext

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import com.tordarel.utils.CurrentTimeUtils

/**
 * 功能：View扩展函数
 */

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visibleOrGone(flag: Boolean) {
    visibility = if (flag) View.VISIBLE else View.GONE
}

fun View.visibleOrInvisible(flag: Boolean) {
    visibility = if (flag) View.VISIBLE else View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Shared by every clickNoRepeat listener, so a click on one view blocks clicks on other throttled
 * views for the interval; zero means no click has been accepted yet.
 */
var lastClickTime: Long = 0L

/**
 * clickNoRepeat
 * 防止View被连续点击，默认是500毫秒之内不处理点击事件
 */
fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    setOnClickListener {
        val currentTime = CurrentTimeUtils.getCurrentTime()
        // With interval 500, after a click at 1000 ms, a click at 1400 is dropped without moving
        // the stamp, and one at 1500 runs because 500 is not below 500.
        if (lastClickTime != 0L && (currentTime.minus(lastClickTime) < interval)) {
            return@setOnClickListener
        }
        lastClickTime = currentTime
        action(it)
    }
}

fun Any?.notNull(notNullAction: (t: Any) -> Unit, nullAction1: () -> Unit) {
    when {
        this != null -> notNullAction(this)
        else -> nullAction1()
    }
}

/**
 * 通用转换文本格式
 */
fun String.toHtml(flag: Int = 0): Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    Html.fromHtml(this, flag)
} else {
    Html.fromHtml(this)
}

/**
 * @description: 增加视图上下左右外边距工具
 * @param   size 外边距
 */
fun View.setMarginTop(size: Int) = run {
    (this.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = size
}

fun View.setMarginBottom(size: Int) = run {
    (this.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = size
}

fun View.setMarginStart(size: Int) = run {
    (this.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart = size
}

fun View.setMarginEnd(size: Int) = run {
    (this.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd = size
}
