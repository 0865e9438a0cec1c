/*
 * Draws the placeholder for an empty song-request history: a centred grey hint over an icon, with
 * a gradient button underneath. The button's action comes from the click constructor parameter.
 * That parameter defaults to a no-op and is stored as a public var, so it can be set at
 * construction or swapped later.
 */
package com.bravatro.yuliao.songorder.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView
import com.bravatro.yuliao.R

class EmptySongRecordLayout @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        var click: () -> Unit = {}
) : LinearLayout(context, attrs, defStyleAttr) {

    val text = TextView(context)

    // Because of the non-null assertion, a null context throws here, even though the declared
    // constructor type allows null.
    val tvBtn = ShapeTextView(context!!)

    init {
        setGravity(Gravity.CENTER)
        orientation = VERTICAL

        //添加文字
        addView(
            text.apply {
                this.text = "最近没人点歌，快去看看歌单吧~"
                textSize = 12f
                compoundDrawablePadding = ScreenUtils.dp2px(10.toFloat())
                gravity = Gravity.CENTER
                setTextColor(Color.parseColor("#999999"))
                setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tk_bg_empty, 0, 0)
            },
            LayoutParams(
                ScreenUtils.getScreenWidth(),
                LayoutParams.WRAP_CONTENT
            )
        )

        //添加按钮
        addView(
            tvBtn.apply {
                // Draws a left-to-right gradient between two colours, with the corner radius
                // converted from 15 dp to pixels.
                shape().shapeGradientLrStart(Color.parseColor("#E85BEE"))
                    .shapeGradientLrEnd(Color.parseColor("#F23B9F"))
                    .shapeRadius(ScreenUtils.dp2px(15))
                    .builder()
                textSize = 12f
                setTextColor(Color.WHITE)
                gravity = Gravity.CENTER
                text = "查看歌单"
            },
            LayoutParams(
                ScreenUtils.dp2px(84),
                ScreenUtils.dp2px(24)
            ).apply {
                topMargin = ScreenUtils.dp2px(20)
            }
        )
        // Calls click() through the property on each tap instead of capturing the lambda at init.
        // Reassigning click later changes what this button does.
        tvBtn.setOnClickListener {
            click()
        }
    }
}
