/*
 * Keeps the last SVGADrawable shown so that its animation can be replayed later without loading it
 * again.
 */
package com.bravatro.yuliao.avroom.magicball

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView

class CacheSVGAImageView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SVGAImageView(context, attrs, defStyleAttr) {

    private var cacheSvgaDrawable: SVGADrawable? = null

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // Other drawables or null leave the cache untouched.
        if (drawable is SVGADrawable) {
            cacheSvgaDrawable = drawable
        }
    }

    /**
     * 开始播放已缓存的Drawable动画
     */
    fun startAnimationWithCache() {
        // Passing through the override re-caches the same drawable; if nothing was ever cached,
        // null is set.
        setImageDrawable(cacheSvgaDrawable)
        startAnimation()
    }

}
