/*
 * Shows the prizes of the multi-room PK gift package held by `MultiRoomPkModel`, one or two rows.
 * The layout comes from the `ActLayoutRes` annotation. `show` creates the fragment and shows it
 * under `TAG`, allowing state loss. `onViewCreated` then reads the attachment and dismisses
 * immediately if it is null or has no prizes.
 */
package com.bravatro.yuliao.avroom.widget

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseDialogFragment
import com.bravatro.yuliao.databinding.DialogRankPkPacketBinding

@ActLayoutRes(R.layout.dialog_rank_pk_packet)
class RankPkPacketFragment : BaseDialogFragment<DialogRankPkPacketBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val it = MultiRoomPkModel.get().getGiftPackageAttachment()
        if (it == null || ListUtils.isListEmpty(it.prizes)) {
            dismissAllowingStateLoss()
        } else {
            // With three or more prizes only the first two are shown.
            if (it.prizes.size >= 2) {
                ViewUtils.setVisible(mBinding.layout1)
                ViewUtils.setVisible(mBinding.layout2)
                ImageLoadUtils.loadImage(mBinding.iv1, it.prizes[0].prizeImgUrl)
                ImageLoadUtils.loadImage(mBinding.iv2, it.prizes[1].prizeImgUrl)

                // Each row reads name, "x", count; for example a prize named "Rose" with `num` 3
                // shows "Rosex3".
                mBinding.tv1.text = it.prizes[0].prizeName + "x" + it.prizes[0].num
                mBinding.tv2.text = it.prizes[1].prizeName + "x" + it.prizes[1].num
            } else {
                ViewUtils.setVisible(mBinding.layout1)
                ViewUtils.setGone(mBinding.layout2)
                ImageLoadUtils.loadImage(mBinding.iv1, it.prizes[0].prizeImgUrl)
                mBinding.tv1.text = it.prizes[0].prizeName + "x" + it.prizes[0].num
            }
            // The close button gets its listener only on the non-empty path, because the empty
            // path has already dismissed.
            mBinding.tvClose.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager): RankPkPacketFragment {
            val iosPkPacketFragment = RankPkPacketFragment()
            iosPkPacketFragment.showAllowingStateLoss(fragmentManager, TAG)
            return iosPkPacketFragment
        }
        @JvmStatic
        val TAG = "RankPkPacketFragment"
    }
}
