/*
 * No-op callable for the start of the werewolf killing phase.
 */
package com.bravatro.yuliao.avroom.room.killwerewolfroom

/**
 * 狼人开始刀人：空动作
 *
 */
internal object EmptyWerewolfKillingAction : () -> Unit {
    override fun invoke() {

    }

}
