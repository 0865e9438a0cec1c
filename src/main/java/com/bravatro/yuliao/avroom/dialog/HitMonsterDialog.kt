/*
 * Popup for the year-monster event, shown when the monster is hit: it plays an SVGA animation and
 * counts down five seconds, then closes itself unless the user grabs the reward first. Grabbing
 * uses the attachment given to setData and calls the room model. On a non-empty result the
 * countdown stops, this dialog closes and the gift dialog opens with the first gift. View and
 * click points are uploaded when the dialog opens and when the user grabs.
 */
package com.bravatro.yuliao.avroom.dialog

import android.view.View

import com.tordarel.toast.SingleToastUtil
import com.bravatro.xchat_android_core.im.custom.bean.HitMonsterResultAttachment
import com.bravatro.xchat_android_core.room.model.AvRoomModel
import com.bravatro.xchat_android_core.utils.loadGlideSvga
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseActivity
import com.bravatro.yuliao.base.BaseDialogFragment
import com.bravatro.yuliao.databinding.DialogHitMonsterBinding
import com.bravatro.yuliao.utils.UploadPointUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * 年兽活动，点中年兽弹窗
 */
@ActLayoutRes(R.layout.dialog_hit_monster)
class HitMonsterDialog : BaseDialogFragment<DialogHitMonsterBinding>(), View.OnClickListener {

    companion object {

        /**
         * Countdown length in seconds; the interval ticks from 0 up to this value.
         */
        private const val MAX_TIME = 5

        @JvmStatic
        fun create() = HitMonsterDialog()
    }

    private var mData: HitMonsterResultAttachment? = null

    private var mDisposable: Disposable? = null

    override fun initiate() {
        UploadPointUtils.uploadView("g_room", "room", "open_year_box_window")
        mBinding.apply {
            ivClose.setOnClickListener(this@HitMonsterDialog)
            ivQiang.setOnClickListener(this@HitMonsterDialog)
            svga.loadGlideSvga("monster_box.svga")

            // Ticks at once and then every second on the main thread: tick 0 shows 5, tick 3 shows
            // 2, and tick 5 shows 0 and dismisses.
            mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    tvTime.text = "${MAX_TIME - it}秒奖励消失"
                    if (it >= MAX_TIME) {
                        dismiss()
                    }
                }
        }
    }

    fun setData(data: HitMonsterResultAttachment): HitMonsterDialog {
        this.mData = data
        return this
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.iv_qiang -> {
                requestGetGift()
            }
        }
    }

    /**
     * 领取礼物
     */
    private fun requestGetGift() {
        UploadPointUtils.uploadClick("g_room", "year_box_window", "grab")
        // With no data or no yearMonsterResult, nothing is requested and no progress dialog
        // appears.
        mData?.yearMonsterResult?.apply {
            (activity as BaseActivity).dialogManager.showProgressDialog(activity)
            AvRoomModel.get().yearMonsterGift(
                activityId,
                giftPackInfo.giftPackId.toString(),
                ruleId
            ).doOnSubscribe {
                // Keeps the request in the fragment's composite disposable.
                mCompositeDisposable.add(it)
            }.subscribe { list, error ->
                (activity as BaseActivity).dialogManager.dismissDialog()
                // On error only the progress dialog is hidden, and no message is shown.
                if (error == null) {
                    if (list.size == 0) {
                        SingleToastUtil.showToast("获取失败")
                    } else {
                        // The countdown is stopped first so it cannot tick again after the gift
                        // dialog takes over.
                        mDisposable?.dispose()
                        dismiss()
                        HitMonsterGiftDialog.create().setData(list[0])
                            .showAllowingStateLoss(parentFragmentManager)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown whenever the view is torn down, including after the timer's own
        // dismiss.
        mDisposable?.dispose()
    }
}
