/*
 * Makes a RecyclerView page one card at a time, and resizes and fades each card by how far its
 * centre sits from the list's centre line. The constructor attaches a PagerSnapHelper, an item
 * decoration and a scroll listener. Every scroll, plus one posted pass after the first layout,
 * runs pageScrolled. That method finds the snapped card and its two neighbours, turns each one's
 * distance into a fraction, and interpolates the first child's size and the card's alpha from that
 * fraction. The decoration pads the first and last items so they can also be centred, using endW
 * or endH as the card size.
 */
package com.bravatro.yuliao.ui.widget.recyclerview.zoom

import android.animation.FloatEvaluator
import android.animation.IntEvaluator
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * RecyclerView 整页切换时，按距中线的距离对卡片进行缩放和透明度变化
 *
 */
class ZoomCardHelper(var mRvList: RecyclerView?,var startW: Int, var endW: Int, var startH: Int,var endH: Int,var alpha: Float, var onPageSelected: (index:Int)->Unit = {}) {
    // Although lazy, this is created at once, because the init block attaches it straight away.
    private val mSnapHelper by lazy {
        PagerSnapHelper()
    }
    // evaluate returns start + fraction * (end - start), truncated to Int, so a fraction of 0
    // gives the start size and 1 gives the end size.
    private val mIntEvaluator = IntEvaluator()
    private val mFloatEvaluator = FloatEvaluator()
    init {
        mSnapHelper.attachToRecyclerView(mRvList)
        mRvList?.addItemDecoration(ScalableCardItemDecoration(this))
        mRvList?.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                pageScrolled()
            }
        })
        // Posting waits until the list has laid out its first children, so the initial cards are
        // sized before any scroll happens.
        mRvList?.post {
            pageScrolled()
        }
    }

    fun pageScrolled(){
        // With no children there is nothing to snap to, so sizing and the page callback are
        // skipped.
        if (mRvList?.childCount == 0) return
        val layoutManager = mRvList?.layoutManager
        val findSnapView = mSnapHelper.findSnapView(layoutManager)
        var centerView = findSnapView
        var position = mRvList?.getChildAdapterPosition(centerView!!) ?: 0
        // Only the neighbours at position ±1 are updated. Cards further away keep whatever size
        // and alpha they were last given.
        var leftView = layoutManager?.findViewByPosition(position - 1)
        var rightView = layoutManager?.findViewByPosition(position + 1)
        val leftScale = calculateOffset(leftView)
        val rightScale = calculateOffset(rightView)
        val centerScale = calculateOffset(centerView)
        calculateViewSize(centerScale, centerView)
        calculateViewSize(leftScale, leftView)
        calculateViewSize(rightScale, rightView)
        // With STAY_SCALE at 0, any centre within half the list gives a positive scale. So this
        // can fire on every scroll callback, and repeatedly for the same position.
        if (findSnapView != null && centerScale > STAY_SCALE) {//显示的为目标Item
            onPageSelected(position)
        }
    }

    // Returns -1 for a null view. It returns 0 when the view's centre is more than half the list's
    // length from the centre line. Otherwise it returns a value rising linearly to 1 as the card
    // reaches the centre.
    private fun calculateOffset(view: View?):Float {
        //关键点：根据当前的view的位置和中线位置的绝对值，计算出当前view的缩放比例
        var scale = -1f
        if (view == null) {
            return scale
        }
        val layoutManager = mRvList?.layoutManager!!
        val vertical = layoutManager.canScrollVertically()
        val start = if (vertical) view.top else view.left
        val end = if (vertical) view.bottom else view.right
        val parent = if (vertical) mRvList?.height ?: 0 else mRvList?.width ?: 0
        val centerValue = parent / 2  // RecyclerView的中间线
        val viewCenter = (end + start) / 2//ItemView 中心点
        val absValue = abs(viewCenter - centerValue)
        if (absValue > centerValue) {
            return 0f// 距中线超过一半，取最小值
        } else {
            // 计算需要缩放的比例
            scale = (1.0f - (absValue) / (centerValue.toFloat()))
            // Maps the 0..1 range onto STAY_SCALE..1. For example, on a 1000-wide list a card
            // spanning 300..600 has centre 450, distance 50 and a raw scale of 1 - 50/500 = 0.9.
            // With STAY_SCALE 0 it stays 0.9.
            scale = scale * (1f - STAY_SCALE) + STAY_SCALE
            return scale
        }
    }

    private fun calculateViewSize(offset: Float, view: View?) {
        // Continuing the example with startW 200 and endW 300, this gives 200 + 0.9 * 100 = 290.
        val evaluateW = mIntEvaluator?.evaluate(offset, startW, endW)
        val evaluateH = mIntEvaluator?.evaluate(offset, startH, endH)
        // Both branches resize the card's first child, not the card itself, so the item layout
        // needs a child at index 0 for sizing to take effect.
        if (view is ConstraintLayout) {
            val childAt = view.getChildAt(0)
            val layoutParams = childAt?.layoutParams
            layoutParams?.width = evaluateW!!
            layoutParams?.height = evaluateH!!
            childAt?.layoutParams = layoutParams
        } else if (view is ViewGroup) {
            val childAt = view.getChildAt(0)
            val layoutParams = childAt?.layoutParams
            layoutParams?.width = evaluateW!!
            layoutParams?.height = evaluateH!!
            childAt?.layoutParams = layoutParams
        }
        if(view != null){
            // Fades from the configured alpha at offset 0 to fully opaque at 1. For example, alpha
            // 0.5 with offset 0.9 gives 0.95.
            val alpha = mFloatEvaluator.evaluate(offset, alpha, 1F)
            view.alpha = alpha
        }
    }

    companion object {
        /**
         * This is the lowest value a visible card's scale can reach. It is also the threshold the
         * centre card must exceed before onPageSelected is called.
         */
        private const val STAY_SCALE = 0f

        class ScalableCardItemDecoration(var helper: ZoomCardHelper): RecyclerView.ItemDecoration() {
            private var mItemSize = 0

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                var viewHolder = parent.getChildViewHolder(view)
                // While an item is being removed its adapter position is -1, so the previous
                // position is used to keep its edge padding.
                val adapterPosition: Int =
                    if (viewHolder.adapterPosition == -1) viewHolder.oldPosition else viewHolder.adapterPosition
                val adapter = parent.layoutManager
                val itemCount: Int = adapter?.itemCount ?: 0
                // Middle items keep whatever offsets the base class set. Only the two ends are
                // padded.
                if (adapterPosition != 0 && adapterPosition != itemCount - 1) {//如果不是开头和结尾
                    return
                }
                val padding = getPeekWidth(parent, view)
                if (adapter?.canScrollVertically() == true) {
                    if (adapterPosition == 0) {
                        // Kotlin's index-set syntax calls Rect.set(left, top, right, bottom), so
                        // this line puts the padding on the top edge only.
                        outRect[0, padding, 0] = 0
                    } else if (adapterPosition == itemCount - 1) {
                        outRect[0, 0, 0] = padding
                    } else {
                        outRect[0, 0, 0] = 0
                    }
                } else {
                    if (adapterPosition == 0) {
                        outRect[padding, 0, 0] = 0
                    } else if (adapterPosition == itemCount - 1) {
                        outRect[0, 0, padding] = 0
                    } else {
                        outRect[0, 0, 0] = 0
                    }
                }

            }

            /**
             * 左右两边peek展示width
             *
             * @param recyclerView
             * @param itemView
             * @return the width should be determined to peek the next item
             */
            fun getPeekWidth(recyclerView: RecyclerView, itemView: View): Int {
                val layoutManager = recyclerView.layoutManager
                if (layoutManager == null) {
                    return 0
                }
                val vertical = layoutManager.canScrollVertically()
                val itemPosition = recyclerView.getChildAdapterPosition(itemView)
                var recyclerViewWidth = recyclerView.measuredWidth
                var recyclerViewHeight = recyclerView.measuredHeight
                // Before measurement has happened the measured size can be 0, so the laid-out size
                // is used as a fallback.
                if (recyclerViewWidth == 0) {
                    recyclerViewWidth = recyclerView.width
                }
                if (recyclerViewHeight == 0) {
                    recyclerViewHeight = recyclerView.height
                }
                val recyclerViewSize = if (vertical) recyclerViewHeight else recyclerViewWidth
                val recyclerViewHalf = recyclerViewSize / 2
                var itemViewWidth = if (vertical) helper.endH else helper.endW
                // A zero end size means no fixed size was given, so the item is measured with the
                // layout manager's own child specs to find its real length.
                if (itemViewWidth == 0) { //没有固定宽高
                    val layoutParams = itemView.layoutParams
                    itemView.measure(
                        RecyclerView.LayoutManager.getChildMeasureSpec(recyclerViewWidth,
                            layoutManager.widthMode,
                            recyclerView.paddingLeft + recyclerView.paddingRight,
                            layoutParams.width,
                            layoutManager.canScrollHorizontally()),
                        RecyclerView.LayoutManager.getChildMeasureSpec(recyclerViewHeight,
                            layoutManager.heightMode,
                            recyclerView.paddingTop + recyclerView.paddingBottom,
                            layoutParams.height,
                            layoutManager.canScrollVertically()))
                    itemViewWidth = if (vertical) itemView.measuredHeight else itemView.measuredWidth
                }
                // Padding that centres the card. For example, a 1000-wide list and a 300-wide card
                // give 500 - 150 = 350 before the first item, and 1000 - (300 + 350) = 350 after
                // the last.
                val offset = recyclerViewHalf - itemViewWidth / 2
                return if (itemPosition == 0) {
                    offset
                } else {
                    recyclerViewSize - (itemViewWidth + offset)
                }
            }
        }
    }
}
