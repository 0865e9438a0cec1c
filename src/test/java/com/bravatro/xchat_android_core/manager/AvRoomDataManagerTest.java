/*
 * J54/J56 room state: the room's type decides which room screen and rules apply, and the mic map
 * tells who is on which seat.
 */
package com.bravatro.xchat_android_core.manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import com.bravatro.xchat_android_core.bean.RoomMicInfo;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AvRoomDataManagerTest {
    private final AvRoomDataManager manager = AvRoomDataManager.get();

    @After
    public void tearDown() {
        manager.mCurrentRoomInfo = null;
        manager.mMicQueueMemberMap.clear();
    }

    @Test
    public void roomTypeDecidesTheRoomKind() {
        RoomInfo room = new RoomInfo();
        manager.mCurrentRoomInfo = room;
        room.setType(5);
        assertTrue(manager.isFmRoom());
        assertFalse(manager.isGameRoom());
        room.setType(27);
        assertTrue(manager.isGameRoom());
        assertTrue(manager.isFmSudGameRoom());
        room.setType(26);
        assertTrue(manager.isHomePartyRoom());
        manager.mCurrentRoomInfo = null;
        assertTrue(manager.isHomePartyRoom());
    }

    @Test
    public void micMapFindsTheSeatOfAMember() {
        RoomMicInfo seat = new RoomMicInfo();
        seat.setPosition(2);
        ChatRoomMember member = new ChatRoomMember();
        member.setAccount("1001");
        RoomQueueInfo taken = new RoomQueueInfo(seat, member);
        manager.mMicQueueMemberMap.put(2, taken);

        assertTrue(manager.isOnMic(1001L));
        assertFalse(manager.isOnMic(1002L));
        assertSame(taken, manager.getRoomQueueMemberInfoByAccount("1001"));
        assertNull(manager.getRoomQueueMemberInfoByAccount(""));
    }
}
