/*
 * J53/J56 room rules: the chat room's notifications that IMNetEaseManager turns into seat changes
 * and room events (RoomEvent) for the room screens: a user put on or taken off a seat of the queue,
 * members coming in and going out, kicks. The notifications come from the IM stand-in's chat room,
 * which the signed-in user is in.
 */
package com.bravatro.xchat_android_core.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bravatro.xchat_android_core.bean.RoomMicInfo;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachParser;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.yuliao.testing.SignedIn;
import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class IMNetEaseManagerTest {

    private static final long ROOM_ID = 70_000_900L;
    private static final String ROOM = String.valueOf(ROOM_ID);

    private final AvRoomDataManager room = AvRoomDataManager.get();
    private final List<RoomEvent> events = new ArrayList<>();
    private SignedIn me;
    private Disposable watching;

    /** Signed in and inside another user's party room, seats -1..7 empty, as entering leaves it. */
    @Before
    public void inARoom() throws Exception {
        me = SignedIn.as("13800138090", "小鱼");
        RoomInfo info = new RoomInfo();
        info.uid = me.uid + 1000;
        info.setRoomId(ROOM_ID);
        info.setType(3);
        room.mCurrentRoomInfo = info;
        for (int position = -1; position < 8; position++) {
            RoomMicInfo mic = new RoomMicInfo();
            mic.setPosition(position);
            room.mMicQueueMemberMap.put(position, new RoomQueueInfo(mic, null));
        }
        NIMChatRoomSDK.getChatRoomService().enterChatRoomEx(new EnterChatRoomData(ROOM), 1);
        watching = IMNetEaseManager.get().getChatRoomEventObservable().subscribe(events::add);
        SignedIn.idle();
        events.clear();
    }

    @After
    public void close() {
        watching.dispose();
        room.release();
        me.close();
    }

    /** Seats follow the queue: one seat a user, a taken seat changes hands, a polled seat is freed. */
    @Test
    public void queueChangesMoveUsersBetweenSeats() throws Exception {
        offer(2, 3001);
        assertEquals(2, room.getMicPosition(3001));
        assertEvent(9, 2, "3001");

        offer(4, 3001);
        assertEquals("a user holds one seat", 4, room.getMicPosition(3001));
        assertNull(room.getMicMember(2));
        assertEvent(102, 0, null);

        offer(4, 3002);
        assertEquals(4, room.getMicPosition(3002));
        assertFalse("the crowded-out user is off the seats", room.isOnMic(3001));
        assertEvent(25, 4, "3001");

        LocalIm.get().chatRoom.pollQueue(ROOM, "4");
        SignedIn.waitFor("the seat to be freed", () -> room.getMicMember(4) == null);
        assertEquals(AvRoomDataManager.POSITON_NOT_ON_MIC, room.getMicPosition(3002));
        assertEvent(6, 4, "3002");
    }

    /** Members coming in and going out are listed and told; one leaving from a seat frees it; kicks. */
    @Test
    public void memberNotificationsTellTheRoom() throws Exception {
        LocalIm.get().chatRoom.memberIn(ROOM, "3003", Collections.singletonMap("3003", Collections.singletonMap("level", 3)));
        SignedIn.waitFor("the member to come in", () -> member("3003") != null);
        assertEvent(22, 0, "3003");

        offer(1, 3003);
        LocalIm.get().chatRoom.memberOut(ROOM, "3003");
        SignedIn.waitFor("the member to go", () -> member("3003") == null);
        assertNull("the seat of one who left is freed", room.getMicMember(1));
        assertEvent(6, 1, "3003");
        assertEvent(23, 0, "3003");

        LocalIm.get().chatRoom.memberIn(ROOM, "3004", Collections.singletonMap("3004", Collections.singletonMap("level", 1)));
        SignedIn.waitFor("the member to come in", () -> member("3004") != null);
        SignedIn.await(IMNetEaseManager.get().kickMemberFromRoomBySdk(ROOM_ID, 3004, null));
        SignedIn.waitFor("the kicked member to go", () -> member("3004") == null);
        assertEvent(23, 0, "3004");

        String mine = String.valueOf(me.uid);
        SignedIn.await(IMNetEaseManager.get().kickMemberFromRoomBySdk(ROOM_ID, me.uid, Collections.singletonMap("account", mine)));
        SignedIn.waitFor("me to be out of the room", () -> !room.inRoom());
        RoomEvent kicked = assertEvent(2, 0, mine);
        assertNotNull(kicked.getReason());
    }

    /** A singing notice in a room whose data holds no song state leaves the room's later messages going to its history. */
    @Test
    public void singingNoticeWithoutSongStateKeepsTheHistoryGoing() throws Exception {
        room.mCurrentRoomInInfo = new RoomInInfo();
        LocalIm.get().chatRoom.deliverMessage("3005", ChatRoomMessageBuilder.createChatRoomCustomMessage(ROOM, new CustomAttachParser()
                .parse("{\"first\":800,\"second\":801,\"data\":{\"status\":1,\"uid\":3005,\"nick\":\"歌手\",\"avatar\":\"\"}}")));
        SignedIn.waitFor("the singing notice", () -> events.stream().anyMatch(event -> event.getEvent() == 801));

        ChatRoomMessage notice = ChatRoomMessageBuilder.createChatRoomTextMessage(ROOM, "房间设置已更新");
        IMNetEaseManager.get().addMessagesImmediately(notice);
        SignedIn.idle();
        assertTrue(room.getChatRoomMessages().contains(notice));
    }

    /** Put on an unmuted seat of a room that opens the mic on a seat, I speak with my mic open. */
    @Test
    public void myMicIsOpenOnAnUnmutedSeat() throws Exception {
        AudioEngineManager.get().joinChannel(ROOM_ID, me.uid);
        offer(2, me.uid);
        assertFalse(AudioEngineManager.get().isMute);
    }

    /** A rocket count (76/764) before the room has a rocket is passed over; later notices still work. */
    @Test
    public void aRocketCountWithoutARocketLeavesTheRoomWorking() throws Exception {
        room.mCurrentRoomInInfo = new RoomInInfo();
        MsgAttachment count = new CustomAttachParser().parse("{\"first\":76,\"second\":764,\"data\":{\"num\":3}}");
        LocalIm.get().chatRoom.deliverMessage("3005", ChatRoomMessageBuilder.createChatRoomCustomMessage(ROOM, count));
        offer(3, 3005);
        assertEquals(3, room.getMicPosition(3005));
    }

    /** The queue offers that user (as the room server does when it puts a user on a seat). */
    private void offer(int position, long uid) throws InterruptedException {
        LocalIm.get().chatRoom.offerQueue(ROOM, String.valueOf(position),
                "{\"uid\":" + uid + ",\"nick\":\"用户" + uid + "\",\"avatar\":\"\"}", String.valueOf(uid));
        SignedIn.waitFor("the seat to be taken", () -> room.getMicPosition(uid) == position);
    }

    private ChatRoomMember member(String account) {
        for (ChatRoomMember member : room.mRoomAllMemberList) {
            if (account.equals(member.getAccount())) return member;
        }
        return null;
    }

    /** The event of that code (and account, when given) posted since the last check. */
    private RoomEvent assertEvent(int code, int micPosition, String account) {
        for (RoomEvent event : events) {
            if (event.getEvent() == code && (account == null || account.equals(event.getAccount()))) {
                assertEquals(micPosition, event.getMicPosition());
                return event;
            }
        }
        throw new AssertionError("no room event " + code + " for " + account);
    }
}
