/*
 * RxBus notice from the game page that it finished loading, so the room hides its loading view.
 * One shared instance is posted every time.
 */
package com.bravatro.xchat_android_core.room.event

class GameRoomHiddenLoadingEvent {
    companion object {
        val INSTANCE = GameRoomHiddenLoadingEvent()
    }
}
