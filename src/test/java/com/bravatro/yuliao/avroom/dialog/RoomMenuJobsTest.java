/*
 * J63 room menu: the owner convenes the room's fans (NewConveneDialog), against the API server's
 * replacement.
 */
package com.bravatro.yuliao.avroom.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.bravatro.apiserver.RoomToolRoutes;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.testing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RoomMenuJobsTest {

    @Test
    public void j63_ownerConvenesTheFans() throws Exception {
        try (SignedIn me = SignedIn.as("13800138063", "房主")) {
            RoomInfo info = new RoomInfo();
            info.uid = me.uid;
            info.setRoomId(((Number) RoomToolRoutes.room(me.server, me.uid).get("roomId")).longValue());
            AvRoomDataManager.get().mCurrentRoomInfo = info;
            Activity room = Robolectric.buildActivity(Activity.class).setup().get();

            NewConveneDialog.show(room);
            SignedIn.waitFor("convene popup", () -> room.findViewById(R.id.iv_call_together) != null);
            View call = room.findViewById(R.id.iv_call_together);
            call.performClick();

            SignedIn.waitFor("convening shown", () -> room.findViewById(R.id.group_being_convened).getVisibility() == View.VISIBLE);
            assertEquals(1, RoomToolRoutes.convenes(me.server, me.uid));
        }
    }

    /** A locked room can't be convened: the dialog says so and sends nothing. */
    @Test
    public void j63_lockedRoomIsNotConvened() throws Exception {
        try (SignedIn me = SignedIn.as("13800138263", "房主")) {
            RoomInfo info = new RoomInfo();
            info.uid = me.uid;
            info.setRoomId(((Number) RoomToolRoutes.room(me.server, me.uid).get("roomId")).longValue());
            info.roomPwd = "1234";
            AvRoomDataManager.get().mCurrentRoomInfo = info;
            Activity room = Robolectric.buildActivity(Activity.class).setup().get();

            NewConveneDialog.show(room);
            SignedIn.waitFor("convene popup", () -> room.findViewById(R.id.iv_call_together) != null);
            room.findViewById(R.id.iv_call_together).performClick();
            Thread.sleep(300);
            SignedIn.idle();

            assertEquals("房间已经上锁，请先解锁后重试", ShadowToast.getTextOfLatestToast());
            assertEquals(0, RoomToolRoutes.convenes(me.server, me.uid));
        }
    }
}
