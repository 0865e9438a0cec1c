/*
 * A ViewPager whose swiping can be switched off with setNoScroll. While switched off, both touch
 * hooks return false, so the pager neither intercepts nor consumes touches and stays on its page.
 * Any exception thrown by the base handlers is printed and treated as an unhandled touch.
 */
package com.mellador.siyu.circle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

open class NoScrollFixedViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    private var noScroll = false
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return try {
            if (noScroll) false else super.onTouchEvent(event)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return try {
            if (noScroll) false else super.onInterceptTouchEvent(event)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 是否禁止滑动，true:禁止，false:可以
     */
    fun setNoScroll(noScroll: Boolean) {
        this.noScroll = noScroll
    }

}
