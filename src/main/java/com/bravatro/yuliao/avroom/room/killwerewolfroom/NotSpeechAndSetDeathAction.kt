/*
 * Callable that ends speaking on the fragment, then refreshes its bottom view's death data.
 */
package com.bravatro.yuliao.avroom.room.killwerewolfroom

/**
 * 解除发言 & 设置死亡数据
 *
 */
internal class NotSpeechAndSetDeathAction(private val fragment: KillWerewolfRoomFragment) : () -> Unit {
    override fun invoke() {
        fragment.notSpeech()
        fragment.mBaseFraBinding.bottomView.setLRSDeathData()
    }
}
