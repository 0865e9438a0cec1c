/*
 * Event with a public int type; the no-argument constructor leaves type at 0.
 */
package com.bravatro.xchat_android_core.room.event;

/**
 * 刷新管理列表数据
 */
public class RefreshRoomUserManagerEvent {

    public int type;

    public RefreshRoomUserManagerEvent(){}

    public RefreshRoomUserManagerEvent(int type){
        this.type = type;
    }

}
