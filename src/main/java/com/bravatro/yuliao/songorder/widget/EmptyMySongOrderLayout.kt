/*
 * Builds the placeholder shown when your own song list is empty: a centred column with a grey hint
 * over an icon, and below it a small pill button. The button only forwards taps to a callback. The
 * callback is supplied after construction through setListener, so the host decides what "add a
 * song" does.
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

class EmptyMySongOrderLayout@JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,

) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Stays null until setListener is called, so taps before that do nothing because of the safe
     * call below.
     */
    private var listener: (() -> Unit)? = null
    init {
        setGravity(Gravity.CENTER)
        orientation = VERTICAL

        // 添加文字
        addView(
                TextView(context).apply {
                    // The explicit newline splits the hint into two centred lines, since the view
                    // is as wide as the screen.
                    this.text ="在点唱房麦上时，用户可直接查看你的\n电子歌单进行点歌~"
                    textSize = 12f
                    // Converts 10 dp to pixels for the gap between the top icon and the text. At
                    // density 3 this gives 30 px.
                    compoundDrawablePadding = ScreenUtils.dp2px(10.toFloat())
                    gravity = Gravity.CENTER
                    setTextColor(Color.parseColor("#999999"))
                    setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            R.drawable.ic_default_song_img,
                            0,
                            0
                    )
                },
                LayoutParams(
                        ScreenUtils.getScreenWidth(),
                        LayoutParams.WRAP_CONTENT
                )
        )

        // 添加按钮
        addView(
                ShapeTextView(context!!).apply {
                    // Start and end both use the same colour, so the gradient draws as a solid
                    // fill with 12 dp rounded corners.
                    shape().shapeGradientLrStart(Color.parseColor("#C3AEFF"))
                            .shapeGradientLrEnd(Color.parseColor("#C3AEFF"))
                            .shapeRadius(ScreenUtils.dp2px(12))
                            .builder()
                    textSize = 12f
                    setTextColor(Color.WHITE)
                    gravity = Gravity.CENTER
                    text = "添加歌曲名"
                    // The stored callback is read at click time rather than captured here. A
                    // setListener call made after init still takes effect.
                    setOnClickListener {
                        listener?.invoke()
                    }
                },
                LayoutParams(
                        ScreenUtils.dp2px(84),
                        ScreenUtils.dp2px(24)
                ).apply {
                    topMargin = ScreenUtils.dp2px(10f)
                }
        )
    }
    /**
     * Replaces any earlier callback, so only the most recent one runs.
     */
    fun  setListener(lis:()->Unit) {
        listener=lis
    }
}
