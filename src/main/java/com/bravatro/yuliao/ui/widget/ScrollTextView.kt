/*
 * Single-line marquee text view. Text is repeated extCount times, by setLoopText or setRichText,
 * and a linear Scroller moves it horizontally. When a run finishes, computeScroll starts the next
 * one: at once from -width in continuous mode, or from 0 after stayTime. pauseScroll saves the
 * scroller position in mXPaused and resumeScroll continues from it. Detaching stops the run and
 * resets the position, and attaching starts again from mXPaused.
 */
package com.bravatro.yuliao.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Pair
import android.view.animation.LinearInterpolator
import android.widget.Scroller

import androidx.appcompat.widget.AppCompatTextView

import com.tordarel.log.L
import com.bravatro.yuliao.R
import com.bravatro.yuliao.ui.utils.CenterImageSpan

import java.util.regex.Pattern

/**
 *  desc : 跑马灯
 */
class ScrollTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {
    private val TAG = "ScrollTextView"

    //初始，停留时间
    var stayTime: Long = 0L
    /**
     * X offset the next run starts from; scroll and pauseScroll set it, and stopScroller resets it
     * to 0.
     */
    private var mXPaused: Int = 0
    /**
     * Base time in ms; calculateDuration scales it, while stay mode uses it directly as the length
     * of each run.
     */
    var duration: Int = 6000
    var extCount: Int = 10

    /**
     * Values of zero or less become 7. Each call to setLoopText or setRichText multiplies it by
     * extCount, so repeated calls compound it.
     */
    var scrollSpeed: Int = 7
        set(value) {
            field = if (value <= 0) 7 else value
        }
    private var mSlr: Scroller? = null

    //未重复时字体长度
    var sourceTextLen: Int = 0

    //重复一次时字符长度
    var sourceTextWithSpaceLen: Int = 0

    /**
     * True when no run is active; both resume paths return early unless it is true.
     */
    var isPaused: Boolean = true

    //原始文字
    var sourceText: String = ""
    var createLooperStringAction: ((source: CharSequence) -> CharSequence)? = null

    private var autoPlay: Boolean = false
    private val mStayRestart = Runnable { scroll(0) }

    /**
     * Single line with no ellipsis lets the repeated text grow wider than the view. post defers
     * autoPlay until the view has a width.
     */
    init {
        val tArray = context.obtainStyledAttributes(attrs, R.styleable.ScrollTextView)
        autoPlay = tArray.getBoolean(R.styleable.ScrollTextView_auto_play, autoPlay)
        tArray.recycle()
        setSingleLine()
        ellipsize = null
        post {
            if (autoPlay) {
                scrollText()
            }
        }
    }

    fun scrollText() {
        scroll(0)
    }


