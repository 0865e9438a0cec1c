/*
 * Full-width popup shown after a losing draw, with a gift's image, name and price and a progress
 * bar of the user's draws against the guaranteed count. Callers set callback, continueText and
 * bean before the popup is created, because onCreate reads them only once.
 */
package com.bravatro.yuliao.avroom.game.xjas

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.game.XJASGameResultBean
import com.bravatro.yuliao.databinding.DialogXjasResultFailureBinding

class XJASResultFailureDialog(context: Context) : CenterPopupView(context) {
    private lateinit var mBinding: DialogXjasResultFailureBinding

    /**
     * Runs only when the continue button is tapped, and only after the dismiss animation ends; the
     * close button never calls it.
     */
    var callback: (() -> Unit) = {}
    var continueText: String = ""
    var bean: XJASGameResultBean? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_xjas_result_failure
    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth()
    override fun getPopupWidth(): Int = ScreenUtils.getScreenWidth()

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogXjasResultFailureBinding.bind(centerPopupContainer.getChildAt(0))

        mBinding.ivClose.setOnClickListener {
            dismiss()
        }

        mBinding.tvContinue.setOnClickListener {
            dismissWith {
                callback.invoke()
            }
        }

        mBinding.tvContinue.text = continueText

        // Without a bean, the gift views and progress bar keep their layout defaults.
        bean?.let {
            ImageLoadUtils.loadImage(mBinding.ivImage, it.giftUrl)
            mBinding.tvName.text = it.giftName
            mBinding.tvPrice.text = "${it.giftPrice}星币"

            // For example, guaranteedCount 100 and userDrawNum 37 fill the bar to 37 of 100.
            mBinding.progressBar.max = it.guaranteedCount
            mBinding.progressBar.progress = it.userDrawNum
        }
    }

}
