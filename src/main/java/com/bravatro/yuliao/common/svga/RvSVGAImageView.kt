/*
 * SVGAImageView for views that are detached and attached again while they stay in use, as rows of
 * a RecyclerView or views moved between containers are. Detaching keeps the animation's drawable
 * instead of clearing it, and an animation that was playing when the view was detached starts
 * again when it is attached, so a recycled row does not come back blank or frozen.
 */
package com.bravatro.yuliao.common.svga

import android.content.Context
import android.util.AttributeSet
import com.opensource.svgaplayer.SVGAImageView

open class RvSVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SVGAImageView(context, attrs, defStyleAttr) {

    /**
     * Whether an animation was running when the view was last detached.
     */
    private var playingWhenDetached = false

    init {
        clearsAfterDetached = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (playingWhenDetached) {
            playingWhenDetached = false
            startAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        playingWhenDetached = isAnimating
        super.onDetachedFromWindow()
    }
}
