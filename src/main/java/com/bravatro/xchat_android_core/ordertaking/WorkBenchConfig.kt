/*
 * Keeps per-user on/off switches for three work-bench sections (order, single, blind) and their
 * sound, vibrate and other sub-options, mirrored in the preferences returned by getUserSp. The
 * three section switches are LiveData so screens can observe them, while sub-options are plain
 * fields. Values load from preferences on first use of the object if IM login is already true, and
 * reload on every LoginEvent. Each update method returns early on an unchanged value, otherwise
 * changes memory first and then writes its key.
 */
package com.bravatro.xchat_android_core.ordertaking

import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.auth.event.LoginEvent
import com.bravatro.xchat_android_core.auth.event.LogoutEvent
import com.bravatro.xchat_android_core.utils.UserSharedPreferenceUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object WorkBenchConfig {

    /**
     * Each name is the stored preference key, so renaming one makes the saved value unreadable and
     * the default true is used instead.
     */
    private const val KEY_ORDER = "work_bench_order"
    private const val KEY_ORDER_SOUND = "work_bench_order_sound"
    private const val KEY_ORDER_VIBRATE = "work_bench_order_vibrate"
    private const val KEY_ORDER_INVITE = "work_bench_order_invite"

    private const val KEY_SINGLE = "work_bench_single"
    private const val KEY_SINGLE_SOUND = "work_bench_single_sound"
    private const val KEY_SINGLE_VIBRATE = "work_bench_single_vibrate"
    private const val KEY_SINGLE_ONLINE = "work_bench_single_online"
    private const val KEY_SINGLE_EXCLUSIVE = "work_bench_single_exclusive"

    private const val KEY_BLIND = "work_bench_blind"
    private const val KEY_BLIND_SOUND = "work_bench_blind_sound"
    private const val KEY_BLIND_VIBRATE = "work_bench_blind_vibrate"
    private const val KEY_BLIND_EXCLUSIVE = "work_bench_blind_exclusive"

    /**
     * Starts as true in memory; replaced on load by the stored value, which also defaults to true.
     */
    private val _order = MutableLiveData(true)
    val order: LiveData<Boolean> = _order

    /**
     * Sub-options start false in memory but default to true when read from storage, so before any
     * load they read false.
     */
    var orderSound: Boolean = false
    var orderVibrate: Boolean = false
    var orderInvite: Boolean = false

    private val _single = MutableLiveData(true)
    val single: LiveData<Boolean> = _single

    var singleSound = false
    var singleVibrate = false
    var singleOnline = false
    var singleExclusive = false

    private val _blind = MutableLiveData(true)
    val blind: LiveData<Boolean> = _blind

    var blindSound = false
    var blindVibrate = false
    var blindExclusive = false

    /**
     * Runs on first access to the object: registers for EventBus, then loads stored values only if
     * IM login is already true; otherwise values stay at their initial state until onLogin.
     */
    init {
        EventBus.getDefault().register(this)
        if (AuthModel.get().isImLogin) {
            UserSharedPreferenceUtil.getUserSp().apply {
                _order.value = getBoolean(KEY_ORDER, true)
                orderSound = getBoolean(KEY_ORDER_SOUND, true)
                orderVibrate = getBoolean(KEY_ORDER_VIBRATE, true)
                orderInvite = getBoolean(KEY_ORDER_INVITE, true)

                _single.value = getBoolean(KEY_SINGLE, true)
                singleSound = getBoolean(KEY_SINGLE_SOUND, true)
                singleVibrate = getBoolean(KEY_SINGLE_VIBRATE, true)
                singleOnline = getBoolean(KEY_SINGLE_ONLINE, true)
                singleExclusive = getBoolean(KEY_SINGLE_EXCLUSIVE, true)

                _blind.value = getBoolean(KEY_BLIND, true)
                blindSound = getBoolean(KEY_BLIND_SOUND, true)
                blindVibrate = getBoolean(KEY_BLIND_VIBRATE, true)
                blindExclusive = getBoolean(KEY_BLIND_EXCLUSIVE, true)
            }
        }
    }

    /**
     * Runs on the main thread, where LiveData.value must be set; repeats the same thirteen reads
     * as init, so both blocks must change together when a key is added.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(loginEvent: LoginEvent) {
        UserSharedPreferenceUtil.getUserSp().apply {
            _order.value = getBoolean(KEY_ORDER, true)
            orderSound = getBoolean(KEY_ORDER_SOUND, true)
            orderVibrate = getBoolean(KEY_ORDER_VIBRATE, true)
            orderInvite = getBoolean(KEY_ORDER_INVITE, true)
            _single.value = getBoolean(KEY_SINGLE, true)
            singleSound = getBoolean(KEY_SINGLE_SOUND, true)
            singleVibrate = getBoolean(KEY_SINGLE_VIBRATE, true)
            singleOnline = getBoolean(KEY_SINGLE_ONLINE, true)
            singleExclusive = getBoolean(KEY_SINGLE_EXCLUSIVE, true)

            _blind.value = getBoolean(KEY_BLIND, true)
            blindSound = getBoolean(KEY_BLIND_SOUND, true)
            blindVibrate = getBoolean(KEY_BLIND_VIBRATE, true)
            blindExclusive = getBoolean(KEY_BLIND_EXCLUSIVE, true)
        }
    }

    @Subscribe
    fun onLogout(logoutEvent: LogoutEvent) {
    }

    /**
     * A null LiveData value compares as false here, so passing false returns without writing; for
     * example, current true and b false sets false, then stores it.
     */
    fun updateOrder(b: Boolean) {
        if (b == (_order.value ?: false)) return
        _order.value = b
        updateValue(b, KEY_ORDER)
    }

    /**
     * Same pattern for every sub-option: compare, assign in memory, then persist; an equal value
     * causes no write.
     */
    fun updateOrderSound(b: Boolean) {
        if (orderSound == b) return
        orderSound = b
        updateValue(b, KEY_ORDER_SOUND)
    }

    fun updateOrderVibrate(b: Boolean) {
        if (orderVibrate == b) return
        orderVibrate = b
        updateValue(b, KEY_ORDER_VIBRATE)
    }

    fun updateOrderInvite(b: Boolean) {
        if (orderInvite == b) return
        orderInvite = b
        updateValue(b, KEY_ORDER_INVITE)
    }

    /**
     * Same null-as-false comparison as updateOrder.
     */
    fun updateSingle(b: Boolean) {
        if (b == (_single.value ?: false)) return
        _single.value = b
        updateValue(b, KEY_SINGLE)
    }

    fun updateSingleSound(b: Boolean) {
        if (singleSound == b) return
        singleSound = b
        updateValue(b, KEY_SINGLE_SOUND)
    }

    fun updateSingleVibrate(b: Boolean) {
        if (singleVibrate == b) return
        singleVibrate = b
        updateValue(b, KEY_SINGLE_VIBRATE)
    }

    fun updateSingleOnline(b: Boolean) {
        if (singleOnline == b) return
        singleOnline = b
        updateValue(b, KEY_SINGLE_ONLINE)
    }

    fun updateSingleExclusive(b: Boolean) {
        if (singleExclusive == b) return
        singleExclusive = b
        updateValue(b, KEY_SINGLE_EXCLUSIVE)
    }

    /**
     * Same null-as-false comparison as updateOrder.
     */
    fun updateBlind(b: Boolean) {
        if (b == (_blind.value ?: false)) return
        _blind.value = b
        updateValue(b, KEY_BLIND)
    }

    fun updateBlindSound(b: Boolean) {
        if (blindSound == b) return
        blindSound = b
        updateValue(b, KEY_BLIND_SOUND)
    }

    fun updateBlindVibrate(b: Boolean) {
        if (blindVibrate == b) return
        blindVibrate = b
        updateValue(b, KEY_BLIND_VIBRATE)
    }

    fun updateBlindExclusive(b: Boolean) {
        if (blindExclusive == b) return
        blindExclusive = b
        updateValue(b, KEY_BLIND_EXCLUSIVE)
    }

    /**
     * The androidx edit extension applies asynchronously by default, so the stored value may land
     * after this returns while memory already holds it.
     */
    private fun updateValue(b: Boolean, key: String) {
        UserSharedPreferenceUtil.getUserSp().edit {
            putBoolean(key, b)
        }
    }

    /**
     * Null reads as true in these getters, whereas the update methods treat null as false.
     */
    val isEnableOrder: Boolean get() = order.value ?: true

    val isEnableSingle: Boolean get() = single.value ?: true

    val isEnableBlind: Boolean get() = blind.value ?: true
}
