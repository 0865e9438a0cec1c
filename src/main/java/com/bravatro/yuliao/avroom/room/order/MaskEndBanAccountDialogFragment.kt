/*
 * Shows a dialog that cannot be cancelled and receives an order-match-end attachment through its
 * arguments. When its OK button is tapped, it opens OrderEndDialogFragment with that same
 * attachment on the parent fragment manager, then dismisses itself. Create it through newInstance,
 * because the attachment is read lazily from the arguments bundle.
 */
package com.bravatro.yuliao.avroom.room.order

import android.os.Bundle

import com.bravatro.xchat_android_core.im.custom.bean.OrderMatchEndAttachment
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseVmDialogFragment
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.databinding.DialogMaskBanBinding

@ActLayoutRes(R.layout.dialog_mask_ban)
class MaskEndBanAccountDialogFragment: BaseVmDialogFragment<DialogMaskBanBinding, OrderEndDialogViewModel>() {

    /**
     * This is read on first access, which is the OK click. requireArguments throws if no bundle
     * was set, and the cast throws if the key is missing.
     */
    val orderMatchEndAttachment: OrderMatchEndAttachment by lazy {
        requireArguments().getSerializable(KEY_ORDER_MATCH_END_ATTACHMENT) as OrderMatchEndAttachment
    }

    override fun creatModel(): OrderEndDialogViewModel {
        return VmProviders.of(this).get(OrderEndDialogViewModel::class.java)
    }

    override fun initiate() {
        super.initiate()
        // Back presses and outside taps are ignored, so the OK button is the only way to close the
        // dialog.
        isCancelable = false
        mBinding.tvDialogOk.setOnClickListener {
            // The follow-up dialog is requested first, and this one is dismissed afterwards.
            jump(orderMatchEndAttachment)
            dismissAllowingStateLoss()
        }
    }

    private fun jump(orderMatchEnd: OrderMatchEndAttachment?) {
        if(orderMatchEnd == null){
            return
        }
        val orderEndDialogFragment = OrderEndDialogFragment.newInstance(orderMatchEnd)
        orderEndDialogFragment.showAllowingStateLoss(
            parentFragmentManager,
            OrderEndDialogFragment::class.java.name
        )
    }

    companion object{
        /**
         * newInstance and the lazy property must use this same key.
         */
        private const val KEY_ORDER_MATCH_END_ATTACHMENT = "orderMatchEndAttachment"

        @JvmStatic
        fun newInstance(attachment: OrderMatchEndAttachment): MaskEndBanAccountDialogFragment {
            val fragment = MaskEndBanAccountDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_ORDER_MATCH_END_ATTACHMENT, attachment)
            fragment.arguments = bundle
            return fragment
        }
    }
}
