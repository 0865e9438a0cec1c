/*
 * Lets an SVGA animation view be detached and reattached without losing its loaded resources,
 * releasing them only when clearRes is called.
 */
package com.bravatro.yuliao.ui.im.view

import android.content.Context
import android.util.AttributeSet

import com.opensource.svgaplayer.SVGAImageView

open class SVGAImageViewNotAutoClear @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SVGAImageView(context, attrs, defStyleAttr) {

    /**
     * Releases the animation resources that are no longer cleared on detach.
     */
    fun clearRes() {
        // Calls the parent's detach handling directly, bypassing this class's empty override.
        super.onDetachedFromWindow()
    }

    // Keeps the resources when detached; call clearRes() to release them.
    override fun onDetachedFromWindow() {

    }
}
