/*
 * Shows a three-step centred popup guide, one image per step, and records the current user as
 * having seen it once they finish. The click handler on the next button and setImage share the
 * step counter: the handler advances it, and setImage redraws the image and button text to match.
 */
package com.bravatro.auction.room.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogAuctionGuideBinding

class AuctionGuideDialog(context: Context) : CenterPopupView(context) {

    /**
     * Current step, from 1 to 3. It starts at 1, so the first call to setImage shows the opening
     * image.
     */
    private var type = 1

    private lateinit var mBinding: DialogAuctionGuideBinding

    override fun onCreate() {
        // The binding must be created before setImage runs, because setImage writes through it.
        mBinding = DialogAuctionGuideBinding.bind(centerPopupContainer.getChildAt(0))
        setImage()
        mBinding.tvNext.setOnClickListener {
            when (type) {
                // Finishing the last step appends the uid and a trailing comma to the stored list,
                // without checking for an earlier entry. For example, "" becomes "1001,".
                3 -> {
                    // Remember that the current user has seen the guide
                    val uids = SharedPreferenceUtils.get("guide_auction_room_uids", "")
                    SharedPreferenceUtils.put(
                        "guide_auction_room_uids", (uids ?: "") + AuthModel.get().currentUid + ","
                    )
                    dismiss()
                }
                else -> {
                    // Steps 1 and 2 advance by one and redraw, so two taps reach step 3.
                    type++
                    setImage()
                }
            }
        }
    }

    private fun setImage() {
        // Any value other than 2 or 3 falls through to the first step's image and text.
        when (type) {
            3 -> {
                mBinding.ivImage.setImageResource(R.drawable.ic_auction_guide_3)
                mBinding.tvNext.text = "完成"
            }
            2 -> {
                mBinding.ivImage.setImageResource(R.drawable.ic_auction_guide_2)
                mBinding.tvNext.text = "下一步（2/3）"
            }
            else -> {
                mBinding.ivImage.setImageResource(R.drawable.ic_auction_guide_1)
                mBinding.tvNext.text = "下一步（1/3）"
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_auction_guide
    }

}
