/*
 * J56, seats in the voice room: a member takes an empty mic seat from the bottom bar and leaves it
 * again; the owner's seat menu and an invite onto a seat; a listener takes an FM room's seat by touch; the
 * werewolf room's owner moves to an empty seat from its menu and reaches its bar's gift button. The rooms
 * and seats live in the API server replacement (RoomRoutes) and the IM stand-in's chat-room queue.
 */
package com.bravatro.yuliao.avroom;

import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.bravatro.apiserver.RoomRoutes;
import com.bravatro.apiserver.RoomToolRoutes;
import com.bravatro.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.bravatro.xchat_android_core.manager.AudioEngineManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.activity.RoomInviteActivity;
import com.bravatro.yuliao.avroom.base.BaseRoomFragment;
import com.bravatro.yuliao.avroom.gift.GiftDialogV2;
import com.bravatro.yuliao.avroom.room.fmroom.NewFmTitleDialog;
import com.bravatro.yuliao.avroom.widget.MicroView;
import com.bravatro.yuliao.avroom.widget.RoomClockDialog;
import com.bravatro.yuliao.testing.ProfileScreens;
import com.bravatro.yuliao.testing.SignedIn;

import com.netease.nimlib.sdk.LocalIm;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.time.Duration;

public class RoomSeatJobTest extends InRoomTest {

