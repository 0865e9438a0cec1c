/*
 * Tips dialog whose close icon and OK button both dismiss it; dismissAllowingStateLoss lets it
 * close even after the host has saved its state.
 */
package com.bravatro.yuliao.user.widget

import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseDialogFragment
import com.bravatro.yuliao.databinding.FragmentLuckyTreeTipsBinding

@ActLayoutRes(R.layout.fragment_lucky_tree_tips)
class LuckyTreeTipsDialogFragment : BaseDialogFragment<FragmentLuckyTreeTipsBinding>() {

    override fun initiate() {
        super.initiate()
        // The safe call skips all click wiring when the binding is null.
        mBinding?.apply {
            ivClose.setOnClickListener {
                dismissAllowingStateLoss()
            }
            tvOk.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

}
