/*
 * Shows a small centered tips dialog that wraps its content on a transparent window, closing on an
 * outside tap or the OK button. All setup happens in onCreate, so the binding is only inflated
 * once the dialog is first shown.
 */
package com.galvavia.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogOrderInviteTipsBinding

class OrderInviteTipsDialog(context: Context) :
    AppCompatDialog(context, R.style.ErbanUserInfoDialog) {

    /**
     * Inflated lazily on first access, using the dialog's own layoutInflater, and reused
     * afterwards.
     */
    val binding by lazy { DialogOrderInviteTipsBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        if (window != null) {
            // The window is sized to its content and centered; the attributes are written back so
            // the change takes effect.
            val layoutParams = window.attributes
            if (layoutParams != null) {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.gravity = Gravity.CENTER
                window.attributes = layoutParams
            }
            // A transparent background lets the layout's own shape show without the theme's window
            // frame.
            window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
        setCanceledOnTouchOutside(true)
        setContentView(binding.root)

        binding.btnOk.setOnClickListener {
            dismiss()
        }
    }
}
