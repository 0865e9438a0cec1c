/*
 * Observes an app-wide lifecycle to track whether the app is in the foreground or the background.
 * It publishes that state through the shared companion flag and LiveData. On resume it stamps the
 * time, then sets IM notifications and may restart video capture. On stop it clears cached
 * credentials and refresh times, and uploads the time elapsed since the last resume, so onResume
 * must run before onStop for that figure to mean anything.
 */
package com.bravatro.yuliao.application

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.tordarel.log.L
import com.tordarel.utils.ActivityUtils
import com.tordarel.utils.CurrentTimeUtils
import com.netease.nimlib.sdk.NIMClient
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.home.AppResumeEvent
import com.bravatro.xchat_android_core.home.HomeModel
import com.bravatro.xchat_android_core.manager.AudioEngineManager
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.HsRtcManager
import com.bravatro.xchat_android_core.room.nobleknock.NobleKnockModel
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.yuliao.avroom.activity.AVRoomActivity
import com.bravatro.yuliao.avroom.activity.RoomMsgActivity
import com.bravatro.yuliao.avroom.authorwish.view.FmAuthorWishGiftSelectDialog
import com.bravatro.yuliao.avroom.authorwish.view.FmAuthorWishModifyDialog
import com.bravatro.yuliao.ui.im.avtivity.SubscriptionRoomActivity
import com.bravatro.yuliao.utils.UploadPointUtils

/**
 * @param context 上下文
 * Application生命周期监听器
 */
class ApplicationObserver(val mContext: Context) : LifecycleObserver {
    private val TAG = "ApplicationObserver"
    /**
     * Screens that suppress IM notifications while any of them is the top activity.
     */
    private val activityClassStrList = mutableListOf<String>(
        AVRoomActivity::class.java.name,
        RoomMsgActivity::class.java.name,
        SubscriptionRoomActivity::class.java.name,
        FmAuthorWishGiftSelectDialog::class.java.name,
        FmAuthorWishModifyDialog::class.java.name
    )
    /**
     * Stays 0 until the first resume, so a stop before any resume would report the full current
     * time as the stay.
     */
    private var currentTimeMillis = 0L

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        L.d(TAG, "Lifecycle.Event.ON_CREATE")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        L.d(TAG, "Lifecycle.Event.ON_START")
        // The flag is written before the LiveData, so observers reading isAppStop see the same
        // value that was posted. LiveData's setValue must be called on the main thread.
        isAppStop = false
        mAppLiveData.value = isAppStop
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        currentTimeMillis = CurrentTimeUtils.getCurrentTime()
        // All notification and video handling is skipped unless the IM session is logged in.
        if (AuthModel.get().isImLogin) {
            if (ActivityUtils.isTopActivities(
                    mContext,
                    activityClassStrList
                )
            ) {
                // Suppressing notifications here means the system does not raise alerts for
                // messages while one of the listed screens is on top.
                NIMClient.toggleNotification(false)
            } else {
                NIMClient.toggleNotification(true)
            }
            // Capture is restarted only when a camera error has been flagged and this client is
            // publishing video in a room or the home section.
            if (HsRtcManager.cameraError && (AvRoomDataManager.get().isSelfPubVideo || AvRoomDataManager.get().isPubVideoInHomePart)) {
                AudioEngineManager.get().stopVideoCapture()
                AudioEngineManager.get().startVideoCapture()
            }

            NobleKnockModel.nextAgreeActivity()
        }
        //广播app已可见
        RxBus.get().post(AppResumeEvent())
        L.d(TAG, "Lifecycle.Event.ON_RESUME")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        L.d(TAG, "Lifecycle.Event.ON_PAUSE")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        L.d(TAG, "Lifecycle.Event.ON_STOP")
        // Notifications are turned back on in the background, since none of the listed screens can
        // be visible.
        if (AuthModel.get().isImLogin) {
            NIMClient.toggleNotification(true)
        }
        isAppStop = true
        mAppLiveData.value = isAppStop
        // Going to the background discards the stored phone and password.
        AuthModel.get().loginPhone = ""
        AuthModel.get().loginPassword = ""
        // Clearing the refresh times means the next home load is not tied to the previous refresh
        // time.
        HomeModel.get().homeRefreshTime = ""
        HomeModel.get().indexRefreshTime = ""
        //数据埋点
        UploadPointUtils.upload(
            "app",
            "app",
            "stay_time",
            0,
            CurrentTimeUtils.getCurrentTime() - currentTimeMillis
        )
    }

    /**
     * Static state shared with other code, so it reflects the app's state no matter which observer
     * instance last wrote it.
     */
    companion object{

        /**
         * 切换前后台状态
         */
        val mAppLiveData = MutableLiveData<Boolean>()

        /**
         * 标记app是否处于后台状态
         */
        var isAppStop = false
    }
}
