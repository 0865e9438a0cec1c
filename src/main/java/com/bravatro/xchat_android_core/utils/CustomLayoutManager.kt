/*
 * Extends a linear layout manager so RecyclerView lays out and keeps items a fixed distance beyond
 * both visible edges, ready before they scroll into view.
 */
package com.bravatro.xchat_android_core.utils

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CustomLayoutManager : LinearLayoutManager {
    constructor(context: Context) : super(context)

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    )

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        // The super call fills the array first; the assignments below then overwrite both ends, so
        // the default extra space is always replaced.
        super.calculateExtraLayoutSpace(state, extraLayoutSpace)
        //在可见区域两端各额外布局200像素
        extraLayoutSpace[0] = 200
        extraLayoutSpace[1] = 200
    }

}
