/*
 * Slides a floating window along one axis between its current position and a point just past a
 * screen edge, for both entry and exit. enterAnim first nudges a window sitting at the very top
 * down by the status bar height, then both entry points go through getAnimator. getAnimator asks
 * initValue for the off-screen target, the current coordinate and the axis, all chosen from the
 * side pattern. The returned ValueAnimator writes each value into params.x or params.y and pushes
 * it to the WindowManager, so the same params object is changed over the whole animation.
 */
package com.galvavia.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View
import android.view.WindowManager
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.OnFloatAnimator
import com.lzf.easyfloat.utils.DisplayUtils

class WorkBenchCardAnimator : OnFloatAnimator {
    override fun enterAnim(
        view: View,
        params: WindowManager.LayoutParams,
        windowManager: WindowManager,
        sidePattern: SidePattern
    ): Animator { // y=0 且视图贴在屏幕顶部时，下移一个状态栏高度
        // The shift happens before getAnimator so that initValue reads the adjusted params.y as
        // the resting point to slide into; it applies only when both the layout y and the
        // on-screen y are 0.
        if (params.y == 0) {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            if (location[1] == 0) {
                params.y =
                    DisplayUtils.getStatusBarHeight(view.context.applicationContext)
                windowManager.updateViewLayout(view, params)
            }
        }
        return getAnimator(view, params, windowManager, sidePattern, false)
    }

    override fun exitAnim(
        view: View,
        params: WindowManager.LayoutParams,
        windowManager: WindowManager,
        sidePattern: SidePattern
    ): Animator {
        return getAnimator(view, params, windowManager, sidePattern, true)
    }

    /**
     * 取两点间的Animator
     *
     * @param view          view
     * @param params        LayoutParams
     * @param windowManager WindowManager
     * @param sidePattern     退出模式
     * @param isExit        是否为退出动画
     */
    private fun getAnimator(
        view: View,
        params: WindowManager.LayoutParams,
        windowManager: WindowManager,
        sidePattern: SidePattern,
        isExit: Boolean
    ): Animator {
        val (endX, startX, isHorizontal) = initValue(view, params, windowManager, sidePattern)
        // Entry runs from the off-screen target to the current position and exit runs the other
        // way, both over 1000 ms; with params.x 100 and a target of -300, entry animates x from
        // -300 to 100 and exit from 100 to -300.
        val animator = ValueAnimator.ofInt(
            if (isExit) startX else endX,
            if (isExit) endX else startX
        ).setDuration(1000)
        animator.addUpdateListener { animation: ValueAnimator ->
            try {
                val value = animation.animatedValue as Int
                if (isHorizontal) params.x =
                    value else params.y =
                    value
                // If updateViewLayout throws, for instance once the view is no longer attached to
                // the window manager, the animator cancels itself instead of failing again on
                // every frame.
                windowManager.updateViewLayout(view, params)
            } catch (e: Exception) {
                animator.cancel()
            }
        }
        return animator
    }

    private fun exitAnimator(
        view: View,
        params: WindowManager.LayoutParams,
        windowManager: WindowManager,
        sidePattern: SidePattern,
        isExit: Boolean,
    ): Animator {
        val (endX, startX, isHorizontal) = initValue(view, params, windowManager, sidePattern)
        val animator = ValueAnimator.ofInt(
            if (isExit) startX else endX,
            if (isExit) endX else startX
        ).setDuration(1000)
        animator.addUpdateListener { animation: ValueAnimator ->
            try {
                params.alpha = 1 - animation.animatedFraction
                windowManager.updateViewLayout(view, params)
            } catch (e: Exception) {
                animator.cancel()
            }
        }
        return animator

    }

    /**
     * Returns (off-screen target, current coordinate, horizontal flag); despite the X names, both
     * values are y positions for vertical patterns. Horizontal targets are -view.right past the
     * left edge or screen.right past the right; vertical ones are -view.bottom above the top or
     * screen.bottom plus compensation below.
     */
    private fun initValue(
        view: View,
        params: WindowManager.LayoutParams,
        windowManager: WindowManager,
        sidePattern: SidePattern
    ): Triple<Int, Int, Boolean> {
        var endX: Int
        var startX: Int
        val display = windowManager.defaultDisplay
        var isHorizontal = true
        val screen = Rect()
        display.getRectSize(screen)
        val left = params.x
        // Distances to each edge: with screen.right 1080, params.x 100 and view.right 300, left is
        // 100 and right is 1080 - 400 = 680.
        val right = screen.right - (params.x + view.right)
        val top = params.y
        val bottom = screen.bottom - (params.y + view.bottom)
        val minHorizontal = Math.min(left, right)
        val minVertical = Math.min(top, bottom)
        when (sidePattern) {
            SidePattern.TOP, SidePattern.RESULT_TOP -> {
                // 返回离顶部的缓缓前往顶部
                isHorizontal = false
                startX = params.y
                endX = -view.bottom
            }
            SidePattern.BOTTOM, SidePattern.RESULT_BOTTOM -> {
                // 返回离底部的缓缓前往底部
                isHorizontal = false
                startX = params.y
                endX = screen.bottom + getCompensationHeight(view, params)
            }
            // DEFAULT is handled like the auto-horizontal patterns, and a tie between left and
            // right goes to the right edge.
            SidePattern.AUTO_HORIZONTAL, SidePattern.RESULT_HORIZONTAL, SidePattern.DEFAULT -> {
                // 返回离左右最近的边
                startX = params.x
                if (left < right) {
                    endX = -view.right // left
                } else {
                    endX = screen.right // right
                }
            }
            SidePattern.AUTO_VERTICAL, SidePattern.RESULT_VERTICAL -> {
                // 返回离上下最近的边
                isHorizontal = false
                startX = params.y
                // A tie between top and bottom goes to the bottom edge.
                if (top < bottom) {
                    endX = -view.bottom // top
                } else {
                    endX = screen.bottom + getCompensationHeight(view, params) // bottom
                }
            }
            SidePattern.LEFT, SidePattern.RESULT_LEFT -> {
                // 缓缓前往左边
                startX = params.x
                endX = -view.right
            }
            SidePattern.RIGHT, SidePattern.RESULT_RIGHT -> {
                // 缓缓前往右边
                startX = params.x
                endX = screen.right
            }
            else -> {
                // Other patterns pick the axis with the nearer edge, preferring horizontal on a
                // tie; left 100, right 680, top 200, bottom 1990 gives 100 <= 200, so the window
                // leaves to the left.
                if (minHorizontal <= minVertical) {
                    startX = params.x
                    if (left < right) {
                        endX = -view.right // left
                    } else {
                        endX = screen.right // right
                    }
                } else {
                    isHorizontal = false
                    startX = params.y
                    if (top < bottom) {
                        endX = -view.bottom // top
                    } else {
                        endX = screen.bottom + getCompensationHeight(view, params) // bottom
                    }
                }
            }
        }
        return Triple(endX, startX, isHorizontal)
    }


    /**
     * 视图在屏幕上的纵向位置等于params.y时，需要加上状态栏高度进行补偿
     *
     * @param view   view
     * @param params LayoutParams
     * @return Int
     */
    private fun getCompensationHeight(view: View, params: WindowManager.LayoutParams): Int {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // Only bottom targets use this: DisplayUtils.statusBarHeight(view) is added when the two y
        // values match, otherwise the target stays at screen.bottom.
        return if (location[1] == params.y) {
            DisplayUtils.statusBarHeight(view)
        } else 0
    }
}
