/*
 * Supplies the pull-to-refresh header: a frame animation centred in a square image whose side
 * equals the header's measured height. The refresh layout drives it through the header callbacks.
 * onInitialized sets how the content moves and when a release triggers a refresh. onStartAnimator
 * starts the animation, while onFinish and a return to the None state stop it. Drag and colour
 * callbacks are left empty, so the header looks the same at every drag distance.
 */
package com.bravatro.yuliao.home.weight

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.tordarel.utils.ScreenUtils
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.bravatro.yuliao.R

/**
 * <p> 刷新控件
 *
 */
class CustomRefreshHeader @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defaultStyleAttrs: Int = 0
) : FrameLayout(context, attributes, defaultStyleAttrs), RefreshHeader {
   private  val imageView = ImageView(context)
   /**
    * The resource must be an animation list, because the drawable is read back from the image view
    * and cast; any other drawable type throws while the view is being built.
    */
   private val bg: AnimationDrawable = imageView.setImageResource(R.drawable.anim_enter_room).let { imageView.drawable } as AnimationDrawable
   init {
        // The header's size is known only after it has been measured
        post {
            // Builds a square of side measuredHeight; for example, a header measured at 120 px
            // gets a 120×120 px image.
            LayoutParams(measuredHeight, measuredHeight).also {
                it.gravity = Gravity.CENTER_HORIZONTAL
            }.also {
                addView(imageView, it)
            }
        }
        // Gives the header a floor on its measured height, and that height in turn becomes the
        // image's side.
        minimumHeight = ScreenUtils.dp2px(40)
    }


    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // Stops the animation once the layout is idle again, so it does not keep running while the
        // header is out of view.
        if (newState == RefreshState.None) {
            bg.stop()
        }
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate moves the header along with the drag instead of stretching or covering it.
        return SpinnerStyle.Translate
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
        // Moves the list content down together with the header while it is pulled.
        kernel.refreshLayout.setEnableHeaderTranslationContent(true)
        // A release triggers refresh once the drag passes 0.4 of the header height; for a 100 px
        // header, that is 40 px.
        kernel.refreshLayout.setHeaderTriggerRate(0.4f)
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return false
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        bg.start()
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        bg.stop()
        // The layout waits 500 ms after the animation stops before it closes the header.
        return 500
    }
}
