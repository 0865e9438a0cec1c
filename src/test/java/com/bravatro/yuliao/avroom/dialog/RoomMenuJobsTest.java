/*
 * J63 room menu: opened from the room's bottom bar, its entries reach their screens and dialogs;
 * the owner convenes the room's fans (NewConveneDialog), against the API server's replacement; a
 * noble knocks on a locked room (NobleKnockDialog lists it for the owner), and once agreed goes in.
 */
package com.bravatro.yuliao.avroom.dialog;

import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bravatro.apiserver.MessageRoutes;
import com.bravatro.apiserver.ProfileRoutes;
import com.bravatro.apiserver.RoomRoutes;
import com.bravatro.apiserver.RoomToolRoutes;
import com.bravatro.xchat_android_core.im.custom.bean.RecommendRoomAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.nobleknock.NobleKnockModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.yuliao.MainActivity;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.avroom.InRoomTest;
import com.bravatro.yuliao.avroom.activity.RoomSettingActivity;
import com.bravatro.yuliao.avroom.activity.RoomThemeActivity;
import com.bravatro.yuliao.avroom.base.BaseRoomFragment;
import com.bravatro.yuliao.avroom.knockdoor.NobleKnockAgreeActivity;
import com.bravatro.yuliao.avroom.knockdoor.NobleKnockDialog;
import com.bravatro.yuliao.avroom.widget.MessageView;
import com.bravatro.yuliao.testing.ProfileScreens;
import com.bravatro.yuliao.testing.SignedIn;
import com.bravatro.yuliao.ui.im.avtivity.NimP2PMessageActivity;
import com.mellador.bibi.redpachet.dialog.GiftRedPacketSendDialog;
import com.mellador.bibi.redpachet.dialog.SendRedPacketDialog;
import com.bravatro.yuliao.ui.discover.widget.DiscoverDialog;
import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.tordarel.utils.codec.DESUtils;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RoomMenuJobsTest extends InRoomTest {

    /**
     * J63: the owner of a radio room convenes the room's fans from its 召集令 entry: the entry counts
     * the fan called, who gets the convene card in her chat (消息) and comes in by a finger on it, told as
     * a convene's entry.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the chat's list measures its words as a screen does, so the card lies in it
    public void j63_ownerConvenesTheFans() throws Exception {
        RoomRoutes.openRoom(me.server, me.uid, 5, "我的电台");
        me.server.setAvatar(me.another("13800138631", "粉丝").uid, "https://127.0.0.1/avatar.png");
        SignedIn.await(AvRoomModel.get().starRoom(me.uid));
        me.another("13800138056", "小鱼");
        BaseRoomFragment room = enter(me.uid);

        // The first finger closes the topic popup that the room opens with (NewFmTitleDialog).
        View entry = room.getView().findViewById(R.id.cl_call_together);
        ProfileScreens.fingerTap(screen(), entry);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        ProfileScreens.fingerTap(screen(), entry);
        waitFor("convene popup", () -> screen().findViewById(R.id.iv_call_together) != null);
        screen().findViewById(R.id.iv_call_together).performClick();

        waitFor("convening shown", () -> screen().findViewById(R.id.group_being_convened).getVisibility() == View.VISIBLE);
        assertEquals(1, RoomToolRoutes.convenes(me.server, me.uid));
        waitFor("the fan counted", () -> "1人".contentEquals(((TextView) room.getView().findViewById(R.id.tv_total_people)).getText()));
        screen().toBack();
        screenController.pause().stop().destroy();
        AvRoomDataManager.get().release();
        me.another("13800138631", "粉丝");
        // The fan opens 消息 and the owner's chat there, where a finger on the card (MsgViewHolderConvene) enters the room.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(host, MainActivity.class).putExtra("switchIndex", MainActivity.MAIN_TAB_MSG_POSITION)).setup().get();
        TextView[] row = {null};
        waitFor("the owner's chat listed", () -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // the list asks 250 ms after it is made
            // Her chat's row, by its digest: the recommended users' row may show her nick alone, above or below it.
            return (row[0] = ProfileScreens.withText(main, "[召集令]")) != null;
        });
        ProfileScreens.fingerTap(main, row[0]);
        NimP2PMessageActivity chat = ProfileScreens.open(NimP2PMessageActivity.class, ProfileScreens.started(main, NimP2PMessageActivity.class));
        ProfileScreens.fingerTap(chat, (View) ProfileScreens.waitForText(chat, "我的电台").getParent());
        MessageView messages = open(chat).getView().findViewById(R.id.message_view);
        waitFor("the entry told", () -> {
            ProfileScreens.layOut(screen());
            return ProfileScreens.withText(messages, "粉丝 接受 小鱼 的召集令进入房间") != null;
        });
        assertEquals("1人", ((TextView) screen().findViewById(R.id.tv_total_people)).getText().toString());
    }

    /** J63: the party room's menu entries open the room's settings, background, password and red packet screens, turn its prize banners on and close its public screen. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the menu measures its words as a screen does, so 更多功能's second row (中奖横幅) lies on the screen
    public void j63_menuEntriesReachTheirScreens() throws Exception {
        RoomRoutes.openRoom(me.server, me.uid, 3, "我的派对");
        BaseRoomFragment room = enter(me.uid);

        menu(room, "房间设置");
        assertEquals(RoomSettingActivity.class.getName(), shadowOf(screen()).getNextStartedActivity().getComponent().getClassName());
        menu(room, "房间背景");
        assertEquals(RoomThemeActivity.class.getName(), shadowOf(screen()).getNextStartedActivity().getComponent().getClassName());
        menu(room, "中奖横幅");
        waitFor("the prize banners on", () -> AvRoomDataManager.get().isOpenBoxBanner());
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

    /** J63: a noble knocks on my locked room; the room's knock entry lists the knock and I agree to it. */
    @Test
    public void j63_theOwnerAgreesToAKnock() throws Exception {
        long noble = me.server.addUser("13800138363", "贵族", 2, "1999-01-01");
        ProfileRoutes.setUserField(me.server, noble, "userVipInfo", Collections.singletonMap("vipId", 5));
        RoomRoutes.openRoom(me.server, me.uid, 3, "我的派对").roomPwd = DESUtils.DESAndBase64Encrypt("1234");
        BaseRoomFragment room = enter(me.uid);
        RoomToolRoutes.knock(me.server, noble, me.uid);
        waitFor("the knock told to the room", () -> AvRoomDataManager.get().isShowKnockIcon);
        waitFor("the knock icon seen", () -> room.getView().findViewById(R.id.svga_knock).isShown());

        room.getView().findViewById(R.id.svga_knock).performClick();
        SignedIn.idle();
        NobleKnockDialog knocks = (NobleKnockDialog) room.getChildFragmentManager().findFragmentByTag(NobleKnockDialog.getTAG());
        RecyclerView list = knocks.getDialog().findViewById(R.id.rv_content);
        waitFor("the knock listed", () -> {
            ProfileScreens.layOut(knocks.getDialog());
            return list.getChildCount() == 1 && ProfileScreens.withText(list, "贵族") != null;
        });
        list.getChildAt(0).findViewById(R.id.tv_agree).performClick();
        waitFor("the knock agreed", () -> RoomToolRoutes.knocking(me.server, me.uid).isEmpty());
    }

    /** J63: I knock on a locked room from its password dialog; its owner agrees and the invitation takes me in. */
    @Test
    public void j63_anAgreedKnockerGoesIn() throws Exception {
        long owner = me.server.addUser("13800138463", "房主", 2, "1999-01-01");
        RoomRoutes.Room locked = RoomRoutes.openRoom(me.server, owner, 3, "锁着的派对");
        locked.roomPwd = DESUtils.DESAndBase64Encrypt("1234");
        ProfileRoutes.setUserField(me.server, me.uid, "userVipInfo", Collections.singletonMap("vipId", 5));
        SignedIn.await(UserModel.get().updateCurrentUserInfo());
        EnterRoomUtil.get().enterRoom(host, owner, 0, 0, 3);
        waitFor("the password dialog", () -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_knock_door).performClick();
        waitFor("knocked", () -> RoomToolRoutes.knocking(me.server, owner).contains(me.uid));

        RoomToolRoutes.answerKnock(me.server, owner, owner, me.uid, true);
        waitFor("the invitation", () -> NobleKnockModel.INSTANCE.getTopAgreeInfo() != null);
        NobleKnockAgreeActivity.show(host, NobleKnockModel.INSTANCE.getTopAgreeInfo());
        Robolectric.buildActivity(NobleKnockAgreeActivity.class, shadowOf(host).getNextStartedActivity()).setup().get()
                .findViewById(R.id.tv_agree).performClick();
        open();
        assertEquals(owner, AvRoomDataManager.get().getRoomUid());
        assertTrue(locked.inside.contains(me.uid));
    }

    /** 找人 in a licensed room: a guild member seated there gets it; its sheet lists the newest users and my recent chat contacts; 邀请进房 sends one my room. */
    @Test
    public void j63_findUserInALicensedRoom() throws Exception {
        long friend = me.server.addUser("13800138563", "聊过的", 2, "1999-01-01");
        me.server.addUser("13800138663", "新来的", 1, "2000-01-01");
        MessageRoutes.of(me.server).createTeam(me.uid, "小鱼公会", friend);
        LocalIm.get().msg.sendAs(String.valueOf(friend), MessageBuilder.createTextMessage(String.valueOf(me.uid), SessionTypeEnum.P2P, "在吗"));
        RoomRoutes.openRoom(me.server, me.uid, 3, "我的派对").isPermitRoom = 1;
        RoomRoutes.takeSeat(me.server, me.uid, me.uid, 0);
        BaseRoomFragment room = enter(me.uid);
        View find = room.getView().findViewById(R.id.ivRoomFind);
        waitFor("找人 shown", () -> {
            ProfileScreens.layOut(screen());
            SignedIn.idle();
            return find.isShown();
        });
        ProfileScreens.fingerTap(screen(), find);
        waitFor("the newest user and my chat contact listed", () -> {
            ProfileScreens.layOut(screen());
            SignedIn.idle();
            DiscoverDialog sheet = find(screen().getWindow().getDecorView(), DiscoverDialog.class);
            return sheet != null && ProfileScreens.withText(sheet.findViewById(R.id.recyclerView), "新来的") != null
                    && ProfileScreens.withText(sheet.findViewById(R.id.recyclerMsg), "聊过的") != null;
        });
        View list = find(screen().getWindow().getDecorView(), DiscoverDialog.class).findViewById(R.id.recyclerView);
        ProfileScreens.fingerTap(screen(), rowWithText(list, "新来的").findViewById(R.id.btnInvite));
        waitFor("邀请成功", () -> {
            SignedIn.idle();
            return "邀请成功".equals(ProfileScreens.latestToast());
        });
        // The invitee has my room as a room recommendation from me (the popup her main screen shows).
        me.another("13800138663", "新来的");
        assertEquals(me.uid, ((RecommendRoomAttachment) LocalIm.get().msg.queryRecentContact(String.valueOf(me.uid), SessionTypeEnum.P2P).getAttachment()).roomUid);
    }
}
