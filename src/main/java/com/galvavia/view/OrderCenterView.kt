/*
 * Renders a draggable order-center badge whose counts come from OrderTakingModel and are filtered
 * by WorkBenchConfig switches, in either a full or a mini layout. Observers are registered with
 * observeForever on attach or on becoming visible, and every model or config change they see goes
 * to updateView, which rebuilds badge visibility, numbers and background. They are removed on
 * detach or on GONE, and resisted prevents double registration or removal. Releasing a drag in
 * onTouchEvent docks the view to the left or right edge and switches to the mini layout.
 * setMinRedView and setRedPointView reposition the mini badges, then reSetLayoutParams applies the
 * new margins.
 */
package com.galvavia.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.bravatro.xchat_android_core.ordertaking.WorkBenchConfig
import com.bravatro.xchat_android_core.ordertaking.model.OrderTakingModel
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.binding.ViewAdapter
import com.bravatro.yuliao.databinding.LayoutMainOrderContentBinding
import com.bravatro.yuliao.ui.widget.DragLayout
import kotlin.math.abs

/**
 * Relies on DragLayout for the drag itself in super.onTouchEvent, and reads or writes lastMoveX,
 * lastMoveY, parentWidth, mLeft and mTop when docking.
 */
class OrderCenterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DragLayout(context, attrs, defStyleAttr) {
    /**
     * Chooses which layout updateView fills and which views getNumberView and getBgView return;
     * starts false, becomes true in miniMode and returns to false only in normalMode.
     */
    private var miniMode: Boolean = false

    private val binding: LayoutMainOrderContentBinding = LayoutMainOrderContentBinding
        .inflate(LayoutInflater.from(context), this, true)
    /**
     * Only ever set to true here, so the animated SVGA background is used whenever some count is
     * shown and the static drawable otherwise.
     */
    private var shouldShowNewSvg = true

    /**
     * Bound to totalNotify; the same instance is passed to observeForever and removeObserver so
     * removal matches registration.
     */
    private val observer = Observer<Int> {
        shouldShowNewSvg = true
        updateView()
    }

    /**
     * True while the observers are registered; both attach and visibility changes call addObserve
     * and removeObserve, and this flag makes repeated calls do nothing.
     */
    private var resisted = false

