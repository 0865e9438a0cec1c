/*
 * Shows the rocket event's rule image in a bottom sheet that spans the screen width. On init the
 * back button gets wired to dismiss. The rule URL comes from BoxModel's rocketRule stream, and
 * errors from that stream go to ErrorConsumer. The image is loaded as a Bitmap and sized to the
 * scroll view's width, keeping its aspect ratio. The subscription sits in mCompositeDisposable.
 */
package com.bravatro.yuliao.avroom.dialog

import android.content.Context
import android.graphics.Bitmap
import android.view.Gravity
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.room.box.BoxModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.goldbox.BaseBindingDialog
import com.bravatro.yuliao.databinding.BottomDialogRocketHelpBinding
import com.bravatro.yuliao.utils.net.ErrorConsumer
import kotlin.math.roundToInt

/**
 *  説明：火箭活動說明彈窗
 */
@ActLayoutRes(R.layout.bottom_dialog_rocket_help)
class RocketHelpBottomDialog(context: Context) : BaseBindingDialog<BottomDialogRocketHelpBinding>(context) {

    override fun getGravity(): Int = Gravity.BOTTOM

    /**
     * Height follows the screen width at a 336:375 ratio, truncated by toInt; a 1080 px wide
     * screen gives 1080 * 336 / 375 = 967.68, so 967 px.
     */
    override fun getDialogHeight(): Int = (ScreenUtils.getScreenWidth() * 336F / 375).toInt()

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun init() {
        mBinding.ivBack.setOnClickListener { dismiss() }

        mCompositeDisposable.add(
            BoxModel.get()
                .rocketRule
                .doOnError(ErrorConsumer(true))
                .subscribe({ rule ->
                    Glide.with(mBinding.ivHelp)
                        .asBitmap()
                        .load(rule.ruleUrl)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                // size the image to the scroll view's width, keeping its aspect ratio
                                mBinding.sv.post {
                                    // The ratio is height over width, so a 750x1500 bitmap gives
                                    // 2.0, and a 1000 px wide scroll view then yields a 2000 px
                                    // tall image.
                                    val aspect = resource.height.toFloat() / resource.width
                                    val width = mBinding.sv.measuredWidth
                                    val height = (width * aspect).roundToInt()
                                    mBinding.ivHelp.let {
                                        val layoutParams = it.layoutParams
                                        layoutParams.width = width
                                        layoutParams.height = height
                                        it.layoutParams = layoutParams
                                        // The bitmap is set after the new layout params, so it is
                                        // drawn at the computed size.
                                        it.setImageBitmap(resource)
                                    }
                                }
                            }
                        })
                }, { })
        )
    }

}
