/*
 * One-line text box of the match page that scrolls a list of tips upwards, one after another:
 * startAutoScroll shows the next tip every three seconds (sliding the old one up and out),
 * stopAutoScroll stops on the current one.
 */
package com.galvavia.view

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.TranslateAnimation
import android.widget.TextSwitcher
import android.widget.TextView

class VerticalTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextSwitcher(context, attrs) {

    private val handler = Handler(Looper.getMainLooper())
    private val texts = mutableListOf("正在为你寻找有缘人…", "耐心等待，好友马上就来", "匹配成功后即可开始语音连麦")
    private var index = 0
    private var scrolling = false

    private val next = object : Runnable {
        override fun run() {
            if (!scrolling || texts.isEmpty()) {
                return
            }
            index = (index + 1) % texts.size
            setText(texts[index])
            handler.postDelayed(this, 3000)
        }
    }

    init {
        setFactory {
            TextView(context).apply {
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
                textSize = 13f
                maxLines = 1
            }
        }
        inAnimation = TranslateAnimation(0f, 0f, 60f, 0f).apply { duration = 300 }
        outAnimation = TranslateAnimation(0f, 0f, 0f, -60f).apply { duration = 300 }
        setCurrentText(texts[0])
    }

    fun startAutoScroll() {
        if (scrolling) {
            return
        }
        scrolling = true
        handler.postDelayed(next, 3000)
    }

    fun stopAutoScroll() {
        scrolling = false
        handler.removeCallbacks(next)
    }

    override fun onDetachedFromWindow() {
        stopAutoScroll()
        super.onDetachedFromWindow()
    }
}
