/*
 * Horizontal gallery for RecyclerViews: items in one row, the item nearest the centre snaps to
 * the centre when scrolling stops, and items shrink (down to 80 %) the farther they are from the
 * centre. Its LayoutParams is a plain RecyclerView.LayoutParams with a width and height, which
 * callers also use for views they lay out themselves.
 */
package com.bravatro.yuliao.avroom.widget

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

class GalleryLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    class LayoutParams(width: Int, height: Int) : RecyclerView.LayoutParams(width, height)

    private val snapHelper = LinearSnapHelper()

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        if (view.onFlingListener == null) {
            snapHelper.attachToRecyclerView(view)
        }
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        scaleChildren()
        return scrolled
    }

    private fun scaleChildren() {
        val center = width / 2f
        if (center <= 0f) return
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            val fraction = min(1f, abs(center - childCenter) / center)
            val scale = 1f - 0.2f * fraction
            child.scaleX = scale
            child.scaleY = scale
        }
    }
}
