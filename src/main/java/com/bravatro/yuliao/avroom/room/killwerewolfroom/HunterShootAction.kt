/*
 * Callable that asks the fragment to make the hunter's shot at the player passed in at
 * construction.
 */
package com.bravatro.yuliao.avroom.room.killwerewolfroom

import com.bravatro.xchat_android_core.bean.LRSInfo

/**
 * 猎人开枪射击
 *
 */
internal class HunterShootAction(private val fragment: KillWerewolfRoomFragment, private val user: LRSInfo) : () -> Unit {
    override fun invoke() {
        fragment.hunterShoot(user)
    }
}
