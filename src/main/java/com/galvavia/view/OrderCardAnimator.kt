/*
 * Animation of the order invitation card that floats at the top of the screen: it drops in from
 * above and slides back up when it goes.
 */
package com.galvavia.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.WindowManager
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.OnFloatAnimator

class OrderCardAnimator : OnFloatAnimator {

    override fun enterAnim(
        view: View,
        params: WindowManager.LayoutParams,
        windowManager: WindowManager,
        sidePattern: SidePattern
    ): Animator? = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, -height(view), 0f).setDuration(300)

    override fun exitAnim(
        view: View,
        params: WindowManager.LayoutParams,
        windowManager: WindowManager,
        sidePattern: SidePattern
    ): Animator? = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -height(view)).setDuration(300)

    private fun height(view: View): Float =
        (if (view.height > 0) view.height else view.resources.displayMetrics.heightPixels / 4).toFloat()
}
