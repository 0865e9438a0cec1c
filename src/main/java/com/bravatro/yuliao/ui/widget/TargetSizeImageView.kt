/*
 * Passes every load argument through urlTransform. String sources are rewritten by
 * ImageLoadUtils.urlTransform with a target width and height, and other types are passed on
 * unchanged. The target size comes from XML attributes, then layout params, then the measured
 * size.
 */
package com.bravatro.yuliao.ui.widget

import android.content.Context
import android.util.AttributeSet

import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R

open class TargetSizeImageView : VImageView {
    private var loadTargetWidth: Int = 0
    private var loadTargetHeight: Int = 0

    /**
     * Without attributes, both targets start at 0 and rely on the fallbacks.
     */
    constructor(context: Context) : super(context)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) :
        super(context, attrs, defStyle) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TargetSizeImageView, defStyle, defStyle)
        loadTargetWidth = typedArray.getDimensionPixelSize(R.styleable.TargetSizeImageView_loadTargetWidth, 0)
        loadTargetHeight = typedArray.getDimensionPixelSize(R.styleable.TargetSizeImageView_loadTargetHeight, 0)
        typedArray.recycle()

    }

    override fun load(obj: Any?) {
        super.load(urlTransform(obj))
    }

    /**
     * Fallback values are stored back in the fields, so once positive they stay for later loads.
     * MATCH_PARENT and WRAP_CONTENT are negative, so they fall through to the measured size, which
     * is 0 before measuring. Example: no attributes and a layout width of 200px give a width of
     * 200.
     */
    private fun urlTransform(obj: Any?): Any? {
        var result = obj
        if (obj is String) {
            if (loadTargetWidth <= 0) {
                loadTargetWidth = (layoutParams?.width ?: 0)
            }
            if (loadTargetHeight <= 0) {
                loadTargetHeight = (layoutParams?.height ?: 0)
            }
            if (loadTargetWidth <= 0) {
                loadTargetWidth = measuredWidth
            }
            if (loadTargetHeight <= 0) {
                loadTargetHeight = measuredHeight
            }
            result =
                ImageLoadUtils.urlTransform(obj, loadTargetWidth, loadTargetHeight)
        }
        return result
    }
}
