/*
 * Shows a full-height announcement dialog that displays an image loaded from the announcement URL
 * in the cached init info. It is created through newInstance with an empty arguments bundle. Only
 * the close button dismisses it.
 */
package com.bravatro.yuliao.announcement

import android.os.Bundle
import android.view.ViewGroup

import com.bravatro.xchat_android_core.initial.InitialModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseDialogFragment
import com.bravatro.yuliao.databinding.FragmentAnnouncementBinding

@ActLayoutRes(R.layout.fragment_announcement)
class AnnouncementDialogFragment : BaseDialogFragment<FragmentAnnouncementBinding>() {

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getType(): Int {
        return 2
    }

    override fun initiate() {
        super.initiate()
        // With cancelable off, the back key and outside taps do nothing, so the close button is
        // the only way out.
        isCancelable = false
        // Allowing state loss keeps the close from throwing if the host has already saved its
        // state.
        mBinding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        ImageLoadUtils.loadImage(
            mBinding.ivImage,
            InitialModel.get().cacheInitInfo.announcementPopUrl
        )
    }

    companion object {
        fun newInstance(): AnnouncementDialogFragment {
            val bundle = Bundle()
            val fragment = AnnouncementDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
