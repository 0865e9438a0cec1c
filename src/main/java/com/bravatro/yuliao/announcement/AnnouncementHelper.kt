/*
 * Shows the announcement dialog at most once per process, and only when the cached announcement
 * URL is non-empty.
 */
package com.bravatro.yuliao.announcement

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.bravatro.xchat_android_core.initial.InitialModel

object AnnouncementHelper {

    private var showAnnouncement = false

    fun checkShowAnnouncement(activity: RxAppCompatActivity) {
        if(showAnnouncement){
            return
        }
        val url = InitialModel.get().cacheInitInfo.announcementPopUrl
        if (url == null || url.isEmpty()) {
            return
        }
        // The flag is set only once a URL exists, so an earlier call that found no URL does not
        // block a later one.
        showAnnouncement = true
        AnnouncementDialogFragment.newInstance().showAllowingStateLoss(activity.supportFragmentManager)
    }
}
