/*
 * A ViewPager whose touch handling catches any exception thrown by the base class, prints its
 * stack trace, and then reports the event as neither handled nor intercepted.
 */
package com.mellador.siyu.circle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

open class FixedViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        try {
            return super.onTouchEvent(ev)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Reached only when super threw.
        return false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (ex: Exception) {
            ex.printStackTrace()
            false
        }
    }
}
