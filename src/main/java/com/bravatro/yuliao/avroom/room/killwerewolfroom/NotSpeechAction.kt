/*
 * Callable that ends speaking on the given room fragment when invoked.
 */
package com.bravatro.yuliao.avroom.room.killwerewolfroom

/**
 * 解除发言
 *
 */
internal class NotSpeechAction(private val fragment: KillWerewolfRoomFragment) : () -> Unit {
    override fun invoke() {
        fragment.notSpeech()
    }
}
