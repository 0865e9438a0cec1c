/*
 * Root frame of the room screen that lets callers insert a view just behind the gift animation
 * layer, so gift animations draw over the new view.
 */
package com.bravatro.yuliao.avroom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children

class RoomRootView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    override fun onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * add a view right in front of the GiftV2View.
     *
     * i.e. the gift animation view will on top of the view you're adding.
     */
    fun addViewInGiftViewFront(view: View) {
        var index = -1
        // Scans every child, and the last GiftV2View found wins. For example, a GiftV2View at
        // position 3 gives index 2, so the new view goes in at 2, ahead of the children that were
        // at 2 and 3 in drawing order.
        children.forEachIndexed { i, v ->
            if (v is GiftV2View) {
                index = i - 1
            }
        }

        // -1 means either that no GiftV2View was found or that it is the first child (0 minus 1);
        // in both cases the view is appended and drawn on top.
        if(index == -1) {
            addView(view)
        } else {
            addView(view, index)
        }
    }


    override fun generateDefaultLayoutParams(): LayoutParams {
        return super.generateDefaultLayoutParams()
    }

}
