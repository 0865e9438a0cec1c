/*
 * Open TextView twin of NewShapeImageView: the same attribute-to-ShapeBuilder path sets the
 * background during construction, and shape() exposes that builder.
 */
package com.bravatro.xchat_android_library.widget.shape

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

open class NewShapeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Assigned from init, which runs before any subclass init block, so subclasses can already use
     * shape().
     */
    private lateinit var mShapeBuilder: ShapeBuilder

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        mShapeBuilder = NewShapeFactory.getDrawable(context, attrs, this)
        // Overrides any android:background from the XML, since it is assigned after the superclass
        // constructor applied it.
        background = mShapeBuilder.builder()
    }

    fun shape(): ShapeBuilder {
        return mShapeBuilder
    }
}
