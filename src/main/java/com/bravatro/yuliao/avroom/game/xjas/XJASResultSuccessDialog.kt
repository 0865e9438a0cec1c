/*
 * Full-width popup shown for a winning draw, displaying the won gift's image, name, price and
 * count from bean. Both close and confirm just dismiss it. bean must be assigned before onCreate
 * runs, since it is read there only once.
 */
package com.bravatro.yuliao.avroom.game.xjas

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.game.XJASGameResultBean
import com.bravatro.yuliao.databinding.DialogXjasResultSuccessBinding

class XJASResultSuccessDialog(context: Context) : CenterPopupView(context) {
    private lateinit var mBinding: DialogXjasResultSuccessBinding

    var bean: XJASGameResultBean? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_xjas_result_success
    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth()
    override fun getPopupWidth(): Int = ScreenUtils.getScreenWidth()

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogXjasResultSuccessBinding.bind(centerPopupContainer.getChildAt(0))

        mBinding.ivClose.setOnClickListener {
            dismiss()
        }

        mBinding.ivConfirm.setOnClickListener {
            dismiss()
        }

        // Without a bean the views keep their layout defaults; with winNum 5 the count reads X5.
        bean?.let {
            ImageLoadUtils.loadImage(mBinding.ivImage, it.giftUrl)
            mBinding.tvName.text = it.giftName
            mBinding.tvPrice.text = "${it.giftPrice}星币"
            mBinding.tvNum.text = "X${it.winNum}"
        }
    }

}
