/*
 * J56 room state: the mic map tells who is on which seat, and the room's type and seat locks
 * decide which seat a user is given.
 */
package com.bravatro.xchat_android_core.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import com.bravatro.xchat_android_core.auth.AuthModel;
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

    /**
     * Which seat a user is given: the first free one, past the owner's seat (-1) and locked seats,
     * only seats 0-3 in a type 27 game room; a room manager may take a locked seat in a KTV room;
     * a user put on a seat from the queue leaves the seat held before.
     */
    @Test
    public void freeSeatRules() {
        RoomInfo room = new RoomInfo();
        room.setType(3);
        room.uid = 9001;
        manager.mCurrentRoomInfo = room;
        for (int position = -1; position < 8; position++) {
            RoomMicInfo mic = new RoomMicInfo();
            mic.setPosition(position);
            mic.setMicLock(position == 0);
            manager.mMicQueueMemberMap.put(position, new RoomQueueInfo(mic, position == 1 ? member("1001") : null));
        }
        assertEquals(-1, manager.findFreePosition());
        assertEquals(2, manager.findFreePositionNoOwner());

        manager.mMicQueueMemberMap.get(-1).mChatRoomMember = member("9001");
        assertEquals("a locked seat is not free to a listener", 2, manager.findFreePositionByKtv());
        room.uid = AuthModel.get().getCurrentUid();
        assertEquals("the owner may take it", 0, manager.findFreePositionByKtv());

        manager.addRoomQueueInfo("5", new RoomQueueInfo(manager.mMicQueueMemberMap.get(5).mRoomMicInfo, member("1001")));
        assertNull(manager.getMicMember(1));
        assertEquals(5, manager.getMicPosition(1001L));

        room.setType(27);
        for (int position = 1; position < 4; position++) {
            manager.mMicQueueMemberMap.get(position).mChatRoomMember = member(String.valueOf(2000 + position));
        }
        assertEquals(AvRoomDataManager.POSITON_NOT_ON_MIC, manager.findFreePositionNoOwner());
    }

    private static ChatRoomMember member(String account) {
        ChatRoomMember member = new ChatRoomMember();
        member.setAccount(account);
        return member;
    }
}
