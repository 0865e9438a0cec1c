/*
 * A chat bubble built from a layout that holds one text view. fillData sets the text size (smaller
 * while isPking is true), wraps and truncates the text, and picks the up or down background.
 * showAtLocation re-adds the view to the container at margin offsets. runnable removes the view
 * from the container it was first shown in.
 */
package com.bravatro.yuliao.common.widget.pop

import android.content.Context
import android.graphics.Point
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.TextView
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.yuliao.R

class ChatPopView(private val mContext: Context) : FrameLayout(mContext) {
    private var mContainer: FrameLayout? = null
    private lateinit var tvContent: TextView
    /**
     * Lazy creation makes every access return the same Runnable. This lets the manager's
     * removeCallbacks cancel the earlier pending removal.
     */
    val runnable: Runnable by lazy { Runnable { mContainer?.removeView(this) } }

    init {
        inflate(mContext, R.layout.dialog_room_pop, this)
        tvContent = findViewById(R.id.tv_content)
    }

    fun fillData(content: String, top: Boolean) {
        if (AvRoomDataManager.get().isPking()) {
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9.5f)
        } else {
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.5f)
        }
        // Wraps the text at 5 characters per line.
        tvContent.text = getTextContent(content, 5)
        if (top) {
            tvContent.setBackgroundResource(R.drawable.bg_chat_pop_up)
        } else {
            tvContent.setBackgroundResource(R.drawable.bg_chat_pop_down)
        }
    }

    fun showAtLocation(container: FrameLayout, point: Point) {
        if (mContainer == null) mContainer = container
        var lp = LayoutParams(-2, -2)
        lp.leftMargin = point.x
        lp.topMargin = point.y
        // A view can have only one parent, so the bubble is detached before being re-added with
        // new margins.
        container.removeView(this)
        container.addView(this, lp)
        // Each call sets the left and right padding of the text to their average.
        val padding = (tvContent.paddingLeft + tvContent.paddingRight) / 2
        tvContent.setPadding(padding, tvContent.paddingTop, padding, tvContent.paddingBottom)
    }

    /**
     * After layout, estimates how many characters fit per line as the measured width divided by
     * the width of one CJK character, capped at 6.
     */
    private fun setTextContent(origin: String, tvText: TextView) {
        post {
            val paint = tvText.paint
            tvText.text = getTextContent(origin, (measuredWidth / paint.measureText("哦")).toInt().coerceAtMost(6))
        }
    }

    /**
     * Inserts a line break after every maxEms non-newline characters and counts explicit newlines
     * as breaks, keeping at most three lines. Text that reaches a fourth line ends with "...".
     * With maxEms 5, "abcdefghijklmnop" yields "abcde\nfghij\nklmno..."; the same text without the
     * final "p" yields three full lines with no ellipsis.
     */
    private fun getTextContent(origin: String, maxEms: Int = 6): String {
        var lines = 1 // 当前行数
        var consecutiveSkip = 0 // 当前行已遍历个数
        var oneLineSkip = 0 // 上一行的字符数
        var preview = ""
        for ((i, char) in origin.withIndex()) {
            // An explicit newline right after an automatic break ends that same line.
            if (char == '\n' && consecutiveSkip == 0 && preview.endsWith('\n') && origin[i - 1] != '\n') continue
            if (char == '\n') {
                // oneLineSkip records the length of the line that just ended, which later sets how
                // much to trim before the ellipsis.
                oneLineSkip = consecutiveSkip
                lines++
            }
            // 超过三行时截断
            if (lines == 4) {
                preview = if (oneLineSkip > 3) {
                    "${preview.substring(0..preview.length - oneLineSkip + 3)}..."
                } else {
                    "$preview..."
                }
                break
            }
            preview = "$preview$char"
            if (char != '\n') {
                consecutiveSkip++
            } else {
                consecutiveSkip = 0
            }
            if (consecutiveSkip == maxEms) {
                preview = "$preview\n"
                consecutiveSkip = 0
                oneLineSkip = maxEms
                lines++
            }
            if (lines == 3 && consecutiveSkip == maxEms) {
                preview = "${preview.substring(0, preview.length - 4)}..."
                break
            }
        }
        // Drops the break that wrapping adds after a full last line.
        return if (preview.endsWith('\n')) {
            preview.substring(0, preview.length - 1)
        } else {
            preview
        }
    }
}
