/*
 * ImageView whose background is built once during construction from its ShapeView XML attributes;
 * the builder is kept so callers can reach it through shape().
 */
package com.bravatro.xchat_android_library.widget.shape

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class NewShapeImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Assigned from init, so it is set before any outside call to shape().
     */
    private lateinit var mShapeBuilder: ShapeBuilder

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        mShapeBuilder = NewShapeFactory.getDrawable(context, attrs, this)
        // Replaces any background that AppCompatImageView applied from XML.
        background = mShapeBuilder.builder()
    }

    fun shape(): ShapeBuilder {
        return mShapeBuilder
    }
}
