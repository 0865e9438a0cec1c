/*
 * Shows a centered waiting popup after a cross-room PK invite is sent, with a 15-second countdown
 * on the cancel button. Three subscriptions share one CompositeDisposable that is disposed when
 * the view leaves the window. The per-second countdown cancels the invite and closes the popup at
 * zero. A cancel tap cancels through RoomPkVm and closes the popup on success. The chat room event
 * stream closes the popup on events 821 and 823. isRandom only changes the tip text.
 */
package com.bravatro.yuliao.avroom.pk

import android.content.Context
import android.view.View
import com.tordarel.toast.SingleToastUtil
import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.manager.RoomEvent
import com.bravatro.xchat_android_core.room.bean.CrossRoomPkInvite
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.viewmodel.RoomPkVm
import com.bravatro.yuliao.databinding.RoomPkWaitBinding
import com.bravatro.yuliao.utils.net.ErrorConsumer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class RoomPkWaitDialog(context: Context, private var pkInvite: CrossRoomPkInvite, private val isRandom: Boolean) : CenterPopupView(context) {
    private val vm = RoomPkVm()
    private lateinit var mBinding: RoomPkWaitBinding
    /**
     * This is disposed once in onDetachedFromWindow. After that, RxJava's CompositeDisposable
     * disposes anything added to it immediately, so a late cancel tap cannot keep running.
     */
    private var mCompositeDisposable = CompositeDisposable()

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!mCompositeDisposable.isDisposed) {
            mCompositeDisposable.dispose()
        }
    }
    override fun onCreate() {
        mBinding = RoomPkWaitBinding.bind(centerPopupContainer.getChildAt(0))
        if (isRandom) {
            mBinding.tvTip.text = "正在随机寻找对手迎战，请耐心等待..."
        }
        // The button shows 15 right away, because the first tick only arrives one second later.
        mBinding.tvCancel.text = context.getString(R.string.room_pk_wait_cancel, 15)
        //设置 15s倒计时
        val observable = Observable.intervalRange(
            1,
            15,
            1, 1,
            TimeUnit.SECONDS
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // intervalRange emits 1 through 15, so mTime counts from 14 down to 0. At the fifteenth
        // second the invite is cancelled, a toast is shown and the popup closes.
        val disposable = observable.subscribe { time: Long ->
            val mTime = 15 - time
            mBinding.tvCancel.text = context.getString(R.string.room_pk_wait_cancel, mTime)
            if (mTime <= 0) {
                vm.cancelPk(pkInvite.getTargetRoomUid()).subscribe({ }, { })
                SingleToastUtil.showToast("对方未响应PK邀请")
                dismiss()
            }
        }
        mCompositeDisposable.add(disposable)

        // Only a successful cancel closes the popup; errors go to ErrorConsumer, and the popup
        // stays open.
        mBinding.tvCancel.setOnClickListener { v: View? ->
            val cancelDisposable = vm.cancelPk(pkInvite.getTargetRoomUid())
                .subscribe({
                    dismiss()
                }, ErrorConsumer(true))
            mCompositeDisposable.add(cancelDisposable)
        }
        val mChatRoomEventSubscribe = IMNetEaseManager.get().getChatRoomEventObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { roomEvent: RoomEvent ->
                when (roomEvent.event) {
                    // Event 821 shows a toast before closing, 823 closes without a toast, and
                    // every other event is ignored.
                    821 -> {
                        SingleToastUtil.showToast("对方拒绝了您的PK邀请")
                        dismiss()
                    }

                    823 -> {
                        dismiss()
                    }
                }
            }
        if (mChatRoomEventSubscribe != null) {
            mCompositeDisposable.add(mChatRoomEventSubscribe)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.room_pk_wait
    }
}
