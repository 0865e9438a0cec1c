/*
 * A horizontally scrolling tab strip that mirrors a ViewPager, building one tab per adapter page
 * and drawing an indicator under the current tab. setViewPager registers the strip as the pager's
 * page-change listener, and notifyDataSetChanged rebuilds the tabs from the adapter.
 * onPageScrolled stores the page and swipe fraction, which scrollToChild and onDraw use to move
 * the strip and slide the indicator between neighbouring tabs. Tabs come from either a built-in
 * layout styled here or a custom layout styled through OnLayoutListener; a second, single
 * OnPageChangeListener receives every pager event after the strip has handled it.
 */
package com.bravatro.yuliao.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import androidx.viewpager.widget.ViewPager
import com.bravatro.yuliao.R

/**
 * Styling is read from XML once, at construction, by the init block at the end of the class;
 * setters exist only for the two text colours.
 */
class SlidingTab(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : HorizontalScrollView(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    private var mIndicatorColor = 0
    private var mIndicatorStyles = STYLE_NORMAL
    private var mIndicatorHeight = 0f
    private var mIndicatorWidth = 0f
    private var mIndicatorRadius = false
    private var mIndicatorBitmap: Bitmap? = null
    private var mIndicatorImg = 0
    private var mDividerColor = 0
    private var mDividerPadding = 0f
    private var mTextSize = 0f
    private var mTabTextSelectColor = 0
    private var mTabTextNormalColor = 0
    private var mIsUniform = false
    /**
     * Strip scroll position, in pixels, is the current tab's left edge minus this value; if still
     * 0 at the first scroll, scrollToChild replaces it with the current tab's width, and it keeps
     * that value afterwards.
     */
    private var mScrollOffset = 0f
    private var mTabCount = 0
    private var mCurrentPosition = 0
    /**
     * Set only by onPageSelected, and used only by custom-layout styling, so it stays 0 until the
     * pager reports its first selection.
     */
    private var mSelectPosition = 0
    /**
     * Swipe fraction from 0 to 1 toward the tab at mCurrentPosition + 1; onDraw may rewrite it for
     * STYLE_BUG.
     */
    private var mCurrentPositionOffset = 0f
    private val mScrRect = Rect()
    private val mDstRect = Rect()
    private var mIndicatorDrawable: GradientDrawable? = null
    private var mPaint: Paint? = null
    private var mTrianglePath: Path? = null
    private var mTabsContainer: LinearLayout? = null
    private var mPager: ViewPager? = null
    /**
     * Last value passed to scrollTo, so repeated scroll callbacks with the same target skip the
     * call.
     */
    private var mLastScrollX = 0f
    private var mDividerWidth = 0f
    private var mTabWidth = 0f
    private var mTabPaddingLeft = 0f
    private var mTabPaddingRight = 0f
    private var mPaddingLeft = 0f
    private var mPaddingRight = 0f
    private var mPaddingTop = 0f
    private var mPaddingBottom = 0f
    private var isSmoothScroll = false
    /**
     * Layout resource for each tab; 0 means the built-in layout with a tv_tab TextView, styled by
     * this class.
     */
    private var mCustomLayout = 0
    private var mOnLayoutListener: OnLayoutListener? = null
    private var mOnPageChangeListener: OnPageChangeListener? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Dimensions come back in pixels, and every styleable is read by numeric index into the named
     * field.
     */
    private fun attribute(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SlidingTab)
        mIndicatorStyles = typedArray.getInt(7, STYLE_NORMAL)
        mIndicatorColor = typedArray.getColor(3, Color.BLACK)
        // Triangles default to 4 dp high and 10 dp wide, and other styles default to 0, so a
        // default line takes the full tab width.
        mIndicatorHeight = typedArray.getDimension(4, px2dip(if (mIndicatorStyles == STYLE_TRIANGLE) 4 else 0).toFloat())
        mIndicatorWidth = typedArray.getDimension(8, px2dip(if (mIndicatorStyles == STYLE_TRIANGLE) 10 else 0).toFloat())
        mIndicatorRadius = typedArray.getBoolean(6, false)
        mIndicatorImg = typedArray.getResourceId(5, 0)
        mDividerColor = typedArray.getColor(0, Color.BLACK)
        mDividerWidth = typedArray.getDimension(2, 0f)
        mDividerPadding = typedArray.getDimension(1, 0f)
        // This default of 14 is applied as pixels by updateTabStyles, not as sp.
        mTextSize = typedArray.getDimension(19, 14f)
        mTabTextSelectColor = typedArray.getColor(18, Color.BLACK)
        mTabTextNormalColor = typedArray.getColor(17, Color.BLACK)
        mTabWidth = typedArray.getDimension(16, 0f)
        mTabPaddingLeft = typedArray.getDimension(14, 0f)
        mTabPaddingRight = typedArray.getDimension(15, 0f)
        mIsUniform = typedArray.getBoolean(20, false)
        mScrollOffset = typedArray.getDimension(9, 0f)
        mPaddingLeft = typedArray.getDimension(11, 0f)
        mPaddingTop = typedArray.getDimension(13, 0f)
        mPaddingRight = typedArray.getDimension(12, 0f)
        mPaddingBottom = typedArray.getDimension(10, 0f)
        typedArray.recycle()
    }

    /**
     * Must run after attribute, because it reads the style, the image, the colour and the paddings
     * gathered there.
     */
    private fun init() {
        // Fill-viewport stretches the tab container to the strip width when the tabs are narrower,
        // which gives weighted uniform tabs room to share.
        isFillViewport = true
        setWillNotDraw(false)
        clipChildren = false
        clipToPadding = false
        if (mIndicatorStyles == STYLE_BITMAP) {
            // Bitmap style with no image resource throws IllegalStateException during
            // construction.
            check(mIndicatorImg != 0) { "Can't find the resources" }
            mIndicatorBitmap = AppCompatResources.getDrawable(context, mIndicatorImg)?.toBitmap()
            // A size of 0 falls back to the bitmap's own size; a size set in XML stretches the
            // bitmap into that box.
            if (mIndicatorWidth == 0f) {
                mIndicatorWidth = mIndicatorBitmap?.width?.toFloat() ?: 0f
            }
            if (mIndicatorHeight == 0f) {
                mIndicatorHeight = mIndicatorBitmap?.height?.toFloat() ?: 0f
            }
        }
        mIndicatorDrawable = GradientDrawable()
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint!!.isDither = true
        mPaint!!.color = mIndicatorColor
        mTrianglePath = Path()
        mTabsContainer = LinearLayout(context)
        mTabsContainer!!.orientation = LinearLayout.HORIZONTAL
        // The container is the strip's only child, and tabs sit at child indexes equal to their
        // page positions, which the click handler and onDraw rely on.
        mTabsContainer!!.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        mTabsContainer!!.setPadding(mPaddingLeft.toInt(), mPaddingTop.toInt(), mPaddingRight.toInt(), mPaddingBottom.toInt())
        addView(mTabsContainer)
    }

    /**
     * 根据 ViewPager 生成 Tab
     */
    fun setViewPager(pager: ViewPager?) {
        setViewPager(pager, 0, null)
    }

    /**
     * 根据 ViewPager 生成 Tab
     */
    fun setViewPager(pager: ViewPager?, resId: Int, listener: OnLayoutListener?) {
        if (pager == null || pager.adapter == null) {
            throw IllegalStateException("ViewPager or Adapter can not be NULL")
        }
        mCustomLayout = resId
        mOnLayoutListener = listener
        mPager = pager
        // Removing first keeps the strip from being registered twice when setViewPager is called
        // again with the same pager.
        mPager!!.removeOnPageChangeListener(this)
        mPager!!.addOnPageChangeListener(this)
        notifyDataSetChanged()
    }

    /**
     * 更新界面
     */
    fun notifyDataSetChanged() {
        mTabsContainer?.removeAllViews()
        // Needs a pager with an adapter, so setViewPager must come first; every call drops all
        // tabs and inflates new ones.
        mTabCount = mPager!!.adapter!!.count
        for (i in 0 until mTabCount) {
            // Each tab is inflated fresh, either from the built-in layout or from mCustomLayout.
            val tabView = if (mCustomLayout == 0) View.inflate(context, R.layout.layout_view_tab, null) else View.inflate(context, mCustomLayout, null)
            val title = mPager?.adapter?.getPageTitle(i)
            addTab(i, title, tabView)
        }
        updateTabStyles()
    }

    /**
     * 添加 Tab
     */
    private fun addTab(position: Int, title: CharSequence?, tabView: View) {
        if (mCustomLayout == 0) {
            val textView = tabView.findViewById<TextView>(R.id.tv_tab)
            textView.gravity = Gravity.CENTER
            textView.setLineSpacing(px2dip(3).toFloat(), 1f)
            textView.text = title
        } else if (mOnLayoutListener != null) {
            // Custom tabs get their content only through the listener; a null title reaches it as
            // the string "null", and without a listener the inflated view stays as it is.
            mOnLayoutListener!!.initTab(position, title.toString(), tabView)
        }
        val tabContainer = FrameLayout(context)
        tabContainer.setPadding(mTabPaddingLeft.toInt(), 0, mTabPaddingRight.toInt(), 0)
        tabContainer.addView(tabView)
        // v is the wrapping FrameLayout, so its index in the container is the page position.
        tabContainer.setOnClickListener { v ->
            val index = mTabsContainer!!.indexOfChild(v)
            if (mPager != null && index == mPager!!.currentItem) return@setOnClickListener
            // Tabs directly beside the current page use the animated page change.
            if (mPager != null && index + 1 == mPager!!.currentItem) {
                mPager?.currentItem = index
            } else if (mPager != null && index - 1 == mPager!!.currentItem) {
                mPager?.currentItem = index
            } else {
                // More distant tabs jump without animation.
                mPager?.setCurrentItem(index, false)
            }
        }
        var layoutParams = if (mIsUniform) {
            LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
        } else {
            LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        }
        // A fixed tab width overrides both the uniform weight and wrap-content.
        if (mTabWidth > 0) {
            layoutParams = LinearLayout.LayoutParams(mTabWidth.toInt(), LayoutParams.MATCH_PARENT)
        }
        // Inserting at position keeps child order equal to page order.
        mTabsContainer?.addView(tabContainer, position, layoutParams)
    }

    /**
     * 更新 Tab 样式
     */
    private fun updateTabStyles() {
        // Built-in tabs take their colour from the pager's current item; for example, with 3 tabs
        // and item 1, tab 1 gets the select colour and tabs 0 and 2 get the normal colour.
        if (mCustomLayout == 0) {
            val currentItem = mPager?.currentItem ?: 0
            for (i in 0 until mTabCount) {
                val tabView = mTabsContainer!!.getChildAt(i)
                val tv_tab = tabView.findViewById<TextView>(R.id.tv_tab)
                tv_tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize)
                tv_tab.setTextColor(if (i == currentItem) mTabTextSelectColor else mTabTextNormalColor)
            }
        } else if (mOnLayoutListener != null && mCurrentPositionOffset == 0f) {
            // Custom tabs are restyled through the listener only when no swipe fraction is in
            // progress, and they follow mSelectPosition rather than the pager.
            var i = 0
            while (i < mTabCount) {
                val tabView = mTabsContainer!!.getChildAt(i)
                if (i == mSelectPosition) {
                    mOnLayoutListener!!.selectTab(tabView)
                } else {
                    mOnLayoutListener!!.unselectTab(tabView)
                }
                i++
            }
        }
    }

    /**
     * 滚动Tab至正确位置
     */
    private fun scrollToChild() {
        // Adds the swiped part of the current tab so the strip follows the finger.
        val offset = (mTabsContainer!!.getChildAt(mCurrentPosition).width * mCurrentPositionOffset).toInt()
        var newScrollX = mTabsContainer!!.getChildAt(mCurrentPosition).left + offset
        // The first tab at rest scrolls to its own left edge; any other case keeps mScrollOffset
        // pixels of lead. For example, a tab at left 300, width 100, offset 0.5 and mScrollOffset
        // 0 gives 350, then mScrollOffset becomes 100, so the strip scrolls to 250.
        if (mCurrentPosition > 0 || offset > 0) {
            if (mScrollOffset == 0f) {
                mScrollOffset = mTabsContainer!!.getChildAt(mCurrentPosition).width.toFloat()
            }
            newScrollX -= mScrollOffset.toInt()
        }
        if (newScrollX.toFloat() != mLastScrollX) {
            mLastScrollX = newScrollX.toFloat()
            scrollTo(newScrollX, 0)
        }
    }

    /**
     * Dip转换成Px
     */
    private fun px2dip(dpValue: Int): Int {
        // Multiplies a dp value by display density and rounds half up, so it returns pixels; at
        // density 3, px2dip(4) gives 12.
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * Called by the pager on each swipe frame; the strip updates its scroll and indicator before
     * the outer listener hears of it.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        mCurrentPosition = position
        mCurrentPositionOffset = positionOffset
        scrollToChild()
        invalidate()
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener!!.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }
    }

    /**
     * Records the selection for custom styling and refreshes the text colours of built-in tabs.
     */
    override fun onPageSelected(position: Int) {
        mSelectPosition = position
        updateTabStyles()
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener!!.onPageSelected(position)
        }
    }

    /**
     * Restyles at rest so custom tabs, which are skipped during a swipe, settle into their final
     * state.
     */
    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            updateTabStyles()
        }
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener!!.onPageScrollStateChanged(state)
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val height = height.toFloat()

        // draw indicator line
        if (!isInEditMode && mTabCount > 0) {
            // Reads the current tab from mCurrentPosition, which needs tabs in the container; the
            // guard above skips drawing when there are none and in the layout editor.
            val currentTab = mTabsContainer!!.getChildAt(mCurrentPosition)
            var lineLeft = currentTab.left.toFloat()
            var lineRight = currentTab.right.toFloat()
            // A fixed indicator width is centred in the tab; for example, a tab from 100 to 200
            // with width 40 gives a line from 130 to 170.
            if (mIndicatorWidth > 0) {
                lineLeft = lineLeft + (lineRight - lineLeft - mIndicatorWidth) / 2
                lineRight = lineLeft + mIndicatorWidth
            }

            // if there is an offset, start interpolating left and right coordinates between current and next tab
            if (mCurrentPositionOffset > 0 && mCurrentPosition < mTabCount - 1) {
                // Only while swiping toward an existing next tab; the last tab never interpolates.
                val nextTab = mTabsContainer!!.getChildAt(mCurrentPosition + 1)
                var nextTabLeft = nextTab.left.toFloat()
                var nextTabRight = nextTab.right.toFloat()
                if (mIndicatorWidth > 0) {
                    nextTabLeft = nextTabLeft + (nextTabRight - nextTabLeft - mIndicatorWidth) / 2
                    nextTabRight = nextTabLeft + mIndicatorWidth
                }
                when (mIndicatorStyles) {
                    STYLE_NORMAL, STYLE_TRIANGLE, STYLE_BITMAP -> {
                        // Linear blend between the two tabs; with the line at 130 and the next at
                        // 230, an offset of 0.25 puts the left edge at 155.
                        lineLeft = lineLeft * (1f - mCurrentPositionOffset) + mCurrentPositionOffset * nextTabLeft
                        lineRight = lineRight * (1f - mCurrentPositionOffset) + mCurrentPositionOffset * nextTabRight
                    }
                    // In the first half of the swipe only the right edge moves, at double speed;
                    // an offset of 0.3 moves it 60% of the way to the next tab's right edge.
                    STYLE_BUG -> if (mCurrentPositionOffset * 2 < 1) {
                        mCurrentPositionOffset *= 2f
                        lineRight = lineRight * (1f - mCurrentPositionOffset) + mCurrentPositionOffset * nextTabRight
                    } else {
                        // In the second half the right edge sits on the next tab and the left edge
                        // catches up; an offset of 0.7 moves it 40% of the way.
                        mCurrentPositionOffset = mCurrentPositionOffset * 2 - 1
                        lineLeft = lineLeft * (1f - mCurrentPositionOffset) + mCurrentPositionOffset * nextTabLeft
                        // The field itself is rewritten here, so slidingTab below receives the
                        // rescaled fraction, which is always 1 in the second half.
                        mCurrentPositionOffset = 1f
                        lineRight = lineRight * (1f - mCurrentPositionOffset) + mCurrentPositionOffset * nextTabRight
                    }
                }
                // Custom tabs get the fraction and both tab views on every frame, so they can
                // animate between them.
                if (mCustomLayout != 0) {
                    if (mOnLayoutListener != null) {
                        mOnLayoutListener!!.slidingTab(mCurrentPositionOffset, currentTab, nextTab)
                    }
                }
            }
            when (mIndicatorStyles) {
                STYLE_NORMAL, STYLE_BUG -> {
                    mIndicatorDrawable?.setColor(mIndicatorColor)
                    mIndicatorDrawable?.setBounds(lineLeft.toInt(), (height - mIndicatorHeight).toInt(), lineRight.toInt(), height.toInt())
                    // A radius equal to the line's height rounds the ends fully.
                    mIndicatorDrawable?.cornerRadius = if (mIndicatorRadius) mIndicatorHeight else 0f
                    mIndicatorDrawable?.draw(canvas)
                }
                STYLE_TRIANGLE -> {
                    mPaint?.color = mIndicatorColor
                    mTrianglePath?.reset()
                    // Triangle with its base on the bottom edge and its apex in the centre,
                    // mIndicatorHeight above the base.
                    mTrianglePath?.moveTo(lineLeft, height)
                    mTrianglePath?.lineTo(lineLeft + (lineRight - lineLeft) / 2, height - mIndicatorHeight)
                    mTrianglePath?.lineTo(lineRight, height)
                    mTrianglePath?.close()
                    canvas.drawPath(mTrianglePath!!, mPaint!!)
                }
                STYLE_BITMAP -> {
                    mPaint?.color = mIndicatorColor
                    // Draws the whole bitmap scaled into the indicator box at the bottom of the
                    // strip.
                    mScrRect.set(0, 0, mIndicatorBitmap?.width ?: 0, mIndicatorBitmap?.height ?: 0)
                    mDstRect.set(lineLeft.toInt(), (height - mIndicatorHeight).toInt(), lineRight.toInt(), height.toInt())
                    canvas.drawBitmap(mIndicatorBitmap!!, mScrRect, mDstRect, mPaint)
                }
            }

            // draw divider
            mPaint?.color = mDividerColor
            // Dividers are drawn only with a positive width, at the right edge of every tab except
            // the last, inset top and bottom by mDividerPadding.
            if (mDividerWidth > 0) {
                mPaint?.strokeWidth = mDividerWidth
                for (i in 0 until mTabCount - 1) {
                    val tab = mTabsContainer!!.getChildAt(i)
                    canvas.drawLine(tab.right.toFloat(), mDividerPadding, tab.right.toFloat(), height - mDividerPadding, mPaint!!)
                }
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Only the indicator position is restored; the text colours follow the pager when it next
        // reports a change.
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        mCurrentPosition = savedState.currentPosition
        requestLayout()
    }

    /**
     * Saves only the tab under the indicator on top of the scroll view's own state.
     */
    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val savedState = SavedState(superState)
        savedState.currentPosition = mCurrentPosition
        return savedState
    }

    fun setTextNormalColor(mTabTextNormalColor: Int) {
        this.mTabTextNormalColor = mTabTextNormalColor
        updateTabStyles()
    }

    fun setTextSelectColor(mTabTextSelectColor: Int) {
        this.mTabTextSelectColor = mTabTextSelectColor
        updateTabStyles()
    }

    /**
     * Holds a single listener, so each call replaces the previous one, and null removes it.
     */
    fun addOnPageChangeListener(listener: OnPageChangeListener?) {
        mOnPageChangeListener = listener
    }

    /**
     * 保存状态：当前选中位置
     */
    class SavedState : BaseSavedState {
        /**
         * The indicator's page position, written after the parent's state and read back in the
         * same order.
         */
        var currentPosition = 0

        constructor(superState: Parcelable?) : super(superState)
        private constructor(`in`: Parcel) : super(`in`) {
            currentPosition = `in`.readInt()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeInt(currentPosition)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(`in`: Parcel): SavedState = SavedState(`in`)
                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }

    interface OnPageChangeListener {
        fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
        fun onPageSelected(position: Int)
        fun onPageScrollStateChanged(state: Int)
    }

    /**
     * Used only when setViewPager is given a custom layout; initTab fills each new tab, and
     * selectTab and unselectTab restyle them at rest.
     */
    interface OnLayoutListener {
        fun initTab(position: Int, title: String, tabView: View)
        fun selectTab(tabView: View)
        fun unselectTab(tabView: View)
        /**
         * Called from onDraw during a swipe, never for the last tab.
         */
        fun slidingTab(fraction: Float, currentTab: View, nextTab: View)
    }

    /**
     * Indicator styles, matched against the integer read from XML; any other value draws no
     * indicator but still draws dividers.
     */
    companion object {
        /**
         * 常规
         */
        const val STYLE_NORMAL = 1

        /**
         * Bug
         */
        const val STYLE_BUG = 2

        /**
         * 三角
         */
        const val STYLE_TRIANGLE = 3

        /**
         * 图片
         */
        const val STYLE_BITMAP = 4
    }

    /**
     * Placed after all property initializers so that the XML values written here are not reset by
     * the field defaults, which run in textual order.
     */
    init {
        attribute(context, attrs)
        init()
    }
}
