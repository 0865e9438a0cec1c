/*
 * Keeps track of the top-of-screen EasyFloat cards shown for workbench messages, each known by a
 * string tag. Unclaimed cards are split into single and blind sets keyed by mode and id, and
 * friend-online cards are grouped under their uid. Show methods build a tag, record it and then
 * show a float with that tag. Dismiss methods remove the tag from its collection before closing
 * the float by tag. A login flag, updated by EventBus events, gates every show and clear, and
 * logout closes everything tracked.
 */
package com.galvavia

import android.app.Activity
import com.tordarel.utils.CurrentTimeUtils
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.SidePattern
import com.galvavia.view.WorkBenchCardAnimator
import com.galvavia.view.WorkBenchCardView
import com.galvavia.view.WorkBenchOnlineCardView
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.auth.event.LoginEvent
import com.bravatro.xchat_android_core.auth.event.LogoutEvent
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchClearFloatAttachment
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchFriendOnlineAttachment
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchUnclaimedAttachment
import com.bravatro.yuliao.R
import com.bravatro.yuliao.ui.login.LoginActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object WorkBenchFloatViewManager {

    private val blindKeys = mutableSetOf<String>()

    private val singleKeys = mutableSetOf<String>()

    /**
     * Maps a uid to every online-card tag shown for it, so one friend can have several cards open
     * and all of them can be closed together.
     */
    private val onlineKeys = mutableMapOf<String, MutableList<String>>()

    /**
     * Starts from the IM login state when the object is first used; after that, only login and
     * logout events change it.
     */
    private var logined: Boolean = AuthModel.get().isImLogin

    /**
     * Registration happens only when the object is first touched, so events posted before then are
     * not received.
     */
    init {
        EventBus.getDefault().register(this)
    }

    fun showWorkBenchSingleAndBlindFloat(activity: Activity, workBenchUnclaimedAttachment: WorkBenchUnclaimedAttachment) {
        if (!logined) {
            return
        }
        // The same mode and id always give the same tag, e.g. single mode with id "42" gives
        // "single_42". A float already using that tag is dismissed first, so the new card replaces
        // it instead of duplicating the tag.
        val key = if (workBenchUnclaimedAttachment.isSingleMode) {
            generateKey("single", workBenchUnclaimedAttachment.id).also {
                if (singleKeys.contains(it)) {
                    EasyFloat.dismiss(it, true)
                }
                singleKeys.add(it)
            }
        } else {
            generateKey("blind", workBenchUnclaimedAttachment.id).also {
                if (blindKeys.contains(it)) {
                    EasyFloat.dismiss(it, true)
                }
                blindKeys.add(it)
            }
        }
        EasyFloat.with(activity)
                .setLayout(R.layout.layout_work_bench_single_float) {
                    val cardView: WorkBenchCardView = it.findViewById(R.id.view)
                    // The card gets its own tag so it can later close itself through dismissSingle
                    // or dismissBlind.
                    cardView.setData(workBenchUnclaimedAttachment, key)
                }
                .setSidePattern(SidePattern.TOP)
                .setTag(key)
                .setDragEnable(false)
                .setFilter(LoginActivity::class.java)
                .setMatchParent(true, false)
                .setAnimator(WorkBenchCardAnimator())
                .show()
    }

    fun dismissWorkBenchSingleAndBlindFloat(workBenchClearFloatAttachment: WorkBenchClearFloatAttachment) {
        if (!logined) {
            return
        }
        if (workBenchClearFloatAttachment.isSingleMode) {
            val key = generateKey("single", workBenchClearFloatAttachment.id)
            // Dismisses only if the tag was tracked, so a clear message for an unknown or already
            // closed card does nothing.
            if (singleKeys.remove(key)) {
                dismiss(key)
            }
        } else {
            val key = generateKey("blind", workBenchClearFloatAttachment.id)
            if (blindKeys.remove(key)) {
                dismiss(key)
            }
        }
    }

    fun showWorkBenchSingleOnlineFloat(activity: Activity, workBenchFriendOnlineAttachment: WorkBenchFriendOnlineAttachment) {
        if (!logined) {
            return
        }
        // Online tags carry no id, so every call builds a new time-based tag. Repeated
        // notifications for one uid therefore add more cards instead of replacing the existing
        // one.
        val key = generateKey("single_online")
        onlineKeys[workBenchFriendOnlineAttachment.uid.toString()]?.let {
            it.add(key)
        } ?: run {
            onlineKeys[workBenchFriendOnlineAttachment.uid.toString()] = mutableListOf(key)
        }
        EasyFloat.with(activity)
                .setLayout(R.layout.layout_work_bench_single_online_float) {
                    val cardView: WorkBenchOnlineCardView = it.findViewById(R.id.view)
                    cardView.setData(workBenchFriendOnlineAttachment, key)
                }
                .setSidePattern(SidePattern.TOP)
                .setTag(key)
                .setDragEnable(false)
                .setFilter(LoginActivity::class.java)
                .setMatchParent(true, false)
                .setAnimator(WorkBenchCardAnimator())
                .show()
    }

    fun dismiss(tag: String) {
        EasyFloat.dismiss(tag)
    }

    fun dismissSingle(tag: String) {
        dismiss(tag)
        singleKeys.remove(tag)
    }

    fun dismissAllSingle() {
        val iterator = singleKeys.iterator()
        while (iterator.hasNext()) {
            val key = iterator.next()
            // Removal goes through the iterator, because removing from the set directly during the
            // loop would throw ConcurrentModificationException.
            iterator.remove()
            dismiss(key)
        }
    }

    fun dismissBlind(tag: String) {
        dismiss(tag)
        blindKeys.remove(tag)
    }

    fun dismissAllBlind() {
        val iterator = blindKeys.iterator()
        while (iterator.hasNext()) {
            val key = iterator.next()
            iterator.remove()
            dismiss(key)
        }
    }

    fun dismissOnline(uid: String) {
        // An unknown uid returns at once. Otherwise the whole list is detached from the map before
        // its floats are closed.
        for (tag in onlineKeys.remove(uid) ?: return) {
            dismiss(tag)
        }
    }

    fun dismissOnlineSingle(uid: String, tag: String) {
        // Only this tag is removed, and the uid's entry stays in the map even when its list
        // becomes empty.
        if (onlineKeys[uid]?.remove(tag) == true) {
            dismiss(tag)
        }
    }

    fun dismissAllOnline() {
        // The keys are copied first because dismissOnline removes map entries while the loop runs.
        val keys = onlineKeys.keys.toList()
        for (uid in keys) {
            dismissOnline(uid)
        }
    }

    private fun generateKey(key: String, id: String? = null): String {
        // A null id falls back to the current time from CurrentTimeUtils, giving tags like
        // "single_online_" followed by that time.
        return key + "_" + (id ?: CurrentTimeUtils.getCurrentTime())
    }

    ///////////////////////////////////////////////////////////////////////////
    //   EventBus
    ///////////////////////////////////////////////////////////////////////////

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        logined = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) {
        logined = false
        // Logout closes every tracked card and empties all three collections, so no card from the
        // previous session stays on screen or in memory.
        dismissAllSingle()
        dismissAllBlind()
        dismissAllOnline()
    }
}
