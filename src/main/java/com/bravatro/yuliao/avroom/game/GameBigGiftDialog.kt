/*
 * Centered XPopup dialog that shows one game reward. On creation it binds the inflated layout, may
 * swap in another Lottie animation, then fills the name, unit price, total, count and icon from
 * the GameGiftBean.
 */
package com.bravatro.yuliao.avroom.game

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogGameBigGiftBinding

class GameBigGiftDialog(context: Context, val bigGift: GameGiftBean? = null) :
    CenterPopupView(context) {

    private lateinit var mBinding: DialogGameBigGiftBinding

    override fun onCreate() {
        super.onCreate()
        // XPopup inflates the getImplLayoutId layout as the first child of centerPopupContainer,
        // so binding has to wait for onCreate; mBinding is lateinit and throws if read before
        // then.
        mBinding = DialogGameBigGiftBinding.bind(centerPopupContainer.getChildAt(0))
        // If bigGift is null, the layout keeps its default text and animation.
        bigGift?.run {
            // valuableType 2 uses the premium animation
            if(valuableType == 2){
                mBinding.lottieAnimationView.setAnimation("摩天轮/高级/data.json")
                mBinding.lottieAnimationView.imageAssetsFolder = "摩天轮/高级/images"
            }
            mBinding.tvName.text = rewardName
            mBinding.tvPrice.text = "${rewardPrice}星币"
            // The total is unit price times count; for example, rewardPrice 500 and num 3 show
            // 1500.
            mBinding.tvTotal.text = "总计:${rewardPrice*num}星币"
            mBinding.tvNum.text = "x$num"
            ImageLoadUtils.loadImage(mBinding.ivIcon, rewardIcon)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_game_big_gift
    }
}
