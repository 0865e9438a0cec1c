/*
 * No-op callable for places that need a callback with nothing to do.
 */
package com.bravatro.yuliao.avroom.room.killwerewolfroom

/**
 * 空动作
 */
internal object EmptyOnSetListenerAction : () -> Unit {
    override fun invoke() {

    }

}
