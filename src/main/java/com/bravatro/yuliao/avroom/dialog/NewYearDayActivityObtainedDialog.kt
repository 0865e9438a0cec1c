/*
 * Shows a full-width centered popup for each gift in a NewYearDayInfo's zodiac gift list. Each
 * popup displays that gift's image and quantity, and its confirm button closes it. The companion
 * show() creates one popup per list entry and passes the entry in, and onCreate renders that entry
 * once the layout exists.
 */
package com.bravatro.yuliao.avroom.dialog

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.xchat_android_core.bean.NewYearDayInfo
import com.bravatro.xchat_android_core.bean.NewYearDayListInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogNewYearDayActivityObtainedBinding

class NewYearDayActivityObtainedDialog : CenterPopupView {
    private lateinit var info: NewYearDayListInfo
    private lateinit var mBinding: DialogNewYearDayActivityObtainedBinding

    companion object {
        /**
         * Does nothing when info or its zodiacGiftList is null. Every entry gets its own popup,
         * destroyed on dismiss, so several popups can open one after another.
         */
        fun show(context: Context, info: NewYearDayInfo?) {
            info?.zodiacGiftList?.forEach {
                XPopup.Builder(context).isDestroyOnDismiss(true)
                    .asCustom(NewYearDayActivityObtainedDialog(context, it))
                    .show()
            }
        }
    }

    constructor(context: Context) : super(context)

    /**
     * Only this constructor sets info, and onCreate reads it, so a popup must be built through
     * this constructor before it is shown.
     */
    constructor(context: Context, info: NewYearDayListInfo) : this(context) {
        this.info = info
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_year_day_activity_obtained
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()
        // The implementation layout sits as the container's first child, so the binding attaches
        // to child 0.
        mBinding = DialogNewYearDayActivityObtainedBinding.bind(centerPopupContainer.getChildAt(0))
        mBinding.ivConfirm.setOnClickListener {
            dismiss()
        }
        ImageLoadUtils.loadImage(mBinding.ivIcon, info.giftUrl)
        // A giftNum of 3 is shown as X3.
        mBinding.tvNum.text = "X${info.giftNum}"
    }
}
