/*
 * Bottom sheet for choosing between gender values 1 and 2. It marks the current value, marks
 * neither for any other value, and reports a tap to callback together with the dialog itself.
 */
package com.bravatro.yuliao.ui.user

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogSelectSexBinding

class SelectSexDialog(
    context: Context,
    val gender: Int,
    val callback: (gender: Int, dialog: SelectSexDialog) -> Unit = { _, _ -> }
) : BottomPopupView(context) {


    private lateinit var binding : DialogSelectSexBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_sex
    }

    override fun onCreate() {
        // Binds to the content inflated from getImplLayoutId, which is the container's first
        // child.
        binding = DialogSelectSexBinding.bind(bottomPopupContainer.getChildAt(0))
        when (gender) {
            1 -> {
                binding.ivManChoose.visibility = View.VISIBLE
                binding.ivWomanChoose.visibility = View.GONE
            }
            2 -> {
                binding.ivManChoose.visibility = View.GONE
                binding.ivWomanChoose.visibility = View.VISIBLE
            }
            else -> {
                binding.ivManChoose.visibility = View.GONE
                binding.ivWomanChoose.visibility = View.GONE
            }
        }

        // Choosing does not dismiss the sheet, so the callback gets the dialog in order to close
        // it; Cancel only dismisses.
        binding.tvMan.setOnClickListener {
            callback(1, this)
        }
        binding.tvWoman.setOnClickListener {
            callback(2, this)
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }
}
