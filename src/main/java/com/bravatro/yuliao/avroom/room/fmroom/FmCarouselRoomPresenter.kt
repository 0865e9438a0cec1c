/*
 * Resubmits the current room's settings and then starts the FM live broadcast. The owner's update
 * call and an admin's update call both lead into startLive, but only when the update succeeds.
 * Every request is tied to the presenter's destroy lifecycle, and errors are passed to
 * ErrorConsumer.
 */
package com.bravatro.yuliao.avroom.room.fmroom

import com.tordarel.toast.SingleToastUtil
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.model.FmRoomModel
import com.bravatro.xchat_android_core.room.model.RoomSettingModel
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.utils.net.ErrorConsumer

class FmCarouselRoomPresenter : FmRoomPresenter() {
    fun unLock(callback: CallBack<String>?){
        // With no current room info, nothing is sent and the callback is never invoked.
        val mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo ?: return
        // The owner updates the room directly, while anyone else goes through updateByAdmin, which
        // also needs the room owner's uid.
        if (AvRoomDataManager.get().isRoomOwner){
            // Sends back the room's existing values, except that the fourth and ninth arguments
            // are passed as empty strings. If this update fails, startLive is not reached.
            RoomSettingModel.get()
                    .updateRoomInfo(mCurrentRoomInfo.title, mCurrentRoomInfo.roomDesc,
                            mCurrentRoomInfo.getIntroduction(), "", mCurrentRoomInfo.roomTag, mCurrentRoomInfo.tagId, AuthModel.get().currentUid, "", mCurrentRoomInfo.isHasAnimationEffect, mCurrentRoomInfo.audioQuality, mCurrentRoomInfo.getPeriodTime())
                    .compose(bindToDestroy())
                    .doOnError(ErrorConsumer(true))
                    .doOnSuccess {
                        startLive(callback)
                    }
                    .subscribe({ }, { })

        }else{
            RoomSettingModel.get()
                    .updateByAdmin(mCurrentRoomInfo.getUid(), mCurrentRoomInfo.title, mCurrentRoomInfo.roomDesc,
                            mCurrentRoomInfo.getIntroduction(), "", mCurrentRoomInfo.roomTag, mCurrentRoomInfo.tagId, AuthModel.get().currentUid, "", mCurrentRoomInfo.isHasAnimationEffect, mCurrentRoomInfo.audioQuality, mCurrentRoomInfo.getPeriodTime())
                    .compose(bindToDestroy())
                    .doOnError(ErrorConsumer(true))
                    .doOnSuccess {
                        startLive(callback)
                    }
                    .subscribe({ }, { })
        }
    }

    /**
     * 设置房间开播
     */
    fun startLive(callback: CallBack<String>?) {
        // Any call within 800 ms of the previous one is dropped. This also applies when startLive
        // is reached through unLock's success handler.
        if (ViewUtils.isFastDoubleClick(800)) return
        // The introduction and period time may be null if the room info has been cleared; they are
        // passed on unchanged.
        val introduction = AvRoomDataManager.get().mCurrentRoomInfo?.introduction
        val periodTime = AvRoomDataManager.get().mCurrentRoomInfo?.periodTime
        FmRoomModel.getInstance()
                .fmStartLiveV2(AvRoomDataManager.get().roomUid2Str, introduction, periodTime, false, null)
                .compose(bindToDestroy())
                .doOnError(ErrorConsumer(true))
                .doOnSuccess {
                    // The callback always receives the fixed string "success". The server's
                    // returned text is shown only as a toast.
                    callback?.run { onSuccess("success") }
                    // A null or blank response message produces no toast.
                    if (!it.isNullOrBlank()){
                        SingleToastUtil.showToast(it)
                    }
                }
                .subscribe({ }, { })
    }
}
