/*
 * EventBus notice that the ranked PK state of the room should be fetched again.
 */
package com.bravatro.xchat_android_core.room.multi_room_pk.bean;

public class RankPkInitEvent {
}
