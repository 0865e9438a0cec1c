/*
 * Shows a reward dialog with a gift image and name, closed by its confirm button. The companion
 * show stores the image URL and text on the new instance before showing it. initiate then reads
 * them into the binding, so they must be set before the dialog's views are built.
 */
package com.bravatro.yuliao.avroom.authorgift

import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseDialogFragment
import com.bravatro.yuliao.databinding.DialogAuthorGiftRewardBinding

@ActLayoutRes(R.layout.dialog_author_gift_reward)
class AuthorGiftTaskRewardDialog : BaseDialogFragment<DialogAuthorGiftRewardBinding>() {
    companion object {
        @JvmStatic
        val TAG = "AuthorGiftTaskRewardDialog"

        @JvmStatic
        fun show(fragmentManager: FragmentManager,giftImgUrl: String?,giftText: String?): AuthorGiftTaskRewardDialog {
            val activityRuleDialog = AuthorGiftTaskRewardDialog()
            activityRuleDialog.giftImgUrl = giftImgUrl
            activityRuleDialog.giftText = giftText
            activityRuleDialog.showAllowingStateLoss(fragmentManager, TAG)
            return activityRuleDialog
        }
    }

    /**
     * Plain fields set by show rather than arguments, read once in initiate.
     */
    private var giftImgUrl: String? = null
    private var giftText: String? = null

    override fun initiate() {
        super.initiate()
        // With null or empty text, the name view keeps whatever its layout defines.
        if (!TextUtils.isEmpty(giftText)) {
            mBinding.tvName.text = giftText
        }
        // The image is always passed to the loader, even when the URL is null.
        ImageLoadUtils.loadImage(mBinding.ivImage, giftImgUrl)
        mBinding.tvSure.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
