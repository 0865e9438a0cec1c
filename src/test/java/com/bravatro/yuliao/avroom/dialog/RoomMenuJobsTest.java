/*
 * J63 room menu: opened from the room's bottom bar, its entries reach their screens and dialogs;
 * the owner convenes the room's fans (NewConveneDialog), against the API server's replacement.
 */
package com.bravatro.yuliao.avroom.dialog;

import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.bravatro.apiserver.RoomRoutes;
import com.bravatro.apiserver.RoomToolRoutes;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.InRoomTest;
import com.bravatro.yuliao.avroom.activity.RoomSettingActivity;
import com.bravatro.yuliao.avroom.activity.RoomThemeActivity;
import com.bravatro.yuliao.avroom.base.BaseRoomFragment;
import com.bravatro.yuliao.testing.SignedIn;
import com.mellador.bibi.redpachet.dialog.GiftRedPacketSendDialog;
import com.mellador.bibi.redpachet.dialog.SendRedPacketDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RoomMenuJobsTest extends InRoomTest {

    /** J63: the owner of a radio room opens the menu from the bottom bar and convenes the room's fans (召集令). */
    @Test
    public void j63_ownerConvenesTheFans() throws Exception {
        RoomRoutes.openRoom(me.server, me.uid, 5, "我的电台");
        BaseRoomFragment room = enter(me.uid);

        menu(room, "召集令");
        waitFor("convene popup", () -> screen().findViewById(R.id.iv_call_together) != null);
        screen().findViewById(R.id.iv_call_together).performClick();

        waitFor("convening shown", () -> screen().findViewById(R.id.group_being_convened).getVisibility() == View.VISIBLE);
        assertEquals(1, RoomToolRoutes.convenes(me.server, me.uid));
    }

    /** J63: the party room's menu entries open the room's settings, background, password and red packet screens, and close its public screen. */
    @Test
    public void j63_menuEntriesReachTheirScreens() throws Exception {
        RoomRoutes.openRoom(me.server, me.uid, 3, "我的派对");
        BaseRoomFragment room = enter(me.uid);

        menu(room, "房间设置");
        assertEquals(RoomSettingActivity.class.getName(), shadowOf(screen()).getNextStartedActivity().getComponent().getClassName());
        menu(room, "房间背景");
        assertEquals(RoomThemeActivity.class.getName(), shadowOf(screen()).getNextStartedActivity().getComponent().getClassName());
        menu(room, "房间加锁");
        assertTrue(ShadowDialog.getLatestDialog() instanceof RoomPwdDialog);
        menu(room, "星币红包");
        assertTrue(ShadowDialog.getLatestDialog() instanceof SendRedPacketDialog);
        menu(room, "礼物红包");
        assertTrue(room.getChildFragmentManager().findFragmentByTag("GiftRedPacketSendDialog") instanceof GiftRedPacketSendDialog);
        menu(room, "公屏开关");
        waitFor("the public screen closed", () -> AvRoomDataManager.get().mCurrentRoomInfo.isCloseScreen());
    }

    /** A locked room can't be convened: the dialog says so and sends nothing. */
    @Test
    public void j63_lockedRoomIsNotConvened() throws Exception {
        RoomInfo info = me.currentRoomOf(me.uid);
        info.roomPwd = "1234";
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
