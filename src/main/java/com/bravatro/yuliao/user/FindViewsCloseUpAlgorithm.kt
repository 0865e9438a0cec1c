/*
 * Decides where the collapsible header of a ScrollableLayout settles, always snapping to one of
 * two ends: 0 or maxY.
 */
package com.bravatro.yuliao.user

import ru.noties.scrollable.CloseUpAlgorithm
import ru.noties.scrollable.ScrollableLayout

class FindViewsCloseUpAlgorithm : CloseUpAlgorithm {
    override fun getIdleFinalY(layout: ScrollableLayout, nowY: Int, maxY: Int): Int {
        // The idle snap uses the halfway point. With maxY 400, nowY 199 returns 0 and nowY 200
        // returns maxY.
        return if (nowY < maxY / 2) {
            0
        } else {
            maxY
        }
    }

    override fun getFlingFinalY(
        layout: ScrollableLayout,
        isScrollingBottom: Boolean,
        nowY: Int,
        suggestedY: Int,
        maxY: Int
    ): Int {
        // Flinging toward the bottom snaps to 0 unless nowY already reached maxY. Any other fling
        // returns maxY, and suggestedY is ignored.
        return if (isScrollingBottom) {
            if (nowY < maxY) {
                0
            } else {
                maxY
            }
        } else {
            maxY
        }
    }

}
