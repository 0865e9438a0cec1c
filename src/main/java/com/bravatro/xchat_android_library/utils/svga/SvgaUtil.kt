/*
 * Wraps the view's current callback, or none, in SvgaAutoClearCallback so the drawable is cleared
 * on finish; an already-wrapped callback returns early, so repeated calls never nest wrappers.
 */
package com.bravatro.xchat_android_library.utils.svga

import com.opensource.svgaplayer.SVGAImageView

fun SVGAImageView.stopAfterClearDrawable() {
    this.callback = this.callback.run {
        when (this) {
            null -> {
                SvgaAutoClearCallback(this@stopAfterClearDrawable, null)
            }
            is SvgaAutoClearCallback -> {
                return
            }
            else -> {
                SvgaAutoClearCallback(this@stopAfterClearDrawable, this)
            }
        }
    }
}
