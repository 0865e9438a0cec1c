/*
 * Shows a short bold text label just above an anchor view inside a ConstraintLayout, floats it
 * upward while fading it out, then removes it. Only the most recent label is tracked: each new
 * call removes the previous label from the parent before adding its own. The anchor is referenced
 * by its id in the new label's constraints.
 */
package com.bravatro.yuliao.avroom.mask

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.SizeUtils

class FloatingTextHelper(private val parent: ConstraintLayout) {
    private var currentTextView: AppCompatTextView? = null

    /**
     * 显示浮动文字动画
     *
     * @param anchorView 依附的控件，例如 imageView
     * @param text 显示的文字
     * @param textColor 文字颜色
     * @param textSizeSp 文字大小 sp
     * @param moveDistancePx 向上移动距离 px
     * @param duration 动画时长 ms
     */
    fun showFloatingText(
        anchorView: View,
        text: String,
        textColor: Int = Color.RED,
        textSizeSp: Float = 16f,
        moveDistancePx: Float = 200f,
        duration: Long = 1000L
    ) {
        // 移除上一个文字
        currentTextView?.let { parent.removeView(it) }

        // 创建 TextView
        val textView = AppCompatTextView(parent.context).apply {
            // The label gets a fresh id so it can take part in ConstraintLayout constraints
            // alongside the other children.
            this.text = text
            setTextColor(textColor)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp)
            alpha = 1f
            translationY = 0f
            id = View.generateViewId()

            // 硬件加速
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            //设置粗体加粗
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }

        // 设置约束，紧贴在 anchorView 上面
        val lp = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // Centred horizontally on the anchor, with the label's bottom 20dp above the anchor's top.
        lp.startToStart = anchorView.id
        lp.endToEnd = anchorView.id
        lp.bottomToTop = anchorView.id
        lp.bottomMargin = SizeUtils.dp2px(20F)

        parent.addView(textView, lp)
        currentTextView = textView

        // 动画：向上飘 + 淡出
        textView.animate().translationYBy(-moveDistancePx.toFloat()).alpha(0f).setDuration(duration)
            .setInterpolator(AccelerateInterpolator()).withEndAction {
                // The label is removed when the animation ends. currentTextView is cleared only if
                // it still points to this label, so a label added later stays tracked.
                parent.removeView(textView)
                if (currentTextView == textView) currentTextView = null
            }.start()
    }
}
