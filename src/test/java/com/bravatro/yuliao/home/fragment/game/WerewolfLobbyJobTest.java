/*
 * J41 werewolf lobby: on the main screen's game tab the user creates a werewolf room, which the
 * server opens and the refreshed lobby lists; the record button opens the game records, which count
 * the user's games on the server, each row with its role's icon; the friends button lists a friend
 * (a mutual follow) playing in a werewolf room. A room opened while the user is on another tab is
 * listed when the user comes back to the lobby.
 */
package com.bravatro.yuliao.home.fragment.game;

import static com.bravatro.yuliao.testing.SignedIn.idle;
import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.apiserver.HomeRoutes;
import com.bravatro.apiserver.ProfileRoutes;
import com.bravatro.apiserver.RoomRoutes;
import com.bravatro.xchat_android_core.bean.LRSGameHomeInfo;
import com.bravatro.yuliao.MainActivity;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.home.activity.LRSGameRecordActivity;
import com.bravatro.yuliao.testing.ProfileScreens;
import com.bravatro.yuliao.testing.SignedIn;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WerewolfLobbyJobTest {

    @Test
    public void createsARoomThatTheLobbyListsAndShowsTheRecords() throws Exception {
        try (SignedIn me = SignedIn.as("13800138301", "小鱼")) {
            HomeRoutes.addLrsGameLog(me.server, me.uid, 1, "预言家");
            HomeRoutes.addLrsGameLog(me.server, me.uid, 2, "狼人");

            MainActivity main = openOnGameTab();
            GameHomeFragment lobby = (GameHomeFragment) main.getSupportFragmentManager().findFragmentByTag("GameHomeFragment");
            RecyclerView rooms = lobby.getView().findViewById(R.id.recyclerView);
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rooms.getAdapter();

            lobby.getView().findViewById(R.id.view_create).performClick();
            waitFor("the room made", () -> RoomRoutes.room(me.server, me.uid) != null);
            ((SmartRefreshLayout) lobby.getView().findViewById(R.id.refreshLayout)).autoRefresh();
            waitFor("the new room in the lobby", () -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
                return adapter.getData().size() == 1;
            });
            assertEquals(me.uid, ((LRSGameHomeInfo) adapter.getData().get(0)).getUid());

            lobby.getView().findViewById(R.id.iv_record).performClick();
            Intent toRecords = shadowOf(main).getNextStartedActivity();
            while (toRecords != null && !LRSGameRecordActivity.class.getName().equals(toRecords.getComponent().getClassName())) {
                toRecords = shadowOf(main).getNextStartedActivity();
            }
            LRSGameRecordActivity records = Robolectric.buildActivity(LRSGameRecordActivity.class, toRecords).setup().get();
            TextView total = records.findViewById(R.id.tv_total_num);
            waitFor("the record count", () -> "共玩了2局".contentEquals(total.getText()));
            // The newest row (a game as 狼人) shows that role's icon.
            RecyclerView rows = records.findViewById(R.id.recycler_view);
            waitFor("the record rows", () -> rows.getAdapter().getItemCount() == 2);
            ProfileScreens.layOut(records);
            ImageView role = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_icon);
            assertEquals(R.mipmap.ic_kill_werewolf_room_langren, shadowOf(role.getDrawable()).getCreatedFromResId());

            long friend = me.server.addUser("13800138302", "阿花", 2, "2001-01-01");
            ProfileRoutes.of(me.server).follow(me.uid, friend);
            ProfileRoutes.of(me.server).follow(friend, me.uid);
            RoomRoutes.openRoom(me.server, friend, 29, "阿花的狼人杀").inside.add(friend);
            lobby.getView().findViewById(R.id.iv_follow).performClick();
            waitFor("the friend in a werewolf room", () -> ProfileScreens.withText(main, "阿花") != null);
        }
    }

    @Test
    public void listsARoomOpenedWhileTheUserWasOnAnotherTab() throws Exception {
        try (SignedIn me = SignedIn.as("13800138303", "小鱼")) {
            long first = me.server.addUser("13800138304", "阿花", 2, "2001-01-01");
            RoomRoutes.openRoom(me.server, first, 29, "阿花的狼人杀");

            MainActivity main = openOnGameTab();
            GameHomeFragment lobby = (GameHomeFragment) main.getSupportFragmentManager().findFragmentByTag("GameHomeFragment");
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) lobby.getView().findViewById(R.id.recyclerView)).getAdapter();
            waitFor("the open room in the lobby", () -> adapter.getData().size() == 1);

            // Another room opens while the user is on the home tab; coming back reloads the lobby.
            long second = me.server.addUser("13800138305", "阿草", 2, "2001-01-01");
            main.mMainTabLayout.select(MainActivity.MAIN_TAB_HOME_POSITION);
            idle();
            RoomRoutes.openRoom(me.server, second, 29, "阿草的狼人杀");
            main.mMainTabLayout.select(MainActivity.MAIN_TAB_GAME_POSITION);
            waitFor("both rooms in the lobby", () -> adapter.getData().size() == 2);
        }
    }

    /** The main screen as MainActivity.start opens it, turned to the game tab (the werewolf lobby). */
    private static MainActivity openOnGameTab() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MainActivity.start(from);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        idle();
        main.mMainTabLayout.select(MainActivity.MAIN_TAB_GAME_POSITION);
        idle();
        return main;
    }
}
