/*
 * Presents a title-less, full-width dialog fragment that prompts about teenager mode. onCreateView
 * adjusts the dialog window before it returns the inflated layout. onViewCreated then wires two
 * buttons: one only closes the dialog, and the other opens TeenagerModeActivity and then closes
 * it.
 */
package com.bravatro.yuliao.home.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.app.AppCompatDialogFragment

import com.bravatro.yuliao.R
import com.bravatro.yuliao.common.widget.dialog.DialogManager
import com.bravatro.yuliao.databinding.DialogTeenagerModeBinding
import com.bravatro.yuliao.ui.setting.TeenagerModeActivity

import io.reactivex.disposables.CompositeDisposable

class NewTeenagerModeDialog : AppCompatDialogFragment() {
    val compositeDisposable = CompositeDisposable()
    lateinit var binding: DialogTeenagerModeBinding

    /**
     * Created on first access, using the activity attached at that moment.
     */
    val dialogManager: DialogManager by lazy {
        DialogManager(activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The window is forced non-null, so the fragment must be shown as a dialog; otherwise
        // dialog is null here and this line throws.
        val window = dialog?.window!!
        // Zero decor padding, match-parent width and a transparent background let the layout's own
        // shape span the screen width.
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        window.attributes = lp
        binding = DialogTeenagerModeBinding.inflate(inflater, container, false)
        window.setBackgroundDrawableResource(R.color.transparent)
        binding = DialogTeenagerModeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvGo.setOnClickListener { dismiss() }
        binding.tvSure.setOnClickListener {
            // The activity starts before dismiss, while the fragment still has its context.
            startActivity(Intent(context, TeenagerModeActivity::class.java))
            dismiss()
        }
    }

}
