/*
 * J53, the voice room: enter another user's room and leave it. The rooms live in the API server
 * replacement (RoomRoutes) and in the IM stand-in's chat rooms.
 */
package com.bravatro.yuliao.avroom;

import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bravatro.apiserver.RoomRoutes;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.activity.AVRoomActivity;
import com.bravatro.yuliao.avroom.base.BaseRoomFragment;
import com.bravatro.yuliao.avroom.dialog.RoomTopSettingPop;

import org.junit.Test;

public class RoomJobsTest extends InRoomTest {

    /** J53: enter another user's party room from its uid, then leave it from the room's top menu. */
    @Test
    public void j53EntersAnotherUsersRoomAndLeaves() throws Exception {
        long owner = me.server.addUser("13900139053", "房主", 2, "1999-01-01");
        RoomRoutes.Room room = RoomRoutes.openRoom(me.server, owner, 3, "房主的派对");

        BaseRoomFragment fragment = enter(owner);
        AVRoomActivity screen = screen();
        assertEquals(room.roomId, AvRoomDataManager.get().mCurrentRoomInfo.getRoomId());
        assertTrue("the server has me in the room", room.inside.contains(me.uid));
        assertEquals("NewHomePartyRoomFragment", roomFragment());

        RoomTopSettingPop pop = new RoomTopSettingPop(screen, fragment);
        pop.show();
        pop.getContentView().findViewById(R.id.iv_exit).performClick();
        waitFor("the server to see me leave", () -> !room.inside.contains(me.uid));
        assertTrue("room screen closes", screen.isFinishing());
        assertFalse("out of the room", AvRoomDataManager.get().inRoom());
    }

}
