/*
 * J53, the voice room: swipe from one FM room to the next, which leaves the first room and enters
 * the next in the same run of the app. The rooms live in the API server replacement (RoomRoutes,
 * fm/room/uidList gives the rooms to swipe through) and in the IM stand-in's chat rooms.
 */
package com.bravatro.yuliao.avroom;

import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.bravatro.apiserver.RoomRoutes;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.model.FmRoomModel;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.activity.AVRoomActivity;
import com.bravatro.yuliao.avroom.base.BaseRoomFragment;
import com.bravatro.yuliao.avroom.base.BaseScrollRoomFragment;
import com.bravatro.yuliao.testing.ProfileScreens;
import com.bravatro.yuliao.testing.SignedIn;

import org.junit.Test;

public class RoomSwitchJobTest extends InRoomTest {

    /** J53: in an FM room, swipe up to the next FM room; the app leaves the first and enters the next. */
    @Test
    public void j53SwipesToTheNextRoom() throws Exception {
        long ownerA = me.server.addUser("13900139531", "电台甲", 2, "1999-01-01");
        long ownerB = me.server.addUser("13900139532", "电台乙", 2, "1999-01-01");
        RoomRoutes.Room roomA = RoomRoutes.openRoom(me.server, ownerA, 5, "甲的电台");
        RoomRoutes.Room roomB = RoomRoutes.openRoom(me.server, ownerB, 5, "乙的电台");

        BaseRoomFragment fragment = enter(ownerA);
        assertTrue(fragment instanceof BaseScrollRoomFragment);
        AVRoomActivity screen = screen();
        ViewPager2 pages = find(fragment.getView(), ViewPager2.class);
        assertNotNull("the room swipes", pages);
        assertTrue(pages.isUserInputEnabled());

        // The first swipe up loads the rooms to swipe through and goes back to the room; the next
        // one goes on to the next room.
        pages.setCurrentItem(2, false);
        waitFor("the rooms to swipe through", () -> FmRoomModel.getInstance().getScrollRoomUidList().size() == 2);
        SignedIn.idle();
        pages.setCurrentItem(2, false);

        // The room screen is opened again for the next room.
        Intent next = ProfileScreens.started(screen, AVRoomActivity.class);
        assertEquals(ownerB, next.getLongExtra("room_uid", 0));
        screenController.newIntent(next);
        waitFor("entered the next room", () -> AvRoomDataManager.get().mEnterChatRoomResultData != null
                && AvRoomDataManager.get().getRoomId() == roomB.roomId);
        assertEquals(ownerB, AvRoomDataManager.get().getRoomUid());
        assertTrue("the server has me in the next room", roomB.inside.contains(me.uid));
        assertFalse("and out of the first", roomA.inside.contains(me.uid));
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof BaseScrollRoomFragment);
    }
}