    /**
     * Loops the text with a 12-space separator, then gives each (keyword, (type, value)) entry a
     * span over every occurrence of the keyword. Pattern.quote makes regex symbols match
     * literally. A value of the wrong type throws ClassCastException, which is caught and logged,
     * so only that entry is lost. sourceText and sourceTextLen take the unrepeated text.
     */
    fun setRichText(
        sourceText: String,
        list: List<Pair<String, Pair<String, Any>>>
    ) {
        val resultBuilder = setLoopText(sourceText)
        this.sourceText = sourceText
        sourceTextLen = getTextLen(sourceText)
        val normalSpannableStr = SpannableString(resultBuilder.toString())

        list.forEachIndexed { _, pair ->
            try {
                val table = Pattern.quote(pair.first)
                val reg: Regex = table.toRegex()
                val matchRes = reg.findAll(resultBuilder.toString())

                matchRes.forEach {
                    val span: CharacterStyle? = when (pair.second.first) {
                        "image" -> {
                            val bitmap = pair.second.second as Bitmap
                            CenterImageSpan(context, bitmap)
                        }
                        "text_color" -> {
                            val colorInt = pair.second.second as Int
                            ForegroundColorSpan(colorInt)
                        }
                        else -> {
                            L.e(TAG, "scrollText: 未支持的span 类型")
                            null
                        }
                    }
                    span?.apply {
                        normalSpannableStr.setSpan(
                            this,
                            it.range.first,
                            it.range.last + 1,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }

                }
            } catch (e: Exception) {
                L.e(TAG, "setRichText:正则匹配失败" + pair.first + ", " + e.localizedMessage)
            }
        }

        text = normalSpannableStr
        //适配内部
        scrollSpeed = scrollSpeed * extCount
    }

    private fun setLoopText(
        source: String,
    ): StringBuilder {
        val resultBuilder = StringBuilder()
        for (i in 0 until extCount) {
            resultBuilder.append(source + "            ")
        }
        return resultBuilder
    }


    /***
     * @param content 源字符串
     * @param spacing 间隔
     * @param count 增加的数量
     */
    fun setLoopText(
        content: String,
        spacing: String,
        count: Int,
    ) {
        sourceText = content
        sourceTextLen = getTextLen(content)
        val resultBuilder = StringBuilder()
        for (i in 0 until count) {
            resultBuilder.append(content + spacing)
        }
        this.extCount = count

        text = resultBuilder.toString()

        //适配内部
        scrollSpeed = scrollSpeed * extCount
    }

    /**
     * Forcing isPaused to true makes the resume call go ahead.
     */
    private fun scroll(startX: Int = 0) {
        mXPaused = startX
        isPaused = true
        if (stayTime == 0L) resumeScroll() else resumeScrollWithStay()
    }

    /**
     * Example: text 3000px wide, view 500px, start -500 gives len 3500 and distance 3500, so the
     * full duration is used. Starting at 0 gives distance 3000 and 3000/3500 of it. The method
     * returns when the text (len less the view width) is no wider than the view.
     */
    fun resumeScroll() {
        if (!isPaused) return

        // Do not continue if the content fits
        val len = calculateScrollingLen()
        val distance = len - (width + mXPaused)
        if (len - width <= width) return

        this.setHorizontallyScrolling(true)
        mSlr = Scroller(context, LinearInterpolator())

        setScroller(mSlr)

        // Scales the full-text duration by the fraction of len still to travel.
        val duration = (calculateDuration() * distance * 1.0 / len).toInt()

        mSlr!!.startScroll(mXPaused, 0, distance, 0, duration)
        invalidate()

        this.isPaused = false
    }

    /**
     * Moves exactly one copy plus its spacing, plus 10px, so the restart from 0 after stayTime
     * looks seamless. calculateScrollingLen is called here only to refresh sourceTextWithSpaceLen.
     */
    private fun resumeScrollWithStay() {//带延迟重新开始滚动
        if (!isPaused) return
        calculateScrollingLen()
        val distance = sourceTextWithSpaceLen - mXPaused + 10
        if (sourceTextLen <= width) {//如果内容能完全显示
            text = sourceText
            scrollTo(0, 0)
            return
        }

        setHorizontallyScrolling(true)

        if (mSlr == null) {
            mSlr = Scroller(context, LinearInterpolator())
            setScroller(mSlr)
        }

        mSlr!!.startScroll(mXPaused, 0, distance, 0, duration)
        invalidate()

        isPaused = false
    }

    //计算滚动时长
    private fun calculateDuration(): Int {
        val tmpSpeed = scrollSpeed
        val tmpExtCount = extCount

        return when (tmpSpeed) {
            in 1..109 -> {
                val ration = (160 - tmpSpeed) * 1.0f / 160
                (duration * ration * tmpExtCount).toInt()
            }
            in 110..159 -> {
                val ration = (160 - tmpSpeed + 20) * 1.0f / 160
                (duration * ration * tmpExtCount).toInt()
            }
            else -> {
                duration * extCount
            }
        }
    }

    //长度计算
    private fun calculateScrollingLen(): Int {
        val rawText = text.toString()
        val width = getTextLen(rawText)

        if (stayTime != 0L) {
            val extCount = extCount
            sourceTextWithSpaceLen = width / extCount//per length + space length
        }
        return width + this.width
    }

    /**
     * Measures glyph bounds of the plain string with the current paint, so image spans are not
     * counted.
     */
    private fun getTextLen(text: String): Int {
        val rect = Rect()
        paint.getTextBounds(text, 0, text.length, rect)
        return rect.width()
    }

    /**
     * Saves currX before aborting so resumeScroll continues from the same point.
     */
    fun pauseScroll() {
        removeCallbacks(mStayRestart)
        if (mSlr == null) return

        if (isPaused) return

        isPaused = true
        mXPaused = mSlr!!.currX
        mSlr!!.abortAnimation()

    }


    override fun onDetachedFromWindow() {
        stopScroller()
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scroll(mXPaused)
    }

    /**
     * Resets state only while a run is in progress, but always drops a pending stay restart and
     * scrolls back to 0.
     */
    private fun stopScroller() {
        removeCallbacks(mStayRestart)
        mSlr?.apply {
            if (!isFinished) {
                mXPaused = 0
                isPaused = true
                forceFinished(true)
            }
        }

        scrollTo(0, 0)
    }

    /**
     * In stay mode, if the original text fits after layout, an active run is replaced by the plain
     * source text and stopped.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        //内容能完全显示时，恢复原始文字并停止滚动
        if (stayTime != 0L) {
            if (sourceTextLen <= width) {
                mSlr?.apply {
                    if (!isFinished) {
                        text = sourceText
                        stopScroller()
                    }
                }
            }
        }
    }

    /**
     * Called while drawing. A finished, unpaused scroller triggers the next run; continuous mode
     * restarts at -width so the text re-enters from the right edge.
     */
    override fun computeScroll() {
        super.computeScroll()

        if (mSlr == null) return
        if (stayTime != 0L) {
            if (mSlr!!.isFinished && !isPaused) {
                isPaused = true
                postDelayed(mStayRestart, stayTime)
            }
        } else {
            if (mSlr!!.isFinished && !isPaused) {
                scroll(width * -1)
            }
        }
    }
}
