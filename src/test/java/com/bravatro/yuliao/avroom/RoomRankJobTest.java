/*
 * J60, in the voice room: the room's rank sheet (RoomRankFragment, from the title's 贡献榜 and the
 * host seat's), the audience list (OnlineUserDialogFragment) and the rankings screen
 * (RoomRankActivity) list who is in the room and who gave; a seat's gift value opens that user's
 * love ranking. The rooms live in the API server replacement (RoomRoutes, RoomToolRoutes) and in the
 * IM stand-in's chat rooms.
 */
package com.bravatro.yuliao.avroom;

import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.apiserver.RoomRoutes;
import com.bravatro.apiserver.WalletRoutes;
import com.bravatro.xchat_android_core.bean.GiftExhibitionHallSendEvent;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.base.BaseRoomFragment;
import com.bravatro.yuliao.avroom.fragment.RoomRankFragment;
import com.bravatro.yuliao.avroom.fragment.RoomRankRoomInsideDataFragment;
import com.bravatro.yuliao.avroom.widget.MicroView;
import com.bravatro.yuliao.testing.ProfileScreens;
import com.bravatro.yuliao.testing.SignedIn;

import android.widget.TextView;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.OnlineChatMember;
import com.bravatro.xchat_android_core.room.model.HomePartyUserListModel;
import com.bravatro.yuliao.avroom.activity.AVRoomActivity;
import com.bravatro.yuliao.avroom.activity.RoomRankActivity;
import com.bravatro.yuliao.avroom.fragment.OnlineUserDialogFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class RoomRankJobTest extends InRoomTest {

    /** The uids an audience list under that view shows. */
    private static List<Long> audience(View root) {
        List<Long> uids = new ArrayList<>();
        RecyclerView list = find(root, RecyclerView.class);
        if (list != null && list.getAdapter() instanceof BaseQuickAdapter) {
            for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
                uids.add(((OnlineChatMember) item).uid);
            }
        }
        return uids;
    }

    /** The "me" row (place and amount) that a contribution or charm page under that fragment manager shows, "" for none. */
    private static String myPlaces(androidx.fragment.app.FragmentManager manager) {
        StringBuilder places = new StringBuilder();
        for (androidx.fragment.app.Fragment fragment : manager.getFragments()) {
            View view = fragment.getView();
            if (fragment instanceof RoomRankRoomInsideDataFragment && view != null) {
                places.append(((TextView) view.findViewById(R.id.tv_room_rank_mine_ranking)).getText()).append(':')
                        .append(((TextView) view.findViewById(R.id.tv_room_rank_mine_value)).getText()).append(' ');
            }
            places.append(myPlaces(fragment.getChildFragmentManager()));
        }
        return places.toString();
    }

    /** J60: a gift I sent puts me first on the contribution list of the title's rank sheet and of the rankings screen; the audience list and the rankings' online page list the people in the room. */
    @Test
    public void j60AudienceAndRankingsListTheRoom() throws Exception {
        long owner = me.server.addUser("13900139060", "房主", 2, "1999-01-01");
        RoomRoutes.openRoom(me.server, owner, 3, "房主的派对");
        WalletRoutes.setWallet(me.server, me.uid, 10, 0, 0);
        BaseRoomFragment room = enter(owner);
        SignedIn.await(GiftModel.get().sendRoomGift(2, 1, owner, owner, 1, 10, false, "1", 0));
        AVRoomActivity screen = screen();

        // A finger on the title's 贡献榜 opens the room's rank sheet, whose contribution list has me first.
        ProfileScreens.fingerTap(screen, room.getView().findViewById(R.id.vg_room_ranking));
        waitFor("the rank sheet to rank me first", () -> room.getChildFragmentManager().findFragmentByTag("RoomRankFragment") instanceof RoomRankFragment
                && myPlaces(room.getChildFragmentManager()).contains("1:10 "));
        RoomRankFragment sheet = (RoomRankFragment) room.getChildFragmentManager().findFragmentByTag("RoomRankFragment");
        sheet.dismissAllowingStateLoss();
        // So does a finger on the host seat's 贡献榜.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ProfileScreens.fingerTap(screen, find(room.getView(), MicroView.class).getRecyclerView().getChildAt(0).findViewById(R.id.box_contributelist));
        waitFor("the rank sheet from the host seat", () -> room.getChildFragmentManager().findFragmentByTag("RoomRankFragment") instanceof RoomRankFragment
                && room.getChildFragmentManager().findFragmentByTag("RoomRankFragment") != sheet);
        // A gift sent from the gift hall closes it, also while the room is stopped.
        screenController.pause().stop();
        EventBus.getDefault().post(new GiftExhibitionHallSendEvent(owner, "房主", 1, 0, ""));
        screenController.restart().resume();
        waitFor("the rank sheet closed", () -> room.getChildFragmentManager().findFragmentByTag("RoomRankFragment") == null);

        OnlineUserDialogFragment audience = new OnlineUserDialogFragment();
        audience.show(screen.getSupportFragmentManager(), "online");
        waitFor("the audience list to show me", () -> audience.getView() != null && audience(audience.getView()).contains(me.uid));
        audience.dismissAllowingStateLoss();
        // A later page past the last guest is an empty page, which ends the list.
        assertTrue(SignedIn.await(new HomePartyUserListModel().getPageMembers(2, 1, new ArrayList<>(), true)).isEmpty());

        RoomRankActivity.Companion.startRoomRankActivity(screen, AvRoomDataManager.get().getRoomType());
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(RoomRankActivity.class.getName(), intent.getComponent().getClassName());
        RoomRankActivity rank = Robolectric.buildActivity(RoomRankActivity.class, intent).setup().get();
        waitFor("the rankings' online page to show me", () -> audience(rank.getWindow().getDecorView()).contains(me.uid));
        assertTrue(rank.getSupportFragmentManager().getFragments().size() >= 4);
        waitFor("me first on the contribution list", () -> myPlaces(rank.getSupportFragmentManager()).contains("1:10 "));
    }

    /** J60: the owner turns 心动值 on from the room's menu; a gift to the seated 小鹿 shows 10 on her seat, and a finger on it opens her love ranking, with me. */
    @Test
    public void j60SeatGiftValueOpensHerLoveRanking() throws Exception {
        RoomRoutes.openRoom(me.server, me.uid, 3, "小鱼的派对");
        long deer = me.server.addUser("13900139160", "小鹿", 2, "1999-01-01");
        WalletRoutes.setWallet(me.server, me.uid, 10, 0, 0);
        BaseRoomFragment room = enter(me.uid);
        RoomRoutes.takeSeat(me.server, me.uid, deer, 1);
        menu(room, "心动值");
        waitFor("gift values shown", AvRoomDataManager.get()::isShowGiftValue);
        SignedIn.await(GiftModel.get().sendRoomGift(2, 1, deer, me.uid, 1, 10, false, "1", 0));
        TextView[] value = {null};
        waitFor("10 on 小鹿's seat", () -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            return (value[0] = ProfileScreens.withText(room.getView(), "10")) != null;
        });
        ProfileScreens.fingerTap(screen(), (View) value[0].getParent());
        waitFor("me on 小鹿's love ranking", () -> {
            androidx.fragment.app.Fragment love = room.getChildFragmentManager().findFragmentByTag("RoomLoveRankDialog");
            RecyclerView rows = love == null || love.getView() == null ? null : love.getView().findViewById(R.id.recycler_room_rank_list);
            return rows != null && rows.getAdapter() instanceof BaseQuickAdapter && ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1
                    && ((com.bravatro.xchat_android_core.room.bean.RoomRankingsInfo) ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().get(0)).getUid() == me.uid;
        });
    }
}
