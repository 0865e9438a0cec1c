/*
 * Shows a centered popup with the card for one identity type, either playing an SVGA animation
 * from assets or showing a static mipmap image. The constructor arguments set the type and the
 * mode before XPopup calls onCreate. onCreate binds the layout, picks both resources in one when,
 * and leaves only one of the two views visible.
 */
package com.bravatro.yuliao.avroom.room.killwerewolfroom

import android.content.Context
import android.view.View

import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogKwAnnouncementIdentityBinding
import com.bravatro.yuliao.utils.SvgaParserUtil

class KWAnnouncementIdentityDialog : CenterPopupView {
    private var identityType = 0
    private var isAnim = false

    constructor(context: Context) : super(context)
    /**
     * This delegates to the one-argument constructor first and then stores the arguments. isAnim
     * defaults to true, so callers get the animation unless they pass false.
     */
    constructor(context: Context, identityType: Int, isAnim: Boolean = true) : this(context) {
        this.identityType = identityType
        this.isAnim = isAnim
    }

    private lateinit var mBinding: DialogKwAnnouncementIdentityBinding
    override fun onCreate() {
        super.onCreate()
        // The layout from getImplLayoutId is inflated as the first child of centerPopupContainer,
        // so binding child 0 attaches the view binding to it.
        mBinding = DialogKwAnnouncementIdentityBinding.bind(centerPopupContainer.getChildAt(0))
        val identityAssets: String
        val identityResId: Int
        // Types 1, 2 and 3 each map to their own image and asset. Zero or any other value falls to
        // the else pair, and so does the default type left by the one-argument constructor.
        when (identityType) {
            1 -> {
                identityResId = R.mipmap.ic_kill_werewolf_room_langren_big
                identityAssets = "狼人杀/身份翻卡-狼人.svga"
            }

            2 -> {
                identityResId = R.mipmap.ic_kill_werewolf_room_yuyanjia_big
                identityAssets = "狼人杀/身份翻卡-预言家.svga"
            }

            3 -> {
                identityResId = R.mipmap.ic_kill_werewolf_room_lieren_big
                identityAssets = "狼人杀/身份翻卡-猎人.svga"
            }

            else -> {
                identityResId = R.mipmap.ic_kill_werewolf_room_chunmin_big
                identityAssets = "狼人杀/身份翻卡-村民.svga"
            }
        }
        // Both resources are chosen either way, but only one is used. The unused view is set to
        // GONE so that the two never overlap.
        if (isAnim) {
            mBinding.svgImageView.visibility = View.VISIBLE
            mBinding.ivImage.visibility = View.GONE
            SvgaParserUtil.loadSvga(mBinding.svgImageView, identityAssets, false)
        } else {
            mBinding.svgImageView.visibility = View.GONE
            mBinding.ivImage.visibility = View.VISIBLE
            mBinding.ivImage.setImageResource(identityResId)
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_kw_announcement_identity
}
