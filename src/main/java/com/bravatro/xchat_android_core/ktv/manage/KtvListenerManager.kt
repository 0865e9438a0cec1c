/*
 * Keeps weakly referenced subscriber lists for order-list, tag-list and media-player events, plus
 * one strongly held view listener. Each notify call fans out to whichever subscribers are still
 * alive. Media time updates reach both the media subscribers and the view listener, but state
 * updates reach only the media subscribers. Subclasses read the view listener through
 * getViewActionListener.
 */
package com.bravatro.xchat_android_core.ktv.manage

import com.bravatro.xchat_android_core.ktv.manage.ZGKTVCopyrightedSong
import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVSongLoadState
import im.zego.lyricview.model.ZGKTVLyric
import im.zego.zegoexpress.constants.ZegoMediaPlayerState
import java.lang.ref.WeakReference

open class KtvListenerManager {
    interface OnOrderListUpdateListener {
        fun onOrderListUpdate()
    }

    interface OnTagSongListUpdateListener {
        fun onTagSongListUpdate()
    }

    interface OnMediaStateListener {
        fun updateState(state: ZegoMediaPlayerState)
        fun updateTime(processMillis: Long, totalDuration: Long)
    }

    interface OnViewActionListener {
        fun zgSongUpdate(zgSongInfo: ZGKTVCopyrightedSong?)
        fun refreshView()
        fun setLyricView(zgSongId: String?, lyric: ZGKTVLyric?)
        fun setLyricCurrentTimeMillis(customProgress: Long)
        fun updateTime(processMillis: Long, totalDuration: Long)
        fun readyTime(startTime: Long)
        fun onDownload(loading: ZGKTVSongLoadState, progress: Float, errorString: String?, zgSongId: String?)
    }

    /**
     * Weak references let a subscriber be garbage collected without unregistering. Lazy creates
     * each list on first access, even from clear().
     */
    private val orderSongUpdateListeners: ArrayList<WeakReference<OnOrderListUpdateListener>> by lazy { ArrayList() }
    private val tagSongUpdateListeners: ArrayList<WeakReference<OnTagSongListUpdateListener>> by lazy { ArrayList() }
    private val mediaPlayerStateListeners: ArrayList<WeakReference<OnMediaStateListener>> by lazy { ArrayList() }
    /**
     * There is one strong reference: setting a new listener replaces the previous one, and only
     * clear() or removeOnViewActionListener with that same listener resets it to null.
     */
    private var onViewActionListener: OnViewActionListener? = null

    protected val viewActionListener: OnViewActionListener? get() = onViewActionListener

    /**
     * After this, notifications reach nobody until listeners are registered again.
     */
    open fun clear() {
        onViewActionListener = null
        orderSongUpdateListeners.clear()
        tagSongUpdateListeners.clear()
        mediaPlayerStateListeners.clear()
    }

    open fun notifyOrderListUpdate() {
        // A collected subscriber returns null from get() and is skipped, but its empty reference
        // stays in the list.
        for (listener in orderSongUpdateListeners) {
            listener.get()?.onOrderListUpdate()
        }
    }

    open fun notifyTagListUpdate() {
        for (listener in tagSongUpdateListeners) {
            listener.get()?.onTagSongListUpdate()
        }
    }

    open fun notifyMediaTimeUpdate(processMillis: Long, totalDuration: Long) {
        for (listener in mediaPlayerStateListeners) {
            listener.get()?.updateTime(processMillis, totalDuration)
        }
        // The view listener gets the same numbers after the media subscribers, e.g. (1500, 240000)
        // reaches both.
        viewActionListener?.updateTime(processMillis, totalDuration)
    }

    open fun notifyMediaStateUpdate(state: ZegoMediaPlayerState) {
        // Unlike time updates, state changes are not forwarded to the view listener.
        for (listener in mediaPlayerStateListeners) {
            listener.get()?.updateState(state)
        }
    }

    /**
     * There is no duplicate check, so a listener added twice is notified twice per event.
     */
    open fun addOrderListUpdateListener(onOrderListUpdateListener: OnOrderListUpdateListener) {
        orderSongUpdateListeners.add(WeakReference(onOrderListUpdateListener))
    }

    open fun addTagSongListUpdateListener(onTagSongListUpdateListener: OnTagSongListUpdateListener) {
        tagSongUpdateListeners.add(WeakReference(onTagSongListUpdateListener))
    }

    open fun addMediaPlayerStateListener(onMediaStateListener: OnMediaStateListener) {
        mediaPlayerStateListeners.add(WeakReference(onMediaStateListener))
    }

    open fun removeOrderListUpdateListener(onOrderListUpdateListener: OnOrderListUpdateListener) {
        // Walking indices from the end keeps removeAt from shifting entries not yet visited. Every
        // match, duplicates included, is removed, while collected references are left in place.
        for (i in orderSongUpdateListeners.indices.reversed()) {
            if (orderSongUpdateListeners[i].get() != null && orderSongUpdateListeners[i].get() == onOrderListUpdateListener) {
                orderSongUpdateListeners.removeAt(i)
            }
        }
    }

    open fun removeTagListUpdateListener(onTagListUpdateListener: OnTagSongListUpdateListener) {
        for (i in tagSongUpdateListeners.indices.reversed()) {
            if (tagSongUpdateListeners[i].get() != null && tagSongUpdateListeners[i].get() == onTagListUpdateListener) {
                tagSongUpdateListeners.removeAt(i)
            }
        }
    }

    open fun removeMediaPlayerStateListener(onMediaStateListener: OnMediaStateListener) {
        for (i in mediaPlayerStateListeners.indices.reversed()) {
            if (mediaPlayerStateListeners[i].get() != null && mediaPlayerStateListeners[i].get() == onMediaStateListener) {
                mediaPlayerStateListeners.removeAt(i)
            }
        }
    }

    /**
     * Replaces any earlier view listener rather than adding to it.
     */
    open fun setOnViewActionListener(onViewActionListener: OnViewActionListener) {
        this.onViewActionListener = onViewActionListener
    }

    open fun removeOnViewActionListener(onViewActionListener: OnViewActionListener) {
        if (this.onViewActionListener == onViewActionListener) this.onViewActionListener = null
    }
}
