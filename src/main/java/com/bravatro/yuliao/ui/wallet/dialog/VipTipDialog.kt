/*
 * Shows a fixed-width dialog whose title is an OpenV3TipAttachment message with its amount
 * highlighted. show() puts the attachment into the fragment arguments, and initiate() reads it
 * back, renders the title and wires the three click targets. onSaveInstanceState writes the
 * current attachment under the same key. setOpenV3TipAttachment swaps the attachment and
 * re-renders through the same updateUi path.
 */
package com.bravatro.yuliao.ui.wallet.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Pair
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.im.custom.bean.OpenV3TipAttachment
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseDialogFragment
import com.bravatro.yuliao.databinding.DialogVipTipBinding
import com.bravatro.yuliao.ui.pay.activity.ChargeActivity
import com.bravatro.yuliao.ui.wallet.activity.MyWalletActivity
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity

@ActLayoutRes(R.layout.dialog_vip_tip)
class VipTipDialog : BaseDialogFragment<DialogVipTipBinding>() {

    private lateinit var openV3TipAttachment: OpenV3TipAttachment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getSerializable(KEY_VIP_TIP)?.let { arguments?.putSerializable(KEY_VIP_TIP, it) }
    }

    override fun getWidth(): Int {
        return ScreenUtils.dp2px(300f)
    }

    override fun initiate() {
        super.initiate()
        // Requires the attachment in the arguments; if it is missing, the non-null cast throws.
        openV3TipAttachment = arguments?.getSerializable(KEY_VIP_TIP) as OpenV3TipAttachment
        updateUi()
        // Both branches dismiss. Only outside MyWalletActivity does it also open ChargeActivity,
        // so on the wallet screen the button just closes the dialog.
        mBinding.btnOk.setOnClickListener {
            val activity = requireActivity()
            if (activity is MyWalletActivity) {
                dismissAllowingStateLoss()
            } else {
                dismissAllowingStateLoss()
                ChargeActivity.start(activity)
            }
        }
        mBinding.btnCancel.setOnClickListener { dismissAllowingStateLoss() }
        // Opens the VIP web page with a level=3 query pair, then closes the dialog.
        mBinding.tvTip.setOnClickListener {
            CommonWebViewActivity.start(requireActivity(), UriProvider.getVip(), *arrayOf(Pair.create("level", "3")))
            dismissAllowingStateLoss()
        }

    }

    /**
     * Saves the attachment currently held, including one replaced through setOpenV3TipAttachment.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(KEY_VIP_TIP, openV3TipAttachment)
    }

    fun setOpenV3TipAttachment(openV3TipAttachment: OpenV3TipAttachment) {
        this.openV3TipAttachment = openV3TipAttachment
        updateUi()
    }

    /**
     * Formats msg with the amount plus its unit as the only argument and colours the first
     * occurrence of that text. For example, rangeAmount 100 gives "100星币" (length 5); msg "Top up
     * %s now" becomes "Top up 100星币 now", so the span covers 7..12. If msg has no placeholder,
     * indexOf usually returns -1 and nothing is coloured.
     */
    private fun updateUi() {
        var start = -1
        var length = 0
        val s = try {
            val str = "${openV3TipAttachment.rangeAmount}星币"
            val tmp = String.format(openV3TipAttachment.msg, str)
            length = str.length
            start = tmp.indexOf(str)
            tmp
        } catch (e: Exception) {
            start = -1
            openV3TipAttachment.msg
        }
        val builder = SpannableStringBuilder(s)
        if (start != -1) {
            builder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.appColor)),
                start,
                start + length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        mBinding.title.text = builder
    }

    companion object {
        private const val KEY_VIP_TIP = "vipTip"

        @JvmStatic
        fun show(openV3TipAttachment: OpenV3TipAttachment, fragmentManager: FragmentManager): VipTipDialog {
            val args = bundleOf(KEY_VIP_TIP to openV3TipAttachment)
            return VipTipDialog().apply {
                arguments = args
                showAllowingStateLoss(fragmentManager, "VipTipDialog")
            }
        }
    }
}
