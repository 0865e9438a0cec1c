/*
 * Shows an alchemy record as a full-width centered popup. The companion show() builds a new dialog
 * around the record, and onCreate binds the inflated layout, wires every dismiss control and fills
 * the card from that record. The record must be passed in through the secondary constructor before
 * the popup is created, because onCreate reads it without a check.
 */
package com.bravatro.yuliao.avroom.game.alchemy

import android.content.Context

import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.xchat_android_core.bean.AlchemyRecordListInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogAlchemyResultBinding

class AlchemyResultDialog(context: Context) : CenterPopupView(context) {

    companion object {
        fun show(
            context: Context,
            resultBean:  AlchemyRecordListInfo,
        ) {
            // Destroy-on-dismiss means each call creates and shows a new instance and none is
            // reused.
            XPopup.Builder(context).isDestroyOnDismiss(true)
                .asCustom(
                    AlchemyResultDialog(
                        context, resultBean
                    )
                ).show()
        }
    }

    private lateinit var mBinding: DialogAlchemyResultBinding

    private lateinit var resultBean:  AlchemyRecordListInfo

    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth()
    override fun getPopupWidth(): Int = ScreenUtils.getScreenWidth()
    override fun getImplLayoutId(): Int = R.layout.dialog_alchemy_result

    /**
     * The primary constructor alone leaves resultBean uninitialised, so onCreate would throw on
     * first access.
     */
    constructor(
        context: Context,
        resultBean:  AlchemyRecordListInfo
    ) : this(context) {
        this.resultBean = resultBean
    }


    override fun onCreate() {
        super.onCreate()
        // The implementation layout is inflated as the only child of the center container, so the
        // binding attaches to child 0.
        mBinding = DialogAlchemyResultBinding.bind(centerPopupContainer.getChildAt(0))

        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mBinding.clRoot.setOnClickListener {
            dismiss()
        }
        // Consume clicks on the card so they don't reach the dismissing root
        mBinding.ivBg1.setOnClickListener {

        }
        mBinding.ivContinue.setOnClickListener {
            dismiss()
        }

        // A winFlag equal to 1 picks the s background pair for both layers, and any other value
        // picks the f pair.
        mBinding.ivBg1.setImageResource(if(resultBean.winFlag==1) R.mipmap.ic_alchemy_result_s_bg_1 else R.mipmap.ic_alchemy_result_f_bg_1)
        mBinding.ivBg2.setImageResource(if(resultBean.winFlag==1) R.mipmap.ic_alchemy_result_s_bg_2 else R.mipmap.ic_alchemy_result_f_bg_2)
        ImageLoadUtils.loadImage(mBinding.ivGiftIcon, resultBean.giftUrl)
        mBinding.tvGiftName.text = resultBean.giftName
        mBinding.tvGiftPrice.text = resultBean.giftPrice.toString()
        // A count of 3 shows as "x3".
        mBinding.tvGiftNum.text = "x${resultBean.alchemyNum}"

    }


}
