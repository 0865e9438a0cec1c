/*
 * No-op callable passed where a countdown requires a finish action.
 */
package com.bravatro.yuliao.avroom.room.killwerewolfroom

/**
 * 倒计时的空动作
 *
 */
internal object EmptyStartCountdownAction : () -> Unit {
    override fun invoke() {

    }
}
