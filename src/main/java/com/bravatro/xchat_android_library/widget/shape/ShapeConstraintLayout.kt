/*
 * ConstraintLayout whose background is built during construction from its ShapeView XML attributes through
 * NewShapeFactory; shape() gives the builder, so callers can change a setting and build again.
 */
package com.bravatro.xchat_android_library.widget.shape

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class ShapeConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mShapeBuilder: ShapeBuilder = NewShapeFactory.getDrawable(context, attrs, this)

    init {
        background = mShapeBuilder.builder()
    }

    fun shape(): ShapeBuilder {
        return mShapeBuilder
    }
}
