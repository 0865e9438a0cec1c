/*
 * Implements the animation player's IScaleType by sizing the video with a fixed, screen-derived
 * scale and pinning it to the end edge, vertically centred or placed around centerTop.
 * getLayoutParam computes and caches the size, and getRealSize reports it, so getRealSize returns
 * 0,0 until the first layout pass.
 */
package com.bravatro.yuliao.avroom.widget

import android.view.Gravity
import android.widget.FrameLayout
import com.tordarel.utils.ScreenUtils
import com.tencent.qgame.animplayer.util.IScaleType

class ScaleTypeEndCrop : IScaleType {
    private var realWidth = 0
    private var realHeight = 0
    private var screenWidth = ScreenUtils.getScreenWidth()
    private var screenHeight = ScreenUtils.getScreenHeight()
    /**
     * Uses the larger of 0.88·width/750 and 0.88·height/1488, computed once at construction; for a
     * 1080×2340 screen that is max(1.2672, 1.3839) = 1.3839.
     */
    var scale = ((screenWidth * 0.88) / 750).coerceAtLeast((screenHeight * 0.88) / 1488)
    var centerTop = 0

    override fun getLayoutParam(
        layoutWidth: Int,
        layoutHeight: Int,
        videoWidth: Int,
        videoHeight: Int,
        layoutParams: FrameLayout.LayoutParams
    ): FrameLayout.LayoutParams {
        // The layout's own width and height are ignored; only the video size times scale counts.
        realWidth = (videoWidth * scale).toInt()
        realHeight = (videoHeight * scale).toInt()
        // A centerTop of 0 or less leaves topMargin untouched; otherwise the video is centred on
        // that y, e.g. centerTop 800 with realHeight 600 gives topMargin 500.
        if (centerTop > 0) {
            layoutParams.topMargin = centerTop - realHeight / 2
        }
        layoutParams.width = realWidth
        layoutParams.height = realHeight

        layoutParams.gravity = if (centerTop > 0) Gravity.END or Gravity.TOP else Gravity.END or Gravity.CENTER_VERTICAL
        return layoutParams
    }

    override fun getRealSize(): Pair<Int, Int> {
        return Pair(realWidth, realHeight)
    }
}
