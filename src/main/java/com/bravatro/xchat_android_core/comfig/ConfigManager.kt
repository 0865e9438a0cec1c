/*
 * Loads three per-user display switches from the user SharedPreferences and keeps them copied into
 * the AvRoomDataManager singleton. init reads each stored value, falling back to whether the
 * device is an emulator when nothing is saved, then copies all three across. Each update method
 * changes one switch, persists it and copies it again. Call init first: the updates compare
 * against the in-memory value, so before init every switch reads false.
 */
package com.bravatro.xchat_android_core.comfig

import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.utils.UserSharedPreferenceUtil

object ConfigManager {

    private const val KEY_SIMULATOR_FLUENCY_MODE = "simulator_fluency_mode"
    var simulatorFluencyMode = false
        private set

    private const val KEY_GIFT_EFFECT = "gift_effect"
    /**
     * True means gift effects are switched off, because AvRoomDataManager receives the inverse:
     * true here sets mIsNeedGiftEffect to false. Assigning this field directly changes only the
     * field; storage and the copy are updated only by updateGiftEffect.
     */
    var giftEffect = false
    private const val KEY_FLOAT_WINDOW = "float_window"
    var floatWindow = false

    fun init(isEmulator: Boolean) {
        // 模拟器流畅模式
        simulatorFluencyMode = UserSharedPreferenceUtil.getUserSp()
            .getBoolean(KEY_SIMULATOR_FLUENCY_MODE, isEmulator)

        // 礼物特效
        giftEffect = UserSharedPreferenceUtil.getUserSp()
            .getBoolean(KEY_GIFT_EFFECT, isEmulator)

        // 性能窗口漂浮窗
        floatWindow = UserSharedPreferenceUtil.getUserSp()
            .getBoolean(KEY_FLOAT_WINDOW, isEmulator)


        AvRoomDataManager.get().mOtherEffectClose = simulatorFluencyMode
        AvRoomDataManager.get().mIsNeedGiftEffect = giftEffect.not()
        AvRoomDataManager.get().mIsOpenPerformanceMonitorFloat = floatWindow
    }

    /**
     * 模拟器流畅模式
     */
    fun updateSimulatorFluencyMode(simulatorFluencyMode: Boolean) {
        // An unchanged value returns early, so nothing is written or copied again.
        if (simulatorFluencyMode == this.simulatorFluencyMode)
            return

        this.simulatorFluencyMode = simulatorFluencyMode
        UserSharedPreferenceUtil.getUserSp().edit()
            .putBoolean(KEY_SIMULATOR_FLUENCY_MODE, simulatorFluencyMode)
            .apply()
        AvRoomDataManager.get().mOtherEffectClose = simulatorFluencyMode
    }

    /**
     * 礼物特效
     */
    fun updateGiftEffect(giftEffect: Boolean) {
        if (giftEffect == this.giftEffect)
            return

        this.giftEffect = giftEffect
        UserSharedPreferenceUtil.getUserSp().edit()
            .putBoolean(KEY_GIFT_EFFECT, giftEffect)
            .apply()
        AvRoomDataManager.get().mIsNeedGiftEffect = this.giftEffect.not()
    }

    /**
     * 性能窗口漂浮窗
     */
    fun updateFloatWindow(floatWindow: Boolean) {
        if (floatWindow == this.floatWindow)
            return

        this.floatWindow = floatWindow
        UserSharedPreferenceUtil.getUserSp().edit()
            .putBoolean(KEY_FLOAT_WINDOW, floatWindow)
            .apply()
        AvRoomDataManager.get().mIsOpenPerformanceMonitorFloat = this.floatWindow
    }
}
