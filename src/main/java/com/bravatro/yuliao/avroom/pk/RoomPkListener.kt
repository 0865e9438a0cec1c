/*
 * Callback that the cross-room PK bar and its controller hand taps to; a manager tapping the
 * opponent's mute icon asks the room screen to mute or unmute all the opponent's mics.
 */
package com.bravatro.yuliao.avroom.pk

interface RoomPkListener {
    fun onMuteAllOpponentMic()
}
