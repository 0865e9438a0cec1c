/*
 * J58, in the voice room: the owner taps a member, opens the member's card (NewUserInfoDialog)
 * and follows the member from it, then mutes the member through the manager action that
 * ButtonItemFactory makes and lifts the mute, and appoints managers by the member list's route and by the card's IM mark, onto one list; J56, the owner silences the owner's own seat and locks it; J62, the
 * member blocked is on the room's black list, and a blocked member is put out of the room and kept out; J58/J62, a member kicked out
 * by the owner is refused on coming back for half an hour. The rooms live in the API server replacement (RoomRoutes,
 * RoomToolRoutes) and in the IM stand-in's chat rooms.
 */
package com.bravatro.yuliao.avroom;

import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.apiserver.ProfileRoutes;
import com.bravatro.apiserver.RoomRoutes;
import com.bravatro.apiserver.RoomToolRoutes;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_library.widget.ViewItem;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.activity.RoomMuteWordsListActivity;
import com.bravatro.yuliao.avroom.activity.RoomUserListActivity;
import com.bravatro.yuliao.avroom.base.BaseRoomFragment;
import com.bravatro.yuliao.avroom.dialog.NewUserInfoDialog;
import com.bravatro.yuliao.avroom.widget.MicroView;
import com.bravatro.yuliao.testing.ProfileScreens;
import com.bravatro.yuliao.ui.im.avtivity.NimRoomP2PMessageActivity;
import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.yuliao.testing.SignedIn;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RoomCardRankJobsTest extends InRoomTest {

    /** J58: the owner opens a member's card, follows the member, and mutes the member and lifts it; J56: a seat locked and silenced. */
    @Test
    public void j58MemberCardFollowAndManagerMute() throws Exception {
        RoomRoutes.openRoom(me.server, me.uid, 3, "小鱼的派对");
        long member = me.server.addUser("13900139058", "听众", 2, "1999-01-01");
        RoomRoutes.takeSeat(me.server, me.uid, member, 0);
        BaseRoomFragment room = enter(me.uid);

        ChatRoomMember tapped = new ChatRoomMember();
        tapped.setAccount(String.valueOf(member));
        tapped.setNick("听众");
        SparseArray<ViewItem> items = room.getAvatarButtonItemList(-1, tapped, AvRoomDataManager.get().mCurrentRoomInfo);

        // A finger on the seated member's avatar: the owner's menu, whose 用户信息 opens the card.
        ProfileScreens.fingerTap(screen(), seatAvatar(room, "听众"));
        View decor = screen().getWindow().getDecorView();
        waitFor("the menu's 用户信息", () -> rowWithText(decor, "用户信息") != null);
        ProfileScreens.fingerTap(screen(), rowWithText(decor, "用户信息"));
        waitFor("the member's card to show the member", () -> {
            NewUserInfoDialog card = find(decor, NewUserInfoDialog.class);
            return card != null && "听众".contentEquals(((TextView) card.findViewById(R.id.tvUserName)).getText());
        });
        NewUserInfoDialog card = find(decor, NewUserInfoDialog.class);
        card.findViewById(R.id.ivLike).performClick();
        waitFor("the server to have me follow the member", () -> ProfileRoutes.of(me.server).follows(me.uid, member));
        assertEquals("the card reopened shows the member followed", 1, SignedIn.await(AvRoomModel.get().getRoomUserInfo(me.uid, member)).getFocusStatus());
        // J57: the card's private chat offers 跟随 once the member is in a room (here another's).
        RoomRoutes.openRoom(me.server, me.server.addUser("13900139258", "别家", 2, "1999-01-01"), 3, "别家的派对").inside.add(member);
        card.findViewById(R.id.ivChatSmall).performClick();
        NimRoomP2PMessageActivity chat = ProfileScreens.open(NimRoomP2PMessageActivity.class, ProfileScreens.started(screen(), NimRoomP2PMessageActivity.class));
        waitFor("跟随 offered", () -> chat.findViewById(R.id.vg_follow).getVisibility() == View.VISIBLE);
        // J56: 用户管理's search by the member's ID lists the member alone.
        LocalIm.get().chatRoom.memberIn(String.valueOf(AvRoomDataManager.get().getRoomId()), String.valueOf(member), null);
        RoomUserListActivity users = ProfileScreens.open(RoomUserListActivity.class, ProfileScreens.openedBy(RoomUserListActivity.Companion::start));
        ((EditText) users.findViewById(R.id.et_search)).setText(String.valueOf(SignedIn.await(UserModel.get().getUserInfo(member, true)).getErbanNo()));
        users.findViewById(R.id.tv_search).performClick();
        waitFor("the member found", () -> ((RecyclerView) users.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 1
                && ProfileScreens.withText(users, "听众") != null);

        items.get(26).mClickListener.onClick();
        // The room is told, so the member's card offers 解除禁言 (item 27) from then on.
        waitFor("the member muted, on the server and in the room", () -> RoomToolRoutes.muted(me.server, me.uid).contains(member)
                && AvRoomDataManager.get().isMuteWord(String.valueOf(member)));
        items.get(27).mClickListener.onClick();
        waitFor("the mute lifted", () -> !RoomToolRoutes.muted(me.server, me.uid).contains(member)
                && !AvRoomDataManager.get().isMuteWord(String.valueOf(member)));

        // J56: the owner silences seat 3, the owner's own, from its menu, then locks it, which takes the owner down; the room's seat shows both.
        RoomRoutes.takeSeat(me.server, me.uid, me.uid, 3);
        waitFor("seated", () -> AvRoomDataManager.get().mMicQueueMemberMap.get(3).mChatRoomMember != null);
        SparseArray<ViewItem> seat = room.getAvatarButtonItemList(3, tapped, AvRoomDataManager.get().mCurrentRoomInfo);
        seat.get(1).mClickListener.onClick();
        waitFor("my seat silenced", () -> AvRoomDataManager.get().mMicQueueMemberMap.get(3).mRoomMicInfo.isMicMute());
        seat.get(13).mClickListener.onClick();
        waitFor("seat 3 locked and silenced", () -> AvRoomDataManager.get().mMicQueueMemberMap.get(3).mRoomMicInfo.isMicLock()
                && AvRoomDataManager.get().mMicQueueMemberMap.get(3).mRoomMicInfo.isMicMute()
                && AvRoomDataManager.get().mMicQueueMemberMap.get(3).mChatRoomMember == null);

        // J56: the owner appoints the member a manager, as the room's member list does.
        SignedIn.await(AvRoomModel.get().addManager(String.valueOf(member)));
        assertEquals(String.valueOf(member), SignedIn.await(AvRoomModel.get().getAllManagerList()).get(0).getUid());
        // The room is told, as the IM mark tells it; and a manager marked from the card (the IM mark) is on the list that users entering read.
        waitFor("the member a manager in the room", () -> AvRoomDataManager.get().isRoomAdmin(String.valueOf(member)));
        long other = me.server.addUser("13900139158", "麦友", 2, "1999-01-01");
        ButtonItemFactory.createMarkManagerListItem(String.valueOf(AvRoomDataManager.get().getRoomId()), String.valueOf(other), true).mClickListener.onClick();
        SignedIn.idle();
        assertEquals(2, SignedIn.await(AvRoomModel.get().getAllManagerList()).size());

        // J62: the member blocked (as the card's black-list item confirms it) is on the room's black list.
        AvRoomDataManager.get().addBlock(String.valueOf(member), "听众");
        waitFor("the member blocked", () -> RoomToolRoutes.blocked(me.server, me.uid).contains(member));
        assertEquals(String.valueOf(member), SignedIn.await(AvRoomModel.get().getRoomBlackList("", 1, 20)).get(0).getUid());
    }

    /** J58, a visitor's side: a finger on a seated member's avatar opens the member's card. */
    @Test
    public void j58VisitorTapsASeatedMemberForTheCard() throws Exception {
        long owner = me.server.addUser("13900139158", "房主", 2, "1999-01-01");
        RoomRoutes.openRoom(me.server, owner, 3, "房主的派对");
        RoomRoutes.takeSeat(me.server, owner, me.server.addUser("13900139258", "小鹿", 2, "1999-01-01"), 0);
        BaseRoomFragment room = enter(owner);
        ProfileScreens.fingerTap(screen(), seatAvatar(room, "小鹿"));
        waitFor("小鹿's card", () -> {
            NewUserInfoDialog card = find(screen().getWindow().getDecorView(), NewUserInfoDialog.class);
            return card != null && "小鹿".contentEquals(((TextView) card.findViewById(R.id.tvUserName)).getText());
        });
    }

    /** The avatar of the seat that shows that member's name. */
    private View seatAvatar(BaseRoomFragment room, String nick) throws InterruptedException {
        RecyclerView seats = find(room.getView(), MicroView.class).getRecyclerView();
        View[] avatar = {null};
        waitFor(nick + " seated", () -> {
            ProfileScreens.layOut(screen());
            for (int i = 0; i < seats.getChildCount(); i++) {
                if (ProfileScreens.withText(seats.getChildAt(i), nick) != null) avatar[0] = seats.getChildAt(i).findViewById(R.id.avatar);
            }
            return avatar[0] != null && avatar[0].isShown();
        });
        SignedIn.idle();
        return avatar[0];
    }

    /** J58/J62: a member the owner kicks out (the card's 踢出房间, confirmed) is refused on coming back, for half an hour. */
    @Test
    public void j62KickedMemberIsKeptOut() throws Exception {
        RoomRoutes.openRoom(me.server, me.uid, 3, "小鱼的派对");
        long member = me.server.addUser("13900139362", "梅香", 2, "1999-01-01");
        me.server.setAvatar(member, "https://127.0.0.1/avatar.png");
        BaseRoomFragment room = enter(me.uid);
        LocalIm.get().chatRoom.memberIn(String.valueOf(AvRoomDataManager.get().getRoomId()), String.valueOf(member), null);
        ChatRoomMember tapped = new ChatRoomMember();
        tapped.setAccount(String.valueOf(member));
        tapped.setNick("梅香");
        SparseArray<ViewItem> items = room.getAvatarButtonItemList(-1, tapped, AvRoomDataManager.get().mCurrentRoomInfo);
        items.get(3).mClickListener.onClick();
        waitFor("the kick confirmed", () -> {
            TextView ok = ProfileScreens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            if (ok != null) ok.performClick();
            return ok != null;
        });
        // The kick ends, after the server's and the IM kick, with the room told (18/181).
        long roomId = AvRoomDataManager.get().getRoomId();
        waitFor("the room told of the kick", () -> history(roomId).stream().anyMatch(m -> m.getAttachment() instanceof CustomAttachment
                && ((CustomAttachment) m.getAttachment()).getFirst() == 18 && ((CustomAttachment) m.getAttachment()).getSecond() == 181));

        screen().exitAvRoom();
        waitFor("out of my room", () -> !AvRoomDataManager.get().inRoom());
        me.another("13900139362", "梅香");
        EnterRoomUtil.get().enterRoom(host, me.uid, 0, 0, 3);
        waitFor("entering refused", () -> "30分钟内无法进入该房间".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    /** J62, the blocked member's side: the room's chat room puts me out as blacklisted, and entering again is refused. */
    @Test
    public void j62BlockedMemberIsPutOutAndKeptOut() throws Exception {
        long owner = me.server.addUser("13900139062", "房主", 2, "1999-01-01");
        RoomRoutes.openRoom(me.server, owner, 3, "房主的派对");
        enter(owner);
        RoomToolRoutes.block(me.server, owner, me.uid, true);
        waitFor("put out of the room", () -> screen().isFinishing() && AvRoomDataManager.get().mCurrentRoomInfo == null);
        assertEquals("你已被管理员拉黑，无法进入该房间", ShadowToast.getTextOfLatestToast());

        EnterRoomUtil.get().enterRoom(host, owner, 0, 0, 3);
        waitFor("entering refused", () -> "你已被房主拉黑，无法进入房间".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    /** J56: 用户管理's search given a name, not an ID, says no user is found instead of failing. */
    @Test
    public void j56UserListSearchByNameFindsNoOne() throws Exception {
        RoomRoutes.openRoom(me.server, me.uid, 3, "小鱼的派对");
        enter(me.uid);
        RoomUserListActivity users = ProfileScreens.open(RoomUserListActivity.class, ProfileScreens.openedBy(RoomUserListActivity.Companion::start));
        ((EditText) users.findViewById(R.id.et_search)).setText("听众");
        users.findViewById(R.id.tv_search).performClick();
        assertEquals("未搜索到用户", ShadowToast.getTextOfLatestToast());
    }

    /** J58: the owner's list of muted members shows the members of its next page as it loads. */
    @Test
    public void j58MutedListShowsItsNextPage() throws Exception {
        RoomRoutes.openRoom(me.server, me.uid, 3, "小鱼的派对");
        enter(me.uid);
        for (int i = 0; i < 21; i++) {
            RoomToolRoutes.mute(me.server, me.uid, me.server.addUser(String.format("139001395%02d", i), "禁言" + i, 2, "1999-01-01"), true, 0);
        }
        RoomMuteWordsListActivity list = ProfileScreens.open(RoomMuteWordsListActivity.class, ProfileScreens.openedBy(RoomMuteWordsListActivity::start));
        waitFor("the first page", () -> list.getAdapter().getData().size() == 20);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        waitFor("the next page listed too", () -> {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            ProfileScreens.layOut(list);
            return list.getAdapter().getData().size() == 21;
        });
    }

}
