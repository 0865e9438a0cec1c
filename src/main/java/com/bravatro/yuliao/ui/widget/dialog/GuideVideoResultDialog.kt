/*
 * Shows a dialog that cannot be cancelled and loads a guide gift picture into it in the
 * background. When the button is tapped, the dialog closes. For any source other than 4, the tap
 * also records a click point and posts a GuideVideoOpenGiftEvent. Detaching from the window posts
 * a GuideVideoFinishEvent under the same source condition, then disposes pending work. So for
 * those sources, a button tap leads to the open-gift event first and the finish event later.
 */
package com.bravatro.yuliao.ui.widget.dialog

import android.content.Context
import android.view.View

import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.yuliao.BR
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.event.GuideVideoFinishEvent
import com.bravatro.yuliao.avroom.event.GuideVideoOpenGiftEvent
import com.bravatro.yuliao.avroom.goldbox.BaseBindingDialog
import com.bravatro.yuliao.databinding.DialogGuideVideoResultBinding
import com.bravatro.yuliao.home.viewmodel.GuideVm
import com.bravatro.yuliao.utils.UploadPointUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ActLayoutRes(R.layout.dialog_guide_video_result)
class GuideVideoResultDialog(context: Context, var source: Int) : BaseBindingDialog<DialogGuideVideoResultBinding>(context), View.OnClickListener {

    override fun init() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // data-binding variable id; the dialog itself handles the clicks
        mBinding.setVariable(BR.click, this)
        // Source 4 gets a plain acknowledgement label, which matches onClick, where source 4 only
        // closes the dialog and posts nothing.
        if (source == 4) {
            mBinding.tvSendGift.text = "好的"
        } else {
            mBinding.tvSendGift.text = "去试试送礼吧～"
        }

        initGuideGift()
    }

    private fun initGuideGift() {
        // The request runs on the io scheduler and the result is delivered on the main thread
        // because the image load touches a view; a null pack leaves the image unchanged.
        val disposable = GuideVm().getGuideGiftPack(2, source)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ g ->
                    g?.let {
                        ImageLoadUtils.loadImage(mBinding.imgGift, g.pic)
                    }
                }, { })
        // Registering the subscription lets onDetachedFromWindow cancel a request that is still
        // running.
        mCompositeDisposable?.add(disposable)
    }

    override fun onClick(v: View?) {
        if (v?.id == mBinding.tvSendGift.id) {
            closeDialog()
            if (source != 4) {
                UploadPointUtils.uploadClick("g_room", "award_dialog", "try_give_gifts")
                RxBus.get().post(GuideVideoOpenGiftEvent(source))
            }
        }
    }

    override fun onDetachedFromWindow() {
        // This runs on every detach, whatever closed the dialog, so listeners get the finish event
        // even if the button was never tapped.
        if (source != 4) {
            RxBus.get().post(GuideVideoFinishEvent(source))
        }
        mCompositeDisposable?.dispose()
        super.onDetachedFromWindow()
    }


}
