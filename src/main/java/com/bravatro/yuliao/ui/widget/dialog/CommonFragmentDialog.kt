/*
 * Base of the app's simple dialog fragments: the subclass gives its content (setLayout: a layout
 * id or a ready View) and fills it in initView, then initData; it may choose the window's gravity,
 * width, dim amount and enter/exit animation style, or the bottom slide animation with
 * animtionsBottom. The window has a transparent background and wraps its content's height.
 * It is the click listener that subclasses hand to their views (onClick does nothing by default),
 * and show(manager) shows it tagged with its class name.
 */
package com.bravatro.yuliao.ui.widget.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.DialogFragment
import com.bravatro.yuliao.R

abstract class CommonFragmentDialog : DialogFragment(), View.OnClickListener {

    /** The content: a layout resource id (Int) or a View. */
    abstract fun setLayout(): Any?

    abstract fun initView(v: View?)

    open fun initData() {}

    /** Window animation style; 0 keeps the default. */
    open fun animtions(): Int = 0

    /** When true, the dialog slides in from the bottom. */
    open fun animtionsBottom(): Boolean = false

    open fun getDimAmount(): Float = 0.5f

    open fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    open fun gravity(): Int = Gravity.CENTER

    override fun onClick(v: View) {}

    fun show(manager: FragmentManager) {
        show(manager, javaClass.simpleName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return when (val layout = setLayout()) {
            is Int -> inflater.inflate(layout, container, false)
            is View -> layout
            else -> null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initData()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val attrs = window.attributes
        attrs.width = getWidth()
        attrs.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attrs.gravity = gravity()
        attrs.dimAmount = getDimAmount()
        window.attributes = attrs
        when {
            animtions() != 0 -> window.setWindowAnimations(animtions())
            animtionsBottom() -> window.setWindowAnimations(R.style.bottom_dialog_anim_style)
        }
    }
}
