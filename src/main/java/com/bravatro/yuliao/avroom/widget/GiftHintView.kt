/*
 * Extends ConstraintLayout without adding behavior: the init block calls a private init() with an
 * empty body, so it acts as a plain ConstraintLayout.
 */
package com.bravatro.yuliao.avroom.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 小贵提示View
 */
class GiftHintView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        init()
    }

    private fun init() {
    }

}
