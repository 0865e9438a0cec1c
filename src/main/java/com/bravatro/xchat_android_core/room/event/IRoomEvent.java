/*
 * Room events posted on RxBus that carry no data.
 */
package com.bravatro.xchat_android_core.room.event;

public interface IRoomEvent {

    /**
     * The room's manager lists (AvRoomDataManager) were loaded.
     */
    class GetRoomManagerEvent {
    }
}
