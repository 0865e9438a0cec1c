/*
 * Builds a horizontal row of five two-state image tags joined by short line pieces, plus a
 * separate overlay row of four hearts placed over those lines. Both rows are created once in init,
 * and setLevel finds their views again by string tag. It marks every tag up to the level as
 * selected and shows the hearts to the left of that level.
 */
package com.bravatro.yuliao.avroom.blind_date

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.blankj.utilcode.util.ResourceUtils
import com.tordarel.utils.ScreenUtils
import com.ruffian.library.widget.RTextView
import com.bravatro.yuliao.R

/**
 * Row of five speed tags joined by lines; hearts between tags light up as the level rises.
 */
class BlindDateSpeedView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Each pair holds the normal and selected background of one tag, so the size of this list sets
     * the number of tags, lines and hearts.
     */
    private val texts = arrayListOf(
        R.drawable.ic_blind_date_speed1 to R.drawable.ic_blind_date_speed1s,
        R.drawable.ic_blind_date_speed2 to R.drawable.ic_blind_date_speed2s,
        R.drawable.ic_blind_date_speed3 to R.drawable.ic_blind_date_speed3s,
        R.drawable.ic_blind_date_speed4 to R.drawable.ic_blind_date_speed4s,
        R.drawable.ic_blind_date_speed5 to R.drawable.ic_blind_date_speed5s,
    )
    private val baseRoot = LinearLayout(context)
    private var heartRoot = FrameLayout(context)
    private val tagWidth = ScreenUtils.dp2px(42)
    private val lineWidth = ScreenUtils.dp2px(7)

    init {
        baseRoot.gravity = Gravity.CENTER_VERTICAL
        baseRoot.orientation = LinearLayout.HORIZONTAL
        texts.forEachIndexed { index, item ->
            baseRoot.addView(RTextView(context).apply {
                setBackgroundColor(Color.RED)
                helper.setBackgroundDrawableNormal(ResourceUtils.getDrawable(item.first))
                helper.setBackgroundDrawableSelected(ResourceUtils.getDrawable(item.second))
                tag = "tag$index"
            }, LayoutParams(tagWidth, ScreenUtils.dp2px(14)))
            // Pairs are compared by value, so a line follows every tag except the last one, giving
            // four lines for five tags.
            if (texts.last() != item) {
                baseRoot.addView(
                    RTextView(context).apply {
                        helper.setBackgroundDrawableNormal(ResourceUtils.getDrawable(R.drawable.ic_blind_date_speed_line))
                    },
                    LayoutParams(lineWidth, ScreenUtils.dp2px(3))
                )
            }
        }
        addView(baseRoot)
        heartRoot.apply {
            repeat(texts.lastIndex) { index ->
                addView(RTextView(context).apply {
                    helper.setBackgroundDrawableNormal(ResourceUtils.getDrawable(R.drawable.ic_blind_date_speed_heart))
                    tag = "heart$index"
                    alpha = 0f
                }, LayoutParams(ScreenUtils.dp2px(17), ScreenUtils.dp2px(4.2f)).apply {
                    // Centers each heart on its line. For index 1 the left margin is 42*2 + 7 - 5
                    // = 86dp, so the 17dp heart spans 86 to 103dp, around the line at 91 to 98dp.
                    // This assumes both rows start at the same left edge.
                    this.leftMargin = tagWidth * (index + 1) + lineWidth * index - ScreenUtils.dp2px(5f)
                })
            }
        }.also {
            addView(it, LayoutParams(-2, -2).apply { gravity = Gravity.CENTER_VERTICAL })
        }

    }

    /**
     * Starts at -1 to match init, where no tag is selected and every heart is hidden, so the
     * equality check skips updates that change nothing.
     */
    private var level = -1
    fun setLevel(level: Int) {
        if (this.level == level) return
        this.level = level
        for (index in 0..<texts.size) {
            // With level 2, tags 0 to 2 are selected and hearts 0 and 1 are shown. The loop also
            // asks for heart4, which is never created, and the safe call skips it.
            baseRoot.findViewWithTag<View>("tag$index")?.isSelected = index <= level
            heartRoot.findViewWithTag<View>("heart$index")?.alpha = if (index < level) 1f else 0f
        }
    }
}
