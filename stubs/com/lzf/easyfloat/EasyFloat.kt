/*
 * Stand-in for the floating-window library's EasyFloat: shows a layout as a float over the current
 * activity (added to the activity's window), known by a tag; dismiss() removes it (after the exit
 * animation unless forced) and isShow() tells whether it is up. Dragging and the activity filter
 * are kept but not acted on.
 */
package com.lzf.easyfloat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.OnFloatAnimator
import com.lzf.easyfloat.interfaces.OnInvokeView

class EasyFloat {

    class Builder(private val activity: Activity) {
        private var layoutId = 0
        private var invokeView: OnInvokeView? = null
        /**
         * Never snaps the float to an edge and is only handed to the animator, whereas the library
         * moves a float to this side after it is dragged.
         */
        private var sidePattern = SidePattern.DEFAULT
        private var tag: String? = null
        private var dragEnable = true
        private var filter: List<Class<*>> = emptyList()
        private var widthMatch = false
        private var heightMatch = false
        private var animator: OnFloatAnimator? = null
        private var gravity = Gravity.TOP or Gravity.START
        private var offsetX = 0
        private var offsetY = 0

        @JvmOverloads
        fun setLayout(layoutId: Int, invokeView: OnInvokeView? = null) = apply {
            this.layoutId = layoutId
            this.invokeView = invokeView
        }

        fun setSidePattern(sidePattern: SidePattern) = apply { this.sidePattern = sidePattern }

        fun setTag(floatTag: String?) = apply { this.tag = floatTag }

        fun setDragEnable(dragEnable: Boolean) = apply { this.dragEnable = dragEnable }

        fun setFilter(vararg clazz: Class<*>) = apply { this.filter = clazz.toList() }

        @JvmOverloads
        fun setMatchParent(widthMatch: Boolean = false, heightMatch: Boolean = false) = apply {
            this.widthMatch = widthMatch
            this.heightMatch = heightMatch
        }

        fun setAnimator(floatAnimator: OnFloatAnimator?) = apply { this.animator = floatAnimator }

        @JvmOverloads
        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0) = apply {
            this.gravity = gravity
            this.offsetX = offsetX
            this.offsetY = offsetY
        }

        fun show() {
            val key = tag ?: DEFAULT_TAG
            // A repeated tag returns here without any notice, whereas the library reports a
            // repeated tag as a failed creation.
            if (floats.containsKey(key) || layoutId == 0 || activity.isFinishing) return
            val windowManager = activity.windowManager
            val view = LayoutInflater.from(activity).inflate(layoutId, null)
            val params = WindowManager.LayoutParams().apply {
                type = WindowManager.LayoutParams.TYPE_APPLICATION
                format = PixelFormat.RGBA_8888
                flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                width = if (widthMatch) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                height = if (heightMatch) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = this@Builder.gravity
                x = offsetX
                y = offsetY
                token = activity.window.decorView.windowToken
            }
            windowManager.addView(view, params)
            floats[key] = FloatWindow(view, params, windowManager, sidePattern, animator)
            invokeView?.invoke(view)
            animator?.enterAnim(view, params, windowManager, sidePattern)?.start()
        }
    }

    private class FloatWindow(
        val view: View,
        val params: WindowManager.LayoutParams,
        val windowManager: WindowManager,
        val sidePattern: SidePattern,
        val animator: OnFloatAnimator?
    )

    companion object {
        private const val DEFAULT_TAG = "default"
        private val floats = HashMap<String, FloatWindow>()

        @JvmStatic
        fun with(activity: Activity): Builder = Builder(activity)

        @JvmStatic
        @JvmOverloads
        fun dismiss(tag: String? = null, force: Boolean = false) {
            val float = floats.remove(tag ?: DEFAULT_TAG) ?: return
            val remove = {
                if (float.view.isAttachedToWindow) float.windowManager.removeViewImmediate(float.view)
            }
            val exit = if (force) null else float.animator?.exitAnim(float.view, float.params, float.windowManager, float.sidePattern)
            if (exit == null) {
                remove()
            } else {
                exit.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        remove()
                    }
                })
                exit.start()
            }
        }

        @JvmStatic
        @JvmOverloads
        fun isShow(tag: String? = null): Boolean = floats[tag ?: DEFAULT_TAG]?.view?.visibility == View.VISIBLE
    }
}
