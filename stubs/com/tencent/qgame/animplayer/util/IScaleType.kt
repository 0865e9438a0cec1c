/*
 * Stand-in for the alpha-video player's IScaleType: a custom way to size and place the video inside
 * the view.
 */
package com.tencent.qgame.animplayer.util

import android.widget.FrameLayout

interface IScaleType {
    fun getLayoutParam(
        layoutWidth: Int,
        layoutHeight: Int,
        videoWidth: Int,
        videoHeight: Int,
        layoutParams: FrameLayout.LayoutParams
    ): FrameLayout.LayoutParams

    fun getRealSize(): Pair<Int, Int>
}
