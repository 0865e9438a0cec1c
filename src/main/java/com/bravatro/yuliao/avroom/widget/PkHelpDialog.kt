/*
 * A help dialog whose only interaction is the OK button, which hides it. `mBinding` comes from
 * `createBinding` and is used in `onInit`, so `onInit` relies on the binding already existing.
 */
package com.bravatro.yuliao.avroom.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bravatro.yuliao.base.BaseBindingDialogFragment
import com.bravatro.yuliao.databinding.DlgPkHelpBinding

class PkHelpDialog : BaseBindingDialogFragment<DlgPkHelpBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): DlgPkHelpBinding {
        // `attachToRoot` is false; the dialog fragment attaches the returned root itself.
        return DlgPkHelpBinding.inflate(inflater, container, false)
    }

    override fun onInit() {
        mBinding.tvOk.setOnClickListener { v: View? -> hide() }
    }
}