    /**
     * J56: a member entering sees who sits on the seats (a manager with the badge), and sees another leave a seat; from the
     * bottom bar the member takes an empty seat (UpMicDialog), turns the mic on and off, and leaves the seat.
     */
    @Test
    public void j56TakesAnEmptySeatAndLeavesIt() throws Exception {
        long owner = me.server.addUser("13900139056", "房主", 2, "1999-01-01");
        RoomRoutes.Room room = RoomRoutes.openRoom(me.server, owner, 3, "房主的派对");
        long manager = me.server.addUser("13900139256", "石榴籽", 2, "1999-01-01");
        RoomRoutes.takeSeat(me.server, owner, manager, 0);
        RoomToolRoutes.appoint(me.server, owner, manager, true);
        View bar = enter(owner).getView();
        waitFor("the seats", () -> AvRoomDataManager.get().mMicQueueMemberMap.get(2) != null);
        RecyclerView seatViews = find(bar, MicroView.class).getRecyclerView();
        waitFor("石榴籽 drawn on seat 1 with the manager's badge", () -> {
            ProfileScreens.layOut(screen());
            return ProfileScreens.withText(seatViews, "石榴籽") != null && seatViews.getChildAt(1).findViewById(R.id.iv_manager).isShown();
        });
        // 石榴籽 leaves the seat: the room's seat queue changes, with no seat-state message.
        LocalIm.get().chatRoom.pollQueue(String.valueOf(room.roomId), "0");
        waitFor("seat 1 drawn empty", () -> {
            ProfileScreens.layOut(screen());
            return ProfileScreens.withText(seatViews, "石榴籽") == null;
        });
        TextView seat = bar.findViewById(R.id.tvUpAndDownMic);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300)); // the seat button's word comes 100 ms after the seats
        assertEquals("上麦", seat.getText().toString());

        seat.performClick();
        SignedIn.idle();
        Dialog seats = ShadowDialog.getLatestDialog();
        ProfileScreens.layOut(seats);
        ProfileScreens.withText(seats.getWindow().getDecorView(), "3").performClick();
        waitFor("me on seat 2", () -> AvRoomDataManager.get().getMicPosition(me.uid) == 2);

        boolean muted = AudioEngineManager.get().isMute;
        bar.findViewById(R.id.iconRoomOpenMic).performClick();
        assertEquals("the mic turned", !muted, AudioEngineManager.get().isMute);

        waitFor("the seat button's word", () -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
            return "下麦".contentEquals(seat.getText());
        });
        seat.performClick();
        waitFor("me off the seats", () -> !AvRoomDataManager.get().isOnMic(me.uid));
        assertEquals(null, AvRoomDataManager.get().mMicQueueMemberMap.get(2).mChatRoomMember);
        // The 上麦 at the room's right takes a free seat.
        ProfileScreens.fingerTap(screen(), bar.findViewById(R.id.tv_mic));
        waitFor("me on a free seat", () -> AvRoomDataManager.get().isOnMic(me.uid));
    }

    /** J56: the owner taps an empty seat and moves there from its menu, starts the seat clock, and invites a member onto a seat from the member's card. */
    @Test
    public void j56OwnerUsesTheSeatMenuAndInvites() throws Exception {
        long member = me.server.addUser("13900139156", "小鹿", 2, "1999-01-01");
        RoomRoutes.Room room = RoomRoutes.openRoom(me.server, me.uid, 3, "我的派对");
        BaseRoomFragment fragment = enter(me.uid);
        waitFor("the seats", () -> AvRoomDataManager.get().mMicQueueMemberMap.get(3) != null);

        fragment.onUpMicBtnClick(3, null);
        tap("移到此座位");
        waitFor("me on seat 3", () -> AvRoomDataManager.get().getMicPosition(me.uid) == 3);

        fragment.onUpMicBtnClick(4, null);
        tap("麦位计时");
        Dialog clock = ShadowDialog.getLatestDialog();
        assertTrue(clock instanceof RoomClockDialog);
        ((RadioButton) clock.findViewById(R.id.rb_time_1)).setChecked(true);
        clock.findViewById(R.id.tv_ok).performClick();
        waitFor("my seat's clock started", () -> !clock.isShowing()
                && AvRoomDataManager.get().mMicQueueMemberMap.get(3).mRoomMicInfo.getExpiredTime() > System.currentTimeMillis());
        RecyclerView seatViews = find(fragment.getView(), MicroView.class).getRecyclerView();
        waitFor("the clock shown on my seat", () -> {
            ProfileScreens.layOut(screen());
            for (int i = 0; i < seatViews.getChildCount(); i++) {
                View shown = seatViews.getChildAt(i).findViewById(R.id.stv_clock);
                if (shown != null && shown.isShown()) return true;
            }
            return false;
        });

        // The member enters; 邀请上麦 in an empty seat's menu lists the members of this room.
        room.inside.add(member);
        LocalIm.get().chatRoom.memberIn(String.valueOf(room.roomId), String.valueOf(member), null);
        fragment.onUpMicBtnClick(4, null);
        tap("邀请上麦");
        RoomInviteActivity invite = ProfileScreens.open(RoomInviteActivity.class, ProfileScreens.started(screen(), RoomInviteActivity.class));
        waitFor("the member listed", () -> ProfileScreens.withText(invite, "小鹿") != null);

        ButtonItemFactory.createInviteOnMicItem(String.valueOf(member)).mClickListener.onClick();
        waitFor("the seat chooser", () -> ShadowDialog.getLatestDialog() != clock);
        Dialog seats = ShadowDialog.getLatestDialog();
        ProfileScreens.layOut(seats);
        ProfileScreens.withText(seats.getWindow().getDecorView(), "5").performClick();
        waitFor("the invite in the room", () -> history(room.roomId).stream().anyMatch(m -> m.getAttachment() instanceof RoomQueueMsgAttachment
                && String.valueOf(member).equals(((RoomQueueMsgAttachment) m.getAttachment()).uid)));

        // Off the seat from the bar.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        fragment.getView().findViewById(R.id.tvUpAndDownMic).performClick();
        waitFor("me off the seats", () -> !AvRoomDataManager.get().isOnMic(me.uid));
    }

    /** J56 in the FM room: the host's uploaded avatar lies within the host seat; a listener's finger on an empty guest seat (seat 3, no guard seat) takes it; the seats read their numbers. */
    @Test
    public void j56ListenerTakesAnFmSeatByTouch() throws Exception {
        long owner = me.server.addUser("13900139356", "主播", 2, "1999-01-01");
        me.server.objects.put("avatar/host.png", Files.readAllBytes(ProfileScreens.picture().toPath()));
        me.server.setAvatar(owner, me.server.getBaseUrl() + "oss/avatar/host.png");
        RoomRoutes.openRoom(me.server, owner, 5, "主播的电台");
        RoomRoutes.takeSeat(me.server, owner, owner, -1);
        View room = enter(owner).getView();
        // The topic popup opens once the room tells of the entry, and closes by itself after 5 s.
        waitFor("the topic popup", () -> find(screen().getWindow().getDecorView(), NewFmTitleDialog.class) != null);
        waitFor("the topic popup closed", () -> find(screen().getWindow().getDecorView(), NewFmTitleDialog.class) == null);
        RecyclerView seatViews = find(room, MicroView.class).getRecyclerView();
        ProfileScreens.layOut(screen());
        ImageView avatar = seatViews.getChildAt(0).findViewById(R.id.avatar);
        waitFor("the host's avatar", () -> {
            ProfileScreens.layOut(screen());
            return avatar.getDrawable() != null;
        });
        assertTrue("the host's avatar within its seat", ((View) avatar.getParent()).getTop() + avatar.getBottom() <= seatViews.getChildAt(0).getHeight());
        View seat3 = seatViews.getChildAt(3);
        assertEquals("3号麦位", ((TextView) seat3.findViewById(R.id.tv_position)).getText() + ""
                + ((TextView) seat3.findViewById(R.id.nick)).getText());
        ProfileScreens.fingerTap(screen(), seat3.findViewById(R.id.up_image));
        waitFor("me on seat 3", () -> AvRoomDataManager.get().getMicPosition(me.uid) == 2);
    }

    /** J56 in the werewolf room: the owner on seat 1 touches an empty seat's arrow and moves there from its menu (自己上麦). */
    @Test
    public void j56WerewolfOwnerMovesToAnEmptySeat() throws Exception {
        RoomRoutes.openRoom(me.server, me.uid, 29, "我的狼人杀");
        RoomRoutes.takeSeat(me.server, me.uid, me.uid, -1);
        RecyclerView seatViews = find(enter(me.uid).getView(), MicroView.class).getRecyclerView();
        waitFor("me on seat 1", () -> AvRoomDataManager.get().getMicPosition(me.uid) == -1);
        ProfileScreens.layOut(screen());
        ProfileScreens.fingerTap(screen(), seatViews.getChildAt(5).findViewById(R.id.up_image));
        tap("自己上麦");
        waitFor("me on seat 6", () -> AvRoomDataManager.get().getMicPosition(me.uid) == 4);
        // The werewolf bar stands in a row: a finger reaches its gift button.
        ProfileScreens.fingerTap(screen(), seatViews.getRootView().findViewById(R.id.iconRoomSendGift));
        waitFor("the gift panel", () -> ShadowDialog.getLatestDialog() instanceof GiftDialogV2);
    }

    /** Taps the row with that text in the popup over the room. */
    private void tap(String text) throws InterruptedException {
        View[] row = {null};
        waitFor(text, () -> {
            ProfileScreens.layOut(screen());
            return (row[0] = rowWithText(screen().getWindow().getDecorView(), text)) != null;
        });
        row[0].performClick();
        SignedIn.idle();
    }
}
