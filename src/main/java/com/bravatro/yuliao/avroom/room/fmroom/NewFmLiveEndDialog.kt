/*
 * Full-screen popup that sums up a finished FM live session from a LiveEndInfo. onCreate binds the
 * inflated layout, loads the avatar twice (once as is, once as a blurred bitmap for the large
 * backdrop) and copies the session figures into text views. The close icon dismisses the popup.
 */
package com.bravatro.yuliao.avroom.room.fmroom

import android.content.Context
import android.graphics.Bitmap

import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lxj.xpopup.impl.FullScreenPopupView
import com.bravatro.xchat_android_core.room.bean.LiveEndInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogNewFmLiveEndBinding

class NewFmLiveEndDialog(context: Context, val liveEndInfo: LiveEndInfo) :
    FullScreenPopupView(context) {
    private lateinit var mBinding: DialogNewFmLiveEndBinding

    override fun onCreate() {
        // The popup puts the layout from getImplLayoutId as the first child of fullPopupContainer,
        // so binding that child must happen before any mBinding use below.
        mBinding = DialogNewFmLiveEndBinding.bind(fullPopupContainer.getChildAt(0))
        ImageLoadUtils.loadAvatar(mBinding.ivAvatar, liveEndInfo.avatar)
        // The second load fetches the same avatar as a raw bitmap, only so it can be blurred for
        // ivBigAvatar; if it fails, the backdrop keeps whatever the layout shows.
        ImageLoadUtils.loadUrl2Bitmap(context, liveEndInfo.avatar, object : RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide carry on with its normal failure handling.
                return false
            }

            override fun onResourceReady(
                resource: Bitmap,
                model: Any,
                target: Target<Bitmap>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // fastBlur first scales the bitmap to half size (0.5) and then blurs it with
                // radius 10, which keeps the blur cheap on large avatars.
                if (resource != null) {
                    mBinding.ivBigAvatar.setImageBitmap(
                        ImageUtils.fastBlur(
                            resource,
                            0.5f,
                            10f
                        )
                    )

                }
                // Returning false lets Glide also deliver the bitmap to its target as usual.
                return false
            }

        })
        mBinding.tvName.text = liveEndInfo.nick
        mBinding.tvTime.text = liveEndInfo.liveTime
        mBinding.tvEarn.text = liveEndInfo.roomSerial.toString()
        mBinding.tvFollow.text = liveEndInfo.addSubscribeNum.toString()
        mBinding.tvOpenProtectionNum.text = liveEndInfo.openNum.toString()
        mBinding.tvSendGiftNum.text = liveEndInfo.giftNum.toString()
        mBinding.ivClose.setOnClickListener { dismiss() }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_fm_live_end
    }
}
