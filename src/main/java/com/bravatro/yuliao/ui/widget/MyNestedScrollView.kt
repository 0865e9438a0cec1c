/*
 * Subclass of NestedScrollView that overrides the inflation and measuring hooks; onFinishInflate
 * and onMeasure only defer to the parent.
 */
package com.bravatro.yuliao.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.view.View

import androidx.core.widget.NestedScrollView

/**
 *  desc : 自定义滚动视图
 */
class MyNestedScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NestedScrollView(context, attrs) {
    private var contentHeight = 0
    private var mLlContent: View? = null
    private var mFragmentContainerView: FrameLayout? = null


    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
