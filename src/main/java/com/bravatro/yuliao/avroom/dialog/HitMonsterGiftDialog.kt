/*
 * Shows the prize image and name from the year-monster gift passed to setData and uploads a view
 * point when it opens; both the close and OK buttons only dismiss it.
 */
package com.bravatro.yuliao.avroom.dialog

import android.view.View

import com.bravatro.xchat_android_core.bean.YearMonsterGift
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseDialogFragment
import com.bravatro.yuliao.databinding.DialogHitMonsterGiftBinding
import com.bravatro.yuliao.utils.UploadPointUtils

/**
 * 年兽活动，领取礼物弹窗
 */
@ActLayoutRes(R.layout.dialog_hit_monster_gift)
class HitMonsterGiftDialog : BaseDialogFragment<DialogHitMonsterGiftBinding>(),
    View.OnClickListener {

    companion object {
        fun create() = HitMonsterGiftDialog()
    }

    /**
     * Read in initiate, so setData must run before the dialog is shown; if it is null, the name
     * stays empty and the image load gets a null URL.
     */
    private var mData: YearMonsterGift? = null

    override fun initiate() {
        UploadPointUtils.uploadView("g_room", "room", "open_year_reward_window")
        mBinding.apply {
            ivClose.setOnClickListener(this@HitMonsterGiftDialog)
            ivOk.setOnClickListener(this@HitMonsterGiftDialog)
            ImageLoadUtils.loadImage(ivGift, mData?.prizeImgUrl)
            tvName.text = mData?.prizeName
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.iv_ok -> {
                dismiss()
            }
        }
    }

    /**
     * Returns this so it chains after create() and before showing.
     */
    fun setData(data: YearMonsterGift?): HitMonsterGiftDialog {
        this.mData = data
        return this
    }
}