    /**
     * Reads current LiveData values directly rather than the value handed to an observer, so any
     * observer can trigger a full redraw; null values count as zero or false.
     */
    private fun updateView() {
        var showSvg = false
        if (miniMode) {
            val hasSingle = OrderTakingModel.singleNotify.value ?: false
            val hasBlind = OrderTakingModel.blindBoxNotify.value ?: false
            // A single or blind count contributes only while its notify flag is true.
            val single = if (hasSingle) {
                OrderTakingModel.singleCount.value ?: 0
            } else {
                0
            }
            val blind = if (hasBlind) {
                OrderTakingModel.blindCount.value ?: 0
            } else {
                0
            }
            val order = OrderTakingModel.orderCount.value ?: 0
            // Example: order 3, single 5 with singleNotify true, blind 2 with blindBoxNotify false
            // gives total 8, since blind becomes 0.
            var total = order + single + blind
            // 用户配置的不展示的部分需要扣除
            var needCalculate = 0
            // needCalculate sums only the categories enabled in WorkBenchConfig; with order
            // enabled and single disabled the example above gives 3.
            if (WorkBenchConfig.isEnableOrder) {
                needCalculate += order
            }
            if (WorkBenchConfig.isEnableBlind) {
                needCalculate += blind
            }
            if (WorkBenchConfig.isEnableSingle) {
                needCalculate += single
            }
            // total decides whether anything shows at all; needCalculate then picks a plain red
            // point when all present categories are disabled, or a number otherwise.
            if (total == 0) {
                getRedPointView().visibility = View.GONE
                getNumberView().visibility = View.GONE
            } else {
                if (needCalculate == 0) {
                    //在用户配置了都不展示的情况
                    getRedPointView().visibility = View.VISIBLE
                    getNumberView().visibility = View.GONE
                } else {
                    getRedPointView().visibility = View.GONE
                    getNumberView().visibility = View.VISIBLE
                    total = needCalculate
                    // Shows 3 in the example; values above 99 become 99+.
                    getNumberView().text = total.getNum()
                }
                showSvg = true
            }
            if (showSvg && shouldShowNewSvg) {
                ViewAdapter.loadSvgaFromAssets(getBgView(), "SVGA/match_bg_center_mini.svga")
            } else {
                Glide.with(this).load(R.drawable.ic_bg_main_order_mini).into(getBgView())
            }
        } else {
            val single = OrderTakingModel.singleCount.value ?: 0
            // Unlike the mini path, a non-zero count with notify true is required; a negative
            // count still passes and getNum renders it as 0.
            if (single != 0 && OrderTakingModel.singleNotify.value == true) {
                binding.vgSingle.visibility = View.VISIBLE
                if (WorkBenchConfig.isEnableSingle) {
                    binding.tvSingleNum.text = single.getNum()
                    binding.tvSingleNum.visibility = View.VISIBLE
                    binding.tvSinglePoint.visibility = View.GONE
                } else {
                    // 用户配置了不展示
                    binding.tvSinglePoint.visibility = View.VISIBLE
                    binding.tvSingleNum.visibility = View.GONE
                }
                // The exclusive marker follows singleHasExclusive only while vgSingle is visible;
                // when the group is hidden the marker goes with it.
                binding.vSingleExclusive
                    .apply {
                        visibility =
                            if (OrderTakingModel.singleHasExclusive.value == true) View.VISIBLE else View.GONE
                    }
                showSvg = true
            } else {
                binding.vgSingle.visibility = View.GONE
            }

            val blind = OrderTakingModel.blindCount.value ?: 0
            if (blind != 0 && OrderTakingModel.blindBoxNotify.value == true) {
                binding.vgBlind.visibility = View.VISIBLE
                if (WorkBenchConfig.isEnableBlind) {
                    binding.tvBlindNum.text = blind.getNum()
                    binding.tvBlindNum.visibility = View.VISIBLE
                    binding.tvBlindPoint.visibility = View.GONE
                } else {
                    binding.tvBlindPoint.visibility = View.VISIBLE
                    binding.tvBlindNum.visibility = View.GONE
                }
                binding.vBlindExclusive
                    .apply {
                        visibility =
                            if (OrderTakingModel.blindHasExclusive.value == true) View.VISIBLE else View.GONE
                    }
                showSvg = true
            } else {
                binding.vgBlind.visibility = View.GONE
            }

            val order = OrderTakingModel.orderCount.value ?: 0
            // Order has no notify flag; any positive count shows the group, and unlike single and
            // blind a negative count hides it.
            if (order <= 0) {
                binding.vgOrder.visibility = View.GONE
            } else {
                binding.vgOrder.visibility = View.VISIBLE
                if (WorkBenchConfig.isEnableOrder) {
                    binding.tvMatchOrderNum.text = order.getNum()
                    binding.tvMatchOrderNum.visibility = View.VISIBLE
                    binding.tvOrderPoint.visibility = View.GONE
                } else {
                    // 用户配置了不展示
                    binding.tvOrderPoint.visibility = View.VISIBLE
                    binding.tvMatchOrderNum.visibility = View.GONE
                }
                showSvg = true
            }
            // showSvg is true when at least one of the three groups was made visible.
            if (showSvg && shouldShowNewSvg) {
                ViewAdapter.loadSvgaFromAssets(getBgView(), "SVGA/match_bg_center.svga")
            } else {
                Glide.with(this).load(R.drawable.ic_bg_main_order).into(getBgView())
            }

        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever delivers an already-set value immediately, so the view is drawn from
        // current state without waiting for a change.
        addObserve()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // observeForever is not tied to a lifecycle, so without this the model's LiveData would
        // keep calling into this view after it leaves the window.
        removeObserve()
    }

    private fun addObserve() {
        if (resisted) return
        OrderTakingModel.singleNotify.observeForever(observerStatus)
        OrderTakingModel.blindBoxNotify.observeForever(observerStatus)
        OrderTakingModel.totalNotify.observeForever(observer)
        OrderTakingModel.singleHasExclusive.observeForever(observerStatus)
        OrderTakingModel.blindHasExclusive.observeForever(observerStatus)
        OrderTakingModel.orderCount.observeForever(observerOrderCount)
        WorkBenchConfig.order.observeForever(observerNotify)
        WorkBenchConfig.single.observeForever(observerNotify)
        WorkBenchConfig.blind.observeForever(observerNotify)
        resisted = true
    }

    private val observerOrderCount = Observer<Int> {
        updateView()
    }

    private val observerStatus = Observer<Boolean> {
        updateView()
    }

    private val observerNotify = Observer<Boolean> {
        updateView()
    }

    private fun removeObserve() {
        if (!resisted) return
        OrderTakingModel.singleNotify.removeObserver(observerStatus)
        OrderTakingModel.blindBoxNotify.removeObserver(observerStatus)
        OrderTakingModel.totalNotify.removeObserver(observer)
        OrderTakingModel.singleHasExclusive.removeObserver(observerStatus)
        OrderTakingModel.blindHasExclusive.removeObserver(observerStatus)
        OrderTakingModel.orderCount.removeObserver(observerOrderCount)
        WorkBenchConfig.order.removeObserver(observerNotify)
        WorkBenchConfig.single.removeObserver(observerNotify)
        WorkBenchConfig.blind.removeObserver(observerNotify)
        resisted = false
    }

    /**
     * Fires for changes on this view or its ancestors; INVISIBLE matches neither branch, so
     * observers stay registered while invisible.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        when (visibility) {
            View.VISIBLE -> addObserve()
            View.GONE -> removeObserve()
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val result = super.onTouchEvent(event)
        // A release within 10 px of lastMoveX and lastMoveY on both axes counts as a tap and
        // leaves mode and position unchanged.
        if (event?.action == MotionEvent.ACTION_UP) {
            // 防止手势波动为了事件拦截返回
            if (abs(event.rawX - lastMoveX).toInt() < 10 && abs(event.rawY - lastMoveY).toInt() < 10) {
                // 不是滑动，忽略
            } else if (event.rawX < parentWidth * 2.5 / 10) {
                // Example: parentWidth 1080 gives a threshold of 270; releasing at rawX 200 docks
                // left with mLeft 0, releasing at 800 docks right.
                miniMode(true)
                mLeft = 0
                reSetLayoutParams()
            } else if (event.rawX > parentWidth * 2.5 / 10) {
                // miniMode(false) still switches to the mini layout; the argument only picks which
                // side the mini badges anchor to.
                miniMode(false)
                // Deferred with post so measuredWidth is read after the switch to the mini layout
                // instead of during the current touch handling.
                post {
                    mLeft = parentWidth - measuredWidth
                    reSetLayoutParams()
                }
            } else {
                // Reached only when rawX equals the threshold exactly, the one value where both
                // comparisons fail.
                normalMode()
            }
        }
        return result
    }

    /**
     * Clamps the displayed count: -5 gives 0, 150 gives 99+, 42 gives 42.
     */
    private fun Int.getNum() = if (this < 0) "0" else if (this > 99) "99+" else this.toString()

    /**
     * Depends on miniMode, so it must be called after the mode for the layout being drawn is set.
     */
    private fun getNumberView() = if (miniMode) binding.tvMatchOrderMini else binding.tvMatchOrder

    private fun getRedPointView() = binding.tvPointMini

    private fun getBgView() =
        if (miniMode) binding.ivBgOrderCenterMini else binding.ivBgOrderCenter

    /**
     * Badge anchoring is updated on every call, so docking on the other side moves the badges even
     * in mini mode; the layout switch and redraw run only on entering mini mode.
     */
    private fun miniMode(isStart: Boolean) {
        setMinRedView(isStart)
        setRedPointView(isStart)
        if (miniMode) return
        miniMode = true
        binding.vgMini.visibility = View.VISIBLE
        binding.vgNormal.visibility = View.GONE
        invalidate()
        updateView()
    }

    /**
     * Null until first anchored; caches the last side so layoutParams are reassigned only when the
     * side changes.
     */
    private var readInStart: Boolean? = null

    private fun setMinRedView(isStart: Boolean) {
        if (readInStart != null && readInStart == isStart) return
        val layoutParams = binding.tvMatchOrderMini.layoutParams
        if (layoutParams is ConstraintLayout.LayoutParams) {
            // 0 为父布局，-1 为取消该约束
            if (isStart) {
                readInStart = true
                // isStart true pins the number to the parent's end edge and clears its start
                // constraint; false does the reverse.
                layoutParams.endToEnd = 0
                layoutParams.startToStart = -1
            } else {
                readInStart = false
                layoutParams.endToEnd = -1
                layoutParams.startToStart = 0
            }
            // Reassigning layoutParams makes the view lay out again, so the changed constraints
            // take effect.
            binding.tvMatchOrderMini.layoutParams = layoutParams
        }
    }

    private var readPointInStart: Boolean? = null

    /**
     * Same scheme as setMinRedView, but the point anchors to ivBgOrderCenterMini's id rather than
     * the parent and caches its side in readPointInStart.
     */
    private fun setRedPointView(isStart: Boolean) {
        if (readPointInStart != null && readPointInStart == isStart) return
        val layoutParams = binding.tvPointMini.layoutParams
        if (layoutParams is ConstraintLayout.LayoutParams) {
            // -1 为取消该约束
            if (isStart) {
                readPointInStart = true
                layoutParams.endToEnd = binding.ivBgOrderCenterMini.id
                layoutParams.startToStart = -1
            } else {
                readPointInStart = false
                layoutParams.endToEnd = -1
                layoutParams.startToStart = binding.ivBgOrderCenterMini.id
            }
            binding.tvPointMini.layoutParams = layoutParams
        }
    }

    /**
     * Restores the full layout; onTouchEvent reaches it only in the exact-threshold case.
     */
    private fun normalMode() {
        miniMode = false
        binding.vgNormal.visibility = View.VISIBLE
        binding.vgMini.visibility = View.GONE
        invalidate()
        updateView()
    }


    /**
     * Builds fresh WRAP_CONTENT params placed only by the mLeft and mTop margins, so any other
     * margins, gravity or rules from the old params are dropped; a parent of any other type keeps
     * its params unchanged.
     */
    override fun reSetLayoutParams() {
        val layoutParams = layoutParams
        if (layoutParams is RelativeLayout.LayoutParams) {
            val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.leftMargin = mLeft
            params.topMargin = mTop
            this.layoutParams = params
        } else if (layoutParams is FrameLayout.LayoutParams) {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.leftMargin = mLeft
            params.topMargin = mTop
            this.layoutParams = params
        }
    }
}
