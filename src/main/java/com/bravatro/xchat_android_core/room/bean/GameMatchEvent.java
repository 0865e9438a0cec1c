/*
 * EventBus notice about game matching: flag 1 the server ended the match, flag 2 a match was
 * found (obj holds the room uid to enter), flag 3 the user entered a room.
 */
package com.bravatro.xchat_android_core.room.bean;

public class GameMatchEvent {

    public int flag;
    public Object obj;

    public static GameMatchEvent build(int flag) {
        return build(flag, null);
    }

    public static GameMatchEvent build(int flag, Object obj) {
        GameMatchEvent event = new GameMatchEvent();
        event.flag = flag;
        event.obj = obj;
        return event;
    }
}
